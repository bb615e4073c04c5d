// Stand-in for IUiListener of the QQ connect SDK (com.tencent.tauth), which no registry serves.
package com.tencent.tauth;

/**
 * Receives the outcome of a QQ request.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
