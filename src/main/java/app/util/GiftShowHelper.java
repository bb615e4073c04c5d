package app.util;

import android.content.Context;

/**
 * Plays the gift animation after a plan was rewarded (the same popup the pay results show).
 */
public class GiftShowHelper {
    public static void showGift(Context context, String giftId) {
        PopupManager.showGiftShow(context, giftId);
    }
}
