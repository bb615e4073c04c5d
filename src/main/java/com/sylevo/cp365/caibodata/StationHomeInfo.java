/*
 * Describes one merchant's home page: name, address, phone, merchant number, counts, flags, a
 * score and a feature text, plus the TList, FList and sList entry lists and an
 * EvaluationRecentlyEntity with labels and recent reviews. All fields have getters only, so the
 * object is read as a whole once filled. TListEntity and FListEntity declare the same single
 * lotteryinfo field but are separate types, so a list of one can't be passed where the other is
 * expected.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class StationHomeInfo {
    private String merchant_name;
    private String collectCount;
    private String address;
    private String phone;
    private String merchant_no;
    private String isCollect;
    private String isDefault;
    private String shield;
    /**
     * isBind is an int while isCollect, isDefault and shield are strings, so they are tested
     * differently: a number comparison here, equals on text there.
     */
    private int isBind;
    /**
     * A string, unlike the float avgscore in ShieldMerchantListData; parse it before doing
     * arithmetic.
     */
    private String avgscore;
    private List<TListEntity> TList;
    private List<FListEntity> FList;
    private String feature;
    private EvaluationRecentlyEntity evaluationRecently;
    /**
     * An int, so an unset count reads 0.
     */
    private int errorTickeCount;
    private String signedtype;
    private List<SListEntity> sList;

    public String getMerchant_name() {
        return merchant_name;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getMerchant_no() {
        return merchant_no;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getShield() {
        return shield;
    }

    public int getIsBind() {
        return isBind;
    }

    public String getAvgscore() {
        return avgscore;
    }

    public List<TListEntity> getTList() {
        return TList;
    }

    public List<FListEntity> getFList() {
        return FList;
    }

    public String getFeature() {
        return feature;
    }

    public EvaluationRecentlyEntity getEvaluationRecently() {
        return evaluationRecently;
    }

    public int getErrorTickeCount() {
        return errorTickeCount;
    }

    public String getSignedtype() {
        return signedtype;
    }

    /**
     * The getter keeps the lowercase s of sList, so the method is getsList, not getSList.
     */
    public List<SListEntity> getsList() {
        return sList;
    }

    public static class EvaluationRecentlyEntity {
        private List<AppraiseLabelEntity> appraise_Label;
        private String evaluationCount;
        private List<RetListEntity> retList;

        public List<AppraiseLabelEntity> getAppraise_Label() {
            return appraise_Label;
        }

        public String getEvaluationCount() {
            return evaluationCount;
        }

        public List<RetListEntity> getRetList() {
            return retList;
        }

        /**
         * lableName keeps its spelling as declared, and its getter follows it.
         */
        public static class AppraiseLabelEntity {
            private String lableName;
            private String num;

            public String getLableName() {
                return lableName;
            }

            public String getNum() {
                return num;
            }
        }

        public static class RetListEntity {
            private String nickName;
            private String evaluation;
            private String createTime;

            public String getNickName() {
                return nickName;
            }

            public String getEvaluation() {
                return evaluation;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }

    public static class TListEntity {
        private String lotteryinfo;

        public String getLotteryinfo() {
            return lotteryinfo;
        }
    }

    public static class FListEntity {
        private String lotteryinfo;

        public String getLotteryinfo() {
            return lotteryinfo;
        }
    }

    public static class SListEntity {
        private String serviceName;
        /**
         * scale is kept as text; parse it before computing with it.
         */
        private String scale;

        public String getServiceName() {
            return serviceName;
        }

        public String getScale() {
            return scale;
        }
    }
}
