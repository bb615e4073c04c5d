package com.sylevo.caibo.db;

/**
 * The self-service reply: how many service items the user has.
 */
public class KfsxData {
    public int sxnum;
}
