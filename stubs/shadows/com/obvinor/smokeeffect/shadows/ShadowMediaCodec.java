/* Stand-in for the device's media codecs (android.media.MediaCodec), as a Robolectric shadow: each codec is one run
   of the host's `ffmpeg` program. The audio decoder takes a file's bytes and hands out 16-bit PCM; the AAC encoder
   takes 16-bit PCM and hands out raw AAC frames; the video encoder takes the frames posted to its input surface and
   hands out H.264 access units. A first dequeue reports the output format, as a device codec does. */
package com.obvinor.smokeeffect.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@Implements(MediaCodec.class)
public class ShadowMediaCodec {
    private record Sample(byte[] data, long timeUs, int flags) {}

    private static final byte[] ACCESS_UNIT_DELIMITER = {0, 0, 0, 1, 9};
    private final ByteBuffer[] inputBuffers = {ByteBuffer.allocate(1 << 16)};
    private final ByteBuffer[] outputBuffers = {ByteBuffer.allocate(0)};
    private final BlockingQueue<Sample> output = new LinkedBlockingQueue<>();
    private MediaFormat format;
    private boolean encoder;
    private boolean formatReported;
    private Process ffmpeg;

    /**
     * The surface and crypto arguments are ignored, so a decoder here never renders to a surface,
     * unlike MediaCodec, which sends decoded frames to a surface given at configure.
     */
    @Implementation
    protected void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        this.format = format;
        encoder = (flags & MediaCodec.CONFIGURE_FLAG_ENCODE) != 0;
    }

    @Implementation
    protected Surface createInputSurface() {
        return new InputSurface(format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT));
    }

    @Implementation
    protected void start() {
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error"));
        if (isVideo()) {
            command.addAll(List.of("-f", "rawvideo", "-pix_fmt", "argb",
                    "-s", format.getInteger(MediaFormat.KEY_WIDTH) + "x" + format.getInteger(MediaFormat.KEY_HEIGHT),
                    "-framerate", "" + format.getInteger(MediaFormat.KEY_FRAME_RATE), "-i", "pipe:0",
                    "-c:v", "libx264", "-preset", "veryfast", "-bf", "0", "-x264-params", "aud=1", "-pix_fmt", "yuv420p",
                    "-f", "h264", "pipe:1"));
        } else {
            List<String> pcm = List.of("-f", "s16le", "-ar", "" + format.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                    "-ac", "" + format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
            if (encoder) {
                command.addAll(pcm);
                command.addAll(List.of("-i", "pipe:0", "-c:a", "aac",
                        "-b:a", "" + format.getInteger(MediaFormat.KEY_BIT_RATE), "-f", "adts", "pipe:1"));
            } else {
                command.addAll(List.of("-i", "pipe:0"));
                command.addAll(pcm);
                command.add("pipe:1");
            }
        }
        try {
            ffmpeg = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        } catch (IOException e) {
            throw new IllegalStateException("ffmpeg does not start", e);
        }
        Thread reader = new Thread(this::readOutput, "ffmpeg codec output");
        reader.setDaemon(true);
        reader.start();
    }

    private boolean isVideo() {
        return format.getString(MediaFormat.KEY_MIME).startsWith("video/");
    }

    /** Splits ffmpeg's output into the codec's output buffers, each with its presentation time. */
    private void readOutput() {
        try (InputStream in = new BufferedInputStream(ffmpeg.getInputStream())) {
            long count = 0;
            if (isVideo()) {
                // one access unit per frame, each starting with the delimiter x264 was asked for
                int fps = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                ByteArrayOutputStream unit = new ByteArrayOutputStream();
                long lastBytes = 0;
                for (int b = in.read(); b >= 0; b = in.read()) {
                    unit.write(b);
                    lastBytes = (lastBytes << 8 | b) & 0xff_ffff_ffffL;
                    if (lastBytes == 0x01_09L && unit.size() > ACCESS_UNIT_DELIMITER.length) {
                        byte[] bytes = unit.toByteArray();
                        // Every access unit carries flags 0. A device H.264 encoder marks sync
                        // frames with BUFFER_FLAG_KEY_FRAME and hands SPS/PPS out in a buffer
                        // flagged BUFFER_FLAG_CODEC_CONFIG, but here they stay inside the first
                        // unit.
                        output.add(new Sample(Arrays.copyOf(bytes, bytes.length - ACCESS_UNIT_DELIMITER.length), count++ * 1000000L / fps, 0));
                        unit.reset();
                        unit.write(ACCESS_UNIT_DELIMITER);
                    }
                }
                if (unit.size() > 0) output.add(new Sample(unit.toByteArray(), count * 1000000L / fps, 0));
            } else if (encoder) {
                // ADTS frames: the 7-byte header holds the frame length; the output buffer is the raw frame after it
                int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                for (byte[] header = in.readNBytes(7); header.length == 7; header = in.readNBytes(7)) {
                    int length = (header[3] & 0x03) << 11 | (header[4] & 0xff) << 3 | (header[5] & 0xff) >> 5;
                    // No codec-config buffer comes first, unlike a device AAC encoder, which hands
                    // out its AudioSpecificConfig flagged BUFFER_FLAG_CODEC_CONFIG before any
                    // frame.
                    output.add(new Sample(in.readNBytes(length - 7), count * 1024 * 1000000L / rate, 0));
                    count++;
                }
            } else {
                int frameBytes = 2 * format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                for (byte[] pcm = in.readNBytes(1024 * frameBytes); pcm.length > 0; pcm = in.readNBytes(1024 * frameBytes)) {
                    output.add(new Sample(pcm, count * 1000000L / rate, 0));
                    count += pcm.length / frameBytes;
                }
            }
        } catch (IOException stopped) {
        }
        output.add(new Sample(new byte[0], 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM));
    }

    @Implementation
    protected ByteBuffer[] getInputBuffers() {
        return inputBuffers;
    }

    @Implementation
    protected ByteBuffer[] getOutputBuffers() {
        return outputBuffers;
    }

    @Implementation
    protected ByteBuffer getOutputBuffer(int index) {
        return outputBuffers[index];
    }

    /** ffmpeg takes each input as it is queued, so the one input buffer is always free again. */
    @Implementation
    protected int dequeueInputBuffer(long timeoutUs) {
        return 0;
    }

    /**
     * presentationTimeUs is ignored here, whereas a device codec carries input times through to
     * its output. Output times here come from counting frames or samples instead.
     */
    @Implementation
    protected void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        write(inputBuffers[index].array(), offset, size);
        if ((flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) signalEndOfInputStream();
    }

    private void write(byte[] data, int offset, int size) {
        try {
            ffmpeg.getOutputStream().write(data, offset, size);
        } catch (IOException e) {
            throw new IllegalStateException("ffmpeg stopped taking input", e);
        }
    }

    @Implementation
    protected void signalEndOfInputStream() {
        try {
            ffmpeg.getOutputStream().close();
        } catch (IOException ignored) {
        }
    }

    @Implementation
    protected int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
        if (!formatReported) {
            formatReported = true;
            return MediaCodec.INFO_OUTPUT_FORMAT_CHANGED;
        }
        Sample sample;
        try {
            // A negative timeoutUs makes poll return at once, whereas MediaCodec waits
            // indefinitely when timeoutUs is negative.
            sample = output.poll(timeoutUs, TimeUnit.MICROSECONDS);
        } catch (InterruptedException e) {
            sample = null;
        }
        if (sample == null) return MediaCodec.INFO_TRY_AGAIN_LATER;
        outputBuffers[0] = ByteBuffer.wrap(sample.data);
        info.set(0, sample.data.length, sample.timeUs, sample.flags);
        return 0;
    }

    @Implementation
    protected void releaseOutputBuffer(int index, boolean render) {
    }

    /**
     * Gives back the format passed to configure, without the csd buffers that a device codec adds
     * to its output format.
     */
    @Implementation
    protected MediaFormat getOutputFormat() {
        return format;
    }

    @Implementation
    protected void stop() {
        if (ffmpeg != null) ffmpeg.destroy();
    }

    @Implementation
    protected void release() {
        stop();
    }

    /** The video encoder's input surface: each canvas posted to it is one frame for ffmpeg. */
    private class InputSurface extends Surface {
        private final Bitmap frame;

        InputSurface(int width, int height) {
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Override
        public Canvas lockCanvas(Rect inOutDirty) {
            return new Canvas(frame);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            int[] pixels = new int[frame.getWidth() * frame.getHeight()];
            frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
            ByteBuffer argb = ByteBuffer.allocate(pixels.length * 4);
            argb.asIntBuffer().put(pixels);
            write(argb.array(), 0, argb.capacity());
        }
    }
}
