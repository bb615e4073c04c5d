/*
 * Turns a picker request into a list of local file paths. onCreate starts the system content
 * chooser once. onActivityResult gathers the returned URIs, copies each into the cache's "picked"
 * directory through copy, and then finishes with the collected paths.
 */
package imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lets the user choose images with the system picker and returns them as files in the cache
 * directory: RESULT_OK with EXTRA_RESULT holding their paths, or RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {
    /**
     * Key of the string array list of copied file paths in the result intent.
     */
    public static final String EXTRA_RESULT = "select_result";
    /**
     * Boolean extra of the launching intent; when it is absent, only one image may be chosen.
     */
    public static final String EXTRA_MULTIPLE = "multiple";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the chooser was already started, so launching again would open a
        // second one.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false));
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        // A different request code, a cancelled pick or missing data all leave paths empty.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            // When several items are chosen they come as ClipData, which takes precedence; a
            // single pick may arrive only as getData.
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    copy(clip.getItemAt(i).getUri(), paths);
                }
            } else if (data.getData() != null) {
                copy(data.getData(), paths);
            }
        }
        // Cancel is also returned when items were picked but none could be copied.
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        }
        finish();
    }

    private void copy(Uri uri, ArrayList<String> paths) {
        File dir = new File(getCacheDir(), "picked");
        // If the directory can neither be found nor created, this URI is skipped without any
        // error.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The name joins the current time and the count of paths copied so far, so the third
        // successful copy ends in "_2.jpg". The extension is always .jpg, whatever the source
        // format.
        File file = new File(dir, System.currentTimeMillis() + "_" + paths.size() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A resolver that yields no stream means the URI adds nothing to paths.
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // A path is recorded only after the whole stream was written; any exception is printed
            // and the path is not recorded.
            paths.add(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
