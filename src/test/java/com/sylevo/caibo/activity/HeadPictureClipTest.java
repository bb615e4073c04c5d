package com.sylevo.caibo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.clipimg.util.ClipImageUtil;
import com.clipimg.util.PhotoUtil;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The head picture job: the photo that the profile screens hand to the clip screen comes back as
 * its middle square at the clip path, which they then show and upload.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadPictureClipTest {
    @Test
    public void photoIsClippedToASquareAtTheClipPath() throws Exception {
        String path = PhotoUtil.getPhotoPath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(CaiboApp.getInstance(), ClipHeadImgActivity.class);
        intent.putExtra("PATH", path);
        ClipHeadImgActivity activity = Robolectric.buildActivity(ClipHeadImgActivity.class, intent).setup().get();

        activity.findViewById(R.id.clip_head_ok).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap clipped = BitmapFactory.decodeFile(ClipImageUtil.getClipPath());
        assertEquals(300, clipped.getWidth());
        assertEquals(300, clipped.getHeight());
    }
}
