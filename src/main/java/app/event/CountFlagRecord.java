/*
 * Holds an int count and a boolean flag, both fixed by the constructor and read only through
 * getters.
 */
package app.event;

public class CountFlagRecord {

    private int count;
    private boolean enabled;

    public CountFlagRecord(int count, boolean enabled) {
        this.enabled = enabled;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
