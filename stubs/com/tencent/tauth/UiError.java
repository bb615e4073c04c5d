// Stand-in for UiError of the QQ connect SDK (com.tencent.tauth), which no registry serves.
package com.tencent.tauth;

/**
 * Why a QQ request was not done.
 */
public class UiError {
    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
