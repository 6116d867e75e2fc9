/*
 * Checks that a photo saved from the photo detail screen shows in the album opened from the Me
 * tab, alongside media already in the store. Store stands in for the media provider with one
 * in-memory SQLite table whose rows carry a media type taken from the collection they were
 * inserted into. The test registers Store, seeds a video inside the app's device folder and an
 * image outside it, and saves a photo from the detail screen. It then checks the album's count,
 * its order, the video's length label and the click through to the detail screen.
 */
package com.dj.victure.smart.media.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.smart.home.fragment.MeTab;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cloud.CloudServerRule;

@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The media store as the album reads it: one table of files, a row's media type set by the
     * collection it goes into (Robolectric's own media provider leaves the media type out).
     */
    public static class Store extends ContentProvider {
        /**
         * A database created with a null path lives in memory only, for as long as this provider
         * instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // One table serves both the image and the video collections; the columns are those
            // that rows are inserted with and that the album queries.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, date_added INTEGER, _display_name TEXT, _size INTEGER,"
                    + " media_type INTEGER, duration INTEGER, relative_path TEXT, mime_type TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is ignored, so every collection sees all rows; only a selection on
            // media_type separates images from videos.
            return db.query("files", projection, selection, args, null, null, sort);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only the video collection uri marks a row as video; any other uri, including the
            // images one, stores it as an image.
            boolean video = uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, video ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            // A row inserted without a date, such as the photo the saver writes, gets the current
            // time in seconds. That value is far above the seeded 100 and 200, so the saved photo
            // sorts newest.
            if (!values.containsKey(MediaStore.MediaColumns.DATE_ADDED)) values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            // The new row id is appended to the collection uri; a failed insert returns -1, giving
            // a uri ending in -1.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Inserts one row through the app's content resolver, so it reaches whichever provider is
     * registered for the media authority.
     */
    private static void insert(Uri collection, String relativePath, String name, long added, long duration) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.DATE_ADDED, added);
        // The duration is in milliseconds: 65000 ms is 65 s, which the album shows as "01:05".
        row.put(MediaStore.MediaColumns.DURATION, duration);
        RuntimeEnvironment.getApplication().getContentResolver().insert(collection, row);
    }

    // A photo saved from the photo detail shows in the album (Me → album), newest first; a video shows its length
    @Test
    public void savedPhotoShowsInTheAlbum() throws Exception {
        // Store must be registered before the inserts, or they would go to Robolectric's own media
        // provider.
        Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Pictures/Lumacam/DeviceMedia/Porch/Video", "c.mp4", 100, 65000);
        // This image sits outside the device media folder, so the album's two items are the seeded
        // video and the saved photo, not this file.
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/Other", "x.jpg", 200, 0);
        MeTab tab = new MeTab(cloud, "Ann", 0);
        File photo = tmp.newFile("snap.jpg");
        ArrayList<String> paths = new ArrayList<>(List.of(photo.getPath()));
        CameraPhotoDetailActivity detail = Robolectric.buildActivity(CameraPhotoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CameraPhotoDetailActivity.class)
                .putStringArrayListExtra("paths", paths).putExtra("name", "Porch")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        detail.ivRight.performClick();
        // The save completes asynchronously, and its toast marks the end.
        await(() -> ShadowToast.shownToastCount() > 0);
        // The photo is saved under the device name passed as "name", in a Photo subfolder, keeping
        // the file's own name.
        assertEquals("Saved to Pictures/Lumacam/DeviceMedia/Porch/Photo/snap.jpg", ShadowToast.getTextOfLatestToast());

        MediaActivity album = MeTab.start(MediaActivity.class, tab.tap(R.id.tivPersonAlbum));
        RecyclerView grid = album.findViewById(R.id.rcvMedias);
        assertEquals(2, grid.getAdapter().getItemCount());
        // No window attaches these views, so the grid is measured and laid out by hand; its
        // children exist only after layout.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        // The first child is the saved photo, which is newest because its date is the current
        // time, so it has no video icon.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.ivMediaVideoIcon).getVisibility());
        // The second child is the video with date 100, which shows its 65000 ms length.
        assertEquals("01:05", ((TextView) grid.getChildAt(1).findViewById(R.id.tvMediaTimeTitle)).getText().toString());
        grid.getChildAt(0).performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(CameraPhotoDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives two paths, as many as the album shows.
        assertEquals(2, next.getStringArrayListExtra("paths").size());
    }
}
