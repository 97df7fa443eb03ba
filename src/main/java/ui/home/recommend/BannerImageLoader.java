/*
 * Image loader for the home banner that hands each slide's path to Glide, which loads it into the
 * given ImageView and shows the banner_placeholder mipmap until the image is ready. All three
 * arguments are checked non-null first.
 */
package ui.home.recommend;

import com.telronex.comic.R;
import android.content.Context;
import android.widget.ImageView;

import app.base.core.dialog.listener.ImageLoader;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

public final class BannerImageLoader implements ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        DrawableTypeRequest<Object> request = Glide.with(context).load(path);
        request.placeholder(R.mipmap.banner_placeholder);
        request.into(imageView);
    }
}
