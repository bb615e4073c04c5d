package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.lottery2.LotteryViews;
import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ActivityLiveBinding;
import com.sylevo.know.R;
import com.valrovo.corelib.util.encryp.CipherUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        server.answer("giveGiftToAnchor", params -> "{\"code\":\"0000\",\"sign\":\"" + LotteryViews.md5Hex("0000"
                + CipherUtil.getInstance().getChargeKey() + params.get("math_num")) + "\"}");
        LiveActivity.launchLiveRoom(CaiboApp.getInstance(), "v31", "r88", "p5", true, "", "", "");
        LiveActivity room = Robolectric.buildActivity(LiveActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        TextView host = room.findViewById(R.id.live_hostname_tv);
        RecyclerView chat = room.findViewById(R.id.chat_recyclerView);
        // the chat list ends in one closing row of its own
        LocalServer.until(() -> "Anchor Li".equals(host.getText().toString()) && chat.getAdapter().getItemCount() == 2);
        assertTrue(server.called("getLiveDetails", "roomID=r88", "placeID=p5"));

        ActivityLiveBinding binding = DataBindingUtil.findBinding(host);
        binding.textViewSlot30.performClick();
        LocalServer.until(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("anchor5", server.lastCall("userAttention").get("attenUserName"));

        binding.imageViewSlot96.performClick();
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null
                && LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rose") != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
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
        RecyclerView.ViewHolder row = rows.createViewHolder(chat, rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);
        TextView text = row.itemView.findViewById(R.id.tv_msg_content);
        assertTrue(text.getText().toString().contains("Go go go"));
        rows.bindViewHolder(row, 1);
        assertEquals("", text.getText().toString());
    }
}
