/*
 * Captures bitmaps of an activity window or of a single view and writes them as image files,
 * registering some with the device media store. The shot() overloads choose a destination, grab a
 * bitmap with a takeScreenShot() variant, and pass it to savePic() for a PNG file or to
 * saveBitmap() for gallery storage. saveBitmap() writes into a Camera folder below Android 10 and
 * through a MediaStore insert from Android 10 on. Everything runs synchronously on the caller's
 * thread, and I/O errors in the save steps are caught and printed rather than thrown.
 */
package com.zentarex.common;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import com.sylevo.caibo.CaiboApp;

import app.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ScreenShot {

    /**
     * The name becomes the file name below Q and the title and display name from Q on, so the
     * caller supplies any extension. Below Q the Camera folder under ImageUtils.getDcimPath() is
     * created if absent, and a scan broadcast announces the file. From Q on, a row under Pictures
     * is inserted and the bitmap is streamed into it as JPEG at quality 100.
     */
    public static void saveBitmap(Bitmap bitmap, String name) {
        if(Build.VERSION.SDK_INT <Build.VERSION_CODES.Q){
            final  String dcimPath  = ImageUtils.getDcimPath(CaiboApp.getInstance().getApplicationContext());

            File appDir = new File(dcimPath, "Camera");
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            File file = new File(appDir, name);
            savePic(bitmap, file.getAbsolutePath());

            CaiboApp.getInstance().getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }else{
            ContentResolver contentResolver = CaiboApp.getInstance().getApplicationContext().getContentResolver();
            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentValues contentValues = new ContentValues(4);
            contentValues.put(MediaStore.Images.Media.TITLE, name);
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
            Uri uri = contentResolver.insert(external, contentValues);
            // A null uri means the insert failed; nothing is then written or scanned.
            if (uri != null) {
                try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
            if (uri != null) {
                MediaScannerConnection.scanFile(CaiboApp.getInstance().getApplicationContext(),
                        new String[] { uri.getPath() },
                        new String[] { "image/jpeg" }, null);
            }
        }
    }

    /**
     * Writes b as a PNG at quality 100 to path s, whatever extension s has. Any exception,
     * including one from a null bitmap, is printed and not rethrown. The finally block closes the
     * stream again in case the write threw before close().
     */
    private static void savePic(Bitmap b, String s) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(s);
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The file name is fixed, so each call overwrites the previous share image. The bitmap is
     * recycled because only the file path is returned.
     */
    public static String shot(Activity a) {
        File dstDir = ImageUtils.getCameraCacheDir(a);

        File f = new File(dstDir,"cp365shot_share" + ".png");
        Bitmap b = ScreenShot.takeScreenShot(a);
        ScreenShot.savePic(b, f.getAbsolutePath());
        if (b != null && !b.isRecycled()) {
            b.recycle();
        }
        return f.getAbsolutePath();
    }

    /**
     * Crops the decor view's drawing cache, dropping the top frame.top rows of the visible display
     * frame and keeping the display width. Example: a 1080x2340 cache with frame.top 63 yields a
     * 1080x2277 bitmap. The crop is taken before the cache is destroyed.
     */
    private static Bitmap takeScreenShot(Activity activity) {

        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();
        Bitmap b = null;
        Rect frame = new Rect();

        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        Log.i("TAG", "" + statusBarHeight);

        int width = activity.getWindowManager().getDefaultDisplay().getWidth();

        b = Bitmap.createBitmap(b1, 0, statusBarHeight, width,
                b1.getHeight() - statusBarHeight);
        view.destroyDrawingCache();
        return b;
    }

    /**
     * Height is screenSize, not the view's height, so longer content is cut off. RGB_565 has no
     * alpha channel and half the memory of ARGB_8888. A zero view width or screenSize makes
     * createBitmap throw.
     */
    public static Bitmap takeViewShot(View view,int screenSize)
    {
        final Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(),
                screenSize,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);

        view.draw(canvas);
        return bitmap;
    }


    /**
     * The name is the prefix plus the current time to the second, so two shots in the same second
     * share a name and the later one overwrites the file. When external storage is mounted, the
     * absolute path is also inserted as the DATA column of a MediaStore row so galleries can list
     * it.
     */
    public static String shot(Activity a,View v,int screenSize) {
        File dstDir = ImageUtils.getCameraDir(a);

        String fileName = "cp365shot" + (new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")).format(new Date()) + ".png";
        File f = new File(dstDir, fileName);
        // v is declared as View, so this call resolves to the View overload of takeScreenShot.
        ScreenShot.savePic(ScreenShot.takeScreenShot(v,screenSize), f.getAbsolutePath());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ContentResolver resolver = a.getContentResolver();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentValues values = new ContentValues(4);
            values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
            String path = f.getAbsolutePath();
            values.put(MediaStore.Images.ImageColumns.DATA, path);
            resolver.insert(uri, values);
        }

        return f.getAbsolutePath();
    }

    private static  Bitmap takeScreenShot(ScrollView scrollView,int screenSize) {
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), screenSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * ARGB_8888 keeps transparency, so a view shorter than screenSize leaves the remaining rows
     * transparent.
     */
    private static Bitmap takeScreenShot(View view, int screenSize) {


        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), screenSize, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        view.draw(canvas);
        return bitmap;
    }

    /**
     * Routes a view capture through saveBitmap(), so the result lands in the gallery rather than
     * as a PNG in the camera directory.
     */
    public static  void shot(Activity a,View v,int screenSize,String name) {
        saveBitmap( ScreenShot.takeScreenShot(v,screenSize), name);
    }


}
