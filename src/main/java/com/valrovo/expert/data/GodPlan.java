/*
 * Holds a result with an overall explain text and a list of entries, each with a name, its own
 * explain text, a picture and a code. Unlike most classes in this package, the outer object has no
 * result code field.
 */
package com.valrovo.expert.data;

import java.util.List;

public class GodPlan {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<GodPlan.ResultBean.ListBean> list;
        private String explain;

        public List<GodPlan.ResultBean.ListBean> getList() {
            return list;
        }

        public String getExplain() {
            return explain;
        }

        public static class ListBean {
            private String name;
            /**
             * Separate from ResultBean.explain: the list-wide text and each entry's text are read
             * through different getters on different objects.
             */
            private String explain;
            private String pic;
            private String code;

            public String getName() {
                return name;
            }

            public String getExplain() {
                return explain;
            }

            public String getPic() {
                return pic;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
