package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSnapHelper
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.TextDelegate
import com.obvinor.smokeeffect.lottiesave.FrameCreator
import com.obvinor.smokeeffect.lottiesave.Recorder
import com.obvinor.smokeeffect.lottiesave.RecordingOperation
import com.obvinor.smokeeffect.pojo.DataImagePOJO
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.pojo.TextModelClass
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PreviewImageAdapter
import unnamed.PreviewPagerFragment
import unnamed.TabPagerAdapter
import unnamed.TemplateAdapter
import unnamed.TemplatePreviewEditScreenBinding

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener,
    MarkerView.MarkerListener, WaveformView.WaveformListener {
    var themesDataModel: ThemesDataModel? = null
    private var mLoadSoundFileThread: Thread? = null
    private var mSaveSoundFileThread: Thread? = null
    private var mLoadingKeepGoing = false
    var appController: AppController? = null
    var shared: Shared? = null
    var builder: AlertDialog.Builder? = null
    var alertDialog: AlertDialog? = null
    var appPrefs: AppPrefs? = null
    private var recordingOperation: RecordingOperation? = null
    var cmd: Array<String>? = null
    var slide_up: Animation? = null
    private var tempmlistTemplate: List<CategoryTheme>? = null
    var Music_path: String? = null
    var themes_id: String? = ""
    var childPositionFinal = 0
    var headerPos = 0
    private var mStartPos = 0
    var textDelegate: TextDelegate? = null
    var mfFontDelegate: fontDelegate? = null
    var refreshAdapter : TemplateAdapter? = null
    var mListText : ArrayList<TextModelClass>? = null
    var mListUserSelectImageCallBack : ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShow : ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShowPreviews : ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShowRecentImg : ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShowAllImg : ArrayList<LottieImageAssetsClassModel>? = null
    var adapterpages: TabPagerAdapter? = null
    var cvPers: TextView? = null
    var IsRender: Boolean = false
    var mPlayer: MediaPlayer? = null

    @JvmField
    var binding: TemplatePreviewEditScreenBinding? = null

    var imageShowTemplateAdapter : PreviewImageAdapter? = null
    var mainDiff:Int = 0
    var Zip: String? = ""
    var CategoryName: String? = ""
    var startX = 0
    var tempEndPos = 0
    var arrFontName = ArrayList<String>()
    lateinit var text_font: Array<String>
    lateinit var text_detail: Array<String>
    var filess = ""
    var dataImagePOJOArrayList = ArrayList<DataImagePOJO>()
    var FileName: String? = ""
    var durationss: String? = ""
    var filessss = "" + filess
    var view: String? = ""
    var download: String? = ""
    var cat_id: String? = ""
    var framerate = 0
    private var scopeMainThread: CoroutineScope =
        CoroutineScope(job + Dispatchers.Main)
    var snapHelper = LinearSnapHelper()
    var fragment = PreviewPagerFragment()
    var handler = Handler()
    var currentPos = "0"
    var lastpos = "0"

    inner class fontDelegate(val path: String): FontAssetDelegate() {
        /**
         * The font name maps to a file in the template folder, e.g. "Title" loads
         * "<path>/Title.ttf".
         */
        override fun fetchFont(str: String): Typeface {
            val typeface =
                Typeface.createFromFile("$path/$str.ttf")
            return typeface
        }
    }

    suspend fun SaveVideo(){
        val destinationPath = ConfigPath.pathFromMainTemplate() + "/InstaStoryMaker/"
        if (!File(destinationPath).exists()) {
            File(destinationPath).mkdirs()
        }
        val vidsname = System.currentTimeMillis().toString() + "_video.mp4"
        var outputFile: File = File(destinationPath, vidsname)

        val drawable = binding!!.lottieLayout.lottieView.drawable  as LottieDrawable
        // Fits the composition to the 720-pixel output width. A drawable 1080 wide gives a scale
        // of about 0.667.
        val scale = 720f/(drawable.intrinsicWidth)
        val folder: File =  File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "SampleStudio-InstaStoryMaker")
        if(!folder.exists()){
            folder.mkdirs()
        }

        val waterMarkImagePath = ConfigPath.getPathFromFonts() + "watermark.png"
        val watermark = File(waterMarkImagePath)
        Log.e("fileWaterMark", "SaveVideo: " +watermark.path)

        // The millisecond timestamp keeps each export's name distinct within the DCIM folder.
        val fileName: String = folder.toString()+ "/" + System.currentTimeMillis().toString() + "_videos.mp4"
        // Strips the folder path and suffix to leave the timestamp, e.g. "<folder>/123_videos.mp4"
        // becomes "123".
        val vidsNames = fileName.replace(folder.absolutePath + Regex("/"), "").replace(
            Regex("_videos.mp4"), "")



        binding!!.renderProgressLayout.progressBar.progress = 0

        val videoRecoder = Recorder(applicationContext, folder.name, "video/avc", 720, 1280, scale, outputFile, framerate, object : Recorder.IRenderProgressListem{
            override fun onError() {
                Log.e("@@TAG", "onError: "+"", )
            }

            override fun onProgress(i: Int) {
                // Dividing by framerate*1f forces float math, so i = 15 with framerate 30 reads 50
                // % instead of truncating to 0.
                Log.e("TAG", "onProgress: "+( i/(framerate*1f) *100).toInt()+" %" )
                // Views are touched only on the main thread, so the text and bar updates are
                // posted there.
                runOnUiThread {
                    cvPers!!.text = ( i/(framerate*1f) *100).toInt().toString()+" %"
                    binding!!.renderProgressLayout.progressBar.setProgress ( ( i/(framerate*1f) *100).toInt(),true)
                }
            }

            override fun success() {

            }

        })

        val creator = FrameCreator(drawable)


        // The completion callback hops to the main scope before saving, so saveVideoCoroutine
        // starts on the main dispatcher.
        RecordingOperation(videoRecoder, creator) {
            scopeMainThread.launch {
                saveVideoCoroutine(this@TemplatePreviewEditScreenActivity,outputFile,watermark,fileName, folder)

            }
        }.apply {
            // The operation is stored before start() so the activity holds it while recording
            // runs.
            this@TemplatePreviewEditScreenActivity.recordingOperation = this
        }.start()
    }

    fun backImageSelection() {
        binding!!.imageSelectionLayout.selectionContainer.visibility = View.GONE
        binding!!.imageSelectionHeader.headerContainer.visibility = View.GONE
    }


    /**
     * Only the first theme whose id matches exactly, case included, is used. If none matches,
     * headerPos and childPositionFinal keep their old values. A null list throws.
     */
    fun callPos(){
        for (i in tempmlistTemplate!!.indices) {
            for (j in tempmlistTemplate!![i].themes.indices) {
                if ((tempmlistTemplate!![i].themes[j].themesId).equals(themes_id, ignoreCase = false)) {
                    headerPos = i
                    childPositionFinal = j
                    return
                }
            }
        }
    }
    @Throws(IOException::class)
    fun copyFile(sourceFile: File?, destFile: File?) {
        val source = FileInputStream(sourceFile).channel
        val destination = FileOutputStream(destFile).channel
        try {
            source.transferTo(0, source.size(), destination)
        } finally {
            source?.close()
            destination?.close()
        }
    }
    /**
     * The keep-going flag is cleared before the threads are closed. The fields are nulled
     * afterwards so later calls never reach the old threads.
     */
    fun destyroyed() {
        mLoadingKeepGoing = false
        closeThread(mLoadSoundFileThread)
        closeThread(mSaveSoundFileThread)
        mLoadSoundFileThread = null
        mSaveSoundFileThread = null
    }

    var jsongStringFiles : String? = null

    fun init() {
        val file = File(ConfigPath.pathFromMainTemplate())
        try {
            // Takes the zip name without directory or extension, e.g. "a/b/pack.zip" gives "pack".
            // If Zip is null or has no '.', the exception is swallowed and jsongStringFiles keeps
            // its previous value, possibly null.
            val zipFileName = Zip!!.substring(Zip!!.lastIndexOf('/') + 1)
            jsongStringFiles = zipFileName.substring(0, zipFileName.lastIndexOf('.'))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        filess = file.toString() + "/" + jsongStringFiles
        // A missing extracted folder means the template must be downloaded first; otherwise it
        // loads straight from disk.
        if (!File(filess).exists()) {
            AlertDailogDownloadZipFiles(jsongStringFiles)
        } else {
            DataLoadAll(jsongStringFiles)
        }

        binding!!.previewSeekBar.setMax(300)
        binding!!.previewSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                runOnUiThread {
                    if (!binding!!.lottieLayout.lottieView.isAnimating) {
                        binding!!.lottieLayout.lottieView.scale =0.1F
                        // The bar runs 0 to 300 and Lottie progress runs 0 to 1, so 150 maps to
                        // 0.5. Frames are set by hand only while the animation is stopped, so
                        // scrubbing never fights running playback.
                        binding!!.lottieLayout.lottieView.progress = progress.toFloat() / 300f
                    }
                }
            }

            // Animation and music are paused together so they stay in step while the user drags.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 1")
                binding!!.lottieLayout.lottieView.pauseAnimation()
                if (mPlayer != null) {
                    mPlayer!!.pause()
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.e("##TAG", "onStopTrackingTouch: 2")
                binding!!.lottieLayout.lottieView.resumeAnimation()
                val seekProgress = seekBar.progress.toLong()

                // With a music path set, playback restarts from mStartPos rather than seeking the
                // player to the scrub position.
                if (Music_path != null) {
                    onPlay(mStartPos)
                } else if (mPlayer != null) {
                    mPlayer!!.seekTo((binding!!.lottieLayout.lottieView.duration * seekProgress / 1000 + 100L).toInt())
                    mPlayer!!.start()

                }
            }
        })
        binding!!.lottieLayout.lottieView.addAnimatorUpdateListener { }
    }
}
