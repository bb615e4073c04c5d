package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * One topic's page. The id, name, image and introduction come from the list or banner that
 * opened it.
 */
public class TopicActivity extends BaseActivity {
    private String topicId;
    private String topicName;
    private String topicImg;
    private String topicIntro;

    public static void start(Context context, String topicId, String topicName, String topicImg, String topicIntro) {
        Intent intent = new Intent(context, TopicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putString("topicName", topicName);
        bundle.putString("topicImg", topicImg);
        bundle.putString("topicIntro", topicIntro);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            topicId = bundle.getString("topicId");
            topicName = bundle.getString("topicName");
            topicImg = bundle.getString("topicImg");
            topicIntro = bundle.getString("topicIntro");
        }
        setTitle(topicName);
    }
}
