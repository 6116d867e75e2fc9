/*
 * Takes its list, position and folder name from the intent, falling back to an empty list and the
 * app name. A single item is loaded by Glide into the PhotoView; any other count fills the banner
 * instead. Saving goes through an AlbumPresenter that arrives via attachPresenter; until then, or
 * with no items, ivRight does nothing. The presenter reports back through showError, which toasts
 * success or failure, and is destroyed with the activity.
 */
package com.dj.victure.smart.media.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.media.bean.ImageMediaBean;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.media.save.MediaSaver;
import logging.AppLogger;
import media.album.AlbumPresenter;
import media.album.AlbumView;
import ui.banner.BannerHolderCreator;

/**
 * Photo detail: one photo shows in a zoomable view, several in a banner opened at EXTRA_POSITION.
 * EXTRA_PATHS holds file paths or content URIs (the album's items).
 * ivRight saves the file on screen (a photo, or an .mp4 video) into the gallery under the folder
 * EXTRA_NAME.
 */
public class CameraPhotoDetailActivity extends BaseActivity implements AlbumView {
    public static final String EXTRA_PATHS = "paths";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_NAME = "name";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.pvCameraPhotoPreviewImage)
    PhotoView pvCameraPhotoPreviewImage;
    @BindView(R.id.cbCameraPhotoPreview)
    ConvenientBanner<ImageMediaBean> cbCameraPhotoPreview;

    /**
     * Never null after onCreate; it may be empty, and the save button then does nothing.
     */
    private ArrayList<String> paths;
    private String name;
    private AlbumPresenter albumPresenter;

    public static void start(Context context, ArrayList<String> paths, int position, String name) {
        context.startActivity(new Intent(context, CameraPhotoDetailActivity.class)
                .putStringArrayListExtra(EXTRA_PATHS, paths).putExtra(EXTRA_POSITION, position).putExtra(EXTRA_NAME, name));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_photo_detail);
        ButterKnife.bind(this);
        paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        if (paths == null) {
            paths = new ArrayList<>();
        }
        name = getIntent().getStringExtra(EXTRA_NAME);
        if (name == null) {
            name = getString(R.string.app_name);
        }
        new MediaSaver(this);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        ivRight.setImageResource(R.drawable.ic_media_save);
        tvTitle.setText(name);
        // An empty list also takes the else branch, giving an empty banner.
        if (paths.size() == 1) {
            cbCameraPhotoPreview.setVisibility(View.GONE);
            Glide.with(this).load(paths.get(0)).into(pvCameraPhotoPreviewImage);
        } else {
            pvCameraPhotoPreviewImage.setVisibility(View.GONE);
            List<ImageMediaBean> pages = new ArrayList<>();
            for (String path : paths) {
                pages.add(new ImageMediaBean(path));
            }
            cbCameraPhotoPreview.setPages(new BannerHolderCreator(), pages);
            // Defaults to the first page when EXTRA_POSITION is absent.
            cbCameraPhotoPreview.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        }
    }

    @OnClick({R.id.ivLeft, R.id.ivRight})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivLeft) {
            finish();
        } else if (view.getId() == R.id.ivRight && !paths.isEmpty() && albumPresenter != null) {
            // With one item the banner is hidden, so its current page is not read; otherwise the
            // visible page picks the path.
            String path = paths.size() == 1 ? paths.get(0) : paths.get(cbCameraPhotoPreview.getCurrentItem());
            // A first guess from the extension: "clip.MP4" becomes video/mp4, anything else
            // image/jpeg; for a content URI the resolver's answer below replaces it.
            String type = path.toLowerCase().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
            if (path.startsWith(ContentResolver.SCHEME_CONTENT)) {
                // MediaSaver reads a file: an album item (a content URI from Android 10 on) is copied
                // into the cache first.
                Uri uri = Uri.parse(path);
                // The cached copy gets .mp4 only when the resolver reports video/mp4, else .jpg; a
                // URI ending in 42 with type video/mp4 is copied as 42.mp4.
                type = getContentResolver().getType(uri);
                path = copyToCache(uri, uri.getLastPathSegment() + ("video/mp4".equals(type) ? ".mp4" : ".jpg"));
            }
            // Hands over the folder name, a path the saver can read as a file, and its MIME type.
            albumPresenter.startDownload(null, name, path, type);
        }
    }

    /** The cached copy's path, or "" when the item can't be read (the saver then reports failure). */
    private String copyToCache(Uri uri, String fileName) {
        // FileOutputStream truncates an existing file, so saving the same item twice reuses one
        // cache file.
        File file = new File(getCacheDir(), fileName);
        // try-with-resources closes both streams; a null stream from openInputStream fails on read
        // with a NullPointerException, which the RuntimeException branch catches.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies 8 KB chunks until read returns -1 at end of stream; the last chunk can be
            // shorter, hence write(buffer, 0, n).
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            AppLogger.error(e);
            return "";
        }
        return file.getPath();
    }

    @Override
    public void showError(int errorType, String info) {
        // errorType 1 is the success case, with info formatted into the done message; any other
        // value shows the failure text.
        Toast.makeText(this, errorType == 1 ? getString(R.string.media_save_done, info) : getString(R.string.media_save_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void attachPresenter(@NonNull AlbumPresenter albumPresenter) {
        this.albumPresenter = albumPresenter;
    }

    @Override
    protected void onDestroy() {
        // Destroyed only if a presenter was attached.
        if (albumPresenter != null) {
            albumPresenter.destroy();
        }
        super.onDestroy();
    }
}
