/*
 * Holds one int code, fixed at construction and read through getCode.
 */
package app.event;

public class CodeHolder {
    private int code;

    public CodeHolder(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
