/*
 * Declares only an empty nested DataBean type, which has no fields or methods.
 */
package com.sylevo.cp365.caibodata;

public class LeagueEdit {
    public static class DataBean {
    }
}
