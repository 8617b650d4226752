/*
 * Sells the premium plans, with this activity acting as the BillingProcessor's handler. Tapping a
 * plan row records its product id and opens a chooser dialog. Both payment rows in that dialog
 * start the same purchase of the recorded id. A completed purchase, the skip text, either cancel
 * view and Back all leave through close(). A billing error only shows a toast and keeps the screen
 * open.
 */
package com.obvinor.smokeeffect.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.anjlab.android.iab.v3.BillingProcessor
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.dashboard.DashboardActivity
import com.obvinor.smokeeffect.utils.ConfigPath
import unnamed.ActivityPremiumBinding
import unnamed.PlayRazorBase

/**
 * The premium plans. A plan opens the payment chooser, whose choices ask the billing service; a
 * close goes on to the dashboard unless the dashboard opened this screen ("is_dash" false).
 */
class PremiumActivity : AppCompatActivity(), BillingProcessor.IBillingHandler {
    var binding: ActivityPremiumBinding? = null
    private var billingProcessor: BillingProcessor? = null
    /**
     * Holds the last plan tapped. It starts as "one_month", and each choosePayment call overwrites
     * it before its dialog can buy.
     */
    private var productId = "one_month"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium)
        // Built before any listener is set, so choosePayment can use it with !!. This activity
        // receives its purchase and error callbacks.
        billingProcessor = BillingProcessor(this, ConfigPath.LICENSE_KEY, ConfigPath.MERCHANT_ID, this)
        binding!!.onePremiumLayout.setOnClickListener { choosePayment("one_month") }
        binding!!.tweelPremiumLayout.setOnClickListener { choosePayment("one_year") }
        binding!!.unlimitedPremiumLayout.setOnClickListener { choosePayment("unlimited") }
        binding!!.skipText.setOnClickListener { close() }
        // Looked up by id rather than through binding. The chooser dialog's layout reuses the id
        // imgCancle, but that lookup is made on the dialog's own root.
        findViewById<View>(R.id.imgCancle)!!.setOnClickListener { close() }
        binding!!.privacyPolicyText.setOnClickListener { startActivity(Intent(this, PrivacyPolicyActivity::class.java)) }
        binding!!.termsAndUseText.setOnClickListener { startActivity(Intent(this, TermsAndConditionActivity::class.java)) }
    }

    /**
     * Each plan tap builds a new dialog that nothing else references, so a dismissed dialog is
     * simply dropped.
     */
    private fun choosePayment(id: String) {
        productId = id
        val dialog = Dialog(this)
        val chooser: PlayRazorBase = DataBindingUtil.inflate(layoutInflater, R.layout.layout_premium_dailog, null, false)
        dialog.setContentView(chooser.root)
        // Shared by both payment rows. It dismisses the dialog and buys productId as it stands at
        // click time, which is the id set at the top of this call.
        val buy = View.OnClickListener {
            dialog.dismiss()
            billingProcessor!!.purchase(this, productId)
        }
        chooser.root.findViewById<View>(R.id.ll_play)!!.setOnClickListener(buy)
        chooser.root.findViewById<View>(R.id.ll_razor)!!.setOnClickListener(buy)
        chooser.root.findViewById<View>(R.id.imgCancle)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The purchased id is not used; any completed purchase leaves the screen the same way.
     */
    override fun onProductPurchased(productId: String) {
        close()
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        Toast.makeText(this, "The purchase was not completed.", Toast.LENGTH_SHORT).show()
    }

    private fun close() {
        // A missing extra counts as true, so only an explicit false from the opener skips the
        // dashboard; finish() runs in both cases.
        if (intent.getBooleanExtra("is_dash", true)) {
            startActivity(Intent(this, DashboardActivity::class.java).putExtra("show", true))
        }
        finish()
    }

    /**
     * Back takes the same path as skip, so the dashboard is opened here too unless "is_dash" was
     * false.
     */
    override fun onBackPressed() {
        close()
    }
}
