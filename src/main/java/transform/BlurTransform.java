package transform;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Blurs the image: radius of the blur, sampling the factor the image is scaled down by first.
 */
public class BlurTransform extends BlurTransformation {
    public BlurTransform(int radius, int sampling) {
        super(radius, sampling);
    }
}
