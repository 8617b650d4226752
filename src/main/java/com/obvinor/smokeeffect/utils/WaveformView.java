/*
 * Draws the clip's per-block amplitudes as vertical lines, one column per block starting at
 * offset, in white inside the selection and gray outside, with a full-height red line at the
 * playback block. setSoundFile clears the heights, and recomputeHeights must run after it; until
 * then onDraw draws nothing and maxPos is 0. All time conversions use blocks per second, the
 * sample rate divided by the block size. Because one block is one pixel, that is also pixels per
 * second. setParameters and setPlayback only store values, so the owner must call invalidate to
 * see them.
 */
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
 * Waveform of a decoded sound, one pixel per block of the AudioClipEditor. It draws the selection
 * between start and end, the playback line, and passes touches and flings to the listener.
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
    /**
     * Overrides only onFling; every other gesture falls through to onTouchEvent's switch.
     */
    private final GestureDetector gestureDetector;
    private WaveformListener listener;
    private AudioClipEditor soundFile;
    private float[] heights;
    private int selectionStart;
    private int selectionEnd;
    private int offset;
    private int playbackPos = -1;
    private boolean initialized;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        selectedPaint.setColor(Color.WHITE);
        playbackPaint.setColor(Color.RED);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Passes the horizontal velocity in pixels per second and ignores the vertical
                // one. The listener is called without a null check.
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
        // After this, onDraw skips drawing and isInitialized is false until recomputeHeights runs.
        heights = null;
        initialized = false;
    }

    public boolean hasSoundFile() {
        return soundFile != null;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Scales each block's peak to 0..1 of the loudest block.
     */
    public void recomputeHeights(float density) {
        int[] amplitudes = soundFile.getAmplitudes();
        // Starting at 1 keeps the division defined for silence, where every height becomes 0. For
        // example, amplitudes {2, -8, 4} give a max of 8 and heights {0.25, 1.0, 0.5}.
        int max = 1;
        for (int a : amplitudes) {
            max = Math.max(max, Math.abs(a));
        }
        heights = new float[amplitudes.length];
        for (int i = 0; i < amplitudes.length; i++) {
            heights[i] = Math.abs(amplitudes[i]) / (float) max;
        }
        // Set only after every height is filled in.
        initialized = true;
    }

    public int maxPos() {
        // The number of blocks, which is also the waveform's full width in pixels; 0 before
        // heights exist.
        return heights == null ? 0 : heights.length;
    }

    private double blocksPerSecond() {
        // For example, a 44100 Hz rate with 1024-sample blocks gives about 43.07 per second.
        // Without a sound file it falls back to 1, so the conversions stay finite.
        return soundFile == null ? 1 : soundFile.getSampleRate() / (double) soundFile.getBlockSize();
    }

    public int secondsToFrames(double seconds) {
        // Same formula as secondsToPixels, because a frame here is one block and one pixel. It
        // rounds to the nearest value: 2 s at 43.07 gives 86.1 + 0.5, which becomes 87.
        return (int) (seconds * blocksPerSecond() + 0.5);
    }

    public int secondsToPixels(double seconds) {
        return (int) (seconds * blocksPerSecond() + 0.5);
    }

    public double pixelsToSeconds(int pixels) {
        return pixels / blocksPerSecond();
    }

    public int millisecsToPixels(int msecs) {
        // For example, 500 ms at 43.07 gives 21.5 + 0.5, which becomes 22.
        return (int) (msecs * blocksPerSecond() / 1000.0 + 0.5);
    }

    public int pixelsToMillisecs(int pixels) {
        // 22 pixels at 43.07 gives 510.8 + 0.5, which becomes 511, so a round trip from 500 ms can
        // drift by several milliseconds.
        return (int) (pixels * 1000.0 / blocksPerSecond() + 0.5);
    }

    /**
     * start and end are block indexes, with end exclusive as onDraw applies it. offset is the
     * block drawn at x = 0.
     */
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
        // On the UP that ends a fling, waveformFling is called instead of waveformTouchEnd. All
        // other events reach the switch below, and there the listener must already be set.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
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
        if (heights == null) {
            return;
        }
        int height = getMeasuredHeight();
        // A height of 1.0 reaches center above and below the middle, which spans the whole view.
        int center = height / 2;
        // Stops at the view's width or the last block, whichever comes first, so an offset past
        // the end draws nothing.
        for (int x = 0; x < getMeasuredWidth() && offset + x < heights.length; x++) {
            int i = offset + x;
            float half = heights[i] * center;
            // With a selection of 100 to 200, blocks 100 to 199 are white and block 200 is gray.
            Paint paint = i >= selectionStart && i < selectionEnd ? selectedPaint : linePaint;
            canvas.drawLine(x, center - half, x, center + half, paint);
            // The initial value of -1 matches no block, so no playback line appears until
            // setPlayback gives a position.
            if (i == playbackPos) {
                canvas.drawLine(x, 0, x, height, playbackPaint);
            }
        }
        if (listener != null) {
            listener.waveformDraw();
        }
    }
}
