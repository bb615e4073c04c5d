/*
 * Holds four flat strings, type, button_img, codestr and msg, and unlike most sibling responses
 * has no code field.
 */
package com.sylevo.cp365.caibodata;

public class CheckSendLottery {
    private String type;
    private String button_img;
    private String codestr;
    private String msg;

    public String getType() {
        return type;
    }

    public String getButton_img() {
        return button_img;
    }

    public String getCodestr() {
        return codestr;
    }

    public String getMsg() {
        return msg;
    }
}
