package app.transform;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Rounds the corners of a list picture by radius pixels, inset by margin.
 */
public class ImageTransformation extends RoundedCornersTransformation {
    public ImageTransformation(int radius, int margin) {
        super(radius, margin);
    }
}
