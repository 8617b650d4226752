package com.obvinor.smokeeffect.lottiesave

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView

import androidx.annotation.RequiresApi

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
class Recorder(
    applicationContext: Context,
    outPutPath: String,
    mimeType: String = "video/mp4",
    width: Int = DEFAULT_WIDTH,
    height: Int = DEFAULT_HEIGHT,
    scaleFinal: Float = Companion.scaleFinal,
    videoOutput: File,
    mframerate: Int,
    iRenderProgressListem: IRenderProgressListem
) : SurfaceView(applicationContext), Closeable, SurfaceHolder.Callback {

    private lateinit var muxer: MediaMuxer
    private lateinit var videoEncoder: MediaCodec
    private val videoBufferInfo = MediaCodec.BufferInfo()
    private lateinit var inputSurface: Surface
    private var muxerStarted = false
    private var fakePts: Long = 0L
    private var trackIndex = 0
    private var videoLengthInMs = 0L
    private lateinit var job: Job
    private var doAnimate = true

    /**
     * Creates a MediaFormat using parameters for the encoder.
     */
    private fun createMediaFormat(
        mimeType: String,
        videoWidth: Int,
        videoHeight: Int,
        videoBitRate: Int,
        videoIFrameInterval: Int
    ): MediaFormat {
        val format = MediaFormat.createVideoFormat(
            mimeType,
            videoWidth,
            videoHeight
        )

        // Set some properties. Failing to specify some of these can cause the MediaCodec
        // configure() call to throw an unhelpful exception.
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        format.setInteger(MediaFormat.KEY_BIT_RATE, videoBitRate)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, DEFAULT_FPS)
        // The I-frame interval is in seconds: 5 s at 30 fps is one key frame every 150 frames.
        format.setInteger(
            MediaFormat.KEY_I_FRAME_INTERVAL,
            videoIFrameInterval
        )
        return format
    }

    /**
     * Creates the muxer that writes the encoded video to the given file.
     *
     * @param video the file that will receive the encoded video
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun createMediaMuxer(video: File) {
        muxer = MediaMuxer(video.toString(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        // -1 marks that no track exists until the format change adds one.
        trackIndex = -1
        muxerStarted = false
    }

    /**
     * Stops encoding and releases encoder resources.
     */
    override fun close() {
        // The encoder is stopped before the muxer; muxer.stop requires that the muxer was started.
        try {
            try {
                videoEncoder.stop()
            } finally {
                videoEncoder.release()
                inputSurface.release()
            }
        } finally {
            try {
                if (muxerStarted) muxer.stop()
            } finally {
                muxer.release()
            }
        }
    }

    /**
     * Extracts all pending data from the encoder and forwards it to the muxer.
     * <p>
     * If endOfStream is not set, this returns when there is no more data to drain.  If it
     * is set, we send EOS to the encoder, and then iterate until we see EOS on the output.
     * Calling this with endOfStream set should be done once, right before stopping the muxer.
     * <p>
     * We're just using the muxer to get a .mp4 file (instead of a raw H.264 stream).  We're
     * not recording audio.
     */
    @SuppressLint("SwitchIntDef")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun drainEncoder(endOfStream: Boolean) {
        if (endOfStream) {
            Log.d("TAG", "sending end of stream to videoEncoder")
            // Frames arrive through the input surface, so end of stream is signalled on the
            // encoder instead of being queued with an input buffer.
            videoEncoder.signalEndOfInputStream()
        }
        drainEncoderPostLollipop(endOfStream)
    }

    /**
     * Drains available video output data.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun drainEncoderPostLollipop(endOfStream: Boolean) {
        while (true) {
            // Each call waits at most TIMEOUT_USEC, 10000 µs (10 ms), for output.
            val index = videoEncoder.dequeueOutputBuffer(
                videoBufferInfo,
                TIMEOUT_USEC.toLong()
            )
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // No output yet; keep waiting only while ending the stream.
                if (endOfStream) {
                    continue
                }
                break
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The encoder reports its output format once, before any data; the muxer track is
                // built from that format.
                startMuxer()
                continue
            } else if (index < 0) {
                // Any other negative status is ignored and the dequeue is retried.
                Log.w("TAG", "unexpected result from videoEncoder.dequeueOutputBuffer: $index")
                continue
            }
            // Returns true only when the end-of-stream flag is seen, which ends the loop.
            if (encodeVideoData(
                    videoEncoder.getOutputBuffer(index)!!,
                    index,
                    endOfStream
                )
            ) {
                break
            }
        }
    }

    private fun encodeVideoData(
        encodedData: ByteBuffer,
        index: Int,
        endOfStream: Boolean
    ): Boolean {
        if ((videoBufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            // The codec config data was pulled out when we got the
            // INFO_OUTPUT_FORMAT_CHANGED status.  The muxer won't accept
            // a single big blob -- it wants separate csd-0/csd-1 chunks --
            // so simply saving this off won't work.
            videoBufferInfo.size = 0
        }
        // Zero-size buffers, including config data cleared above, are never written but are still
        // released below.
        if (videoBufferInfo.size != 0) {
            // Samples can only be written after startMuxer has added the track, so the format
            // change must arrive before the first data buffer.
            if (!muxerStarted) {
                throw RuntimeException("muxer hasn't started")
            }

            // Adjust the ByteBuffer values to match BufferInfo.
            encodedData.position(videoBufferInfo.offset)
            encodedData.limit(videoBufferInfo.offset + videoBufferInfo.size)
            videoBufferInfo.presentationTimeUs = fakePts
            if (endOfStream) {
                // During the final drain, every written sample overwrites videoLengthInMs, so it
                // ends up holding the timestamp of the last sample.
                videoLengthInMs = fakePts
            }
            // Each written sample gets a synthetic timestamp 1000000 / 30 = 33333 µs after the
            // previous one, so sample n is stamped n * 33333 µs no matter how long it took to
            // draw.
            fakePts += 1000000L / 30
            muxer.writeSampleData(trackIndex, encodedData, videoBufferInfo)
        }
        // Every dequeued buffer is returned to the encoder, whether or not it was written.
        videoEncoder.releaseOutputBuffer(index, false /*render*/)
        return if (videoBufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
            if (!endOfStream) {
                Log.w("TAG", "reached endRecording of stream unexpectedly")
            }
            true // endRecording
        } else false
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun startMuxer() {
        // A muxer can be started only once, so a second format change cannot be applied.
        if (muxerStarted) {
            throw RuntimeException("format changed twice")
        }
        val format = videoEncoder.outputFormat
        Log.d("TAG", "videoEncoder inputSurface format changed: $format")
        // Tracks must be added before start; the muxer takes no new tracks afterwards.
        trackIndex = muxer.addTrack(format)
        muxer.start()
        muxerStarted = true
    }

    /**
     * Configures the encoder to take input from a Surface.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun startVideoEncoder(mimeType: String, format: MediaFormat) {
        videoEncoder = MediaCodec.createEncoderByType(mimeType)
        videoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        // The input surface can only be created after configure and before start.
        inputSurface = videoEncoder.createInputSurface()
        videoEncoder.start()
    }

    fun end() {
        // All pending frames are drained to the muxer before it is stopped in close.
        drainEncoder(true)
        close()
        count = 0
    }


    suspend fun nextFrame(drawable: Drawable) {

        // count lives in the companion, so it is shared by every Recorder and reset only by end.
        count++
        irender.onProgress(count)
        withContext(Dispatchers.Main) {
            // Output is drained before each new frame so encoded buffers do not pile up in the
            // encoder.
            drainEncoder(false)
            val canvas = inputSurface.lockCanvas(null)
            try {
                // The whole surface is cleared so nothing from the previous frame stays under the
                // new drawing.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                // Scaling applies to the drawable's own bounds, e.g. 0.5 draws a 1440-wide
                // drawable 720 wide.
                canvas.scale(scaleFinal, scaleFinal)
                drawable.draw(canvas)
                mcurrentFrame = drawable
                Log.e("TAG", "nextFrame: draw")

            } catch (e: Exception) {
                e.printStackTrace()
                irender.onError()
                return@withContext

            } finally {

                Log.e("TAG", "nextFrame: unlock")
                // Posting in finally releases the canvas even if drawing throws; each posted
                // buffer becomes one encoder frame.
                inputSurface.unlockCanvasAndPost(canvas)
            }
            irender.success()

        }
    }


    @Throws(IOException::class)
    fun saveMediaToStorage(
        bitmap: Bitmap

    ) {
        var fos: OutputStream? = null
        val folder = "DCIM/ArtWiz-InstaStoryMaker/" + moutPutPath
        val file = File(folder, System.currentTimeMillis().toString() + "_image.png")

        // RELATIVE_PATH in MediaStore needs API 29, so older devices write straight to a file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // For devices running android >= Q
            mapplicationContext.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        System.currentTimeMillis().toString() + "_image.png"
                    )
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
                }

                // Insert the content URI
                val imageUri: Uri? = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                // If the insert returns null, fos stays null and nothing is written.
                fos = imageUri?.let {
                    resolver.openOutputStream(it)
                }
            }
        } else {
            // Most likely the device runs android < Q
            try {
                val target = File(Environment.getExternalStorageDirectory(), file.path)
                target.parentFile?.mkdirs()
                fos = FileOutputStream(target)
            } catch (e: Exception) {
                Log.e("TAG", "saveMediaToStorage: ${e.message}")
                e.printStackTrace()
            }
        }
        // use closes the stream even if compress throws.
        fos?.use {
            //Finally writing the bitmap to the output stream that we opened
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }


    interface IRenderProgressListem {
        fun onProgress(progress: Int)
        fun onError()
        fun success()

    }


    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        TODO("Not yet implemented")
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        doAnimate = false
        job.cancel()
    }

    companion object {
        private var mframerate = 0
        private lateinit var moutPutPath: String
        private lateinit var mapplicationContext: Context
        private var mcurrentFrame: Drawable? = null
        private var count = 0
        private lateinit var irender: IRenderProgressListem

        private const val DEFAULT_WIDTH = 0

        private var scaleFinal = 0f
        private const val DEFAULT_HEIGHT = 0
        private const val DEFAULT_FPS = 30 // fps
        private const val DEFAULT_IFRAME_INTERVAL = 5 // seconds between I-frames
        private const val TIMEOUT_USEC = 10000
        private const val VERBOSE = false
        private const val DEFAULT_BITRATE = 4000000
    }

    /**
     * These values live in the companion, so each new Recorder overwrites them for all existing
     * instances.
     */
    init {
        Companion.mframerate = mframerate
        Companion.moutPutPath = outPutPath
        Companion.mapplicationContext = applicationContext
        Companion.scaleFinal = scaleFinal
        Companion.irender = iRenderProgressListem
        startVideoEncoder(mimeType, createMediaFormat(
            mimeType,
            width,
            height,
            DEFAULT_BITRATE,
            DEFAULT_IFRAME_INTERVAL
        ))
        createMediaMuxer(videoOutput)
    }
}
