package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.SeekTest
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.SwipeLayoutToHideAndShow
import com.obvinor.smokeeffect.utils.SwipeLayoutToHideAndShowRemove
import com.obvinor.smokeeffect.utils.WaveformView
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.jvm.JvmField
import unnamed.AudioClipEditor
import unnamed.MusicMetadata
import unnamed.TemplateEditBinding

/**
 * Activity that loads the chosen music file, shows its waveform between start and end markers, and
 * plays, saves or removes the clip.
 */
class TemplateEditActivity : AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {
    private var Music_path: String? = null

    @JvmField
    var slide_down: Animation? = null
    private var isFadeinFadeout: Boolean = false
    private var mFile: File? = null
    private var mTitle: String? = null
    private var mArtist: String? = null
    private var mFinishActivity: Boolean = false
    private var mInfoContent: String? = null
    private var mLoadSoundFileThread: Thread? = null
    private var mLoadingLastUpdateTime: Long = 0
    private var mLoadingKeepGoing: Boolean = false
    private var mCanSeekAccurately: Boolean = false
    private var mSoundFile: AudioClipEditor? = null
    private var mPlayer: MediaPlayer? = null

    private var mHandler: Handler? = null
    private var mWaveformView: WaveformView? = null
    private var mStartMarker: MarkerView? = null
    private var mEndMarker: MarkerView? = null
    private var mStartPos: Int = 0
    private var mMaxPos: Int = 0

    private val handler = Handler()
    private var mMarkerLeftInset: Int = 0
    private var mMarkerRightInset: Int = 0
    private var mDensity: Float = 0.toFloat()



