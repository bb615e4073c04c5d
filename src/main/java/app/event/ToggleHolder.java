/*
 * Holds one boolean flag, fixed at construction and read via isEnabled.
 */
package app.event;

public class ToggleHolder {

    private boolean enabled;

    public ToggleHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
