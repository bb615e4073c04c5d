package com.sylevo.caibo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.sylevo.caibo.R;

/**
 * The page of one microblog topic, named by the caller (a match, an issue's forecast, a draw's
 * theme): the topic as its title, and the title bar's write button starts a post in it.
 */
public class TimeLineTopicActivity extends BaseActivity {
    String topic;

    public static Intent newIntent(Context context, String arg1) {
        Intent intent = new Intent(context, TimeLineTopicActivity.class);
        intent.putExtra("arg1", arg1);
        return intent;
    }

    public static Intent createIntent(Context context, String text) {
        return newIntent(context, text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topic = "#" + getIntent().getStringExtra("arg1") + "#";
        TextView topicText = new TextView(this);
        topicText.setId(android.R.id.text1);
        topicText.setGravity(Gravity.CENTER);
        topicText.setText(topic);
        setContentView(topicText);
        setTitle(topic);
        setTitleLeftImageButton(R.drawable.title_btn_back, backClickListener);
        setTitleRightImageButton(R.drawable.title_btn_write_bg, v -> {
            if (!isLogin()) {
                showNotLoginToast(context);
                return;
            }
            startActivity(SendblogActivity.getNewBlog(this, topic));
        });
    }
}
