/*
 * Covers two account flows under Robolectric with LocalServer answers. In the first, registration
 * signs in the new user, moves on to the avatar step and queues the expert sign-in service. The
 * test runs that service by hand, since Robolectric only records started services, and then saves
 * a nickname through the profile screen. The expert account cache is a process-wide singleton, so
 * it is cleared by reflection before the flow begins. In the second, the interest screen lists
 * hobbies from the server and saves the picked ids.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.cp365.service.ExpertLoginIntentService;
import com.valrovo.expert.provider.AccountCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The register job: a phone registration signs the new user in and goes on to the avatar and
 * gender step; the expert sign-in that it starts fills the expert account cache, so completing the
 * profile opens and sends the new nickname, which the cache then holds. The interests picked are
 * saved for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void registeredUserCompletesTheProfile() throws Exception {
        // The process-wide expert cache starts anew on each test's application, as on a new start.
        java.lang.reflect.Field cache = AccountCache.class.getDeclaredField("instance");
        // setAccessible lets the reflective set succeed whatever the field's visibility. Passing
        // null as the target is accepted because the field is static.
        cache.setAccessible(true);
        cache.set(null, null);
        // The empty nick_name sends registration on to the profile step, and user_name becomes the
        // current account's name checked below.
        server.answer("registerByPhone", "{\"code\":\"0\",\"accesstoken\":\"a1\",\"sessionId\":\"s1\","
                + "\"userInfo\":{\"id\":\"8\",\"user_name\":\"u13800138000\",\"nick_name\":\"\"}}");
        server.answer("getExpertBaseInfo", "{\"resultCode\":\"9999\"}");
        server.answer("modifyUserNickName", "{\"code\":\"0000\"}");
        NewRegisterAcitivity register = Robolectric.buildActivity(NewRegisterAcitivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) register.findViewById(R.id.et_code)).setText("123456");
        ((EditText) register.findViewById(R.id.et_pass)).setText("pass_word9");
        // The phone, code and password typed above are what the registration request carries.
        register.findViewById(R.id.btn_register).performClick();

        // The next activity is queued only once the registration answer has been handled, so this
        // poll waits for it.
        LocalServer.until(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertTrue(server.called("registerByPhone", "mobile=13800138000", "verifyCode=123456"));
        assertEquals(AvatarAndGenderActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertEquals("u13800138000", CaiboApp.getInstance().getCurrentAccount().userName);
        Intent expertLogin;
        // The loop does its work in its condition and discards every queued service until it
        // reaches the expert sign-in one. If none is queued, the loop ends with expertLogin set to
        // null.
        while ((expertLogin = shadowOf(register).getNextStartedService()) != null
                && !ExpertLoginIntentService.class.getName().equals(expertLogin.getComponent().getClassName())) {
        }
        // handleIntent runs the service's work on the test thread; without this call the expert
        // cache would never fill.
        Robolectric.buildIntentService(ExpertLoginIntentService.class, expertLogin).create().handleIntent();
        LocalServer.until(() -> AccountCache.getInstance(CaiboApp.getInstance()).getAccount() != null);

        CompleteInfoActivity complete = Robolectric.buildActivity(CompleteInfoActivity.class,
                CompleteInfoActivity.createIntent(CaiboApp.getInstance())).setup().get();
        ((EditText) complete.findViewById(R.id.et_nicknamenew)).setText("Lucky8");
        complete.findViewById(R.id.tv_save).performClick();
        // Idling the main looper runs the posted work that shows the confirmation dialog, before
        // that dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The cache's expertsNickNameNew field changes to the new nickname only after the
        // confirmation is accepted.
        LocalServer.until(() -> "Lucky8".equals(AccountCache.getInstance(CaiboApp.getInstance()).getAccount().expertsNickNameNew));
        assertTrue(server.called("modifyUserNickName", "userName=u13800138000", "nickName=Lucky8"));
    }

    @Test
    public void theInterestsPickedAreSaved() {
        LocalServer.signIn("7", "tester");
        // Two hobbies with ids 3 and 7 fill two rows; the second row is the one with id 7.
        server.answer("getHobbyList", "{\"code\":\"0000\",\"data\":[{\"id\":\"3\",\"type\":\"足球\"},{\"id\":\"7\",\"type\":\"篮球\"}]}");
        server.answer("updateHobby", "{\"code\":\"0000\",\"redirectType\":\"1\"}");
        // Opened as the Mine page's 兴趣设置 entry opens it.
        InterestSelectActivity.start(CaiboApp.getInstance(), 0);
        InterestSelectActivity screen = Robolectric.buildActivity(InterestSelectActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        RecyclerView hobbies = screen.findViewById(R.id.empty_recyclerView);
        // The rows appear only after the hobby list answer arrives.
        LocalServer.until(() -> hobbies.getChildCount() == 2);

        hobbies.getChildAt(1).findViewById(R.id.item_layout).performClick();
        LocalServer.withText(screen.findViewById(android.R.id.content), "确定").performClick();
        // The screen finishes once the save is answered, and only then is the last updateHobby
        // call read.
        LocalServer.until(screen::isFinishing);
        // The saved hobby field is the chosen id followed by a semicolon, so picking id 7 alone
        // gives 7;.
        assertEquals("7;", server.lastCall("updateHobby").get("hobby"));
    }
}
