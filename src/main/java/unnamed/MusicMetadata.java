package unnamed;

import android.app.Activity;
import android.media.MediaMetadataRetriever;

/**
 * Title and artist of a music file, read from its tags; the title falls back to the file name.
 */
public class MusicMetadata {
    public String title;
    public String artist;

    public MusicMetadata(Activity activity, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (title == null && path != null) {
            title = new java.io.File(path).getName();
        }
    }
}
