package com.sylevo.data.bean;

import java.io.Serializable;

/**
 * One chased issue: its issue and multiple; the amount is the bets times the multiple times the unit price.
 */
public class ChaseItem implements Serializable {
    public String issue;
    public int multiple;
    private int unitPrice;

    public void setUnitPrice(int unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getAmount(int betCount) {
        return betCount * multiple * unitPrice;
    }
}
