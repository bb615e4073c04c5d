package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.LoginCallback;
import app.live.LoginHelper;
import app.rx.LocalServer;

import com.lxj.xpopup.XPopup;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.pop.PopCardView;

import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The one-to-one chat job: a signed-in user, signed in to IM with the account the server gives,
 * opens a chat, sends a text, and sends a card through the card picker (the app's server sends it
 * in the user's name through IM); both show in the chat. A record whose image size gives only its
 * width shows too, and a picker whose cards cannot be loaded says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatC2CActivityTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aTextAndACardSentShowInTheChat() {
        LocalServer.signIn("7", "tester");
        server.answer("tencentLiveAccountNew", "{\"code\":\"0000\",\"data\":{\"identifier\":\"tester\",\"sig\":\"s1\",\"sdkAppId\":\"1400000001\"}}");
        new LoginHelper(CaiboApp.getInstance(), new LoginCallback() {
        }).autoLogin();
        LocalServer.until(TUILogin::isUserLogined);

        ChatC2CActivity.start(CaiboApp.getInstance(), "host1");
        ChatC2CActivity activity = Robolectric.buildActivity(ChatC2CActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        ChatView chat = find(activity.getWindow().getDecorView(), ChatView.class, null);
        find(chat, EditText.class, null).setText("hello host");
        find(chat, TextView.class, "发送").performClick();
        LocalServer.until(() -> find(chat, TextView.class, "hello host") != null);

        server.answer("/api/keFuPay/getGoodsSubType", "{\"code\":\"0\",\"data\":[{\"title\":\"Plans\",\"subTypeId\":\"1001-1\","
                + "\"goodsList\":[{\"name\":\"Weekly plan\",\"content1\":\"ten matches\",\"content2\":\"88\",\"goodsId\":\"g1\"}]}]}");
        // As the app's server does, the card goes through IM in the user's name.
        server.answer("sendTencentMsg", params -> {
            TIMCustomElem card = new TIMCustomElem();
            card.setData(params.get("content").getBytes(StandardCharsets.UTF_8));
            TIMMessage message = new TIMMessage();
            message.addElement(card);
            TIMManager.getInstance().deliver(TIMConversationType.C2C, params.get("toAccount"), params.get("fromAccount"), message);
            return "{\"code\":\"0000\"}";
        });
        // Nothing in the code opens the card picker (the kit's input panel that did is not here), so
        // it is opened directly, as a shortcut would.
        PopCardView picker = new PopCardView(activity, "1001", "host1");
        picker.setChatLayout(chat);
        new XPopup.Builder(activity).asCustom(picker).show();
        RecyclerView goods = picker.findViewById(R.id.list);
        LocalServer.until(() -> goods.findViewHolderForAdapterPosition(0) != null);
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_view).performClick();
        picker.findViewById(R.id.send).performClick();
        LocalServer.until(() -> find(chat, TextView.class, "Weekly plan") != null);
        assertNotNull(find(chat, TextView.class, "ten matches"));
        assertNotNull(find(chat, TextView.class, "hello host"));
        assertTrue(server.called("sendTencentMsg", "fromAccount=tester", "toAccount=host1", "msgType=4"));
    }

    @Test
    public void aRecordWhoseImageSizeGivesOnlyTheWidthShowsInTheChat() {
        ChatView chat = openChat();
        TIMCustomElem record = new TIMCustomElem();
        record.setData(("{\"businessID\":\"hd_custom_record\",\"data\":\"{\\\"recordTitle\\\":\\\"Derby tips\\\","
                + "\\\"recordImg\\\":\\\"/pic/derby.png\\\",\\\"recordImgParam\\\":\\\"300\\\"}\"}").getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(record);
        TIMManager.getInstance().deliver(TIMConversationType.C2C, "host1", "host1", message);
        LocalServer.until(() -> find(chat, TextView.class, "Derby tips") != null);
    }

    @Test
    public void whenTheCardsCannotBeLoadedThePickerSaysSo() {
        ChatView chat = openChat();
        PopCardView picker = new PopCardView(chat.getContext(), "1001", "host1");
        picker.setChatLayout(chat);
        new XPopup.Builder(chat.getContext()).asCustom(picker).show();
        LocalServer.until(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.called("/api/keFuPay/getGoodsSubType"));
    }

    /** Signs tester in, to IM too, and opens the chat with host1. */
    private ChatView openChat() {
        LocalServer.signIn("7", "tester");
        server.answer("tencentLiveAccountNew", "{\"code\":\"0000\",\"data\":{\"identifier\":\"tester\",\"sig\":\"s1\",\"sdkAppId\":\"1400000001\"}}");
        new LoginHelper(CaiboApp.getInstance(), new LoginCallback() {
        }).autoLogin();
        LocalServer.until(TUILogin::isUserLogined);
        ChatC2CActivity.start(CaiboApp.getInstance(), "host1");
        ChatC2CActivity activity = Robolectric.buildActivity(ChatC2CActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        return find(activity.getWindow().getDecorView(), ChatView.class, null);
    }

    /** The first view of type in root's tree; with text given, the text view (not input) showing it. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null
                || !(root instanceof EditText) && text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
