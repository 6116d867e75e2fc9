/*
 * Fills a ConvenientBanner with one ImageMediaBean per path from EXTRA_PATHS and turns it to
 * EXTRA_POSITION, which defaults to 0; a missing list gives an empty banner. ivRight is hidden,
 * and the back arrow is the only control that acts.
 */
package com.dj.victure.smart.media.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dj.victure.R;
import com.dj.victure.base.BaseActivity;
import com.dj.victure.smart.media.bean.ImageMediaBean;

import java.util.ArrayList;
import java.util.List;

import ui.banner.BannerHolderCreator;

/**
 * Full-screen preview of attached images (file paths or content URIs), one banner page each,
 * opened on the page given by EXTRA_POSITION.
 */
public class ImageMediaActivity extends BaseActivity {
    public static final String EXTRA_PATHS = "paths";
    public static final String EXTRA_POSITION = "position";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.cbPreviewImage)
    ConvenientBanner<ImageMediaBean> cbPreviewImage;

    public static void start(Context context, ArrayList<String> paths, int position) {
        context.startActivity(new Intent(context, ImageMediaActivity.class)
                .putStringArrayListExtra(EXTRA_PATHS, paths).putExtra(EXTRA_POSITION, position));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_media);
        ButterKnife.bind(this);
        ivLeft.setImageResource(R.drawable.shape_icon_back);
        tvTitle.setText(R.string.media_preview);
        // Hidden, so of the two bound click targets only ivLeft can fire.
        ivRight.setVisibility(View.GONE);
        List<ImageMediaBean> pages = new ArrayList<>();
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        // A null extra is skipped, leaving pages empty.
        if (paths != null) {
            for (String path : paths) {
                pages.add(new ImageMediaBean(path));
            }
        }
        // All pages are handed over at once, and setCurrentItem runs after them so the requested
        // page exists.
        cbPreviewImage.setPages(new BannerHolderCreator(), pages);
        cbPreviewImage.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }

    @OnClick({R.id.ivLeft, R.id.ivRight})
    public void onViewClick(View view) {
        if (view.getId() == R.id.ivLeft) {
            finish();
        }
    }
}
