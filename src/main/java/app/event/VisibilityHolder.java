/*
 * Holds one boolean visibility flag, fixed at construction and read via isVisible.
 */
package app.event;

public class VisibilityHolder {
    private boolean visible;
    public VisibilityHolder(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
