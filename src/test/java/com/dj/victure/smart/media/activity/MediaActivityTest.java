package com.dj.victure.smart.media.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.victure.R;
import com.dj.victure.smart.home.fragment.MeTab;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudServerRule;

@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    /** The media store with two photos and a 65 s video in the app's album. */
    public static class Album extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            if (!args[2].startsWith(MediaActivity.ALBUM)) return c;
            int image = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            c.addRow(new Object[]{3, 300, "c.mp4", 9000, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, 65000});
            c.addRow(new Object[]{2, 200, "b.jpg", 100, image, 0});
            c.addRow(new Object[]{1, 100, "a.jpg", 100, image, 0});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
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

    // J101, with the video length in seconds
    @Test
    public void albumShowsPhotosAndVideoLength() {
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        MeTab tab = new MeTab(cloud, "Ann", 0);
        MediaActivity album = MeTab.start(MediaActivity.class, tab.tap(R.id.tivPersonAlbum));
        RecyclerView grid = album.findViewById(R.id.rcvMedias);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        assertEquals("01:05", ((TextView) grid.getChildAt(0).findViewById(R.id.tvMediaTimeTitle)).getText().toString());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.ivMediaVideoIcon).getVisibility());
        grid.getChildAt(1).performClick();
        Intent detail = shadowOf(album).getNextStartedActivity();
        assertEquals(CameraPhotoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("position", -1));
        assertEquals(3, detail.getStringArrayListExtra("paths").size());
    }
}
