package com.obvinor.smokeeffect.retrofitAllApi

import android.os.Handler
import android.os.Looper
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.utils.AppController
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Retrofit client. The base URL is a setting: the system property "app.base_url" when set,
 * else the string resource base_url. Replies are handed to the callbacks on the main thread.
 */
object RetrofitConfig {
    val client: Retrofit? = Retrofit.Builder()
        .baseUrl(System.getProperty("app.base_url") ?: AppController.getInstance().getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
}
