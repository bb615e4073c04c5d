/*
 * Stores the discount list answer in whichever publish screen built the callback. The athletics
 * screen clears its names and refills its picker lists through an accessor; the number screen
 * fills its name lists. Each constructor leaves the other field null, which picks the branch.
 */
package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.ListDiscountInfo;

/**
 * The discounts an expert may give, for the discount picker of either publish screen.
 */
class DiscountListCallback implements ResultCallback<ListDiscountInfo> {

    final ReleaseAthleticsActivity athleticsActivity;

    final ReleaseNumberSecActivity numberActivity;

    DiscountListCallback(ReleaseAthleticsActivity activity) {
        this.athleticsActivity = activity;
        this.numberActivity = null;
    }

    DiscountListCallback(ReleaseNumberSecActivity activity) {
        this.athleticsActivity = null;
        this.numberActivity = activity;
    }

    @Override
    public void onSuccess(ListDiscountInfo info) {
        // Any code but "0000", or a null result, leaves the old discounts; a network failure does
        // nothing either.
        if (!"0000".equals(info.getResultCode()) || info.getResult() == null) {
            return;
        }
        if (athleticsActivity != null) {
            athleticsActivity.discountInfoList = info.getResult();
            // The names are cleared before the accessor refills the pickers from the new list.
            athleticsActivity.discountNames.clear();
            ReleaseAthleticsActivity.accessFillPickerLists(athleticsActivity, info.getResult());
        } else {
            numberActivity.discountList = info.getResult();
            numberActivity.fillNameLists(info.getResult());
        }
    }

    @Override
    public void onFailed() {
    }
}
