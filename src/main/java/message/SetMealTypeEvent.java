/*
 * Carries one type string, set at construction and read through getType.
 */
package message;


public class SetMealTypeEvent {
    private String type;

    public SetMealTypeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
