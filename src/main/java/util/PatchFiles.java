package util;

import com.sylevo.cp365.service.ApatchIntentService;
import java.io.File;

public class PatchFiles {
    public static File getPatchFile(ApatchIntentService arg0) {
        return null;
    }

    public static File getOldPatchFile(ApatchIntentService arg0) {
        return null;
    }
}
