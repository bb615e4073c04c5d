package com.sylevo.caibo.model;

import com.sylevo.caibo.db.OrderList;
import java.util.ArrayList;

/**
 * A page of the orders sent to betting shops and how many there are.
 */
public class OrderResponse {
    public int count;
    public ArrayList<OrderList> orders;
}
