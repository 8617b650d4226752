/*
 * Decides what happens after the theme-preview interstitial closes or fails to load; both
 * callbacks run the same steps. It sets AppController.storyViewFollwing, then asks for permissions
 * with request code 123 if they are missing. Without a network connection it shows the connection
 * dialog. Otherwise it starts VideoReelsActivity or TemplateEditActivity with the theme's details
 * as extras.
 */
package unnamed

import android.content.Intent

import com.obvinor.smokeeffect.activity.TemplateEditActivity
import com.obvinor.smokeeffect.dashboard.activity.VideoReelsActivity
import com.obvinor.smokeeffect.pojo.themesdata.Theme
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.InternetConnectionDialog
import com.obvinor.smokeeffect.utils.PermissionUtils
import com.sdk.ads.ads.InterCloseCallBack

/**
 * The adapter supplies the context, the theme list and the modelPrefs and shared objects read
 * here.
 */
class ThemeAdsCloseCallback(val adapter: ThemeAdapter, val theme: Theme) : InterCloseCallBack {
    override fun onAdsClose() {
        AppController.storyViewFollwing = true
        if (PermissionUtils.CheckingPermissionIsEnabledOrNot(adapter.context)) {
            if (InternetConnectionDialog.isNetworkConnected(adapter.context)) {
                val intent: Intent
                // Choosing the screen: a null or empty videourls, or a videoPreviewActivity flag
                // other than "on", opens TemplateEditActivity. A non-empty videourls with the flag
                // "on" opens VideoReelsActivity with videopath set to the base URL plus videourls.
                // For example, base "B/" and videourls "x.mp4" give "B/x.mp4".
                if (theme.videourls != null && theme.videourls != "") {
                    if (adapter.modelPrefs!!.mainRes.data.extraFields.videoPreviewActivity == "on") {
                        // ThemeShuffler is used as an object, so its themes list is process-wide
                        // state. Clearing it first keeps entries from an earlier tap out of the
                        // list built by shuffleKeepingFirst from the adapter's themes and the
                        // tapped theme.
                        val shuffler = ThemeShuffler
                        shuffler.themes.clear()
                        shuffler.themes.addAll(
                            shuffler.shuffleKeepingFirst(
                                adapter.themes, theme
                            )
                        )
                        intent = Intent(
                            adapter.context, VideoReelsActivity::class.java
                        )
                        intent.putExtra(
                            "videopath",
                            adapter.modelPrefs!!.mainRes.data.extraFields.videoPreviewBaseURL + theme.videourls
                        )
                    } else {
                        intent = Intent(adapter.context, TemplateEditActivity::class.java)
                    }
                } else {
                    intent = Intent(adapter.context, TemplateEditActivity::class.java)
                }

                // Both target screens get the same extras. The "" + prefix turns themesId and name
                // into strings, so a null name is sent as "null". Zip joins shared.main_url with
                // the theme's zip.
                intent.putExtra("isDashboard", false)
                intent.putExtra("themes_id", "" + theme.themesId)
                intent.putExtra("name", "" + theme.name)
                intent.putExtra("CategoryName", "")
                intent.putExtra("main_zip", theme.zip)
                intent.putExtra("Zip", adapter.shared!!.main_url + theme.zip)
                intent.putExtra("Preview_url", theme.previewUrl)
                intent.putExtra("view", theme.view)
                intent.putExtra("download", theme.download)
                intent.putExtra("Image_preview_url", theme.imagePreviewUrl)
                intent.putExtra("Big_image_preview_url", theme.bigImagePreviewUrl)
                intent.putExtra("isSound", theme.isSound)
                intent.putExtra("isTypography", theme.isTypography)
                intent.putExtra("is_lock", theme.isLocked)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                adapter.context.startActivity(intent)
                // Runs only after the activity starts, never in the permission or no-network
                // branches.
                ConfigPath.ActivityOpenClickEvent(
                    adapter.context, "TemplateClick", "TemplateList"
                )
            } else InternetConnectionDialog.connectionDialog(adapter.context)
        } else PermissionUtils.RequestMultiplePermission(adapter.context, 123)
    }

    /**
     * Repeats the onAdsClose flow, so the theme still opens when no ad could be shown. The extras
     * differ only in the order they are put, which doesn't change the intent.
     */
    override fun onAdsFailToLoad() {

        AppController.storyViewFollwing = true
        if (PermissionUtils.CheckingPermissionIsEnabledOrNot(adapter.context)) {
            if (InternetConnectionDialog.isNetworkConnected(adapter.context)) {
                val intent: Intent
                if (theme.videourls != null && theme.videourls != "") {
                    if (adapter.modelPrefs!!.mainRes.data.extraFields.videoPreviewActivity == "on") {
                        val shuffler = ThemeShuffler
                        shuffler.themes.clear()
                        shuffler.themes.addAll(
                            shuffler.shuffleKeepingFirst(
                                adapter.themes, theme
                            )
                        )
                        intent = Intent(
                            adapter.context, VideoReelsActivity::class.java
                        )
                        intent.putExtra(
                            "videopath",
                            adapter.modelPrefs!!.mainRes.data.extraFields.videoPreviewBaseURL + theme.videourls
                        )
                    } else {
                        intent = Intent(adapter.context, TemplateEditActivity::class.java)
                    }
                } else {
                    intent = Intent(adapter.context, TemplateEditActivity::class.java)
                }

                intent.putExtra("themes_id", "" + theme.themesId)
                intent.putExtra("isDashboard", false)
                intent.putExtra("name", "" + theme.name)
                intent.putExtra("CategoryName", "")
                intent.putExtra("main_zip", theme.zip)
                intent.putExtra("Zip", adapter.shared!!.main_url + theme.zip)
                intent.putExtra("Preview_url", theme.previewUrl)
                intent.putExtra("view", theme.view)
                intent.putExtra("download", theme.download)
                intent.putExtra("Image_preview_url", theme.imagePreviewUrl)
                intent.putExtra("Big_image_preview_url", theme.bigImagePreviewUrl)
                intent.putExtra("isSound", theme.isSound)
                intent.putExtra("isTypography", theme.isTypography)
                intent.putExtra("is_lock", theme.isLocked)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                adapter.context.startActivity(intent)
                ConfigPath.ActivityOpenClickEvent(
                    adapter.context, "TemplateClick", "TemplateList"
                )
            } else InternetConnectionDialog.connectionDialog(adapter.context)
        } else PermissionUtils.RequestMultiplePermission(adapter.context, 123)

    }
}
