/*
 * Decides whether a promotional activity overlay should appear and then shows it. checkShow
 * fetches the ad list once over the API on an IO thread and caches it in adList with shown set.
 * showFromList then picks between the first two entries, alternating on the last picked URL, and
 * showFirstAd or showSecondAd apply total or daily limits kept in preferences and report the
 * verdict through the ResultCallback. A later show call reuses the chosen currentAd, downloads an
 * .svga resource to a cache file if needed, then calls the listener and posts an AdEntry on the
 * default EventBus. checkShow must run before show, because show only acts on the state the check
 * left behind.
 */
package app.popup;

import android.app.Activity;
import android.text.TextUtils;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.valrovo.expert.data.AdData;

import app.util.ImageUtils;
import app.util.DateFormatUtil;
import app.util.NumberParser;
import log.Logger;
import app.event.AdEntry;
import app.rx.FileCallback;
import api.banner.ExpertApiClient;
import sign.SignUtil;

import java.io.File;
import java.util.List;

/**
 * 新活动浮层处理器
 * 负责从Banner API获取活动图片，根据频次规则决定是否显示，并通过EventBus通知UI层展示
 */
public class NewActDialog extends BaseDialog {

    /**
     * Set once a fetch returns a non-empty list or fails with an error; from then on checkShow
     * reuses adList instead of calling the API again. A response whose result code is not "0000"
     * leaves it false, so the next check requests again.
     */
    private boolean shown = false;
    /**
     * The ad list cached by the last successful fetch, or null after an empty, rejected or failed
     * one; show needs it to be non-empty.
     */
    private List<AdData.AdBean> adList;
    /**
     * The entry chosen by showFromList, which show later reads to decide what to display.
     */
    private AdData.AdBean currentAd;
    /**
     * An optional receiver, called in dispatchAd just before the AdEntry event is posted.
     */
    private NewActListener listener;

    /**
     * 构造弹窗实例，初始化id和优先级为40
     */
    public NewActDialog() {
        // The id and priority 40 are only passed through to BaseDialog for the dialog queue.
        super("new_act_dialog", 40);
    }

    /**
     * 判断是否需要展示
     */
    @Override
    public void checkShow(Activity activity, ResultCallback callback) {
        // A dead activity reports false at once. With a null callback nothing is reported and no
        // fetch is started.
        if (!isActivityAlive(activity) && callback != null) {
            callback.onResult(false);
            return;
        }
        if (callback != null) {
            fetchAndShow(activity, callback);
        }
    }

    /**
     * 展示已选中的活动浮层
     */
    @Override
    public void show(Activity activity, DismissCallback callback) {
        // Ends the queue step on a dead activity so the queue is not left waiting.
        if (!isActivityAlive(activity)) {
            if (callback != null) callback.onDismiss();
            return;
        }
        // Acts only when an earlier checkShow cached a non-empty list; otherwise the dialog is
        // dismissed straight away.
        if (shown && adList != null && adList.size() > 0) {
            if (currentAd != null && !TextUtils.isEmpty(currentAd.getToastUrl())) {
                downloadAndShow(activity, currentAd, callback);
            }
        } else {
            if (callback != null) callback.onDismiss();
        }
    }

    /**
     * 请求新活动浮层图片，成功后根据频次规则展示
     */
    private void fetchAndShow(Activity activity, ResultCallback callback) {

        // After the first fetch the cached list is evaluated again with no request, so the
        // preference counters are still updated on each check.
        if (shown && callback != null) {
            if (adList != null && adList.size() > 0) {
                showFromList(activity, callback, adList);
            } else {
                callback.onResult(false);
            }
            return;
        }

        NewActDialog self = this;
        // Results are observed on the main thread, so the callback and the preference writes run
        // there.
        ExpertApiClient.getInstance().getCarouselImages("107",
                PreferenceHelper.getStringOrDefault(activity, "key_bannerlocation", ""))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(adData -> {
                    if ("0000".equals(adData.getResultCode())) {
                        if ("0000".equals(adData.getResultCode()) && adData.getResult().size() > 0) {
                            self.shown = true;
                            self.adList = adData.getResult();
                            showFromList(activity, callback, adData.getResult());
                        } else {
                            self.adList = null;
                            if (callback != null) callback.onResult(false);
                        }
                    } else {
                        self.adList = null;
                        if (callback != null) callback.onResult(false);
                    }
                }, throwable -> {
                    // An error sets shown, so later checks in this instance do not retry; they
                    // report false from the cached null list.
                    Logger.logMessage("checkNewAct error: " + throwable.toString());
                    self.shown = true;
                    self.adList = null;
                    if (callback != null) callback.onResult(false);
                });
    }

