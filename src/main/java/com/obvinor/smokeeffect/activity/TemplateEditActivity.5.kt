package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.TextDelegate
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.obvinor.smokeeffect.pojo.DataImagePOJO
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.pojo.TextModelClass
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.SwipeLayoutToHideAndShow
import com.obvinor.smokeeffect.utils.SwipeLayoutToHideAndShowRemove
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.Callback.onInterstitialAdsClose
import com.sdk.ads.Callback.onRewardedVideoCallBack
import com.sdk.ads.ads.AllInterstitialAdPriorityOne
import com.sdk.ads.ads.AllInterstitialAdVideo
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.ArrayList
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject
import unnamed.TemplateEditBinding
import unnamed.TextPickerAdapter

/**
 * Editor for a Lottie template. It loads the template from storage, scrubs the preview with a seek
 * bar kept in sync with audio, and muxes audio and an optional watermark into the export with
 * FFmpeg.
 */
class TemplateEditActivity: AppCompatActivity(), View.OnClickListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener,
    MarkerView.MarkerListener, WaveformView.WaveformListener
{

    // These members are static, so binding and the watermark flag are shared by every instance in
    // the process.
    companion object {
        @JvmField
        var binding:TemplateEditBinding? = null

        var isWatermark:Boolean = false
    }

    lateinit  var  text_detail:Array<String>
    lateinit var text_font  :Array<String>

    var Music_path: String? = null
        get() =  field
        private set

    private var assestTextListAdapter: TextPickerAdapter? = null
    var isFadeinFadeout = false
        get() =  field
        private set
    var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? =
        null
        get() = field

        private set

    private var cmd: Array<String>? = null
    internal var mPlayer: MediaPlayer? = null
    var media_length = 0
        get() = field
        private set
    private var mStartPos = 0
    var isTypography: String? = null
        get() = field
        private set
    var isSound: String? = null
        get() = field
        private set
    private var arrFontName: ArrayList<String> = ArrayList()
    var mfFontDelegate: fontDelegate? = null
        get() = field

        private set

    private var dataImagePOJOArrayList: ArrayList<DataImagePOJO> = ArrayList()
    private var jsongStringFiles: String? = null

    var Zip: String? = ""
        private set

    var filess: String = ""
        set

    var themes_id: String? = ""
        private set

    var textDelegate: TextDelegate? = null
        set
    var shared:Shared? = null
        private set


    var view: String? = ""

    var slide_up: Animation? = null
        get() = field
        private set
    var snapHelper:LinearSnapHelper = LinearSnapHelper()
        get() = field

        private set
    var tempEndPos = 0
        get() = field

        private set
    var startX = 0
        get() = field

        private set
    var mainDiff = 0
        get() = field

        private set
    var swipeLayoutToHideAndShow: SwipeLayoutToHideAndShow? = null
        get() = field
        private set
    var swipeLayoutToHideAndShowRemove: SwipeLayoutToHideAndShowRemove? = null
        get() = field
        private set


    fun init() {
        val from_data_json = File(ConfigPath.pathFromMainTemplate())
        try {
            // Template folder name: file name of the zip without its extension
            jsongStringFiles = Zip!!.substring(Zip!!.lastIndexOf('/') + 1).substring(0, Zip!!.substring(Zip!!.lastIndexOf('/') + 1).lastIndexOf('.'))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Example: a Zip ending in "/theme1.zip" gives <templates>/theme1. A name without '.'
        // throws inside the try, leaving jsongStringFiles at its previous value.
        filess = "$from_data_json/$jsongStringFiles"
        // A missing template folder triggers the download dialog. Otherwise the template is loaded
        // from disk.
        if (!File(filess).exists()) {
            AlertDailogDownloadZipFiles(jsongStringFiles)
        } else {
            DataLoadAll(jsongStringFiles)
        }
        binding!!.seekBar.setMax(300)
        binding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
                runOnUiThread {
                    // While the animation runs, the update listener below writes the seek bar,
                    // which calls back here. This check stops that value being pushed back into
                    // the animation.
                    if (!binding!!.layoutPlayer.lottieView.isAnimating) {
                        binding!!.layoutPlayer.lottieView.scale = 0.1f
                        // The seek bar spans 0..300, so progress 150 maps to animation progress
                        // 0.5.
                        binding!!.layoutPlayer.lottieView.progress = i / 300.0f
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 1")
                // Animation and audio are both paused while the user drags.
                binding!!.layoutPlayer.lottieView.pauseAnimation()
                if (mPlayer != null) {
                    mPlayer!!.pause()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 2")
                binding!!.layoutPlayer.lottieView.resumeAnimation()
                var j = seekBar.progress.toLong()
                if (Music_path != null) {
                    // With a user track chosen, audio restarts from mStartPos instead of seeking
                    // to the bar position.
                    onPlay(mStartPos)
                } else {
                    // Seek the audio to the position matching the seek bar
                    mPlayer!!.seekTo(((j * binding!!.layoutPlayer.lottieView.duration) / 1000 + 100).toInt())
                    mPlayer!!.start()
                }
            }
        })
        // Keep the seek bar in step with the running animation
        binding!!.layoutPlayer.lottieView.addAnimatorUpdateListener { animation ->
            binding!!.seekBar.progress = (animation.animatedFraction * 300).toInt()
        }
    }

    fun loadADs() {
        AllInterstitialAdVideo.ShowInterstitialVideoAd(
            this@TemplateEditActivity,
            object : onRewardedVideoCallBack {
                // Both the rewarded close and the fallback interstitial close remove the
                // watermark. The removal is stored in Shared and in the static flag read by
                // loadBinary.
                override fun onAdsClose() {
                    binding!!.layoutPlayer.imgWatermark.visibility = View.GONE
                    shared!!.setIsWaterMarkRemove(true)
                    isWatermark = true
                }

                override fun onAdsFailToLoad() {
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(
                        this@TemplateEditActivity,
                        object : onInterstitialAdsClose {
                            override fun onAdsClose() {
                                binding!!.layoutPlayer.imgWatermark.visibility = View.GONE
                                shared!!.setIsWaterMarkRemove(true)
                                isWatermark = true
                            }
                        }
                    )
                }
            })
    }

    fun loadADsUnloacThemes() {
        AllInterstitialAdVideo.ShowInterstitialVideoAd(
            this@TemplateEditActivity,
            object : onRewardedVideoCallBack {
                override fun onAdsClose() {
                    // Either ad path ends in setData(), so a failed video ad still unlocks through
                    // the interstitial.
                    setData()
                }

                override fun onAdsFailToLoad() {
                    AllInterstitialAdPriorityOne.ShowInterstitialAd(
                        this@TemplateEditActivity,
                        object : onInterstitialAdsClose {
                            override fun onAdsClose() {
                                setData()
                            }
                        }
                    )
                }
            })
    }

    fun loadBinary(
        videoPath: String,
        fileWaterMark: File,
        OutPutPath: String,
        fileOutPut: File
    ) {
        val WATER_MARK = ConfigPath.pathFromMainTemplate() + jsongStringFiles + "/aud_0.mp3"
        val MY_MUSIC = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
            .getPath() + "/ArtWiz/MyMusic.mp3"
        val MY_FADE = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
            .getPath() + "/ArtWiz/MyFade.mp3"
        // Mux the video with its audio track; overlay the watermark unless it was removed
        cmd = if (Music_path == null) {
            // Once the watermark is removed, the image input and overlay filter are left out.
            if (isWatermark) {
                arrayOf("-y", "-i", videoPath, "-i", WATER_MARK, "-vb", "200M", OutPutPath)
            } else arrayOf(
                "-y",
                "-i",
                videoPath,
                "-i",
                fileWaterMark.absolutePath,
                "-i",
                WATER_MARK,
                "-filter_complex",
                "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                "-vb",
                "200M",
                OutPutPath
            )
        } else if (isFadeinFadeout) {
            if (isWatermark) {
                arrayOf("-y", "-i", videoPath, "-i", MY_FADE, "-vb", "100M", OutPutPath)
            } else arrayOf(
                "-y",
                "-i",
                videoPath,
                "-i",
                fileWaterMark.absolutePath,
                "-i",
                MY_FADE,
                "-filter_complex",
                "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                "-vb",
                "100M",
                OutPutPath
            )
        } else if (isWatermark) {
            arrayOf("-y", "-i", videoPath, "-i", MY_MUSIC, "-vb", "100M", OutPutPath)
        } else {
            arrayOf(
                "-y",
                "-i",
                videoPath,
                "-i",
                fileWaterMark.absolutePath,
                "-i",
                MY_MUSIC,
                "-filter_complex",
                "overlay=x='W-min(t*W/3\\,200)':main_h-overlay_h-10",
                "-vb",
                "100M",
                OutPutPath
            )
        }
        // The callback can arrive off the main thread, so view updates are posted with
        // runOnUiThread. The second argument is the FFmpeg return code.
        FFmpeg.executeAsync(cmd) { l, i ->
            runOnUiThread {
                when (i) {
                    Config.RETURN_CODE_SUCCESS -> {
                        // On success the loading views are hidden only when the output file
                        // exists. Otherwise the preview opens with the input videoPath.
                        if (fileOutPut.exists()) {
                            binding!!.layoutPlayer.layoutLoading.visibility = View.GONE
                            binding!!.layoutPlayer.progressLoading.visibility = View.GONE
                            binding!!.layoutPlayer.imgWatermark.visibility = View.GONE
                        } else {
                            val intent = Intent(
                                this@TemplateEditActivity,
                                PreviewActivity_New::class.java
                            )
                            intent.putExtra("videoPath", videoPath)
                            startActivity(intent)
                        }
                    }

                    Config.RETURN_CODE_CANCEL -> {
                        if (fileOutPut.exists()) {
                            binding!!.layoutPlayer.layoutLoading.visibility = View.GONE
                            binding!!.layoutPlayer.progressLoading.visibility = View.GONE
                            binding!!.layoutPlayer.imgWatermark.visibility = View.GONE
                        }
                    }

                    else -> {
                        binding!!.layoutPlayer.layoutLoading.visibility = View.GONE
                        binding!!.layoutPlayer.progressLoading.visibility = View.GONE
                        binding!!.layoutPlayer.imgWatermark.visibility = View.GONE
                    }
                }

            }
        }

    }

    fun loadFromDataJson(filess: String?) {
        val from_data_json = File(ConfigPath.pathFromMainTemplate() + filess + "/data.json")
        if (from_data_json.exists()) {
            try {
                val fileInputStream = FileInputStream(from_data_json)
                val fromJsonInputStream = LottieCompositionFactory.fromJsonInputStream(
                    fileInputStream,
                    null
                )
                binding!!.layoutPlayer.lottieView.setRenderMode(RenderMode.HARDWARE)
                // The composition is built asynchronously. Text details and image assets are read
                // only once it is set on the view.
                fromJsonInputStream.addListener { composition ->
                    binding!!.layoutPlayer.lottieView.setComposition(composition)
                    loadFromJsonFileTextDetails(filess)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadFromFont() {
        val fontPath = ConfigPath.getPathFromFonts()
        val listFiles = File(fontPath).listFiles()
        var i = 0
        while (i < arrFontName.size) {
            var i2 = 0
            while (i2 < listFiles.size) {
                // Each file in the font folder must contain a '.', or substring(0, -1) throws.
                val extensionRemoved = listFiles[i2].name.substring(
                    0,
                    listFiles[i2].name.lastIndexOf(
                        "."
                    )
                )
                // When several files match a name, the last one wins. With an empty arrFontName
                // the delegate is never set and playback never starts here.
                if (extensionRemoved.contentEquals(arrFontName[i])) {
                    mfFontDelegate = fontDelegate(
                        listFiles[i2].parent, listFiles[i2].parent + "/" + extensionRemoved + ".ttf"
                    )
                }
                i2++
            }
            binding!!.layoutPlayer.lottieView.setFontAssetDelegate(mfFontDelegate)
            binding!!.layoutPlayer.lottieView.playAnimation()
            i++
        }
    }

    fun loadFromJsonFileDataJSON() {
        val readFromDataJsonFiles = readFromDataJsonFiles()
        try {
            val jSONArray = JSONObject(readFromDataJsonFiles).getJSONArray("assets")
            for (i in 0 until jSONArray.length()) {
                val jSONObject = jSONArray.getJSONObject(i)
                val lottieImageAssetsClassModel = LottieImageAssetsClassModel()
                val string: String = jSONObject.getString("id")
                // Only image assets flagged as replaceable are offered to the user
                if (string.contains("image") && dataImagePOJOArrayList.get(i)
                        .is_img_delegate() != null && dataImagePOJOArrayList[i].is_img_delegate()
                        .contentEquals("1")
                ) {
                    lottieImageAssetsClassModel.setId(jSONObject.getString("id"))
                    lottieImageAssetsClassModel.setWidth(jSONObject.getInt("w"))
                    lottieImageAssetsClassModel.setHeight(jSONObject.getInt("h"))
                    lottieImageAssetsClassModel.setDirName(jSONObject.getString("u"))
                    lottieImageAssetsClassModel.setFileName(jSONObject.getString("p"))
                    // Example: u "images/" and p "img_0.png" give
                    // <templates>/<folder>/images/img_0.png. Path and original path both start as
                    // this bundled file.
                    val str = ConfigPath.pathFromMainTemplate() + jsongStringFiles + "/" + lottieImageAssetsClassModel.getDirName(
                    ) + lottieImageAssetsClassModel.getFileName()
                    lottieImageAssetsClassModel.setPath(str)
                    lottieImageAssetsClassModel.setOrignalpath(str)
                    // The list must be non-null before this runs, or the first matching asset
                    // throws.
                    mListUserSelectImageShow!!.add(lottieImageAssetsClassModel)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun loadFromJsonFileTextDetails(str: String?) {
        val readFromFileTextDetail = readFromFileTextDetail(str)
        try {
            val jSONArray = JSONObject(readFromFileTextDetail).getJSONArray("data_images")
            for (i in 0 until jSONArray.length()) {

                val jSONObject = jSONArray.getJSONObject(i)
                val dataImagePOJO = DataImagePOJO()
                dataImagePOJO.setImages(jSONObject.getString("images"))
                dataImagePOJO.setWitdh(jSONObject.getString("witdh"))
                dataImagePOJO.set_img_delegate(jSONObject.getString("is_img_delegate"))
                dataImagePOJO.setHeight(jSONObject.getString("height"))
                dataImagePOJOArrayList.add(dataImagePOJO)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            // Runs even when data_images fails to parse, so assets are always read after text
            // details. Entries are only appended here, never cleared.
            loadFromJsonFileDataJSON()
        }
    }

    fun loadFromText(arrayList: ArrayList<TextModelClass>?) {
        if (assestTextListAdapter != null) {
            assestTextListAdapter!!.notifyDataSetChanged()
        } else {
            // The adapter is created once. Later calls ignore arrayList and only refresh, and the
            // first call needs a non-null list.
            assestTextListAdapter = TextPickerAdapter(this@TemplateEditActivity, arrayList!!)
        }
        val linearLayoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        binding!!.layoutText.rvText.layoutManager = linearLayoutManager
        binding!!.layoutText.rvText.adapter = assestTextListAdapter
        if (binding!!.layoutText.rvText.onFlingListener != null) {
            snapHelper.attachToRecyclerView(binding!!.layoutText.rvText)
            binding!!.layoutText.rvText.onFlingListener = snapHelper
        }
    }

    inner class fontDelegate(val path: String, val fontFile: String) :
        FontAssetDelegate() {
        override fun fetchFont(str: String): Typeface {
            // The font is resolved from the requested family name, e.g. path "/f" and "Bold" give
            // "/f/Bold.ttf".
            return Typeface.createFromFile("$path/$str.ttf")
        }
    }

}
