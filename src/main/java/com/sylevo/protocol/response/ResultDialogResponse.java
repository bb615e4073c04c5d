package com.sylevo.protocol.response;

/**
 * The dialog the server asks the bet screens to show (anti-addiction, notices, result tips).
 */
public class ResultDialogResponse {
    public String price;
    public String flag;
    public String title;
    public String showFlag;
    public String content;
    public String tipInfo;
    public String message;
    public String code;
    public byte forHemai;
    public byte type;
    public byte betType;
}
