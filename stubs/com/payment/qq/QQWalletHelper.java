// Stand-in for QQWalletHelper of the QQ wallet payment SDK (com.payment.qq), which no registry
// serves. Payment is not rebuilt: QQ wallet payment is reported as not supported and no order is
// ever paid.
package com.payment.qq;

import android.content.Context;
import android.content.pm.PackageManager;

public class QQWalletHelper {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    /**
     * Always false: without the wallet SDK no order can be handed to QQ wallet.
     */
    public static boolean isSupported(Context context) {
        return false;
    }

    /**
     * The version name of the installed mobile QQ, or null when it is not installed.
     */
    public static String getQQVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Pays nothing: the order is not sent anywhere and stays unpaid.
     */
    public static void pay(Context context, String orderInfo) {
    }
}
