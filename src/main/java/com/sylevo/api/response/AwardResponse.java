/*
 * Award page: a total count and a list that starts null.
 */
package com.sylevo.api.response;

import com.sylevo.api.model.AwardItem;
import java.util.ArrayList;

/**
 * The award list page.
 */
public class AwardResponse {
    public int total;
    public ArrayList<AwardItem> items;
}
