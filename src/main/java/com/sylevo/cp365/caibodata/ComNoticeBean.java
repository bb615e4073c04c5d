/*
 * Declares only an empty nested DataBean type with no fields or methods.
 */
package com.sylevo.cp365.caibodata;

public class ComNoticeBean {
    public static class DataBean {
    }
}
