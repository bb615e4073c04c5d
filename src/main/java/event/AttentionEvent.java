/*
 * Carries one string, set at construction and read back through getValue.
 */
package event;


public class AttentionEvent {
    private String value;

    public AttentionEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
