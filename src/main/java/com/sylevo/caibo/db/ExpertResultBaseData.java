/*
 * Holds a result code and a description, both set through setters; the class declares no getters.
 */
package com.sylevo.caibo.db;

public class ExpertResultBaseData {
    private String resultCode;
    private String resultDesc;

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }
}
