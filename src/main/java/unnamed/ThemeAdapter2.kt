/*
 * Binds a horizontal row of Theme items and turns a tap into opening a template screen. Each bind
 * attaches a swipe-aware touch listener. A tap checks permissions, then network, then shows an
 * interstitial before openTheme runs. A long press downloads the theme's Lottie animation and
 * plays it in place of the image. openTheme chooses an edit, preview or video-reels activity from
 * the theme and remote settings, and fills shared data before launch.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obvinor.smokeeffect.activity.TemplateEditActivity
import com.obvinor.smokeeffect.activity.TemplatePreviewEditScreenActivity
import com.obvinor.smokeeffect.dashboard.activity.VideoReelsActivity
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.InternetConnectionDialog
import com.obvinor.smokeeffect.utils.OnSwipeTouchListener
import com.obvinor.smokeeffect.utils.PermissionUtils
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.localSave.ModelPrefrences

class ThemeAdapter2(
    var activity: Activity,
    var themes: List<Theme>,
    var headerPos: Int,
    var categoryName: String,

    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var appPrefs: AppPrefs? = AppPrefs(activity)
    var shared: Shared? = Shared(activity)
    private val prefs: ModelPrefrences = ModelPrefrences(activity)

    override fun getItemCount(): Int {
        return themes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            val binding = (holder as ThemeItemViewHolder).binding
            val theme: Theme = themes[position]
            binding.theme = theme
            binding.modelPrefs = prefs
            binding.appPrefs = appPrefs
            binding.shared = shared
            binding.executePendingBindings()
            binding.image.visibility = View.VISIBLE
            val itemView = holder.itemView
            // Taps arrive through OnSwipeTouchListener's onClick rather than a click listener. A
            // new listener replaces the old one on each bind, so it captures this position's
            // theme.
            itemView.setOnTouchListener(object : OnSwipeTouchListener(activity) {
                override fun onClick() {
                    super.onClick()
                    if (PermissionUtils.CheckingPermissionIsEnabledOrNot(activity)) {
                        onThemeClick(theme,position)
                    } else {
                        // This tap does not open the theme. The permission result with request
                        // code 123 goes to the activity's callback, and the user must tap again.
                        PermissionUtils.RequestMultiplePermission(
                            activity,
                            123
                        )
                    }
                }

                override fun onLongClick() {
                    super.onLongClick()
                    binding.progress.visibility = View.GONE
                    binding.animation.visibility = View.VISIBLE
                    // A new load starts only while nothing is playing, so repeated long presses
                    // during playback do not fetch again.
                    if (!binding.animation.isAnimating) {
                        // The composition loads asynchronously; showAnimation runs once it is
                        // ready.
                        LottieCompositionFactory.fromUrl(activity, theme.assetsUrl)
                            .addListener { composition: LottieComposition -> showAnimation(binding, composition) }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the static image so the animation view takes its place; loop(false) makes it play a
     * single pass.
     */
    private fun showAnimation(binding: TrendingSubListBinding, composition: LottieComposition) {
        binding.image.visibility = View.GONE
        binding.animation.playAnimation()
        binding.animation.loop(false)
        binding.animation.setComposition(composition)
    }

    private fun onThemeClick(model: Theme, position: Int) {
        if (InternetConnectionDialog.isNetworkConnected(activity)) {
            // Both the closed and failed-to-load callbacks open the theme, so the ad never blocks
            // navigation.
            IntertitialAdsEvent.ThemePreviewInter(activity, object : InterCloseCallBack {
                override fun onAdsClose() {
                    openTheme(model, position)
                }
                override fun onAdsFailToLoad() {
                    openTheme(model, position)
                }
            })
        } else {
            // When offline, only the connection dialog is shown and nothing is opened.
            InternetConnectionDialog.connectionDialog(activity)
        }
    }

    private fun openTheme(model: Theme, position: Int) {
        AppController.storyViewFollwing = true

        val intent: Intent
        // Target choice: with no video URL, TemplateEditActivity opens when preview_ui_priority is
        // "0" or interstitial_ad_options is "3", and the preview screen opens otherwise. With a
        // video, VideoReelsActivity opens when videoPreviewActivity is "on"; otherwise the same
        // edit-or-preview rule applies, plus a "pos" extra.
        if (model.videourls == null || model.videourls == "") {
            intent = if (shared!!.preview_ui_priority == "0" || prefs.interstitial_ad_options == "3") {
                Intent(activity, TemplateEditActivity::class.java)
            } else {
                Intent(activity, TemplatePreviewEditScreenActivity::class.java)
            }
        } else {
            if (prefs.mainRes.data!!.extraFields!!.videoPreviewActivity == "on") {
                // ThemeShuffler.themes is a shared list that is cleared and refilled on each video
                // tap, so it holds only this tap's result. For "New Release" the source is
                // AppController.previewList at headerPos; for other categories it is this
                // adapter's list.
                val shuffler = ThemeShuffler
                shuffler.themes.clear()
                if (categoryName == "New Release") {
                    shuffler.themes.addAll(shuffler.shuffleKeepingFirst(AppController.previewList!![headerPos].themes!!,model))
                } else {
                    shuffler.themes.addAll(shuffler.shuffleKeepingFirst(themes,model))
                }
                intent = Intent(activity, VideoReelsActivity::class.java)
                // The base URL and the video path are joined with no separator added.
                intent.putExtra("videopath", prefs.mainRes.data!!.extraFields!!.videoPreviewBaseURL + model.videourls)
            } else {
                intent =
                    if (shared!!.preview_ui_priority == "0" || prefs.interstitial_ad_options == "3") {
                        Intent(activity, TemplateEditActivity::class.java)
                    } else {
                        Intent(activity, TemplatePreviewEditScreenActivity::class.java)
                    }
                intent.putExtra("pos", position)
            }
        }
        //Template data
        intent.putExtra("headerPos", if (categoryName=="New Release") headerPos else headerPos -1)
        // Extras built with "" + become the text "null" when the field is null.
        intent.putExtra("cat_id", "" + model.categoryId)
        intent.putExtra("isDashboard", true)
        intent.putExtra("childPositionFinal", position)
        intent.putExtra("themes_id", "" + model.themesId)
        intent.putExtra("name", "" + model.name)
        intent.putExtra("CategoryName", categoryName)
        intent.putExtra("main_zip", model.zip)
        // "Zip" is main_url joined to the zip path; "main_zip" carries the bare path.
        intent.putExtra("Zip", shared!!.main_url + model.zip)
        intent.putExtra("Preview_url", model.assetsUrl)
        intent.putExtra("view", model.view)
        intent.putExtra("download", model.download)
        intent.putExtra("Big_image_preview_url", model.bigImagePreviewUrl)

        //Edit
        intent.putExtra("is_lock", model.isLocked)
        intent.putExtra("isSound", model.isSound)
        intent.putExtra("isTypography", model.isTypography)

        // Needed when the activity context cannot start activities in its own task, and harmless
        // otherwise.
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        ConfigPath.ActivityOpenClickEvent(activity,
            "MainTemplateClick","Dashboard")
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = TrendingSubListBinding.inflate(
            LayoutInflater.from(activity), parent, false
        )
        return ThemeItemViewHolder(binding)
    }

    class ThemeItemViewHolder(val binding: TrendingSubListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
