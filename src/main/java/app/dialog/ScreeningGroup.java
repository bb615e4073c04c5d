/*
 * A serializable, named group of ScreeningItem entries with an enabled flag that starts as true.
 */
package app.dialog;

import java.io.Serializable;
import java.util.ArrayList;

public class ScreeningGroup implements Serializable {
    String name;
    ArrayList<ScreeningItem> items;
    boolean enabled = true;

    /**
     * Creates an empty list on first access when none was set, so this never returns null.
     */
    public ArrayList<ScreeningItem> getItems() {
        if (items == null) items = new ArrayList<ScreeningItem>();
        return items;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setItems(ArrayList<ScreeningItem> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ScreeningGroup(String groupName, ArrayList<ScreeningItem> items) {
        setName(groupName);
        setItems(items);
    }
}
