// Stand-in for IUmengCallback of the Umeng push SDK (com.umeng.message): the answer to
// PushAgent.enable (see PushAgent).
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
