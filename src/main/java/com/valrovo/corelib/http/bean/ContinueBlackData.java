/*
 * Response wrapper whose data carries a needPopUp flag and a type string, plus separate sections
 * for a red packet, VIP text, customer service and an expert. Each section is its own nested bean,
 * so any one may be null while the others are set. ExpertsVoBean sits at the outer level and
 * reuses ExpertDetailData's label type for its labelList.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class ContinueBlackData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * needPopUp is a primitive boolean and reads false when unset, unlike the nested sections,
         * which read null.
         */
        private boolean needPopUp;
        private String type;
        private RedPacketVOBean redPacketVO;
        private String topContent;
        private VipContentBean vipContent;
        private CustomerVOBean customerVO;
        /**
         * topContent and fullReductionContent are plain strings held directly on data, outside the
         * nested sections.
         */
        private String fullReductionContent;
        /**
         * ExpertsVoBean is declared at the outer level, so it is referenced as
         * ContinueBlackData.ExpertsVoBean rather than under DataBean.
         */
        private ContinueBlackData.ExpertsVoBean expertsVo;

        public boolean isNeedPopUp() {
            return needPopUp;
        }

        public String getType() {
            return type;
        }

        public RedPacketVOBean getRedPacketVO() {
            return redPacketVO;
        }

        public String getTopContent() {
            return topContent;
        }

        public VipContentBean getVipContent() {
            return vipContent;
        }

        public CustomerVOBean getCustomerVO() {
            return customerVO;
        }

        public String getFullReductionContent() {
            return fullReductionContent;
        }

        public ContinueBlackData.ExpertsVoBean getExpertsVo() {
            return expertsVo;
        }

        public static class RedPacketVOBean {
            private String freeRedPacktContent;
            /**
             * validityDay is a string; parse it before counting days.
             */
            private String validityDay;

            public String getFreeRedPacktContent() {
                return freeRedPacktContent;
            }

            public String getValidityDay() {
                return validityDay;
            }
        }

        public static class VipContentBean {
            private String vipTitle;
            private String vipContent;

            public String getVipTitle() {
                return vipTitle;
            }

            public String getVipContent() {
                return vipContent;
            }
        }

        public static class CustomerVOBean {
            private String workTime;
            private String customerService;

            public String getWorkTime() {
                return workTime;
            }

            public String getCustomerService() {
                return customerService;
            }
        }
    }

    public static class ExpertsVoBean {
        /**
         * experts_LABEL1 keeps its mixed case in the getter getExperts_LABEL1.
         */
        private String experts_LABEL1;
        private String expertsNickName;
        private String logo;
        /**
         * The elements are ExpertDetailData.DataBean.LabelListBean, so any change to that type
         * changes the shape of this list.
         */
        private List<ExpertDetailData.DataBean.LabelListBean> labelList;
        private String expertsClassCode;
        private String expertsName;

        public String getExperts_LABEL1() {
            return experts_LABEL1;
        }

        public String getExpertsNickName() {
            return expertsNickName;
        }

        public String getLogo() {
            return logo;
        }

        public List<ExpertDetailData.DataBean.LabelListBean> getLabelList() {
            return labelList;
        }

        public String getExpertsClassCode() {
            return expertsClassCode;
        }

        public String getExpertsName() {
            return expertsName;
        }
    }
}
