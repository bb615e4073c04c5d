package com.pridavio.expert.recommend.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
import com.valrovo.expert.ui.activity.BallPlanDetailActivity;
import com.valrovo.expert.ui.activity.FreePlanActivity;
import com.valrovo.expert.ui.activity.RollBoughtActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The standalone expert module: opened with the user's extras it looks the user up as an expert,
 * offers its five tabs, lists the experts' plans on its home tab and opens a 我的 entry's screen;
 * 常见问题 opens the app's common questions and 退出登录 signs out of the app and the module. The
 * in-play plans bought (滚买战绩) show each state's list under its tab, tapped at phone size. A plan
 * opened from the module's free plans shows its expert, match and pay bar; a finger follows the
 * expert, unlocks the plan with the set meal, reads its reason and leaves by the back arrow.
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

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void planDetailIsShownFollowedAndUnlocked() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\"");
        server.answer("getFreeExpertsPlanList", "{\"resultCode\":\"0000\",\"result\":{\"data\":[{\"ER_AGINT_ORDER_ID\":\"88\","
                + "\"LOTTEY_CLASS_CODE\":\"201\",\"EXPERTS_NICK_NAME\":\"Old Wang\",\"RECOMMEND_TITLE\":\"Derby pick\"}]}}")
                .answer("getPlanDetail", params -> "{\"resultCode\":\"0000\",\"result\":{\"expertInfo\":{\"expertsName\":\"wang\","
                        + "\"expertsNickName\":\"Old Wang\",\"focusStatus\":\"0\"},\"planInfo\":{\"isBuy\":\""
                        + (server.called("payUseSetMealCart") ? 1 : 0) + "\",\"discountPrice\":\"18\",\"order_cut_status\":\"0\","
                        + "\"setMeal_type\":\"1\",\"setMeal_num\":\"3\",\"setMeal_id\":\"m5\",\"setMeal_name\":\"月卡\","
                        + "\"recommendExplain\":\"Reds in form\",\"contentInfo\":[{\"homeName\":\"Reds\",\"awayName\":\"Blues\","
                        + "\"recommendContent\":\"a b 胜\",\"odds\":\"1.8 3.2 4.1\",\"playTypeCode\":\"10\"}]}}}")
                .answer("focusExpert", "{\"resultCode\":\"0000\"}")
                .answer("payUseSetMealCart", "{\"result\":{\"resultCode\":\"0000\"}}");
        // as the module's free plans open it
        FreePlanActivity list = Robolectric.buildActivity(FreePlanActivity.class).setup().get();
        RecyclerView plans = list.findViewById(R.id.recyclerView);
        LocalServer.until(() -> plans.findViewHolderForAdapterPosition(0) != null);
        View row = plans.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(ExpertPlanBuyTest.onScreen(row));
        LocalServer.tap(row);
        BallPlanDetailActivity detail = Robolectric.buildActivity(BallPlanDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View root = detail.getWindow().getDecorView();
        LocalServer.until(() -> shows(root, "Old Wang"));
        assertTrue(server.called("getPlanDetail", "\"erAgintOrderId\":\"88\"", "\"loginUserName\":\"tester\"",
                "\"vip_class_code\":\"201\""));
        assertTrue(AddGroupPayTest.withText(root, "Reds(主)").isShown() && AddGroupPayTest.withText(root, "Blues(客)").isShown());

        TextView follow = detail.findViewById(R.id.detail_attention_iv);
        assertTrue(ExpertPlanBuyTest.onScreen(follow));
        LocalServer.tap(follow);
        LocalServer.until(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(server.called("focusExpert", "\"expertName\":\"wang\"", "\"userName\":\"tester\""));

        TextView unlock = detail.findViewById(R.id.detail_pay_left_tv);
        assertEquals("月卡解锁\n使用月卡解锁（剩余3次）", unlock.getText().toString());
        assertTrue(ExpertPlanBuyTest.onScreen(unlock) && ExpertPlanBuyTest.onScreen(detail.findViewById(R.id.detail_pay_right_tv)));
        LocalServer.tap(unlock);
        LocalServer.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        LocalServer.until(() -> shows(root, "Reds in form"));
        assertTrue(server.called("payUseSetMealCart", "\"setMeal_id\":\"m5\"", "\"erAgintOrderId\":\"88\"",
                "\"experts_name\":\"wang\""));
        assertFalse(unlock.isShown());

        Toolbar bar = detail.findViewById(R.id.toolbar_actionbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton && ExpertPlanBuyTest.onScreen(bar.getChildAt(i))) {
                LocalServer.tap(bar.getChildAt(i));
            }
        }
        assertTrue(detail.isFinishing());
    }
}
