/*
 * Tests the photo detail and image preview screens under Robolectric. The detail screen shows
 * album content uris in a banner, or a single file in one image view, and saves the current item
 * into the gallery under the device's Photo or Video folder; a missing file reports a failure.
 * Helpers work together: files() writes temp files whose content is their own name, copyInto()
 * captures the bytes written to a predicted gallery row, save() taps save and waits for the toast,
 * and gallery() lists each collection row as "relative_path/display_name".
 */
package com.dj.victure.smart.media.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each file holds its own name as bytes, so a captured copy shows which file was saved.
     */
    private ArrayList<String> files(String... names) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File file = tmp.newFile(name);
            Files.write(file.toPath(), name.getBytes());
            paths.add(file.getPath());
        }
        return paths;
    }

    /**
     * Opens the detail screen on the item at position, with "Front door" as the device name used
     * for the title and the save folder.
     */
    private static Intent detail(ArrayList<String> paths, int position) {
        return new Intent(RuntimeEnvironment.getApplication(), CameraPhotoDetailActivity.class)
                .putStringArrayListExtra("paths", paths).putExtra("position", position).putExtra("name", "Front door");
    }

    /** Clicks are debounced until the main looper runs again. */
    private static void click(View view) {
        // The idle before the tap lets a previous click's debounce clear; the idle after it runs
        // the work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps ivRight and waits for the saver's answer (io thread, then the main thread). */
    private static String save(CameraPhotoDetailActivity activity) throws InterruptedException {
        // Counting toasts first makes the loop wait for a new toast rather than stop at one shown
        // earlier.
        int toasts = ShadowToast.shownToastCount();
        click(activity.ivRight);
        // Polls up to 300 times at 10 ms, about three seconds, idling the main looper each pass so
        // the result posted from the io thread is delivered. If no toast arrives, the last old
        // toast is returned and the caller's assertion fails.
        for (int i = 0; i < 300 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * "relative path/name" of each row in a MediaStore collection (Robolectric's media provider).
     * Bytes go through registered streams: closing the provider's file descriptor needs java.io
     * opened to Robolectric, which the test JVM does not do.
     */
    private static List<String> gallery(Uri collection) {
        List<String> rows = new ArrayList<>();
        try (Cursor c = resolver().query(collection, new String[]{MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "/" + c.getString(1));
            }
        }
        return rows;
    }

    private static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * Registers a stream for the row uri the saver will write to, so the bytes it writes are
     * captured. The caller predicts the row id from how many rows the collection already holds.
     */
    private static ByteArrayOutputStream copyInto(Uri collection, long id) {
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        shadowOf(resolver()).registerOutputStream(ContentUris.withAppendedId(collection, id), copy);
        return copy;
    }

    @Test
    public void albumPhotoOpensInTheBannerAndIsSavedIntoTheGallery() throws Exception {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ArrayList<String> album = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Lumacam");
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            Uri uri = resolver().insert(images, row);
            // Reading a row's content yields its display name, so reading b.jpg's uri gives
            // "b.jpg".
            shadowOf(resolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(name.getBytes()));
            album.add(uri.toString());
        }
        // Three rows already exist, so the saved photo becomes row 4.
        ByteArrayOutputStream copy = copyInto(images, 4);
        CameraPhotoDetailActivity activity = Robolectric.buildActivity(CameraPhotoDetailActivity.class, detail(album, 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With a list of uris the single image view is hidden and the banner is used; position 1
        // selects b.jpg.
        assertEquals(View.GONE, activity.pvCameraPhotoPreviewImage.getVisibility());
        assertEquals(1, activity.cbCameraPhotoPreview.getCurrentItem());
        assertEquals("Front door", activity.tvTitle.getText().toString());

        // The rows get ids 1 to 3, so b.jpg's content uri ends in 2, and the photo is saved as
        // 2.jpg.
        assertEquals("Saved to Pictures/Lumacam/DeviceMedia/Front door/Photo/2.jpg", save(activity));
        // Index 3 is the fourth row, the one the save inserted.
        assertEquals("Pictures/Lumacam/DeviceMedia/Front door/Photo/2.jpg", gallery(images).get(3));
        // The copied bytes equal b.jpg's content, proving the banner's current item was the one
        // saved.
        assertEquals("b.jpg", copy.toString());

        click(activity.ivLeft);
        // The left icon closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoGoesUnderVideoAndAMissingFileFails() throws Exception {
        ArrayList<String> video = files("clip.mp4");
        // The video collection starts empty, so the first saved row gets id 1.
        ByteArrayOutputStream copy = copyInto(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1);
        CameraPhotoDetailActivity activity = Robolectric.buildActivity(CameraPhotoDetailActivity.class, detail(video, 0)).setup().get();
        // A single file path uses the single image view and hides the banner.
        assertEquals(View.VISIBLE, activity.pvCameraPhotoPreviewImage.getVisibility());
        assertEquals(View.GONE, activity.cbCameraPhotoPreview.getVisibility());
        assertEquals("Saved to Pictures/Lumacam/DeviceMedia/Front door/Video/clip.mp4", save(activity));
        assertEquals("clip.mp4", copy.toString());
        List<String> videos = Arrays.asList("Pictures/Lumacam/DeviceMedia/Front door/Video/clip.mp4");
        assertEquals(videos, gallery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));

        // After the source file is deleted the next save fails, and the gallery keeps only the
        // earlier row.
        new File(video.get(0)).delete();
        assertEquals("Save failed", save(activity));
        assertEquals(videos, gallery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
    }

    @Test
    public void previewShowsOnePageForEachAttachedImage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageMediaActivity.class)
                .putStringArrayListExtra("paths", files("f1.jpg", "f2.jpg")).putExtra("position", 1);
        ImageMediaActivity activity = Robolectric.buildActivity(ImageMediaActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The banner's first child is the RecyclerView that pages through the images.
        RecyclerView pager = (RecyclerView) activity.cbPreviewImage.getChildAt(0);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, activity.cbPreviewImage.getCurrentItem());
        // Each page shows its image in a PhotoView.
        assertTrue(pager.getChildAt(0).findViewById(R.id.img_banner_image) instanceof PhotoView);
        // This preview has no save button.
        assertEquals(View.GONE, activity.ivRight.getVisibility());

        click(activity.ivLeft);
        assertTrue(activity.isFinishing());
    }
}
