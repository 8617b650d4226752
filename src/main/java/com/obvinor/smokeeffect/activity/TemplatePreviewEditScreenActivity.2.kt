package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.DataImagePOJO
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.SeekTest
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject
import unnamed.AudioClipEditor
import unnamed.MusicMetadata
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {

    private var mDensity = 0f
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0
    private var Music_path: String? = null
    private var isFadeinFadeout = false
    private var mWaveformView: WaveformView? = null
    private var mStartMarker: MarkerView? = null
    private var mEndMarker: MarkerView? = null
    private var mMaxPos = 0
    private var mStartPos = 0

    private var mLoadingKeepGoing = false
    private var mLoadingLastUpdateTime: Long = 0
    private var mCanSeekAccurately = false
    private var mSoundFile: AudioClipEditor? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    private var handler = Handler();
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowAllImg: ArrayList<LottieImageAssetsClassModel>? = null
    private var shared: Shared? = null

    private var mFile: File? = null
    private var mTitle: String? = null
    private var mArtist: String? = null
    private var mInfoContent: String? = null
    private var mFinishActivity = false
    private var jsongStringFiles: String? = null
    private var dataImagePOJOArrayList = ArrayList<DataImagePOJO>()
    @JvmField
    var slide_down: Animation? = null
    private var mHandler: Handler? = null
    private var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = null
    private var mLoadSoundFileThread: Thread? = null


    private fun loadFromFile() {
        mFile = File(Music_path)
        val metadata =
            MusicMetadata(this, Music_path)
        mTitle = metadata.title
        mArtist = metadata.artist
        var title = mTitle
        if (mArtist != null && mArtist!!.isNotEmpty()) {
            title = "$title - $mArtist"
        }
        setTitle(title)

        mLoadingLastUpdateTime = getCurrentTime()
        mLoadingKeepGoing = true
        mFinishActivity = false

        binding!!.musicWaveLayout.waveformLayout.visibility = View.GONE
        binding!!.musicWaveLayout.loadingProgress.visibility = View.VISIBLE
        binding!!.musicWaveLayout.loadingText.visibility = View.VISIBLE

        // The listener returns mLoadingKeepGoing, so clearing that flag is what the loader sees on
        // each progress callback.
        val listener: AudioClipEditor.ProgressListener =
            AudioClipEditor.ProgressListener { fractionComplete ->
                val now = getCurrentTime()
                if (now - mLoadingLastUpdateTime > 100) {
                    mLoadingLastUpdateTime = now
                }
                mLoadingKeepGoing
            }
        mCanSeekAccurately = false
        // Prepare the media player in a background thread
        object : Thread() {
            override fun run() {
                mCanSeekAccurately = SeekTest.CanSeekAccurately(getPreferences(Context.MODE_PRIVATE))
                try {
                    val player = MediaPlayer()
                    player.setDataSource(mFile!!.absolutePath)
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    player.prepare()
                    setMPlayer(player)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }.start()

        // Load the sound file in a background thread
        mLoadSoundFileThread = object : Thread() {
            override fun run() {
                try {
                    mSoundFile = AudioClipEditor.open(
                        mFile!!.absolutePath, listener
                    )
                    if (mSoundFile == null) {
                        // The name is lowercased and split on dots to build the error text:
                        // "song.XYZ" gives ["song", "xyz"] and the message ends in " xyz", while
                        // "song" gives one piece and the no-extension message.
                        val components = mFile!!.name.lowercase(Locale.getDefault()).split(Regex("\\.")).toTypedArray()
                        val err = if (components.size < 2) resources.getString(R.string.no_extension_error) else resources.getString(
                            R.string.bad_extension_error
                        ) + " " + components[components.size - 1]
                        // mHandler is dereferenced with !! here and below, so it must be set
                        // before this thread finishes or fails; the alert is posted so it runs on
                        // the handler's thread.
                        mHandler!!.post { showFinalAlert(Exception(), err) }
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    mInfoContent = e.toString()
                    mHandler!!.post {
                        val errorMessage: CharSequence = resources.getText(R.string.read_error)
                        showFinalAlert(e, errorMessage)
                    }
                    return
                }

                // The waveform UI is shown only while mLoadingKeepGoing is still true; otherwise
                // the activity is finished only if mFinishActivity was set.
                if (mLoadingKeepGoing) {
                    mHandler!!.post {
                        if (binding!!.previewLayout.lottieAnimationView != null) {
                            binding!!.previewLayout.lottieAnimationView.cancelAnimation()
                            binding!!.previewLayout.lottieAnimationView.playAnimation()
                        }
                        finishOpeningSoundFile()
                        binding!!.musicWaveLayout.waveformLayout.setBackgroundColor(resources.getColor(R.color.black))
                        binding!!.musicWaveLayout.waveformLayout.visibility = View.VISIBLE
                        binding!!.musicWaveLayout.loadingProgress.visibility = View.GONE
                        binding!!.musicWaveLayout.loadingText.visibility = View.GONE
                    }
                } else if (mFinishActivity) {
                    this@TemplatePreviewEditScreenActivity.finish()
                }
            }
        }
        (mLoadSoundFileThread as Thread).start()

    }


    private fun loadFromJsonFileDataJSON(strings: String) {
        val listDataNew = readFromDataJsonFiles(strings)
        try {
            val jsonObject = JSONObject(listDataNew)
            val jsonArray = jsonObject.getJSONArray("assets")
            // Both lists are cleared before refilling, so they must be non-null, and a reload
            // never keeps stale entries.
            mListUserSelectImageShow!!.clear()
            mListUserSelectImageShowRecentImg!!.clear()
            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObject1 = jsonArray.getJSONObject(i)
                val model = LottieImageAssetsClassModel()
                val id = jsonObject1.getString("id")
                if (id.contains("image")) {
                    model.id = jsonObject1.getString("id")
                    model.width = jsonObject1.getInt("w")
                    model.height = jsonObject1.getInt("h")
                    model.dirName = jsonObject1.getString("u")
                    model.fileName = jsonObject1.getString("p")
                    // dirName and fileName are joined with no separator, so "u" must end in one:
                    // "images/" plus "img_0.png" gives ".../<jsongStringFiles>/images/img_0.png".
                    model.path =
                        ConfigPath.pathFromMainTemplate() + this.jsongStringFiles + "/" + model.dirName + model.fileName
                    model.orignalpath = model.path
                    // dataImagePOJOArrayList is indexed by the asset position i, not by a count of
                    // image assets, so it needs an entry for every index up to the last image
                    // asset. Only entries whose delegate flag is exactly "1" are added to both
                    // lists.
                    if (dataImagePOJOArrayList[i].is_img_delegate() != null && dataImagePOJOArrayList[i].is_img_delegate()
                            .contentEquals("1")
                    ) {
                        mListUserSelectImageShow!!.add(model)
                        mListUserSelectImageShowRecentImg!!.add(model)
                    }
                }
            }
            Log.e("TAG", "loadFromJsonFileDataJSON:yess " + mListUserSelectImageShowAllImg!!.size)
            Log.e("TAG", "loadFromJsonFileDataJSON:IsUserSelect " + IsUserSelect)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun loadFromJsonFileTextDetails(strings: String) {

        // The list is cleared first so a repeated load does not append duplicates.
        dataImagePOJOArrayList.clear()
        val listDataNew = readFromFileTextDetail(strings)
        try {

            val jsonObject = JSONObject(listDataNew)
            val jsonArray = jsonObject.getJSONArray("data_images")

            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObject1 = jsonArray.getJSONObject(i)
                val dataImagePOJO = DataImagePOJO()
                dataImagePOJO.images = jsonObject1.getString("images")
                dataImagePOJO.witdh = jsonObject1.getString("witdh")
                dataImagePOJO.set_img_delegate(jsonObject1.getString("is_img_delegate"))
                dataImagePOJO.height = jsonObject1.getString("height")

                this.dataImagePOJOArrayList.add(dataImagePOJO)
                Log.e("TAG", "loadFromJsonFileTextDetails:siuze " + dataImagePOJOArrayList.size)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            // This runs even when parsing fails, and always after data_images is read, because
            // loadFromJsonFileDataJSON reads dataImagePOJOArrayList. After a partial failure, the
            // list keeps the entries parsed before the error.
            loadFromJsonFileDataJSON(strings)
        }
    }

    private fun loadGui() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        mDensity = metrics.density
        // The markers are inset by 24 dp each side: at density 2.0 that is 48 px, at 3.0 it is 72
        // px.
        mMarkerLeftInset = (24 * mDensity).toInt()
        mMarkerRightInset = (24 * mDensity).toInt()

        mWaveformView = findViewById<View>(R.id.waveform) as WaveformView
        mWaveformView!!.setListener(this)

        // mMaxPos stays 0 unless a sound file is loaded and the waveform has none yet, so an
        // existing waveform is not reset.
        mMaxPos = 0
        if (mSoundFile != null && !mWaveformView!!.hasSoundFile()) {
            mWaveformView!!.setSoundFile(mSoundFile)
            mWaveformView!!.recomputeHeights(mDensity)
            mMaxPos = mWaveformView!!.maxPos()
        }


        mStartMarker = findViewById<View>(R.id.startmarker) as MarkerView
        mStartMarker!!.setListener(this)
        mStartMarker!!.alpha = 1f
        mStartMarker!!.isFocusable = true
        mStartMarker!!.isFocusableInTouchMode = true

        mEndMarker = findViewById<View>(R.id.endmarker) as MarkerView
        mEndMarker!!.setListener(this)
        mEndMarker!!.alpha = 1f
        mEndMarker!!.isFocusable = true
        mEndMarker!!.isFocusableInTouchMode = true


        updateDisplay()


        // Toggling fade restarts playback from mStartPos so the change is heard at once.
        binding!!.musicWaveLayout.fadeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            isFadeinFadeout = isChecked
            onPlay(mStartPos)
        }


        binding!!.musicWaveLayout.saveMusicButton.setOnClickListener { v ->
            destyroyed()
            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.musicWaveLayout.musicPanel.visibility =
                if (binding!!.musicWaveLayout.musicPanel.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.musicWaveLayout.musicPanel.animation = slide_down
            // The fade switch is reset so the next clip starts without fade.
            binding!!.musicWaveLayout.fadeSwitch.isChecked = false
            onMusicSave()
        }

        binding!!.musicWaveLayout.removeMusicButton.setOnClickListener { v ->
            removeWaveMusic()
            binding!!.musicWaveLayout.fadeSwitch.isChecked = false
            slide_down = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down)
            binding!!.musicWaveLayout.musicPanel.visibility =
                if (binding!!.musicWaveLayout.musicPanel.visibility == View.GONE) View.VISIBLE else View.GONE
            binding!!.musicWaveLayout.musicPanel.animation = slide_down
            binding!!.musicWaveLayout.waveformLayout.visibility = View.GONE
            binding!!.musicWaveLayout.noMusicLayout.visibility = View.VISIBLE
        }
    }

    /**
     * This acts on the activity passed in, not on this, and does nothing unless its unlock panel
     * is visible.
     */
    private fun hideUnlockThemes(RecentMusicActivity: TemplatePreviewEditScreenActivity) {
        if (RecentMusicActivity.binding!!.unlockThemesLayout.unlockThemesPanel.visibility == View.VISIBLE) {
            isFirstTimeTouch = true
            RecentMusicActivity.shared!!.setThemeUnlock(false)
            val slide_down =
                AnimationUtils.loadAnimation(RecentMusicActivity.applicationContext, R.anim.slide_down)
            RecentMusicActivity.binding!!.unlockThemesLayout.unlockThemesPanel.visibility = View.GONE
            RecentMusicActivity.binding!!.unlockThemesLayout.unlockThemesPanel.animation = slide_down
        }
    }

    companion object {

        /**
         * Kept in the companion, so the value is shared by every instance and outlives any single
         * activity.
         */
        @JvmField
        var IsUserSelect = false
        private var isFirstTimeTouch = false

    }

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null

}
