/*
 * Holds one boolean flag, fixed at construction and read via isEnabled.
 */
package app.event;

public class FlagHolder {

    private boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
