package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.valrovo.expert.photoview.PicPreviewListActivity;
import pl.droidsonroids.gif.GifImageView;

public class GifLoader {
    public static boolean isGif(Context arg0, String arg1) {
        return false;
    }

    public static void loadGif(PicPreviewListActivity arg0, String arg1, GifImageView arg2, Object arg3, Object arg4, int arg5) {
    }


    public interface GifLoadCallback {
        void onLoaded(Drawable resource);
    }
}
