package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;
import com.valrovo.expert.ui.activity.BallBettingDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The paid Q&A job: the user's consultations list shows each question that the server gives,
 * with its time, and a question opens its conversation, which shows it; with none, 去提问 takes the
 * user to the experts to ask (at phone size, by finger); a question asked of an
 * expert, published and paid for, goes to the server with its text and answer time, and the reply
 * shows. The home's 问答 channel lists the experts; a finger on a row's expert opens that expert's
 * page, and a row's 文字提问 opens the ask screen. A rating given before the comment tags arrive is
 * sent with the comment.
 */
@RunWith(RobolectricTestRunner.class)
public class AskAnswerListTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void consultationsShowTheQuestions() {
        LocalServer.signIn("7", "tester");
        server.answer("findExpertsAnswerList", "{\"code\":\"0000\",\"data\":[{\"answer_id\":\"9\",\"experts_name\":\"wang\","
                + "\"nick_name\":\"Old Wang\",\"nick_name_new\":\"Old Wang\",\"status\":\"1\",\"issue_content\":\"Who wins the derby?\","
                + "\"create_time\":\"2024-10-01 10:00\"}]}");
        AskAnswerListActivity.start(CaiboApp.getInstance());
        AskAnswerListActivity activity = Robolectric.buildActivity(AskAnswerListActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // the question's row, not the loading footer that holds the first place before the answer
        LocalServer.until(() -> LocalServer.withText(list, "Who wins the derby?") != null);

        assertTrue(server.called("findExpertsAnswerList", "find_type=1", "user_name=tester"));
        assertEquals("Who wins the derby?", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_content)).getText().toString());
        assertEquals("咨询时间：2024-10-01 10:00", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_time)).getText().toString());

        // A tap on the question's text opens its conversation, titled with the other side's name,
        // which starts with the question.
        LocalServer.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("9", opened.getStringExtra("answerId"));
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, opened).setup().get();
        assertEquals("Old Wang", ((TextView) conversation.findViewById(R.id.treasuretitle)).getText().toString());
        ListView messages = conversation.findViewById(R.id.conversation_listView);
        LocalServer.until(() -> messages.getChildCount() > 0);
        assertEquals("Who wins the derby?", ((TextView) messages.getChildAt(0)).getText().toString());
        assertTrue(messages.getChildAt(0).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void noConsultationsOfferToAsk() {
        LocalServer.signIn("7", "tester");
        server.answer("findExpertsAnswerList", "{\"code\":\"0000\",\"data\":[]}");
        AskAnswerListActivity.start(CaiboApp.getInstance());
        AskAnswerListActivity activity = Robolectric.buildActivity(AskAnswerListActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        TextView ask = activity.findViewById(R.id.tv_go_ask);
        LocalServer.until(() -> ask.isShown());

        assertTrue(LocalServer.onScreen(ask));
        LocalServer.tap(ask);
        Intent experts = shadowOf(activity).getNextStartedActivity();
        assertEquals(BallHomeTabActivity.class.getName(), experts.getComponent().getClassName());
        assertEquals(0, experts.getIntExtra("tab_position", -1));
        assertEquals(4, experts.getIntExtra("tab_position_item", -1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void expertsChannelOpensTheAskScreen() {
        LocalServer.signIn("7", "tester");
        server.answer("findHdChannelDetail", "{\"code\":\"0000\",\"data\":[{\"channel_id\":\"c1\",\"channel_name\":\"直播\","
                + "\"channal_params\":\"4\"},{\"channel_id\":\"c2\",\"channel_name\":\"问答\",\"channal_params\":\"5\"}]}")
                .answer("findExpertsAnswerStatusList", "{\"code\":\"0000\",\"data\":[{\"experts_name\":\"wang\","
                        + "\"experts_nick_name\":\"Old Wang\",\"msg_status\":\"0\",\"voice_status\":\"1\","
                        + "\"msg_price_homepage_message\":\"10球币/次\"}]}");
        BallHomeTabActivity home = Robolectric.buildActivity(BallHomeTabActivity.class).setup().get();
        View page = home.getWindow().getDecorView();
        LocalServer.until(() -> LocalServer.withText(page, "问答") != null);
        LocalServer.tap(LocalServer.withText(page, "问答"));
        // the expert's row, not the loading footer that holds the first place before the answer
        LocalServer.until(() -> LocalServer.shows(page, "Old Wang"));

        // a finger on the row's expert opens that expert's page
        LocalServer.tapShown(LocalServer.withText(page, "Old Wang"));
        assertEquals("wang", LocalServer.started(BallBettingDetailActivity.class).getStringExtra("EXPERTSNAME"));

        View ask = LocalServer.withText(page, "文字提问");
        assertTrue(LocalServer.onScreen(ask));
        LocalServer.tap(ask);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        LocalServer.tap(LocalServer.withText(dialog, "确定"));
        Intent opened = LocalServer.started(AskMatchActivity.class);
        assertEquals("wang", opened.getStringExtra("expertName"));
    }

    @Test
    public void questionIsPublishedAndPaid() {
        LocalServer.signIn("7", "tester");
        server.answer("findHdConfigDataList", "{\"code\":\"0000\",\"defaultPosition\":0,\"data\":[{\"config_data_label\":\"24小时\","
                + "\"config_data_value\":\"24\"}]}")
                .answer("startAnswerInfoVerification", "{\"code\":\"0000\",\"data\":{\"msg_price\":\"10\"}}")
                .answer("startOneToOneAnswerInfo", "{\"code\":\"0000\",\"message\":\"提交成功\",\"data\":{\"mobile_status\":\"1\","
                        + "\"content1\":\"Old Wang answers within a day\"}}");
        // as an expert's ask button opens it
        android.app.Activity expertPage = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AskMatchActivity.start(expertPage, "wang");
        AskMatchActivity ask = Robolectric.buildActivity(AskMatchActivity.class,
                shadowOf(expertPage).getNextStartedActivity()).setup().get();
        LocalServer.until(() -> "24小时".equals(((TextView) ask.findViewById(R.id.p)).getText().toString()));
        ((TextView) ask.findViewById(R.id.k)).setText("Who wins the derby?");
        TextView publish = ask.findViewById(R.id.l);
        assertEquals("发布", publish.getText().toString());
        publish.performClick();
        LocalServer.until(() -> shadowOf(CaiboApp.getInstance()).getLatestPopupWindow() != null);
        LocalServer.withText(shadowOf(CaiboApp.getInstance()).getLatestPopupWindow().getContentView(), "确认支付").performClick();

        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null && LocalServer.withText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Old Wang answers within a day") != null);
        assertTrue(server.called("startOneToOneAnswerInfo", "user_name=tester", "experts_name=wang", "res_time=24",
                "issue_content=Who+wins+the+derby%3F"));
    }

    @Test
    public void aRatingGivenBeforeTheTagsIsSent() {
        LocalServer.signIn("7", "tester");
        server.answer("getAppraiseTab", "{\"code\":\"9999\"}")
                .answer("expertsAnswerEvaluate", "{\"code\":\"0000\"}");
        // as a consultation's 评价 opens it
        android.app.Activity consultations = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AskCommentActivity.start(consultations, "wang", "9");
        AskCommentActivity comment = Robolectric.buildActivity(AskCommentActivity.class,
                shadowOf(consultations).getNextStartedActivity()).setup().get();
        LocalServer.until(() -> server.called("getAppraiseTab"));

        ((RatingBar) comment.findViewById(R.id.ratingBar)).setRating(3);
        comment.findViewById(R.id.tv_submit).performClick();
        LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        LocalServer.until(() -> server.called("expertsAnswerEvaluate", "star=3", "answer_id=9", "experts_name=wang"));
    }
}
