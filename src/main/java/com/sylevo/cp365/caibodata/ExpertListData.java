/*
 * Holds a code, a message and a list of expert entries, plus a public ArrayList of ExpertBean. The
 * private fields have only getters, while list has no getter and is reached directly as a field.
 */
package com.sylevo.cp365.caibodata;

import com.sylevo.core.bean.ExpertBean;
import java.util.ArrayList;
import java.util.List;

public class ExpertListData {
    /**
     * Public and non-final, so any holder of the object can replace or mutate it, and it stays
     * null until something assigns it.
     */
    public ArrayList<ExpertBean> list;
    private String code;
    private List<DataBean> data;
    private String message;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String head_portrait;
        /**
         * expertsNickName and experts_nick_name are separate fields filled independently, so
         * either may be null while the other holds a value.
         */
        private String expertsNickName;
        private String experts_nick_name;
        private String rank;
        private String left_label1;
        private String onSaleCount;
        private String experts_name;
        private String expert_class_code;
        private String lotteryClassCode;
        /**
         * The one list-valued field of an entry; its getter returns the stored list itself, not a
         * copy.
         */
        private List<String> adept_match_league;
        /**
         * Three right labels but only one left label, each a separate string.
         */
        private String right_label1;
        private String right_label2;
        private String right_label3;
        private String experts_introduce;
        private String priceContent;
        private String text;

        public String getHead_portrait() {
            return head_portrait;
        }

        public String getExpertsNickName() {
            return expertsNickName;
        }

        public String getExperts_nick_name() {
            return experts_nick_name;
        }

        public String getRank() {
            return rank;
        }

        public String getLeft_label1() {
            return left_label1;
        }

        public String getOnSaleCount() {
            return onSaleCount;
        }

        public String getExperts_name() {
            return experts_name;
        }

        public String getExpert_class_code() {
            return expert_class_code;
        }

        public String getLotteryClassCode() {
            return lotteryClassCode;
        }

        public List<String> getAdept_match_league() {
            return adept_match_league;
        }

        public String getRight_label1() {
            return right_label1;
        }

        public String getRight_label2() {
            return right_label2;
        }

        public String getRight_label3() {
            return right_label3;
        }

        public String getExperts_introduce() {
            return experts_introduce;
        }

        public String getPriceContent() {
            return priceContent;
        }

        public String getText() {
            return text;
        }
    }
}
