package com.valrovo.expert.data;

public class PreviledgeData {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class Privilege {

    }

    public static class ResultBean {
        private String privilege;
        private String logo;

        public String getPrivilege() {
            return privilege;
        }

        public String getLogo() {
            return logo;
        }
    }
}
