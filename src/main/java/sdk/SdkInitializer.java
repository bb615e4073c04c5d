package sdk;

import com.sylevo.caibo.CaiboApp;

public class SdkInitializer {
    public static void init(CaiboApp arg0) {
    }
}
