/*
 * Checks the server for a repair patch and keeps a local patch file in step with it.
 * onHandleIntent fetches the patch data and compares the version string stored under APATCHVERSION
 * with one built from the fetched version. It then deletes stale files and calls downloadPatch
 * when a URL is given. A successful download saves the new version string, and a true result from
 * the pipeline triggers CaiboApp.onIdle on the main thread. The stored version string is the only
 * state carried between runs.
 */
package com.sylevo.cp365.service;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.ApatchData;

import util.PatchFiles;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.io.FileUtils;

public class ApatchIntentService extends BaseIntentService {

    public ApatchIntentService() {
        super("ApatchIntentService");
    }

    public boolean downloadPatch(ApatchData apatchData) {
        // This is a blocking network call, so it must run off the main thread; here it is reached
        // from the io-scheduler map below.
        Request request = new Request.Builder().url(apatchData.downLoad_url)
                .build();
        try {
            Response response = new OkHttpClient().newCall(request).execute();
            // On an unsuccessful response nothing is written and the stored version is left alone,
            // so the next run tries again.
            if (!response.isSuccessful()) {
                response.close();
                return false;
            }

            File f = PatchFiles.getPatchFile(this);
            if (f.exists()) {
                // The old file is removed before copying, so if the copy throws IOException no
                // patch file remains and no version is saved.
                f.delete();
            }
            FileUtils.copyInputStreamToFile(response.body().byteStream(), f);

            // The version is saved only after the file is written, so a stored version implies a
            // completed download.
            savePatchVersion(apatchData);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @NonNull
    public String getPatchVersion(ApatchData apatchData) {
        // Example: server version 3 gives "android_15.9-3".
        return "android_15.9-" + apatchData.version;
    }

    public void savePatchVersion(ApatchData apatchData) {
        PreferenceHelper.putString(this, "APATCHVERSION", getPatchVersion(apatchData));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);

        appClient.fetchRepairPatch()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<ApatchData, Boolean>() {
                    @Override
                    public Boolean apply(ApatchData apatchData) throws Exception {
                        if (apatchData != null) {
                            String preSavePatchVersion = PreferenceHelper.getStringOrDefault(ApatchIntentService.this, "APATCHVERSION", "");
                            if (!getPatchVersion(apatchData).equals(preSavePatchVersion)) {
                                // Example: a stored "android_15.9-2" yields the prefix
                                // "android_15.9". An empty stored value splits to [""], so the
                                // prefix is "" and counts as a different base.
                                String[] retVersionPair = preSavePatchVersion.split("-");
                                String retPrefix = retVersionPair[0];
                                // Base version changed: drop the old patch
                                if (!retPrefix.equals("android_15.9")) {
                                    File oldPatch = PatchFiles.getOldPatchFile(ApatchIntentService.this);
                                    if (oldPatch.exists()) {
                                        try {
                                            FileUtils.forceDelete(oldPatch);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // With a URL, a fresh download replaces the patch, and true is
                                // returned only if the download succeeds.
                                if (!TextUtils.isEmpty(apatchData.downLoad_url)) {
                                    if (downloadPatch(apatchData)) {
                                        return true;
                                    }
                                } else {
                                    // Without a URL the current patch file is deleted.
                                    File fi = PatchFiles.getPatchFile(ApatchIntentService.this);
                                    if (fi.exists()) {
                                        fi.delete();
                                    }
                                    // The version is recorded only when the stored prefix differs.
                                    // With the same prefix the old version string stays, so this
                                    // branch runs again on the next check.
                                    if (!retPrefix.equals("android_15.9")) {
                                        savePatchVersion(apatchData);
                                    }
                                }
                            } else {
                                // The versions already match, so the patch is downloaded again
                                // only if the file is missing, for example after a failed copy
                                // removed it.
                                if (!TextUtils.isEmpty(apatchData.downLoad_url)) {
                                    File patch = PatchFiles.getPatchFile(ApatchIntentService.this);
                                    if (!patch.exists()) {
                                        if (downloadPatch(apatchData)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                        // False covers null data, failed downloads and every path that downloads
                        // nothing.
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        // onIdle runs only after a successful download; its exceptions are caught
                        // here so they do not reach the error consumer.
                        if (aBoolean) {
                            try {
                                CaiboApp.getInstance().onIdle();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Fetch and download errors end here and are dropped.
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });

    }
}
