/*
 * Runs on an IntentService worker thread, which stops itself when the work ends. It downloads
 * three remote config files and trims two comma-separated lists kept in preferences. It also
 * blanks three cached settings.
 */
package com.sylevo.caibo.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.sylevo.caibo.activity.PreferenceHelper;

import app.lottery2.LotteryViews;

import app.common.text.ConfigHelper;
import app.common.text.StringUtil2;

public class LoadDataService extends IntentService {

    public LoadDataService() {
        super("loadDataService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        //配置文件
        LotteryViews.fetchAndSaveText("http://download.host-one.example/app/config/master.txt", this);
        ConfigHelper.fetchAndroidConfig("http://download.host-two.example/app/config/lotteryhall.txt", this, 1);
        ConfigHelper.fetchDeadlineConfig("http://download.host-two.example/app/config/buyConfig.txt", this, 2);

        trimCommaList("tweetisread", 50, 20);
        trimCommaList("prizeisread", 50, 20);

        clearSetting("zanstate");
        clearSetting("zancount");
        clearSetting("iscollection");
    }

    /**
     * Writes an empty string instead of removing the key.
     */
    public void clearSetting(String key) {
        PreferenceHelper.putString(this.getApplicationContext(), key, "");
    }

    /**
     * An empty or missing value is left untouched. Once the stored list holds at least countGe
     * commas, it keeps only the text after the comma that StringUtil2.indexOf finds for
     * islessIndex, dropping the front of the list. With the calls above, a list is cut when it
     * reaches 50 commas.
     */
    public void trimCommaList(String key, int countGe, int islessIndex) {
        String isRead = PreferenceHelper.getString2(this.getApplicationContext(), key);
        if (!TextUtils.isEmpty(isRead)) {
            if (StringUtil2.countOf(isRead, ",") >= countGe) {
                int begin = StringUtil2.indexOf(isRead, ",", islessIndex) + 1;
                String subStr = StringUtil2.substring(isRead, begin, isRead.length());
                PreferenceHelper.putString(getApplicationContext(), key, subStr);

            }
        }
    }
}
