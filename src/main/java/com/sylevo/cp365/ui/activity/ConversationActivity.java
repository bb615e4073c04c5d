package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityConversationBinding;
import com.sylevo.cp365.caibodata.ExpertsAnswerEvaluateBean;

import java.util.Collections;

/**
 * One question-and-answer conversation with an expert. It may be started from the application
 * context (a push), so it always runs in a new task. The title shows the other side's name and
 * the list starts with the question that the consultations list gives (a push gives none); the
 * code names no request for the conversation's messages, so the answer and the input stand as
 * laid out.
 */
public class ConversationActivity extends BaseActivity {
    private ActivityConversationBinding binding;
    private String answerId;
    private String expertsName;
    private String nickName;

    public static void start(Context context, ExpertsAnswerEvaluateBean.DataBean expert) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("answerId", expert.getAnswer_id());
        intent.putExtra("expertsName", expert.getExperts_name());
        intent.putExtra("nickName", expert.getNick_name_new());
        intent.putExtra("issueContent", expert.getIssue_content());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        answerId = getIntent().getStringExtra("answerId");
        expertsName = getIntent().getStringExtra("expertsName");
        nickName = getIntent().getStringExtra("nickName");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);
        setTitle(TextUtils.isEmpty(nickName) ? expertsName : nickName);
        String question = getIntent().getStringExtra("issueContent");
        if (!TextUtils.isEmpty(question)) {
            binding.conversationListView.setAdapter(new ArrayAdapter<>(this,
                    android.R.layout.simple_list_item_1, Collections.singletonList(question)));
        }
    }
}
