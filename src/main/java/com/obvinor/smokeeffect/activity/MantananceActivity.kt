/*
 * Shows a countdown of days, hours and minutes until the maintenance time stored in the config.
 * countDownStart reads the config once and then keeps a Runnable on the Handler that updates the
 * text about once per second. The tick stops when the target time passes or in onStop, and
 * onRestart posts it again.
 */
package com.obvinor.smokeeffect.activity

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.themesdata.ThemesDataModel
import com.obvinor.smokeeffect.utils.AppPrefs
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.CountdownBaseBinding

class MantananceActivity : AppCompatActivity() {
    var binding: CountdownBaseBinding? = null
    /**
     * Created with no Looper argument, so it posts to the thread that builds the activity, here
     * the main thread, which lets the tick update views.
     */
    private val handler: Handler = Handler()
    private var runnable: Runnable? = null
    /**
     * The maintenance time string has to match this pattern, for example 2000-01-01 12:00:00, or
     * the parse throws and is caught below.
     */
    private val DATE_FORMAT: String = "yyyy-MM-dd HH:mm:ss"

    var appPrefs: AppPrefs ?= null
    private var themesDataModel: ThemesDataModel ?= null

    private fun countDownStart() {
       themesDataModel = appPrefs!!.dashboardDataNew
        runnable = object : Runnable {
            override fun run() {
                try {
                    // Posting the next tick first keeps the countdown going even when a later step
                    // throws into the catch block.
                    handler.postDelayed(this, 1000)
                    val sdf = SimpleDateFormat(DATE_FORMAT)
                    val eventDate = sdf.parse(themesDataModel!!.getConfig()!!.getMaintenanceTime())
                    val currentDate = Date()
                    if (!currentDate.after(eventDate)) {
                        // For example a diff of 90,061,000 ms gives days 1, hours 25 % 24 = 1,
                        // minutes 1501 % 60 = 1, so the text shows 01, 01 and 01; the leftover
                        // seconds are never shown.
                        val diff = eventDate.time - currentDate.time
                        val days = diff / (24 * 60 * 60 * 1000)
                        val hours = (diff / (60 * 60 * 1000) % 24)
                        val minutes = (diff / (60 * 1000) % 60)

                        binding?.dayText!!.text = String.format("%02d", days)
                        binding?.hourText!!.text = String.format("%02d", hours)
                        binding?.minuteText!!.text = String.format("%02d", minutes)

                    } else {
                        // Cancels the tick that was already posted at the start of this run, so
                        // the countdown stops once the target time has passed.
                        handler.removeCallbacks(runnable!!)

                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        handler.postDelayed(runnable!!, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mantanance)
        appPrefs = AppPrefs(this@MantananceActivity)
        countDownStart()
    }

    override fun onStop() {
        super.onStop()
        if (handler != null) {
            // Stops the tick while hidden. onRestart starts it again.
            handler.removeCallbacks(runnable!!)
        }
    }

    override fun onRestart() {
        super.onRestart()
        runnable?.let {
            // Removing first makes sure that only one copy of the tick is ever queued before it is
            // posted again at once.
            handler.removeCallbacks(it)
            handler.post(it)
        }
    }
}
