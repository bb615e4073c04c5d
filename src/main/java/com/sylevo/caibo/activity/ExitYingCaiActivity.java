package com.sylevo.caibo.activity;

import android.os.Bundle;

import com.pridavio.expert.recommend.app.event.ExpertLogoutEvent;
import com.sylevo.caibo.CaiboApp;

import org.afinal.simplecache.ACache;
import org.greenrobot.eventbus.EventBus;

/**
 * 退出登录 of the expert module's 我的, which opens this screen by name: signs the user out of the
 * app as its settings do, drops the module's stored user ("user_info"), tells the module's pages
 * ("exitYingCai", ExpertLogoutEvent) and closes.
 */
public class ExitYingCaiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaiboApp.getInstance().logout2();
        ACache.get(this).remove("user_info");
        EventBus.getDefault().post("exitYingCai");
        EventBus.getDefault().post(new ExpertLogoutEvent());
        finish();
    }
}
