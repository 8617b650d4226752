package unnamed

import android.app.Activity
import android.media.MediaMetadataRetriever
import java.io.File

/** Title and artist of a music file, from its tags; the file name when it has no title tag. */
class MusicMetadata(activity: Activity, path: String?) {
    var title: String? = null
    var artist: String? = null

    init {
        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(path)
            title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
            artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            retriever.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (title == null) title = File(path ?: "").nameWithoutExtension
    }
}
