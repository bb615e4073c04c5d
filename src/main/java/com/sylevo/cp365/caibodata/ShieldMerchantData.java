/*
 * Pairs a message with a status string; both fields have getters only.
 */
package com.sylevo.cp365.caibodata;

public class ShieldMerchantData {
    private String message;
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
