/*
 * Tests the music picker against a content provider registered under the media store authority, so
 * the activity's queries get two fixed songs. ReadOnlyProvider turns the write methods into no-ops
 * for this provider and the image test's. shownTexts and layout yield the visible texts of a row
 * after a forced layout. The test checks each row's title and that tapping a row switches its
 * control to Stop.
 */
package com.obvinor.smokeeffect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** The music picker over the songs the device's media store lists. */
@RunWith(RobolectricTestRunner.class)
public class AudioSelectTest {
    /** A media store table that is only read. */
    public abstract static class ReadOnlyProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as created, so Robolectric's
            // buildContentProvider can finish create.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported, since these providers are only queried.
            return null;
        }

        /**
         * Writes are ignored: insert returns no URI, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** The media store's audio table with two songs. */
    public static class Songs extends ReadOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The column names come from MediaStore.Audio.Media, and every query gets these same
            // two rows whatever its projection, selection or sort order.
            MatrixCursor songs = new MatrixCursor(new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM_ARTIST, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.DURATION,
                    MediaStore.Audio.Media.DATA});
            // Durations are strings of milliseconds: 60000 and 90000 ms are one and one and a half
            // minutes.
            songs.addRow(new Object[]{"Morning Song", "Ana", "Ana", 1L, "60000", "/sdcard/Music/morning.mp3"});
            songs.addRow(new Object[]{"Evening Song", "Ben", "Ben", 2L, "90000", "/sdcard/Music/evening.mp3"});
            return songs;
        }
    }

    /** The texts a person sees in a view: shown and laid out with a size. */
    static List<String> shownTexts(View v) {
        List<String> texts = new ArrayList<>();
        // A text counts only if it is shown, meaning it and its ancestors are visible, and it has
        // a nonzero size, so collapsed or unlaid views count as unseen.
        if (v instanceof TextView && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts.addAll(shownTexts(((ViewGroup) v).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Idles the main looper so queued adapter updates land, then forces a 1080 by 2200 pixel
     * layout so RecyclerView creates its rows and every view gets a size.
     */
    static void layout(View screen) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2200);
    }

    /** Every row shows its song's title; a tapped row plays, and its control then offers Stop instead of Play. */
    @Test
    public void songRowsShowTheirTitlesAndThePlayingRowItsStop() {
        // Registering under MediaStore.AUTHORITY routes the activity's media store queries to
        // Songs.
        Robolectric.buildContentProvider(Songs.class).create(MediaStore.AUTHORITY);
        // Every data source reports 60000 ms with no preparation delay, so the shadow player can
        // prepare either song path.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        AudioSelectActivity activity = Robolectric.buildActivity(AudioSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioSelectActivity.class).putExtra("duration", "3000")).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        RecyclerView songs = activity.getActivityAudioSelectBinding().recyclerView;
        layout(screen);
        // Two children means both cursor rows were bound as rows.
        assertEquals(2, songs.getChildCount());
        assertTrue(shownTexts(songs.getChildAt(0)).contains("Morning Song"));
        assertTrue(shownTexts(songs.getChildAt(1)).contains("Evening Song"));

        // The click goes to the second song's row itself, not to a control inside it.
        songs.getChildAt(1).performClick();
        layout(screen);
        List<String> playing = shownTexts(songs.getChildAt(1));
        assertTrue(playing.toString(), playing.contains("Stop"));
        assertFalse(playing.toString(), playing.contains("Play"));
    }
}
