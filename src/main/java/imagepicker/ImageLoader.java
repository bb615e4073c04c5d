package imagepicker;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads the thumbnails the image picker shows.
 */
public interface ImageLoader {
    void loadImage(Context context, String path, ImageView imageView);
}
