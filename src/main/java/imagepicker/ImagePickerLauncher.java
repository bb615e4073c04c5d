package imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Opens the image picker; the chosen files come back to onActivityResult under the options'
 * request code, as the path list extra ImagePickerActivity.EXTRA_RESULT.
 */
public class ImagePickerLauncher {
    private static Intent intent(Context context, ImagePickerOptions options) {
        return new Intent(context, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_MULTIPLE, options.isMultiSelect());
    }

    public static void start(Activity activity, ImagePickerOptions options) {
        activity.startActivityForResult(intent(activity, options), options.getRequestCode());
    }

    public static void start(Fragment fragment, ImagePickerOptions options) {
        fragment.startActivityForResult(intent(fragment.requireContext(), options), options.getRequestCode());
    }
}
