/*
 * Lists the files saved in a folder under the public DCIM directory in a two-column grid, with a
 * banner ad and a back button. Each onResume first offers an interstitial ad, and getVideos runs
 * whether the ad closes or fails to load. getVideos turns each file into a MyVideoModelClass with
 * its path and last-modified time, sorts the list and attaches a new VideoListAdapter. When the
 * folder is missing or empty it shows the no-data layout.
 */
package com.obvinor.smokeeffect.activity

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.MyVideoModelClass
import com.obvinor.smokeeffect.utils.AppController
import com.obvinor.smokeeffect.utils.ConfigPath
import com.sdk.ads.ads.AllNativeAds
import com.sdk.ads.ads.InterCloseCallBack
import com.sdk.ads.ads.IntertitialAdsEvent
import java.io.File
import java.util.Collections
import unnamed.MyVideosBase
import unnamed.VideoListAdapter

class MyVideoActivity : AppCompatActivity() {
    var activityMyVideoBinding: MyVideosBase? = null
    private var mVideoList: ArrayList<MyVideoModelClass>? = null
    var appController: AppController? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before any onResume, so getVideos can clear and refill the same list on every
        // return to the screen.
        mVideoList = ArrayList()
        activityMyVideoBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_video)
        AllNativeAds.BannerAdsAdaptive(this, activityMyVideoBinding!!.bannerframgment)
        ConfigPath.ActivityOpenEvent(applicationContext, "SaveVideoListActivity")
        activityMyVideoBinding!!.imageBack.setOnClickListener { onBackPressed() }
    }

    fun getVideos() {
        val mainDir: File =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "ArtWiz-InstaStoryMaker"
            )
        // Clearing first stops a repeat onResume from adding the same files twice.
        mVideoList!!.clear()
        // listFiles returns null when the folder does not exist, so a missing folder and an empty
        // one both reach showNoData.
        if (mainDir.listFiles() != null && mainDir.listFiles().size > 0) {
            activityMyVideoBinding!!.lnrShow.visibility = View.GONE
            for (singleFile in mainDir.listFiles()) {
                val mvmc = MyVideoModelClass()
                mvmc.date = singleFile.lastModified()
                mvmc.setmVideoPath(singleFile.absoluteFile.path)
                mVideoList!!.add(mvmc)
            }
        } else {
            showNoData()
        }
        // Sorts in the reverse of MyVideoModelClass's natural order, so the grid order depends on
        // that class's compareTo.
        Collections.sort(mVideoList!!, Collections.reverseOrder())
        // A new adapter is built each time and not updated in place, so any scroll position is
        // lost on each resume.
        val listAdapter: VideoListAdapter = VideoListAdapter(this, mVideoList!!)
        val manager: GridLayoutManager = GridLayoutManager(applicationContext, 2)
        activityMyVideoBinding!!.recyViewMyVideo.setLayoutManager(manager)
        activityMyVideoBinding!!.recyViewMyVideo.adapter = listAdapter
    }

    override fun onResume() {
        super.onResume()
        IntertitialAdsEvent.ShowInterstitialAdsOnCreateWithCallBack(
            this@MyVideoActivity,
            object : InterCloseCallBack {
                // Both callbacks load the list, so the videos appear whether or not the ad is
                // shown.
                override fun onAdsClose() {
                    getVideos()
                }

                override fun onAdsFailToLoad() {
                    getVideos()
                }

            })

    }

    override fun onBackPressed() {
        // super finishes the activity first; the slide animation and the back interstitial follow
        // that call.
        super.onBackPressed()
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this)
    }

    fun showNoData() {
        activityMyVideoBinding!!.lnrShow.visibility = View.VISIBLE
    }

}
