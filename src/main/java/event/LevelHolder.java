/*
 * Carries one int level, fixed at construction, with no setter.
 */
package event;

public class LevelHolder {

    private int level;

    public LevelHolder(int level) {
        this.level = level;
    }

    public int getLevel() {
        return this.level;
    }
}
