/*
 * Exercises the live room screen and the gift sheet of a match room; each test signs in and stubs
 * the room endpoints before a screen opens. The first test follows one room from launchLiveRoom
 * through the host and chat load, a follow and a gift. The second binds the chat adapter's rows by
 * hand to check that a reused row drops the earlier message. The third opens a match analysis
 * screen, gives its first page room info and opens the gift popup to reach the VIP gifts.
 * Activities are built from the intent the launch helper started on the application.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.lottery2.LotteryViews;
import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ActivityLiveBinding;
import com.sylevo.cp365.caibodata.PayMatchData;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.know.R;
import com.valrovo.corelib.util.encryp.CipherUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The live room job: a room opened from the live list shows its host and chat history; the host
 * can be followed, and a gift picked in the gift sheet goes to the host for this room's video.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void theRoomShowsItsHostAndChatAndTakesAFollowAndAGift() {
        LocalServer.signIn("7", "tester");
        server.answer("getLiveDetails", "{\"code\":\"0000\",\"dataList\":{\"user_name\":\"anchor5\","
                + "\"nick_name\":\"Anchor Li\",\"like_count\":\"12\"}}");
        server.answer("findHdTencentMsgList", "{\"code\":\"0000\",\"data\":[{\"push_status\":\"1\","
                + "\"push_params\":{\"show_name\":\"Bob\",\"user_name\":\"bob\",\"content\":\"Go go go\"}}]}");
        server.answer("userAttention", "{\"code\":\"0000\"}");
        server.answer("findHdGiftList", "{\"code\":\"0000\",\"data\":{\"EXPERTS_NICK_NAME\":\"Anchor Li\","
                + "\"gift_list\":[{\"GIFT_ID\":\"g3\",\"GIFT_NAME\":\"Rose\",\"GIFT_CRYSTAL\":\"1\"}]}}");
        // The sign is rebuilt for each request as the md5 hex of 0000, the charge key and that
        // request's math_num, so it matches whatever math_num the client sends.
        server.answer("giveGiftToAnchor", params -> "{\"code\":\"0000\",\"sign\":\"" + LotteryViews.md5Hex("0000"
                + CipherUtil.getInstance().getChargeKey() + params.get("math_num")) + "\"}");
        // v31, r88 and p5 come back in the asserts below as video_id, roomID and placeID; the
        // trailing arguments are left empty.
        LiveActivity.launchLiveRoom(CaiboApp.getInstance(), "v31", "r88", "p5", true, "", "", "");
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        TextView host = room.findViewById(R.id.live_hostname_tv);
        RecyclerView chat = room.findViewById(R.id.chat_recyclerView);
        // the chat list ends in one closing row of its own
        LocalServer.until(() -> "Anchor Li".equals(host.getText().toString()) && chat.getAdapter().getItemCount() == 2);
        assertTrue(server.called("getLiveDetails", "roomID=r88", "placeID=p5"));

        // findBinding on a view of the inflated layout returns the screen's binding, whose fields
        // reach the slot views by their binding names.
        ActivityLiveBinding binding = DataBindingUtil.findBinding(host);
        binding.textViewSlot30.performClick();
        LocalServer.until(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        // attenUserName is the host's user_name from getLiveDetails, anchor5, not its nickname.
        assertEquals("anchor5", server.lastCall("userAttention").get("attenUserName"));

        // This slot opens the gift sheet as a dialog, and the wait holds until the stubbed Rose
        // gift is listed in it.
        binding.imageViewSlot96.performClick();
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null
                && LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rose") != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The gift row is selected before 打赏 is tapped, so the gift sent is g3.
        LocalServer.tap(sheet.findViewById(R.id.gift_layout));
        LocalServer.withText(sheet, "打赏").performClick();
        LocalServer.until(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("v31", server.lastCall("giveGiftToAnchor").get("video_id"));
        assertEquals("g3", server.lastCall("giveGiftToAnchor").get("gift_id"));
    }

    @Test
    public void theClosingRowOfTheChatShowsNoMessageOfAnEarlierRow() {
        LocalServer.signIn("7", "tester");
        server.answer("getLiveDetails", "{\"code\":\"0000\",\"dataList\":{\"user_name\":\"anchor5\","
                + "\"nick_name\":\"Anchor Li\"}}");
        server.answer("findHdTencentMsgList", "{\"code\":\"0000\",\"data\":[{\"push_status\":\"1\","
                + "\"push_params\":{\"show_name\":\"Bob\",\"user_name\":\"bob\",\"content\":\"Go go go\"}}]}");
        LiveActivity.launchLiveRoom(CaiboApp.getInstance(), "v31", "r88", "p5", true, "", "", "");
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        RecyclerView chat = room.findViewById(R.id.chat_recyclerView);
        LocalServer.until(() -> chat.getAdapter().getItemCount() == 2);

        // the row that showed the message, scrolled away, comes back as the closing row
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) chat.getAdapter();
        // A holder made outside the list lets one row be bound to two positions in turn, the way a
        // recycled row is.
        RecyclerView.ViewHolder row = rows.createViewHolder(chat, rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);
        TextView text = row.itemView.findViewById(R.id.tv_msg_content);
        assertTrue(text.getText().toString().contains("Go go go"));
        rows.bindViewHolder(row, 1);
        // Binding position 1, the closing row, must clear the text that position 0 left in the
        // same holder.
        assertEquals("", text.getText().toString());
    }

    /**
     * A fixed phone-size configuration gives views real pixel sizes, so the header's gift icon can
     * be laid out on screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theMatchRoomsGiftSheetListsItsVipGifts() {
        LocalServer.signIn("7", "tester");
        server.answer("getHDMatchByPlayIdType", "{\"code\":\"0000\",\"data\":{\"home_name\":\"皇马\",\"guest_name\":\"巴萨\","
                + "\"match_id\":\"901\",\"match_status\":\"2\",\"match_date\":\"2024-05-06\",\"match_time\":\"20:00\"}}");
        server.answer("GetSeasonZcInfoById", "{\"code\":\"0000\",\"data\":{\"playId\":\"901\",\"matchStatus\":\"2\"}}");
        // Two tab entries in the stub give the pager two pages, which the wait below counts.
        server.answer("getMatchShowTab", "{\"code\":\"0000\",\"tzTab\":\"62\",\"data\":[{\"id\":\"62\"},{\"id\":\"41\"}]}");
        // gift_auth 2 requests the VIP list and gets Crown; any other value gets Rose, so each
        // tab's content can be told apart.
        server.answer("getLiveGiftList", params -> "{\"code\":\"0000\",\"data\":[{\"GIFT_ID\":\"g3\",\"GIFT_NAME\":"
                + ("2".equals(params.get("gift_auth")) ? "\"Crown\",\"GIFT_AUTH\":\"2\"}]}" : "\"Rose\"}]}"));
        MatchAnalysisActivity.start(CaiboApp.getInstance(), 1, "901", 1);
        ActivityController<MatchAnalysisActivity> controller = Robolectric.buildActivity(MatchAnalysisActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup();
        MatchAnalysisActivity match = controller.get();
        ViewPager pager = match.findViewById(R.id.viewPager);
        LocalServer.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // left and come back to: the chat bar's endless flip stays off
        controller.pause().resume();
        // The page at position 0 is shown and its fragment from the adapter is handed room r1 and
        // place p1 directly, which brings up the header's gift icon.
        pager.setCurrentItem(0, false);
        ((LiveObsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0))
                .onRoomInfoReceived("r1", "p1", true, new PayMatchData(0, ""), 1);
        View gift = match.findViewById(R.id.header_include).findViewById(R.id.icon_gift);
        LocalServer.until(() -> LocalServer.onScreen(gift));
        LocalServer.tapShown(gift);
        // Here the gift sheet is a popup window, not a dialog as in the room test, so it is read
        // from the application's latest popup.
        View sheet = shadowOf(CaiboApp.getInstance()).getLatestPopupWindow().getContentView();
        LocalServer.until(() -> LocalServer.withText(sheet, "Rose") != null);
        // the VIP tab lists the VIP gifts
        LocalServer.until(() -> {
            // The tap sits inside the condition, so the VIP tab is tapped again on each check
            // until Crown is listed.
            LocalServer.tap(sheet.findViewById(R.id.vip));
            return LocalServer.withText(sheet, "Crown") != null;
        });
        // The controller is taken through pause, stop and destroy, so the screen's lifecycle ends
        // within this test.
        controller.pause().stop().destroy();
    }
}
