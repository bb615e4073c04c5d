/*
 * Shows suggested experts in a grid with two tabs, betting (plan tag "001") and numbers (plan tag
 * "002"), and lets the user follow or unfollow them. Each tab has its own list, page counter,
 * filter, click listener and adapter, and the radio group swaps which adapter the single grid
 * shows. A tap on an item's follow button goes from the adapter to the tab's listener, which calls
 * follow or cancelFocus depending on whether that grid position is already marked. On success the
 * call adds or removes the mark in the adapter of the tab it was started from. The change button
 * loads the next page for the visible tab, and the follow-all button sends every name on that tab
 * at once.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrovo.expert.R;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.listener.OnExpertCheckListener;
import com.sylevo.cp365.customview.CircleImageView;
import com.valrovo.expert.data.DoBuyPlan;
import com.pridavio.expert.recommend.app.model.MoreAttentionBean;
import com.valrovo.expert.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoreAttentionActivity extends BaseActivity {

    private TextView changeButton, followAllButton, titleView;

    private GridView expertGrid;

    private RadioButton bettingRadio, numbersRadio;

    private RadioGroup typeRadioGroup;

    /**
     * Each listener reads from its own tab's list, so a position is resolved against the list that
     * the tapped grid is showing.
     */
    private OnExpertCheckListener bettingListener, numbersListener;

    /**
     * The adapters are given these same list objects, so the loaders refresh the grid by clearing
     * and refilling them in place and then notifying.
     */
    private List<MoreAttentionBean.ExpertInfo> bettingExperts, numbersExperts;

    /**
     * Start at 1 and only ever go up, by one per tap on the change button, and are sent to the
     * server as strings; they are never reset or wrapped here.
     */
    private int bettingPage = 1, numbersPage = 1;

    /**
     * Sent unchanged with every list request for its tab; nothing in this class changes them.
     */
    private String bettingFilter = "9", numbersFilter = "9";

    private ExpertAdapter bettingAdapter, numbersAdapter;

    /**
     * Set while a follow or cancel call is in flight, so further taps are ignored until that
     * call's result comes back. It is cleared when that call's response or error arrives.
     */
    private boolean requesting = false;

    /**
     * Read from the "attention_type" extra; 1 preselects the numbers tab, and any other value
     * leaves the radios as the layout set them.
     */
    private int attentionType = 0;

    /**
     * The order matters: initData uses views found by findViews, and setupAdapters needs the lists
     * that initData creates and reads the radio state it may have set.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_attention);
        findViews();
        initData();
        setupAdapters();
    }

    protected void findViews() {
        changeButton = (TextView) findViewById(R.id.tv_change);
        followAllButton = (TextView) findViewById(R.id.tv_follow_all);
        expertGrid = (GridView) findViewById(R.id.gv_smg);
        titleView = (TextView) findViewById(R.id.title_name_tv);
        typeRadioGroup = (RadioGroup) findViewById(R.id.specialist_customize_radiogroup);
        bettingRadio = (RadioButton) findViewById(R.id.specialist_customize_rb_betting);
        numbersRadio = (RadioButton) findViewById(R.id.specialist_customize_rb_numbers);
    }

    /**
     * The numbers radio is checked here, before setupTypeSwitch installs its listener, so this
     * does not swap adapters; setupAdapters instead picks the starting adapter from the radio
     * state.
     */
    protected void initData() {
        titleView.setText(R.string.str_more_focus);
        initBackButton();

        Intent intent = getIntent();
        if (intent.hasExtra("attention_type")) {
            attentionType = intent.getIntExtra("attention_type", 0);
            if (attentionType == 1) {
                numbersRadio.setChecked(true);
            }
        }

        bettingExperts = new ArrayList<>();
        numbersExperts = new ArrayList<>();
    }

    protected void setupAdapters() {
        // Here `checked` means the position is already marked as followed in the adapter, so a tap
        // toggles it: a marked item is unfollowed and an unmarked one is followed as a one-element
        // position array.
        bettingListener = new OnExpertCheckListener() {
            @Override
            public void onFollowClick(int position, boolean checked) {
                MoreAttentionBean.ExpertInfo info = bettingExperts.get(position);
                if (checked) {
                    cancelFocus(info.getEXPERTS_NAME(), position);
                } else {
                    follow(info.getEXPERTS_NAME(), new int[] {position});
                }
            }
        };
        numbersListener = new OnExpertCheckListener() {
            @Override
            public void onFollowClick(int position, boolean checked) {
                MoreAttentionBean.ExpertInfo info = numbersExperts.get(position);
                if (checked) {
                    cancelFocus(info.getEXPERTS_NAME(), position);
                } else {
                    follow(info.getEXPERTS_NAME(), new int[] {position});
                }
            }
        };
        // The page number is raised before the request, so the first tap asks for page 2. Marks
        // are cleared at once because they belong to grid slots, not to experts, and would
        // otherwise stay on the new page's experts.
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bettingRadio.isChecked()) {
                    bettingPage++;
                    loadBettingList(String.valueOf(bettingPage));
                    bettingAdapter.clearChecked();
                } else {
                    numbersPage++;
                    loadNumbersList(String.valueOf(numbersPage));
                    numbersAdapter.clearChecked();
                }
            }
        });
        // Joins the visible tab's names with a comma between them and none at the end, for example
        // three experts A, B and C give "A,B,C"; an empty list gives an empty string, which is
        // still sent.
        followAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bettingRadio.isChecked()) {
                    StringBuffer nameString = new StringBuffer();
                    for (int i = 0; i < bettingExperts.size(); i++) {
                        if (i != bettingExperts.size() - 1) {
                            nameString.append(bettingExperts.get(i).getEXPERTS_NAME())
                                    .append(",");
                        } else {
                            nameString.append(bettingExperts.get(i).getEXPERTS_NAME());
                        }
                    }
                    // marks all nine grid positions as followed
                    follow(nameString.toString(), new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8});
                } else {
                    StringBuffer nameString = new StringBuffer();
                    for (int i = 0; i < numbersExperts.size(); i++) {
                        if (i != numbersExperts.size() - 1) {
                            nameString.append(numbersExperts.get(i).getEXPERTS_NAME())
                                    .append(",");
                        } else {
                            nameString.append(numbersExperts.get(i).getEXPERTS_NAME());
                        }
                    }
                    // Same fixed positions as the betting branch, no matter how many experts
                    // numbersExperts holds.
                    follow(nameString.toString(), new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8});
                }
            }
        });

        // Both adapters are built once and kept, so each keeps its own marks while the grid
        // switches between them.
        bettingAdapter = new ExpertAdapter(bettingExperts, bettingListener, this);
        numbersAdapter = new ExpertAdapter(numbersExperts, numbersListener, this);
        expertGrid.setAdapter(numbersRadio.isChecked() ? numbersAdapter : bettingAdapter);

        // Both tabs are requested up front, so switching tabs shows data without another request.
        loadBettingList(String.valueOf(bettingPage));
        loadNumbersList(String.valueOf(numbersPage));
        // Installed last, after the initial radio state has been applied.
        setupTypeSwitch();
    }

    /**
     * Sets RESULT_OK before finishing so a caller that started this screen for a result receives
     * it; the title back arrow only calls finish and sets no result.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    private void initBackButton() {
        findViewById(R.id.title_return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows the loading indicator and requests the given page for plan tag "001". On the main
     * thread, only a non-null response with result code "0000" replaces the list; any other
     * response hides the indicator and keeps the old list, and errors go to ErrorConsumer.
     */
    private void loadBettingList(String page) {
        showLoading();
        apiService.getMoreAttentionList(getUserName(),
                "001",
                page,
                bettingFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MoreAttentionBean>() {
                    @Override
                    public void accept(MoreAttentionBean moreAttentionBean) throws Exception {
                        hideLoading();
                        if (moreAttentionBean != null
                                && moreAttentionBean.getResultCode()
                                .equals("0000")) {
                            // The page replaces the list rather than being appended, so the grid
                            // only ever shows one page.
                            bettingExperts.clear();
                            bettingExperts.addAll(moreAttentionBean.getResult()
                                    .getData());
                            bettingAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorConsumer(this));
    }

    /**
     * Same as loadBettingList but for plan tag "002" and the numbers list; it does not show the
     * loading indicator itself.
     */
    private void loadNumbersList(String page) {
        apiService.getMoreAttentionList(getUserName(),
                "002",
                page,
                numbersFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MoreAttentionBean>() {
                    @Override
                    public void accept(MoreAttentionBean moreAttentionBean) throws Exception {
                        hideLoading();
                        if (moreAttentionBean != null
                                && moreAttentionBean.getResultCode()
                                .equals("0000")) {
                            numbersExperts.clear();
                            numbersExperts.addAll(moreAttentionBean.getResult().getData());
                            numbersAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorConsumer(this));
    }

    /**
     * expertName can be a single name or the comma-joined names from follow-all. The plan tag is
     * taken from the tab that is visible when the call starts, and calls made while the guard is
     * set are dropped without feedback.
     */
    private void follow(String expertName, final int[] position) {
        if (!requesting) {
            requesting = true;
            final boolean betting = bettingRadio.isChecked();
            final ErrorConsumer errorConsumer = new ErrorConsumer(this);
            String planTag = "002";
            if (betting) planTag = "001";
            apiService.addFollowExperts(expertName,
                    getUserName(),
                    planTag)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DoBuyPlan>() {
                        @Override
                        public void accept(DoBuyPlan doBuyPlan) throws Exception {
                            // Cleared first, so every response, including a null one, frees the
                            // guard for the next tap.
                            requesting = false;
                            // A null response shows no toast and changes no marks.
                            if (doBuyPlan != null) {
                                if (doBuyPlan.getResultCode().equals("0000")) {
                                    ToastUtils.showToast(MoreAttentionActivity.this,
                                            getResources().getString(R.string.str_focus_success));
                                    // The mark goes to the tab the call was made from, even if the
                                    // user switched tabs meanwhile.
                                    if (betting) {
                                        bettingAdapter.addChecked(position);
                                    } else {
                                        numbersAdapter.addChecked(position);
                                    }
                                    requesting = false;
                                } else {
                                    requesting = false;
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The guard is freed before ErrorConsumer reports the failure, so a
                            // failed call does not block later taps.
                            requesting = false;
                            errorConsumer.accept(throwable);
                        }
                    });
        }
    }

    /**
     * Mirrors follow for one position: the same guard and tag choice, with cancelFollowExpert as
     * the call and removeChecked as the result.
     */
    private void cancelFocus(String expertName, final int position) {
        if (!requesting) {
            requesting = true;
            final boolean betting = bettingRadio.isChecked();
            final ErrorConsumer errorConsumer = new ErrorConsumer(this);
            String planTag = "002";
            if (betting) planTag = "001";
            apiService.cancelFollowExpert(expertName,
                    getUserName(),
                    planTag)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DoBuyPlan>() {
                        @Override
                        public void accept(DoBuyPlan doBuyPlan) throws Exception {
                            requesting = false;
                            if (doBuyPlan != null) {
                                if (doBuyPlan.getResultCode().equals("0000")) {
                                    ToastUtils.showToast(MoreAttentionActivity.this,
                                            getResources().getString(R.string.str_cancel_focus));
                                    // As in follow, the mark is removed on the tab that started
                                    // the call, which was captured in `betting`.
                                    if (betting) {
                                        bettingAdapter.removeChecked(position);
                                    } else {
                                        numbersAdapter.removeChecked(position);
                                    }
                                    requesting = false;
                                } else {
                                    requesting = false;
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            requesting = false;
                            errorConsumer.accept(throwable);
                        }
                    });
        }
    }

    /**
     * Swapping the adapter leaves each adapter's marks as they are, so they survive switching
     * tabs.
     */
    private void setupTypeSwitch() {
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.specialist_customize_rb_betting) {
                    expertGrid.setAdapter(bettingAdapter);
                } else if (checkedId == R.id.specialist_customize_rb_numbers) {
                    expertGrid.setAdapter(numbersAdapter);
                }
            }
        });
    }

    /**
     * Keeps follow state by grid position in checkedPositions, not by expert. Marks stay on their
     * slots when the list contents are replaced, until clearChecked is called.
     */
    static class ExpertAdapter extends BaseAdapter {

        private Context context;

        private LayoutInflater inflater;

        private OnExpertCheckListener listener;

        private List<MoreAttentionBean.ExpertInfo> experts;

        /**
         * Deduplicated. Following all skips a position that is already present, so each position
         * appears at most once.
         */
        private List<Integer> checkedPositions = new ArrayList<>();

        class ExpertViewHolder {
            TextView nameText, followText;
            CircleImageView headImage;
            ImageView vipImage;
        }

        /**
         * Keeps a reference to the caller's list, so changes the activity makes to it show up
         * after notifyDataSetChanged.
         */
        public ExpertAdapter(List<MoreAttentionBean.ExpertInfo> experts,
                             OnExpertCheckListener listener,
                             Context context) {
            inflater = LayoutInflater.from(context);
            this.listener = listener;
            this.experts = experts;
            this.context = context;
        }

        /**
         * Does not redraw; the grid shows the change on the next notifyDataSetChanged, such as
         * after the reload started by the change button succeeds.
         */
        public void clearChecked() {
            checkedPositions.clear();
        }

        /**
         * indexOf boxes the int and searches for that value, and remove(int) then removes by
         * index. For example, with [3, 0, 5], removing position 0 finds index 1 and leaves [3, 5].
         * A position that is not marked changes nothing and triggers no redraw.
         */
        public void removeChecked(int position) {
            int index = checkedPositions.indexOf(position);
            if (index >= 0 && index <= checkedPositions.size() - 1) {
                checkedPositions.remove(index);
                notifyDataSetChanged();
            }
        }

        /**
         * Adds only positions not yet present and redraws once; for example, [0, 2] plus {2, 4}
         * gives [0, 2, 4].
         */
        public void addChecked(int[] positions) {
            for (int i = 0; i < positions.length; i++) {
                if (!checkedPositions.contains(positions[i])) {
                    checkedPositions.add(positions[i]);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return experts.size();
        }

        @Override
        public Object getItem(int position) {
            return experts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses recycled views through the holder stored in the tag. Every field is set on each
         * bind, including the follow look, badge and image, so a recycled view keeps nothing from
         * its last position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ExpertViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_more_attention_expert, parent, false);
                holder = new ExpertViewHolder();
                holder.headImage = (CircleImageView) convertView.findViewById(R.id.iv_expert_head);
                holder.nameText = (TextView) convertView.findViewById(R.id.tv_expert_name);
                holder.followText = (TextView) convertView.findViewById(R.id.tv_follow_expert);
                holder.vipImage = (ImageView) convertView.findViewById(R.id.iv_vip);
                convertView.setTag(holder);
            } else {
                holder = (ExpertViewHolder) convertView.getTag();
            }
            if (checkedPositions.contains(position)) {
                holder.followText.setTextColor(context.getResources()
                        .getColor(R.color.color_tv_white));
                holder.followText.setBackgroundResource(R.drawable.icon_bg_attention_selected);
                holder.followText.setText(R.string.str_have_focus);
            } else {
                holder.followText.setTextColor(context.getResources()
                        .getColor(R.color.color_text_blue));
                holder.followText.setBackgroundResource(R.drawable.icon_bg_attention_unselected);
                holder.followText.setText(R.string.str_add_focus);
            }
            // The click listener is set again on each bind so it captures this call's position. It
            // passes whether that position is currently marked.
            holder.followText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkedPositions.contains(position)) {
                        listener.onFollowClick(position, true);
                    } else {
                        listener.onFollowClick(position, false);
                    }
                }
            });
            MoreAttentionBean.ExpertInfo info = experts.get(position);
            // The badge is shown only when SOURCE is exactly "0"; calling equals on the literal
            // means a null SOURCE hides it.
            if ("0".equals(info.getSOURCE())) {
                holder.vipImage.setVisibility(View.VISIBLE);
            } else {
                holder.vipImage.setVisibility(View.GONE);
            }
            holder.nameText.setText(info.getEXPERTS_NICK_NAME());
            // A null or empty URL sets the gray placeholder explicitly, so a recycled view does
            // not keep the previous expert's picture.
            if (!TextUtils.isEmpty(info.getHEAD_PORTRAIT())) {
                Glide.with(context)
                        .load(info.getHEAD_PORTRAIT())
                        .into(holder.headImage);
            } else {
                holder.headImage.setImageResource(R.drawable.bg_circle_gray);
            }
            return convertView;
        }
    }
}
