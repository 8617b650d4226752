package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ContentValues
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.RenderMode
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.pojo.TextModelClass
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.Callback.onRewardedVideoCallBack
import com.sdk.ads.ads.AllInterstitialAdPriorityOne
import com.sdk.ads.ads.AllInterstitialAdVideo
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import unnamed.TemplatePreviewEditScreenBinding
import unnamed.TextPickerAdapter2
import unnamed.TemplateAdapter
import unnamed.PreviewImageAdapter

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
    ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener,
    WaveformView.WaveformListener {
    var isFirstTimeClick: Boolean = true
        private set
    private var arrFontName: ArrayList<String> = ArrayList()
    private var mfFontDelegate: fontDelegate? = null
    private var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
    private var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? =
        null
    var isSetRecent = false
        private set
    private var assestTextListAdapter: TextPickerAdapter2? = null
    private var snapHelper: LinearSnapHelper = LinearSnapHelper()
    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null
    private var tempmlistTemplate: MutableList<CategoryTheme>? = null
    private var jsongStringFiles: String? = null
    private var cmd: Array<String>? = null
    /**
     * A null value selects the template's own audio in loadBinary.
     */
    private var Music_path: String? = null
    private var FileName: String? = ""
    var isSound: String? = null
        private set
    private var mPlayer: MediaPlayer? = null
    /**
     * Only read when Music_path is set, and it selects MyFade.mp3 over MyMusic.mp3.
     */
    var isFadeinFadeout: Boolean = false
        private set
    private var imageShowTemplateAdapter: PreviewImageAdapter? = null
    var isTypography: String? = null
        private set
    var shared: Shared? = null
        private set
    var refreshAdapter: TemplateAdapter? = null
        private set
    private var slide_up: Animation? = null

    /*=========================================================/
    //    =========================================================
    //    M E T H O D > isDownLoadTemplate
    //    =========================================================
    /=========================================================*/
    fun isDownLoadTemplate(zips: String): Boolean {
        var iswatermark = false
        val file1 = File(ConfigPath.pathFromMainTemplate())
        try {
            // Turns a zip URL into its folder name, e.g. ".../abc.zip" -> "abc". The result is
            // then looked up under the main template path. A name without '.' makes substring
            // throw, and the method then returns false.
            val filenmae1 = zips.substring(zips.lastIndexOf('/') + 1)
            val filename = filenmae1.substring(0, filenmae1.lastIndexOf('.'))
            val str = file1.toString() + "/" + filename
            iswatermark = File(str).exists()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return iswatermark
    }

    /**
     * The list must be non-null despite the nullable parameter.
     */
    fun loadFromText(mListTexColor: ArrayList<TextModelClass>?) {
        Log.e("@!!TAG", "loadFromText:size " + mListTexColor!!.size)
        assestTextListAdapter = TextPickerAdapter2(this, mListTexColor)
        val llmHorizontal2 = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        binding!!.textLayout.textRecycler.setLayoutManager(llmHorizontal2)
        binding!!.textLayout.textRecycler.setAdapter(assestTextListAdapter)
        // SnapHelper throws IllegalStateException when the RecyclerView already has a fling
        // listener. This guard keeps repeated calls from attaching it again.
        if (binding!!.textLayout.textRecycler.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(binding!!.textLayout.textRecycler)
            binding!!.textLayout.textRecycler.setOnFlingListener(snapHelper)
        }
    }

    fun loadImageFromAsset() {
        val llmHorizontal2 = LinearLayoutManager(
            applicationContext,
            RecyclerView.HORIZONTAL,
            false
        )
        binding!!.imageLayout.imageRecycler.setLayoutManager(llmHorizontal2)
        // mListUserSelectImageShow and FileName must be non-null here. The adapter receives the
        // list size as a string.
        imageShowTemplateAdapter =
            PreviewImageAdapter(
                this,
                mListUserSelectImageShow!!,
                mListUserSelectImageShow!!.size.toString() , FileName!!
            )
        binding!!.imageLayout.imageRecycler.setAdapter(imageShowTemplateAdapter)
    }

    fun loadImageFromAssetRecent() {
        val llmHorizontal2 = LinearLayoutManager(
            applicationContext,
            RecyclerView.HORIZONTAL,
            false
        )
        binding!!.imageLayout.imageRecycler.setLayoutManager(llmHorizontal2)
        Log.e(
            "TAG",
            "loadImageFromAssetRecent:size " + mListUserSelectImageShowRecentImg!!.size
        )
        imageShowTemplateAdapter?.setImageList(mListUserSelectImageShowRecentImg!!)
        imageShowTemplateAdapter =
            PreviewImageAdapter(
                this,
                mListUserSelectImageShowRecentImg!!,
                mListUserSelectImageShowRecentImg!!.size.toString(),
                FileName!!
            )
        binding!!.imageLayout.imageRecycler.setAdapter(imageShowTemplateAdapter)
    }

    /* Loads the unzipped template's data.json into the preview */
    fun loadFromDataJson(value: String?) {
        val dataFile = File(ConfigPath.pathFromMainTemplate() + value + "/data.json")
        if (dataFile.exists()) {
            try {
                val fis = FileInputStream(dataFile)
                // A null cache key means the parsed composition is not kept in Lottie's cache.
                val task = LottieCompositionFactory.fromJsonInputStream(fis, null)
                binding!!.previewLayout.lottieView.setRenderMode(RenderMode.HARDWARE)
                // Runs once parsing finishes, not before loadFromDataJson returns. Each image
                // asset gets a 0-based index and a 1-based size label. Three assets give index
                // 0,1,2 and size "1","2","3". The recent list is reset to empty each time.
                task.addListener { composition ->
                    mListUserSelectImageShow = ArrayList()
                    var index = 0
                    for (asset in composition.images.values) {
                        val f2 = LottieImageAssetsClassModel()
                        f2.height = asset.height
                        f2.width = asset.width
                        f2.size = (index + 1).toString()
                        f2.index = index
                        mListUserSelectImageShow!!.add(f2)
                        index++
                    }
                    mListUserSelectImageShowRecentImg = ArrayList()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class fontDelegate(
        val path: String
    ) :
        FontAssetDelegate() {
        /**
         * The font file must be named exactly after the family with a ".ttf" extension inside
         * path.
         */
        override fun fetchFont(fontFamily: String): Typeface {
            return Typeface.createFromFile(
                path + "/" + fontFamily + ".ttf"
            )
        }
    }

    /**
     * Tries the video ad first and falls back to the interstitial only when it fails to load. Both
     * close paths hide the watermark, store the removal in shared and restart playback.
     */
    fun loadADs() {
        AllInterstitialAdVideo.ShowInterstitialVideoAd(
            this,
            object : onRewardedVideoCallBack() {
                override fun onAdsClose() {
                    binding!!.previewLayout.watermarkView.setVisibility(View.GONE)
                    shared!!.setIsWaterMarkRemove(true)
                    restartPlayer()
                }

                override fun onAdsFailToLoad() {
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(
                        this@TemplatePreviewEditScreenActivity,
                        object : onRewardedVideoCallBack() {
                            override fun onAdsClose() {
                                binding!!.previewLayout.watermarkView.setVisibility(View.GONE)
                                shared!!.setIsWaterMarkRemove(true)
                                restartPlayer()
                            }
                        })
                }
            })
    }

    /**
     * After the ad closes, the theme is unlocked via setData and both adapters are refreshed.
     * onResume() is then called directly to rerun resume logic. viewPager must already have an
     * adapter.
     */
    fun loadADsUnloacThemes(themesId: String?) {
        AllInterstitialAdVideo.ShowInterstitialVideoAd(
            this,
            object : onRewardedVideoCallBack() {
                override fun onAdsClose() {
                    Log.e("onAdsClose", "onAdsClose: ")
                    setData(themesId)
                    binding!!.viewPager.adapter!!.notifyDataSetChanged()
                    refreshAdapter?.notifyDataSetChanged()
                    onResume()
                }

                override fun onAdsFailToLoad() {
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(
                        this@TemplatePreviewEditScreenActivity,
                        object : onRewardedVideoCallBack() {
                            override fun onAdsClose() {
                                setData(themesId)
                                binding!!.viewPager.adapter!!.notifyDataSetChanged()
                                refreshAdapter?.notifyDataSetChanged()
                                onResume()
                            }
                        })
                }
            })
    }

    fun loadMusic(filePath: String?) {
        // Stops current playback before a new MediaPlayer replaces mPlayer.
        onStopPlay()
        jsongStringFiles = filePath
        try {
            val filepath = ConfigPath.pathFromMainTemplate() + jsongStringFiles + "/aud_0.mp3"
            Log.e("TAG", "loadMusic: filePath=> $filepath")
            mPlayer = MediaPlayer()
            if (mPlayer!!.isPlaying) {
                mPlayer!!.reset()
                Log.e("TAG", "loadMusic: reset")
            }
            // Looping is set before prepare(), and prepare() blocks until the file is ready. On
            // any caught exception, mPlayer stays an unprepared player.
            mPlayer!!.setDataSource(filepath)
            mPlayer!!.setLooping(true)
            mPlayer!!.prepare()
            mPlayer!!.start()
            Log.e("TAG", "loadMusic: load")
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Log.e("TAG", "loadMusic: load" + e.message)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Log.e("TAG", "loadMusic: load" + e.message)
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("TAG", "loadMusic: load" + e.message)
        }
    }

    fun loadData() {
        // Appends without clearing, so each call adds AppController.previewList again.
        // tempmlistTemplate must be non-null.
        tempmlistTemplate!!.addAll(AppController.previewList)
        callPos()
        setAdapter()
    }

    /**
     * For each wanted font name, this scans the font folder for a file whose name without
     * extension matches. The delegate keeps the folder of the last match. If nothing matches, the
     * previous delegate stays set. An empty arrFontName sets no delegate and starts no animation
     * here.
     */
    fun loadFromFont() {
        val file1 = File(ConfigPath.getPathFromFonts())
        val title = file1.listFiles()
        var i1 = 0
        val len = arrFontName.size
        while (i1 < len) {
            var j = 0
            val len2 = title.size
            while (j < len2) {
                val filenmae1 = title[j].name
                val FileName =
                    filenmae1.substring(0, title[j]!!.name.lastIndexOf("."))
                if (FileName.contentEquals(arrFontName[i1])) {
                    val path = title[j].parent
                    mfFontDelegate = fontDelegate(path)
                }
                j++
            }
            binding!!.previewLayout.lottieView.setFontAssetDelegate(mfFontDelegate)
            binding!!.previewLayout.lottieView.playAnimation()
            i1++
        }
    }

    fun loadUnlockThemes() {
        Log.e("@@TAG", "onResume: 3")
        binding!!.unlockThemeLayout.unlockAnimation.setAnimation("lottie_theme_success.json")
        binding!!.unlockThemeLayout.unlockAnimation.playAnimation()
        val slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        binding!!.unlockThemeLayout.unlockContainer.visibility = View.VISIBLE
        binding!!.unlockThemeLayout.unlockContainer.animation = slide_up
        // Handler() binds to the calling thread's Looper, so this must be called from the main
        // thread. The container is hidden after 1500 ms.
        Handler().postDelayed(
            {
                binding!!.unlockThemeLayout.unlockContainer.visibility = View.GONE
            }, 1500
        )
    }

    /*=========================================================/
    //    =========================================================
    //    M E T H O D >  loadViewRemoveWaterMark
    //    =========================================================
    /=========================================================*/
    fun loadViewRemoveWaterMark() {
        binding!!.removeWatermarkLayout.removeWatermarkAnimation.setAnimation("lottie_theme_success_rem.json")
        binding!!.removeWatermarkLayout.removeWatermarkAnimation.playAnimation()
        val slide_up = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        binding!!.removeWatermarkLayout.removeWatermarkContainer.visibility = View.VISIBLE
        binding!!.removeWatermarkLayout.removeWatermarkContainer.animation = slide_up
        Handler().postDelayed(
            {
                // The flag is read before anything changes. The watermark view is hidden either
                // way, but the player restarts only when removal was already recorded in shared.
                val isWaterMarkShow = shared!!.isWaterMarkRemove
                binding!!.previewLayout.watermarkView.visibility = View.GONE
                binding!!.removeWatermarkLayout.removeWatermarkContainer.visibility = View.GONE
                if (isWaterMarkShow) {
                    shared!!.setIsWaterMarkRemove(true)
                    restartPlayer()
                }
            }, 1500
        )
    }

    /*=========================================================/
    //    =========================================================
    //    M E T H O D >  loadBinary
    //    =========================================================
    /=========================================================*/
    fun loadBinary(videoPath : String,fileWaterMark : File,path : String,fileOutPut : File){
        // Same path that loadMusic plays, so preview and export use the same template audio.
        val audioMusic = ConfigPath.pathFromMainTemplate() + jsongStringFiles + "/aud_0.mp3"
        // These user tracks are fixed files under the public Music directory. If the selected one
        // is missing, ffmpeg fails and the failure branch runs.
        val audioMusicUser = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path +
                "/ArtWiz/MyMusic.mp3"
        val audioTypoUser = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path +
                "/ArtWiz/MyFade.mp3"

        // Picks one of six ffmpeg commands. A null Music_path means the template's own aud_0.mp3
        // is used. Otherwise the user's track is used, and MyFade.mp3 replaces MyMusic.mp3 when
        // isFadeinFadeout is set. With the watermark removed there are only two inputs and no
        // filter. Otherwise the watermark image is the second input and gets overlaid.
        cmd = if (Music_path == null) {
            if (shared!!.isWaterMarkRemove) arrayOf(
                "-y", "-i", videoPath,
                "-i", audioMusic, "-vb", "200M", path
            ) else arrayOf(
                "-y", "-i", videoPath, "-i", fileWaterMark.absolutePath, "-i", audioMusic,
                "-filter_complex", "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                "-vb", "200M", path
            )
        } else {
            if (isFadeinFadeout) {
                if (shared!!.isWaterMarkRemove) arrayOf(
                    "-y", "-i", videoPath,
                    "-i", audioTypoUser, "-vb", "200M", path
                ) else {
                    arrayOf(
                        "-y", "-i", videoPath, "-i", fileWaterMark.absolutePath, "-i", audioTypoUser,
                        "-filter_complex", "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                        "-vb", "200M", path
                    )
                }
            } else {
                if (shared!!.isWaterMarkRemove) arrayOf(
                    "-y", "-i", videoPath,
                    "-i", audioMusicUser, "-vb", "200M", path
                ) else arrayOf(
                    "-y", "-i", videoPath, "-i", fileWaterMark.absolutePath, "-i", audioMusicUser,
                    "-filter_complex", "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                    "-vb", "200M", path
                )
            }
        }

        // Runs asynchronously, and only the callback knows the outcome. "-y" overwrites an
        // existing file at path. Only success clears the recent image and sets isSetRecent. A
        // failure sets it false, and a cancel leaves it unchanged.
        FFmpeg.executeAsync(cmd!!
        ) { executionId, returnCode ->
            when (returnCode) {
                Config.RETURN_CODE_SUCCESS -> {
                    Log.e(ContentValues.TAG, "Command execution completed successfully.")
                    // Makes the new file visible to the media index so galleries can list it.
                    ConfigPath.scanMedia(this, path)
                    Log.e("AFTER", "" + ConfigPath.fileSizeInMB(fileOutPut))
                    Log.e("TAG", "onSuccess 1.0: OutPut=>" + path)
                    Toast.makeText(
                        this,
                        "Create Video Saved To " + fileOutPut.absolutePath, Toast.LENGTH_SHORT
                    ).show()

                    // ==========================RESET================================================
                    shared!!.setRecent_Image("")
                    alertDialogCreate(this@TemplatePreviewEditScreenActivity, path)
                    isSetRecent = true
                    // ==========================RESET================================================
                }
                Config.RETURN_CODE_CANCEL -> {
                    Log.e(ContentValues.TAG, "Command execution cancelled by user.")
                }
                else -> {
                    Log.i(
                        ContentValues.TAG,
                        String.format(
                            "Command execution failed with rc=%d and the output below.",
                            returnCode
                        )
                    )
                    isSetRecent = false
                }
            }
        }
    }
}
