/*
 * Shows a comment form that rates an expert's answer. The panel slides up when opened, and the
 * star rating chooses which group of tags is displayed. Tag groups come from getAppraiseTab, one
 * list per rating. Tapping a tag toggles it. Submitting first shows a confirm dialog, then sends
 * the rating, the selected tags and the trimmed text. A "0000" reply posts EventBus events and
 * closes the screen, and any other outcome re-enables the submit button.
 */
package com.sylevo.cp365.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopuAskCommentBinding;
import com.sylevo.cp365.caibodata.PraiseTabData;
import com.sylevo.cp365.customview.CommonDialog;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagAdapter;

import app.util.ClickThrottle;

import app.util2.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import event.TokenHolder;
import event.CommentResultEvent;

import app.event.QuadRecord;

import org.greenrobot.eventbus.EventBus;

public class AskCommentActivity extends BaseActivity {

    PopuAskCommentBinding binding;
    /**
     * Character limit for the comment, checked only when submitting.
     */
    private final int maxLength = 200;
    private String questionId = "";
    private String expertName = "";
    private TagAdapter tagAdapter;
    private List<String> titles = new ArrayList<>();
    /**
     * Outer index is rating minus one: group 0 for one star up to group 4 for five stars.
     */
    private List<List<PraiseTabData.SubData>> tagGroups = new ArrayList<>();
    /**
     * Defaults to 4, which matches a five-star rating. It is sent to the server as selectedGroup +
     * 1.
     */
    private int selectedGroup = 4;

    public static void start(Context context, String expertName, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("expertName", expertName);
        bundle.putString("id", id);
        Intent intent = new Intent(context, AskCommentActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the slide-out animation on every close path, including close, outside tap and
        // successful submit.
        overridePendingTransition(0, com.valrovo.expert.R.anim.push_bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.popu_ask_comment);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // start() does not put "from", so a launch through it reads 0 and logs no event.
            int fragment = getIntent().getExtras().getInt("from");
            if (fragment == 1) {
                logHdEvent("already_bought_item_comment");
            }
        }
        initView();
        initData();
    }

