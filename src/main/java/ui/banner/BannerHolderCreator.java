/*
 * Supplies ConvenientBanner page holders that show each ImageMediaBean's path in a PhotoView.
 * Glide loads the image with a center crop, 5 dp rounded corners and a cross-fade. createHolder
 * and getLayoutId together tell the banner which layout each page uses and how to bind it.
 */
package ui.banner;

import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dj.victure.R;
import com.dj.victure.base.BaseApplication;
import com.dj.victure.smart.media.bean.ImageMediaBean;
import com.github.chrisbanes.photoview.PhotoView;
import com.dorbevo.common.utils.graphics.DisplayUtil;

public class BannerHolderCreator implements CBViewHolderCreator {
    @Override
    public Holder createHolder(View itemView) {
        return new ImageBannerHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain img_banner_image; otherwise photoView stays null and updateUI
        // skips loading.
        return R.layout.view_banner_image_layout;
    }

    private static class ImageBannerHolder extends Holder<ImageMediaBean> {
        private PhotoView photoView;

        public ImageBannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            photoView = (PhotoView) itemView.findViewById(R.id.img_banner_image);
        }

        @Override
        public void updateUI(ImageMediaBean data) {
            if (data != null && photoView != null) {
                // Loads with the application context, so the request follows the application
                // lifecycle rather than a screen's. dontTransform clears default transforms, so
                // only the crop-then-round chain applies, and cropping first means the corners are
                // rounded on the final visible bounds. RGB_565 uses 2 bytes per pixel instead of 4
                // but has no alpha channel.
                Glide.with(BaseApplication.mCtx)
                        .load(data.getPath())
                        .apply(new RequestOptions()
                                .dontTransform()
                                .transform(new MultiTransformation(
                                        new CenterCrop(),
                                        new RoundedCorners(DisplayUtil.dpToPx(BaseApplication.mCtx, 5.0F))))
                                .format(DecodeFormat.PREFER_RGB_565))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(photoView);
            }
        }
    }
}
