/*
 * Describes a category that Gson can map from JSON by the serialized names, and supplies two
 * data-binding adapters that load category images. loadCatImage loads a string source into an
 * ImageView with Glide; loadTendingImage treats a non-empty string as a resource id and otherwise
 * plays a looping Lottie animation from a bundled asset.
 */
package com.obvinor.smokeeffect.pojo

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Categories(
    resID: Int,
    integer: Int?,
    name: String?,
    integer1: Int?,
    integer2: Int?
) {
    @SerializedName("id")
    @Expose
    var id: String? = integer.toString()

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("icon")
    @Expose
    var icon: String? = null

    @SerializedName("Priority")
    @Expose
    var priority: String? = null

    var resID: Int = 0

    @SerializedName("is_shuffle")
    @Expose
    var isShuffle: String? = null

    @SerializedName("is_sound")
    @Expose
    var isSound: String? = integer1.toString()

    @SerializedName("is_typography")
    @Expose
    var isTypography: String? = integer2.toString()

    init {
        this.resID = resID
        this.name = name
    }

    companion object {
        @JvmStatic
        @BindingAdapter("android:src")
        fun loadCatImage(view: ImageView, s: String?) {
            Glide.with(view.context).asBitmap().load(s).into(view)
        }

        @JvmStatic
        @BindingAdapter("cat_image")
        fun loadTendingImage(binding: LottieAnimationView, s: String?) {

            // Throws on null; a non-empty value must parse as an integer resource id, or parseInt
            // throws.
            if (s!!.length > 0) {
                binding.setImageResource(Integer.parseInt(s))
            } else {
                // An empty string loads popular_2.json asynchronously and, once it is parsed,
                // plays it on an endless loop.
                LottieCompositionFactory.fromAsset(binding.getContext(), "popular_2.json")
                    .addListener({ composition ->
                        binding.setRepeatCount(LottieDrawable.INFINITE)
                        binding.loop(true)
                        binding.setCacheComposition(true)
                        binding.setComposition(composition!!)
                        binding.playAnimation()
                    })

            }

        }


    }

}
