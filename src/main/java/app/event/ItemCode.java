/*
 * Holds one string; getCode and getIndex both return that same value.
 */
package app.event;

public class ItemCode {

    private String code;

    public ItemCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getIndex() {
        return code;
    }
}
