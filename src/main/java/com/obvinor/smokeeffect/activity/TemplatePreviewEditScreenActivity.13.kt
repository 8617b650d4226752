package com.obvinor.smokeeffect.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import com.arthenica.mobileffmpeg.FFmpeg
import com.obvinor.smokeeffect.pojo.DataImagePOJO
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel
import com.obvinor.smokeeffect.pojo.TextModelClass
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.MarkerView
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.WaveformView
import com.sdk.ads.ads.AllNativeAds
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ContextStore
import unnamed.DemoDistributeEvenlyBinding
import unnamed.FragmentPagerItem
import unnamed.PreviewImageAdapter
import unnamed.PreviewPagerFragment
import unnamed.TabPagerAdapter
import unnamed.TemplateAdapter
import unnamed.TemplatePreviewEditScreenBinding
import unnamed.TextPickerAdapter2

class TemplatePreviewEditScreenActivity : AppCompatActivity(), View.OnClickListener,
	ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, MarkerView.MarkerListener, WaveformView.WaveformListener {

    var builder: AlertDialog.Builder? = null
	var alertDialog: AlertDialog? = null
    var startX = 0
	var headerPos = 0
	var childPositionFinal = 0

	@JvmField
	var binding: TemplatePreviewEditScreenBinding? = null
	var imageShowTemplateAdapter: PreviewImageAdapter? = null
	var mPlayer : MediaPlayer? = null

	var mListUserSelectImageCallBack: ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShowAllImg: ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShowRecentImg: ArrayList<LottieImageAssetsClassModel>? = null
    var mListUserSelectImageShowPreviews: ArrayList<LottieImageAssetsClassModel>? = null
	private var assestTextListAdapter : TextPickerAdapter2? = null

	var Music_path: String? = null
	lateinit var text_font: Array<String>
	lateinit var text_detail: Array<String>

	var tempEndPos = 0
	var isSound: String? = null
	private var template_duration: String? = null

	var adapterpages: TabPagerAdapter? = null
	var mListUserSelectImageShow: ArrayList<LottieImageAssetsClassModel>? = null
	var refreshAdapter: TemplateAdapter? = null
	var mListText: ArrayList<TextModelClass>? = null

	private var tempmlistTemplate: List<CategoryTheme>? = null
	var isSetRecent = false
	var filess = ""
	var mfFontDelegate: fontDelegate? = null
	var textDelegate: TextDelegate? = null

	var appController: AppController? = null
	var isFadeinFadeout = false
	private var duration_fade: String? = null
	var framerate = 0
	var appPrefs: AppPrefs? = null
	var IsRender = false

	var cvPers: TextView? = null
	var shared: Shared? = null
	var slide_up: Animation? = null
	var CategoryName: String? = ""
	var download: String? = ""
	var FileName: String? = ""
	private var scopeIO: CoroutineScope = CoroutineScope(job + Dispatchers.IO)
	var arrFontName = arrayListOf<String>()
	var isFirstTimeClick = true

	@JvmField
	var arrTextSetValue = arrayListOf<String>()
	var dataImagePOJOArrayList = arrayListOf<DataImagePOJO>()
	var durationss: String? = ""
	var filessss = ""
	var jsongStringFiles: String? = null
	var cat_id: String? = ""
	var snapHelper = LinearSnapHelper()
	var fragment = PreviewPagerFragment()
	var handler = Handler()
	var lastpos = "0"

	var mainDiff = 0
	var currentPos = "0"

	var cmd: Array<String>? = null

	/**
	 * This resolves a family name to a .ttf file in path. For example, "Bold" becomes
	 * "<path>/Bold.ttf".
	 */
	inner class fontDelegate(val path: String) : FontAssetDelegate() {
		override fun fetchFont(fontFamily: String): Typeface {
			return Typeface.createFromFile("$path/$fontFamily.ttf")
		}
	}

	fun saveClick() {

		// Any slot whose path is still empty stops the save before the player is paused or
		// rendering starts.
		for (i in mListUserSelectImageShow!!.indices) {
			if ((mListUserSelectImageShow as java.util.ArrayList<LottieImageAssetsClassModel>)[i].path == "") {
				Toast.makeText(applicationContext, "please set complete your photos!", Toast.LENGTH_SHORT).show()
				return
			}
        }
        mPlayer?.pause()
        // Saving needs a running preview. If the animation is stopped, only the wait message is
        // shown.
        if (binding!!.previewLayout.lottieView.isAnimating) {
            // If no text field has focus, focusedHolder is null and the !! throws. The catch lets
            // saving continue without hiding the keyboard.
            try {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(assestTextListAdapter!!.focusedHolder!!.editText.windowToken, 0)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }

            // The render screen replaces the editor and its progress resets to 0% before SaveVideo
            // reports anything.
            IsRender = true
            AllNativeAds.NativeAds(this, binding!!.renderLayout.nativeAdContainer)
            binding!!.editLayout.visibility = View.GONE
            binding!!.renderLayout.progressLayout.visibility = View.VISIBLE
            binding!!.renderLayout.progressText.text = "0%"


            // Unconfined starts SaveVideo right away on the calling thread and runs it there until
            // its first suspension point.
            scopeIO.launch(Dispatchers.Unconfined) {
                SaveVideo()
            }
        } else {
            Toast.makeText(this, "Please wait while preview template...", Toast.LENGTH_SHORT).show()
        }
    }
    fun setAdapter() {
        cat_id = intent.getStringExtra("cat_id")
        val inflatePagerBinding = DemoDistributeEvenlyBinding.inflate(LayoutInflater.from(this@TemplatePreviewEditScreenActivity) , binding!!.tab , false)
        binding!!.tab.addView(inflatePagerBinding.root)
        val pages = ContextStore(this).apply {
            // Each category gets one tab. Every bundle carries its own index plus the same
            // childPos, headerPos and cat_id.
            for (i in tempmlistTemplate!!.indices) {
                val bundle = Bundle()
                bundle.putInt("position", i)
                bundle.putInt("childPos", childPositionFinal)
                bundle.putInt("headerPos", headerPos)
                bundle.putString("cat_id", cat_id)
                add(
                    FragmentPagerItem.createDefault(
                        tempmlistTemplate!![i].CategoryName,
                        PreviewPagerFragment.newInstance(tempmlistTemplate!!).javaClass,
                        bundle
                    )
                )
            }
        }
        adapterpages = TabPagerAdapter(supportFragmentManager , pages)
        binding!!.viewPager.adapter = adapterpages
        // This must run after the adapter is set so the pager can open on the headerPos tab.
        binding!!.viewPager.currentItem = headerPos
        // The tab strip is bound only once the pager has its adapter.
        inflatePagerBinding.tabLayout.setViewPager(binding!!.viewPager)
        val myPageChangeCallback = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        binding!!.viewPager.addOnPageChangeListener(myPageChangeCallback)
    }
    fun setData(position: Int) {
		cvPers!!.text = """$position"""
	}

	fun setMediaLink(Link: String?) {
		val i = Intent(Intent.ACTION_VIEW)
		i.data = Uri.parse(Link)
		startActivity(i)
	}

	fun setMusic(audioPath: String, Fade: String?) {

        // ffmpeg will not overwrite an existing output file without -y, so any old fade file is
        // deleted before the command runs.
        val outPathsTemp = makeRingtoneFilename("MyFade", ".mp3")
		val tempFile = File(outPathsTemp)
		if (tempFile.exists()) {
			tempFile.delete()
		}
		// toSeconds truncates, so 15900 ms becomes 15. With duration_fade "2", the fade-in runs
		// 0–2 s and the fade-out starts at 13 s for 2 s.
		val dur = TimeUnit.MILLISECONDS.toSeconds(template_duration!!.toLong())

        // Fade the audio in at the start and out over the last duration_fade seconds of the template
        val command = arrayOf("-i", audioPath,"-af", "afade=t=in:ss=0:d="+duration_fade!!.toInt() +",afade=t=out:st=" + (dur - duration_fade!!.toInt()) + ":d="+duration_fade!!.toInt() ,outPathsTemp)

        val activity = this
        // executeAsync returns at once. The faded file is only usable once setMusicFadeResult
        // receives the return code.
        FFmpeg.executeAsync(command) { executionId, returnCode -> setMusicFadeResult(activity, executionId, returnCode) }
    }

	fun setTextFrom() {

		textDelegate = TextDelegate(binding!!.previewLayout.lottieView)
		// arrTextSetValue is read by the same index as mListText, so it needs at least as many
		// entries.
		for (i in mListText!!.indices) {
			textDelegate!!.setText(mListText!![i].idofText, arrTextSetValue[i])
		}
		// The delegate is attached only after every text is set, and fonts are loaded afterwards.
		binding!!.previewLayout.lottieView.setTextDelegate(textDelegate)
		loadFromFont()
	}
}
