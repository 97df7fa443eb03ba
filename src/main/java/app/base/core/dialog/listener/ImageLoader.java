package app.base.core.dialog.listener;

import android.content.Context;
import android.widget.ImageView;

/**
 * The Banner's image loader: puts the image at path into one slide of the banner.
 */
public interface ImageLoader {
    /**
     * path is untyped; implementations must check its type before loading.
     */
    void displayImage(Context context, Object path, ImageView imageView);
}
