package com.sylevo.cp365.util.ad.event.type;

import com.sylevo.cp365.util.ad.event.AdEvent;

/**
 * The content SDK finished initializing; ready tells whether it succeeded.
 */
public class AdReadyEvent extends AdEvent {
    public final boolean ready;

    public AdReadyEvent(boolean ready) {
        this.ready = ready;
    }
}
