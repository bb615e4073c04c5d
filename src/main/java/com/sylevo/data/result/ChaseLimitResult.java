package com.sylevo.data.result;

/**
 * The most issues a chase may run.
 */
public class ChaseLimitResult {
    public int limit;
}
