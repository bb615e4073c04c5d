package app.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options for video thumbnails: the frame at a time, centre-cropped.
 */
public class ImageOptions extends RequestOptions {
    /** The video frame at micros (0 for the first frame). */
    public ImageOptions frameAt(long micros) {
        frame(micros);
        return this;
    }

    public ImageOptions crop() {
        centerCrop();
        return this;
    }
}
