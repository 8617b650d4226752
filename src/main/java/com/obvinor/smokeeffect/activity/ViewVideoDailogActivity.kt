/*
 * Activity that plays the video file whose path arrives in the videopath extra and loops it until
 * the close image finishes the activity.
 */
package com.obvinor.smokeeffect.activity

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.utils.AppController
import unnamed.VideoPreviewBinding2
import java.io.File

class ViewVideoDailogActivity : Activity() {
    var binding: VideoPreviewBinding2? = null
    var appController:AppController?= null
    private var videopath: String? = ""
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<VideoPreviewBinding2>(this, R.layout.activity_view_video_dailog)
        // The videopath extra is required: if it is missing, the !! where the path is turned into
        // a file throws.
        videopath = getIntent().getStringExtra("videopath")
        binding!!.closeVideoImage.setOnClickListener(View.OnClickListener { finish() })

        binding!!.videoView.setVideoURI(Uri.fromFile(File(videopath!!)))
        binding!!.videoView.start()
        // Looping is set once the player is prepared, so playback starts over each time it reaches
        // the end of the file.
        binding!!.videoView.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp -> mp.isLooping = true })


    }
}
