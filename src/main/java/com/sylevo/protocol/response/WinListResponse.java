/*
 * Exposes a private, initially empty win-item list; getItems returns that same list, not a copy.
 */
package com.sylevo.protocol.response;

import com.sylevo.protocol.model.WinItem;
import java.util.ArrayList;

public class WinListResponse {

    private ArrayList<WinItem> items = new ArrayList<WinItem>();

    public ArrayList<WinItem> getItems() {
        return items;
    }
}
