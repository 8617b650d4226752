/*
 * Waits for the ThemesViewModel's refreshed data and, on each emission, first stores it and then
 * picks the next screen. The order matters because next() reads the SDK settings back from
 * ModelPrefrences, which save() has just written, rather than from the model. Maintenance mode is
 * checked first, then the first-run flag, then the in-app switch together with the purchase flag.
 */
package com.obvinor.smokeeffect.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.dashboard.DashboardActivity
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel
import com.obvinor.smokeeffect.utils.AppPrefs
import com.obvinor.smokeeffect.utils.Shared
import com.sdk.ads.localSave.ModelPrefrences
import unnamed.LoadingProgressBinding
import unnamed.ThemesViewModel

/**
 * The launcher: fetches the dashboard data, saves it where the other screens read it, then opens
 * the maintenance screen, the first-run permission screen, the premium screen or the dashboard.
 */
class SplashScreenActivity : AppCompatActivity() {
    var binding: LoadingProgressBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        // The observer is bound to this activity's lifecycle, and next() finishes the activity
        // after choosing a screen.
        ViewModelProvider(this).get(ThemesViewModel::class.java).refreshThemes().observe(this) { model ->
            save(model)
            next(model)
        }
    }

    private fun save(model: ThemesDataModel) {
        AppPrefs(this).setDashboardData(Gson().toJson(model))
        // Uses !!, so a reply without a config throws here, after the dashboard JSON is already
        // stored.
        ModelPrefrences(this).setMainRes(model.getConfig()!!.getSDK())
        val shared = Shared(this)
        // The secure ANDROID_ID of this device, stored alongside the download settings.
        shared.setDeviceId(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
        // The first-run screen downloads the fonts zip from these before the dashboard stores them.
        shared.setMain_url("" + model.getConfig()!!.getBucketUrl())
        shared.setFolder_name("" + model.getConfig()!!.getFolderName())
        shared.setFont_zip("" + model.getConfig()!!.getFontZip())
    }

    private fun next(model: ThemesDataModel) {
        val modelPrefrences = ModelPrefrences(this)
        val mainRes = modelPrefrences.getMainRes()
        // Compared case-insensitively, so "ON" also enables maintenance; null or any other value
        // falls through.
        val intent = if ("on".equals(model.getConfig()!!.getMaintenanceMode(), ignoreCase = true)) {
            Intent(this, MantananceActivity::class.java)
        } else if (!modelPrefrences.getFirstTime()) {
            Intent(this, MainPermissionActivity::class.java)
        } else if (mainRes != null && "on".equals(mainRes.getData().getExtraFields().getIN_APP_ONOFF(), ignoreCase = true)
            && !modelPrefrences.getPurchase()
        ) {
            // No "is_dash" extra is passed, so PremiumActivity's close() treats it as true and
            // goes on to the dashboard.
            Intent(this, PremiumActivity::class.java).putExtra("show", true)
        } else {
            Intent(this, DashboardActivity::class.java).putExtra("show", true)
        }
        // Finishing after the start keeps the splash out of the back stack.
        startActivity(intent)
        finish()
    }
}
