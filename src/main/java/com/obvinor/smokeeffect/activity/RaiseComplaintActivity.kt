/*
 * Takes a complaint as an email, a subject and a description, checks it and sends it to a server
 * through Retrofit, and keeps a copy in a local SQLite table. A click on girlImage checks the
 * fields in a fixed order. It then looks in table_complaint for a row with the same three trimmed
 * values. Only when no such row exists does it build and send the request. A successful reply
 * stores the row, shows a generated complaint ID and clears the form, so sending the same text
 * again is stopped on the device. All fields are set in onCreate, and the later methods use them
 * with !!, so onCreate must run first.
 */
package com.obvinor.smokeeffect.activity

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.DBHandler
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.ads.IntertitialAdsEvent
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.FeedbackBinding
import java.util.Random

class RaiseComplaintActivity : AppCompatActivity() {
    /**
     * binding, dbHandler, sqLiteDatabase and shared start as null and are filled in onCreate; the
     * !! uses elsewhere depend on that having happened.
     */
    var binding: FeedbackBinding? = null

    var dbHandler: DBHandler? = null
    var sqLiteDatabase: SQLiteDatabase? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_raise_complaint)
        dbHandler = DBHandler(this)
        // This handle is used later for the insert in the network callback, while
        // checkDataForDuplicate asks dbHandler for its own writable database.
        sqLiteDatabase = dbHandler!!.writableDatabase
        ConfigPath.ActivityOpenEvent(applicationContext, "RaiseComplaintActivity")
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this)
        // The click listener is only registered a line later, and User_RaiseComplaint reads
        // deviceId from shared, so shared is set before any send can happen.
        shared = Shared(this)
        binding!!.backImage.setOnClickListener { onBackPressed() }
        // The checks run in order: email empty, email format, subject empty, suggestion empty. The
        // first one that fails shows a toast and stops. The empty checks compare the raw text
        // before any trimming.
        binding!!.girlImage.setOnClickListener {
            if (binding!!.emailInput.text.toString() == "") {
                Toast.makeText(applicationContext, "Enter your email id!", Toast.LENGTH_SHORT)
                    .show()
            } else {
                if (!isValidEmail(binding!!.emailInput.text.toString())) {
                    Toast.makeText(applicationContext, "Your Email Id is Not Valid!", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    if (binding!!.subjectInput.text.toString() == "") {
                        Toast.makeText(applicationContext, "Enter your subject!", Toast.LENGTH_SHORT).show()
                    } else {
                        if (binding!!.suggestionInput.text.toString() == "") {
                            Toast.makeText(applicationContext, "Enter your Suggestion!", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            // When checkDataForDuplicate finds a match it has already shown a
                            // toast and cleared the fields itself, so nothing is sent.
                            if (!checkDataForDuplicate()) {
                                User_RaiseComplaint()
                            }
                        }
                    }
                }
            }
        }
    }

    var shared: Shared? = null




    fun User_RaiseComplaint() {
        val jsonObject_XmlContent_main = JsonObject()
        jsonObject_XmlContent_main.addProperty("full_name", "")
        jsonObject_XmlContent_main.addProperty("email_id", binding!!.emailInput.text.toString().trim { it <= ' ' })
        jsonObject_XmlContent_main.addProperty("description", binding!!.suggestionInput.text.toString().trim { it <= ' ' })
        jsonObject_XmlContent_main.addProperty("os_model", Build.MODEL)
        jsonObject_XmlContent_main.addProperty("deviceId", shared!!.deviceId)
        jsonObject_XmlContent_main.addProperty("brand", Build.BRAND)
        jsonObject_XmlContent_main.addProperty("api_version", Build.VERSION.RELEASE)
        jsonObject_XmlContent_main.addProperty("type", "complaint")
        jsonObject_XmlContent_main.addProperty("rate", "")
        jsonObject_XmlContent_main.addProperty("subject", binding!!.subjectInput.text.toString().trim { it <= ' ' })
        val call =
            RetrofitConfig.client!!.create(ApiInterface::class.java).callSuggestion(jsonObject_XmlContent_main)
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                try {
                    // A null body becomes the string "null", which JSONObject rejects with a
                    // JSONException. A missing "success" key also throws, and both are caught
                    // below and reported to the user with a message.
                    val mainObject1 = JSONObject("" + response.body())
                    // When success is false, nothing is stored, no message is shown and the fields
                    // are left as they are.
                    if (mainObject1.getBoolean("success")) {
                        Log.e("@@@TAG", "checkDataForDuplicate: 2")
                        binding!!.titleText.setVisibility(View.VISIBLE)
                        binding!!.titleText.setText(
                            (Html.fromHtml(
                                "" + "*Your Complaint has been Registered with <b>Complaint ID :" + getRandomID() + "</b>.</br>" +
                                        " Our expert team will look on your issue and Resolve it on priority basis. (Approx 24 to 48 Hours)"
                            ))
                        )
                        Toast.makeText(applicationContext, "" + mainObject1.getString("message"), Toast.LENGTH_SHORT)
                            .show()

                        //Adding data Suggestion in mobile DB :-
                        val cv = ContentValues()
                        cv.put("full_name", "" + "")
                        cv.put("email_id", "" + binding!!.emailInput.text.toString().trim { it <= ' ' })
                        cv.put("description", "" + binding!!.suggestionInput.text.toString().trim { it <= ' ' })
                        cv.put("os_model", "" + Build.MODEL)
                        cv.put("deviceId", "" + shared!!.deviceId)
                        cv.put("brand", "" + Build.BRAND)
                        cv.put("api_version", "" + Build.VERSION.RELEASE)
                        cv.put("type", "suggestion")
                        cv.put("rate", "")
                        cv.put("subject", "" + binding!!.subjectInput.text.toString().trim { it <= ' ' })
                        sqLiteDatabase!!.insert("table_complaint", null, cv)

                        binding!!.titleText.setVisibility(View.VISIBLE)

                        binding!!.titleText.setText(
                            (Html.fromHtml(
                                "" + "*Your Complaint has been Registered with <b>Complaint ID :" + getRandomID() + "</b>.</br>" +
                                        " Our expert team will look on your issue and Resolve it on priority basis. (Approx 24 to 48 Hours)"
                            ))
                        )


                        // The fields are cleared only after the insert, because the ContentValues
                        // above read their text.
                        binding!!.emailInput.setText("")
                        binding!!.suggestionInput.setText("")
                        binding!!.subjectInput.setText("")
                    }
                } catch (je: JSONException) {
                    je.printStackTrace()
                    Toast.makeText(applicationContext, "Something went wrong, please try again.", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // On failure a message is shown and nothing is stored, so the same text can be sent
            // again later.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Toast.makeText(applicationContext, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Builds a 6-character ID from 36 symbols, which gives 36^6 = 2,176,782,336 possible values.
     * The ID is only shown on screen. It is not stored or sent, and each call makes a new one.
     */
    fun getRandomID(): String {
        val SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "0123456789"
        val salt = StringBuilder()
        val rnd = Random()
        while (salt.length < 6) {
            val index = rnd.nextInt(SALTCHARS.length)
            salt.append(SALTCHARS[index])
        }
        return salt.toString()
    }



    @SuppressLint("Range")
    fun checkDataForDuplicate(): Boolean {
        // The user's text is bound through the ? placeholders, so it is passed as values and not
        // built into the SQL.
        val query =
            "SELECT * FROM table_complaint WHERE email_id=? AND subject=? AND description=?"
        Log.e("TAG", "getAllCategoryWiseTHEMEDATA:query $query")
        val cursor = dbHandler!!.writableDatabase.rawQuery(
            query,
            arrayOf(
                binding!!.emailInput.text.toString().trim { it <= ' ' },
                binding!!.subjectInput.text.toString().trim { it <= ' ' },
                binding!!.suggestionInput.text.toString().trim { it <= ' ' }
            )
        )
        // The SQL already filters on all three columns, so any row returned has equal values. The
        // loop compares them again in Kotlin and returns on the first row where all three match.
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                if (cursor.getString(cursor.getColumnIndex("email_id")) == binding!!.emailInput.text.toString()
                        .trim { it <= ' ' }
                ) {
                    if (cursor.getString(cursor.getColumnIndex("subject")) == binding!!.subjectInput.text.toString()
                            .trim { it <= ' ' }
                    ) {
                        if (cursor.getString(cursor.getColumnIndex("description")) == (binding!!.suggestionInput.text.toString()
                                .trim { it <= ' ' })
                        ) {
                            // The form is cleared and the same success text is shown as for a real
                            // send, although no request goes out in this case.
                            Toast.makeText(applicationContext, "Suggestion Send Successfully.", Toast.LENGTH_SHORT).show()
                            binding!!.emailInput.setText("")
                            binding!!.suggestionInput.setText("")
                            binding!!.subjectInput.setText("")
                            cursor.close()
                            return true
                        }
                    }
                }
            }
        }
        // The no-match path closes the cursor here, and the match path closes it before returning
        // true.
        cursor?.close()
        return false
    }

    companion object {
        fun isValidEmail(target: CharSequence?): Boolean {
            return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Handled the same way as in the policy screen: super is not called, and leaving the screen is
     * handed to ShowInterstitialAdsOnBack.
     */
    override fun onBackPressed() {
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this)

    }
}
