package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylevo.cp365.caibodata.ExpertsAnswerEvaluateBean;

/**
 * One question-and-answer conversation with an expert. It may be started from the application
 * context (a push), so it always runs in a new task.
 */
public class ConversationActivity extends BaseActivity {
    private String answerId;
    private String expertsName;
    private String nickName;

    public static void start(Context context, ExpertsAnswerEvaluateBean.DataBean expert) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("answerId", expert.getAnswer_id());
        intent.putExtra("expertsName", expert.getExperts_name());
        intent.putExtra("nickName", expert.getNick_name_new());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        answerId = getIntent().getStringExtra("answerId");
        expertsName = getIntent().getStringExtra("expertsName");
        nickName = getIntent().getStringExtra("nickName");
    }
}
