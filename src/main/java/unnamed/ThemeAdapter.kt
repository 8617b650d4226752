/*
 * Lists Theme items through data binding and reacts to touches on each row. Every row gets the
 * theme plus one AppPrefs, Shared and ModelPrefrences instance created per adapter. A tap shows an
 * interstitial through IntertitialAdsEvent. Its ThemeAdsCloseCallback then opens the theme. A long
 * press downloads the theme's Lottie animation from assetsUrl and plays it in that row.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.OnSwipeTouchListener
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.localSave.ModelPrefrences

class ThemeAdapter(var context: Activity, var themes: List<Theme>, type: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These instances are shared by every row's binding and are also read through the adapter by
     * ThemeAdsCloseCallback.
     */
    var appPrefs: AppPrefs? = AppPrefs(context)
    var shared: Shared? = Shared(context)
    var modelPrefs: ModelPrefrences? = ModelPrefrences(context)

    override fun getItemCount(): Int {
        return themes.size
    }

    class ThemeViewHolder(var binding: AdapterAllVideoListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterAllVideoListBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ThemeViewHolder(binding)
    }

    /**
     * Each bind resets the thumbnail to visible and the animation to hidden, because a recycled
     * row may still show a preview started for another theme. Any exception is printed and leaves
     * the row partly bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val binding = (holder as ThemeViewHolder).binding
            val theme = themes[position]
            binding.setTheme(theme)
            binding.setAppPrefs(appPrefs)
            binding.setShared(shared)
            binding.setModelPrefrences(modelPrefs)
            binding.thumbImage.visibility = View.VISIBLE
            binding.loadingAnimation.visibility = View.GONE
            holder.itemView.setOnTouchListener(object : OnSwipeTouchListener(context) {
                override fun onClick() {
                    super.onClick()
                    IntertitialAdsEvent.ThemePreviewInter(
                        context,
                        ThemeAdsCloseCallback(this@ThemeAdapter, theme)
                    )
                }

                // Long presses are ignored while the row's animation is already playing.
                // LottieCompositionFactory.fromUrl loads asynchronously, and the listener shows
                // the preview once the composition arrives.
                override fun onLongClick() {
                    if (!holder.binding.loadingAnimation.isAnimating()) {

                        try {
                            LottieCompositionFactory.fromUrl(context, theme.assetsUrl)
                                .addListener { composition ->
                                    showPreviewAnimation(
                                        holder,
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

            // Applies the bound variables now instead of on the next frame, so the row is drawn
            // with this theme's data.
            binding.executePendingBindings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes the row's animation view visible and plays the downloaded composition in it.
     */
    private fun showPreviewAnimation(
        holder: RecyclerView.ViewHolder, composition: LottieComposition
    ) {
        val animation = (holder as ThemeViewHolder).binding.loadingAnimation
        animation.visibility = View.VISIBLE
        animation.playAnimation()
        animation.setComposition(composition)
    }
}
