/*
 * Carries one int code, fixed at construction, with no setter.
 */
package event;

public class CodeHolder {

    private int code;

    public CodeHolder(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