    /**
     * Expects Music_path to be set. Starts two threads: one prepares a MediaPlayer, the other
     * decodes the file for the waveform.
     */
    private fun loadFromFile() {

        mFile = File(Music_path)
        val mediaMetadata = MusicMetadata(this, Music_path)
        mTitle = mediaMetadata.title
        mArtist = mediaMetadata.artist

        var title = mTitle
        // The title becomes "Title - Artist" only when the artist is non-empty; otherwise it is
        // the bare title.
        if (mArtist != null && mArtist!!.isNotEmpty()) {
            title = "$mTitle - $mArtist"
        }
        setTitle(title)

        mLoadingLastUpdateTime = getCurrentTime()
        mLoadingKeepGoing = true
        mFinishActivity = false


        binding!!.musicEditor.musicPlaceholder.setVisibility(View.GONE)
        binding!!.musicEditor.waveformLayout.setVisibility(View.VISIBLE)
        binding!!.musicEditor.timeLayout.setVisibility(View.VISIBLE)

        // Returning false from the progress listener stops decoding.
        val listener = AudioClipEditor.ProgressListener { fractionComplete ->
            val now = getCurrentTime()
            // The timestamp is refreshed at most once per 100 ms, however often decoding reports
            // progress.
            if (now - mLoadingLastUpdateTime > 100) {
                mLoadingLastUpdateTime = now
            }
            mLoadingKeepGoing
        }


        // Stays false until the player thread has run the seek test, so early readers see false.
        mCanSeekAccurately = false
        // Runs off the UI thread because prepare() blocks. mPlayer is assigned only after
        // prepare() succeeds, so it stays null on an IOException.
        Thread {
            mCanSeekAccurately = SeekTest.CanSeekAccurately(getPreferences(Context.MODE_PRIVATE))
            try {
                val player = MediaPlayer()
                player.setDataSource(mFile!!.absolutePath)
                player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                player.prepare()
                mPlayer = player

            } catch (e: IOException) {
                e.printStackTrace()
            }

        }.start()


        mLoadSoundFileThread = object : Thread() {

            override fun run() {
                try {
                    mSoundFile = AudioClipEditor.open(mFile!!.absolutePath, listener)
                    // A null result means the format could not be opened. The error names the last
                    // dot-separated part of the lowercased name, e.g. "Song.MP3" gives "mp3", and
                    // "a.b.wav" gives "wav".
                    if (mSoundFile == null) {
                        val components = mFile!!.name.lowercase(Locale.getDefault()).split("\\.".toRegex()).toTypedArray()
                        val err: String
                        // A name without a dot splits into one part, so the no-extension message
                        // is used.
                        if (components.size < 2) {
                            err = resources.getString(R.string.no_extension_error)
                        } else {
                            err = resources.getString(R.string.bad_extension_error) + " " + components[components.size - 1]
                        }
                        val runnable = Runnable {
                            Toast.makeText(this@TemplateEditActivity, err, Toast.LENGTH_LONG).show()
                        }
                        // Toasts must be shown on the UI thread, so they are posted through the
                        // handler.
                        mHandler!!.post(runnable)
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    mInfoContent = e.toString()

                    val runnable = Runnable {
                        Toast.makeText(this@TemplateEditActivity, e.toString(), Toast.LENGTH_LONG).show()
                    }
                    mHandler!!.post(runnable)
                    return
                }

                // The GUI is built only if loading was not cancelled through mLoadingKeepGoing.
                // Otherwise finish() runs only when mFinishActivity is set.
                if (mLoadingKeepGoing) {
                    val runnable = Runnable {
                        loadGui()
                    }
                    mHandler!!.post(runnable)
                } else if (mFinishActivity) {
                    finish()
                }
            }
        }
        mLoadSoundFileThread!!.start()
    }

    private fun loadGui() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        mDensity = metrics.density

        // Converts 24 dp to pixels, e.g. density 2.0 gives 48 px on each side.
        mMarkerLeftInset = (24 * mDensity).toInt()
        mMarkerRightInset = (24 * mDensity).toInt()


        mWaveformView = findViewById(R.id.waveform) as WaveformView
        mWaveformView!!.setListener(this)

        // Stays 0 when there is no decoded file or the waveform already holds one.
        mMaxPos = 0

        // Leaves a sound file that is already on the waveform in place instead of replacing it.
        if (mSoundFile != null && !mWaveformView!!.hasSoundFile()) {
            mWaveformView!!.setSoundFile(mSoundFile)
            mWaveformView!!.recomputeHeights(mDensity)
            mMaxPos = mWaveformView!!.maxPos()

        }

        mStartMarker = findViewById(R.id.startmarker) as MarkerView
        mStartMarker!!.setListener(this)
        mStartMarker!!.alpha = 1f
        mStartMarker!!.isFocusable = true
        mStartMarker!!.isFocusableInTouchMode = true


        mEndMarker = findViewById(R.id.endmarker) as MarkerView
        mEndMarker!!.setListener(this)
        mEndMarker!!.alpha = 1f
        mEndMarker!!.isFocusable = true
        mEndMarker!!.isFocusableInTouchMode = true

        updateDisplay()


        // Toggling fade restarts playback from mStartPos.
        binding!!.musicEditor.fadeSwitch.setOnCheckedChangeListener { compoundButton, b ->
            isFadeinFadeout = b
            onPlay(mStartPos)
        }

        binding!!.musicEditor.saveMusicButton.setOnClickListener {
            binding!!.backButton.isClickable = true
            binding!!.saveButton.isClickable = true

            destyroyed()

            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            // Toggles the panel: GONE becomes VISIBLE and anything else becomes GONE.
            binding!!.musicEditor.musicPanel.visibility = if (binding!!.musicEditor.musicPanel.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.musicEditor.musicPanel.animation = slide_down
            // If the switch was on, unchecking it fires the listener above, which calls
            // onPlay(mStartPos).
            binding!!.musicEditor.fadeSwitch.isChecked = false
            onMusicSave()

        }

        binding!!.musicEditor.removeMusicButton.setOnClickListener {
            binding!!.backButton.isClickable = true
            binding!!.saveButton.isClickable = true

            removeWaveMusic()

            binding!!.musicEditor.fadeSwitch.isChecked = false

            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.musicEditor.musicPanel.visibility = if (binding!!.musicEditor.musicPanel.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.musicEditor.musicPanel.animation = slide_down
            binding!!.musicEditor.musicPlaceholder.visibility = View.GONE
            binding!!.musicEditor.addMusicButton.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing unless the unlock panel is visible. When it is, the panel is hidden, the swipe
     * is cancelled, the theme list is re-enabled and the flags are reset.
     */
    private fun unlockThemesIfShown() {
        if (binding!!.unlockThemes.container.visibility == View.VISIBLE) {
            binding!!.themesView.isEnabled = true
            swipeLayoutToHideAndShow!!.cancel()
            isFirstTimeTouch = true
            shared!!.setThemeUnlock(false)
            val slide_down1 = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)

            binding!!.unlockThemes.container.visibility = View.GONE
            binding!!.unlockThemes.container.animation = slide_down1
        }
    }

    /**
     * Does nothing unless the watermark panel is visible.
     */
    private fun removeWaterMarkIfShown() {
        if (binding!!.removeWaterMark.container.visibility == View.VISIBLE) {
            swipeLayoutToHideAndShowRemove!!.cancel()
            isFirstTimeTouchRemove = true
            shared!!.setIsWaterMarkRemove(false)
            val slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)

            binding!!.removeWaterMark.container.animation = slide_down
            binding!!.removeWaterMark.container.visibility = View.GONE
        }
    }

    // Falls back to the music folder itself when the subfolder can't be made.
    private fun makeRingtoneFilename(title: CharSequence, extension: String): String {
        var externalRootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
        // Ensures a trailing slash so the subfolder and file name join correctly.
        if (!externalRootDir.endsWith("/")) {
            externalRootDir += "/"
        }
        val subdir = externalRootDir + "ArtWiz/"
        val dir = File(subdir)
        dir.mkdirs()

        if (dir.isDirectory) {
            externalRootDir = subdir
        }

        // The extension is appended directly, so it must carry its dot. For example, "MyMusic" and
        // ".m4a" give <music dir>/ArtWiz/MyMusic.m4a.
        return "$externalRootDir$title$extension"
    }



    private fun saveMyMusic() {
        saveRingtone("MyMusic")
    }

    /**
     * These fields are static, so every instance of the activity shares them.
     */
    companion object {
        @JvmField
        var binding: TemplateEditBinding? = null


        @JvmField
        var isFirstTimeTouch = false
        @JvmField
        var isFirstTimeTouchRemove = false
    }

    private var shared: Shared? = null
    private var swipeLayoutToHideAndShow: SwipeLayoutToHideAndShow? = null
    private var swipeLayoutToHideAndShowRemove: SwipeLayoutToHideAndShowRemove? = null

}
