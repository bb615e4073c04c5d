package com.valrovo.expert.data;

import java.util.List;

public class ArbitraryNineBean {
    private String resultCode;
    private ResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class NineEntity {

        public static class DataBean {
            private String hEAD_PORTRAIT;
            private String eXPERTS_IMG;
            private String eXPERTS_NICK_NAME;
            private String aLLFANSCOUNT;
            private String sTAR;
            private String buy_status;
            private String pRICE;
            private String dISCOUNT;
            private String rECOMMENDTITLE;
            private String eR_AGINT_ORDER_ID;
            private String lOTTERYCLASSCODE;
            private String isAppraise;

            public String getHEAD_PORTRAIT() {
                return hEAD_PORTRAIT;
            }

            public String getEXPERTS_IMG() {
                return eXPERTS_IMG;
            }

            public String getEXPERTS_NICK_NAME() {
                return eXPERTS_NICK_NAME;
            }

            public String getALLFANSCOUNT() {
                return aLLFANSCOUNT;
            }

            public String getSTAR() {
                return sTAR;
            }

            public String getBuy_status() {
                return buy_status;
            }

            public String getPRICE() {
                return pRICE;
            }

            public String getDISCOUNT() {
                return dISCOUNT;
            }

            public String getRECOMMENDTITLE() {
                return rECOMMENDTITLE;
            }

            public String getER_AGINT_ORDER_ID() {
                return eR_AGINT_ORDER_ID;
            }

            public String getLOTTERYCLASSCODE() {
                return lOTTERYCLASSCODE;
            }

            public String getIsAppraise() {
                return isAppraise;
            }
        }
    }

    public static class ResultBean {
        private List<ArbitraryNineBean.NineEntity.DataBean> data;

        public List<ArbitraryNineBean.NineEntity.DataBean> getData() {
            return data;
        }
    }
}
