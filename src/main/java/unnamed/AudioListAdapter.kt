/*
 * Shows audio tracks in a RecyclerView, lets the user search them by title, previews one track at
 * a time through a single MediaPlayer, and hands a chosen track back to the hosting activity.
 * onBindViewHolder fills each row with album art from Glide and a duration read from file
 * metadata, and gives the row a plain or highlighted layout depending on selectedPosition. Row
 * taps and play taps both go to togglePlayback, which restarts the player and moves the selection.
 * AudioFilter builds a new list from the full list and keeps the selection on the same item. The
 * use button calls selectAndFinish, which returns the track only if it is longer than the template
 * duration.
 */
package unnamed

import android.content.ContentUris
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obvinor.smokeeffect.R
import com.obvinor.smokeeffect.activity.AudioSelectActivity
import com.obvinor.smokeeffect.pojo.AudioModel
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * durat is the template length in milliseconds, kept as text and parsed with toLong in
 * selectAndFinish.
 */
class AudioListAdapter(
    private val activity: AudioSelectActivity,
    mList: ArrayList<AudioModel>, durat: String
) :
    RecyclerView.Adapter<AudioListAdapter.AudioViewHolder>(), Filterable {
    /**
     * The full, unfiltered list, which every filter pass reads from.
     */
    private val audioList: ArrayList<AudioModel>
    /**
     * Starts as the same list object as audioList. Rows, the item count and item ids all read from
     * it, and publishResults replaces it.
     */
    private var filteredList: ArrayList<AudioModel>
    private var mediaPlayer: MediaPlayer? = null
    private var isPlaying = false
    /**
     * Index into filteredList of the highlighted row, or -1 when no row is highlighted.
     */
    private  var selectedPosition = -1
    private val filter = AudioFilter()
    private var templateDuration = ""

    init {
        audioList = mList
        filteredList = audioList
        // A player exists from the start; togglePlayback releases whatever player is here before
        // creating its own.
        mediaPlayer = MediaPlayer()
        templateDuration = durat
    }

    fun getAudioList(): ArrayList<AudioModel> {
        return audioList
    }


    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        // Rows read filteredList, so positions follow the current search results rather than
        // audioList.
        val audioModel = filteredList[position]
        holder.binding.setAudio(audioModel)

        val artworkUri = Uri.parse("content://media/external/audio/albumart")

        try {
            // Retrieve the album art URI for the current audio file
            val uri = ContentUris.withAppendedId(artworkUri, audioModel.album_id.toLong())


            // Use Glide to load the album art into the ImageView
            Glide.with(activity)
                .load(uri)
                .placeholder(R.drawable.placeholder_song)
                .error(R.drawable.placeholder_song)
                .override(100, 100)
                .listener(CoverLoadListener(holder, this, audioModel))
                .into(holder.binding.songUriImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Any failure while reading the file is logged and leaves the duration text empty.
        holder.binding.durationText.text = ""
        try {
            if (File(audioModel.audioUri).exists()) {
                // getAudioDuration returns null when the metadata can't be read; the !! then
                // throws, and the catch below leaves the text empty.
                var duration = DurationUtils.getAudioDuration(File(audioModel.audioUri))
                if (!duration!!.endsWith(".wav")) {
                    // Reads the metadata a second time to get the formatted value, e.g. 185000 ms
                    // shows "Duration: 3:05".
                    val formattedDuration = DurationUtils.getAudioDuration(File(audioModel.audioUri))
                    holder.binding.durationText.text = "Duration: $formattedDuration"
                }
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Views are recycled, so every row that isn't selected is reset to its plain look;
        // otherwise a row could keep the overlay left over from an earlier bind.
        if (position != selectedPosition) {
            holder.binding.transparentBgLayout.visibility = View.GONE
            holder.binding.useButtonText.visibility = View.GONE
            holder.binding.playPauseLayout.visibility = View.GONE
            holder.binding.rightBgImage.visibility = View.VISIBLE
            holder.binding.leftBgImage.visibility = View.GONE
        } else {
            holder.binding.transparentBgLayout.visibility = View.VISIBLE
            holder.binding.playPauseLayout.visibility = View.VISIBLE
            holder.binding.useButtonText.visibility = View.VISIBLE
            holder.binding.rightBgImage.visibility = View.GONE
            holder.binding.leftBgImage.visibility = View.VISIBLE
        }

        // Listeners are set again on every bind, so each one captures the position and model of
        // this bind.
        holder.binding.useButtonText.setOnClickListener { view: View ->
            selectAndFinish(
                audioModel,
                view
            )
        }

        holder.binding.playPauseLayout.setOnClickListener { view: View ->
            onPlayClick(
                position,
                holder, audioModel, view
            )
        }

        holder.itemView.setOnClickListener { view: View ->
            onItemClick(
                position,
                holder,
                audioModel,
                view
            )
        }
    }

    private fun selectAndFinish(audioModel: AudioModel, v: View?) {
        // Stops the preview before the activity closes.
        if (isPlaying) releasePlayer()
        var musicDuration = 0
        var templateDuration = 0
        // Both values are turned from milliseconds into whole seconds. If either is missing or
        // can't be parsed, the !! or toLong throws a RuntimeException and that value stays 0.
        try {
            musicDuration = TimeUnit.MILLISECONDS.toSeconds(audioModel.audioDuration!!.toLong()).toInt()
            templateDuration = TimeUnit.MILLISECONDS.toSeconds(this.templateDuration.toLong()).toInt()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // The fade is 20% of the template seconds, using integer division, e.g. 37 s gives 740/100
        // = 7.
        val fadeIn = templateDuration * 20 / 100
        // The comparison is strict and in whole seconds, so a track exactly as long as the
        // template is rejected with the toast.
        if (templateDuration < musicDuration) {
            val intent = Intent()
            intent.putExtra("Music_path", "" + audioModel.audioUri)
            intent.putExtra("Music_title", "" + audioModel.audioTitle)
            intent.putExtra("audio_duration", "" + audioModel.audioDuration)
            intent.putExtra("template_duration", "" + this.templateDuration)
            intent.putExtra("duration_fade", "" + fadeIn)
            // Returns result code 2, with every extra sent as a string, then closes the activity
            // with a slide animation.
            activity.setResult(2, intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
        } else {
            Toast.makeText(activity, "please select at lease template duration music!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getFilter(): Filter {
        return filter
    }


    override fun getItemCount(): Int {
        return filteredList.size
    }

    /**
     * The id comes from the model's hashCode, so it follows the item rather than its position.
     */
    override fun getItemId(position: Int): Long {
        val contact: AudioModel = filteredList[position]
        return contact.hashCode().toLong()
    }
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): AudioViewHolder {

        val binding = ItemSoundLayoutBinding.inflate(
            LayoutInflater.from(activity), parent, false
        )
        return AudioViewHolder(binding)
    }

    /**
     * There are three cases. Tapping the playing row shows the paused look and returns without
     * changing the selection. Tapping the selected row while it is paused, or tapping any other
     * row, shows the playing look and falls through to start playback.
     */
    fun togglePlayback(position: Int, holder: AudioViewHolder, audioModel: AudioModel) {

        if (selectedPosition == position) {
            if (isPlaying) {
                holder.binding.rightBgImage.visibility = View.VISIBLE
                holder.binding.leftBgImage.visibility = View.GONE
                isPlaying = false
                if (mediaPlayer != null) {
                    if (mediaPlayer!!.isPlaying) {
                        mediaPlayer!!.release()
                    }
                }
                return
            }
            holder.binding.rightBgImage.visibility = View.GONE
            holder.binding.leftBgImage.visibility = View.VISIBLE
            isPlaying = true
        } else {
            if (isPlaying) {
                if (mediaPlayer != null) {
                    if (mediaPlayer!!.isPlaying) {
                        mediaPlayer!!.release()
                    }
                }
            }
            holder.binding.rightBgImage.visibility = View.GONE
            holder.binding.leftBgImage.visibility = View.VISIBLE
            isPlaying = true
        }
        // A new player is always built for the track, so playback starts from the beginning
        // instead of resuming. prepare() runs on the calling thread, and only an IOException is
        // caught here.
        try {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(audioModel.audioUri)
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The selection is taken from the holder's current adapter position. Rebinding every row
        // removes the highlight from the previously selected row.
        selectedPosition = holder.adapterPosition
        notifyDataSetChanged()
    }

    fun setCoverLoaded(coverLoaded: Boolean) {

    }

    fun setFilteredList(filteredList: ArrayList<AudioModel>) {
        // Replaces the list reference without notifying; publishResults calls notifyDataSetChanged
        // afterwards.
        this.filteredList = filteredList
    }


    /**
     * Stops and frees the player, then sets it to null, so togglePlayback's release?.() call is
     * skipped and a fresh player is created next time.
     */
    fun releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    private fun onPlayClick(position: Int, holder: AudioViewHolder, audioModel: AudioModel, view: View) {
        togglePlayback(position, holder, audioModel)
    }

    private fun onItemClick(position: Int, holder: AudioViewHolder, audioModel: AudioModel, view: View) {
        togglePlayback(position, holder, audioModel)
    }

    inner class AudioViewHolder(val binding: ItemSoundLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    // Handles Glide callbacks for the album art
    inner class CoverLoadListener(private val holder: AudioViewHolder, private val adapter: AudioListAdapter, private val audioItem: AudioModel) :
        RequestListener<Drawable> {

        /**
         * Shows the first letter of the title in place of the art when a title is present.
         * Returning false lets Glide still show the error drawable.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            holder.binding.gradientText.visibility = View.VISIBLE
            adapter.setCoverLoaded(false)
            if (audioItem.audioTitle != null) {
               holder.binding.gradientText.text = audioItem.audioTitle!!.substring(0, 1)
            }

            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Hides the letter; returning false lets Glide put the loaded drawable into the
            // ImageView.
            holder.binding.gradientText.visibility = View.GONE
            adapter.setCoverLoaded(true)
            return false
        }
    }

    inner class AudioFilter : Filter() {
        /**
         * Matches titles case-insensitively in the default locale, e.g. "rain" matches "Summer
         * Rain". A null title counts as empty, so it matches only an empty query.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val queryString = constraint.toString().lowercase(Locale.getDefault())
            val filterResults = FilterResults()
            val audios = getAudioList()
            // A new list is built, so audioList itself is never changed by filtering.
            val filteredAudios = ArrayList<AudioModel>(audios.size)
            for (audio in audios) {
                if ((audio.audioTitle ?: "").lowercase(Locale.getDefault()).contains(queryString)) {
                    filteredAudios.add(audio)
                }
            }
            filterResults.values = filteredAudios
            filterResults.count = filteredAudios.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Remembers the selected item before the lists are swapped, then finds its new index,
            // or -1 if the item was filtered out. E.g. B is selected at index 1 in [A,B,C]; after
            // a query leaves [B,C], the selection becomes 0.
            val selected = filteredList.getOrNull(selectedPosition)
            setFilteredList(results.values as ArrayList<AudioModel>)
            selectedPosition = if (selected == null) -1 else filteredList.indexOf(selected)
            notifyDataSetChanged()
        }
    }

    companion object DurationUtils {
        /**
         * Opens the file and reads the duration metadata through its file descriptor, then formats
         * it. Any failure is logged and the method returns null. The finally block releases the
         * retriever and closes the stream whether the read succeeds or fails.
         */
        @Throws(IOException::class)
        fun getAudioDuration(file: File): String? {
            var durationStr: String? = null
            var retriever: MediaMetadataRetriever? = null
            var fileInputStream: FileInputStream? = null
            try {
                retriever = MediaMetadataRetriever()
                fileInputStream = FileInputStream(file.absolutePath)
                retriever.setDataSource(fileInputStream.fd)
                val durationMillis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                    .toLong()
                durationStr = formatDuration(durationMillis)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            } finally {
                if (retriever != null) {
                    retriever.release()
                }
                try {
                    if (fileInputStream != null) {

                        fileInputStream.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return durationStr
        }

        /**
         * Splits the milliseconds into hours, minutes and seconds, padding only the seconds. E.g.
         * 3725000 ms gives "1:2:05" and 185000 ms gives "3:05"; the hours part appears only when
         * it is above zero.
         */
        fun formatDuration(durationMillis: Long): String {
            val hours = (durationMillis / (60 * 60 * 1000)).toInt()
            var remainingTime = durationMillis % (60 * 60 * 1000)
            val minutes = (remainingTime / (60 * 1000)).toInt()
            val seconds = ((remainingTime % (60 * 1000)) / 1000).toInt()
            val formattedDuration = StringBuilder()
            if (hours > 0) {
                formattedDuration.append(hours).append(":")
            }
            formattedDuration.append(minutes).append(":")
            formattedDuration.append(if (seconds < 10) "0$seconds" else seconds.toString())
            return formattedDuration.toString()
        }
    }
}
