/*
 * Shows a single image full-screen and closes when it is tapped. Callers either build the Intent
 * with createIntent or start it directly with startPreview; both put the image address under the
 * "imgUrl" extra that onCreate reads back.
 */
package com.valrovo.expert.photoview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrovo.expert.R;
import com.valrovo.expert.ui.activity.BaseActivity;

import app.image.ImageLoader;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片显示
 */
public class PicPreviewActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    String imgUrl = "";

    public static Intent createIntent(Context context, String imgUrl) {
        Intent intent = new Intent(context, PicPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", imgUrl);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity context, such as
        // an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void startPreview(Context context, String imgUrl) {
        Intent intent = new Intent(context, PicPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", imgUrl);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_preview);

        Bundle bundle = getIntent().getExtras();
        // Without extras, imgUrl keeps its field initializer; a bundle lacking the key yields null
        // from getString.
        if (bundle != null) {
            imgUrl = bundle.getString("imgUrl");
        }

        PhotoView photoView = findViewById(R.id.photo_view);
        ImageLoader.loadImageSilently(photoView.getContext(), imgUrl, photoView, R.drawable.bg_expert_spec, -1);

        // Tapping the image closes the preview.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
