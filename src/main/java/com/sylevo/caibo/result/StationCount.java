package com.sylevo.caibo.result;

/**
 * How many betting shops are near: code "0" when the count is known.
 */
public class StationCount {
    public String code;
    public String count;
}
