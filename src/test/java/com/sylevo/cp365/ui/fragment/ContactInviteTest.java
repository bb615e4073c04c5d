/*
 * Drives the invite screens under Robolectric, with a LocalServer rule whose answers are scripted
 * per request name and whose recorded calls are checked with called. The contact tests register a
 * fake contacts provider and build InvitationActivity, then wait for its one row. One then replays
 * the SMS-sent broadcast and runs the service the receiver starts; the other stores the number
 * itself and posts an event. The reward tests sign in, script getReceiveHome and getStartDraw,
 * find ReceiveRewardFragment inside InviteFriendActivity and click its draw button. The last tests
 * put configuration into preferences, or install a signed package, before building the invite
 * page.
 */
package com.sylevo.cp365.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.service.SaveInvitedPhoneNumService;
import com.sylevo.cp365.ui.activity.InvitationActivity;
import com.sylevo.cp365.ui.activity.InviteFriendActivity;
import com.sylevo.cp365.ui.activity.InviteFriendsActivity;
import com.sylevo.cp365.ui.activity.WaitOrderActivity;

import event.EmptyModelEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The invite job: the address book's contacts are listed with an invite button; when the phone
 * reports the invitation SMS sent, the receiver has the number saved as invited. A user whom an
 * invitation earned a chance draws a prize on the reward page's wheel. The invite page shares the
 * reward, and the invited friends who have not ordered yet are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactInviteTest {
    /**
     * JUnit makes a new test object, and so a new LocalServer, for every test method.
     */
    @Rule
    public LocalServer server = new LocalServer();

    /** The address book: one contact with one number. */
    public static class Contacts extends ContentProvider {
        /**
         * Answers by URI alone and ignores selection, arguments and order: raw contacts get one
         * row of two values, contacts get one name, and any other URI gets one number with a
         * second value.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns come from the caller's projection, and MatrixCursor.addRow throws
            // IllegalArgumentException when a row's length differs from the column count. So each
            // branch fits only a caller asking for exactly two, one and two columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.RawContacts.CONTENT_URI)) {
                cursor.addRow(new Object[] {1, 0});
            } else if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                cursor.addRow(new Object[] {"Li Lei"});
            } else {
                // The number keeps its spaces here; the number saved in the first test comes from
                // the broadcast built there, not from this row.
                cursor.addRow(new Object[] {"138 0013 8000", 2});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports a successful start; the other overrides answer null or 0 and
            // change nothing.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aContactsNumberIsSavedAsInvitedOnceTheTextIsSent() {
        // Registers the fake provider under the contacts authority, so queries on ContactsContract
        // URIs reach Contacts.query.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Without this grant the activity would not be allowed to read contacts and the list would
        // not fill.
        shadowOf(CaiboApp.getInstance()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // setup takes the activity through create, start, resume and visible, so the list exists
        // before the wait below.
        Activity activity = Robolectric.buildActivity(InvitationActivity.class,
                new Intent(CaiboApp.getInstance(), InvitationActivity.class)
                        .putExtra("key_type", "0").putExtra("key_share_text", "come and play")).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // One child means the provider's single contact has been bound to a row.
        LocalServer.until(() -> list.getChildCount() == 1);
        TextView invite = list.getChildAt(0).findViewById(R.id.action_button);
        // Before any send, the row's button reads 邀请.
        assertEquals("邀请", invite.getText().toString());

        // This host has no SMS service, so the phone's report that the text went out is sent
        // here, as ContactFragment builds it.
        Intent sent = new Intent(activity.getString(R.string.action_send_sms))
                .putExtra("phone", "13800138000").putExtra("type", 0);
        // Cleared so that the next started service is the one the broadcast's receiver starts, not
        // one started while the activity came up.
        shadowOf(CaiboApp.getInstance()).clearStartedServices();
        // Sent ordered with initial result code RESULT_OK, so a receiver reading getResultCode
        // sees the text as sent successfully.
        activity.sendOrderedBroadcast(sent, null, null, null, Activity.RESULT_OK, null, null);
        // Idling the main looper delivers the broadcast and runs the receiver before the started
        // services are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // If no receiver started a service this is null, and building the service below fails.
        Intent save = shadowOf(CaiboApp.getInstance()).getNextStartedService();
        // handleIntent runs the IntentService's work on the test thread, so the preference is
        // written before the assertion.
        Robolectric.buildIntentService(SaveInvitedPhoneNumService.class, save).create().handleIntent();
        // The saved value is the broadcast's phone extra exactly, with no spaces.
        assertEquals("13800138000", PreferenceHelper.getString2(CaiboApp.getInstance(), "key_red_packet_invited"));
    }

    @Test
    public void aNumberSavedAsInvitedIsOfferedAgainOnceTheListIsRefreshed() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(CaiboApp.getInstance()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity activity = Robolectric.buildActivity(InvitationActivity.class,
                new Intent(CaiboApp.getInstance(), InvitationActivity.class)
                        .putExtra("key_type", "0").putExtra("key_share_text", "come and play")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The row must be shown first, so that what follows is a refresh of an already bound list.
        LocalServer.until(() -> list.getChildCount() == 1);

        // The number is saved as invited, and the newbie red packet dialog's event follows.
        PreferenceHelper.putString(CaiboApp.getInstance(), "key_red_packet_invited", "13800138000");
        // The preference is written before the event, so whatever the event triggers already reads
        // the number as invited.
        EventBus.getDefault().post(new EmptyModelEvent());
        // Runs any main-thread work the event queued.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Waits until the single row's button reads 重新邀请 instead of 邀请.
        LocalServer.until(() -> "重新邀请".equals(((TextView) list.getChildAt(0).findViewById(R.id.action_button)).getText().toString()));
    }

    @Test
    public void anEarnedChanceDrawsTheServersPrize() {
        // Signs in as user 7 named tester; both draw requests are later checked to carry
        // userName=tester and userId=7.
        LocalServer.signIn("7", "tester");
        StringBuilder bonus = new StringBuilder();
        // Builds eight entries keyed 1 to 8, giving {"key":"1"},{"key":"2"} and so on up to
        // {"key":"8"}, one per wheel cell.
        for (int i = 1; i <= 8; i++) {
            bonus.append(i > 1 ? "," : "").append("{\"key\":\"").append(i).append("\"}");
        }
        // number "1" gives one chance to draw, and the invite list holds a single friend.
        server.answer("getReceiveHome", "{\"inviteList\":[{\"nickName\":\"Li Lei\",\"createTime\":\"2026-12-16\"}],"
                + "\"bonusList\":[" + bonus + "],\"number\":\"1\"}");
        // Status 0000 with key "3" names the prize; number "0" is the chances left after this
        // draw.
        server.answer("getStartDraw", "{\"status\":\"0000\",\"message\":\"ok\",\"number\":\"0\",\"key\":\"3\"}");
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        ReceiveRewardFragment reward = null;
        // If several reward fragments were attached, the last one found is kept.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReceiveRewardFragment) {
                reward = (ReceiveRewardFragment) fragment;
            }
        }
        // Copied to a local that is never reassigned, because the lambdas below may capture only
        // effectively final locals.
        ReceiveRewardFragment page = reward;
        // titleView is null until the fragment's view exists, so it is checked before its text is
        // read.
        LocalServer.until(() -> page.titleView != null && "恭喜您邀请好友成功!".equals(page.titleView.getText().toString()));
        assertTrue(server.called("getReceiveHome", "userName=tester", "userId=7"));
        // Each cell of the wheel shows its prize.
        assertEquals("3元", page.buttons.get(2).getText().toString());

        // The click starts the draw; targetIndex 2 is the zero-based position of the cell keyed
        // "3".
        page.actionButton.performClick();
        LocalServer.until(() -> page.targetIndex == 2);
        assertTrue(server.called("getStartDraw", "userName=tester", "userId=7"));
        // Advances the paused main looper by 20 seconds, so the spin runs out and the result is
        // shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20));
        // The title names the prize of key "3", and the chances line takes 0 from the draw
        // answer's number field.
        assertEquals("恭喜您获得3元彩金!", page.titleView.getText().toString());
        assertEquals("您还有0次机会，继续邀请好友吧", page.timesView.getText().toString());
    }

    @Test
    public void aRefusedDrawStopsTheWheelAndTheButtonDrawsAgain() {
        LocalServer.signIn("7", "tester");
        StringBuilder bonus = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            bonus.append(i > 1 ? "," : "").append("{\"key\":\"").append(i).append("\"}");
        }
        server.answer("getReceiveHome", "{\"inviteList\":[{\"nickName\":\"Li Lei\",\"createTime\":\"2026-12-16\"}],"
                + "\"bonusList\":[" + bonus + "],\"number\":\"1\"}");
        // Status 1001 with a message but no key or number: the draw is refused.
        server.answer("getStartDraw", "{\"status\":\"1001\",\"message\":\"活动已结束\"}");
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        ReceiveRewardFragment reward = null;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReceiveRewardFragment) {
                reward = (ReceiveRewardFragment) fragment;
            }
        }
        ReceiveRewardFragment page = reward;
        LocalServer.until(() -> page.titleView != null && "恭喜您邀请好友成功!".equals(page.titleView.getText().toString()));

        page.actionButton.performClick();
        // The button is disabled as soon as it is clicked, before the server has answered.
        assertFalse(page.actionButton.isEnabled());
        LocalServer.until(() -> server.called("getStartDraw", "userName=tester", "userId=7"));
        // the server gives no prize: the wheel stops and the button is there for another draw
        LocalServer.until(() -> page.actionButton.isEnabled());
    }

    @Test
    public void theInvitePageSharesTheRewardAndWaitingOrdersListTheFriends() {
        // Signs in so that the page and the order list request carry userName=tester.
        LocalServer.signIn("7", "tester");
        // The rule text asserted below carries 20 and 5, taken from inviteDescription "20-5".
        server.answer("getConstants", "{\"code\":\"0000\",\"data\":{\"inviteDescription\":\"20-5\"}}");
        CaiboApp.getInstance().fetchAppConfig();
        // Waits for the value to reach preferences before building the page, since the rule text
        // is checked right after setup.
        LocalServer.until(() -> "20-5".equals(PreferenceHelper.getString2(CaiboApp.getInstance(), "key_invite_money")));
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        String reward = "每邀请一位新用户，你最高获得20元现金，好友可领5元大礼包";
        assertEquals(reward, ((TextView) activity.findViewById(R.id.invitefriend_tv_rule)).getText().toString());
        // Opens the share panel, which must be visible before the option inside it is clicked.
        activity.findViewById(R.id.invitefriend_btn_invite).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_share_to_weibo).getVisibility());
        activity.findViewById(R.id.wb_share_3_lin).performClick();
        // The share option starts an activity whose content extra is the share title prefix
        // followed by the same rule text.
        Intent weibo = shadowOf(activity).getNextStartedActivity();
        assertEquals("邀请好友赢彩金 " + reward, weibo.getStringExtra("content"));

        // The server sends the number already masked, and the row shows it as given.
        server.answer("getHdWaitOrderList", "{\"code\":\"0000\",\"data\":[{\"USER_MOBILE\":\"138****8000\",\"CREATE_TIME\":\"2026-12-16 10:00\"}]}");
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        invite.findViewById(R.id.wait_order_tv).performClick();
        // The intent the click started is passed to buildActivity, so WaitOrderActivity gets the
        // same extras.
        WaitOrderActivity orders = Robolectric.buildActivity(WaitOrderActivity.class, shadowOf(invite).getNextStartedActivity()).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        // Waits for more than one child before child 0 is read.
        LocalServer.until(() -> list.getChildCount() > 1);
        // The first page is requested with curr=1 and pageSize=20.
        assertTrue(server.called("getHdWaitOrderList", "userName=tester", "curr=1", "pageSize=20"));
        assertEquals("138****8000", ((TextView) list.getChildAt(0).findViewById(R.id.user_mobile_text)).getText().toString());
        assertEquals("2026-12-16 10:00", ((TextView) list.getChildAt(0).findViewById(R.id.create_time_text)).getText().toString());
    }

    /** WeChat's signing certificate, which the WeChat SDK checks before it counts WeChat as installed. */
    private static final String WEIXIN_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    public void theInvitePageOffersWeChatWhereWeChatIsInstalled() {
        LocalServer.signIn("7", "tester");
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // Signature(String) reads the hex text as the certificate's bytes, so the installed
        // package carries the certificate the SDK compares.
        weixin.signatures = new Signature[] {new Signature(WEIXIN_CERT)};
        // Adds the package to the shadow package manager, so lookups for com.tencent.mm find it
        // with its signature.
        shadowOf(CaiboApp.getInstance().getPackageManager()).installPackage(weixin);
        // Built after the install, so the page already sees the package while it sets up.
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wb_share_2_lin).getVisibility());
        // Visibility alone is not enough; a click listener shows the option is wired to act.
        assertTrue(activity.findViewById(R.id.wb_share_2_lin).hasOnClickListeners());
    }
}
