/*
 * Runs the permission screen, which plays a looping promo video and asks for read and write
 * external storage before leaving for the next screen. A tap on the container or thumbnail runs
 * checkPermission, which either moves on at once or asks for the permissions, maybe after a
 * rationale dialog. The answer comes back in onRequestPermissionsResult, which matches
 * MY_PERMISSIONS_REQUEST_CODE, fetches fonts on a grant and then calls next() either way. next()
 * picks the dashboard or the premium screen from stored config and purchase state, then finishes
 * this activity so Back cannot return here.
 */
package com.obvinor.smokeeffect.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.dashboard.DashboardActivity
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.ConfigPath
import com.obvinor.smokeeffect.utils.DownloadFontsAndWatermarkTask
import com.obvinor.smokeeffect.utils.Shared
import com.obvinor.smokeeffect.utils.SingleClickListener
import com.sdk.ads.ads.IntertitialAdsEvent
import com.sdk.ads.ads.MoreAppUtils
import com.sdk.ads.localSave.ModelPrefrences
import java.io.File
import unnamed.VideoReelsBinding

@Suppress("DEPRECATION")
class MainPermissionActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any listener can fire, so the non-null assertions in the other
     * methods depend on onCreate having run first.
     */
    var binding: VideoReelsBinding? = null
    /**
     * Holds this same activity, kept as the context for the permission and dialog calls.
     */
    private var mActivity: Activity? = null
    /**
     * Becomes true once both storage permissions are known to be granted; the thumbnail tap checks
     * it to avoid asking again.
     */
    var isPermission = false
    var shared: Shared? = null

    /**
     * Called from onResume, so the promo video restarts each time the screen comes back to the
     * front.
     */
    private fun setVideoPremium() {
        val uri = Uri.parse("android.resource://com.obvinor.smokeeffect/raw/orignalprem")
        binding!!.videoView.setVideoURI(uri)
        binding!!.videoView.start()
        binding!!.videoView.requestFocus()
        // Looping is set in the prepared callback because VideoView only hands out its MediaPlayer
        // once the video is prepared.
        binding!!.videoView.setOnPreparedListener { mp -> mp.isLooping = true }
    }


    /**
     * An existing fonts folder skips the download task completely, so a folder that is present but
     * empty is never filled here.
     */
    fun DownloadFromAllFont() {
        val path: String = ConfigPath.getPathFromFonts()
        val f = File(path)
        if (f.exists()) {
            return
        } else {
            f.mkdirs()
        }
        // The download URL joins the base URL, folder name and zip name read from Shared, in that
        // order.
        DownloadFontsAndWatermarkTask(
            applicationContext,
            shared!!.getMain_url() + shared!!.getFolder_name() + shared!!.getFont_zip()
        )
    }

    /**
     * Shows the progress bar while the permission state is settled; only the granted branch hides
     * it again here.
     */
    fun checkPermission() {
        binding!!.previewImage.visibility = View.GONE
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.backgroundImage.visibility = View.GONE
        // Check whether both storage permissions are already granted or not.
        val result = ContextCompat.checkSelfPermission(
            (mActivity)!!,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) + ContextCompat.checkSelfPermission(
            (mActivity)!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // checkSelfPermission returns 0 for granted and -1 for denied, so the sum is 0 only when
        // both are granted; one denial gives -1 and two give -2.
        if (result != PackageManager.PERMISSION_GRANTED) {
            // A rationale is due when the user has denied either permission before, so the dialog
            // explains why before asking again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    (mActivity)!!,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) || ActivityCompat.shouldShowRequestPermissionRationale(
                    (mActivity)!!,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(
                    mActivity
                )
                builder.setMessage("Read and Write External Storage permissions are required to do the task.")
                builder.setTitle("Please grant those permissions")
                // OK makes the same request as the no-rationale branch, so both paths end in
                // onRequestPermissionsResult with the same code.
                builder.setPositiveButton("OK") { dialog: DialogInterface?, which: Int ->
                    ActivityCompat.requestPermissions(
                        (mActivity)!!, arrayOf<String>(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), MY_PERMISSIONS_REQUEST_CODE
                    )
                }
                // Cancel only closes the dialog and makes no request, so no result callback
                // follows.
                builder.setNeutralButton("Cancel", null)
                val dialog: AlertDialog = builder.create()
                dialog.show()
            } else {
                ActivityCompat.requestPermissions(
                    (mActivity)!!, arrayOf<String>(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), MY_PERMISSIONS_REQUEST_CODE
                )
            }
        } else {
            isPermission = true
            binding!!.previewImage.visibility = View.GONE
            binding!!.progressBar.visibility = View.GONE
            binding!!.backgroundImage.visibility = View.VISIBLE
            // When permission was already granted, the screen moves on straight away and skips the
            // font download that a fresh grant starts.
            next()
        }

    }

    /**
     * A null main response, or any value other than "on" (ignoring case) for IN_APP_ONOFF, goes to
     * the dashboard with show=true; otherwise a purchase opens the dashboard and no purchase opens
     * PremiumActivity with show=false.
     */
    fun next() {
        AppController.storyViewFollwing = true
        val modelPrefrences: ModelPrefrences = ModelPrefrences(this)
        val themesData = modelPrefrences.getMainRes()
        if (themesData != null && themesData.getData().getExtraFields()
                .getIN_APP_ONOFF().equals("on", ignoreCase = true)
        ) {

            modelPrefrences.setFirstTime(true)
            Log.e(
                "LOG_TAG",
                "onProductPurchased Managed Product:::::::: " + modelPrefrences.getPurchase()
            )
            if (modelPrefrences.getPurchase()) {
                startActivity(Intent(this@MainPermissionActivity, DashboardActivity::class.java))
            } else {
                val intent = Intent(this@MainPermissionActivity, PremiumActivity::class.java)
                    .putExtra("show", false)
                startActivity(intent)

            }
        } else {
            modelPrefrences.setFirstTime(true)
            val intent = Intent(this@MainPermissionActivity, DashboardActivity::class.java)
                .putExtra("show", true)
            startActivity(intent)
        }
        // Every branch ends here, so this activity is off the back stack after whichever screen it
        // opened.
        finish()
    }


    /**
     * Does not call super, so Back shows the exit dialog instead of closing the screen.
     */
    override fun onBackPressed() {
        MoreAppUtils.exitDialog(this@MainPermissionActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_permission)
        mActivity = this
        isPermission = false
        shared = Shared(this)
        IntertitialAdsEvent.CallInterstitial(this)
        // The container always rechecks, while the thumbnail below rechecks only before permission
        // is granted.
        binding!!.containerLayout.setOnClickListener(object :
            com.obvinor.smokeeffect.utils.SingleClickListener() {
            override fun performClick(v: View) {
                checkPermission()
            }
        })
        binding!!.thumbnailImage.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                if (!isPermission) checkPermission()
            }

        })
        binding!!.titleText.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                // Opens the terms page with an ACTION_VIEW intent, so a browser or other app that
                // handles the link shows it.
                setMediaLink("https://terms.example/2022/02/terms-conditions-february-10-2022-end.html",
                )
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Terms And Condition",
                    "PermissionScreen"
                )
            }
        })
        binding!!.descriptionText.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                startActivity(
                    Intent(
                        this@MainPermissionActivity,
                        PrivacyPolicyActivity::class.java
                    )
                )
                ConfigPath.ActivityOpenClickEvent(
                    applicationContext,
                    "Privacy Policy",
                    "PermissionScreen"
                )
            }
        })

        // OR-ing in the underline flag keeps the paint flags already set on the text.
        binding!!.titleText.setPaintFlags(binding!!.titleText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding!!.descriptionText.setPaintFlags(binding!!.descriptionText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_CODE) {
            // Treats the sum of the first two results as the grant test, the same 0-means-both
            // rule used in checkPermission.
            if (grantResults.size > 0 && grantResults[0] + grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                isPermission = true
                binding!!.previewImage.visibility = View.GONE
                binding!!.progressBar.visibility = View.GONE
                binding!!.backgroundImage.visibility = View.VISIBLE
                DownloadFromAllFont()
            } else {
                isPermission = false
                binding!!.previewImage.visibility = View.VISIBLE
                binding!!.progressBar.visibility = View.GONE
                binding!!.backgroundImage.visibility = View.GONE
            }
            // Runs for both a grant and a denial, so the screen moves on either way once the
            // dialog is answered.
            next()
        }
    }

    override fun onResume() {
        super.onResume()
        setVideoPremium()
    }

    fun setMediaLink(mMediaLink: String?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mMediaLink)))
    }

    companion object {
        /**
         * Ties the requests made in checkPermission to the check in onRequestPermissionsResult.
         */
        private const val MY_PERMISSIONS_REQUEST_CODE = 123
    }

}
