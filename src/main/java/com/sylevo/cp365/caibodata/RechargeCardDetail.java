/*
 * Carries a code with cardNO and cardPWD strings. With no setters or constructor, only reflection
 * can set them, and unset ones read null.
 */
package com.sylevo.cp365.caibodata;

public class RechargeCardDetail {
    private String code;
    private String cardNO;
    private String cardPWD;

    public String getCode() {
        return code;
    }

    public String getCardNO() {
        return cardNO;
    }

    public String getCardPWD() {
        return cardPWD;
    }
}
