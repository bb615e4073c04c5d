package com.sylevo.api.response;

import com.sylevo.api.model.JifenDetailItem;
import java.util.ArrayList;

/**
 * Points summary of the month and the points change list.
 */
public class JifenResponse {
    public String getOfMonth;
    public String useOfMonth;

    private ArrayList<JifenDetailItem> items = new ArrayList<JifenDetailItem>();

    public ArrayList<JifenDetailItem> getItems() {
        return items;
    }
}
