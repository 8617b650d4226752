/*
 * Lists themes in a grid and, for users without a purchase, mixes in a native ad row after every
 * five themes. getItemCount, getItemViewType and getThemePosition must agree on the same interval:
 * one adds the ad rows, one marks which adapter positions are ads, and one maps the remaining
 * positions back to indexes in themes. A tap on a theme row shows an interstitial when online and
 * then starts either VideoReelsActivity or TemplateEditActivity with the theme's details as
 * extras. A long press loads and plays the theme's Lottie preview in place of its image.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvinor.smokeeffect.activity.TemplateEditActivity
import com.obvinor.smokeeffect.dashboard.activity.VideoReelsActivity
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.InternetConnectionDialog
import com.obvinor.smokeeffect.utils.OnSwipeTouchListener
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.localSave.ModelPrefrences

import com.airbnb.lottie.LottieCompositionFactory

class ThemeAdapter3(var activity: Activity, private var themes: List<Theme>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes: 0 marks ad rows and 1 marks theme rows.
     */
    private var adViewType = 0
    private val adInterval = 6 // Set how often ads should appear
    private var itemViewType = 1
    private var shared = Shared(activity)
    private var appPrefs: AppPrefs? = AppPrefs(activity)
    private var modelPrefs: ModelPrefrences? = ModelPrefrences(activity)
    /**
     * Subtracts one for each ad row before this position; position 6 maps to theme 5 and position
     * 12 to theme 10. Ad positions are never passed here.
     */
    private fun getThemePosition(position: Int): Int {
        var position = position
        if (!modelPrefs!!.purchase) {
            if (adInterval != 0) {
                position -= position / adInterval
            }
        }
        return position
    }


    private fun openTheme(model: Theme, position: Int) {
        // Sets the shared flag before either activity is started.
        AppController.storyViewFollwing = true
        val intent: Intent
        // The reels screen is used only when the theme has a non-empty video URL and the remote
        // setting is exactly "on"; all other cases open the editor.
        intent = if (model.videourls != null && model.videourls != "") {
            if (modelPrefs!!.mainRes.data.extraFields.videoPreviewActivity == "on") {
                val shuffler = ThemeShuffler
                // ThemeShuffler.themes is shared state, so it is cleared and refilled from
                // shuffleKeepingFirst over this adapter's themes before the reels screen reads it.
                shuffler.themes.clear()
                shuffler.themes.addAll(shuffler.shuffleKeepingFirst(themes, model))
                val intent: Intent = Intent(activity, VideoReelsActivity::class.java)
                // Full path is the configured base URL followed by the theme's relative video
                // path.
                intent.putExtra("videopath", modelPrefs!!.mainRes.data.extraFields.videoPreviewBaseURL + model.videourls)
                intent
            } else {
                Intent(activity, TemplateEditActivity::class.java)
            }
        } else {
            Intent(activity, TemplateEditActivity::class.java)
        }

        model.categoryName == "New Release"
        intent.putExtra("headerPos", 0)
        intent.putExtra("cat_id", "" + model.categoryId)
        // This is the adapter row, which counts earlier ad rows, so theme index 5 arrives here as
        // 6.
        intent.putExtra("pos", position)
        intent.putExtra("isDashboard", false)
        intent.putExtra("childPositionFinal", position)
        intent.putExtra("themes_id", "" + model.themesId)
        intent.putExtra("name", "" + model.name)
        intent.putExtra("CategoryName", "")
        intent.putExtra("main_zip", model.zip)
        // Zip carries the full URL, main_zip only the relative path.
        intent.putExtra("Zip", shared!!.main_url + model.zip)
        intent.putExtra("Preview_url", model.assetsUrl)
        intent.putExtra("view", model.view)
        intent.putExtra("download", model.download)
        intent.putExtra("Big_image_preview_url", model.bigImagePreviewUrl)
        intent.putExtra("is_lock", model.isLocked)
        intent.putExtra("isSound", model.isSound)
        intent.putExtra("isTypography", model.isTypography)
        // Needed because the intent may be started from a non-activity context path; opening is
        // followed by the click event log.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        ConfigPath.ActivityOpenClickEvent(activity, "MainTemplateClick", "Dashboard")
    }

    /**
     * Offline taps show only the connection dialog and do not open the theme; online, the theme
     * opens whether the interstitial closes or fails to load.
     */
    private fun showAdThenOpen(model: Theme, position: Int) {
        if (InternetConnectionDialog.isNetworkConnected(activity)) {
            IntertitialAdsEvent.ThemePreviewInter(activity, object : InterCloseCallBack {
                override fun onAdsClose() {
                    openTheme(model, position)
                }

                override fun onAdsFailToLoad() {
                    openTheme(model, position)
                }

            })
        } else {
            InternetConnectionDialog.connectionDialog(activity)
        }

    }

    class ThemeViewHolder(val binding: PremiumListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(val binding: AllThemeAdsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return if (!modelPrefs!!.purchase) {
            // One ad row after every adInterval - 1 themes, and none below adInterval themes. With
            // 13 themes: 13 + 13 / 5 = 15 rows.
            themes.size + if (themes.isNotEmpty() && adInterval > 0 && themes.size >= adInterval) {
                // The ratio of adInterval - 1 makes the count match the positions that
                // getItemViewType marks as ads.
                themes.size / (adInterval - 1)
            } else 0
        } else {
            themes.size
        }
    }

    /**
     * (position + 1) % 6 == 0 marks positions 5, 11, 17 as ads; with fewer than six rows no
     * position reaches 5.
     */
    override fun getItemViewType(position: Int): Int {
        if (!modelPrefs!!.purchase) {
            return if ((position + 1) % adInterval == 0) {
                adViewType
            } else {
                itemViewType
            }
        }
        return itemViewType
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            // Uses the same view type test as onCreateViewHolder, so the casts below match the
            // holder created for this row.
            if (getItemViewType(position) == adViewType) {
                val adHolder = holder as AdViewHolder
                AllNativeAds.backgroundAds(activity, adHolder.binding.largeTemplateView)
            } else {
                val themeHolder = holder as ThemeViewHolder
                // Theme holders are not reused, so each keeps the touch listener and Lottie state
                // bound here.
                themeHolder.setIsRecyclable(false)
                val binding = themeHolder.binding
                // getThemePosition converts the row to an index in themes, skipping the ad rows
                // above it.
                val model = themes[getThemePosition(position)]
                binding.theme = model
                binding.appPrefs = appPrefs
                binding.shared = shared
                binding.modelPrefs = modelPrefs
                binding.imageView.visibility = View.VISIBLE
                binding.lottieView.visibility = View.GONE

                // One listener handles both tap and long press for the whole row.
                holder.itemView.setOnTouchListener(object : OnSwipeTouchListener(activity) {
                    override fun onClick() {
                        super.onClick()
                        showAdThenOpen(model, position)

                    }

                    override fun onLongClick() {
                        super.onLongClick()
                        binding.progressBar.visibility = View.GONE
                        binding.lottieView.visibility = View.VISIBLE
                        // Skips reloading while a preview is already playing.
                        if (!binding.lottieView.isAnimating) {
                            // The composition loads asynchronously; the image is hidden only once
                            // the listener receives it.
                            LottieCompositionFactory.fromUrl(activity, model.assetsUrl).addListener { c ->
                                binding.imageView.visibility = View.GONE
                                binding.lottieView.playAnimation()
                                binding.lottieView.loop(false)
                                binding.lottieView.setComposition(c!!)
                            }
                        }
                    }

                })
                // Applies the new variables to the views now instead of on the next frame.
                binding.executePendingBindings()
            }
        }catch (e:Exception){
            // Any exception during binding is printed and the row keeps whatever it had.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types from getItemViewType decide which layout is inflated.
        return if (viewType == adViewType) {
            val adBinding = AllThemeAdsItemBinding.inflate(LayoutInflater.from(activity), parent, false)
            AdViewHolder(adBinding)
        } else {
            val binding = PremiumListItemBinding.inflate(LayoutInflater.from(activity), parent, false)
            ThemeViewHolder(binding)
        }
    }
}
