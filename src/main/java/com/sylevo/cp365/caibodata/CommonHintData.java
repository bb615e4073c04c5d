/*
 * Holds a code and one DataBean carrying two destroy_hd contact strings and a list of
 * title-and-message entries.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class CommonHintData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String destroy_hd_phone;
        private String destroy_hd_weixin;
        /**
         * A list of nested DestroyListBean entries; the getter returns this list itself, so a
         * change made by one caller is seen by every other reader of the same object.
         */
        private List<DestroyListBean> destroy_list;

        public String getDestroy_hd_phone() {
            return destroy_hd_phone;
        }

        public String getDestroy_hd_weixin() {
            return destroy_hd_weixin;
        }

        public List<DestroyListBean> getDestroy_list() {
            return destroy_list;
        }

        public static class DestroyListBean {
            private String title;
            private String message;

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                return message;
            }
        }
    }
}
