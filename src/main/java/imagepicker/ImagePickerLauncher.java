package imagepicker;

import com.sylevo.caibo.activity.CustomWebActivity;

public class ImagePickerLauncher {
    public static void start(CustomWebActivity arg0, ImagePickerOptions arg1) {
    }
}
