// Stand-in for TUIInitializerID of Tencent TUIKit / TUICore (com.tencent.qcloud.tuicore), which no
// registry serves.
package com.tencent.qcloud.tuicore.annotations;

/**
 * The name of a TUIInitializer.
 */
public @interface TUIInitializerID {
    String value();
}
