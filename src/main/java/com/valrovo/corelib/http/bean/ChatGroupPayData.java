/*
 * Response wrapper whose data describes a group: a name, an image, an expire time, a rights URL
 * string and a list of pay options. Each option has name, price and payType strings, and a select
 * flag with a setter, so a choice can be recorded on the list.
 */
package com.valrovo.corelib.http.bean;

import java.util.List;

public class ChatGroupPayData {
    private String code;
    private ChatGroupPayData.DataBean data;

    public String getCode() {
        return code;
    }

    public ChatGroupPayData.DataBean getData() {
        return data;
    }

    public static class PayInfoData {
        private String name;
        private String price;
        /**
         * Starts false. setSelect is the only mutator in this file, so selection is held on the
         * option objects.
         */
        private boolean select;
        private String payType;

        public String getName() {
            return name;
        }

        /**
         * The price is a string; parse it before doing arithmetic.
         */
        public String getPrice() {
            return price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getPayType() {
            return payType;
        }
    }

    public static class DataBean {
        private String groupName;
        private String img;
        private String expireTime;
        private List<ChatGroupPayData.PayInfoData> payInfoData;
        private String rightInfoUrl;

        public String getGroupName() {
            return groupName;
        }

        public String getImg() {
            return img;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public List<ChatGroupPayData.PayInfoData> getPayInfoData() {
            return payInfoData;
        }

        public String getRightInfoUrl() {
            return rightInfoUrl;
        }
    }
}
