/* Stand-in for the device's MP4 muxer (android.media.MediaMuxer), as a Robolectric shadow: the samples of its one
   H.264 track go to the host's `ffmpeg` program, which writes them into the MP4 file at the track's frame rate. */
package com.obvinor.smokeeffect.shadows;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.nio.ByteBuffer;

@Implements(MediaMuxer.class)
public class ShadowMediaMuxer {
    private String path;
    private MediaFormat track;
    private Process ffmpeg;

    @Implementation
    protected void __constructor__(String path, int format) {
        this.path = path;
    }

    /**
     * Each call replaces the one track and returns 0, whereas MediaMuxer keeps every added track
     * under its own index.
     */
    @Implementation
    protected int addTrack(MediaFormat format) {
        track = format;
        return 0;
    }

    @Implementation
    protected void start() {
        try {
            ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "h264",
                    "-framerate", "" + track.getInteger(MediaFormat.KEY_FRAME_RATE), "-i", "pipe:0", "-c", "copy", path)
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        } catch (IOException e) {
            throw new IllegalStateException("ffmpeg does not start", e);
        }
    }

    /**
     * trackIndex and the sample's presentation time and flags are ignored here. Frame times come
     * from the track's fixed frame rate.
     */
    @Implementation
    protected void writeSampleData(int trackIndex, ByteBuffer data, MediaCodec.BufferInfo info) {
        byte[] sample = new byte[info.size];
        data.get(info.offset, sample);
        try {
            ffmpeg.getOutputStream().write(sample);
        } catch (IOException e) {
            throw new IllegalStateException("ffmpeg stopped taking samples", e);
        }
    }

    @Implementation
    protected void stop() {
        try {
            ffmpeg.getOutputStream().close();
            if (ffmpeg.waitFor() == 0) return;
        } catch (IOException | InterruptedException e) {
        }
        throw new IllegalStateException("ffmpeg could not write " + path);
    }

    @Implementation
    protected void release() {
        if (ffmpeg != null) ffmpeg.destroy();
    }
}
