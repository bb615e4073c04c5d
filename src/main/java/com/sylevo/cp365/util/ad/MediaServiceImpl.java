package com.sylevo.cp365.util.ad;

import com.bytedance.sdk.dp.DPSdk;

/**
 * The app's view of the content SDK that serves the live cards.
 */
public class MediaServiceImpl {

    public static final MediaServiceImpl instance = new MediaServiceImpl();

    /**
     * Whether the content SDK has finished initializing successfully.
     */
    public boolean isDPInited() {
        return DPSdk.isInitSuccess();
    }
}
