package animator;

import android.view.View;
import android.widget.ImageView;

public class AnimatorBuilder {
    public static void create(View arg0, String arg1, float arg2, float arg3, float arg4) {
    }

    public static void create(ImageView arg0, String arg1, float arg2, float arg3) {
    }
}
