/*
 * Holds one boolean flag, fixed by the constructor and read through isActive.
 */
package app.event;

public class ActiveHolder {

    private boolean active;

    public ActiveHolder(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
