package com.sylevo.cp365.suixinbo.model;

/**
 * The room info checked on entering a live room.
 */
public class LiveInfoJson {
    /**
     * Whether watching this room needs a logged-in user.
     */
    public boolean isNeedLogin;
}