    private void showSubmitConfirm() {
        // Drops rapid repeat taps so the dialog is not stacked.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Checks the raw text length, spaces included, although the submitted text is trimmed.
        if (binding.etComment.getText().toString().length() > maxLength) {
            showToast("帖子最多输入" + maxLength + "字");
            return;
        }
        new CommonDialog.CommonDialogBuilder(this).setFlags(33).setTitle("温馨提示")
                .setMessage("评价后无法修改，请确认信息")
                .setLeftButton("取消", dialog -> {
                    logHdEventWithValue("comment_publish", "取消");
                    dialog.dismiss();
                })
                .setRightButton("确认", dialog -> {
                    logHdEventWithValue("comment_publish", "确认发布");
                    dialog.dismiss();
                    // The request is sent only after the user confirms in the dialog.
                    submitComment();
                })
                .build().show();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.viewOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSubmit.setOnClickListener(v -> {
            showSubmitConfirm();
        });
        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Rounds half stars up to whole numbers. For example, 3.5 becomes 4, which selects
                // group 3, while 2.4 truncates (2.9) to 2, which selects group 1.
                int begin = (int) (rating + 0.5);
                LogUtils.logMessage("rating is " + begin);
                logHdEvent("comment_finish_score");
                if (rating > 0) {
                    selectedGroup = begin - 1;
                    // Before the tags have loaded, only selectedGroup changes and nothing is
                    // redrawn.
                    if (tagAdapter == null) {
                        return;
                    }
                    List<PraiseTabData.SubData> data = tagGroups.get(selectedGroup);
                    // Clears selections in every group, so getSelectedTags returns only tags
                    // picked under the current rating.
                    Iterator groupIterator = tagGroups.iterator();
                    while (groupIterator.hasNext()) {
                        List<PraiseTabData.SubData> group = (List) groupIterator.next();
                        Iterator tagIterator = group.iterator();
                        while (tagIterator.hasNext()) {
                            PraiseTabData.SubData tag = (PraiseTabData.SubData) tagIterator.next();
                            tag.setSelected(false);
                        }
                    }
                    tagAdapter.setData(data);
                } else {
                    // A rating of 0 is not allowed. setRating(1) fires this listener again, which
                    // selects group 0.
                    binding.ratingBar.setRating((float) 1);
                }
            }
        });
        // post runs after layout, so the height is known. The panel starts one full height below
        // its place and slides to 0 over 500 ms.
        binding.llContent.post(new Runnable() {
            @Override
            public void run() {
                int height = binding.llContent.getHeight();
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.llContent,
                        View.TRANSLATION_Y, height, 0);
                objectAnimator.setDuration(500).start();
            }
        });

        binding.etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's send action goes through the same length check and confirm dialog
                // as the submit button.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    showSubmitConfirm();
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        // Assumes extras exist, which start() always provides.
        Bundle bundle = getIntent().getExtras();
        questionId = bundle.getString("id");
        expertName = bundle.getString("expertName");
        appClient.getAppraiseTab(this, data -> {
            // Only the code "0000" counts as success. On any other code or an error, no tags are
            // shown.
            if ("0000".equals(data.getCode())) {
                tagGroups.clear();
                titles.clear();
                titles = data.getText();
                List<List<String>> originList = data.getData();
                // Each label becomes a SubData, placed by index, so groups keep the server's
                // order.
                for (int i = 0; i < originList.size(); i++) {
                    tagGroups.add(i, new ArrayList<>());
                    List<String> list = originList.get(i);
                    for (int j = 0; j < list.size(); j++) {
                        tagGroups.get(i).add(j, new PraiseTabData.SubData(list.get(j)));
                    }
                }
                // setupTagAdapter reads index 4, so the reply needs at least five groups.
                setupTagAdapter();
            }
        }, error -> {
        });
    }

    private void setupTagAdapter() {
        selectedGroup = 4;
        // The adapter holds the same SubData objects as tagGroups, so toggling them and calling
        // notifyDataChanged redraws their colours.
        tagAdapter = new TagAdapter<PraiseTabData.SubData>(tagGroups.get(4)) {
            @Override
            public View getView(FlowLayout parent, int position, PraiseTabData.SubData s) {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_item_tags, binding.flowLayout, false);

                RelativeLayout nameRl = (RelativeLayout) view.findViewById(R.id.name_rl);
                TextView name = (TextView) view.findViewById(R.id.name);
                name.setText(s.getLable());
                if (s.isSelected()) {
                    name.setTextColor(Color.parseColor("#FFFFFF"));
                    nameRl.setBackgroundResource(R.drawable.app_ask_comment_selected);
                } else {
                    name.setTextColor(Color.parseColor("#999999"));
                    nameRl.setBackgroundResource(R.drawable.app_ask_comment_unselected);
                }
                return view;
            }
        };
        binding.flowLayout.setAdapter(tagAdapter);
        //点击标签，设置状态选中或者未选中
        binding.flowLayout.setOnTagClickListener((view, position, parent) -> {
            // Toggles the tag at the tapped position in the group currently shown.
            tagGroups.get(selectedGroup).get(position).setSelected(
                    !tagGroups.get(selectedGroup).get(position).isSelected());
            tagAdapter.notifyDataChanged();
            logHdEvent("comment_finish_tag");
            return true;
        });
    }

    private void submitComment() {
        // Disabled to block duplicate submissions. It is re-enabled on a failure code or an error,
        // and on success the screen finishes.
        binding.tvSubmit.setEnabled(false);
        appClient.submitExpertEvaluate(
                this,
                getUserName(),
                expertName,
                questionId,
                String.valueOf(selectedGroup + 1),
                getSelectedTags(),
                binding.etComment.getText().toString().trim(),
                data -> {
                    if ("0000".equals(data.getCode())) {
                        // Builds the event from current state, so the values match what was sent
                        // unless the user edited them while the request was pending.
                        QuadRecord quadRecord = new QuadRecord(questionId, String.valueOf(selectedGroup + 1), getSelectedTags(), binding.etComment.getText().toString().trim());
                        EventBus.getDefault().post(quadRecord);
                        TokenHolder tokenHolder = new TokenHolder(questionId);
                        EventBus.getDefault().post(tokenHolder);
                        // The result event is posted only when the reply has a non-empty title.
                        // Otherwise the server message is shown as a toast.
                        if (data.getData() != null && !TextUtils.isEmpty(data.getData().getTitle())) {
                            CommentResultEvent resultEvent = new CommentResultEvent(data.getData().getText(), data.getData().getTitle(), data.getData().getTime());
                            EventBus.getDefault().post(resultEvent);
                            finish();
                        } else {
                            showToast(data.getMessage());
                            finish();
                        }
                    } else {
                        binding.tvSubmit.setEnabled(true);
                        showToast(data.getMessage());
                    }
                },
                error -> binding.tvSubmit.setEnabled(true));
    }

    /**
     * Joins selected labels with commas in group order, then tag order. For example, selected "A"
     * and "C" give "A,C", and no selection gives "".
     */
    private String getSelectedTags() {
        StringBuilder s1 = new StringBuilder();
        List<List<PraiseTabData.SubData>> tagGroups = this.tagGroups;
        for (List<PraiseTabData.SubData> subDataList : tagGroups) {
            for (int i = 0; i < subDataList.size(); i++) {
                if (subDataList.get(i).isSelected()) {
                    s1.append(s1.length() == 0 ? subDataList.get(i).getLable() :
                            ("," + subDataList.get(i).getLable()));
                }
            }
        }
        return s1.toString();
    }
}
