/*
 * Builds every byte of an MP4 audio file that comes before the raw AAC frames. Frame sizes are
 * summed into the mdat length and listed in the size table, and timing comes from the fixed 1024
 * samples per frame. Boxes are assembled bottom-up from Atom objects, and the chunk offset is
 * filled in once the ftyp and moov sizes are known. The caller must append the frames, in
 * frameSizes order, right after the returned bytes.
 */
package unnamed;

/**
 * MP4 header for a stream of raw AAC-LC frames that follows it: ftyp, moov with one sound track,
 * and the mdat header. Frame i has size frameSizes[i]; every frame holds 1024 samples.
 */
public class AacHeaderWriter {

    public static byte[] createHeader(int sampleRate, int channels, int[] frameSizes, int bitrate) {
        int numFrames = frameSizes.length;
        int dataSize = 0;
        int maxFrame = 0;
        for (int size : frameSizes) {
            dataSize += size;
            maxFrame = Math.max(maxFrame, size);
        }
        long samples = (long) numFrames * 1024;
        // The result is truncated to whole milliseconds: 100 frames at 44100 Hz give 102400
        // samples, and 102400000 / 44100 = 2321 ms. A sampleRate of 0 throws ArithmeticException,
        // and an empty frameSizes gives 0.
        int durationMs = (int) (samples * 1000 / sampleRate);

        Atom ftyp = new Atom("ftyp");
        ftyp.setData(concat(str("M4A "), int32(0), str("isom"), str("M4A "), str("mp42")));

        Atom mvhd = new Atom("mvhd", (byte) 0, 0);
        // The movie timescale is 1000, so the duration is in milliseconds. The last field, 2, is
        // the next free track ID after the single track 1 set in tkhd.
        mvhd.setData(concat(int32(0), int32(0), int32(1000), int32(durationMs), int32(0x00010000),
                int16(0x0100), new byte[10], matrix(), new byte[24], int32(2)));

        Atom tkhd = new Atom("tkhd", (byte) 0, 0x07);
        tkhd.setData(concat(int32(0), int32(0), int32(1), int32(0), int32(durationMs), new byte[8],
                int16(0), int16(0), int16(0x0100), int16(0), matrix(), int32(0), int32(0)));

        Atom mdhd = new Atom("mdhd", (byte) 0, 0);
        // The media timescale is the sample rate, so the duration here is the raw sample count,
        // not milliseconds.
        mdhd.setData(concat(int32(0), int32(0), int32(sampleRate), int32((int) samples), int16(0x55C4), int16(0)));

        Atom hdlr = new Atom("hdlr", (byte) 0, 0);
        hdlr.setData(concat(int32(0), str("soun"), new byte[12], str("SoundHandler"), new byte[1]));

        Atom smhd = new Atom("smhd", (byte) 0, 0);
        smhd.setData(new byte[4]);
        Atom url = new Atom("url ", (byte) 0, 1);
        Atom dref = new Atom("dref", (byte) 0, 0);
        dref.setData(concat(int32(1), url.toBytes()));
        Atom dinf = new Atom("dinf");
        dinf.addChild(dref);

        int[] rates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        // Indexes the standard AAC sampling-frequency table; a rate not listed keeps index 4
        // (44100). The entries are distinct, so the loop needs no break: 48000 gives index 3.
        int freqIndex = 4;
        for (int i = 0; i < rates.length; i++) {
            if (rates[i] == sampleRate) {
                freqIndex = i;
            }
        }
        // Object type 2 (AAC-LC) goes in the top five bits, then four bits of frequency index and
        // four of channel count: 48000 Hz stereo gives 4096 + 384 + 16 = 4496.
        int asc = (2 << 11) | (freqIndex << 7) | (channels << 3);
        byte[] decSpecific = concat(new byte[]{0x05, 2}, int16(asc));
        // The length byte counts 2 type bytes, 3 bytes holding the largest frame size, two 4-byte
        // bitrates and the 4-byte decoder-specific descriptor, 17 in all.
        byte[] decConfig = concat(new byte[]{0x04, (byte) (13 + decSpecific.length), 0x40, 0x15},
                new byte[]{(byte) (maxFrame >> 16), (byte) (maxFrame >> 8), (byte) maxFrame}, int32(bitrate), int32(bitrate), decSpecific);
        // The length 3 + 19 + 3 = 25 covers the 2-byte ES ID and its flags byte, the 19-byte
        // decoder config and the 3-byte trailing descriptor.
        byte[] esDescriptor = concat(new byte[]{0x03, (byte) (3 + decConfig.length + 3)}, int16(1), new byte[]{0},
                decConfig, new byte[]{0x06, 1, 0x02});
        Atom esds = new Atom("esds", (byte) 0, 0);
        esds.setData(esDescriptor);
        Atom mp4a = new Atom("mp4a");
        mp4a.setData(concat(new byte[6], int16(1), new byte[8], int16(channels), int16(16), int16(0), int16(0),
                int32(sampleRate << 16), esds.toBytes()));
        Atom stsd = new Atom("stsd", (byte) 0, 0);
        stsd.setData(concat(int32(1), mp4a.toBytes()));

        Atom stts = new Atom("stts", (byte) 0, 0);
        stts.setData(concat(int32(1), int32(numFrames), int32(1024)));
        Atom stsc = new Atom("stsc", (byte) 0, 0);
        // A single sample-to-chunk entry puts every frame in chunk 1, which matches the one offset
        // in stco.
        stsc.setData(concat(int32(1), int32(1), int32(numFrames), int32(1)));
        // The first four bytes stay zero, so each size is read from the table: 3 frames give 8 +
        // 12 = 20 bytes.
        byte[] sizes = new byte[8 + 4 * numFrames];
        System.arraycopy(int32(numFrames), 0, sizes, 4, 4);
        for (int i = 0; i < numFrames; i++) {
            System.arraycopy(int32(frameSizes[i]), 0, sizes, 8 + 4 * i, 4);
        }
        Atom stsz = new Atom("stsz", (byte) 0, 0);
        stsz.setData(sizes);
        Atom stco = new Atom("stco", (byte) 0, 0);
        // The offset is a placeholder, replaced below by data of the same 8-byte length, so sizes
        // measured before then stay valid.
        stco.setData(concat(int32(1), int32(0)));

        Atom stbl = new Atom("stbl");
        stbl.addChild(stsd);
        stbl.addChild(stts);
        stbl.addChild(stsc);
        stbl.addChild(stsz);
        stbl.addChild(stco);
        Atom minf = new Atom("minf");
        minf.addChild(smhd);
        minf.addChild(dinf);
        minf.addChild(stbl);
        Atom mdia = new Atom("mdia");
        mdia.addChild(mdhd);
        mdia.addChild(hdlr);
        mdia.addChild(minf);
        Atom trak = new Atom("trak");
        trak.addChild(tkhd);
        trak.addChild(mdia);
        Atom moov = new Atom("moov");
        moov.addChild(mvhd);
        moov.addChild(trak);

        // The single chunk starts right after the mdat header.
        int headerSize = ftyp.getSize() + moov.getSize() + 8;
        stco.setData(concat(int32(1), int32(headerSize)));

        // The mdat size counts its own 8-byte header plus all frame bytes.
        return concat(ftyp.toBytes(), moov.toBytes(), int32(8 + dataSize), str("mdat"));
    }

    private static byte[] matrix() {
        return concat(int32(0x00010000), int32(0), int32(0), int32(0), int32(0x00010000), int32(0),
                int32(0), int32(0), int32(0x40000000));
    }

    private static byte[] str(String s) {
        return s.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    private static byte[] int16(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] concat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
