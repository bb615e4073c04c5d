/*
 * Runs one media-store query per call and builds a fresh list, one Video per row, reading path,
 * duration and size through column indices resolved before the loop; the cursor is closed in
 * finally whenever one was obtained.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.sylevo.cp365.caibodata.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's videos from the media store, oldest first: file path, duration (ms) and size
 * (bytes). Needs the storage read permission; without it the list is empty.
 */
public class VideoLoader {
    private final Context context;

    public VideoLoader(Context context) {
        this.context = context;
    }

    public List<Video> loadVideos() {
        List<Video> videos = new ArrayList<>();
        String[] projection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE
        };
        // Declared outside the try so the finally block can close it even when the query or a
        // column lookup throws.
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Video.Media.DATE_ADDED + " ASC");
            // A null cursor from the resolver yields the empty list.
            if (cursor == null) {
                return videos;
            }
            // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
            // absent, instead of returning -1.
            int pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            int sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
            while (cursor.moveToNext()) {
                Video video = new Video();
                video.setPath(cursor.getString(pathIndex));
                video.setDuration(cursor.getLong(durationIndex));
                // Size is clamped before the int cast: a 3,221,225,472-byte file stores
                // 2,147,483,647 instead of wrapping to a negative value.
                video.setSize((int) Math.min(Integer.MAX_VALUE, cursor.getLong(sizeIndex)));
                videos.add(video);
            }
        } catch (SecurityException e) {
            // No permission: nothing to list.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return videos;
    }
}
