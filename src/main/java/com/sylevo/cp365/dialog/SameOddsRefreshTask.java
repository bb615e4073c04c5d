/*
 * Runnable that hands a held response to PopSameOddsView.onDataLoaded, posted by setData to
 * enforce the 600 ms minimum.
 */
package com.sylevo.cp365.dialog;

import com.valrovo.corelib.http.bean.SameOddsData;

class SameOddsRefreshTask implements Runnable {
    final PopSameOddsView view;
    final SameOddsData data;

    SameOddsRefreshTask(PopSameOddsView t, SameOddsData data) {
        this.view      = t;
        this.data = data;
    }

    @Override
    public void run() {
        view.onDataLoaded(data);
    }
}
