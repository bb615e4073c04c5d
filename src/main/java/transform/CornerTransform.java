package transform;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Rounds all four corners by radius pixels, inset by margin.
 */
public class CornerTransform extends RoundedCornersTransformation {
    public CornerTransform(int radius, int margin) {
        super(radius, margin);
    }
}
