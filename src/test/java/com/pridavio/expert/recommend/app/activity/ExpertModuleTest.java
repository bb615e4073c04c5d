package com.pridavio.expert.recommend.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.rx.LocalServer;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.fragment.MineFragment;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.ExitYingCaiActivity;
import com.sylevo.caibo.activity.ExpertTransActivity;
import com.sylevo.caibo.activity.FAQHelpActivity;
import com.sylevo.cp365.ui.activity.AddGroupPayTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The standalone expert module: opened with the user's extras it looks the user up as an expert,
 * offers its five tabs, lists the experts' plans on its home tab and opens a 我的 entry's screen;
 * 常见问题 opens the app's common questions and 退出登录 signs out of the app and the module.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertModuleTest {
    @Rule
    public LocalServer server = new LocalServer();

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }


    @Test
    public void homeTabListsThePlans() {
        server.answer("getExpertBaseInfo", "{\"resultCode\":\"0000\",\"result\":{\"expertsName\":\"tester\",\"expertsCodeArray\":\"001\"}}")
                .answer("getExpertsPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"EXPERTS_NICK_NAME\":\"Old Wang\","
                        + "\"EXPERTS_NAME\":\"wang\",\"ER_AGINT_ORDER_ID\":\"88\",\"LOTTEY_CLASS_CODE\":\"201\"}]}}");
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, IndexActivity.newIntent(
                RuntimeEnvironment.getApplication(), "tester", "", "Tester", "", "")).setup().get();
        View root = activity.getWindow().getDecorView();
        LocalServer.until(() -> shows(root, "Old Wang  88"));

        assertTrue(server.called("getExpertBaseInfo", "\"expertsName\":\"tester\""));
        assertEquals(5, ((RadioGroup) activity.findViewById(R.id.rgro_act_index_tab)).getChildCount());
        assertTrue(shows(root, "首页") && shows(root, "我的"));
    }

    @Test
    public void mineTabEntryOpensItsScreen() {
        LocalServer.signIn("7", "tester");
        server.answer("getExpertBaseInfo", "{\"resultCode\":\"0000\",\"result\":{\"expertsName\":\"tester\",\"expertsCodeArray\":\"001\"}}");
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class, IndexActivity.newIntent(
                RuntimeEnvironment.getApplication(), "tester", "", "Tester", "", "")).setup().get();
        View root = activity.getWindow().getDecorView();
        LocalServer.tap(AddGroupPayTest.withText(activity.findViewById(R.id.rgro_act_index_tab), "我的"));
        LocalServer.until(() -> shows(root, "我的关注"));

        // the 我的 page's entry (the hidden home page has its own 我的关注)
        View mine = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            mine = page instanceof MineFragment ? page.getView() : mine;
        }
        LocalServer.tap(AddGroupPayTest.withText(mine, "我的关注"));
        assertEquals(MyAttentionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        LocalServer.tap(AddGroupPayTest.withText(mine, "常见问题"));
        ExpertTransActivity help = Robolectric.buildActivity(ExpertTransActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(FAQHelpActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());

        LocalServer.tap(AddGroupPayTest.withText(mine, "退出登录"));
        Robolectric.buildActivity(ExitYingCaiActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        assertFalse(CaiboApp.getInstance().isLoggedIn());
        assertNull(UserManager.getUserInfo(activity));
        assertFalse(AddGroupPayTest.withText(mine, "退出登录").isShown());
    }
}
