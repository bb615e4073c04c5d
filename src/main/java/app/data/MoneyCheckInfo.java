/*
 * Carries the code, message, button image and type of a money check as public text fields.
 */
package app.data;


public class MoneyCheckInfo {
    public String code;

    public String msg;

    public String buttonImg;

    public String type;
}
