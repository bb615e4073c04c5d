/*
 * Reply listing chat groups in two lists, comGroupFansList and comGroupPayList. Both lists share
 * one element type holding a name, a logo, a join flag, an id and a Tencent group id. Either list
 * is null when its key is absent from the reply.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class ExpertGroupInfoData {
    private String code;
    private ExpertGroupInfoData.DataBean data;

    public String getCode() {
        return code;
    }

    public ExpertGroupInfoData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExpertGroupInfoData.DataBean.ComGroupFansListBean> comGroupFansList;
        /**
         * Uses the same element class as the fans list, so any field added to ComGroupFansListBean
         * appears in both lists.
         */
        private List<ExpertGroupInfoData.DataBean.ComGroupFansListBean> comGroupPayList;

        public List<ExpertGroupInfoData.DataBean.ComGroupFansListBean> getComGroupFansList() {
            return comGroupFansList;
        }

        public List<ExpertGroupInfoData.DataBean.ComGroupFansListBean> getComGroupPayList() {
            return comGroupPayList;
        }

        public static class ComGroupFansListBean {
            private String name;
            private String logo;
            /**
             * Kept as a string, not a boolean, so callers compare its text rather than test it as
             * true or false.
             */
            private String joinFlag;
            private String id;
            private String tencentGroupId;

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getJoinFlag() {
                return joinFlag;
            }

            public String getId() {
                return id;
            }

            public String getTencentGroupId() {
                return tencentGroupId;
            }
        }
    }
}
