/*
 * Holds one string key, set by the constructor and read-only afterwards.
 */
package app.event;

public class ItemKey {

    private String key;

    public ItemKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
