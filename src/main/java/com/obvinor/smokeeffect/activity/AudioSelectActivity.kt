/*
 * Lists audio files from the device's media store so the user can pick one. onCreate inflates the
 * layout and calls reference, which reads the "duration" extra and wires the back button. When
 * getAllAudioFromDevice finds any rows, reference passes that list and the duration to an
 * AudioListAdapter attached through data binding. getAllAudioFromDevice queries every column of
 * external audio, newest-modified first, and maps each row to an AudioModel. onBackPressed
 * releases the adapter's player before the ad SDK back call.
 */
package com.obvinor.smokeeffect.activity

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.pojo.AudioModel
import com.obvinor.smokeeffect.utils.ConfigPath
import com.sdk.ads.ads.IntertitialAdsEvent
import java.util.ArrayList
import unnamed.ActivityAudioSelectBinding
import unnamed.AudioListAdapter

class AudioSelectActivity : AppCompatActivity() {
    var activityAudioSelectBinding: ActivityAudioSelectBinding? = null
    var duration: String? = null

    private var songListAdapter: AudioListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityAudioSelectBinding = DataBindingUtil.setContentView(this, R.layout.activity_audio_select)

        ConfigPath.ActivityOpenEvent(applicationContext, "AudioActivity")
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this)
        reference()

    }

    fun getAllAudioFromDevice(): ArrayList<AudioModel> {
        val allaudio = ArrayList<AudioModel>()

        val MEDIA = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        // The sort clause puts the most recently modified file first.
        val orderBy = MediaStore.Audio.Media.DATE_MODIFIED + " DESC"

        val cursor = contentResolver.query(MEDIA,  /*columns*/null,  /*search criteria*/
            null,  /*search criteria*/
            null,  /*sort*/orderBy)

        // A null cursor or an empty result skips the loop and yields an empty list; moveToFirst
        // must succeed before the do-while reads its first row.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val audioName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE))

                val audioArtist =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST))

                val audioAlbumArtist =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ARTIST))

                val audioAlbumId =
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))

                val audioDuration =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))

                // DATA holds the file path, which is stored as the model's audio URI; the artist
                // is written to both the artist and author fields.
                val path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                val songData = AudioModel()
                songData.setaudioTitle(audioName)
                songData.setaudioArtist(audioArtist)
                songData.album_id = audioAlbumId
                songData.author = audioArtist
                songData.setaudioUri(path)
                songData.setaudioDuration(audioDuration)
                allaudio.add(songData)
            } while (cursor.moveToNext())
        }
        cursor?.close()
        return allaudio
    }


    override fun onBackPressed() {

        // The adapter exists only when audio was found, so it can be null here.
        if (songListAdapter != null) {
            songListAdapter!!.releasePlayer()
        }
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(this)
        overridePendingTransition(R.anim.left_in, R.anim.right_out)
    }

    override fun onResume() {
        super.onResume()
    }

    fun reference() {
        duration = intent.getStringExtra("duration")

        activityAudioSelectBinding!!.backButton.setOnClickListener {
            onBackPressed()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
        }
        // Each call to getAllAudioFromDevice runs a fresh query. The duration extra is
        // force-unwrapped only on this branch, so callers must supply it whenever the device has
        // audio.
        if (getAllAudioFromDevice().size > 0) {
            songListAdapter = AudioListAdapter(this, getAllAudioFromDevice(), duration!!)
            // RecyclerView allows setHasStableIds only while the adapter has no registered
            // observers, which holds for a just-built adapter.
            if (!songListAdapter!!.hasObservers()) {
                songListAdapter!!.setHasStableIds(true)
            }
           activityAudioSelectBinding!!.setAudioAdapter(songListAdapter)

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
