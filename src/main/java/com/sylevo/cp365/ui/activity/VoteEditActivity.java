/*
 * Edits the options, deadline and single-or-multiple choice of a vote and hands the result back
 * over EventBus as a VoteEvent before closing. Launch extras carry an existing vote, with options
 * joined by "|@|" and the deadline in "yyyy-MM-dd HH:mm". Without options, the screen starts with
 * two blank items and a deadline three days ahead. The adapter shares the voteItems list, whose
 * VoteEditBean contents are read when the vote is submitted.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import picker.TimeDialog;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityVoteEditBinding;
import com.sylevo.cp365.adapter.EditVoteAdapter;
import com.sylevo.cp365.caibodata.VoteEditBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import event.VoteEvent;

import org.greenrobot.eventbus.EventBus;

import app.common.ToastUtil2;

import statusbar.StatusBarUtil;

public class VoteEditActivity extends BaseActivity {





    private ActivityVoteEditBinding binding;
    private Calendar maxTime;
    private Calendar minTime;
    private List<VoteEditBean> voteItems;
    private Calendar selectedTime;
    private SimpleDateFormat dateFormat;
    private EditVoteAdapter adapter;
    private String singleOrMultiple;
    private String voteDeadline;
    private String voteOptions;

    /**
     * Defaults to single choice ("0"); loadIntentExtras then overwrites it with the extra, which
     * is null when the launcher passed none.
     */
    public VoteEditActivity() {
        singleOrMultiple = "0";
    }
    private VoteEditBean currentItem;

    boolean[] typeArr = {true, true, true, true, true, false};

    private void loadIntentExtras() {
        Intent i = getIntent();
        voteDeadline = i.getStringExtra("voteDeadline");
        voteOptions = i.getStringExtra("voteOptions");
        singleOrMultiple = i.getStringExtra("voteSingleOrMultiple");
    }

    /**
     * loadIntentExtras reads the extras back under the same keys; voteOptions must use "|@|"
     * between items and voteDeadline the "yyyy-MM-dd HH:mm" form for initData to restore them.
     */
    public static void launch(Context context, String voteDeadline,
                              String voteOptions, String voteSingleOrMultiple) {
        Intent intent = new Intent(context, VoteEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("voteDeadline", voteDeadline);
        bundle.putString("voteOptions", voteOptions);
        bundle.putString("voteSingleOrMultiple", voteSingleOrMultiple);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vote_edit);
        binding.setActivity(this);
        loadIntentExtras();
        binding.titleBar.titleText.setText("发起投票");
        initData();
    }

    private void initData() {
        binding.titleBar.backView.setOnClickListener(view -> finish());
        binding.titleBar.rightAction.setVisibility(View.VISIBLE);
        binding.titleBar.rightText.setText("完成");
        // The picker range runs from one hour to seven days after the screen opens; minTime is
        // also the lower bound that isDeadlineValid checks.
        selectedTime=Calendar.getInstance();
        minTime= Calendar.getInstance();
        maxTime= Calendar.getInstance();
        minTime.add(Calendar.HOUR,1);
        maxTime.add(Calendar.DATE,7);
        voteItems = new ArrayList<>();
        adapter = new EditVoteAdapter(this, voteItems);
        // At least two items are kept: a delete at size 2 only shows a toast. Removing an item
        // shows submitText again, which addVoteItem hides at the 20-item limit.
        adapter.setDeleteListener(pos -> {
            if (voteItems.size() > 2) {
                voteItems.remove(pos);
                binding.submitText.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil2.showToastText(this, "至少有两条");
            }
        });
        binding.recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerContent.setAdapter(adapter);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        if (!TextUtils.isEmpty(voteOptions)) {
            // split takes a regex, so the "|" characters are escaped; "A|@|B" yields two items,
            // and trailing empty strings from a trailing separator are dropped.
            String[] items = voteOptions.split("\\|@\\|");
            for (int i = 0; i < items.length; i++) {
                currentItem= new VoteEditBean();
                currentItem.setContent(items[i]);
                voteItems.add(currentItem);
            }
            // A deadline that fails to parse leaves selectedTime at the current time, while the
            // raw text is still shown.
            try {
                selectedTime.setTime(dateFormat.parse(voteDeadline));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.textTime.setText(voteDeadline);
            binding.switchSupportMore.setChecked("1".equals(singleOrMultiple));
        } else {
            voteItems.add(new VoteEditBean());
            voteItems.add(new VoteEditBean());
            // Example: opened at 10:15 on day D, the default deadline reads 10:15 on day D+3,
            // inside the range of one hour to seven days.
            selectedTime.add(Calendar.DATE,3);//时间的初始化
            String strDateTime = dateFormat.format(selectedTime.getTime());
            binding.textTime.setText(strDateTime);

        }
        binding.switchSupportMore.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                singleOrMultiple = "1";
            } else {
                singleOrMultiple = "0";
            }
        });

        // Hides the keyboard, then rejects an empty deadline or one that is too early with a toast
        // before building the result.
        binding.titleBar.rightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(VoteEditActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                }
                if (TextUtils.isEmpty(binding.textTime.getText())) {
                    ToastUtil2.showToastText(VoteEditActivity.this, "请选择截止时间");
                    return;
                }
                if (!isDeadlineValid(binding.textTime.getText().toString())) {
                    ToastUtil2.showToastText(VoteEditActivity.this, "时间必须大于1个小时");
                    return;
                }
                // Non-empty contents are joined with "|@|", the separator initData splits on. For
                // example, "A", "" and "B" give "A|@|B", while an empty last item leaves the
                // separator at the end.
                String voteOptions = "";
                for (int i = 0; i < voteItems.size(); i++) {
                    if (!TextUtils.isEmpty(voteItems.get(i).getContent())) {
                        if (i == voteItems.size() - 1) {
                            voteOptions += voteItems.get(i).getContent();
                        } else {
                            voteOptions += voteItems.get(i).getContent() + "|@|";
                        }

                    }
                }
                EventBus.getDefault().post(new VoteEvent(voteOptions, singleOrMultiple,binding.textTime.getText().toString()));
                finish();
            }
        });
    }

    /**
     * Caps the list at 20 items: at 20 it shows a toast and hides submitText instead of adding
     * one.
     */
    public void addVoteItem() {
        if (voteItems.size() >= 20) {
            ToastUtil2.showToastText(this, "最多20条");
            binding.submitText.setVisibility(View.GONE);
            return;
        }
        voteItems.add(new VoteEditBean());
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when the deadline is not earlier than the minute of minTime (open time plus 1 hour).
     * An unparseable string returns false.
     */
    public boolean isDeadlineValid(String strDeadline) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // 设置要比较的时间
            // 取得比较时间的时间戳
            long timeDiff = format.parse(strDeadline).getTime();
            // Floors minTime to the whole minute because the deadline string has no seconds; with
            // minTime at 11:05:40, an 11:05 deadline passes and 11:04 fails.
            long minMinute =  minTime.getTime().getTime() / 60000L * 60000L;
            return timeDiff - minMinute >= 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void showDatePicker() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        }
        showDateTimePicker();
    }

    /**
     * The picker is bounded to minTime and maxTime and starts at selectedTime; a picked date is
     * written to textTime in the same format that isDeadlineValid and initData parse.
     */
    public void showDateTimePicker() {
        new TimeDialog.Builder(this, (date, v) -> {
            binding.textTime.setText(dateFormat.format(date));

        }).setFieldTypes(typeArr)
            .setAccentColor(Color.parseColor("#D11A1C")).setTextColor(Color.parseColor("#333333"))
            .setRange(minTime, maxTime)//控制时间范围
            .setSelectedDate(selectedTime)
            .build().show();

    }

    /**
     * Counts items with non-empty content and enables the done action, with dark text, once two
     * are found; with fewer it greys the text and makes the action unclickable. An empty list
     * leaves the action as it was.
     */
    public void updateSubmitState() {
        int count = 0;
        for (int i = 0; i < voteItems.size(); i++) {
            if (!TextUtils.isEmpty(voteItems.get(i).getContent())) {
                count++;
            }
            if (count >= 2) {
                binding.titleBar.rightText.setTextColor(Color.parseColor("#333333"));
                binding.titleBar.rightAction.setClickable(true);
            } else {
                binding.titleBar.rightText.setTextColor(Color.parseColor("#999999"));
                binding.titleBar.rightAction.setClickable(false);
            }
        }
    }
}
