/*
 * Holds one shared list of observers for ad and content SDK events.
 */
package com.sylevo.cp365.util.ad.event;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the observers of the ad and content SDK events.
 */
public class AdEventHub {

    private static final AdEventHub INSTANCE = new AdEventHub();

    /**
     * A copy-on-write list lets observers be added or removed while it is being iterated.
     */
    private final CopyOnWriteArrayList<Function1<? super AdEvent, Unit>> observers = new CopyOnWriteArrayList<>();

    public static AdEventHub getInstance() {
        return INSTANCE;
    }

    public void register(Function1<? super AdEvent, Unit> observer) {
        // An observer that is already registered is not added again.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(Function1<? super AdEvent, Unit> observer) {
        observers.remove(observer);
    }
}
