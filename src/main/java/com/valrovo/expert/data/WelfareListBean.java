/*
 * The nested types declare no fields, so Gson maps no JSON values into them.
 */
package com.valrovo.expert.data;

public class WelfareListBean {

    public static class ResultBean {

        public static class ListBean {

        }
    }
}
