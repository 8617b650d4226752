/*
 * Runs the app's main screen, which hosts a three-page pager, a start drawer of categories and an
 * end drawer of menu entries, and sends taps on those entries to other screens, links and dialogs.
 * onCreate copies server config from AppPrefs into Shared, shows the purchase-dependent icons and
 * calls setupViewPager, which may first show an interstitial and then runs checkPermission. A
 * storage grant reported to onRequestPermissionsResult starts the font download, which builds its
 * address from the Shared values set earlier. Each resume counts up a rating counter and opens
 * rateDialog on every fourth resume. The companion instance must be set for the permission helpers
 * to run.
 */
package com.obvinor.smokeeffect.dashboard

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.JsonObject
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.AboutActivity
import com.obvinor.smokeeffect.activity.ActivitySearch
import com.obvinor.smokeeffect.activity.CategoryShowActivity
import com.obvinor.smokeeffect.activity.ContactUsActivity
import com.obvinor.smokeeffect.activity.MyVideoActivity
import com.obvinor.smokeeffect.activity.PremiumActivity
import com.obvinor.smokeeffect.activity.PrivacyPolicyActivity
import com.obvinor.smokeeffect.activity.RaiseComplaintActivity
import com.obvinor.smokeeffect.activity.TemplateListActivity
import com.obvinor.smokeeffect.retrofitAllApi.ApiInterface
import com.obvinor.smokeeffect.retrofitAllApi.RetrofitConfig
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.DownloadFontsAndWatermarkTask
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.ads.MoreAppUtils
import com.sdk.ads.localSave.ModelPrefrences

import java.io.File

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ActivityDashboardBinding
import unnamed.CategoryAdapter4
import unnamed.MainPagerAdapter
import unnamed.RateDialogBinding
import unnamed.RateDialogFragment

class DashboardActivity : AppCompatActivity() {
    /**
     * Created in onCreate; it supplies dashboardDataNew for config, drawer lists and the trending
     * lookup, and stores the rate counter and the ratetrue flag.
     */
    var prefs: AppPrefs? = null
    /**
     * Inflated in onCreate; every method below uses it with !!, so none of them may run before
     * onCreate.
     */
    var binding: ActivityDashboardBinding? = null
    /**
     * Holds the config strings copied in onCreate, which DownloadFromAllFont joins into the
     * download address; it also supplies the device id for feedback.
     */
    var shared: Shared? = null

    /**
     * The task is built only when the fonts folder is missing, and the folder is created just
     * before, so later calls with the folder in place start nothing. Its address is main_url,
     * folder_name and font_zip joined in that order, so shared must already be filled by onCreate.
     */
    fun DownloadFromAllFont() {
        val pathFromFonts = ConfigPath.getPathFromFonts()
        val file = File(pathFromFonts)
        if (!file.exists()) {
            file.mkdirs()
            DownloadFontsAndWatermarkTask(
                applicationContext,
                shared!!.main_url + shared!!.folder_name + shared!!.font_zip
            )
        }
    }

    fun checkPermission() {
        // An ad callback can come after this dashboard is destroyed and instance cleared.
        if (instance == null) return
        // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
        val readPermission = ContextCompat.checkSelfPermission(
            instance!!,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writePermission = ContextCompat.checkSelfPermission(
            instance!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The sum is 0 only when both are granted: granted plus denied gives -1 and two denials
        // give -2, so any denial leads into the request path.
        if (readPermission + writePermission != PackageManager.PERMISSION_GRANTED) {
            // When neither permission needs a rationale, for example on a first request, the
            // system prompt is shown right away with no explaining dialog first.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    instance!!,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        instance!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // Request code 123 is the one onRequestPermissionsResult checks, so the two
                    // must stay equal.
                    ActivityCompat.requestPermissions(
                        instance!!,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        123
                    )
                    return
                }
            }
            // Reached when at least one permission needs a rationale: the user sees the
            // explanation first, and only OK asks the system again.
            val builder = AlertDialog.Builder(
                instance
            )
            builder.setMessage("Read and Write External Storage permissions are required to do the task.")
            builder.setTitle("Please grant those permissions")
            builder.setPositiveButton(
                "OK"
            ) { dialogInterface, i -> requestStoragePermissions(dialogInterface, i) }
            // Cancel closes the dialog and asks for nothing, leaving the fonts undownloaded for
            // this run.
            builder.setNeutralButton("Cancel", null as DialogInterface.OnClickListener?)
            builder.create().show()
        }
    }

