package com.obvinor.smokeeffect.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import unnamed.AudioClipEditor;

/**
 * Draws the decoded track's amplitudes, one column per block of AudioClipEditor (1 pixel = 1 block),
 * with the selection between start and end and the playback line; touches go to the listener.
 */
public class WaveformView extends View {

    public interface WaveformListener {
        void waveformTouchStart(float x);

        void waveformTouchMove(float x);

        void waveformTouchEnd();

        void waveformFling(float x);

        void waveformDraw();

        void waveformZoomIn();

        void waveformZoomOut();
    }

    private final Paint linePaint = new Paint();
    private final Paint selectedPaint = new Paint();
    private final Paint playbackPaint = new Paint();
    private AudioClipEditor soundFile;
    private int[] heights;
    private float density = 1f;
    private int offset;
    private int selectionStart;
    private int selectionEnd;
    private int playbackPos = -1;
    private WaveformListener listener;
    private final GestureDetector gestureDetector;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        linePaint.setColor(Color.GRAY);
        selectedPaint.setColor(Color.WHITE);
        playbackPaint.setColor(Color.YELLOW);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                listener.waveformFling(vx);
                return true;
            }
        });
    }

    public void setListener(WaveformListener listener) {
        this.listener = listener;
    }

    public void setSoundFile(AudioClipEditor soundFile) {
        this.soundFile = soundFile;
        heights = null;
    }

    public boolean hasSoundFile() {
        return soundFile != null;
    }

    public boolean isInitialized() {
        return heights != null;
    }

    /** Heights of the columns, scaled so the loudest block fills the view. */
    public void recomputeHeights(float density) {
        this.density = density;
        int[] amplitudes = soundFile.getAmplitudes();
        int n = soundFile.getBinCount();
        int max = 1;
        for (int i = 0; i < n; i++) max = Math.max(max, amplitudes[i]);
        heights = new int[n];
        for (int i = 0; i < n; i++) heights[i] = (int) (amplitudes[i] * 1000L / max);
    }

    public int maxPos() {
        return soundFile.getBinCount();
    }

    private double blocksPerSecond() {
        return soundFile.getSampleRate() / (double) soundFile.getBlockSize();
    }

    public int secondsToFrames(double seconds) {
        return (int) (seconds * blocksPerSecond() + 0.5);
    }

    public int secondsToPixels(double seconds) {
        return (int) (seconds * blocksPerSecond() + 0.5);
    }

    public double pixelsToSeconds(int pixels) {
        return pixels / blocksPerSecond();
    }

    public int millisecsToPixels(int msecs) {
        return (int) (msecs * blocksPerSecond() / 1000.0 + 0.5);
    }

    public int pixelsToMillisecs(int pixels) {
        return (int) (pixels * 1000.0 / blocksPerSecond() + 0.5);
    }

    public void setParameters(int start, int end, int offset) {
        selectionStart = start;
        selectionEnd = end;
        this.offset = offset;
    }

    public void setPlayback(int pos) {
        playbackPos = pos;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                listener.waveformTouchStart(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.waveformTouchMove(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                listener.waveformTouchEnd();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (heights != null) {
            int h = getMeasuredHeight();
            int center = h / 2;
            for (int x = 0; x < getMeasuredWidth() && x + offset < heights.length; x++) {
                int i = x + offset;
                Paint paint = i >= selectionStart && i < selectionEnd ? selectedPaint : linePaint;
                int half = heights[i] * (h / 2 - 1) / 1000;
                canvas.drawLine(x, center - half, x, center + 1 + half, paint);
                if (i == playbackPos) canvas.drawLine(x, 0, x, h, playbackPaint);
            }
        }
        if (listener != null) listener.waveformDraw();
    }
}
