/*
 * Runs when the tab-icon download finishes. It records the downloaded data as cache set "one" and
 * marks set "two" as stale, so that the next launch copies the new icons across in
 * CaiboActivity.prepareTabInfo.
 */
package com.sylevo.caibo;

import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.TabInfoData;

import log.Logger;

import app.rx.StringCallback;

class TabInfoSaveCallback implements StringCallback {
    final CaiboActivity activity;
    final TabInfoData tabInfoData;

    TabInfoSaveCallback(final CaiboActivity activity, final TabInfoData tabInfoData) {
        this.activity = activity;
        this.tabInfoData = tabInfoData;
    }

    @Override
    public void onMessage(final String s) {
    }

    @Override
    public void onComplete() {
        PreferenceHelper.putObject(this.activity, tabInfoData.getData(), "key_tab_info_one");
        final TabInfoData.DataBean dataBean = (TabInfoData.DataBean)
                PreferenceHelper.getObject(this.activity, new TabInfoData.DataBean(), "key_tab_info_two");
        // "-1" can never match a real key, so the next launch always sees a mismatch and copies
        // the new icons.
        dataBean.setKey("-1");
        Logger.logMessage(",,,,,,,,,on next:" + "22222222222");
        PreferenceHelper.putObject(this.activity, dataBean, "key_tab_info_two");
    }
}
