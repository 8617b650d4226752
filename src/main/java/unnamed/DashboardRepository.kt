/*
 * Fetches dashboard theme data from the server and exposes it as LiveData. The request's "data"
 * field holds an RSA-encrypted JSON version payload and its "key" field holds a key string from
 * CipherClient; Retrofit sends it asynchronously through ApiInterface. The reply's "app_data" is
 * decrypted with the key the reply returns and parsed with Gson into a ThemesDataModel. Every call
 * returns the same LiveData, which is filled in later, so callers observe it rather than read it
 * at once.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.CipherClient
import com.obvinor.smokeeffect.utils.IsNotValidate

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardRepository {
    /**
     * The !! throws a NullPointerException if RetrofitConfig.client is null when the repository is
     * created.
     */
    private val api: ApiInterface = RetrofitConfig.client!!.create(ApiInterface::class.java)
    /**
     * A single LiveData is shared by every call, so repeated fetches, including the retry below,
     * all update the same observable.
     */
    private val dashboardData: MutableLiveData<ThemesDataModel> = MutableLiveData()


    fun fetchDashboard(): MutableLiveData<ThemesDataModel> {
        val encVersion = JSONObject()
        try {
            encVersion.put("dashboard_version", "0")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val `object` = JsonObject()
        // The "" + prefix turns a null result into the text "null" instead of failing.
        `object`.addProperty("data", "" + CipherClient.encryptRSAToString(encVersion.toString(), CipherClient.publicKeyBytesBase64init))
        `object`.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)
        val call = api.callDashboardData(`object`)
        call!!.enqueue(object : Callback<JsonObject?> {
            // Failures are ignored, so the LiveData keeps whatever value it already had.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {}
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                try {
                    // The Gson body is re-read as org.json; a null body becomes "null", which
                    // JSONObject rejects, and the catch below handles it.
                    val obj = JSONObject(response.body().toString())
                    val data = obj.getJSONObject("data")
                    val app_data = data.getString("app_data")
                    val key = data.getString("key")
                    val finalKey = IsNotValidate.strNotValid(key)
                    val decrypted_app_data: String = CipherClient.decryptRSAToString(app_data, finalKey)
                    // An empty result means decryption failed; request the data again
                    if (decrypted_app_data.contentEquals("")) {
                        fetchDashboard()
                    } else {
                        val gson = Gson()
                        val model = gson.fromJson(decrypted_app_data, ThemesDataModel::class.java)
                        // Retrofit on Android runs callbacks on the main thread, which setting
                        // value directly requires.
                        dashboardData.value = model
                    }
                } catch (e: Exception) {
                    // A missing field or a decrypt or parse error is printed and swallowed, and no
                    // value is set.
                    e.printStackTrace()
                }
            }
        })
        return dashboardData
    }
}
