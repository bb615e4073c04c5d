package com.sylevo.caibo;

import android.app.Application;
import android.os.Handler;

import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.ShieldBean;

import app.util2.Logger;
import app.util2.BooleanPrefs;
import app.prefs.SettingsPrefs;
import app.di.AppComponent;
import app.util.AccountManager;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

public class CaiboApp extends Application implements Thread.UncaughtExceptionHandler {

    private AppComponent cacheStore;
    private int flavorsNumber;

    public String appFlavor;

    @Inject
    AccountManager dataManager;
    Hashtable<Integer, List<Handler>> handlersByType;

    /**
     * Fetches the remote shield switches and stores one boolean per known item. The local
     * "flavors_number" counter advances only after a reply with code "0000" and non-null data. Any
     * other outcome leaves it alone, so the next call asks again with the same number.
     */
    private void applyShieldConfig() {
        connectWebSocket();
        resumeHeartBeat();
        // The value sent is the stored counter plus one. On the first run the stored default is 0,
        // so 1 is sent; with 4 stored, 5 is sent. It is held in a field until the reply arrives.
        // If this method runs again before that, the field already holds the newer value, and the
        // newer value is what gets saved.
        flavorsNumber = SettingsPrefs.getInt(this, "flavors_number", 0) + 1;
        // Both the request and the callbacks run on the io scheduler, so accept runs off the main
        // thread. Anything added here that touches views must switch threads first.
        getInstance().getAppClient().getShieldConfig(flavorsNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<ShieldBean>() {
                    @Override
                    public void accept(ShieldBean shieldBean) throws Exception {
                        if (null != shieldBean) {
                            // Only code "0000" is treated as success. Any other code changes
                            // neither the counter nor any switch.
                            if ("0000".equals(shieldBean.getCode())) {
                                // Returning here, before the counter is saved, means a reply
                                // without data does not use up the number.
                                if (null == shieldBean.getData()) {
                                    return;
                                }
                                // The counter is saved before any switch is written. If a write in
                                // the loop fails, the counter has already advanced, and the
                                // remaining items keep their old values.
                                SettingsPrefs.putInt(CaiboApp.this, "flavors_number", flavorsNumber);
                                Logger.logMessage("hide back");
                                // Each item's switch is stored as true when its STATUS is 0
                                for (ShieldBean.DataBean dataBean : shieldBean.getData()) {
                                    // Items are matched by their numeric id. Ids with no case fall
                                    // to default and are ignored. Ids missing from the reply keep
                                    // whatever value was stored earlier; they are not reset. If an
                                    // id appears twice, the later item overwrites the earlier one.
                                    // Every case writes STATUS == 0, so any other STATUS, positive
                                    // or negative, stores false.
                                    switch (dataBean.getHIDDEN_SUB_ITEM()) {
                                        case 1:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_recommend", dataBean.getSTATUS() == 0);
                                            break;
                                        case 2:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_information", dataBean.getSTATUS() == 0);
                                            break;
                                        case 3:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_video", dataBean.getSTATUS() == 0);
                                            break;
                                        case 4:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server", dataBean.getSTATUS() == 0);
                                            break;
                                        case 10:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_god", dataBean.getSTATUS() == 0);
                                            break;
                                        case 11:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_lottery", dataBean.getSTATUS() == 0);
                                            break;
                                        case 12:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_bonus", dataBean.getSTATUS() == 0);
                                            break;
                                        case 13:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_database", dataBean.getSTATUS() == 0);
                                            break;
                                        case 14:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_vip", dataBean.getSTATUS() == 0);
                                            break;
                                        case 15:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_combo", dataBean.getSTATUS() == 0);
                                            break;
                                        case 16:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_compass", dataBean.getSTATUS() == 0);
                                            break;
                                        case 17:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_server_experts", dataBean.getSTATUS() == 0);
                                            break;
                                        case 18:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_match_recommend", dataBean.getSTATUS() == 0);
                                            break;
                                        case 19:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_match_vip", dataBean.getSTATUS() == 0);
                                            break;
                                        case 20:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_match_compass", dataBean.getSTATUS() == 0);
                                            break;
                                        case 21:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_expert_bottom", dataBean.getSTATUS() == 0);
                                            break;
                                        case 22:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_vip", dataBean.getSTATUS() == 0);
                                            break;
                                        case 23:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_wallet", dataBean.getSTATUS() == 0);
                                            break;
                                        case 24:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_redpacket", dataBean.getSTATUS() == 0);
                                            break;
                                        case 25:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_bought_plan", dataBean.getSTATUS() == 0);
                                            break;
                                        case 26:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_bought_combo", dataBean.getSTATUS() == 0);
                                            break;
                                        case 27:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_record", dataBean.getSTATUS() == 0);
                                            break;
                                        case 28:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_detail", dataBean.getSTATUS() == 0);
                                            break;
                                        case 29:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_match_index", dataBean.getSTATUS() == 0);
                                            break;
                                        case 30:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_questions", dataBean.getSTATUS() == 0);
                                            break;
                                        case 35:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_call_us", dataBean.getSTATUS() == 0);
                                            break;
                                        case 36:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_feedback", dataBean.getSTATUS() == 0);
                                            break;
                                        case 37:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_first_charge", dataBean.getSTATUS() == 0);
                                            break;
                                        case 38:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_free_three", dataBean.getSTATUS() == 0);
                                            break;
                                        case 39:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_new_welfare", dataBean.getSTATUS() == 0);
                                            break;
                                        case 40:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_first", dataBean.getSTATUS() == 0);
                                            break;
                                        case 42:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_index_focus", dataBean.getSTATUS() == 0);
                                            break;
                                        case 43:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_index_expert", dataBean.getSTATUS() == 0);
                                            break;
                                        case 44:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_index_rank", dataBean.getSTATUS() == 0);
                                            break;
                                        case 46:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_buy_plan", dataBean.getSTATUS() == 0);
                                            break;
                                        case 47:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_buy_class", dataBean.getSTATUS() == 0);
                                            break;
                                        case 49:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_mine_guide", dataBean.getSTATUS() == 0);
                                            break;
                                        case 50:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_interest", dataBean.getSTATUS() == 0);
                                            break;
                                        case 54:
                                            // From this case on, some keys use a "key_" prefix.
                                            // Readers must use the exact key string written here,
                                            // since the stored name is not derived from the case
                                            // number.
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_shield_mine_num", dataBean.getSTATUS() == 0);
                                            break;
                                        case 56:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_shield_mine_tag", dataBean.getSTATUS() == 0);
                                            break;
                                        case 60:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_shield_community_expert", dataBean.getSTATUS() == 0);
                                            break;
                                        case 66:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_shield_expert_rank", dataBean.getSTATUS() == 0);
                                            break;
                                        case 80:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "shield_community", dataBean.getSTATUS() == 0);
                                            break;
                                        case 93:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_shield_reward", dataBean.getSTATUS() == 0);
                                            break;
                                        case 97:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_ranking_hui_bao", dataBean.getSTATUS() == 0);
                                            break;
                                        case 117:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_same_odds", dataBean.getSTATUS() == 0);
                                            break;
                                        case 119:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_invite_code", dataBean.getSTATUS() == 0);
                                            break;
                                        case 122:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_match_analyse_hide", dataBean.getSTATUS() == 0);
                                            break;
                                        case 125:
                                            PreferenceHelper.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_match_overview_hide", dataBean.getSTATUS() == 0);
                                            break;
                                        // From 133 onward the switches go through BooleanPrefs
                                        // instead of PreferenceHelper. Code that reads these keys
                                        // must use the same helper that wrote them, or it will not
                                        // find the value.
                                        case 133:
                                            BooleanPrefs.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_expert_magic", dataBean.getSTATUS() == 0);
                                            break;
                                        case 135:
                                            BooleanPrefs.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_expert_temp", dataBean.getSTATUS() == 0);
                                            break;
                                        case 136:
                                            BooleanPrefs.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_vip_ai_temp", dataBean.getSTATUS() == 0);
                                            break;
                                        case 138:
                                            BooleanPrefs.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_ai_tab_data", dataBean.getSTATUS() == 0);
                                            break;
                                        case 139:
                                            BooleanPrefs.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_ai_tab_match", dataBean.getSTATUS() == 0);
                                            break;
                                        case 143:
                                            BooleanPrefs.putBoolean(CaiboApp.getInstance().getApplicationContext(), "key_plan_match_info", dataBean.getSTATUS() == 0);
                                            break;
                                        case 146:
                                            // This key has neither the "shield_" nor the "key_"
                                            // prefix. It is still written with the same STATUS ==
                                            // 0 rule as every other case.
                                            BooleanPrefs.putBoolean(CaiboApp.getInstance().getApplicationContext(), "show_hide_group", dataBean.getSTATUS() == 0);
                                            break;
                                        // New server ids need their own case here; otherwise they
                                        // are silently skipped.
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures are ignored. The counter and every stored switch keep their
                    // previous values, so the next call repeats the request with the same number.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

}
