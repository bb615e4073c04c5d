/*
 * Event holding one int type, fixed at construction.
 */
package action;


public class PermissionEvent {
    private int type;

    public PermissionEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
