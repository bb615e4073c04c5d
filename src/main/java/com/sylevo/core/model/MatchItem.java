/*
 * Splits a comma-separated entry into six public string fields by position.
 */
package com.sylevo.core.model;

/**
 * One match row of a scheme, read from a "no,host,guest,number,result,betResult" entry.
 */
public class MatchItem {
    public String no;
    public String host;
    public String guest;
    public String number;
    public String result;
    public String betResult;

    public MatchItem(String entry) {
        // The -1 limit keeps trailing empty fields, so "1,A,B,,," still gives six slots. A shorter
        // entry gets "" for each missing field through field(), and a null entry throws
        // NullPointerException.
        String[] fields = entry.split(",", -1);
        no = field(fields, 0);
        host = field(fields, 1);
        guest = field(fields, 2);
        number = field(fields, 3);
        result = field(fields, 4);
        betResult = field(fields, 5);
    }

    private static String field(String[] fields, int index) {
        return index < fields.length ? fields[index] : "";
    }
}
