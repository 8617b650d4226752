/*
 * Retrofit callback whose handlers are empty, so neither a response nor a network failure changes
 * any state or reaches the user.
 */
package com.obvinor.smokeeffect.activity

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The server's reply is not used.
class DownloadAndCountCallback : Callback<JsonObject?> {
    override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {}
    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {}
}
