package com.valrovo.expert.data;

import java.util.List;

public class SubsHistoryBean {
    private String resultCode;
    private ResultBean result;
    private String resultDesc;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String eXPERTS_CLASS_CODE;
            private String eXPERTS_NAME;
            private String lEFT_COUNT;
            private String cREATE_TIME;
            private String mATCH_TIME;
            private String lEAGUE_NAME;
            private String hOME_NAME;
            private String aWAY_NAME;
            private String eR_AGINT_ORDER_ID;
            private String lOTTERY_CLASS_CODE;

            public String getEXPERTS_CLASS_CODE() {
                return eXPERTS_CLASS_CODE;
            }

            public String getEXPERTS_NAME() {
                return eXPERTS_NAME;
            }

            public String getLEFT_COUNT() {
                return lEFT_COUNT;
            }

            public String getCREATE_TIME() {
                return cREATE_TIME;
            }

            public String getMATCH_TIME() {
                return mATCH_TIME;
            }

            public String getLEAGUE_NAME() {
                return lEAGUE_NAME;
            }

            public String getHOME_NAME() {
                return hOME_NAME;
            }

            public String getAWAY_NAME() {
                return aWAY_NAME;
            }

            public String getER_AGINT_ORDER_ID() {
                return eR_AGINT_ORDER_ID;
            }

            public String getLOTTERY_CLASS_CODE() {
                return lOTTERY_CLASS_CODE;
            }
        }
    }
}
