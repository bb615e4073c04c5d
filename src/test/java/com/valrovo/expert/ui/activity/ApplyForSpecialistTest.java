package com.valrovo.expert.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.rx.LocalServer;

import com.sylevo.caibo.activity.ExpertApplyTransActivity;
import com.sylevo.cp365.service.ExpertSignIn;
import com.valrovo.expert.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The apply-to-be-an-expert job: with a type, a cropped head picture, a name, an introduction of
 * at least 30 characters and a reason, submitting uploads the picture and the application goes to
 * the server with it; the server's answer comes back to the form. Backing out of the hand-over
 * page leaves the form open.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyForSpecialistTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void applicationGoesInWithTheHeadPicture() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        server.answer("/uploadPic", "{\"url\":\"http://img.example/head.jpg\"}")
                .answer("zjtjExpertApply", "{\"resultCode\":\"0000\",\"resultDesc\":\"ok\"}");
        ApplyForSpecialist form = Robolectric.buildActivity(ApplyForSpecialist.class).setup().get();
        form.findViewById(R.id.apply_for_rb_betting).performClick();
        File head = new File(form.getCacheDir(), "applyCropImage.jpg");
        try (FileOutputStream out = new FileOutputStream(head)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The crop page answers with the cropped picture.
        form.onActivityResult(69, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(head)));
        ((EditText) form.findViewById(R.id.apply_for_name_edit)).setText("Old Wang");
        ((EditText) form.findViewById(R.id.apply_for_introduce_edit)).setText("Ten years of reading the league tables, thirty at least.");
        ((EditText) form.findViewById(R.id.apply_for_reason_edit)).setText("Share picks");
        View submit = form.findViewById(R.id.apply_for_specialist_btn);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();

        LocalServer.until(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        Intent handOver = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ExpertApplyTransActivity.class.getName(), handOver.getComponent().getClassName());
        ActivityController<ExpertApplyTransActivity> trans = Robolectric.buildActivity(ExpertApplyTransActivity.class, handOver).setup();
        LocalServer.until(() -> trans.get().isFinishing());

        assertTrue(server.called("zjtjExpertApply", "\"expertClassCode\":\"001\"", "\"expertNickName\":\"Old Wang\"",
                "\"userName\":\"tester\"", "\"headPortrait\":\"http:\\/\\/img.example\\/head.jpg\""));
        assertEquals("0000", shadowOf(trans.get()).getResultIntent().getStringExtra("resultCode"));
    }

    @Test
    public void backFromTheHandOverLeavesTheFormOpen() throws Exception {
        ExpertSignIn.signIn(server, "tester", "\"expertsCodeArray\":\"\"");
        ApplyForSpecialist form = Robolectric.buildActivity(ApplyForSpecialist.class).setup().get();
        // The hand-over page, left by the back button before the server answered, gives no data.
        form.onActivityResult(0, Activity.RESULT_CANCELED, null);

        assertFalse(form.isFinishing());
    }
}
