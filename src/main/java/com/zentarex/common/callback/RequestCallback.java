package com.zentarex.common.callback;

public class RequestCallback {

    /**
     * Called on the main thread on every tick of a com.sylevo.core.util.PollTask.
     */
    public void onTick() {
    }
}
