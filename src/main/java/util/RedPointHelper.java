package util;

import com.sylevo.caibo.activity.KaiJiangActivity;

public class RedPointHelper {
    public static void clearRedPoint(KaiJiangActivity arg0, int arg1) {
    }
}
