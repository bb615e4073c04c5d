/*
 * Decodes a Base64 string with default flags into a Bitmap. It returns null when decoding throws
 * or when BitmapFactory cannot read the bytes.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class Base64Bitmaps {

    public static Bitmap decodeBitmap(String base64){
        byte[] bytes;
        try {
            bytes = Base64.decode(base64, 0);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }catch (Exception e ){
            e.printStackTrace();
            return null;
        }
    }


}
