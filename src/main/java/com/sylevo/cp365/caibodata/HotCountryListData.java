/*
 * Declares no fields and an empty nested DataBean, so it carries no data.
 */
package com.sylevo.cp365.caibodata;

public class HotCountryListData {
    public static class DataBean {
    }
}
