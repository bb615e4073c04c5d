// Stand-in for IUmengRegisterCallback of the Umeng push SDK (com.umeng.message): the answer to
// PushAgent.register (see PushAgent).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
