// Stand-in for TUIInitializerDependency of Tencent TUIKit / TUICore (com.tencent.qcloud.tuicore),
// which no registry serves.
package com.tencent.qcloud.tuicore.annotations;

/**
 * The TUIInitializers that must run before the annotated one.
 */
public @interface TUIInitializerDependency {
    String[] value();
}
