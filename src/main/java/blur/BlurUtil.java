package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public class BlurUtil {
    public static void blur(Context arg0, Bitmap arg1, ImageView arg2) {
    }


    public interface CallBack {
        void OnEnsureClick(View view);
    }
}
