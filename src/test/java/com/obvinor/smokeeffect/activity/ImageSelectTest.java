/*
 * Tests the photo picker with a provider registered under the media store authority that lists
 * three image paths in two albums. Each path points to an empty file in the app's cache. tap and
 * number lay the window out before they touch a row, because RecyclerView creates its rows only
 * during layout. The test picks across both album lists, removes one pick, and checks the counter
 * text and the numbers on the rows.
 */
package com.obvinor.smokeeffect.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvinor.smokeeffect.ImageGallery.ImageSelectActivity;
import com.obvinor.smokeeffect.R;
import com.obvinor.smokeeffect.pojo.LottieImageAssetsClassModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

/** The photo picker over the device's gallery: photos from two albums, numbered in the order they are picked. */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectTest {
    /**
     * Photos reads this on every query, so the test must set it before the provider is created.
     */
    static File dir;

    /** The media store's images: a1 and a2 in album A, b1 in album B. */
    public static class Photos extends AudioSelectTest.ReadOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only these three columns exist whatever projection is asked, and _id values are
            // given as strings.
            MatrixCursor photos = new MatrixCursor(new String[]{"bucket_display_name", MediaStore.Images.Media.DATA, "_id"});
            photos.addRow(new Object[]{"A", new File(dir, "a1.png").getPath(), "1"});
            photos.addRow(new Object[]{"A", new File(dir, "a2.png").getPath(), "2"});
            photos.addRow(new Object[]{"B", new File(dir, "b1.png").getPath(), "3"});
            return photos;
        }
    }

    static void tap(ImageSelectActivity activity, int list, int row, int control) {
        AudioSelectTest.layout(activity.getWindow().getDecorView());
        ((RecyclerView) activity.findViewById(list)).getChildAt(row).findViewById(control).performClick();
    }

    static String number(ImageSelectActivity activity, int row) {
        AudioSelectTest.layout(activity.getWindow().getDecorView());
        TextView count = ((RecyclerView) activity.findViewById(R.id.rv_image_list)).getChildAt(row).findViewById(R.id.txtCount);
        // A hidden count reads as an empty string, so an unpicked row adds nothing but the joining
        // space in the assertions.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    /** Picks a1, b1 and a2; removing a1 numbers b1 1 and a2 2. */
    @Test
    public void picksFromTwoAlbumsAreNumberedInOrderAndARemovalRenumbersThem() throws Exception {
        dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery");
        dir.mkdirs();
        // Creates empty files so every path the provider lists exists on disk.
        for (String name : new String[]{"a1.png", "a2.png", "b1.png"}) new File(dir, name).createNewFile();
        Robolectric.buildContentProvider(Photos.class).create(MediaStore.AUTHORITY);
        ArrayList<LottieImageAssetsClassModel> slots = new ArrayList<>();
        // Three empty slots match V_totalimage of 3.
        for (int i = 0; i < 3; i++) slots.add(new LottieImageAssetsClassModel());
        // as a template's photo slot starts the picker
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSelectActivity.class)
                .putExtra("V_totalimage", "3").putExtra("IsUserSelect", false).putExtra("newimages", false)
                .putExtra("screen", "edit").putExtra("possSelImg", 0).putExtra("data", slots);
        ImageSelectActivity activity = Robolectric.buildActivity(ImageSelectActivity.class, intent).setup().visible().get();

        // Picks a1 as pick 1 in the first album, switches to the second album and picks b1 as pick
        // 2, then goes back to the first album and picks a2 as pick 3.
        tap(activity, R.id.rv_image_list, 0, R.id.ivAlbum);
        tap(activity, R.id.rv_folder_list, 1, R.id.ivAlbum);
        tap(activity, R.id.rv_image_list, 0, R.id.ivAlbum);
        tap(activity, R.id.rv_folder_list, 0, R.id.ivAlbum);
        tap(activity, R.id.rv_image_list, 1, R.id.ivAlbum);
        // In the first album, row 0 (a1) shows 1 and row 1 (a2) shows 3.
        assertEquals("1 3", number(activity, 0) + " " + number(activity, 1));

        // Removes the first entry of the selected strip, which is a1; b1 becomes 1, a2 becomes 2,
        // and the header counts 2 of 3.
        tap(activity, R.id.rvSelectedImages, 0, R.id.ivRemove);
        assertEquals("You have selected Images( 2/3 )", ((TextView) activity.findViewById(R.id.tvSelectImageIndex)).getText().toString());
        // The leading space is row 0's empty number, since a1 is no longer picked and a2 now reads
        // 2.
        assertEquals(" 2", number(activity, 0) + " " + number(activity, 1));
        // Back in the second album, b1's row now reads 1.
        tap(activity, R.id.rv_folder_list, 1, R.id.ivAlbum);
        assertEquals("1", number(activity, 0));
    }
}
