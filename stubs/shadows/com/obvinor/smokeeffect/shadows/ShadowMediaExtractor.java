/* Stand-in for the device's media extractor (android.media.MediaExtractor), as a Robolectric shadow: the host's
   `ffprobe` lists the file's tracks (mime "audio/<codec>", sample rate, channels, duration), and the samples handed
   out are the file's bytes in order, which the codec stand-in hands on to ffmpeg to decode. */
package com.obvinor.smokeeffect.shadows;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@Implements(MediaExtractor.class)
public class ShadowMediaExtractor {
    private static final int SAMPLE_SIZE = 4096;
    private final List<MediaFormat> tracks = new ArrayList<>();
    private byte[] data;
    private int position;
    private long durationUs;

    @Implementation
    protected void setDataSource(String path) throws IOException {
        Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-of", "json",
                "-show_entries", "stream=codec_type,codec_name,sample_rate,channels:format=duration", path).start();
        JsonObject probe = JsonParser.parseString(new String(ffprobe.getInputStream().readAllBytes())).getAsJsonObject();
        if (!probe.has("format")) throw new IOException("ffprobe cannot read " + path);
        durationUs = (long) (probe.getAsJsonObject("format").get("duration").getAsDouble() * 1000000);
        for (JsonElement element : probe.getAsJsonArray("streams")) {
            JsonObject stream = element.getAsJsonObject();
            MediaFormat format = new MediaFormat();
            // The mime is ffprobe's codec_type/codec_name, such as audio/aac, not MediaFormat's
            // own names, such as audio/mp4a-latm.
            format.setString(MediaFormat.KEY_MIME, stream.get("codec_type").getAsString() + "/" + stream.get("codec_name").getAsString());
            if (stream.has("sample_rate")) {
                format.setInteger(MediaFormat.KEY_SAMPLE_RATE, stream.get("sample_rate").getAsInt());
                format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, stream.get("channels").getAsInt());
            }
            format.setLong(MediaFormat.KEY_DURATION, durationUs);
            tracks.add(format);
        }
        data = Files.readAllBytes(Paths.get(path));
    }

    @Implementation
    protected int getTrackCount() {
        return tracks.size();
    }

    @Implementation
    protected MediaFormat getTrackFormat(int index) {
        return tracks.get(index);
    }

    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        int size = Math.min(SAMPLE_SIZE, data.length - position);
        if (size <= 0) return -1;
        buffer.put(offset, data, position, size);
        return size;
    }

    @Implementation
    protected long getSampleTime() {
        // The time is estimated from the byte position: for a 10 s file of 1000 bytes, position
        // 400 gives 4,000,000 µs. A device extractor reports each sample's own timestamp.
        return position < data.length ? position * durationUs / data.length : -1;
    }

    @Implementation
    protected boolean advance() {
        position += SAMPLE_SIZE;
        return position < data.length;
    }
}
