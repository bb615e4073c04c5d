// Stand-in for TTAdConstant of the ByteDance ad SDK (com.bytedance.sdk.openadsdk), which no
// registry serves.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;

    /** Interaction type of an ad that downloads an app (the callers also test the literal 4). */
    int INTERACTION_TYPE_DOWNLOAD = 4;

    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
