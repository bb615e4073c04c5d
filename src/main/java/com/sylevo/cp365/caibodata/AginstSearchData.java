package com.sylevo.cp365.caibodata;

public class AginstSearchData {
    public static class DataBean {
        public static class PlayTypeListBean {
            private String name;
            public String check;

            public String getName() {
                return name;
            }

            public String getCheck() {
                return check;
            }

            public void setCheck(String check) {
                this.check = check;
            }
        }
    }
}
