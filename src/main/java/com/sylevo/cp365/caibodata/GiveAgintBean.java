/*
 * Models a response with a code, a message and a data block holding two gift lists and
 * order_gift_num. gift_total rows pair a gift logo location with gift_co. gift_detail rows add a
 * user image and a nickname to a logo location. Both row types carry gift_logo_location, so
 * entries in the two lists can be matched on it.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class GiveAgintBean {
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private List<GiftTotalBean> gift_total;
        private List<GiftDetailBean> gift_detail;
        /**
         * A count held as a string, separate from the lists; nothing here ties it to either list's
         * size.
         */
        private String order_gift_num;

        public List<GiftTotalBean> getGift_total() {
            return gift_total;
        }

        public List<GiftDetailBean> getGift_detail() {
            return gift_detail;
        }

        public String getOrder_gift_num() {
            return order_gift_num;
        }

        public static class GiftTotalBean {
            private String gift_logo_location;
            private String gift_co;

            public String getGift_logo_location() {
                return gift_logo_location;
            }

            public String getGift_co() {
                return gift_co;
            }
        }

        public static class GiftDetailBean {
            private String user_image;
            private String gift_logo_location;
            private String nick_name;

            public String getUser_image() {
                return user_image;
            }

            public String getGift_logo_location() {
                return gift_logo_location;
            }

            public String getNick_name() {
                return nick_name;
            }
        }
    }
}
