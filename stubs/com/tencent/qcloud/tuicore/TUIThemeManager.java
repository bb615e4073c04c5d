// Stand-in for TUIThemeManager of Tencent TUIKit / TUICore (com.tencent.qcloud.tuicore), which no
// registry serves.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

public class TUIThemeManager {
    /**
     * The resource that attribute attrId points at in the context's theme, or 0 when the theme
     * does not set it.
     */
    public static int getAttrResId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrId, value, true)) {
            return value.resourceId;
        }
        return 0;
    }
}
