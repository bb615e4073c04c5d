/*
 * Imports content from a Uri into the app cache. importMediaFile first reads the display name,
 * duration and size through readFileInfo, then reserves a non-colliding file in cache/documents
 * with createUniqueFile. It streams the bytes into that file with copyUriToFile and finally
 * rereads the duration from the copy with MediaMetadataRetriever. A null result means the name was
 * unknown, the file could not be created, or the copy failed.
 */
package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MediaFileUtils {

    /**
     * Creates a new empty file in the given directory, appending "(n)" to the name while it is taken.
     */
    public static File createUniqueFile(@Nullable String filename, File cacheDir) {
        // A null name, which readFileInfo leaves when the type or rows are missing, makes
        // importMediaFile return null.
        if (null == filename) {
            return null;
        }
        // Only the last path segment is kept, so the file is always created directly inside
        // cacheDir.
        filename = new File(filename).getName();
        File file = new File(cacheDir, filename);
        if (file.exists()) {
            String name = filename;
            String extension = "";
            // dotIndex > 0 keeps a leading-dot name such as ".nomedia" whole; "clip.mp4", when
            // clip(1).mp4 also exists, becomes clip(2).mp4.
            int dotIndex = filename.lastIndexOf('.');
            if (dotIndex > 0) {
                name = filename.substring(0, dotIndex);
                extension = filename.substring(dotIndex);
            }
            int i = 0;
            while (file.exists()) {
                i++;
                String currentName = name + "(" + i + ")" + extension;
                file = new File(cacheDir, currentName);
            }
        }
        try {
            // createNewFile returns false if the name was taken after the existence check, and the
            // method then gives null.
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file;
    }

    public static File getDocumentsDir(@NonNull Context context) {
        File dir = new File(context.getCacheDir(), "documents");
        if (!dir.exists()) {
            // The mkdirs result is not checked; if the directory is still missing, createNewFile
            // later throws and createUniqueFile returns null.
            dir.mkdirs();
        }
        return dir;
    }

    public static MediaFileInfo readFileInfo(@NonNull Context context, Uri uri) {
        MediaFileInfo mediaFileInfo = new MediaFileInfo();
        String type = context.getContentResolver().getType(uri);
        // Without a MIME type the info comes back with a null name and zero duration and size.
        if (null == type) {
            String path = uri.toString();
            String filename = getFileNameFromPath(path);
            return mediaFileInfo;
        }
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        if (null != returnCursor) {
            try {
                // A missing column gives index -1, so the name stays null and duration and size
                // stay 0; the finally block closes the cursor on every path, including the
                // empty-cursor return.
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (!returnCursor.moveToFirst()) {
                    return mediaFileInfo;
                }
                String filename = nameIndex >= 0 ? returnCursor.getString(nameIndex) : null;
                int durationIndex = returnCursor.getColumnIndex("duration");
                long duration = 0L;
                if (durationIndex >= 0) {
                    duration = returnCursor.getLong(durationIndex);
                }
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                long size = 0L;
                if (sizeIndex >= 0) {
                    size = returnCursor.getLong(sizeIndex);
                }
                mediaFileInfo.setName(filename);
                mediaFileInfo.setDuration(duration);
                mediaFileInfo.setSize(size);
            } finally {
                returnCursor.close();
            }
        }
        return mediaFileInfo;
    }

    public static String getFileNameFromPath(String path) {
        if (null == path) {
            return null;
        }
        // With no slash, lastIndexOf gives -1 and the whole string is returned; "a/b/c.mp3" gives
        // "c.mp3".
        int slashIndex = path.lastIndexOf('/');
        return path.substring(1 + slashIndex);
    }

    public static MediaFileInfo importMediaFile(Context context, Uri uri) {
        MediaFileInfo mediaFileInfo = readFileInfo(context, uri);
        File filesDir = getDocumentsDir(context);
        File file = createUniqueFile(mediaFileInfo.getName(), filesDir);
        if (null == file) {
            return null;
        }
        String filePath = null;
        if (null != file) {
            filePath = file.getAbsolutePath();
            if (!copyUriToFile(context, uri, filePath)) {
                // A failed copy deletes the reserved file so that no empty or partial file stays
                // in the cache.
                file.delete();
                return null;
            }
        }
        mediaFileInfo.setName(filePath);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A duration read from the copy replaces the cursor value; a missing or unparseable
            // value stores 0, and a failure in setDataSource keeps the cursor value.
            retriever.setDataSource(filePath);
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mediaFileInfo.setDuration(parseIntOrDefault(durationStr, 0));
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mediaFileInfo;
    }

    private static boolean copyUriToFile(Context context, Uri uri, String filePath) {
        InputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            // The stream opens with append false, so any existing content is replaced; data is
            // copied in 1024-byte chunks until read returns -1.
            outputStream = new BufferedOutputStream(new FileOutputStream(filePath, false));
            byte[] buf = new byte[1024];
            int len;
            while (-1 != (len = inputStream.read(buf))) {
                outputStream.write(buf, 0, len);
            }
            outputStream.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (null != inputStream) {
                    inputStream.close();
                }
                if (null != outputStream) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static int parseIntOrDefault(String text, int defaultVal) {
        if (TextUtils.isEmpty(text)) {
            return defaultVal;
        }
        try {
            // Trims before parsing, so " 1234 " gives 1234, while "12.5" or values outside the int
            // range such as "3000000000" give the default.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defaultVal;
        }
    }

}
