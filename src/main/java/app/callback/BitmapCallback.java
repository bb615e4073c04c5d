/*
 * Callback contract that delivers a decoded Bitmap with its ImageInfo and two URLs, or a failure.
 */
package app.callback;

import android.graphics.Bitmap;

import app.image.ImageInfo;

public interface BitmapCallback {
    void onSuccess(Bitmap bitmap, ImageInfo imageInfo,
                   String invoiceAssetUrl, String bkInvoiceUrl);
    void onFailure(Exception e);
}
