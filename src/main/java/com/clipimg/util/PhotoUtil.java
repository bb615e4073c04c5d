package com.clipimg.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.sylevo.caibo.CaiboApp;

import java.io.File;

/**
 * The camera side of the head-picture flow: the camera writes the photo to one fixed file, from
 * which the clip screen takes it.
 */
public class PhotoUtil {

    private static final String PHOTO_NAME = "head_photo.jpg";

    /**
     * The folder that holds the photo and the clipped picture: the app's own pictures folder, or
     * its files folder when no external storage is mounted.
     */
    static File getImageDir() {
        Context context = CaiboApp.getInstance().getApplicationContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String getPhotoPath() {
        return new File(getImageDir(), PHOTO_NAME).getPath();
    }

    /**
     * A camera intent whose picture is written to getPhotoPath(); an old photo there is removed
     * first, so the caller's exists() check sees only the new one.
     */
    public static Intent getTakePhotoIntent() {
        Context context = CaiboApp.getInstance().getApplicationContext();
        File photo = new File(getPhotoPath());
        if (photo.exists()) {
            photo.delete();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", photo);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * A picker of one picture from the phone's albums; the chosen picture comes back as the
     * result's data uri.
     */
    public static Intent getAlbumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }
}
