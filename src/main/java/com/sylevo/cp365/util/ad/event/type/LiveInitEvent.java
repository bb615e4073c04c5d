package com.sylevo.cp365.util.ad.event.type;

import com.sylevo.cp365.util.ad.event.AdEvent;

/**
 * The live service of the content SDK finished initializing; success tells whether it worked.
 */
public class LiveInitEvent extends AdEvent {
    public final boolean success;

    public LiveInitEvent(boolean success) {
        this.success = success;
    }
}