    /**
     * 从广告列表中选取一张图片展示
     */
    private void showFromList(Activity activity, ResultCallback callback,
                              List<AdData.AdBean> adList) {
        // With two or more entries only indexes 0 and 1 are ever considered. key_act_pre_url holds
        // the URL picked last time: if it matches entry 0, entry 1 is tried first, otherwise entry
        // 0 is, and the other entry is the fallback. Example: the last pick was entry 0 and entry
        // 1 has used up its count, so entry 0 is picked again and judged by showFirstAd.
        if (adList.size() > 1) {
            String preUrl = PreferenceHelper.getStringOrDefault(activity, "key_act_pre_url", "");
            if (TextUtils.isEmpty(preUrl)) {
                currentAd = adList.get(0);
                // canShowFirstAd writes nothing for the total-count rule, but in its daily branch
                // it advances the separate "judge" counter, so each call uses up one daily check.
                boolean canShow = canShowFirstAd(activity);
                if (canShow) {
                    if (currentAd != null) showFirstAd(activity, callback);
                } else {
                    // The fallback is not checked here; showSecondAd applies its own rules and may
                    // still report false.
                    currentAd = adList.get(1);
                    if (currentAd != null) showSecondAd(activity, callback);
                }
            } else {
                if (preUrl.equals(adList.get(0).getToastUrl())) {
                    currentAd = adList.get(1);
                    boolean canShow = canShowSecondAd(activity);
                    if (canShow) {
                        if (currentAd != null) showSecondAd(activity, callback);
                    } else {
                        currentAd = adList.get(0);
                        if (currentAd != null) showFirstAd(activity, callback);
                    }
                } else {
                    currentAd = adList.get(0);
                    boolean canShow = canShowFirstAd(activity);
                    if (canShow) {
                        if (currentAd != null) showFirstAd(activity, callback);
                    } else {
                        currentAd = adList.get(1);
                        if (currentAd != null) showSecondAd(activity, callback);
                    }
                }
            }
           // The chosen URL is saved whatever verdict was reported, so the next check prefers the
           // other entry.
           PreferenceHelper.putString(activity, "key_act_pre_url", currentAd.getToastUrl()); // 下次请求时的比较用缓存信息
        } else {
            // A single entry is always judged as the first ad, using the first ad's preference
            // keys.
            currentAd = adList.get(0);
            if (currentAd != null) showFirstAd(activity, callback);
        }

    }

