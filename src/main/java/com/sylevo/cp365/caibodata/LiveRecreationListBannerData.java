/*
 * Holds no data: the outer type and its nested DataBean both declare no fields or methods.
 */
package com.sylevo.cp365.caibodata;

public class LiveRecreationListBannerData {
    public static class DataBean {
    }
}
