/*
 * A page of co-buy hall schemes, with a count and the page's items.
 */
package com.sylevo.net.data;

import java.util.ArrayList;

public class BuyTogetherPage {
    public int count;

    public ArrayList<BuyTogetherItem> items = new ArrayList<BuyTogetherItem>();
}
