/*
 * Wraps Glide to clear its caches and to load an image into an ImageView. Cache clearing uses
 * BaseApplication.mCtx, while loading uses the caller's context and does nothing when that context
 * is null.
 */
package app.permissions;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dj.victure.base.BaseApplication;

public class ImageLoader {
    public static void clearDiskCache() {
        // Glide requires this call off the main thread, whereas clearMemory must run on it.
        Glide.get(BaseApplication.mCtx).clearDiskCache();
    }

    public static void clearMemoryCache() {
        Glide.get(BaseApplication.mCtx).clearMemory();
    }

    public static void load(Context context, Object obj, RequestOptions requestOptions, ImageView imageView) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(obj).apply(requestOptions).into(imageView);
    }

    public static void loadWithError(Context context, Object obj, int placeholderResId, ImageView imageView) {
        load(context, obj, new RequestOptions().error(placeholderResId), imageView);
    }
}
