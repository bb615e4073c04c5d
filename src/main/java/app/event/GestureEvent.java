/*
 * Carries one gesture type code, set through its setter after construction.
 */
package app.event;


public class GestureEvent {
    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
