package ad;

import com.sylevo.caibo.CaiboApp;

public class AdManager {
    public static Object getAdManager() {
        return null;
    }

    public static void init(CaiboApp arg0) {
    }

    public static Object getTtAdManager() {
        return null;
    }

    public static Object getInstance() {
        return null;
    }

    public static Object getTTAdManager() {
        return null;
    }

    public static Object get() {
        return null;
    }

    public static Object getManager() {
        return null;
    }
}
