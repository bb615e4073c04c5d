package phone;

import android.content.Context;

import app.lottery2.DrawableUtils;

/**
 * The customer-service call prompt.
 */
public class CallHelper {
    /** Asks whether to dial the service number and opens the dialer if confirmed. */
    public static void showCallDialog(Context context) {
        DrawableUtils.showCallDialog(context);
    }
}
