package com.zentarex.control;

import java.util.ArrayList;

/**
 * The titles of a DropdownMenu, in menu order.
 */
public class MenuItemList extends ArrayList<String> {

    public void addItem(String title) {
        add(title);
    }
}
