/*
 * Shows a scrollable list of themes for one category by filling a single shared mutable list that
 * a ThemeListAdapter renders, and refreshes the adapter whenever data arrives. When launched with
 * the "from" extra set to "notification", onCreate first rebuilds the dashboard categories from
 * AppPrefs into AppController.previewList and then builds the list. Otherwise it shows an
 * interstitial and builds the list once the ad closes or fails to load. loadList picks the data
 * source from the "title" extra: stored new-release themes, the popular or diamond endpoint, or
 * the category endpoint keyed by "category_id". Network results are appended inside Retrofit
 * callbacks, so the adapter must exist before those calls go out.
 */
package com.obvinor.smokeeffect.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.dashboard.DashboardActivity
import com.obvinor.smokeeffect.pojo.ThemeTemplateList
import com.obvinor.smokeeffect.pojo.diamond.DiamondModel
import com.obvinor.smokeeffect.pojo.popular.PopularModel
import com.obvinor.smokeeffect.pojo.themesdata.CategoryTheme
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.CipherClient
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.DownloadFontsAndWatermarkTask
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent

import java.io.File
import java.util.Collections

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.RecyclerLayoutBinding2
import unnamed.ThemeListAdapter

class TemplateListActivity : AppCompatActivity() {
    var binding: RecyclerLayoutBinding2? = null
    /**
     * The one list instance handed to the adapter. Every source appends to it and shuffles it in
     * place, so assigning a new list here would leave the adapter showing the old one.
     */
    private var mlistTemplate: MutableList<Theme>? = null
    var adapter: ThemeListAdapter? = null
    var notification: String? = null
    var arrayList // this used for dashboard and subcategory list
            : ArrayList<CategoryTheme?>? = null
    var arrayListTemp // temporary data
            : ArrayList<CategoryTheme>? = null
    var arrayListData // final data
            : ArrayList<CategoryTheme>? = null
    var arrayListTheme // for newRelease from notification
            : ArrayList<Theme>? = null
    var appPrefs: AppPrefs? = null
    var shared: Shared? = null
    var isSound: String? = null
    var isTypography: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_list)
        ConfigPath.ActivityOpenEvent(this, "TemplateListActivity")
        appPrefs = AppPrefs(this)
        // Both flags must be set before loadList, because loadList passes them to the adapter with
        // !!.
        isSound = "0"
        isTypography = "0"
        shared = Shared(this)
        mlistTemplate = ArrayList()
        AllNativeAds.BannerAdsAdaptive(this, binding!!.frameContainer)
        binding!!.itemTitleText.text = "" + intent.getStringExtra("title")
        notification = intent.getStringExtra("from")

        // The four lists are created first because loadData dereferences them with !!. The
        // categories loadData builds come before the stored dashboardData entries appended right
        // after it. Strcheckad is set to "StrOpen" here, and loadList later sets it to
        // "StrClosed".
        if (notification != null && notification == "notification") {
            IntertitialAdsEvent.Strcheckad = "StrOpen"
            arrayList = ArrayList()
            arrayListTemp = ArrayList()
            arrayListData = ArrayList()
            arrayListTheme = ArrayList()
            loadData()
            arrayList!!.addAll(appPrefs!!.dashboardData)
            arrayListData!!.addAll(appPrefs!!.dashboardData)
            tempData()
            loadList()
        } else {
            // On this path the adapter stays null until the interstitial closes or fails. The null
            // check in onResume covers that window.
            IntertitialAdsEvent.ShowInterstitialAdsOnCreateWithCallBack(this, object : InterCloseCallBack {
                override fun onAdsClose() {
                    loadList()
                }

                override fun onAdsFailToLoad() {
                    loadList()
                }
            })
        }

        binding!!.itemImage.setOnClickListener { onBackPressed() }
    }

    /**
     * Builds up to three categories, New Release, Popular and Diamond, from dashboardDataNew,
     * adding each one only when its theme list is non-empty. It also copies the config bucketUrl
     * into mainURL. A null config or a null theme list throws here.
     */
    private fun loadData() {
        appPrefs!!.mainURL = appPrefs!!.dashboardDataNew.config!!.bucketUrl
        if (appPrefs!!.dashboardDataNew.newReleaseThemes!!.isNotEmpty()) {
            val categoryTheme = CategoryTheme()
            categoryTheme.categoryName = "New Release"
            arrayListTheme!!.clear()
            arrayListTheme = appPrefs!!.dashboardDataNew.newReleaseThemes!!

            if (appPrefs!!.dashboardDataNew.newReleaseDataShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(arrayListTheme!!)
            }

            // Only the configured number of new-release themes is shown on the dashboard
            if (Integer.parseInt(appPrefs!!.dashboardDataNew.newReleaseDashboardNumber!!) < arrayListTheme!!.size) {
                // The count comes from parseInt, which throws on a non-integer string. For
                // example, with "4" and 10 themes, only the first 4 themes after the optional
                // shuffle are kept. With "10" or more and 10 themes, the else branch uses the
                // whole list.
                val themeArrayList2 = ArrayList<Theme?>()
                for (i in 0 until Integer.parseInt(appPrefs!!.dashboardDataNew.newReleaseDashboardNumber!!)) {
                    themeArrayList2.add(arrayListTheme!![i])
                }
                categoryTheme.themes = themeArrayList2
            } else {
                categoryTheme.themes = arrayListTheme
            }
            arrayListTemp!!.add(categoryTheme)
        }

        if (appPrefs!!.dashboardDataNew.popularThemes!!.isNotEmpty()) {
            val categoryTheme = CategoryTheme()
            categoryTheme.categoryName = "Popular"
            categoryTheme.themes = appPrefs!!.dashboardDataNew.popularThemes
            if (appPrefs!!.dashboardDataNew.popularDashboardShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(categoryTheme.themes!!)
            }
            arrayListTemp!!.add(categoryTheme)
        }

        if (appPrefs!!.dashboardDataNew.diamondThemes!!.isNotEmpty()) {
            val categoryTheme = CategoryTheme()
            categoryTheme.categoryName = "Diamond"
            categoryTheme.themes = appPrefs!!.dashboardDataNew.diamondThemes
            if (appPrefs!!.dashboardDataNew.diamondDashboardShuffle.equals("on", ignoreCase = true)) {
                Collections.shuffle(categoryTheme.themes!!)
            }
            arrayListTemp!!.add(categoryTheme)
        }

        // When there are two or more categories, an empty CategoryTheme is inserted into arrayList
        // before the second one. For New Release, Popular and Diamond, arrayList becomes [New
        // Release, empty, Popular, Diamond], while arrayListData gets no placeholder.
        for (i in arrayListTemp!!.indices) {
            if (i == 1) {
                arrayList!!.add(CategoryTheme())
            }
            arrayList!!.add(arrayListTemp!![i])
            if (arrayListTemp!![i].categoryName == "New Release") {
                setNewRelease(i)
            } else {
                arrayListData!!.add(arrayListTemp!![i])
            }
        }
        // Cleared so that a later call to loadData starts from an empty staging list.
        arrayListTemp!!.clear()
    }

    /**
     * Adds a New Release category that holds the full arrayListTheme rather than the trimmed
     * dashboard subset built in loadData. The index argument does not affect the result.
     */
    private fun setNewRelease(i: Int) {
        val categoryThemeNew = CategoryTheme()
        categoryThemeNew.categoryName = "New Release"
        categoryThemeNew.themes = arrayListTheme
        arrayListData!!.add(categoryThemeNew)
    }

    /**
     * Replaces the contents of the shared previewList with arrayListData, so that list reflects
     * only this rebuild.
     */
    private fun tempData() {
        AppController.previewList.clear()
        AppController.previewList.addAll(arrayListData!!)
    }

    /**
     * Acts only when the font directory does not exist yet. It then creates the directory and
     * starts DownloadFontsAndWatermarkTask with a URL built from main_url, folder_name and
     * font_zip, in that order. Once the directory exists, later calls skip the download.
     */
    fun DownloadFromAllFont() {

        val saveDirectory1 = File(ConfigPath.getPathFromFonts())
        if (!saveDirectory1.exists()) {
            saveDirectory1.mkdirs()
            Log.e("@@TAG", "DownloadFromAllFont: " + shared!!.main_url + shared!!.folder_name + shared!!.font_zip)

            DownloadFontsAndWatermarkTask(applicationContext, "${shared!!.main_url}${shared!!.folder_name}${shared!!.font_zip}")
        }
    }

    /**
     * The request carries "data", the RSA-encrypted text of an empty JSON object, plus the "key"
     * string. A type of "popular" selects the popular endpoint, and any other value selects the
     * diamond one. On failure only a stack trace is printed and the list is left unchanged.
     */
    fun getPopDiaData(type: String) {
        val jsonObj = JSONObject()
        val jsonObject = JsonObject()
        jsonObject.addProperty("data", CipherClient.encryptRSAToString(jsonObj.toString(), CipherClient.publicKeyBytesBase64init).toString())
        jsonObject.addProperty("key", CipherClient.privateKeyBytesBase64init.toString())

        val retrofit = RetrofitConfig.client
        val api = retrofit!!.create(ApiInterface::class.java)
        val call = api.callSeeAllData(if (type == "popular") "Insta-Story-Artwiz-popular-themes-data" else "Insta-Story-Artwiz-diamond-themes-data", jsonObject)

        call!!.enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                t.printStackTrace()

            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    val gson = Gson()
                    if (type == "popular") {
                        val templateAssets = gson.fromJson(response.body().toString(), PopularModel::class.java)
                        mlistTemplate!!.addAll(templateAssets.data!!.popularThemes!!)

                        // This flag check is case-sensitive and matches only lowercase "on",
                        // unlike the ignoreCase checks in loadData.
                        if (templateAssets.data!!.popularDataShuffle == "on") {
                            Collections.shuffle(mlistTemplate!!)
                        }
                    } else {
                        val templateAssets = gson.fromJson(response.body().toString(), DiamondModel::class.java)
                        mlistTemplate!!.addAll(templateAssets.data!!.diamondThemes!!)

                        if (templateAssets.data!!.diamondDataShuffle == "on") {
                            Collections.shuffle(mlistTemplate!!)
                        }

                    }

                    // notifyDataSetChanged runs after items are added.
                    adapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }
        })
    }

    /**
     * Sends the encrypted "category_id" extra as cat_id. The response's "data" object is parsed as
     * ThemeTemplateList, and only the first category's themes are appended. A missing "data" key
     * or an empty categoryThemes array throws, and the exception is logged below, leaving the list
     * unchanged.
     */
    fun getTemplateList() {
        val data = JSONObject()
        data.put("cat_id", intent.getStringExtra("category_id"))
        val jsonObject = JsonObject()
        jsonObject.addProperty("data", "" + CipherClient.encryptRSAToString(data.toString(), CipherClient.publicKeyBytesBase64init))
        jsonObject.addProperty("key", "" + CipherClient.privateKeyBytesBase64init)
        val retrofit = RetrofitConfig.client
        val api = retrofit!!.create(ApiInterface::class.java)
        val call = api.callTemplateList(jsonObject)
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.e("@@@!@TAG", "onFailure: " + t.message)

            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    val resObj = JSONObject(response.body().toString())
                    val jsonObjDecrypt = resObj.getJSONObject("data")
                    val data = jsonObjDecrypt.toString()
                    // On an empty payload the same request is sent again from inside the callback,
                    // with no limit on retries.
                    if (data.contentEquals("")) {
                        getTemplateList()
                    } else {
                        val gson = Gson()
                        val templateAssets = gson.fromJson(jsonObjDecrypt.toString(), ThemeTemplateList::class.java)
                        mlistTemplate!!.addAll(templateAssets.categoryThemes!![0].themes!!)
                        // Shuffling is controlled by "1" here, compared ignoring case, rather than
                        // by "on".
                        if (templateAssets.categoryThemes!![0].isShuffle.equals("1", ignoreCase = true)) {
                            Collections.shuffle(mlistTemplate)
                        }
                        adapter?.notifyDataSetChanged()
                    }

                } catch (e: Exception) {
                    Log.e("!@@TAG", "onResponse:error " + e.message)
                    e.printStackTrace()

                }
            }
        })

    }

    /**
     * The adapter is created over mlistTemplate before any loading starts, so the callbacks'
     * notifyDataSetChanged calls reach it. The title matching differs per branch: "New Release"
     * must match exactly, "Popular" ignores case, and Diamond only needs to appear as a substring.
     * For example, "Top Diamond Picks" goes to the diamond endpoint, and a missing title falls
     * through to getTemplateList.
     */
    fun loadList() {
        adapter = ThemeListAdapter(this, mlistTemplate!!, isSound!!, isTypography!!)
        binding!!.itemRecyclerView.setAdapter(adapter)

        IntertitialAdsEvent.Strcheckad = "StrClosed"

        if (intent.getStringExtra("title") != null && intent.getStringExtra("title") == "New Release") {
            // This branch fills the list synchronously from stored data, so the notify at the end
            // of loadList shows the themes at once.
            mlistTemplate!!.addAll(appPrefs!!.dashboardDataNew.newReleaseThemes!!)
            if (appPrefs!!.dashboardDataNew.newReleaseDataShuffle == "on") {
                Collections.shuffle(mlistTemplate)
            }

        } else if (intent.getStringExtra("title") != null && intent.getStringExtra("title")!!.equals("Popular", ignoreCase = true)) {
            getPopDiaData("popular")
            adapter!!.notifyDataSetChanged()
            // Returning here skips only the second notify. Popular items appear later through
            // the notify in the callback.
            return
        } else if (intent.getStringExtra("title") != null && intent.getStringExtra("title")!!.contains("Diamond")) {
            // The notify after this branch runs before the network callback has added anything, so
            // the diamond themes appear later through the callback's notify.
            getPopDiaData("diamond")
        } else
            getTemplateList()

        adapter!!.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // When opened from a notification, back starts DashboardActivity and finishes this
        // activity. Every other case goes through SeeAllBackInter.
        if (notification != null) {
            if (notification == "notification") {
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
                return
            }
        }
        IntertitialAdsEvent.SeeAllBackInter(this)
    }

    /**
     * Handles only request code 123, and an empty result array does nothing. If the permission is
     * granted, fonts are downloaded. If it is denied and no rationale should be shown, which is
     * the state after "don't ask again", a toast is shown and the app's settings page opens. If it
     * is denied while a rationale is still allowed, the activity finishes.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            if (grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DownloadFromAllFont()
                } else {
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        Toast.makeText(applicationContext, "Go to Settings and Grant the permission to use this feature.", Toast.LENGTH_LONG).show()
                        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                        // The new-task flag is added because the intent is fired from an
                        // application-context flow to the system settings screen.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Refreshes the list and flushes pending bindings when the activity returns to the foreground.
     * The null check skips this while the interstitial is still pending and loadList has not run
     * yet.
     */
    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
            binding!!.executePendingBindings()
        }
    }
}
