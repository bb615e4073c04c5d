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
    @Rule
    public LocalServer server = new LocalServer();

    /** The address book: one contact with one number. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.RawContacts.CONTENT_URI)) {
                cursor.addRow(new Object[] {1, 0});
            } else if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                cursor.addRow(new Object[] {"Li Lei"});
            } else {
                cursor.addRow(new Object[] {"138 0013 8000", 2});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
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
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(CaiboApp.getInstance()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity activity = Robolectric.buildActivity(InvitationActivity.class,
                new Intent(CaiboApp.getInstance(), InvitationActivity.class)
                        .putExtra("key_type", "0").putExtra("key_share_text", "come and play")).setup().get();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        LocalServer.until(() -> list.getChildCount() == 1);
        TextView invite = list.getChildAt(0).findViewById(R.id.action_button);
        assertEquals("邀请", invite.getText().toString());

        // This host has no SMS service, so the phone's report that the text went out is sent
        // here, as ContactFragment builds it.
        Intent sent = new Intent(activity.getString(R.string.action_send_sms))
                .putExtra("phone", "13800138000").putExtra("type", 0);
        shadowOf(CaiboApp.getInstance()).clearStartedServices();
        activity.sendOrderedBroadcast(sent, null, null, null, Activity.RESULT_OK, null, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent save = shadowOf(CaiboApp.getInstance()).getNextStartedService();
        Robolectric.buildIntentService(SaveInvitedPhoneNumService.class, save).create().handleIntent();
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
        LocalServer.until(() -> list.getChildCount() == 1);

        // The number is saved as invited, and the newbie red packet dialog's event follows.
        PreferenceHelper.putString(CaiboApp.getInstance(), "key_red_packet_invited", "13800138000");
        EventBus.getDefault().post(new EmptyModelEvent());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        LocalServer.until(() -> "重新邀请".equals(((TextView) list.getChildAt(0).findViewById(R.id.action_button)).getText().toString()));
    }

    @Test
    public void anEarnedChanceDrawsTheServersPrize() {
        LocalServer.signIn("7", "tester");
        StringBuilder bonus = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            bonus.append(i > 1 ? "," : "").append("{\"key\":\"").append(i).append("\"}");
        }
        server.answer("getReceiveHome", "{\"inviteList\":[{\"nickName\":\"Li Lei\",\"createTime\":\"2026-12-16\"}],"
                + "\"bonusList\":[" + bonus + "],\"number\":\"1\"}");
        server.answer("getStartDraw", "{\"status\":\"0000\",\"message\":\"ok\",\"number\":\"0\",\"key\":\"3\"}");
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        ReceiveRewardFragment reward = null;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReceiveRewardFragment) {
                reward = (ReceiveRewardFragment) fragment;
            }
        }
        ReceiveRewardFragment page = reward;
        LocalServer.until(() -> page.titleView != null && "恭喜您邀请好友成功!".equals(page.titleView.getText().toString()));
        assertTrue(server.called("getReceiveHome", "userName=tester", "userId=7"));
        // Each cell of the wheel shows its prize.
        assertEquals("3元", page.buttons.get(2).getText().toString());

        page.actionButton.performClick();
        LocalServer.until(() -> page.targetIndex == 2);
        assertTrue(server.called("getStartDraw", "userName=tester", "userId=7"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20));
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
        assertFalse(page.actionButton.isEnabled());
        LocalServer.until(() -> server.called("getStartDraw", "userName=tester", "userId=7"));
        // the server gives no prize: the wheel stops and the button is there for another draw
        LocalServer.until(() -> page.actionButton.isEnabled());
    }

    @Test
    public void theInvitePageSharesTheRewardAndWaitingOrdersListTheFriends() {
        LocalServer.signIn("7", "tester");
        server.answer("getConstants", "{\"code\":\"0000\",\"data\":{\"inviteDescription\":\"20-5\"}}");
        CaiboApp.getInstance().fetchAppConfig();
        LocalServer.until(() -> "20-5".equals(PreferenceHelper.getString2(CaiboApp.getInstance(), "key_invite_money")));
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        String reward = "每邀请一位新用户，你最高获得20元现金，好友可领5元大礼包";
        assertEquals(reward, ((TextView) activity.findViewById(R.id.invitefriend_tv_rule)).getText().toString());
        activity.findViewById(R.id.invitefriend_btn_invite).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_share_to_weibo).getVisibility());
        activity.findViewById(R.id.wb_share_3_lin).performClick();
        Intent weibo = shadowOf(activity).getNextStartedActivity();
        assertEquals("邀请好友赢彩金 " + reward, weibo.getStringExtra("content"));

        server.answer("getHdWaitOrderList", "{\"code\":\"0000\",\"data\":[{\"USER_MOBILE\":\"138****8000\",\"CREATE_TIME\":\"2026-12-16 10:00\"}]}");
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        invite.findViewById(R.id.wait_order_tv).performClick();
        WaitOrderActivity orders = Robolectric.buildActivity(WaitOrderActivity.class, shadowOf(invite).getNextStartedActivity()).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        LocalServer.until(() -> list.getChildCount() > 1);
        assertTrue(server.called("getHdWaitOrderList", "userName=tester", "curr=1", "pageSize=20"));
        assertEquals("138****8000", ((TextView) list.getChildAt(0).findViewById(R.id.user_mobile_text)).getText().toString());
        assertEquals("2026-12-16 10:00", ((TextView) list.getChildAt(0).findViewById(R.id.create_time_text)).getText().toString());
    }
}
