/*
 * Shows the detail screen for one league or cup. It reads the launch extras, adds the league to a
 * per-match-type history of recent leagues in preferences, and hosts a WorldCupRankFragment with
 * those parameters. A logged-in user can follow or unfollow the league with the collect icon.
 * After a successful follow, the user's push status is fetched and a popup is shown; 1.5 s later a
 * chain of checks runs: a reminder hint, then the OS notification permission, then the server
 * flags hdAllOn and focusMatchStatus. The returnedFromSettings flag links the settings dialog
 * callback to onResume.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import delay.DelayUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.MatchLeagueBean;
import com.sylevo.cp365.dialog.PopCollectLeagueView;
import com.sylevo.cp365.ui.fragment.WorldCupRankFragment;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.PushStatusBean;

import app.net.api.ApiRequests;

import app.util.DialogUtils;

import app.util2.DisplayUtils;

import popup.PopupBuilder;

import java.util.ArrayList;
import java.util.List;

import event.LeagueFocusEvent;

import app.dialog2.HintDialogs;

import org.greenrobot.eventbus.EventBus;

import app.common.NetworkUtils2;

import statusbar.StatusBarUtil;

public class LeagueDataDetailActivity extends BaseStaticsActivity {

    /**
     * Assigned in onCreate, so setCollected and toggleCollect must only run after onCreate has
     * run.
     */
    private ImageView collectImage;
    /**
     * Replaced by the "matchType" extra in onCreate; getString without a default can set it to
     * null if the key is absent.
     */
    private String matchType = "1";
    private String leagueId = "";
    /**
     * Set just before the user is sent to the system app settings, and cleared once by the next
     * onResume.
     */
    private boolean returnedFromSettings = false;
    /**
     * Local copy of the follow state. It is flipped only when the server returns "0000", so a
     * failed request leaves it as it was.
     */
    private boolean collected = false;
    /**
     * Holds the last popup shown so each dialog in the notification chain can dismiss it first and
     * not stack on top of it.
     */
    private PopCollectLeagueView collectPopup;

    /**
     * If the stored "show_match_focus_hint" flag is true, the reminder dialog is skipped and the
     * permission check runs directly. Otherwise the first button sets focusMatchStatus to "0" and
     * ends the chain, and the second sets it to "1" and continues to checkNotificationSettings.
     */
    private void showFocusHint() {
        if (NetworkUtils2.getBoolean(this, "show_match_focus_hint", false)) {
            checkNotificationSettings();
        } else {
            if (collectPopup != null) {
                collectPopup.dismiss();
            }
            HintDialogs.showReceiveRemindDialog(
                    this,
                    4,
                    "是否接收比赛开始、进球、结果的推送提醒，可在【系统设置-通知设置】中修改。",
                    view -> updatePushSetting("focusMatchStatus", "0"),
                    view -> {
                        updatePushSetting("focusMatchStatus", "1");
                        checkNotificationSettings();
                    }
            );
        }
    }

    /**
     * Checks in two stages. First, if OS notifications are off, it offers to open the system
     * settings. Only when they are on does it ask the server which push flags are enabled.
     */
    private void checkNotificationSettings() {
        if (!DisplayUtils.isNotificationEnabled2(this)) {
            if (collectPopup != null) {
                collectPopup.dismiss();
            }
            DialogUtils.showNotificationOpenDialog(this, new DialogUtils.ClickCallback() {
                        @Override
                        public void onClick() {
                            // Must be set before startActivity so that onResume, running when the
                            // user returns, knows to re-check the permission and sync the server
                            // flags.
                            returnedFromSettings = true;
                            logHdEventWithValue("mynewslist_setting_dialog", "开启");
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            // The settings screen is opened in a new task and is not started for a
                            // result. That is why the return is detected in onResume and not in a
                            // callback.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }, new DialogUtils.ClickCallback() {
                        @Override
                        public void onClick() {
                            logHdEventWithValue("mynewslist_setting_dialog", "关闭");
                        }
                    }
            );
        } else {
            // Network errors are ignored, and any response code other than "0" shows nothing, so
            // the chain just stops.
            ApiRequests.getUserPushStatus(getUserName(),
                    pushStatusBean -> {
                        PushStatusBean.DataBean dataBean = pushStatusBean.getData();

                        if ("0".equals(pushStatusBean.getCode())) {

                            // Master switch off: accepting turns on hdAllOn, and also
                            // focusMatchStatus if the fetched data shows it is not "1". The
                            // decision uses the status read before the dialog opened.
                            if (!"1".equals(dataBean.getHdAllOn())) {
                                if (collectPopup != null) {
                                    collectPopup.dismiss();
                                }
                                DialogUtils.showNotificationOpenDialog(this, new DialogUtils.ClickCallback() {
                                    @Override
                                    public void onClick() {
                                        logHdEventWithValue("mynewslist_setting_dialog", "开启");
                                        updatePushSetting("hdAllOn", "1");

                                        if (!"1".equals(dataBean.getFocusMatchStatus())) {
                                            updatePushSetting("focusMatchStatus", "1");
                                        }
                                    }
                                }, new DialogUtils.ClickCallback() {
                                    @Override
                                    public void onClick() {
                                        logHdEventWithValue("mynewslist_setting_dialog", "关闭");
                                    }
                                });
                            } else if (!"1".equals(dataBean.getFocusMatchStatus())) {
                                if (collectPopup != null) {
                                    collectPopup.dismiss();
                                }
                                DialogUtils.showNotificationOpenDialog(this, new DialogUtils.ClickCallback() {
                                    @Override
                                    public void onClick() {
                                        logHdEventWithValue("mynewslist_setting_dialog", "开启");
                                        updatePushSetting("focusMatchStatus", "1");
                                    }
                                }, new DialogUtils.ClickCallback() {
                                    @Override
                                    public void onClick() {
                                        logHdEventWithValue("mynewslist_setting_dialog", "关闭");
                                    }
                                });
                            }
                        }
                    },
                    throwable -> {
                    }
            );
        }
    }

    /**
     * Logged out: it goes to login and changes no state. Logged in: it sends the follow request
     * and updates state and icon only on success.
     */
    private void toggleCollect() {
        if (isLogin()) {
            // Sends the state from before the toggle; the flip happens in the callback.
            appClient.attentionLeague(getUserName(), matchType, leagueId, collected, status -> {
                if ("0000".equals(status.getCode())) {
                    // This call's success code is "0000", while the push-status calls check for
                    // "0".
                    collected = !collected;
                    // 更新关注状态并通知其他页面
                    LeagueFocusEvent event = new LeagueFocusEvent(leagueId, collected, 0, matchType);
                    EventBus.getDefault().post(event);
                    if (collected) {
                        collectImage.setImageResource(com.valrovo.corelib.R.drawable.league_collected_icon);
                        // Only a new follow starts the tip popup and the notification chain;
                        // unfollowing just swaps the icon.
                        showAutoAttentionTip();
                    } else {
                        collectImage.setImageResource(com.valrovo.corelib.R.drawable.league_uncollected_icon);
                    }
                } else {
                    // A non-success code shows the server message as a toast, while a thrown error
                    // is ignored.
                    showToast(status.getMessage());
                }
            }, throwable -> {
            });
        } else {
            Navigator.goLogin(this);
        }
    }

    /**
     * 提示用户可以设置自动关注
     */
    private void showAutoAttentionTip() {
        // Picks the popup text from the push status. The "already following recent matches" text
        // appears only when hdAllOn and autoAttentionMatch are both "1"; every other case shows
        // the set-up hint. A non-"0" code or an error shows no popup, so the delayed reminder
        // chain never starts.
        ApiRequests.getUserPushStatus(getUserName(),
                pushStatusBean -> {
                    PushStatusBean.DataBean dataBean = pushStatusBean.getData();
                    if ("0".equals(pushStatusBean.getCode())) {
                        if (!"1".equals(dataBean.getHdAllOn())) {
                            showCollectPopup("可设置关注当前联/杯赛最近3天的赛事");
                        } else if ("1".equals(dataBean.getAutoAttentionMatch())) {
                            showCollectPopup("已默认关注近3天比赛，可点击【立即设置】取消");
                        } else {
                            showCollectPopup("可设置关注当前联/杯赛最近3天的赛事");
                        }
                    }
                },
                throwable -> {
                }
        );
    }

    /**
     * Named subclass so Gson can read the generic List element type at runtime.
     */
    private static class LeagueRecordTypeToken extends TypeToken<List<MatchLeagueBean.DataBean>> {
    }

    /**
     * Fetches the league logo first and then rewrites the history inside the callback. If the logo
     * request fails, nothing is saved.
     */
    private void saveLeagueRecord(String leagueName, String leagueId, String matchType, String nameShort) {
        ApiRequests.getCompetitionByIds(matchType, leagueId,
                res -> {
                    // Uses the first returned competition's logo when the code is "0"; otherwise
                    // the record is stored with an empty logo.
                    String logo = "0".equals(res.getCode()) ? res.getData().get(0).getLogo() : "";
                    try {
                        // Each matchType has its own preference key, so football and other types
                        // keep separate histories.
                        String leagueRecordStr = PreferenceHelper.getStringOrDefault(this, "key_league_record_new_" + matchType, "");
                        List<MatchLeagueBean.DataBean> leagueRecordList = new ArrayList<>();
                        MatchLeagueBean.DataBean defaultLeague = new MatchLeagueBean.DataBean();
                        defaultLeague.setLeagueName(leagueName);
                        defaultLeague.setLeagueId(leagueId);
                        defaultLeague.setMatchType(matchType);
                        defaultLeague.setLeagueNameShort(nameShort);
                        defaultLeague.setLeagueImage(logo);
                        // The current league always goes first, so the list is ordered most recent
                        // first.
                        leagueRecordList.add(defaultLeague);
                        if (!TextUtils.isEmpty(leagueRecordStr)) {
                            Gson gson = new Gson();
                            List<MatchLeagueBean.DataBean> list = gson.fromJson(leagueRecordStr, new LeagueRecordTypeToken().getType());
                            // At most 8 stored entries are examined. For example, 9 stored entries
                            // with the current league at index 3 gives indices 0 to 7 minus index
                            // 3, so 1 + 7 = 8 entries. Five stored entries without it gives 6. The
                            // list never exceeds 9.
                            int size = list.size();
                            if (list.size() >= 9) {
                                size = 8;
                            }
                            for (int i = 0; i < size; i++) {
                                // Drops the older copy of the current league, so revisiting a
                                // league moves it to the front and does not duplicate it.
                                if (!list.get(i).getLeagueId().equals(leagueId)) {
                                    leagueRecordList.add(list.get(i));
                                }
                            }
                        }
                        Gson gson = new Gson();
                        PreferenceHelper.putString(this, "key_league_record_new_" + matchType, gson.toJson(leagueRecordList));
                    } catch (Exception e) {
                        // Any exception, such as unparsable stored JSON, clears this matchType's
                        // history to an empty string.
                        PreferenceHelper.putString(this, "key_league_record_new_" + matchType, "");
                    }
                },
                throwable -> {
                }
        );
    }

    /**
     * Keeps the popup reference for later dismissal, then after 1500 ms starts showFocusHint.
     */
    private void showCollectPopup(String text) {
        collectPopup = new PopCollectLeagueView(this, this, text);
        PopupBuilder
                .with(this)
                .setView(collectPopup)
                .show();

        DelayUtil.delay(LeagueDataDetailActivity.this, 1500L, aVoid -> {
            showFocusHint();
        });
    }

    /**
     * Sets only the four base extras; the optional ones fall back to the defaults in onCreate.
     */
    public static void start(Context context, String leagueName, String leagueId, String matchType, String
            nameShort) {
        Intent intent = new Intent(context, LeagueDataDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("leagueName", leagueName);
        bundle.putString("leagueId", leagueId);
        bundle.putString("matchType", matchType);
        bundle.putString("nameShort", nameShort);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * skipPosition is forwarded to the fragment; onCreate uses -1 when it is absent.
     */
    public static void startWithSkipPosition(Context context, String
            leagueName, String leagueId, String matchType, String nameShort, int skipPosition) {
        Intent intent = new Intent(context, LeagueDataDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("leagueName", leagueName);
        bundle.putString("leagueId", leagueId);
        bundle.putString("matchType", matchType);
        bundle.putString("nameShort", nameShort);
        bundle.putInt("skipPosition", skipPosition);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * showScore is a string extra that onCreate defaults to "".
     */
    public static void startWithShowScore(Context context, String
            leagueName, String leagueId, String matchType, String nameShort, String showScore) {
        Intent intent = new Intent(context, LeagueDataDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("leagueName", leagueName);
        bundle.putString("leagueId", leagueId);
        bundle.putString("matchType", matchType);
        bundle.putString("nameShort", nameShort);
        bundle.putString("showScore", showScore);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Adds yearRound and subRound, which pick the season or round shown by the fragment.
     */
    public static void startWithRound(Context context, String leagueName, String leagueId, String matchType, String
            nameShort, String yearRound, String subRound) {
        Intent intent = new Intent(context, LeagueDataDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("leagueName", leagueName);
        bundle.putString("leagueId", leagueId);
        bundle.putString("matchType", matchType);
        bundle.putString("nameShort", nameShort);
        bundle.putString("yearRound", yearRound);
        bundle.putString("subRound", subRound);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Like startWithRound plus the skipSchedule int, which defaults to 0 when absent.
     */
    public static void startWithSkipSchedule(Context context, String leagueName, String leagueId, String matchType, String
            nameShort, String yearRound, String subRound, int skipSchedule) {
        Intent intent = new Intent(context, LeagueDataDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("leagueName", leagueName);
        bundle.putString("leagueId", leagueId);
        bundle.putString("matchType", matchType);
        bundle.putString("nameShort", nameShort);
        bundle.putString("yearRound", yearRound);
        bundle.putString("subRound", subRound);
        bundle.putInt("skipSchedule", skipSchedule);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Fire-and-forget update of one server push flag, such as hdAllOn or focusMatchStatus, to "1"
     * or "0". Success and errors are both ignored, so local state is never rolled back.
     */
    final void updatePushSetting(String type, String push) {
        ApiRequests.updateUserPushStatusWithTag(this, getUserName(), type, push, pushStatusBean -> {
                },
                throwable -> {
                });
    }

    /**
     * Only the string "1" counts as followed; any other value, including null, sets the unfollowed
     * state and icon.
     */
    public void setCollected(String collected) {
        if ("1".equals(collected)) {
            this.collected = true;
            collectImage.setImageResource(com.valrovo.corelib.R.drawable.league_collected_icon);
        } else {
            this.collected = false;
            collectImage.setImageResource(com.valrovo.corelib.R.drawable.league_uncollected_icon);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar color is set before the content view is inflated.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        setContentView(R.layout.activity_football_league_data_detail);
        // Defaults used when the activity starts without extras.
        String leagueName = "";
        String yearRound = "";
        String subRound = "";
        String nameShort = "";
        int skipSchedule = 0;
        int skipPosition = -1;
        String showScore = "";
        // Without extras no history is saved, no fragment is added, the title is not set, and
        // leagueId stays "".
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            leagueName = bundle.getString("leagueName");
            leagueId = bundle.getString("leagueId");
            matchType = bundle.getString("matchType");
            nameShort = bundle.getString("nameShort");
            // The optional keys have defaults, but the four base keys are read without one and may
            // be null.
            yearRound = bundle.getString("yearRound", "");
            subRound = bundle.getString("subRound", "");
            showScore = bundle.getString("showScore", "");
            skipSchedule = bundle.getInt("skipSchedule", 0);
            skipPosition = bundle.getInt("skipPosition", -1);
            // An empty short name falls back to the full league name, both for the history record
            // and for the fragment.
            if (TextUtils.isEmpty(nameShort)) {
                nameShort = leagueName;
            }
            // Asynchronous; the screen does not wait for the history write.
            saveLeagueRecord(leagueName, leagueId, matchType, nameShort);
            ((TextView) findViewById(R.id.title)).setText(leagueName);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // The fragment gets every launch parameter; the "" and 1 arguments are fixed for this
            // screen.
            Fragment leagueFragment = WorldCupRankFragment.newInstance(leagueId, matchType, nameShort, "", yearRound, subRound, 1, showScore, skipSchedule, skipPosition);
            // replace, not add, keeps at most one fragment in the container even if onCreate runs
            // again.
            transaction.replace(R.id.data_container, leagueFragment);
            transaction.commit();
        }

        // Logs the event and opens RoastActivity with argument 1.
        findViewById(R.id.search).setOnClickListener(v -> {
            logHdEvent("match_database_detail_feedback");
            RoastActivity.start(LeagueDataDetailActivity.this, 1);
        });
        findViewById(R.id.close).setOnClickListener(v -> finish());
        // The icon is bound after setup, and its listener always logs before toggling.
        collectImage = findViewById(R.id.league_collect);
        collectImage.setOnClickListener(v -> {
            logHdEvent("match_database_detail_collect");
            toggleCollect();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Handles the return from system settings only once. If notifications are now enabled,
        // both server flags are switched on; if they are still off, nothing is sent.
        if (returnedFromSettings) {
            returnedFromSettings = false;
            if (DisplayUtils.isNotificationEnabled2(this)) {
                //如果从系统设置重新返回
                updatePushSetting("hdAllOn", "1");
                updatePushSetting("focusMatchStatus", "1");
            }
        }
    }
}
