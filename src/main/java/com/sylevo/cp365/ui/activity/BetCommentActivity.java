/*
 * Lets the user score a bet in stars, pick descriptive tags for that score and write a comment,
 * then submits all of it. The server supplies one title and one tag list per score. selectedGroup,
 * the star count minus one, picks which of them are shown, and it is sent back as the score plus
 * one. Tag picks live on the shared SubData objects in tagGroups, are cleared whenever the score
 * changes, and are joined into a comma list on submit. A successful submit posts events carrying
 * the bet id and any returned result, then closes the screen.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityBetCommentBinding;
import com.sylevo.cp365.caibodata.PraiseTabData;
import com.sylevo.cp365.customview.CommonDialog;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagAdapter;

import app.util.ClickThrottle;

import log.Logger;

import java.util.ArrayList;
import java.util.List;

import event.TokenHolder;
import event.CommentResultEvent;

import org.greenrobot.eventbus.EventBus;

import statusbar.StatusBarUtil;

public class BetCommentActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    ActivityBetCommentBinding binding;
    private final int maxLength = 200;
    private String betId;
    /**
     * Indexed by selectedGroup: entry i holds the title and the tags for a score of i + 1.
     */
    private List<String> scoreTitles = new ArrayList<String>();
    private List<List<PraiseTabData.SubData>> tagGroups = new ArrayList<List<PraiseTabData.SubData>>();
    /**
     * Null until initTagFlow runs; the rating listener checks it to know whether the tags have
     * loaded.
     */
    private TagAdapter tagAdapter;
    /**
     * Index 4 is the five-star group. initTagFlow shows it when the tags arrive, unless a score
     * was picked before.
     */
    private int selectedGroup = 4;// 打分选择对应的分组

    public static void start(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        Intent intent = new Intent(context, BetCommentActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bet_comment);
        if (null != getIntent() && getIntent().getExtras() != null) {
            if (getIntent().getExtras().getInt("from") == 1) {
                logHdEvent("already_bought_item_comment");
            }
        }
        initData();
        initView();
    }

    private void initData() {
        // The bet id read here is sent with the comment and posted after a successful submit.
        betId = getIntent().getExtras().getString("id");
        appClient.getAppraiseTab(BetCommentActivity.this, (data) -> {
            if ("0000".equals(data.getCode()) ) {
                tagGroups.clear();
                scoreTitles.clear();
                // scoreTitles becomes the server's own list rather than a copy filled into the old
                // one.
                scoreTitles = data.getText();
                List<List<String>> dataList = data.getData();
                // Each inner string list is wrapped into one group of SubData tags, keeping the
                // server's order.
                for (int i = 0; i < dataList.size(); i++) {
                    tagGroups.add(i, new ArrayList<PraiseTabData.SubData>());
                    for (int j = 0; j < dataList.get(i).size(); j++) {
                        tagGroups.get(i).add(j, new PraiseTabData.SubData(dataList.get(i).get(j)));
                    }
                }
                // initTagFlow shows the group for whatever score is current when the reply
                // arrives.
                initTagFlow();
            }
        }, (error) -> {

        });
    }

    private void  initView(){

        binding.backBtn.setOnClickListener(v -> {
            finish();
        });
        binding.publishBtn.setOnClickListener(v -> {
            // Taps that ClickThrottle reports as fast are dropped.
            if (ClickThrottle.isFastClick()){
                return;
            }
            // Length is measured before trimming, so surrounding spaces count toward the 200
            // limit, while submitComment sends the trimmed text.
            if (binding.commentEdit.getText().toString().length() > 200){
                showToast("帖子最多输入200字");
            }else {
                new CommonDialog.CommonDialogBuilder(this)
                        .setFlags(33)
                        .setTitle("温馨提示")
                        .setMessage("发布后无法修改哦，请确认不要含有方案信息和个人信息")
                        .setLeftButton("取消", dialog -> {
                            logHdEventWithValue("comment_publish", "取消");
                            dialog.dismiss();
                        })
                        .setRightButton("确认发布", dialog -> {
                            logHdEventWithValue("comment_publish", "确认发布");
                            dialog.dismiss();
                            submitComment();
                        }).build().show();
            }
        });

        // Focus and the soft keyboard go to the comment box when the screen opens.
        binding.commentEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.commentEdit, InputMethodManager.SHOW_IMPLICIT);

        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Rounds half up to whole stars; for example 3.5 becomes 4 and selects group 3.
                int intRating = (int) (rating + 0.5);
                Logger.logMessage("rating is " + intRating);
                logHdEvent("comment_finish_score");
                if (rating > 0) {
                    selectedGroup = (int) (rating + 0.5) - 1;
                    // Until initData has filled tagGroups, scoreTitles and tagAdapter, only the
                    // score is kept.
                    if (tagAdapter == null) {
                        return;
                    }
                    List<PraiseTabData.SubData> selectedTag = tagGroups.get(selectedGroup);
                    // Changing the score clears tag picks in every group, so at submit time only
                    // tags of the current score can be selected.
                    for (List<PraiseTabData.SubData> sublist : tagGroups){
                        for (PraiseTabData.SubData subData : sublist){
                            subData.setSelected(false);
                        }
                    }
                    tagAdapter.setData(selectedTag);
                    binding.scoreText.setText(scoreTitles.get(selectedGroup));
                } else {
                    // A rating of zero is pushed back to one star, so a score of zero is never
                    // kept.
                    binding.ratingBar.setRating(1);
                }
            }
        });
    }

    private void initTagFlow() {
        // Uses selectedGroup, which is either its default or a score picked while the tags were
        // loading.
        binding.scoreText.setText(scoreTitles.get(selectedGroup));
        tagAdapter = new TagAdapter<PraiseTabData.SubData>(tagGroups.get(selectedGroup)) {
            @Override
            public View getView(FlowLayout parent, int position, PraiseTabData.SubData data) {
                View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.fragment_item_tags, binding.tagFlowLayout, false);
                RelativeLayout nameLayout = (RelativeLayout) view.findViewById(R.id.name_rl);
                TextView nameTextView = (TextView) view.findViewById(R.id.name);
                nameTextView.setText(data.getLable());
                // Selected tags get red text and the selected background; the others get dark grey
                // text and the unselected background.
                if (data.isSelected()) {
                    nameTextView.setTextColor(Color.parseColor("#F44444"));
                    nameLayout.setBackgroundResource(R.drawable.app_person_tag_selected);
                } else {
                    nameTextView.setTextColor(Color.parseColor("#333333"));
                    nameLayout.setBackgroundResource(R.drawable.app_person_tag_unselected);
                }
                return view;
            }
        };

        binding.tagFlowLayout.setAdapter(tagAdapter);
        // A tap toggles the tag in the group now shown and redraws it; returning true marks the
        // click as handled.
        binding.tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            tagGroups.get(selectedGroup).get(position).setSelected(!tagGroups.get(selectedGroup).get(position).isSelected());
            tagAdapter.notifyDataChanged();
            logHdEvent("comment_finish_tag");
            return true;
        });
    }

    private void submitComment() {
        // The button stays disabled while the request runs and is enabled again only on failure,
        // because success closes the screen.
        binding.publishBtn.setEnabled(false);
        // Sends the score as selectedGroup plus one, so group 2 sends "3", and sends the check box
        // as "1" or "0".
        appClient.commitAppraise(BetCommentActivity.this, getUserName(), betId, String.valueOf(selectedGroup + 1), getSelectedTagLabels(),
                binding.commentEdit.getText().toString().trim(), binding.checkBox.isChecked() ? "1" : "0", (data) -> {
                    if ("0000".equals(data.getCode())) {
                        // Every success posts a TokenHolder with the bet id; a CommentResultEvent
                        // follows only when the reply has a non-empty title, otherwise the server
                        // message is shown.
                        EventBus.getDefault().post(new TokenHolder(betId));
                        if (null != data.getData() && !TextUtils.isEmpty(data.getData().getTitle())) {
                            EventBus.getDefault().post(new CommentResultEvent(data.getData().getText(), data.getData().getTitle(), data.getData().getTime()));
                            finish();
                        } else {
                            showToast(data.getMessage());
                            finish();
                        }
                    } else {
                        binding.publishBtn.setEnabled(true);
                        showToast(data.getMessage());
                    }
                }, (error) -> {
                    binding.publishBtn.setEnabled(true);
                });
    }

    private String getSelectedTagLabels() {
        StringBuilder selectedTagsSb = new StringBuilder();
        // Walks every group in order and joins the labels with commas, so picks "A" and "C" give
        // "A,C"; with nothing picked the result is an empty string.
        for (List<PraiseTabData.SubData> list : tagGroups) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelected()) {
                    selectedTagsSb.append(selectedTagsSb.length() == 0 ? list.get(i).getLable() : "," + list.get(i).getLable());
                }
            }
        }
        return selectedTagsSb.toString();
    }
}
