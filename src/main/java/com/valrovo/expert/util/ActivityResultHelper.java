/*
 * Static helpers that send login requests to AppUtils and turn a login result into a cached
 * ExpertAccount. handle reads the result extras on the calling thread and fetches the expert
 * profile on an io thread. It then builds and saves the account on the main thread, so the cache
 * write happens after handle has returned. The remaining methods pass straight through to
 * AppUtils.
 */
package com.valrovo.expert.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.api.ExpertApi;
import com.valrovo.expert.data.ExpertAccount;
import com.valrovo.expert.data.ExpertBaseInfoData;
import com.valrovo.expert.provider.AccountCache;

import app.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Login for the expert screens and what they do with the login screen's result.
 */
public class ActivityResultHelper {

    /**
     * Opens the app's login screen.
     */
    public static void goToLogin(Context context) {
        AppUtils.goToLogin(context);
    }

    /**
     * Same effect as goToLogin; both forward to AppUtils.goToLogin.
     */
    public static void toLogin(Context context) {
        AppUtils.goToLogin(context);
    }

    /**
     * The client (channel) value the expert service expects with list requests.
     */
    public static String getClientParam(Context context) {
        return AppUtils.getClientParam(context);
    }

    /**
     * After a login (request code 51, RESULT_OK): the account named by the result's "USERNAME"
     * extra (with "NICKNAME", "HEADURL", "INFOCOMPLETE") is looked up on the expert service and
     * stored in cache. Result "0000" stores the server's profile, "9999" (not an expert) stores the
     * name, nickname and avatar only. Without a user name the cache is just re-read.
     */
    public static void handle(final Activity activity, Intent data, ExpertApi api, final AccountCache cache) {
        // A null intent or a missing extras bundle is treated like a missing user name, so neither
        // case throws.
        Bundle extras = data == null ? null : data.getExtras();
        final String userName = extras == null ? null : extras.getString("USERNAME");
        if (TextUtils.isEmpty(userName)) {
            cache.refresh();
            return;
        }
        // These are read before the request and kept as finals so the asynchronous callback can
        // use them. Any of them may be null when the extra is absent.
        final String nickName = extras.getString("NICKNAME");
        final String headUrl = extras.getString("HEADURL");
        final String infoComplete = extras.getString("INFOCOMPLETE");
        // The request runs on Schedulers.io() and its result arrives on the main thread, where the
        // cache is written. Failures go to ErrorConsumer with the activity.
        ExpertApi.getExpertBaseInfo(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ExpertBaseInfoData>() {
                    @Override
                    public void accept(ExpertBaseInfoData info) {
                        // A null response saves nothing.
                        if (info == null) {
                            return;
                        }
                        ExpertAccount account = new ExpertAccount();
                        // Success needs both code 0000 and a result body. A 0000 response without
                        // a body falls through to the final else and saves nothing.
                        if ("0000".equals(info.getResultCode()) && info.getResult() != null) {
                            ExpertBaseInfoData.ResultBean r = info.getResult();
                            account.digAuditStatus = r.getDigAuditStatus();
                            account.expertsName = r.getExpertsName();
                            account.expertsNickName = r.getExpertsNickName();
                            account.expertsNickNameNew = r.getExpertsNickNameNew();
                            account.expertsStatus = r.getExpertsStatus();
                            account.expertsCodeArray = r.getExpertsCodeArray();
                            account.headPortrait = r.getHeadPortrait();
                            account.jcPrice = r.getJcPrice();
                            account.lottertCodeArray = r.getLottertCodeArray();
                            account.mobile = r.getMobile();
                            account.numberPrice = r.getNumberPrice();
                            account.smgAuditStatus = r.getSmgAuditStatus();
                            account.source = r.getSource();
                            account.expertsLevelValue = r.getExpertsLevelValue();
                            account.tjzs = r.getTjzs();
                            account.saleing_amount = r.getSaleing_amount();
                            account.totalFans = r.getTotalFans();
                            account.totalFocus = r.getTotalFocus();
                            account.expertsIntroduction = r.getExpertsIntroduction();
                        } else if ("9999".equals(info.getResultCode())) {
                            // Not an expert yet: the account holds only the login's own name,
                            // nickname and avatar, and every other field keeps ExpertAccount's
                            // default.
                            account.expertsName = userName;
                            account.expertsNickName = nickName;
                            account.headPortrait = headUrl;
                        } else {
                            // Any other result code leaves the cached account as it was.
                            return;
                        }
                        // INFOCOMPLETE from the login result is stored in both saved cases,
                        // including when the server profile is used.
                        account.isInfoComplete = infoComplete;
                        cache.saveAccount(account);
                    }
                }, new ErrorConsumer(activity));
    }
}
