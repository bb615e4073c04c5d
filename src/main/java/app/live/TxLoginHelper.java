package app.live;

import ab.TxLoginListener;
import android.content.Context;

public class TxLoginHelper {
    public TxLoginHelper(Context arg0, TxLoginListener arg1) {
    }

    public static void login() {
    }
}
