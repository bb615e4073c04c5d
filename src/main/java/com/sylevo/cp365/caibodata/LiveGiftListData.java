/*
 * Declares only a nested DataBean type, which has no fields or methods.
 */
package com.sylevo.cp365.caibodata;

public class LiveGiftListData {
    public static class DataBean {
    }
}
