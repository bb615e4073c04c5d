/*
 * Keeps draw numbers in one list and issue-and-number records in another; both lists are created
 * empty.
 */
package com.sylevo.core.response;

import java.util.ArrayList;

/**
 * The latest draws of a lottery.
 */
public class DrawHistoryResponse {

    public ArrayList<String> drawNumbers = new ArrayList<String>();
    public ArrayList<Record> records = new ArrayList<Record>();

    public static class Record {
        public String issue;
        public String drawNumber;
    }
}
