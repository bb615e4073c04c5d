/*
 * Holds two lists of ListItem, one per side. Each getter creates its list on first call, so
 * callers always get a non-null list to fill.
 */
package app.ui.item;

import java.util.ArrayList;

public class ItemSections {

    ArrayList<ListItem> leftItems;
    ArrayList<ListItem> rightItems;

    public ArrayList<ListItem> getLeftItems() {
        if (leftItems == null) {
            leftItems = new ArrayList<ListItem>();
        }
        return leftItems;
    }

    public ArrayList<ListItem> getRightItems() {
        if (rightItems == null) {
            rightItems = new ArrayList<ListItem>();
        }
        return rightItems;
    }

}
