/*
 * Holds a code and a list of strings named lotteryList, both read through getters.
 */
package com.valrovo.expert.data;

import java.util.List;

public class AppraiseCountData {
    private String code;
    private List<String> lotteryList;

    public String getCode() {
        return code;
    }

    public List<String> getLotteryList() {
        return lotteryList;
    }
}
