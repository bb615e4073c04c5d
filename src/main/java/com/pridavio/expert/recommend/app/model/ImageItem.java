/*
 * Pairs a decoded picture with the file path it came from; both stay null until they are set.
 */
package com.pridavio.expert.recommend.app.model;

import android.graphics.Bitmap;

public class ImageItem {
    private Bitmap bitmap;
    private String imagePath;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
