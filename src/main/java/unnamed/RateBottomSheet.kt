/*
 * Collects a typed suggestion in a bottom sheet and posts it, with device details and the rating,
 * to a suggestion endpoint through Retrofit. onCreateView inflates the layout, builds Shared and
 * wires the two buttons. A submit tap closes the sheet and, if a description is present, builds a
 * JSON body in submitFeedback and enqueues it. The reply is parsed on arrival and its message is
 * toasted only when it reports success.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.Shared

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bottom sheet that sends a typed suggestion along with the rating given at construction; the
 * rating goes out as a string under "rate", and is kept across a recreation of the sheet.
 */
class RateBottomSheet(var rating: Int = 0) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; every handler dereferences it with !!, so they can only run once the
     * view exists.
     */
    private var binding: RateUsSuggestBinding? = null
    /**
     * Also created in onCreateView; submitFeedback reads its deviceId.
     */
    private var shared: Shared? = null
    fun onCloseClick(view: View?) {
        dismiss()
    }

    fun onSubmitClick(view: View?) {
        // The sheet closes on every submit tap, including the empty case that only shows a toast.
        dismiss()
        // Only an exactly empty string is rejected, so a description of spaces is sent.
        if (binding!!.experienceLabel.text.toString() == "") {
            Toast.makeText(activity, "please enter description!", Toast.LENGTH_SHORT).show()
        } else {
            submitFeedback()
        }
    }

    fun submitFeedback() {
        val jsonObject = JsonObject()
        // Name, email and subject go out empty; only description, device fields, type and rate
        // carry values.
        jsonObject.addProperty("full_name", "")
        jsonObject.addProperty("email_id", "")
        jsonObject.addProperty("description", binding!!.experienceLabel.text.toString())
        jsonObject.addProperty("os_model", Build.MODEL)
        jsonObject.addProperty("deviceId", shared!!.deviceId)
        jsonObject.addProperty("brand", Build.BRAND)
        jsonObject.addProperty("api_version", Build.VERSION.RELEASE)
        jsonObject.addProperty("type", "rate")
        // Sent as text, so a rating of 4 becomes "4".
        jsonObject.addProperty("rate", "" + rating)
        jsonObject.addProperty("subject", "")
        val callRedeemPoint = RetrofitConfig.client!!.create(ApiInterface::class.java).callSuggestion(jsonObject)
        // The sheet is dismissed before the reply arrives, so keep a context that outlives it
        val appContext = context?.applicationContext
        callRedeemPoint!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                try {
                    // The body is turned into text by the template, so a null body becomes "null",
                    // which JSONObject rejects with the JSONException caught below.
                    val jsonObject1 = JSONObject("${response.body()}")
                    // getBoolean also throws JSONException when "success" is missing or not a
                    // boolean; the toast further needs a live application context.
                    if (jsonObject1.getBoolean("success") && appContext != null) {
                        Toast.makeText(appContext, "" + jsonObject1.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the saved value replaces whatever the constructor received; getInt gives 0
        // if the key is absent.
        savedInstanceState?.let { rating = it.getInt("rate") }
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same "rate" key that onCreate reads back.
        outState.putInt("rate", rating)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the activity's inflater rather than the one passed in.
        binding = RateUsSuggestBinding.inflate(LayoutInflater.from(activity), container, false)
        shared = Shared(requireContext().applicationContext)
        binding!!.submitButton.setOnClickListener { v: View? -> onSubmitClick(v) }
        binding!!.closeIcon.setOnClickListener { v: View? -> onCloseClick(v) }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
