/*
 * Looks up an animation resource by name in the app's own package and throws
 * Resources.NotFoundException when it is absent, so callers never get the 0 id that getIdentifier
 * returns for a missing name.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;

public class AnimResources {

    private static int getResourceId(Context context, String name, String defType) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

    public static int getAnimResId(Context context, String name) {
        final int resId = getResourceId(context, name, "anim");
        if (resId == 0) {
            throw new Resources.NotFoundException(name);
        }
        return resId;
    }

}
