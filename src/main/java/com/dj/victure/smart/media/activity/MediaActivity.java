/*
 * Queries MediaStore once in onCreate for images and videos and shows them in a three-column grid,
 * loading each thumbnail by content URI through Glide. Tapping a cell passes every item's URI plus
 * the cell's position to CameraPhotoDetailActivity, so its banner can swipe through the whole
 * album. The list is not refreshed while the screen stays open.
 */
package com.dj.victure.smart.media.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.mivizo.base.utils.MediaItem;
import com.mivizo.base.utils.QueryMediaItemsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The album: photos and videos the app saved (MediaSaver: Pictures/Lumacam/...), newest first; videos show their length. */
public class MediaActivity extends BaseActivity {

    /**
     * Relative path used both for the RELATIVE_PATH filter and, through
     * getExternalStoragePublicDirectory, for the absolute directory passed to the query helper.
     */
    static final String ALBUM = Environment.DIRECTORY_PICTURES + File.separator + "Lumacam";

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, MediaActivity.class));
    }

    private List<MediaItem> query() {
        // From Android 10 (Q) on, the query filters by RELATIVE_PATH and reads DURATION; earlier
        // versions read the DATA file path instead and have no folder condition in the selection.
        boolean q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        String[] projection = q
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.DATA};
        // On Q and up this reads "(media_type=? OR media_type=?) AND relative_path LIKE ?"; the
        // trailing % in the third argument matches the album folder and anything below it.
        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)"
                + (q ? " AND " + MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?" : "");
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String video = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        // The argument count matches the ? count in each branch: three on Q and up, two before.
        String[] args = q ? new String[]{image, video, ALBUM + "%"} : new String[]{image, video};
        // Sorted by DATE_ADDED descending, so the newest item is position 0.
        return QueryMediaItemsKt.queryMediaItems(this, MediaStore.Files.getContentUri("external"), projection, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC", Environment.getExternalStoragePublicDirectory(ALBUM).getPath());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        ImageView ivLeft = findViewById(R.id.ivLeft);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        ivLeft.setOnClickListener(v -> finish());
        findViewById(R.id.ivRight).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.person_album);
        // The adapter reads this same list, which stays fixed for the screen's life.
        List<MediaItem> items = query();
        RecyclerView rcvMedias = findViewById(R.id.rcvMedias);
        rcvMedias.setLayoutManager(new GridLayoutManager(this, 3));
        rcvMedias.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_media, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MediaItem item = items.get(position);
                Glide.with(MediaActivity.this).load(item.getUri()).into((ImageView) holder.itemView.findViewById(R.id.ivMediaThumb));
                // Images hide both the video icon and the length; the length is still formatted
                // below but not shown.
                int shown = item.isVideo() ? View.VISIBLE : View.GONE;
                holder.itemView.findViewById(R.id.ivMediaVideoIcon).setVisibility(shown);
                TextView duration = holder.itemView.findViewById(R.id.tvMediaTimeTitle);
                duration.setVisibility(shown);
                long seconds = item.getVideoDuration();
                // The duration is treated as seconds: 125 shows as 02:05, and 3725 as 62:05 since
                // minutes are not carried into hours.
                duration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                holder.itemView.setOnClickListener(v -> {
                    // Built at click time from all items, so the detail screen gets every album
                    // entry, not just this one.
                    ArrayList<String> uris = new ArrayList<>();
                    for (MediaItem media : items) {
                        uris.add(media.getUri().toString());
                    }
                    // getAdapterPosition is read at click time rather than the bound position; a
                    // null name makes the detail screen fall back to the app name as title.
                    CameraPhotoDetailActivity.start(MediaActivity.this, uris, holder.getAdapterPosition(), null);
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }
}
