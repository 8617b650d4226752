/*
 * Shows a dashboard list of themes and inserts native ad rows between them unless ModelPrefrences
 * reports a purchase. getItemCount, getItemViewType and getAdjustedPosition together map adapter
 * positions either to ad slots or to indexes in themes. Tapping a theme row checks permissions and
 * the network, creates the fonts folder if missing, then shows an interstitial whose
 * ThemePreviewCloseCallback calls openTheme when the ad closes or fails. openTheme fills an Intent
 * for VideoReelsActivity or TemplateEditActivity from the theme. A long press loads the theme's
 * Lottie animation from assetsUrl and plays it over the still image.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.TemplateEditActivity
import com.obvinor.smokeeffect.dashboard.activity.VideoReelsActivity
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.DownloadFontsAndWatermarkTask
import com.obvinor.smokeeffect.utils.InternetConnectionDialog
import com.obvinor.smokeeffect.utils.OnSwipeTouchListener
import com.obvinor.smokeeffect.utils.PermissionUtils
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.localSave.ModelPrefrences

import java.io.File

class ThemeListAdapter(
    context: Activity,
    mList: List<Theme>,
    isSound: String,
    isTypography: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var activity: Activity
    var themes: List<Theme>

    val shared: Shared

    var modelPrefs: ModelPrefrences
    var appPrefs: AppPrefs? = null
    /**
     * Every adInterval-th position, counted from 1, is an ad slot: with 6, positions 5, 11 and 17
     * hold ads.
     */
    val adInterval = 6
    /**
     * View type ids compared in onCreateViewHolder and onBindViewHolder; the two values must
     * differ.
     */
    var adViewType = 0
    var themeViewType = 1



    init {
        this.activity = context
        themes = mList
        shared = Shared(context)
        modelPrefs = ModelPrefrences(activity)
        appPrefs = AppPrefs(activity)
    }


    inner class ThemeViewHolder(val binding: ItemDashListBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class AdViewHolder(val binding: AllThemeAdsItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Acts only when the fonts directory does not exist: it creates the directory, then constructs
     * DownloadFontsAndWatermarkTask with main_url + folder_name + font_zip. An existing but empty
     * directory triggers no download.
     */
    fun downloadFontsIfMissing() {
        val fontdir = File(ConfigPath.getPathFromFonts())
        if (!fontdir.exists()) {
            fontdir.mkdirs()
            DownloadFontsAndWatermarkTask(activity, shared.main_url + shared.folder_name + shared.font_zip)
        }
    }

    fun openTheme(theme: Theme?) {
        // Throws NullPointerException for a null theme; after this statement theme is smart-cast
        // to non-null.
        theme!!
        val intent = when {
            // A non-empty videourls opens VideoReelsActivity only when the remote extraFields
            // value videoPreviewActivity equals "on"; otherwise, and for themes without video,
            // TemplateEditActivity opens.
            theme.videourls != null && theme.videourls != "" || (theme.videourls != null && theme.videourls != "") -> {
                if (modelPrefs.mainRes.data.extraFields.videoPreviewActivity == "on") {
                    // ThemeShuffler's shared themes list is cleared and refilled with
                    // shuffleKeepingFirst applied to this adapter's themes and the tapped theme.
                    val shuffler = ThemeShuffler
                    val list = shuffler.themes
                    list.clear()
                    list.addAll(shuffler.shuffleKeepingFirst(themes, theme))

                    Intent(activity, VideoReelsActivity::class.java).apply {
                        // The video path joins the remote videoPreviewBaseURL with the theme's
                        // videourls value.
                        putExtra("videopath", modelPrefs.mainRes.data.extraFields.videoPreviewBaseURL + theme.videourls)
                    }
                } else {
                    Intent(activity, TemplateEditActivity::class.java)
                }
            }
            else -> Intent(activity, TemplateEditActivity::class.java)
        }

        // Both target activities receive the same extras; Zip carries the full URL built from
        // main_url, while main_zip keeps the theme's raw zip path.
        with(intent) {
            putExtra("themes_id", theme.themesId.toString())
            putExtra("isDashboard", false)
            putExtra("name", theme.name.toString())
            putExtra("CategoryName", "")
            putExtra("main_zip", theme.zip)
            putExtra("Zip", shared.main_url + theme.zip)
            putExtra("Preview_url", theme.previewUrl)
            putExtra("view", theme.view)
            putExtra("download", theme.download)
            putExtra("Image_preview_url", theme.imagePreviewUrl)
            putExtra("Big_image_preview_url", theme.bigImagePreviewUrl)
            putExtra("isSound", theme.isSound.toString())
            putExtra("isTypography", theme.isTypography.toString())
            putExtra("is_lock",theme.isLocked)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        activity.startActivity(intent)

        // The click event is logged after startActivity, whichever activity was chosen.
        ConfigPath.ActivityOpenClickEvent(activity, "TemplateClick", "TemplateList")
    }

    /**
     * One ad slot per adInterval − 1 themes, and none for fewer than adInterval. Example:
     * 13 themes with interval 6 give 13 + 13 / 5 = 15 items.
     */
    override fun getItemCount(): Int {
        return if (!modelPrefs.purchase) {
            themes.size + if (themes.isNotEmpty() && adInterval > 0 && themes.size >= adInterval) {
                themes.size / (adInterval - 1)
            } else {
                0
            }
        } else {
            themes.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (!modelPrefs.purchase) {
            // With interval 6, positions 5 and 11 are ads; this matches the count example, where
            // 15 items hold 13 themes and 2 ads.
            if ((position + 1) % adInterval == 0) adViewType else themeViewType
        } else {
            themeViewType
        }
    }

    // Maps an adapter position to an index in themes, skipping the ad slots
    fun getAdjustedPosition(position: Int): Int {
        // Subtracts the ad slots before position: with interval 6, position 7 gives 7 − 7 / 6 = 6,
        // the seventh theme, because the ad at 5 is skipped. Position 12 gives 12 − 2 = 10.
        var adjustedPosition = position
        if (!modelPrefs.purchase) {
            adjustedPosition -= if (adInterval==0){
                0
            }else{
                adjustedPosition / adInterval
            }
        }
        return adjustedPosition
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception during binding, including a ClassCastException when the holder does not
        // match the view type, is printed and leaves the row partly bound.
        try {
            val viewType = getItemViewType(position)

            if (viewType == adViewType) {
                // Handle ad view binding
                val adViewHolder = holder as AdViewHolder
                val binding = adViewHolder.binding
                // A native ad is requested into largeTemplateView on every bind of an ad row.
                AllNativeAds.NativeAdsCustome(activity,binding.largeTemplateView)
            } else {
                // Handle theme view binding
                val themeViewHolder = holder as ThemeViewHolder
                // Marks theme holders as non-recyclable, so RecyclerView creates new holders for
                // theme rows instead of reusing these with their listeners and Lottie state.
                holder.setIsRecyclable(false)
                val binding = themeViewHolder.binding
                val theme = themes[getAdjustedPosition(position)]
                Log.e("TAG", "onBindViewHolder:videourl "+theme.videourls )

                // These data-binding variables drive the row's content; executePendingBindings
                // applies them immediately instead of on the next frame.
                binding.setTheme(theme)
                binding.setAppPrefs(appPrefs)
                binding.setModelPrefs(modelPrefs)
                binding.setShared(shared)
                // Every bind resets the row to the still image and hides any Lottie view left over
                // from a long press.
                binding.imageOne.visibility = View.VISIBLE
                binding.lottieSecond.visibility = View.GONE

                binding.executePendingBindings()

                // Tapping the thumb only swaps in the favorite drawable; nothing else is recorded.
                binding.imageThumb.setOnClickListener { view: View? ->
                    binding.imageThumb.setImageResource(R.drawable.favorite)
                }

                // A touch listener rather than a click listener, so taps and long presses arrive
                // through OnSwipeTouchListener's onClick and onLongClick.
                holder.itemView.setOnTouchListener(object :
                    OnSwipeTouchListener(activity){
                    override fun onClick() {
                        super.onClick()

                        // Permissions are checked first and requested with code 123 when missing,
                        // then the network, with a dialog shown when offline. Only when both pass
                        // does the interstitial start, and openTheme runs from its callback.
                        if (PermissionUtils.CheckingPermissionIsEnabledOrNot(activity)) {
                            if (InternetConnectionDialog.isNetworkConnected(activity)) {
                                AppController.storyViewFollwing = true
                                downloadFontsIfMissing()
                                IntertitialAdsEvent.ThemePreviewInter(activity, ThemePreviewCloseCallback(this@ThemeListAdapter, theme))

                            } else {
                                InternetConnectionDialog.connectionDialog(activity)
                            }
                        } else {
                            PermissionUtils.RequestMultiplePermission(activity, 123)
                        }
                    }

                    // Swaps imageOne for the Lottie view and plays the composition; a null
                    // composition throws here.
                    private fun showComposition(
                        binding: ItemDashListBinding,
                        composition: LottieComposition?
                    ) {
                        binding.lottieSecond.visibility = View.VISIBLE
                        binding.imageOne.visibility = View.GONE
                        binding.lottieSecond.playAnimation()
                        binding.lottieSecond.setComposition(composition!!)
                    }

                    override fun onLongClick() {
                        // Ignored while this row's animation is already running.
                        if (!binding.lottieSecond.isAnimating) {
                            try {
                                // fromUrl loads asynchronously and the listener runs once the
                                // composition is ready. No failure listener is attached, so the
                                // catch only sees exceptions thrown synchronously.
                                LottieCompositionFactory.fromUrl(activity, theme.assetsUrl)
                                    .addListener { composition ->
                                        showComposition(
                                            binding,
                                            composition
                                        )
                                    }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        super.onLongClick()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding chosen here must match the holder cast in onBindViewHolder for the same view
        // type.
        return if (viewType == adViewType) {
            val binding = AllThemeAdsItemBinding.inflate(LayoutInflater.from(activity), parent, false)
            AdViewHolder(binding)
        } else {
            val binding = ItemDashListBinding.inflate(LayoutInflater.from(activity), parent, false)
            ThemeViewHolder(binding)
        }
    }
}
