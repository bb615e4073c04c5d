/*
 * Carries one string value, set at construction and returned unchanged.
 */
package event;


public class ShareTypeEvent {
    private String value;

    public ShareTypeEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
