package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.Account;
import com.sylevo.cp365.service.ExpertSignIn;
import com.sylevo.know.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The publishing job: a post written on the publish screen with two pictures picked from the
 * grid's add tile is sent as the user's blog with the uploaded pictures, and the screen reports it
 * published; a vote edited from its 投票 word goes out with the post, and an
 * author who deletes it may relate a plan instead, ticked by a tap on its match line.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPostWithTwoPicturesIsPublished() throws Exception {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        server.answer("/uploadPic", "{\"url\":\"http://file.example/pic.jpg\"}");
        server.answer("publishBlog", "{\"code\":\"0000\"}");
        PublishPostActivity.start(CaiboApp.getInstance());
        PublishPostActivity screen = Robolectric.buildActivity(PublishPostActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        shadowOf(screen).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((EditText) screen.findViewById(R.id.et_content)).setText("Derby tonight, who wins?");

        // two pictures picked from the grid's add tile
        RecyclerView pictures = screen.findViewById(R.id.rv_pic);
        LocalServer.tap(pictures.getChildAt(0).findViewById(R.id.delete_image));
        ClipData picked = null;
        for (String name : new String[] {"home.png", "away.png"}) {
            File photo = new File(screen.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (picked == null) {
                picked = ClipData.newRawUri("", Uri.fromFile(photo));
            } else {
                picked.addItem(new ClipData.Item(Uri.fromFile(photo)));
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pictures.getChildCount());

        LocalServer.tap(screen.findViewById(R.id.tv_publish));
        // the screen closes on its own answer (a screen of an earlier test, answered late, may toast first)
        LocalServer.until(() -> screen.isFinishing() && ShadowToast.showedToast("发表成功"));
        assertEquals("Derby tonight, who wins?", server.lastCall("publishBlog").get("content"));
        assertEquals("http://file.example/pic.jpg|http://file.example/pic.jpg", server.lastCall("publishBlog").get("imageUrl"));
    }

    @Test
    public void aVoteIsPublishedWithThePost() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        server.answer("publishBlog", "{\"code\":\"0000\"}");
        PublishPostActivity screen = withVote();
        ((EditText) screen.findViewById(R.id.et_content)).setText("Who wins?");
        LocalServer.withText(screen.getWindow().getDecorView(), "发表").performClick();
        // the screen closes on its own post's answer
        LocalServer.until(screen::isFinishing);
        assertEquals("Home|@|Away", server.lastCall("publishBlog").get("options"));
    }

    @Test
    public void anAuthorDeletesTheVoteAndRelatesAPlan() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"001\"");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        PublishPostActivity screen = withVote();
        screen.findViewById(R.id.iv_delete_vote).performClick();
        LocalServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertFalse(screen.findViewById(R.id.tv_vote_desc).isShown());

        server.answer("/api/erPlatExperts/findErPlatExpertsInfo", "{\"code\":\"0\",\"data\":{\"expertMap\":{\"expertsName\":\"tester\"},"
                + "\"planMap\":{\"newPlanList\":[{\"recommendTitle\":\"Derby pick\",\"erAgintOrderId\":\"88\",\"lotteryClassCode\":\"201\","
                + "\"matchs\":[{\"matchesId\":\"m1\",\"homeName\":\"Lions\",\"awayName\":\"Tigers\",\"leagueName\":\"Cup\"}]}]}}}");
        LocalServer.withText(screen.getWindow().getDecorView(), "关联方案").performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(RelationPlanActivity.class.getName(), opened.getComponent().getClassName());

        // a plan is ticked by a tap on its match line, and 确定 relates it to the post
        RelationPlanActivity plans = Robolectric.buildActivity(RelationPlanActivity.class, opened).setup().get();
        LocalServer.until(() -> !plans.getOnSaleFragment().getNewPlans().isEmpty());
        // the short list asks for its next page once, which brings the same plan back in its place and
        // hides the list's loading footer (a slow main thread may take both pages in the wait above)
        LocalServer.until(() -> plans.getOnSaleFragment().getView().findViewById(R.id.rl_bg) != null
                && plans.getOnSaleFragment().getView().findViewById(R.id.rl_bg).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        LocalServer.tap(LocalServer.withText(plans.getWindow().getDecorView(), "Lions"));
        assertTrue(plans.getOnSaleFragment().getNewPlans().get(0).isSelect());
        plans.findViewById(R.id.sure).performClick();
        server.answer("publishBlog", "{\"code\":\"0000\"}");
        ((EditText) screen.findViewById(R.id.et_content)).setText("Who wins?");
        screen.findViewById(R.id.tv_publish).performClick();
        // the screen closes on the answer to its own post (one of an earlier test's screen may come first)
        LocalServer.until(screen::isFinishing);
        assertEquals("88", server.lastCall("publishBlog").get("agintOrderIds"));
    }

    @Test
    public void aTypoIsDeletedFromAPostInATopic() {
        LocalServer.signIn("7", "tester");
        Account account = CaiboApp.getInstance().getCurrentAccount();
        account.isBindMobile = "1";
        CaiboApp.getInstance().getAccountService().saveAccount(account);
        server.answer("publishBlog", "{\"code\":\"0000\"}");
        PublishPostActivity.start(CaiboApp.getInstance(), "Derby", "9");
        PublishPostActivity screen = Robolectric.buildActivity(PublishPostActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        // typed after the topic's title and corrected with the soft keyboard's delete key
        InputConnection keyboard = screen.findViewById(R.id.et_content).onCreateInputConnection(new EditorInfo());
        keyboard.commitText("Who winss", 1);
        keyboard.deleteSurroundingText(1, 0);
        screen.findViewById(R.id.tv_publish).performClick();
        LocalServer.until(screen::isFinishing);
        assertEquals("Who wins", server.lastCall("publishBlog").get("content"));
    }

    @Test
    public void deletingAllTheTextDropsTheTopicShown() {
        LocalServer.signIn("7", "tester");
        PublishPostActivity.start(CaiboApp.getInstance(), "Derby", "9");
        PublishPostActivity screen = Robolectric.buildActivity(PublishPostActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        TextView topic = screen.findViewById(R.id.tv_topic);
        assertEquals("Derby", topic.getText().toString());
        // the topic's title and all the text after it deleted: the post has no topic now
        ((EditText) screen.findViewById(R.id.et_content)).setText("");
        assertEquals("话题", topic.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void removingTheFirstOfTwoPicturesKeepsPublish() throws Exception {
        LocalServer.signIn("7", "tester");
        PublishPostActivity.start(CaiboApp.getInstance());
        PublishPostActivity screen = Robolectric.buildActivity(PublishPostActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        shadowOf(screen).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);

        // two pictures picked from the grid's add tile, no text
        RecyclerView pictures = screen.findViewById(R.id.rv_pic);
        LocalServer.tap(pictures.getChildAt(0).findViewById(R.id.delete_image));
        ClipData picked = null;
        for (String name : new String[] {"home.png", "away.png"}) {
            File photo = new File(screen.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (picked == null) {
                picked = ClipData.newRawUri("", Uri.fromFile(photo));
            } else {
                picked.addItem(new ClipData.Item(Uri.fromFile(photo)));
            }
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();

        // the first picture's remove mark: one picture is left to publish
        LocalServer.tap(pictures.getChildAt(1).findViewById(R.id.pic_image));
        assertEquals(2, pictures.getChildCount());
        assertTrue(screen.findViewById(R.id.tv_publish).isClickable());
    }

    /** Opens the publish screen and adds a vote of two options from its 投票 word. */
    private static PublishPostActivity withVote() {
        PublishPostActivity.start(CaiboApp.getInstance());
        PublishPostActivity screen = Robolectric.buildActivity(PublishPostActivity.class,
                shadowOf(CaiboApp.getInstance()).getNextStartedActivity()).setup().get();
        LocalServer.withText(screen.getWindow().getDecorView(), "投票").performClick();
        VoteEditActivity vote = Robolectric.buildActivity(VoteEditActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView options = vote.findViewById(R.id.recycler_content);
        ((EditText) options.getChildAt(0).findViewById(R.id.content_et)).setText("Home");
        ((EditText) options.getChildAt(1).findViewById(R.id.content_et)).setText("Away");
        vote.findViewById(R.id.right_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("单选  2个选项", ((TextView) screen.findViewById(R.id.tv_vote_desc)).getText().toString());
        return screen;
    }

    /** The earliest deadline the picker offers, the minute an hour from opening, is taken. */
    @Test
    public void theEarliestDeadlineOfferedIsTaken() {
        VoteEditActivity vote = Robolectric.buildActivity(VoteEditActivity.class,
                new Intent(CaiboApp.getInstance(), VoteEditActivity.class)).setup().get();
        java.util.Calendar earliest = java.util.Calendar.getInstance();
        earliest.add(java.util.Calendar.HOUR, 1);
        assertTrue(vote.isDeadlineValid(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(earliest.getTime())));
    }

    /** Turning the month wheel of a 31 January deadline to 2 keeps February, on its last day. */
    @Test
    public void aShorterMonthTurnedToKeepsThatMonth() {
        VoteEditActivity vote = Robolectric.buildActivity(VoteEditActivity.class,
                new Intent(CaiboApp.getInstance(), VoteEditActivity.class)
                        .putExtra("voteDeadline", "2027-01-31 18:30").putExtra("voteOptions", "A|@|B")).setup().get();
        vote.showDatePicker();
        android.view.ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        android.view.ViewGroup wheels = (android.view.ViewGroup) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(1);
        android.widget.NumberPicker month = (android.widget.NumberPicker) wheels.getChildAt(1);
        month.setValue(2);
        shadowOf(month).getOnValueChangeListener().onValueChange(month, 1, 2);
        assertEquals(2, month.getValue());
        assertEquals(28, ((android.widget.NumberPicker) wheels.getChildAt(2)).getValue());
    }
}
