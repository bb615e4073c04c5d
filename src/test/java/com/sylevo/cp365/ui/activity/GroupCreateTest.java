/*
 * Walks the group creation screen with the gallery and crop activities answered by scripted
 * results. It types a name and picks a gallery image, and writes a real 40x40 PNG that comes back
 * as the gallery result. It then moves that file to the crop output path and returns it as the
 * crop result, waits for the upload, picks the only group type and taps 完成. Finally it checks that
 * the create call carries the name, the uploaded logo url and the groupType.
 */
package com.sylevo.cp365.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.rx.LocalServer;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.know.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The group chat job, creating a group: with a name, an avatar picked from the gallery and cropped,
 * and a type picked from 选择类型, 完成 sends the group with the uploaded avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCreateTest {
    @Rule
    public LocalServer server = new LocalServer();

    @Test
    public void aNamedGroupWithAnAvatarAndATypeIsCreated() throws Exception {
        LocalServer.signIn("7", "tester");
        server.answer("/api/chatGroup/getPrice", "{\"code\":\"0\",\"data\":{\"typeList\":["
                + "{\"typeName\":\"免费群\",\"groupType\":\"1\",\"payFlag\":\"0\"}]}}");
        server.answer("/uploadPic", "{\"url\":\"http://file.example/logo.jpg\",\"leng\":1}");
        server.answer("/api/chatGroup/create", "{\"code\":\"0\",\"msg\":\"创建成功\"}");
        GroupCreateActivity screen = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();
        // Both the newer and the older image read permission are granted, so the gallery pick goes
        // ahead whichever one is checked.
        shadowOf(screen).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((EditText) screen.findViewById(R.id.name)).setText("Derby fans");

        // Tapping the avatar row opens a dialog, and its gallery entry starts the picker for a
        // result.
        screen.findViewById(R.id.nike_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        // A real PNG is written so that the Uri returned as the gallery result points at decodable
        // content.
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The gallery result makes the screen start UCrop for a result, and that intent names
        // where the crop is to be written.
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Moving the photo to the requested output path makes the crop result point at an existing
        // file.
        photo.renameTo(new File(cropped.getPath()));
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // the avatar (the binding's groupAvatar) is hidden while it uploads and shows once the upload answered
        LocalServer.until(() -> screen.findViewById(R.id.group_type_arrow).getVisibility() == View.VISIBLE);

        TextView type = screen.findViewById(R.id.group_type_hint);
        // Before a type is chosen, the hint reads 选择类型.
        assertEquals("选择类型", type.getText().toString());
        // a tap before the types arrived asks for them again; the picker opens on a tap after
        LocalServer.until(() -> {
            type.performClick();
            return ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_right) != null;
        });
        // btn_right confirms the picker's choice. With one type scripted, that is 免费群 with
        // groupType 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertEquals("免费群", type.getText().toString());
        LocalServer.withText(screen.getWindow().getDecorView(), "完成").performClick();
        // The create call is polled for before its parameters are read.
        LocalServer.until(() -> server.lastCall("/api/chatGroup/create") != null);
        assertEquals("Derby fans", server.lastCall("/api/chatGroup/create").get("name"));
        // The logo is the url from the /uploadPic answer, which shows that the uploaded avatar,
        // not the local file, goes to create.
        assertEquals("http://file.example/logo.jpg", server.lastCall("/api/chatGroup/create").get("logo"));
        assertEquals("1", server.lastCall("/api/chatGroup/create").get("groupType"));
    }
}