    /**
     * OK handler for the rationale dialog; it repeats the request with the same code 123 and
     * ignores both arguments.
     */
    private fun requestStoragePermissions(di: DialogInterface, i: Int) {
        ActivityCompat.requestPermissions(
            instance!!,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            123
        )
    }

    /**
     * Lets the feedback callback in rateDialog reach the prefs to set the rated flag.
     */
    fun getAppPrefs(): AppPrefs? {
        return prefs
    }

    override fun onBackPressed() {
        // Back closes an open drawer first, then returns pages 1 and 2 to page 0, and only on page
        // 0 shows the exit dialog.
        if (binding!!.drawerLayout.isDrawerOpen(Gravity.START) || binding!!.drawerLayout.isDrawerOpen(
                Gravity.END
            )
        ) {
            binding!!.drawerLayout.closeDrawers()
        } else if (binding!!.mainViewPager.getCurrentItem() == 1 || binding!!.mainViewPager.getCurrentItem() == 2) {
            binding!!.mainViewPager.setCurrentItem(0)
        } else {
            MoreAppUtils.exitDialog(this)
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding must exist and be set as content before instance, prefs and the later
        // helpers read it.
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.setDashboard(this)
        // Set before setupViewPager, because checkPermission returns at once while instance is
        // null.
        instance = this
        prefs = AppPrefs(this)
        shared = Shared(this)

        // Each value goes through "" + so Shared gets a String; a null getter result becomes the
        // text "null", while a missing config fails at the !!.
        shared!!.setMain_url("" + prefs!!.dashboardDataNew.getConfig()!!.getBucketUrl())
        shared!!.setDomain_link("" + prefs!!.dashboardDataNew.getConfig()!!.getDomainLink())
        shared!!.setStorycount("" + prefs!!.dashboardDataNew.getConfig()!!.getStoryCount())
        shared!!.setSuggestioncreate("" + prefs!!.dashboardDataNew.getConfig()!!.getSuggestionCreate())
        shared!!.setFolder_name("" + prefs!!.dashboardDataNew.getConfig()!!.getFolderName())
        shared!!.setFont_zip("" + prefs!!.dashboardDataNew.getConfig()!!.getFontZip())

        // Compared with true, so a null purchase state counts as not purchased and the two icons
        // stay visible.
        if (ModelPrefrences(instance).getPurchase() == true) {
            binding!!.iconClose.visibility = View.GONE
            binding!!.iconHome.visibility = View.GONE
        } else {
            binding!!.iconClose.visibility = View.VISIBLE
            binding!!.iconHome.visibility = View.VISIBLE
        }

        // Runs after Shared is filled, since the permission check it starts can end in a download
        // that reads those values.
        setupViewPager()
        binding!!.titleText.setText("V 45.0")
        MoreAppUtils.moreApps(this, binding!!.tabLayout, binding!!.drawerLayout)
        AllNativeAds.BannerAdsAdaptive(this, binding!!.contentFrame)
    }


    public override fun onPostCreate(bundle: Bundle?) {
        super.onPostCreate(bundle)
        // Built here, after onCreate has created prefs; the click handler below reads the same
        // side list by position, so adapter rows and list indices must line up.
        val categoryAdapter = CategoryAdapter4(
            this,
            prefs!!.dashboardDataNew.getCategorySideList()!!
        )
        categoryAdapter.setOnItemClickListener { view, i ->
            binding!!.drawerLayout.closeDrawers()
            val categories1 = prefs!!.dashboardDataNew.getCategorySideList()!![i]
            val intent = Intent(this, TemplateListActivity::class.java)
            // All extras are passed as Strings, including the three flags, so TemplateListActivity
            // gets text such as "true" or "null" rather than booleans.
            intent.putExtra("title", "" + categories1.name)
            intent.putExtra("category_id", "" + categories1.id)
            intent.putExtra("isTypography", "" + categories1.isTypography)
            intent.putExtra("isSound", "" + categories1.isSound)
            intent.putExtra("isShuffle", "" + categories1.isShuffle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
            ConfigPath.ActivityOpenClickEvent(
                applicationContext,
                "CategoryShowTheme=" + categories1.name,
                "CategoryShowActivity"
            )
        }
        binding!!.themesRecyclerView.setAdapter(categoryAdapter)
    }

    /**
     * Only request code 123 is handled, and only the first result, READ_EXTERNAL_STORAGE, decides
     * the outcome; an empty result, as when the request is interrupted, does nothing.
     */
    override fun onRequestPermissionsResult(
        i: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(i, permissions, grantResults)
        if (i == 123) {
            if (grantResults.size != 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    DownloadFromAllFont()
                } else if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    Toast.makeText(
                        applicationContext,
                        "Go to Settings and Grant the permission to use this feature.",
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null as String?)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    // A denial that still allows a rationale closes the dashboard.
                    finish()
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // The local copy lets the later lines use prefs without !! after the first check.
        val prefs = prefs
        prefs!!.setRate(prefs.rate + 1)

        // Until the app has been rated, ask for a rating on every fourth resume.
        if (prefs.ratetrue == false) {
            // Worked example: from 0, resumes move the count to 1, 2, 3 and then 4, which opens
            // the dialog and resets it to 0, so the next dialog comes four resumes later. A null
            // ratetrue skips this block while the counter keeps growing.
            if (prefs.rate % 4 == 0) {
                rateDialog()
                prefs.setRate(0)
            }
        }
    }

    /**
     * Dispatches menu codes 1 to 19; any other value does nothing. Codes 1 and 2 only open a
     * drawer, and the rest set AppController.storyViewFollwing before acting; all but 19 also
     * close the drawers.
     */
    fun handleDrawerItem(i: Int) {
        when (i) {
            1 -> binding!!.drawerLayout.openDrawer(Gravity.START)
            2 -> binding!!.drawerLayout.openDrawer(Gravity.END)
            3 -> {
                AppController.storyViewFollwing = true
                binding!!.drawerLayout.closeDrawers()
                binding!!.mainViewPager.setCurrentItem(0)
            }
            4 -> {
                AppController.storyViewFollwing = true
                binding!!.drawerLayout.closeDrawers()
                startActivity(Intent(this, CategoryShowActivity::class.java))
            }
            5 -> {
                AppController.storyViewFollwing = true
                binding!!.drawerLayout.closeDrawers()
                // Linear scan for the theme whose id equals the config's trending id; the first
                // match opens and returns, and if none matches only the drawers have been closed.
                for (i3 in prefs!!.dashboardDataNew.getCategoryThemes()!!.indices) {
                    if (prefs!!.dashboardDataNew.getCategoryThemes()!!
                            .get(i3)
                            .getId() == prefs!!.dashboardDataNew.getConfig()!!.getTrending()
                    ) {
                        val categoryTheme =
                            prefs!!.dashboardDataNew.getCategoryThemes()!![i3]
                        val intent = Intent(this, TemplateListActivity::class.java)
                        intent.putExtra("title", "" + categoryTheme.getCategoryName())
                        intent.putExtra("category_id", "" + categoryTheme.getId())
                        intent.putExtra("isTypography", "" + categoryTheme.getIsTypography())
                        intent.putExtra("isSound", "" + categoryTheme.getIsSound())
                        intent.putExtra("isShuffle", "" + categoryTheme.getIsShuffle())
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        overridePendingTransition(R.anim.right_in, R.anim.left_out)
                        ConfigPath.ActivityOpenClickEvent(
                            this,
                            "DrawerTrending=" + categoryTheme.getCategoryName(),
                            "Dashboard"
                        )
                        return
                    }
                }
            }
            6 -> {
                AppController.storyViewFollwing = true
                binding!!.drawerLayout.closeDrawers()
                // Both flags are passed as "0", and no category_id is sent.
                openPopularTemplates("0", "0")
            }
            7 -> {
                AppController.storyViewFollwing = true
                binding!!.drawerLayout.closeDrawers()
                // The extras is_dash false and show true are read by PremiumActivity.
                startActivity(
                    Intent(this, PremiumActivity::class.java).putExtra("is_dash", false).putExtra("show", true)
                )
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Premium",
                    "Dashboard"
                )
            }
            8 -> {
                binding!!.drawerLayout.closeDrawers()
                AppController.storyViewFollwing = true
                startActivity(Intent(this, AboutActivity::class.java))
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "About us",
                    "Dashboard"
                )
            }
            9 -> {
                binding!!.drawerLayout.closeDrawers()
                AppController.storyViewFollwing = true
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Privacy Policy",
                    "Dashboard"
                )
            }
            10 -> {
                AppController.storyViewFollwing = true
                binding!!.drawerLayout.closeDrawers()
                setMediaLink("https://app-terms.example/terms-conditions.html")
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Terms And Condition",
                    "Dashboard"
                )
            }
            11 -> {
                binding!!.drawerLayout.closeDrawers()
                AppController.storyViewFollwing = true
                // Opens the fragment-based rating dialog, not rateDialog, so the resume counter is
                // neither used nor reset.
                val rateDialogFragment = RateDialogFragment()
                rateDialogFragment.show(supportFragmentManager, rateDialogFragment.tag)
            }
            12 -> {
                binding!!.drawerLayout.closeDrawers()
                AppController.storyViewFollwing = true
                startActivity(Intent(this, RaiseComplaintActivity::class.java))
            }
            13 -> {
                binding!!.drawerLayout.closeDrawers()
                AppController.storyViewFollwing = true
                startActivity(Intent(this, ContactUsActivity::class.java))
            }

            14 -> {
                binding!!.drawerLayout.closeDrawers()
                AppController.storyViewFollwing = true
                // The config's YouTube link goes straight to setMediaLink; the next two entries do
                // the same with Instagram and Facebook.
                setMediaLink(prefs!!.dashboardDataNew.getConfig()!!.getYoutubeLink())
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Youtube Url",
                    "Dashboard"
                )
            }
            15 -> {
                binding!!.drawerLayout.closeDrawers()
                AppController.storyViewFollwing = true
                setMediaLink(prefs!!.dashboardDataNew.getConfig()!!.getInstagramUrl())
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Instagram Url",
                    "Dashboard"
                )
            }
            16 -> {
                binding!!.drawerLayout.closeDrawers()
                AppController.storyViewFollwing = true
                setMediaLink(prefs!!.dashboardDataNew.getConfig()!!.getFacebookUrl())
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Facebook Url",
                    "Dashboard"
                )
            }
            17 -> {
                binding!!.drawerLayout.closeDrawers()
                AppController.storyViewFollwing = true
                shareApp(this)
            }
            18 -> {
                binding!!.drawerLayout.closeDrawers()
                AppController.storyViewFollwing = true
                startActivity(Intent(this, MyVideoActivity::class.java))
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "MyVideo",
                    "Dashboard"
                )
            }
            19 -> {
                AppController.storyViewFollwing = true
                startActivity(Intent(this, ActivitySearch::class.java))
            }
        }
    }

    /**
     * Called from the pager's onPageSelected; only the selected page's icon gets its own drawable
     * and the other two get unselected_tab. Any position other than 0 to 2 returns after showing
     * mainLinearLayout and leaves the pager untouched.
     */
    fun updateTabSelection(position: Int) {
        binding!!.mainLinearLayout.visibility = View.VISIBLE
        var page = R.drawable.unselected_tab
        when (position) {
            0 -> {
                binding!!.iconShare.setImageResource(R.drawable.trending_dash)
                binding!!.iconSettings.setImageResource(R.drawable.unselected_tab)
                binding!!.iconProfile.setImageResource(R.drawable.unselected_tab)
                page = 0
            }
            1 -> {
                binding!!.iconShare.setImageResource(R.drawable.unselected_tab)
                binding!!.iconProfile.setImageResource(R.drawable.unselected_tab)
                binding!!.iconSettings.setImageResource(R.drawable.release_lines)
                page = 1
            }
            2 -> {
                binding!!.iconShare.setImageResource(R.drawable.unselected_tab)
                binding!!.iconSettings.setImageResource(R.drawable.unselected_tab)
                binding!!.iconProfile.setImageResource(R.drawable.allvideos_lines)
                page = 2
            }
            else -> return
        }
        // page always ends as 0, 1 or 2 here, since other positions returned above.
        binding!!.mainViewPager.setCurrentItem(page)
    }

    fun rateDialog() {
        // Window feature 1 is FEATURE_NO_TITLE, and it must be requested before setContentView;
        // with setCancelable(false), back and outside taps don't close it, so the close icon and
        // submit are the only ways out.
        val dialog = Dialog(this, R.style.fulldialog1)
        dialog.requestWindowFeature(1)
        dialog.setCancelable(false)
        val rateDialogBinding = RateDialogBinding.inflate(layoutInflater)
        dialog.setContentView(rateDialogBinding.root)
        dialog.show()
        val imageView = rateDialogBinding.imgClose
        val star1 = rateDialogBinding.imgStar1
        val star2 = rateDialogBinding.imgStar2
        val star3 = rateDialogBinding.imgStar3
        val star4 = rateDialogBinding.imgStar4
        val star5 = rateDialogBinding.imgStar5
        val submitButton = rateDialogBinding.btnSubmit
        imageView.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        star1.setImageResource(R.drawable.i_unratestar)
        star2.setImageResource(R.drawable.i_unratestar)
        star3.setImageResource(R.drawable.i_unratestar)
        star4.setImageResource(R.drawable.i_unratestar)
        star5.setImageResource(R.drawable.i_unratestar)
        // One-element array so the star click lambdas can change the chosen count that the submit
        // handler reads; 0 means no star picked yet.
        val intArray1 = intArrayOf(0)
        // Each star sets the count to its own number and fills stars 1 to that number, so tapping
        // star 3 after star 5 lowers the count to 3 and clears stars 4 and 5.
        star1.setOnClickListener(View.OnClickListener {
            intArray1[0] = 1
            star1.setImageResource(R.drawable.i_ratestar)
            star2.setImageResource(R.drawable.i_unratestar)
            star3.setImageResource(R.drawable.i_unratestar)
            star4.setImageResource(R.drawable.i_unratestar)
            star5.setImageResource(R.drawable.i_unratestar)
        })
        star2.setOnClickListener(View.OnClickListener {
            intArray1[0] = 2
            star1.setImageResource(R.drawable.i_ratestar)
            star2.setImageResource(R.drawable.i_ratestar)
            star3.setImageResource(R.drawable.i_unratestar)
            star4.setImageResource(R.drawable.i_unratestar)
            star5.setImageResource(R.drawable.i_unratestar)
        })
        star3.setOnClickListener(View.OnClickListener {
            intArray1[0] = 3
            star1.setImageResource(R.drawable.i_ratestar)
            star2.setImageResource(R.drawable.i_ratestar)
            star3.setImageResource(R.drawable.i_ratestar)
            star4.setImageResource(R.drawable.i_unratestar)
            star5.setImageResource(R.drawable.i_unratestar)
        })
        star4.setOnClickListener(View.OnClickListener {
            intArray1[0] = 4
            star1.setImageResource(R.drawable.i_ratestar)
            star2.setImageResource(R.drawable.i_ratestar)
            star3.setImageResource(R.drawable.i_ratestar)
            star4.setImageResource(R.drawable.i_ratestar)
            star5.setImageResource(R.drawable.i_unratestar)
        })
        star5.setOnClickListener(View.OnClickListener {
            intArray1[0] = 5
            star1.setImageResource(R.drawable.i_ratestar)
            star2.setImageResource(R.drawable.i_ratestar)
            star3.setImageResource(R.drawable.i_ratestar)
            star4.setImageResource(R.drawable.i_ratestar)
            star5.setImageResource(R.drawable.i_ratestar)
        })
        // Low ratings are sent as feedback; higher ones go to the in-app review flow.
        submitButton.setOnClickListener(View.OnClickListener {
            // Worked example: picking 3 stars gives i = 3, which takes the feedback branch;
            // picking 4 or 5 takes the review branch.
            val i = intArray1[0]
            if (i == 0) {
                Toast.makeText(
                    this,
                    "Please, fill the rate star...!!!",
                    Toast.LENGTH_SHORT
                ).show()
                return@OnClickListener
            } else if (i <= 3) {
                // Feedback body with empty name, email, description and subject, plus device
                // model, brand, Android release, device id, type "rate" and the star count as a
                // String.
                val jsonObject = JsonObject()
                jsonObject.addProperty("full_name", "")
                jsonObject.addProperty("email_id", "")
                jsonObject.addProperty("description", "")
                jsonObject.addProperty("os_model", Build.MODEL)
                jsonObject.addProperty("deviceId", shared!!.getDeviceId())
                jsonObject.addProperty("brand", Build.BRAND)
                jsonObject.addProperty("api_version", Build.VERSION.RELEASE)
                jsonObject.addProperty("type", "rate")
                jsonObject.addProperty("rate", "" + intArray1[0])
                jsonObject.addProperty("subject", "")
                RetrofitConfig.client!!.create(ApiInterface::class.java)
                    .callSuggestion(jsonObject)!!.enqueue(object : Callback<JsonObject?> {
                        // A network failure is ignored, so ratetrue stays false and the dialog
                        // will come back on a later fourth resume.
                        override fun onFailure(call: Call<JsonObject?>, th: Throwable) {}

                        override fun onResponse(
                            call: Call<JsonObject?>,
                            response: Response<JsonObject?>
                        ) {
                            try {
                                // A null body becomes the text "null", which JSONObject rejects
                                // with a JSONException, as does a missing success key; both end in
                                // the catch, and ratetrue is set only when success is true.
                                if (JSONObject(java.lang.String.valueOf(response.body())).getBoolean("success")) {
                                    Toast.makeText(
                                        this@DashboardActivity,
                                        "Submitted Successfully...!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    getAppPrefs()!!.setRatetrue(true)
                                    dialog.dismiss()
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    })
                // The dialog closes as soon as the request is queued, without waiting for the
                // reply; the callback's own dismiss then acts on a dialog already closed.
                dialog.dismiss()
            } else {
                dialog.dismiss()
                showRateApp()
            }
            // Runs after every branch except the no-star toast, which returns early and keeps the
            // dialog open.
            dialog.dismiss()
        })
    }

    /**
     * Opens the link with an ACTION_VIEW intent, so whichever app handles it, usually a browser,
     * is shown.
     */
    fun setMediaLink(url:String) {
        startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
    }

    /**
     * Uses the Play in-app review API: requestReviewFlow fetches a ReviewInfo, and only on success
     * is it passed to launchReviewFlow. If the request fails, nothing happens and ratetrue stays
     * false.
     */
    fun showRateApp() {
        val create = ReviewManagerFactory.create(this)
        val requestReviewFlow = create.requestReviewFlow()
        requestReviewFlow.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val task2 = create.launchReviewFlow(this, task.result);
                // This listener fires when the flow ends whether or not the user left a review,
                // since the review API does not report that, so ratetrue is set on any completion.
                task2.addOnCompleteListener {
                    prefs!!.setRatetrue(true)
                    Log.e("rate 4 ", "rateDialog: " )
                }
            }
        }
    }

    /**
     * With the "show" extra true, the storage check waits until the interstitial closes or fails
     * to load; otherwise it runs at once.
     */
    fun setupViewPager() {
        if (intent.getBooleanExtra("show",false)) {
            IntertitialAdsEvent.ShowInterstitialAdsOnCreateWithCallBack(this, object : InterCloseCallBack {
                    override fun onAdsClose() {
                        checkPermission()
                    }

                    override fun onAdsFailToLoad() {
                        checkPermission()
                    }
                })
        } else checkPermission()
        // The adapter uses the activity's fragment manager, and an offscreen limit of 3 keeps all
        // three pages alive so switching doesn't recreate them.
        binding!!.mainViewPager.setAdapter(MainPagerAdapter(supportFragmentManager))
        binding!!.mainViewPager.setOffscreenPageLimit(3)
        binding!!.mainViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the tab icons in step when the user swipes between pages.
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
            }
        })
    }

    /**
     * Both flags are stored as Strings; unlike the category entries, no category_id is sent and no
     * FLAG_ACTIVITY_NEW_TASK is added.
     */
    fun openPopularTemplates(isTypography: String, isSound: String) {
        binding!!.drawerLayout.closeDrawers()
        val intent = Intent(this, TemplateListActivity::class.java)
        intent.putExtra("title", "Popular")
        intent.putExtra("isTypography", "" + isTypography)
        intent.putExtra("isSound", "" + isSound)
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
        ConfigPath.ActivityOpenClickEvent(
            applicationContext,
            "DrawerHot=Popular",
            "Dashboard"
        )
    }

    /**
     * Shares plain text holding a store page address built from this app's package name through a
     * chooser, with an empty subject; it starts from the given activity, not this one.
     */
    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + application.packageName
        )
        activity.startActivity(Intent.createChooser(intent, "choose one"))
    }

    override fun onDestroy() {
        // Compared by identity, so a dashboard destroyed after a newer one was created does not
        // clear the newer one's reference.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Holds the most recent dashboard. It is set in onCreate and cleared in onDestroy;
         * checkPermission and requestStoragePermissions require it to be non-null.
         */
        var instance: DashboardActivity? = null
    }
}
