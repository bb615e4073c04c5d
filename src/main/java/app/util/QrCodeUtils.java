/*
 * Renders a string as a black-and-white QR code bitmap with ZXing, optionally drawing a logo over
 * its center. createQrCode encodes with UTF-8, error correction level M and no quiet-zone margin.
 * It copies the bit matrix pixel by pixel into an RGB_565 bitmap and, when a logo is given, passes
 * that bitmap to overlayLogo, which returns a new ARGB_8888 bitmap.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码帮助类
 */

public class QrCodeUtils {

    /**
     * 生成二维码
     *
     * @param qrStr  二维码存的值
     * @param width  图片的宽
     * @param height 图片的高
     * @param logo   图片中央的logo
     * @return 生成的图片Bitmap
     */
    public static Bitmap createQrCode(String qrStr, int width, int height, Bitmap logo) {

        try {
            // Null or empty input returns null without encoding.
            if (qrStr == null || "".equals(qrStr)) {
                return null;
            }

            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);

            // 边距
            hints.put(EncodeHintType.MARGIN, 0);
            // The matrix is at least width by height, and the loops read only that region.
            BitMatrix matrix = new QRCodeWriter().encode(qrStr, BarcodeFormat.QR_CODE,
                    width, height, hints);
            // Pixels are stored row-major, so (x, y) lands at y*width+x; for example, width 300
            // and (10, 2) give index 610.
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            bitmap1.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // 插入图片
                bitmap1 = overlayLogo(bitmap1, logo);
            }
            return bitmap1;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException; the caller then gets null.
        return null;
    }

    /**
     * 直接覆盖在二维码中间
     *
     * @param bitmap1 二维码图片
     * @param logo    logo
     */
    private static Bitmap overlayLogo(Bitmap bitmap1, Bitmap logo) {
        // A null or zero-sized code returns null. A null or zero-sized logo returns the code
        // unchanged.
        if (bitmap1 == null) {
            return null;
        } else if (logo == null) {
            return bitmap1;
        }

        int width1 = bitmap1.getWidth();
        int height1 = bitmap1.getHeight();
        int width2 = logo.getWidth();
        int height2 = logo.getHeight();
        // 如果二维码的宽或高为0，直接返回
        if (width1 == 0 || height1 == 0) {
            return null;
        }
        if (width2 == 0 || height2 == 0) {
            return bitmap1;
        }
        // The scale makes the logo one fifth as wide as the code. For example, a 500-wide code and
        // a 200-wide logo give standardSize 100 and scale 0.5, and the height is scaled by the
        // same factor.
        float standardSize = width1 * 1.0f / 5;
        float scaleSize = standardSize / width2;
        // Logo最大尺寸，此处指定为二维码的20%
        // 创建一个bitmap
        Bitmap newMap = Bitmap.createBitmap(width1, height1,
                Bitmap.Config.ARGB_8888);
        try {
            // 将bitmap放置到绘制区域，并画上去
            Canvas canvas = new Canvas(newMap);
            canvas.drawBitmap(bitmap1, 0, 0, null);

            // 在中间画logo
            canvas.scale(scaleSize, scaleSize, width1 / 2, height1 / 2);
            canvas.drawBitmap(logo, (width1 - width2) / 2, (height1 - height2) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            e.getStackTrace();
            return null;
        }
        return newMap;
    }

}
