// Stand-in for UmpPayInfoBean of the Umpay quick-pay SDK (com.umpay.quickpay), which no registry
// serves: the payer's details handed with an order. No order is paid, so they are not kept.
package com.umpay.quickpay;

public class UmpPayInfoBean {
    public void setName(String name) {
    }

    public void setId(String id) {
    }

    /** "0" when the payer may not edit the details. */
    public void setIsEidtable(String editable) {
    }
}
