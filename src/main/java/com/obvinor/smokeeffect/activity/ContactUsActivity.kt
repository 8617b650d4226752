/*
 * Collects a name and a suggestion from a data-bound form and sends them to a remote suggestion
 * endpoint. Each submission the server accepts is also stored in the local table_complaint table.
 * onCreate fills the companion's static binding, preferences, database helper and context. The
 * companion methods read these with !!, so onCreate must run before the toastMessage binding
 * adapter fires. A message containing success runs a duplicate check against the local table, and
 * only when no matching row exists is the network call made; onDestroy clears the statics again.
 */
package com.obvinor.smokeeffect.activity

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.DBHandler
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.IntertitialAdsEvent
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.EditorBinding
import unnamed.FeedbackViewModel

class ContactUsActivity : AppCompatActivity() {
    var appController: AppController? = null

    /**
     * Statics are shared by every instance of the screen and hold whichever instance ran onCreate
     * last.
     */
    companion object {
        var activityContactUsBinding: EditorBinding? = null
        var shared: Shared? = null
        var mContext: Context? = null
        var dbHandler: DBHandler? = null
        var sqLiteDatabase: SQLiteDatabase? = null

        /**
         * Reads both inputs twice: once to build the request, and again when the reply arrives.
         * Text edited in between is what gets stored. The request and the stored row carry the
         * same ten keys, with email_id, rate and subject left empty.
         */
        fun User_helps() {
            // Kept for the reply, which may come after this screen is destroyed and the statics
            // cleared.
            val binding = activityContactUsBinding!!
            val context = mContext!!.applicationContext
            val database = sqLiteDatabase!!
            val deviceId = shared!!.deviceId
            val `object` = JsonObject()
            // trim { it <= ' ' } strips spaces and control characters from both ends, so "  Ann\n"
            // becomes "Ann".
            `object`.addProperty("full_name", binding.actionInput.text.toString().trim { it <= ' ' })
            `object`.addProperty("email_id", "")
            `object`.addProperty("description", binding.bodyInput.text.toString().trim { it <= ' ' })
            `object`.addProperty("os_model", Build.MODEL)
            `object`.addProperty("deviceId", deviceId)
            `object`.addProperty("brand", Build.BRAND)
            `object`.addProperty("api_version", Build.VERSION.RELEASE)
            `object`.addProperty("type", "suggestion")
            `object`.addProperty("rate", "")
            `object`.addProperty("subject", "")

            val cate: Call<JsonObject> =
                RetrofitConfig.client!!.create<ApiInterface>(ApiInterface::class.java).callSuggestion(`object`)!!
            cate.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        // A null body becomes the string "null", which JSONObject rejects with
                        // JSONException, so that case ends in the catch toast.
                        val jObject = JSONObject(response.body().toString())
                        // A missing success key also throws JSONException. A false value shows
                        // nothing and leaves the inputs untouched.
                        if (jObject.getBoolean("success")) {
                            Toast.makeText(context, "" + jObject.getString("message"), Toast.LENGTH_SHORT).show()
                            // Store the sent suggestion locally so that it is not sent twice
                            val values = ContentValues()
                            values.put(
                                "full_name",
                                "" + binding.actionInput.text.toString().trim { it <= ' ' }
                            )
                            values.put("email_id", "")
                            values.put(
                                "description",
                                "" + binding.bodyInput.text.toString().trim { it <= ' ' }
                            )
                            values.put("os_model", "" + Build.MODEL)
                            // If deviceId is null, this column stores the text "null", while the
                            // JSON request carried a JSON null.
                            values.put("deviceId", "" + deviceId)
                            values.put("brand", "" + Build.BRAND)
                            values.put("api_version", "" + Build.VERSION.RELEASE)
                            values.put("type", "suggestion")
                            values.put("rate", "")
                            values.put("subject", "")
                            // insert returns -1 on failure without throwing. The stored row is
                            // what checkDataForDuplicate later matches.
                            database.insert("table_complaint", null, values)
                            binding.actionInput.setText("")
                            binding.bodyInput.setText("")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(context, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show()
                    }
                }

                // Reached on network errors or a failed conversion. Nothing is stored and the
                // inputs are kept.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Toast.makeText(context, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show()
                }
            })
        }

        // On a success message the suggestion is sent unless it is already stored; any other message is shown as a toast
        @JvmStatic
        @BindingAdapter("toastMessage")
        fun runMe(view: View, message: String?) {
            if (message != null) {
                if (message.contains("success")) {
                    // On a match, the check itself clears the fields and shows a success toast. A
                    // resend therefore looks successful without any network call.
                    if (!checkDataForDuplicate()) {
                        User_helps()
                    }

                } else {
                    Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        @SuppressLint("Range")
        fun checkDataForDuplicate(): Boolean {
            val fullNameInput = activityContactUsBinding!!.actionInput.text.toString().trim { it <= ' ' }
            val descriptionInput = activityContactUsBinding!!.bodyInput.text.toString().trim { it <= ' ' }
            // Values are bound through the ? placeholders, so quotes in the input need no
            // escaping.
            val all = "SELECT * FROM table_complaint WHERE " + "full_name" + "=?" +
                    " AND " + "description" + "=?"

            Log.e("TAG", "getAllCategoryWiseTHEMEDATA:query $all")

            var cursor: Cursor? = null
            // Uses the helper's writable database directly rather than the cached sqLiteDatabase;
            // both come from the same dbHandler.
            cursor = dbHandler!!.writableDatabase.rawQuery(all, arrayOf(fullNameInput, descriptionInput))
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val full_name = cursor.getString(cursor.getColumnIndex("full_name"))

                    // Rows are compared again in Kotlin, and the first row matching both fields
                    // returns true. Example: stored ("Ann", "Hi") and typed " Ann " / "Hi" trim to
                    // an exact match.
                    if (full_name == fullNameInput) {
                        val description = cursor.getString(cursor.getColumnIndex("description"))
                        if (description == descriptionInput) {
                            activityContactUsBinding!!.actionInput.setText("")
                            activityContactUsBinding!!.bodyInput.setText("")
                            Toast.makeText(mContext, "Suggestion Send Successfully.", Toast.LENGTH_SHORT)
                                .show()
                            cursor.close()
                            return true
                        }

                    }
                    Log.e("!!TAG", "checkDataForDuplicate: false")
                }
            }
            // Closes the cursor on the not-found path; the match path closes it before returning.
            cursor?.close()
            return false
        }
    }

    /**
     * Back is handed to the interstitial ad helper, and super is not called here.
     */
    override fun onBackPressed() {
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the instance that last registered itself clears the statics. A newer instance
        // created before this one is destroyed keeps its own references.
        if (mContext === this) {
            activityContactUsBinding = null
            shared = null
            mContext = null
            dbHandler = null
            sqLiteDatabase = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shared = Shared(this)
        mContext = this
        dbHandler = DBHandler(this)
        // This cached handle is the one User_helps captures for its insert.
        sqLiteDatabase = dbHandler!!.writableDatabase

        activityContactUsBinding = DataBindingUtil.setContentView(this, R.layout.new_conact_us)
        // Each creation binds a new FeedbackViewModel. Pending bindings run at once so bound
        // values apply before the ad and click setup.
        activityContactUsBinding!!.setViewState(FeedbackViewModel())
        activityContactUsBinding!!.executePendingBindings()

        ConfigPath.ActivityOpenEvent(applicationContext, "ContactUsActivity")
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this)
        AllNativeAds.BannerAdsAdaptive(this, activityContactUsBinding!!.container)
        // The image acts as a back button, and the slide transition is applied after the back
        // handling.
        activityContactUsBinding!!.image.setOnClickListener(View.OnClickListener {
            onBackPressed()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
        })
    }
}