    /**
     * 根据频次规则决定是否显示第一张广告图
     */
    private void showFirstAd(Activity activity, ResultCallback callback) {
        // Only an ad whose toastFlag is "1" can show; any other flag reports false. A positive
        // toastNumber selects a total limit per URL; otherwise the daily limit toastNumberDay
        // applies.
        if ("1".equals(currentAd.getToastFlag())) {
            String toastUrl = currentAd.getToastUrl();
            String showUrl = PreferenceHelper.getStringOrDefault(activity, "key_act_url", "");
            int toastNumber = NumberParser.parseIntTrimmed(currentAd.getToastNumber(), -1);
            if (toastNumber > 0) {
                // The remaining count lives under key_act_toast_numble_url for the URL in
                // key_act_url. Example with toastNumber 3: a new URL stores 3 and shows; later
                // checks compute 2 and then 1, show, and store them; the next check computes 0 and
                // reports false, for three shows in all.
                if (!TextUtils.isEmpty(showUrl) && showUrl.equals(toastUrl)) {
                    int num = PreferenceHelper.getIntOrDefault(activity, "key_act_toast_numble_url", 0);
                    num = num - 1;
                    if (num > 0 && !TextUtils.isEmpty(toastUrl)) {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                        PreferenceHelper.putInt(activity, "key_act_toast_numble_url", num);
                    } else {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                } else {
                    // A new or different URL resets the counter to the ad's toastNumber, replacing
                    // the tracking for the old URL.
                    PreferenceHelper.putInt(activity, "key_act_toast_numble_url", toastNumber);
                    PreferenceHelper.putString(activity, "key_act_url", toastUrl);
                    if (!TextUtils.isEmpty(toastUrl)) {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                }
            } else {
                // On the first check of a day num stays 0 while the stored count becomes 1; after
                // that num is the stored count plus one. With toastNumberDay 2 the checks give 0,
                // 2 and 3, so two shows a day. With 1 or 0 only the first check shows, and a
                // negative value, including the -1 default passed to the parser, never shows.
                int toastNumberDay = NumberParser.parseIntTrimmed(currentAd.getToastNumberDay(), -1);
                // The day boundary is whatever string formatToday returns; any change in that
                // string restarts the count.
                String todayDate = DateFormatUtil.formatToday();
                String date = PreferenceHelper.getStringOrDefault(activity, "key_index_last_date_2", "");
                int num = 0;
                if (!todayDate.equals(date)) { // 当天首次展示，数据存储
                    PreferenceHelper.putString(activity, "key_index_last_date_2", todayDate);
                    PreferenceHelper.putInt(activity, "key_index_last_date_count", 1);
                } else {
                    int todayNum = PreferenceHelper.getIntOrDefault(activity, "key_index_last_date_count", 0);
                    num = todayNum + 1;
                    PreferenceHelper.putInt(activity, "key_index_last_date_count", num);
                }
                if (num <= toastNumberDay) {
                    if (!TextUtils.isEmpty(toastUrl)) {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            }
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    /**
     * 根据频次规则决定是否显示第二张广告图
     */
    private void showSecondAd(Activity activity, ResultCallback callback) {
        // Applies the same rules as showFirstAd, but every preference key carries the _2 suffix,
        // so the two entries keep separate counters.
        if ("1".equals(currentAd.getToastFlag())) {
            String toastUrl = currentAd.getToastUrl();
            String showUrl = PreferenceHelper.getStringOrDefault(activity, "key_act_url_2", "");
            int toastNumber = NumberParser.parseIntTrimmed(currentAd.getToastNumber(), -1);
            if (toastNumber > 0) {
                if (!TextUtils.isEmpty(showUrl) && showUrl.equals(toastUrl)) {
                    int num = PreferenceHelper.getIntOrDefault(activity, "key_act_toast_numble_url_2", 0);
                    num = num - 1;
                    if (num > 0 && !TextUtils.isEmpty(toastUrl)) {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                        PreferenceHelper.putInt(activity, "key_act_toast_numble_url_2", num);
                    } else {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                } else {
                    PreferenceHelper.putInt(activity, "key_act_toast_numble_url_2", toastNumber);
                    PreferenceHelper.putString(activity, "key_act_url_2", toastUrl);
                    if (!TextUtils.isEmpty(toastUrl)) {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                }
            } else {
                int toastNumberDay = NumberParser.parseIntTrimmed(currentAd.getToastNumberDay(), -1);
                String todayDate = DateFormatUtil.formatToday();
                String date = PreferenceHelper.getStringOrDefault(activity, "key_index_last_date_2_2", "");
                int num = 0;
                if (!todayDate.equals(date)) { // 当天首次展示，数据存储
                    PreferenceHelper.putString(activity, "key_index_last_date_2_2", todayDate);
                    PreferenceHelper.putInt(activity, "key_index_last_date_count_2", 1);
                } else {
                    int todayNum = PreferenceHelper.getIntOrDefault(activity, "key_index_last_date_count_2", 0);
                    num = todayNum + 1;
                    PreferenceHelper.putInt(activity, "key_index_last_date_count_2", num);
                }
                if (num <= toastNumberDay) {
                    if (!TextUtils.isEmpty(toastUrl)) {
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
            }
        } else {
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }


    /**
     * 判断第一张广告图是否满足显示条件
     */
    private boolean canShowFirstAd(Activity activity) {
        // For the total-count rule this only reads the stored count and does not decrement it; the
        // later showFirstAd call does that. Example: a stored 2 gives 1 > 0, so true.
        if ("1".equals(currentAd.getToastFlag())) {
            String toastUrl = currentAd.getToastUrl();
            String showUrl = PreferenceHelper.getStringOrDefault(activity, "key_act_url", "");
            int toastNumber = NumberParser.parseIntTrimmed(currentAd.getToastNumber(), -1);
            if (toastNumber > 0) {
                if (!TextUtils.isEmpty(showUrl) && showUrl.equals(toastUrl)) {
                    int num = PreferenceHelper.getIntOrDefault(activity, "key_act_toast_numble_url", 0) - 1;
                    return num > 0;
                }
                return true;
            } else {
                // The daily branch writes state under "judge" keys kept apart from showFirstAd's,
                // so the check and the show each count the same day's attempts on their own.
                int day = NumberParser.parseIntTrimmed(currentAd.getToastNumberDay(), -1);
                String todayDate = DateFormatUtil.formatToday();
                String date = PreferenceHelper.getStringOrDefault(activity, "key_index_last_date_2_judge", "");
                int num = 0;
                if (!todayDate.equals(date)) {
                    PreferenceHelper.putString(activity, "key_index_last_date_2_judge", todayDate);
                    PreferenceHelper.putInt(activity, "key_index_last_date_count_judge", 1);
                } else {
                    int todayNum = PreferenceHelper.getIntOrDefault(activity, "key_index_last_date_count_judge", 0);
                    num = todayNum + 1;
                    PreferenceHelper.putInt(activity, "key_index_last_date_count_judge", num);
                }
                if (num <= day) return true;
            }
        }
        // Reached when toastFlag is not "1" or the daily limit is exceeded.
        return false;
    }

    /**
     * 判断第二张广告图是否满足显示条件
     */
    private boolean canShowSecondAd(Activity activity) {
        // Mirrors canShowFirstAd on the _2 keys used for the second entry.
        if ("1".equals(currentAd.getToastFlag())) {
            String toastUrl = currentAd.getToastUrl();
            String showUrl = PreferenceHelper.getStringOrDefault(activity, "key_act_url_2", "");
            int toastNumber = NumberParser.parseIntTrimmed(currentAd.getToastNumber(), -1);
            if (toastNumber > 0) {
                if (!TextUtils.isEmpty(showUrl) && showUrl.equals(toastUrl)) {
                    int num = PreferenceHelper.getIntOrDefault(activity, "key_act_toast_numble_url_2", 0) - 1;
                    return num > 0;
                }
                return true;
            } else {
                int day = NumberParser.parseIntTrimmed(currentAd.getToastNumberDay(), -1);
                String todayDate = DateFormatUtil.formatToday();
                String date = PreferenceHelper.getStringOrDefault(activity, "key_index_last_date_2_judge_2", "");
                int num = 0;
                if (!todayDate.equals(date)) {
                    PreferenceHelper.putString(activity, "key_index_last_date_2_judge_2", todayDate);
                    PreferenceHelper.putInt(activity, "key_index_last_date_count_judge_2", 1);
                } else {
                    int todayNum = PreferenceHelper.getIntOrDefault(activity, "key_index_last_date_count_judge_2", 0);
                    num = todayNum + 1;
                    PreferenceHelper.putInt(activity, "key_index_last_date_count_judge_2", num);
                }
                if (num <= day) return true;
            }
        }
        return false;
    }


    /**
     * 如果跳转地址为 SVGA 资源，则先下载到本地再展示；否则直接展示
     */
    private void downloadAndShow(Activity activity, AdData.AdBean adBean,
                                 DismissCallback callback) {
        // An empty URL returns without calling the dismiss callback.
        if (TextUtils.isEmpty(adBean.getToastUrl())) {
            return;
        }
        // A URL containing ".svga" is treated as a resource that needs a local file; any other URL
        // is passed on with an empty svga path.
        if (adBean.getToastUrl().contains(".svga")) {
            String downloadDir = ImageUtils.getDownloadDir(activity.getApplicationContext()).getAbsolutePath();
            // The cache file is named by SignUtil.digest of the URL, so the same URL maps to the
            // same file across runs and a cache hit skips the download.
            File cacheFile = new File(downloadDir, SignUtil.digest(adBean.getToastUrl()));
            if (cacheFile.exists()) { // 有缓存直接使用
                dispatchAd(activity, adBean, cacheFile.getAbsolutePath(), callback);
            } else {
                CaiboApp.getInstance().getAppClient()
                        .downloadFile(activity.getApplicationContext(), adBean.getToastUrl(),
                                new FileCallback() {
                                    @Override
                                    public void onError(String message) {
                                        // 下载失败时直接结束
                                        if (callback != null) callback.onDismiss();
                                    }

                                    @Override
                                    public void onComplete(File file) {
                                        // Passes the expected cache path, not the path of the file
                                        // handed to onComplete.
                                        dispatchAd(activity, adBean, cacheFile.getAbsolutePath(), callback);
                                    }
                                });
            }

        } else {
            dispatchAd(activity, adBean, "", callback);
        }
    }

    /**
     * The listener gets the dismiss callback before the event is posted, so the UI that handles
     * AdEntry can end the queue step through it when the overlay closes.
     */
    private void dispatchAd(Activity activity, AdData.AdBean adBean, String svga, DismissCallback callback) {
        if (listener != null) {
            listener.onShown(callback);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new AdEntry(adBean, svga));
    }

    /**
     * Implemented by the host, which receives the DismissCallback it must call once the overlay is
     * gone.
     */
    public interface NewActListener {
        void onShown(DismissCallback callback);
    }

    public void setListener(NewActListener listener) {
        this.listener = listener;
    }

}
