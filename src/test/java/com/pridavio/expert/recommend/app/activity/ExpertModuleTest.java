package com.pridavio.expert.recommend.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.rx.LocalServer;

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.fragment.MineFragment;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.ExitYingCaiActivity;
import com.sylevo.caibo.activity.ExpertTransActivity;
import com.sylevo.caibo.activity.FAQHelpActivity;
import com.sylevo.cp365.service.ExpertSignIn;
import com.sylevo.cp365.ui.activity.AddGroupPayTest;
import com.sylevo.cp365.ui.activity.ExpertPlanBuyTest;
import com.valrovo.expert.ui.activity.RollBoughtActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The standalone expert module: opened with the user's extras it looks the user up as an expert,
 * offers its five tabs, lists the experts' plans on its home tab and opens a 我的 entry's screen;
 * 常见问题 opens the app's common questions and 退出登录 signs out of the app and the module. The
 * in-play plans bought (滚买战绩) show each state's list under its tab, tapped at phone size.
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
        Intent faq = shadowOf(help).getNextStartedActivity();
        assertEquals(FAQHelpActivity.class.getName(), faq.getComponent().getClassName());
        // as the app's own 常见问题 opens it
        assertEquals(0, faq.getIntExtra("arg1", -1));
        assertFalse(faq.getBooleanExtra("arg2", true));

        LocalServer.tap(AddGroupPayTest.withText(mine, "退出登录"));
        Robolectric.buildActivity(ExitYingCaiActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        assertFalse(CaiboApp.getInstance().isLoggedIn());
        assertNull(UserManager.getUserInfo(activity));
        assertFalse(AddGroupPayTest.withText(mine, "退出登录").isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void inPlayTabsShowTheirLists() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\"");
        server.answer("getMyBuyGqPlanList", params -> "{\"resultCode\":\"0000\",\"result\":{\"pageInfo\":{\"totalPage\":1},"
                + "\"data\":[{\"ER_AGINT_ORDER_ID\":\"plan" + params.get("condition") + "\"}]}}");
        // as the 我的 page's 滚买战绩 opens it
        RollBoughtActivity screen = Robolectric.buildActivity(RollBoughtActivity.class,
                new Intent(CaiboApp.getInstance(), RollBoughtActivity.class)).setup().get();
        ViewPager pager = screen.findViewById(R.id.roll_bought_viewPager);
        String[] tabs = {"已结束", "未开始", "进行中"};
        for (int i = 0; i < tabs.length; i++) {
            View tab = AddGroupPayTest.withText(screen.findViewById(R.id.roll_bought_scheme_radioGroup), tabs[i]);
            assertTrue(ExpertPlanBuyTest.onScreen(tab));
            LocalServer.tap(tab);
            int shown = 2 - i;
            assertEquals(shown, pager.getCurrentItem());
            // the page at that place lists the plans of that state
            LocalServer.until(() -> {
                for (int p = 0; p < pager.getChildCount(); p++) {
                    View page = pager.getChildAt(p);
                    View row = AddGroupPayTest.withText(page, "plan" + shown);
                    if (page.getLeft() == shown * pager.getWidth() && row != null && row.isShown() && row.getHeight() > 0) {
                        return true;
                    }
                }
                return false;
            });
        }
        assertTrue(server.called("getMyBuyGqPlanList", "\"userName\":\"tester\"", "\"condition\":\"2\""));
    }
}
