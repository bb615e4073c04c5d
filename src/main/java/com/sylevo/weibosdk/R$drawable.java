/*
 * Holds integer drawable resource IDs as public static fields, each non-final, so code can read
 * them by name.
 */
package com.sylevo.weibosdk;

public final class R$drawable {
    private R$drawable() {
    }

    public static int retry_btn_default = 2131233786;
    public static int retry_btn_press = 2131233787;
    public static int retry_btn_selector = 2131233788;
    public static int weibosdk_common_shadow_top = 2131234336;
    public static int weibosdk_empty_failed = 2131234337;
}
