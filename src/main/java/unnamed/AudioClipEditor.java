/*
 * Decodes the first audio track of a file into 16-bit little-endian PCM held in memory, summarizes
 * it as per-block peak amplitudes, and can re-encode a time range as an AAC file. open checks that
 * the file exists and has a listed extension, then calls decode. decode fills pcmBuffer, samples,
 * sampleCount and the block arrays. exportSegment and exportRange read pcmBuffer, sampleRate and
 * channelCount, so they need a finished decode first. A ProgressListener that returns false stops
 * decode early, before samples, sampleCount and the block arrays are filled.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;

public class AudioClipEditor {
    /**
     * Set by decode to its input file; null before the first decode.
     */
    public File file = null;

    /**
     * Estimated kbit/s: fileSize*8 bits divided by the decoded duration sampleCount/sampleRate
     * seconds, then by 1000. For example, a 1,000,000-byte file decoding to 2,646,000 frames at
     * 44100 Hz (60 s) gives 8,000,000*(44100/2646000)/1000 ≈ 133.
     */
    public int bitrate;
    public int fileSize;
    /**
     * Interleaved PCM bytes. After decode its position is 0 and its limit stays at capacity, so
     * bytes past the decoded data are the zeros left from allocation.
     */
    public ByteBuffer pcmBuffer;
    /**
     * Short view over pcmBuffer. Each element is one channel's sample, so one frame spans
     * channelCount shorts.
     */
    public ShortBuffer samples;
    /**
     * Frames, meaning one sample per channel, computed as decoded bytes / (2 * channelCount).
     */
    public int sampleCount;
    public int sampleRate;
    public int channelCount;

    /**
     * Number of getBlockSize()-frame blocks, rounded up so that a partial final block counts as
     * one.
     */
    public int binCount;
    /**
     * For each block, the square root of the largest channel-averaged absolute sample value.
     */
    public int[] maxAmplitudes;

    /**
     * Byte counts estimated from bitrate, not times. At bitrate 128 and 44100 Hz, each block is
     * 16000 bytes/s * 1024/44100 ≈ 371 bytes.
     */
    public int[] blockDurations;
    public int[] blockOffsets;

    /**
     * Optional progress callback. When it is null, decode runs without reporting.
     */
    public ProgressListener listener = null;

    public interface ProgressListener{
        /**
         * Receives the fraction of file bytes fed to the decoder so far. Returning false makes
         * decode release the extractor and codec and return at once.
         */
        public boolean onProgress(double progress);
    }

    public final void setListener(ProgressListener listener){
        this.listener = listener;
    }

    /**
     * Runs the extractor and the decoder together in a single loop: each pass feeds at most one
     * input sample and drains at most one output buffer. The loop ends at end of stream or once
     * the estimated frame count is reached. Afterwards the PCM is wrapped as shorts and cut into
     * blocks.
     */
    public final void decode(File inputFile) throws FileNotFoundException, IOException, NoAudioTrackException {
        MediaExtractor extractor = new MediaExtractor();
        file = inputFile;
        String[] inputType = file.getPath().split("\\.");
        String extension = inputType[inputType.length - 1];
        fileSize = (int) file.length();

        // Set data source
        try {
            // On failure the extractor is released before the exception is rethrown, so its native
            // resources are not left open.
            extractor.setDataSource(file.getPath());
        } catch (IOException | RuntimeException e) {
            extractor.release();
            throw e;
        }
        int nTracks = extractor.getTrackCount();

        // Finds audio track
        MediaFormat inputFormat = null;
        int n;
        // Selects the first track whose MIME type starts with "audio/". If none matches, the loop
        // ends with n == nTracks.
        for (n = 0; n < nTracks; n++) {
            inputFormat = extractor.getTrackFormat(n);
            if (inputFormat.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                extractor.selectTrack(n);
                break;
            }
        }
        // Throw error if no audio track found
        if (n == nTracks){
            extractor.release();
            throw new NoAudioTrackException("No audio track found in " + file);
        }
        // Set channel count and sample rate
        channelCount = inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        sampleRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        long duration = inputFormat.getLong(MediaFormat.KEY_DURATION);
        // Expected frame count from the track duration in microseconds, rounded by adding 0.5. For
        // example, 60,000,000 µs at 44100 Hz gives 2,646,000. This value also stops the decode
        // loop.
        int estimatedSampleCount = (int) (((float)duration / 1000000.0f * sampleRate)  + 0.5f);

        // Create decoder
        MediaCodec decoder;
        try {
            // As with setDataSource, a failure here releases the extractor before rethrowing.
            decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
        } catch (IOException | RuntimeException e) {
            extractor.release();
            throw e;
        }
        decoder.configure(inputFormat, null, null, 0);
        decoder.start();

        // Uses the buffer-array API, so the output array must be fetched again on
        // INFO_OUTPUT_BUFFERS_CHANGED.
        ByteBuffer[] decInputArray  = decoder.getInputBuffers();
        ByteBuffer[] decOutputArray = decoder.getOutputBuffers();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        // Initialize buffers
        pcmBuffer = ByteBuffer.allocate(1048576);
        // True only until the first input buffer is handled, so the 2-byte skip below can apply
        // only to the very first sample.
        boolean initFlag = true;

        // Becomes true once end of stream is queued. After that, no more input is read, but output
        // is still drained.
        boolean decoding = false;
        byte[] tmpBuffer = null;
        int buffSize = 0;
        int totalBytes = 0;
        do{
            // Waits at most 100 µs. A negative index means no input buffer is free yet, and the
            // pass goes on to drain output.
            int inIndex = decoder.dequeueInputBuffer(100);

            // Read from extractor and put in the decoder
            if (!decoding && inIndex >= 0) {
                int size = extractor.readSampleData(decInputArray[inIndex], 0);
                // Skip a leading 2-byte AAC sample
                if ( ( initFlag) && (inputFormat.getString(MediaFormat.KEY_MIME).equals("audio/mp4a-latm")) && (size == 2) ) {
                    // The 2-byte first sample is skipped without being queued, but its bytes still
                    // count toward progress.
                    extractor.advance();
                    totalBytes += size;
                } else if (size < 0) {
                    // A negative size means the extractor has no more samples. An empty buffer
                    // flagged end of stream lets the decoder flush what it holds.
                    decoder.queueInputBuffer(inIndex, 0, 0, -1, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    decoding = true;
                } else {
                    decoder.queueInputBuffer(inIndex, 0, size, extractor.getSampleTime(), 0);
                    extractor.advance();
                    totalBytes += size;
                    // Progress is bytes read divided by file size. For example, 250,000 of
                    // 1,000,000 bytes reports 0.25.
                    if (listener != null && !listener.onProgress((float)totalBytes / (float)fileSize) ) {
                        extractor.release();
                        decoder.stop();
                        decoder.release();
                        return;
                    }
                }
                // Cleared after the first input is handled, whichever branch ran.
                initFlag = false;
            }

            // Copy decoder output to pcm buffers
            int outIndex = decoder.dequeueOutputBuffer(info, 100);
            // Output with no payload is skipped, including index results that signal format or
            // buffer changes.
            if ( outIndex >= 0 && info.size > 0 ) {
                // tmpBuffer only grows and is reused, so it is reallocated only when a larger
                // output arrives.
                if (buffSize < info.size) {
                    tmpBuffer = new byte[info.size];
                    buffSize = info.size;
                }
                decOutputArray[outIndex].get(tmpBuffer, 0, info.size);
                ((Buffer) decOutputArray[outIndex]).clear();
                // Check if buffer is big enough. Resize it if it's too small.
                if (pcmBuffer.remaining() < info.size) {
                    // Getting a rough estimate of the total size, allocate 20% more, and
                    // make sure to allocate at least 5MB more than the current size.
                    int position = pcmBuffer.position();
                    // Scales the bytes decoded so far by fileSize/totalBytes and adds 20%. For
                    // example, position 4,000,000, fileSize 1,000,000 and totalBytes 500,000 give
                    // 9,600,000. That is 5,600,000 above position, more than info.size + 5 MiB, so
                    // it is kept.
                    int newSize = (int) ((position * (1.0 * fileSize / totalBytes)) * 1.2);
                    if (newSize - position < info.size + 5 * (1 << 20)) {
                        newSize = position + info.size + 5 * (1 << 20);
                    }
                    ByteBuffer newDecodedBytes = null;
                    // Try to allocate memory, retrying on OOM.
                    int retry = 10;
                    // Up to ten attempts. retry reaches 0 only if every attempt threw
                    // OutOfMemoryError.
                    while (retry > 0) {
                        try {
                            newDecodedBytes = ByteBuffer.allocate(newSize);
                            break;
                        } catch (OutOfMemoryError oome) {
                            retry--;
                        }
                    }
                    // The break leaves the decode loop, and the steps after it finish with the
                    // data decoded so far.
                    if (retry == 0) {
                        // Failed to allocate memory... Stop reading more data and finalize the
                        // instance with the data decoded so far.
                        break;
                    }
                    ((Buffer) pcmBuffer).rewind();
                    // The old buffer's remaining() was below info.size, so newSize always exceeds
                    // its capacity and the whole rewound buffer fits. Restoring the position makes
                    // appends continue after the decoded data.
                    newDecodedBytes.put(pcmBuffer);
                    pcmBuffer = newDecodedBytes;
                    ((Buffer) pcmBuffer).position(position);
                }
                pcmBuffer.put(tmpBuffer, 0, info.size);
                // Hands the output buffer back to the codec, which needs free output buffers to go
                // on decoding.
                decoder.releaseOutputBuffer(outIndex, false);
            } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                decOutputArray = decoder.getOutputBuffers();
            }
        }while ( ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) && ( pcmBuffer.position() / (2 * channelCount) ) < estimatedSampleCount);

        // Bytes to frames: 10,584,000 bytes of stereo PCM give 10,584,000 / 4 = 2,646,000.
        sampleCount = pcmBuffer.position() / (2 * channelCount);
        ((Buffer) pcmBuffer).rewind();
        // The order is set before asShortBuffer because the view takes its byte order when it is
        // created.
        pcmBuffer.order(ByteOrder.LITTLE_ENDIAN);
        samples = pcmBuffer.asShortBuffer();
        bitrate = (int) (fileSize * 8 * ((float) sampleRate / sampleCount) / 1000.0f);

        extractor.release();
        decoder.stop();
        decoder.release();

        // Segment the decoded data
        binCount = sampleCount / getBlockSize();
        if (sampleCount % getBlockSize() != 0) binCount++;
        maxAmplitudes = new int[binCount];
        blockDurations = new int[binCount];
        blockOffsets = new int[binCount];
        int blockDuration = (int) (bitrate * 1000 / 8 * ((float) getBlockSize() / sampleRate));
        for (int i = 0; i < binCount; i++) {
            // Starts at -1 so that even a silent block ends with a peak of at least 0.
            int maxAmplitude = -1;
            for (int j = 0; j < getBlockSize(); j++) {
                int sum = 0;
                for (int k = 0; k < channelCount; k++) {
                    int val = 0;
                    // Once samples run out, the missing values count as 0, so the last partial
                    // block is padded with silence.
                    if( samples.remaining()  > 0) val = samples.get();
                    sum += Math.abs(val);
                }
                // Integer average of the absolute values across channels.
                sum = sum / channelCount;
                if (maxAmplitude < sum) {
                    maxAmplitude = sum;
                }
            }
            // The square root compresses the range. A peak of 32767 becomes 181.
            maxAmplitudes[i] = (int) Math.sqrt(maxAmplitude);
            blockDurations[i] = blockDuration;
            // Byte offset of block i at the estimated bitrate. At 16000 bytes/s and 44100 Hz,
            // block 10 starts at 16000*10*1024/44100 ≈ 3715.
            blockOffsets[i] = (int) (bitrate * 1000 / 8 * i * ((float) getBlockSize() / sampleRate));

        }
        // Reset buffer
        ((Buffer) samples).rewind();
    }

    public int getSampleRate(){
        return sampleRate;
    }

    // Number of samples per block
    public int getBlockSize(){
        // Fixed at 1024 frames. binCount, the amplitude arrays and exportRange timing all derive
        // from this.
        return 1024;
    }

    public int getFrameIndex(int pos){
        return -1;
    }

    public int[] getAmplitudes() {
        return maxAmplitudes;
    }

    public int getBinCount(){
        return binCount;
    }

    public static String[] getSupportedExtensions(){
        // Lowercase entries, matched in open against the lowercased text after the last dot in the
        // file name.
        return new String[]{"mp3", "wav", "3gpp", "3gp", "amr", "aac", "m4a", "ogg"};
    }

    /**
     * A missing file throws FileNotFoundException. A name with no dot or an unlisted extension
     * returns null instead of throwing. Decode failures, including NoAudioTrackException,
     * propagate to the caller.
     */
    public static AudioClipEditor open(String path, ProgressListener progress) throws FileNotFoundException, IOException, NoAudioTrackException {
        File inputFile = new File(path);

        // Throw error if file does not exist
        if (!inputFile.exists()) {
            throw new java.io.FileNotFoundException(path);
        }

        // Get file's extension and validate it
        String[] components = inputFile.getName().toLowerCase().split("\\.");
        // A name without a dot splits into a single part, so there is no extension to check.
        if (components.length < 2) {
            return null;
        }
        if (!Arrays.asList(getSupportedExtensions()).contains(components[components.length - 1])) {
            return null;
        }

        // Create and decode input file
        AudioClipEditor inputClip = new AudioClipEditor();
        inputClip.setListener(progress);
        inputClip.decode(inputFile);

        return inputClip;
    }

    /**
     * Encodes the PCM frames from startTime to endTime seconds as AAC at 64 kbit/s per output
     * channel, upmixing mono to stereo. It writes the AacHeaderWriter header followed by the
     * collected encoded frames.
     */
    public void exportSegment(File outFile, float startTime, float endTime) throws IOException {
        // Get start offset and frame count
        int startOffset = (int) ( startTime * sampleRate  ) * 2 * channelCount;
        int encFrameCount = (int) ((endTime - startTime) * sampleRate) ;

        // Mono output becomes 2 channels; any other count is kept.
        int destChannelCount = (channelCount == 1)? 2 : channelCount;
        int bitrate = 64000 * destChannelCount;
        MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        MediaFormat outputFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, destChannelCount);
        outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();

        // Initial output capacity is bytes per second times duration plus 10%. For example, 128000
        // / 8 * 10 s * 1.1 = 176,000.
        int approxFileSize = (int) (bitrate / 8 * (endTime - startTime) * 1.1);
        ByteBuffer inputBuffer = ByteBuffer.allocate( approxFileSize );
        ByteBuffer[] encInputArray  = encoder.getInputBuffers();
        ByteBuffer[] encOutputArray = encoder.getOutputBuffers();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int frameSize = 1024;
        // One 1024-frame block of 16-bit samples in the output channel layout.
        byte[] tmpBuffer = new byte[frameSize * 2 * destChannelCount];

        ((Buffer) pcmBuffer).position(startOffset);
        // Adds 2048 frames, so the encoder also receives input past endTime, taken from later PCM
        // or zeros.
        encFrameCount+= 2048;
        // For example, 10 s at 44100 Hz gives 441,000 + 2048 = 443,048 frames. That is 432 full
        // blocks plus a partial one, plus one more slot, for 434 entries.
        int[] frameSizes = new int[encFrameCount/frameSize + 1 + ((encFrameCount % frameSize != 0)? 1 : 0)];
        boolean encoding = false;
        byte[] encBuffer = null;
        int buffSize = 0;
        int encLen = 0;
        int i=0;
        do {
            int inIndex = encoder.dequeueInputBuffer(100);
            if ( ( !encoding ) && ( inIndex >= 0 ) ) {
                // When the frame count reaches 0 or below, end of stream is queued once and no
                // further input is sent.
                if( encFrameCount <= 0 ){
                    encoder.queueInputBuffer(inIndex, 0, 0, -1, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    encoding = true;
                }
                else {
                    ((Buffer) encInputArray[inIndex]).clear();
                    // In a do-while, continue jumps to the condition, which is always true, so
                    // this pass skips draining output and starts over.
                    if (tmpBuffer.length > encInputArray[inIndex].remaining()) {
                        continue;
                    }
                    // Mono input fills half the frame before it is converted to stereo
                    int readCnt = channelCount == 1 ? tmpBuffer.length / 2 : tmpBuffer.length ;
                    // When less PCM remains than needed, the tail of the frame is zeroed and only
                    // the remaining bytes are copied.
                    if( pcmBuffer.remaining() < readCnt){
                        // Append silence if necessary
                        for(int bi = pcmBuffer.remaining(); bi < readCnt; bi++) tmpBuffer[bi] = 0;
                        pcmBuffer.get(tmpBuffer, 0, pcmBuffer.remaining());
                    } else {
                        pcmBuffer.get(tmpBuffer, 0, readCnt);
                    }
                    // Duplicate each 16-bit mono sample into both stereo channels
                    if( channelCount == 1 ) {
                        // Walks backward so that sample j's bytes at 2j and 2j+1 are read before
                        // writes to 4j..4j+3 reach them. For example, sample 0 fills bytes 0 to 3
                        // as identical left and right copies.
                        for (int bi = tmpBuffer.length/2 - 1; bi >= 1; bi -= 2) {
                            tmpBuffer[2 * bi + 1] = tmpBuffer[bi];
                            tmpBuffer[2 * bi] = tmpBuffer[bi - 1];
                            tmpBuffer[2 * bi - 1] = tmpBuffer[2 * bi + 1];
                            tmpBuffer[2 * bi - 2] = tmpBuffer[2 * bi];
                        }
                    }
                    encFrameCount-=frameSize;
                    encInputArray[inIndex].put(tmpBuffer);
                    // Timestamp in microseconds from the block index. Block 10 at 44100 Hz gives
                    // 10 * 1024 * 1,000,000 / 44100 ≈ 232,199.
                    long presentationTime = (long)(((i++ * frameSize * 1000000.0) / (0.0 + sampleRate)));
                    encoder.queueInputBuffer(inIndex, 0, tmpBuffer.length, presentationTime, 0);
                }
            }
            int outIndex = encoder.dequeueOutputBuffer(info, 100);
            // Keeps only output that has a payload and a non-negative timestamp.
            if ( outIndex >= 0 && info.size > 0 && info.presentationTimeUs >= 0 ) {
                // Records each encoded frame size for the header until the array is full. Frames
                // beyond that are still written to the data.
                if(encLen < frameSizes.length) frameSizes[encLen++] = info.size;
                if (buffSize < info.size) {
                    encBuffer = new byte[info.size];
                    buffSize = info.size;
                }
                encOutputArray[outIndex].get(encBuffer, 0, info.size);
                ((Buffer) encOutputArray[outIndex]).clear();
                encoder.releaseOutputBuffer(outIndex, false);
                if (inputBuffer.remaining() < info.size) {
                    // Grows by at least 20%, or enough to hold this frame if that is more.
                    approxFileSize = Math.max((int) (approxFileSize * 1.2), inputBuffer.position() + info.size);
                    ByteBuffer newDecodedBytes = ByteBuffer.allocate(approxFileSize);
                    int position = inputBuffer.position();
                    ((Buffer) inputBuffer).rewind();
                    newDecodedBytes.put(inputBuffer);
                    inputBuffer = newDecodedBytes;
                    ((Buffer) inputBuffer).position(position);
                }
                inputBuffer.put(encBuffer, 0, info.size);
            }
            else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                encOutputArray = encoder.getOutputBuffers();
            }
            // info is updated only by successful dequeues, so this checks the flags of the last
            // output received. Once end of stream appears, everything collected is written out and
            // the loop exits.
            if (( info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                // Finalize file if we are done
                int bufferLen = inputBuffer.position();
                ((Buffer) inputBuffer).rewind();
                encoder.stop();
                encoder.release();
                byte[] ourAacBuffer = new byte[4096];

                FileOutputStream oufFileStream = null;
                // Open and write failures reach the caller; the stream is closed either way.
                try {
                    oufFileStream = new FileOutputStream(outFile);
                    // The header is written first, then the encoded frames in 4096-byte chunks,
                    // with a final partial chunk.
                    oufFileStream.write( AacHeaderWriter.createHeader(sampleRate, destChannelCount, frameSizes, bitrate) );
                    while (bufferLen-inputBuffer.position() > ourAacBuffer.length) {
                        inputBuffer.get(ourAacBuffer);
                        oufFileStream.write(ourAacBuffer);
                    }
                    int remaining = bufferLen - inputBuffer.position();
                    if(remaining > 0) {
                        inputBuffer.get(ourAacBuffer,0,remaining);
                        oufFileStream.write(ourAacBuffer,0,remaining);
                    }
                    // The explicit close lets a close error reach the caller. The finally block
                    // covers earlier failures, and a second close of a FileOutputStream has no
                    // effect.
                    oufFileStream.close();
                } finally {
                    if (oufFileStream != null) {
                        try { oufFileStream.close(); } catch (IOException ignored) {}
                    }
                }
                break;
            }
        } while(true);
        return;
    }

    // Export a range of blocks
    public void exportRange(File outFile, int startBlock, int numBlocks) throws IOException {
        // Block index to seconds. For example, block 100 at 44100 Hz is 102,400 / 44100 ≈ 2.32 s.
        float startTime = (float) startBlock * getBlockSize() / sampleRate;
        float endTime = (float) (startBlock + numBlocks) * getBlockSize() / sampleRate;
        exportSegment(outFile, startTime, endTime);
    }

    /**
     * A non-static inner class, so every instance belongs to an enclosing AudioClipEditor. decode
     * creates it through its own instance.
     */
    public class NoAudioTrackException extends Exception {
        // Unique id to identify exception
        private static final long serialVersionUID = -2505698991597837165L;
        public NoAudioTrackException(String message) { super(message);}
    }
}
