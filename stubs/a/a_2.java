// Stand-in for the entry class of the order payment SDK that RechargeDetailsActivity calls as
// a.a_2, which no registry serves. Payment is not rebuilt: no order is ever paid; the user is told
// so and nothing answers back.
package a;

import android.app.Activity;
import android.widget.Toast;

public final class a_2 {
    /** Pays nothing: says the payment was not done. */
    public static void a(Activity activity, String payInfo, int type, String extra) {
        Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
    }
}
