/*
 * Holds an int code and string fields for name, id card, mobile, nickname and bank binding
 * details, all public and writable.
 */
package com.sylevo.cp365.caibodata;

public class GetAuthenticationData {
    public int code;
    public String true_name;
    public String user_id_card;
    public String mobile;
    public String nick_name;
    public String bankNo;
    public String bankName;
    public String bankBindStatus;
    public String bank_address;
}
