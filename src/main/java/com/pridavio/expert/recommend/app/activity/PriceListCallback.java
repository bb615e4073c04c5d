/*
 * Hands the loaded price list to whichever publish screen built the callback. Exactly one of the
 * two activity fields is non-null, fixed by the constructor used, and onSuccess branches on that.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.ListPriceInfo;

/**
 * The prices an expert may ask, for the price picker of either publish screen (athletics or
 * number lotteries).
 */
class PriceListCallback implements ResultCallback<ListPriceInfo> {

    final ReleaseAthleticsActivity athleticsActivity;

    final ReleaseNumberSecActivity numberActivity;

    PriceListCallback(ReleaseAthleticsActivity activity) {
        this.athleticsActivity = activity;
        this.numberActivity = null;
    }

    PriceListCallback(ReleaseNumberSecActivity activity) {
        this.athleticsActivity = null;
        this.numberActivity = activity;
    }

    @Override
    public void onSuccess(ListPriceInfo info) {
        // Any result code but "0000", or an absent list, leaves the old price names as they were;
        // onFailed ignores failures as well.
        if (!"0000".equals(info.getResultCode()) || info.getResult() == null) {
            return;
        }
        if (athleticsActivity != null) {
            athleticsActivity.priceInfoList = info.getResult();
            athleticsActivity.priceNames.clear();
            // Only the athletics branch clears priceNames itself before the refill; the number
            // branch passes the list straight to fillNameLists.
            ReleaseAthleticsActivity.accessFillPickerLists(athleticsActivity, info.getResult());
        } else {
            numberActivity.priceList = info.getResult();
            numberActivity.fillNameLists(info.getResult());
        }
    }

    @Override
    public void onFailed() {
    }
}
