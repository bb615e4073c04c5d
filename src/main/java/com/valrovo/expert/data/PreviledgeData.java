/*
 * Holder whose result carries a logo string and a list of Privilege items; Privilege declares no
 * fields, so each item holds no data and only the list's length says anything.
 */
package com.valrovo.expert.data;

import java.util.List;

public class PreviledgeData {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class Privilege {

    }

    public static class ResultBean {
        private List<PreviledgeData.Privilege> privilege;
        private String logo;

        public List<PreviledgeData.Privilege> getPrivilege() {
            return privilege;
        }

        public String getLogo() {
            return logo;
        }
    }
}
