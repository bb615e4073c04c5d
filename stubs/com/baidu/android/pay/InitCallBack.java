// Stand-in for InitCallBack of the Baidu wallet SDK (com.baidu.android.pay), which no registry
// serves.
package com.baidu.android.pay;

public interface InitCallBack {
    void onComplete(boolean success);
}
