package util;

import android.content.Context;

import java.io.File;

/**
 * Where the hot-fix patch of this app version lives (files/apatch/patch.apatch), and the folder
 * AndFix copies applied patches into (files/apatch_opt), which is dropped when the app version
 * changes.
 */
public class PatchFiles {
    public static File getPatchFile(Context context) {
        File dir = new File(context.getFilesDir(), "apatch");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "patch.apatch");
    }

    public static File getOldPatchFile(Context context) {
        return new File(context.getFilesDir(), "apatch_opt");
    }
}
