package com.sylevo.caibo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.clipimg.util.ClipImageUtil;
import com.sylevo.caibo.R;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Clips the head picture that the profile screens took or picked (extra "PATH") to the square in
 * its middle; 确定 leaves it at ClipImageUtil.getClipPath() and answers RESULT_OK, which the caller
 * shows and uploads.
 */
public class ClipHeadImgActivity extends BaseActivity {
    /** Side of the clipped picture, in pixels. */
    private static final int SIZE = 300;

    private Bitmap clipped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clip_head_img_layout);
        setTitle("裁剪头像");
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        clipped = clip(getIntent().getStringExtra("PATH"));
        if (clipped == null) {
            showToast("图片读取失败");
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.clip_head_img)).setImageBitmap(clipped);
        findViewById(R.id.clip_head_ok).setOnClickListener(v -> save());
        findViewById(R.id.clip_head_cancel).setOnClickListener(v -> finish());
    }

    /** The middle square of the picture, scaled to SIZE; null when the file is no picture. */
    private Bitmap clip(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= SIZE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        return Bitmap.createScaledBitmap(square, SIZE, SIZE, true);
    }

    private void save() {
        try (FileOutputStream out = new FileOutputStream(ClipImageUtil.getClipPath())) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showToast("头像保存失败");
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
