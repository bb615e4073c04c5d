// Stand-in for PayCallBack of the Baidu wallet SDK (com.baidu.android.pay), which no registry
// serves.
package com.baidu.android.pay;

public interface PayCallBack {
    /** Whether the SDK should hide its loading dialog. */
    boolean isHideLoadingDialog();

    /** desc reads "statecode={N};order_no=...", N being 0 for paid. */
    void onPayResult(int resultCode, String desc);
}
