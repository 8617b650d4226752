/*
 * Maps one theme entry from JSON through Gson and supplies data-binding adapters for its layouts.
 * Every field is held as a nullable String, including numeric flags such as is-locked or
 * video-duration, so callers parse them where needed. Two adapters load image URLs into an
 * ImageView with Glide. Two Lottie adapters take the same four attributes and differ only in the
 * loader's view type; each fetches an animation from a URL and swaps the still image and loader
 * for a looping animation once it loads.
 */
package com.obvinor.smokeeffect.pojo.themesdata

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.FileNotFoundException

class Theme {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("category_id")
    @Expose
    var categoryId: String? = null

    @SerializedName("small-thumbnail")
    @Expose
    var imagePreviewUrl: String? = null

    @SerializedName("big_image_preview_url")
    @Expose
    var bigImagePreviewUrl: String? = null

    @SerializedName("video-url")
    @Expose
    var videourls:String ?= null

    @SerializedName("themes_id")
    @Expose
    var themesId: String? = null

    @SerializedName("download")
    @Expose
    var download: String? = null

    @SerializedName("zip")
    @Expose
    var zip: String? = null

    @SerializedName("view")
    @Expose
    var view: String? = null

    @SerializedName("assets_url")
    @Expose
    var assetsUrl: String? = null

    @SerializedName("preview_url")
    @Expose
    var previewUrl: String? = null

    @SerializedName("cat-name")
    @Expose
    var categoryName: String? = null

    @SerializedName("hashtag")
    @Expose
    var hashTags: String? = null

    @SerializedName("is-sound")
    @Expose
    var isSound: String? = null

    @SerializedName("is-typography")
    @Expose
    var isTypography: String? = null

    @SerializedName("is-locked")
    @Expose
    var isLocked: String? = null


    @SerializedName("theme-preview-flag")
    @Expose
    var themePreviewFlag: String? = null

    /**
     * The "0" default stays when the key is absent from the JSON, since Gson fills the instance
     * made by the no-arg constructor.
     */
    @SerializedName("video-duration")
    @Expose
    var videoDuration: String? = "0"



    @SerializedName("required-image")
    @Expose
    var requiredImage: String? = "0"

    var isDownloadCheck = false

    companion object {
        @BindingAdapter("image")
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            // asBitmap decodes a single static bitmap, so an animated source shows only its first
            // frame.
            Glide.with(view.context).asBitmap().load(url).into(view)
        }

        @BindingAdapter("thumImg")
        @JvmStatic
        fun getImageThumb(view: ImageView, url: String?) {
            // Without asBitmap, Glide chooses the drawable type, so a GIF thumbnail can animate.
            Glide.with(view.context).load(url).into(view)
        }

        @BindingAdapter("play_lottie", "image_view", "loader", "isPreview")
        @JvmStatic
        fun playLottieAnimationNew(
            binding: LottieAnimationView,
            assetsUrl: String,
            image: ImageView,
            loader: ProgressBar,
            isPreview: String
        ) {
            try {
                // A non-numeric value makes toInt throw NumberFormatException, which the final
                // catch absorbs: "1" starts loading, while "0" or "yes" leaves the views
                // unchanged.
                if (isPreview.toInt() == 1) {
                    // Skips views already playing, so rebinding the same item does not restart or
                    // reload the animation.
                    if (!binding.isAnimating) {
                        if (assetsUrl.isNotEmpty()) {
                            // Loads asynchronously and returns a task, so the listeners below run
                            // on completion, not inside this call.
                            val result = LottieCompositionFactory.fromUrl(binding.context, assetsUrl)
                            result.addFailureListener { e: Throwable ->
                                e.printStackTrace()
                                loader.visibility = GONE
                            }
                            // Runs later, after the load succeeds, so this try block never sees
                            // errors thrown in it. If the load fails, the loader is hidden and the
                            // image stays visible.
                            result.addListener { composition: LottieComposition ->
                                image.visibility = GONE
                                loader.visibility = GONE
                                binding.visibility = VISIBLE
                                // INFINITE repeat and loop(true) both ask for endless repetition.
                                binding.repeatCount = LottieDrawable.INFINITE
                                binding.loop(true)
                                binding.setCacheComposition(true)
                                // The composition is set before playAnimation so there is content
                                // to play.
                                binding.setComposition(composition)
                                binding.playAnimation()
                            }
                        }
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Mirrors the adapter above step by step; only the loader parameter is a
         * LottieAnimationView rather than a ProgressBar.
         */
        @BindingAdapter("play_lottie", "image_view", "loader", "isPreview")
        @JvmStatic
        fun playLottieAnimationWithLottie(binding: LottieAnimationView, assetsUrl: String, image: ImageView, loader: LottieAnimationView, isPreview: String) {
            try {
                if (isPreview.toInt() == 1) {
                    if (!binding.isAnimating) {
                        if (assetsUrl.isNotEmpty()) {
                            val result = LottieCompositionFactory.fromUrl(binding.context, assetsUrl)
                            // On failure only the loader is hidden, so the still image stays in
                            // place as in the adapter above.
                            result.addFailureListener { e: Throwable ->
                                e.printStackTrace()
                                loader.visibility = GONE
                            }
                            // Hides the image and loader together before showing the animation
                            // view, so at no point are both the still image and the animation
                            // visible.
                            result.addListener { composition: LottieComposition ->
                                image.visibility = GONE
                                loader.visibility = GONE
                                binding.visibility = VISIBLE
                                binding.repeatCount = LottieDrawable.INFINITE
                                binding.loop(true)
                                binding.setCacheComposition(true)
                                binding.setComposition(composition)
                                binding.playAnimation()
                            }
                        }
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
