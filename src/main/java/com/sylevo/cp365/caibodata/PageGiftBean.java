/*
 * Models a reply whose data holds a giftCount string and a list of Gift rows, each with a sum and
 * an image string.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

public class PageGiftBean {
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
         * giftCount is stored apart from the gift list, and nothing here keeps it equal to the
         * list size. Both read null when absent.
         */
        private String giftCount;
        private List<Gift> gift;

        public String getGiftCount() {
            return giftCount;
        }

        public List<Gift> getGift() {
            return gift;
        }

        public static class Gift {
            private String sum;
            private String image;

            public String getSum() {
                return sum;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
