/*
 * Keeps winning numbers in one list and issue-and-number results in another; both lists are
 * created empty.
 */
package com.sylevo.core.response;

import java.util.ArrayList;

/**
 * The latest results of a lottery.
 */
public class RankResponse {

    public ArrayList<String> numbers = new ArrayList<String>();
    public ArrayList<Result> results = new ArrayList<Result>();

    public static class Result {
        public String issue;
        public String winNumber;
    }
}
