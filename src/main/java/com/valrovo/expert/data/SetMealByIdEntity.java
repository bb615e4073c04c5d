/*
 * Holds one set-meal record fetched by id: the top level has only result, which carries
 * resultCode, resultDesc and a single DataBean. Because the code sits inside result, a null result
 * means neither the status nor the data can be read. DataBean keeps every value as a string bound
 * by its exact field name, so renaming a field changes which key fills it.
 */
package com.valrovo.expert.data;

public class SetMealByIdEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String resultCode;
        private SetMealByIdEntity.ResultBean.DataBean data;
        private String resultDesc;

        public String getResultCode() {
            return resultCode;
        }

        public SetMealByIdEntity.ResultBean.DataBean getData() {
            return data;
        }

        public String getResultDesc() {
            return resultDesc;
        }

        public static class DataBean {
            private String setMeal_id;
            /**
             * setMeal_price and setMeal_num are strings, so callers parse them and must handle a
             * null or non-numeric value themselves, e.g. a price of "9.9" becomes a number only
             * after parsing.
             */
            private String setMeal_price;
            private String setMeal_type;
            private String class_code;
            private String logo;
            private String setMeal_name;
            private String setMeal_content;
            private String setMeal_num;
            private String setMeal_title_content;
            private String setMeal_title_type;

            public String getSetMeal_id() {
                return setMeal_id;
            }

            public String getSetMeal_price() {
                return setMeal_price;
            }

            public String getSetMeal_type() {
                return setMeal_type;
            }

            public String getClass_code() {
                return class_code;
            }

            public String getLogo() {
                return logo;
            }

            public String getSetMeal_name() {
                return setMeal_name;
            }

            public String getSetMeal_content() {
                return setMeal_content;
            }

            public String getSetMeal_num() {
                return setMeal_num;
            }

            public String getSetMeal_title_content() {
                return setMeal_title_content;
            }

            public String getSetMeal_title_type() {
                return setMeal_title_type;
            }
        }
    }
}
