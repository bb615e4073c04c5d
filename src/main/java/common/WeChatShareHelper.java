package common;

import android.graphics.Bitmap;
import com.sylevo.cp365.ui.activity.SchemeDetailNumberActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatShareHelper {
    public WeChatShareHelper(SchemeDetailNumberActivity arg0, IWXAPI arg1) {
    }

    public void share(Bitmap arg0, String arg1, String arg2, String arg3, int arg4) {
    }
}
