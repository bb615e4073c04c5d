/*
 * Reply telling whether something is pending, plus a card message. A reply with no data key gives
 * a null DataBean, while a DataBean missing hasPending reads false because that field is a
 * primitive.
 */
package com.valrovo.corelib.http.bean;

public class HasPendingCardData {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasPending;
        private String cardMessage;

        public boolean isHasPending() {
            return hasPending;
        }

        public String getCardMessage() {
            return cardMessage;
        }
    }
}
