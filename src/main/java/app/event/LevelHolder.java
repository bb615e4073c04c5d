/*
 * Holds one int level, set by the constructor and never changed.
 */
package app.event;

public class LevelHolder {

    private int level;

    public LevelHolder(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
