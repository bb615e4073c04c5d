/*
 * Defers delivery of a detail response: when run, usually from a view's post queue, it hands the
 * stored data to the view's onDetailLoaded.
 */
package com.sylevo.cp365.dialog;

import com.valrovo.corelib.http.bean.SecretInfoDetailData;

class DelayedRefresh implements Runnable {
    final PopSecretInfoView view;
    final SecretInfoDetailData data;

    DelayedRefresh(PopSecretInfoView view, SecretInfoDetailData data) {
        this.view = view;
        this.data = data;
    }

    @Override
    public void run() {
        view.onDetailLoaded(data);
    }

}
