/*
 * Shows a detail screen for the betting station whose user name arrives in the "username" extra
 * (set by launch), and lets the user collect it, make it the default, shield it, call it or
 * message it. On every resume, loadStationInfo fetches a StationHomeInfo through appClient on an
 * IO thread, and bindInfo fills the views on the main thread. The current text of the collect,
 * default and shield buttons doubles as their state: click handlers read it to pick the request,
 * and success handlers flip it. A change to the default status reloads the whole screen, while
 * collect and shield updates restyle only the affected views.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylevo.caibo.activity.AllCommentActivity;
import com.sylevo.caibo.activity.SendLetterActivity;
import com.sylevo.cp365.caibodata.CollectMerchantData;
import com.sylevo.cp365.caibodata.DefaultOrderData;
import com.sylevo.cp365.caibodata.ShieldMerchantData;
import com.sylevo.cp365.caibodata.StationHomeInfo;
import com.sylevo.cp365.network.ErrorHandler;
import com.sylevo.cp365.event.ShieldChangeEvent;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;
import com.zentarex.control.DialogCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StationInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView stationNicknameView;

    private TextView collectCountView;

    private TextView addressView;

    private TextView ticaiTypesView;

    private TextView fucaiTypesView;

    private TextView stationTagView;

    private TextView commentNicknameView;

    private TextView commentTextView;

    private TextView commentTimeView;

    RelativeLayout commentAllLayout;

    RatingBar ratingBar;

    LinearLayout newCommentLayout;

    FlowLayout featureFlow;

    /**
     * Shown only while the station is shielded; updateShield switches it between VISIBLE and GONE.
     */
    @BindView(R.id.divider)
    View divider;

    FlowLayout tagFlow;

    TextView callView;

    TextView letterView;

    LinearLayout collectLayout;

    LinearLayout defaultLayout;

    LinearLayout tagLayout;

    TextView fucaiLabel;

    TextView ticaiLabel;

    LinearLayout fucaiLayout;

    LinearLayout ticaiLayout;

    /**
     * Its text ("收藏" or "取消收藏") is the only record of the collect state, and onClick and
     * toggleCollect both read it.
     */
    TextView collectText;

    /**
     * Taken from the loaded info in bindInfo; stays null until the first load succeeds, and it is
     * the number shown in the call dialog.
     */
    String phone;

    @BindView(R.id.tv_chupiao_speed)
    TextView tv_chupiao;

    @BindView(R.id.tv_give_speed)
    TextView tv_give;

    @BindView(R.id.orderbottom_shield)
    TextView tv_shield;

    @BindView(R.id.tv_succuss_rate)
    TextView tv_succuss;

    /**
     * Its text ("默认特派" or "取消默认") is the only record of the default state; onClick and
     * toggleDefault read it to decide the request and the new look.
     */
    TextView defaultText;

    /**
     * The comment total from the last load, kept as a string; the "all comments" row opens nothing
     * while it is empty or "0".
     */
    String evaluationCount;

    TextView commentCountView;

    /**
     * Filled by bindInfo so the default-change dialog can name this station.
     */
    String merchantName;

    /**
     * The station's user name from the launching intent; it identifies the station in every
     * request, while getUserName() supplies the other user argument.
     */
    private String userName = "";

    /**
     * Starts empty and is reset to empty when the loaded merchant number is null, so the collect
     * and default requests never get null here.
     */
    String merchantNo = "";

    /**
     * Picks the action from the shield button's own label: "屏蔽" means not yet shielded, so a
     * confirmation is asked first and only the confirm choice sends "0"; any other label sends "1"
     * at once with no dialog.
     */
    @OnClick(2131761736)
    void doShield(TextView tv) {
        if (tv.getText().toString().equals("屏蔽")) {
            showConfirmDialog("屏蔽后直接拒绝该店的抢约,该店主无法发送私信给您,如默认特派了该店则默认特派取消,是否确定屏蔽?", getString(R.string.common_tips), new callbacks.ChoiceCallback() {
                @Override
                public void onChoice(int which) {

                    switch (which) {
                        case 1://确定
                        updateShield("0");
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            updateShield("1");
        }
    }

    /**
     * 更新屏蔽状态
     */
    public void updateShield(final String string) {
        // Shows a loading dialog that both the success and the error path dismiss.
        onRequestStart("请稍候...");
        appClient.shieldMerchant(getUserName(), userName, string).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ShieldMerchantData>() {
            @Override
            public void accept(ShieldMerchantData shieldBetData) {
                dismissLoadingDialog();
                // Only "0000" counts as success; any other status still reaches the toast below,
                // but the views keep their current look.
                if (shieldBetData.getStatus().equals("0000")) {
                    // Lets other screens that depend on shield state refresh.
                    EventBus.getDefault().post(new ShieldChangeEvent());

                    // "1" was the unshield request, so the buttons are re-enabled and restyled;
                    // the collect button's colours are rebuilt from its current label so a
                    // collected station keeps its "cancel" look.
                    if (string.equals("1")) {
                        tv_shield.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_shield_nor, 0, 0);
                        tv_shield.setText("屏蔽");
                        tv_shield.setTextColor(getResources().getColor(R.color.station_info_selector));
                        collectLayout.setEnabled(true);
                        defaultLayout.setEnabled(true);
                        defaultText.setTextColor(getResources().getColor(R.color.white));
                        defaultLayout.setBackgroundResource(R.drawable.station_blue_bg);
                        if (collectText.getText().toString().equals("收藏")) {
                            collectText.setTextColor(getResources().getColor(R.color.white));
                            collectLayout.setBackgroundResource(R.drawable.station_orange_bg);
                        } else {
                            collectText.setTextColor(getResources().getColor(R.color.station_info_bluetv));
                            collectLayout.setBackgroundResource(R.drawable.station_orange_cancel);
                        }
                        divider.setVisibility(View.GONE);
                    } else {
                        tv_shield.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_shield_sel, 0, 0);
                        tv_shield.setText("已屏蔽");
                        tv_shield.setTextColor(getResources().getColor(R.color.blue_elven));
                        defaultText.setText("默认特派");
                        defaultLayout.setEnabled(false);
                        collectLayout.setEnabled(false);
                        divider.setVisibility(View.VISIBLE);

                        defaultText.setTextColor(getResources().getColor(R.color.blue_elven));
                        defaultLayout.setBackgroundResource(R.drawable.station_orange_cancel);
                        collectText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
                        collectLayout.setBackgroundResource(R.drawable.station_orange_cancel);
                    }
                }

                showToast(shieldBetData.getMessage());
            }
        }, new ErrorHandler(this) {
            @Override
            public void accept(Throwable error) {
                super.accept(error);
                StationInfoActivity.this.dismissLoadingDialog();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.betrecordinfo_img_letter:
                startActivity(SendLetterActivity.newIntent(this, "", userName, 2));
                break;
            case R.id.betrecordinfo_img_call:
                showCallDialog(phone, "店主");
                break;
            case R.id.comment_all:
                // Opens the full comment list only when there is at least one comment; with an
                // empty or "0" count the tap does nothing.
                if (!TextUtils.isEmpty(evaluationCount) && !"0".equals(evaluationCount)) {
                    Intent intent = new Intent(StationInfoActivity.this, AllCommentActivity.class);
                    intent.putExtra("m_username", userName);
                    startActivity(intent);
                }
                break;
            case R.id.orderbottom_collect:
                // Label "收藏" means not yet collected, so type 0 (add) is sent; anything else sends
                // 1 (cancel).
                toggleCollect(collectText.getText().toString().equals("收藏") ? 0 : 1);
                break;
            case R.id.orderbottom_default:
                // Label "默认特派" means not the default, so "add" is sent; otherwise "cancel".
                toggleDefault((defaultText.getText().toString().equals("默认特派")) ? "add" : "cancel");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stationinfo);
        // Reads the extra that launch puts in; the default "" is caught by onResume, which then
        // shows a toast instead of loading.
        userName = getIntent().getExtras().getString("username", "");
        setTitle("投注站详情");
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(userName)) {
            // Loading in onResume instead of onCreate refreshes the screen each time the user
            // comes back, for example from the comment list or the letter screen.
            loadStationInfo();
        } else {
            showToast("用户名为空");
        }
    }


    private void initViews() {
        stationNicknameView = (TextView) findViewById(R.id.station_nickname);
        collectCountView = (TextView) findViewById(R.id.colletcount);
        addressView = (TextView) findViewById(R.id.address);
        ticaiTypesView = (TextView) findViewById(R.id.ticaitype);
        fucaiTypesView = (TextView) findViewById(R.id.fucaitype);
        commentAllLayout = (RelativeLayout) findViewById(R.id.comment_all);
        commentNicknameView = (TextView) findViewById(R.id.nickname);
        commentTextView = (TextView) findViewById(R.id.comment);
        commentTimeView = (TextView) findViewById(R.id.time);
        stationTagView = (TextView) findViewById(R.id.station_tag);
        newCommentLayout = (LinearLayout) findViewById(R.id.newcomment_ll);
        ratingBar = (RatingBar) findViewById(R.id.ratingbar);
        featureFlow = (FlowLayout) findViewById(R.id.feature_fl);
        tagFlow = (FlowLayout) findViewById(R.id.tag_fl);
        callView = (TextView) findViewById(R.id.betrecordinfo_img_call);
        letterView = (TextView) findViewById(R.id.betrecordinfo_img_letter);
        collectLayout = (LinearLayout) findViewById(R.id.orderbottom_collect);
        defaultLayout = (LinearLayout) findViewById(R.id.orderbottom_default);
        collectText = (TextView) findViewById(R.id.orderbottom_collect_tv);
        defaultText = (TextView) findViewById(R.id.orderbottom_default_tv);
        commentCountView = (TextView) findViewById(R.id.comment_count_tv);
        tagLayout = (LinearLayout) findViewById(R.id.tag_ll);
        fucaiLabel = (TextView) findViewById(R.id.id_left);
        ticaiLabel = (TextView) findViewById(R.id.id_left2);

        fucaiLayout = (LinearLayout) findViewById(R.id.father_ll);
        ticaiLayout = (LinearLayout) findViewById(R.id.father_ll_2);


        // Only these five views use the onClick switch; the shield button is wired through the
        // @OnClick annotation.
        callView.setOnClickListener(this);
        letterView.setOnClickListener(this);
        commentAllLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        defaultLayout.setOnClickListener(this);

    }

    private void loadStationInfo() {
        showLoadingDialog();
        // bindToLifecycle ties the request to this screen's lifecycle, and observeOn keeps
        // bindInfo on the main thread where views may be touched.
        appClient.getStationHomeInfo(userName, getUserName()).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<StationHomeInfo>() {
            @Override
            public void accept(StationHomeInfo info) {
                dismissLoadingDialog();
                bindInfo(info);
            }
        }, new ErrorHandler(this) {
            @Override
            public void accept(Throwable error) {
                super.accept(error);
                StationInfoActivity.this.dismissLoadingDialog();
            }
        });
    }

    /**
     * Fills every view from one response; the collect, default, shield and bind blocks run in this
     * order and each later block overrides the enabled state and backgrounds set by the earlier
     * ones.
     */
    private void bindInfo(StationHomeInfo info) {
        stationNicknameView.setText(info.getMerchant_name());
        merchantName = info.getMerchant_name();
        collectCountView.setText("收藏(" + info.getCollectCount() + ")");
        addressView.setText(info.getAddress());
        phone = info.getPhone();
        merchantNo = info.getMerchant_no();
        if (merchantNo == null) {
            merchantNo = "";
        }
        // Expects sList to hold at least three entries, read by position into the success-rate,
        // ticket-speed and give-speed views; each text is the service name followed by its scale.
        tv_succuss.setText(info.getsList().get(0).getServiceName() + info.getsList().get(0).getScale());
        tv_chupiao.setText(info.getsList().get(1).getServiceName() + info.getsList().get(1).getScale());
        tv_give.setText(info.getsList().get(2).getServiceName() + info.getsList().get(2).getScale());
        if (info.getIsCollect().equals("1"))//1代表已收藏
        {
            collectText.setText("取消收藏");
            collectText.setTextColor(getResources().getColor(R.color.station_info_bluetv));
            collectLayout.setBackgroundResource(R.drawable.station_orange_cancel);
        } else {
            collectText.setText("收藏");
            collectText.setTextColor(getResources().getColor(R.color.white));
            collectLayout.setBackgroundResource(R.drawable.station_orange_bg);
        }
        // Being the default locks the collect button, so the user cannot uncollect a station that
        // is the default.
        if (info.getIsDefault().equals("1")) {
            defaultText.setText("取消默认");
            collectLayout.setBackgroundResource(R.drawable.station_orange_cancel);

            collectText.setTextColor(getResources().getColor(R.color.black_30));
            collectLayout.setEnabled(false);

            defaultText.setTextColor(getResources().getColor(R.color.order_bottom_blue));
            defaultLayout.setBackgroundResource(R.drawable.station_orange_cancel);
        } else {
            defaultText.setText("默认特派");
            collectLayout.setEnabled(true);

            defaultText.setTextColor(getResources().getColor(R.color.white));
            defaultLayout.setBackgroundResource(R.drawable.station_blue_bg);
        }

        // Any shield value other than "0" is treated as shielded: the default button reverts to
        // "默认特派" and collect and default are disabled.
        if (info.getShield().equals("0")) {
            tv_shield.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_shield_nor, 0, 0);
            tv_shield.setText("屏蔽");
        } else {
            tv_shield.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_shield_sel, 0, 0);
            tv_shield.setText("已屏蔽");
            defaultText.setText("默认特派");
            collectLayout.setEnabled(false);
            defaultLayout.setEnabled(false);
            defaultText.setEnabled(false);
            collectText.setEnabled(false);

            defaultText.setTextColor(getResources().getColor(R.color.blue_elven));
            defaultLayout.setBackgroundResource(R.drawable.station_orange_cancel);
            collectText.setTextColor(getResources().getColor(R.color.color_tv_black_26));
            collectLayout.setBackgroundResource(R.drawable.station_orange_cancel);
        }

        // A bound station (isBind == 1) overrides everything above: both bottom buttons become
        // unclickable with the blue background, and the shield button is hidden.
        if (info.getIsBind() == 1)
        {
            collectLayout.setClickable(false);
            collectLayout.setEnabled(false);
            defaultText.setEnabled(false);
            collectText.setEnabled(false);
            collectLayout.setBackgroundResource(R.drawable.station_blue_bg);

            defaultLayout.setClickable(false);
            defaultLayout.setEnabled(false);
            defaultLayout.setBackgroundResource(R.drawable.station_blue_bg);
            tv_shield.setVisibility(View.GONE);
        }

        showSignedLabel(info);
        DecimalFormat df = new DecimalFormat("##");
        if (!TextUtils.isEmpty(info.getAvgscore()) || "0".equals(info.getAvgscore())) {
            // Rounds avgscore to tenths and handles the result as an integer; for "3.7", 3.7 * 10
            // formats as "37", so num is 37.
            int num = Integer.parseInt(df.format(Double.valueOf(info.getAvgscore()) * 10));
            // Keeps whole stars and adds a half star when the tenths digit is 5 or more; num 37
            // gives 3.5, num 34 gives 3.0.
            float fraction = (float) (num % 10 >= 5 ? (num / 10 + 0.5) : (num / 10));
            // The star count is the rating rounded up to whole stars, so num 37 shows 4 stars with
            // 3.5 filled, and num 34 shows 3 stars, all filled.
            int number = num % 10 >= 5 ? (num / 10 + 1) : (num / 10);
            ratingBar.setNumStars(number);
            ratingBar.setRating(fraction);
            ratingBar.setVisibility(View.VISIBLE);
        } else {
            ratingBar.setVisibility(View.GONE);
        }
        StringBuffer ticaiTypes = new StringBuffer();
        StringBuffer fucaitypes = new StringBuffer();
        // Joins the lottery names with "、" and leaves no separator after the last one; an empty
        // list hides both the label and its whole row.
        if (info.getTList().size() > 0) {
            for (int i = 0; i < info.getTList().size(); i++) {
                ticaiTypes.append(info.getTList().get(i).getLotteryinfo());
                if (info.getTList().size() - 1 != i) {
                    ticaiTypes.append("、");
                }
            }
            ticaiTypesView.setText(ticaiTypes.toString());
            ticaiLabel.setVisibility(View.VISIBLE);
        } else {
            ticaiLabel.setVisibility(View.GONE);
            ticaiLayout.setVisibility(View.GONE);
        }
        if (info.getFList().size() > 0) {

            for (int i = 0; i < info.getFList().size(); i++) {
                fucaitypes.append(info.getFList().get(i).getLotteryinfo());
                if (info.getFList().size() - 1 != i) {
                    fucaitypes.append("、");
                }
            }
            fucaiTypesView.setText(fucaitypes.toString());
            fucaiLabel.setVisibility(View.VISIBLE);
        } else {
            fucaiLabel.setVisibility(View.GONE);
            fucaiLayout.setVisibility(View.GONE);
        }

        // 特色标签：填充后仍保持隐藏
        featureFlow.removeAllViews();
        if (!TextUtils.isEmpty(info.getFeature())) {
            addTags(info.getFeature(), featureFlow);
            featureFlow.setVisibility(View.GONE);
        } else {
            featureFlow.setVisibility(View.GONE);
        }
        // 评论标签
        tagFlow.removeAllViews();
        // Rebuilt from scratch on each load, since removeAllViews above runs before any tags are
        // added.
        if (info.getEvaluationRecently().getAppraise_Label().size() > 0) {
            addAppraiseLabels(info.getEvaluationRecently().getAppraise_Label(), tagFlow);
            tagFlow.setVisibility(View.VISIBLE);
            tagLayout.setVisibility(View.VISIBLE);
        } else {
            tagFlow.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);
        }
        if (info.getErrorTickeCount() > 0) {
            // The error-ticket count is appended into the same flow after the appraisal labels
            // with its own tag layout, so whether it shows depends on the visibility chosen just
            // above.
            addTagsWithLayout("出错票(" + info.getErrorTickeCount() + ")", tagFlow, R.layout.commitorder_tag_text1);
        }
        evaluationCount = info.getEvaluationRecently().getEvaluationCount();
        commentCountView.setText("(" + evaluationCount + ")");
        // Only the first entry of retList is shown as the latest comment; an empty list hides the
        // comment block.
        if (info.getEvaluationRecently().getRetList().size() > 0) {
            newCommentLayout.setVisibility(View.VISIBLE);
            commentNicknameView.setText(info.getEvaluationRecently().getRetList().get(0).getNickName());
            commentTextView.setText(info.getEvaluationRecently().getRetList().get(0).getEvaluation());
            commentTimeView.setText(info.getEvaluationRecently().getRetList().get(0).getCreateTime());
        } else {
            newCommentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks one label by priority: signed type "3" wins over default, and default wins over
     * collected; if none apply, the label is hidden.
     */
    private void showSignedLabel(StationHomeInfo info) {
        if (info.getSignedtype().equals("3")) {
            stationTagView.setVisibility(View.VISIBLE);
            stationTagView.setText("优秀");
        } else if (info.getIsDefault().equals("1")) {
            stationTagView.setVisibility(View.VISIBLE);
            stationTagView.setText("默认");
        } else if (info.getIsCollect().equals("1")) {
            stationTagView.setVisibility(View.VISIBLE);
            stationTagView.setText("收藏");
        } else {
            stationTagView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one tag view per label with holder as parent but unattached, and shows it as the
     * name followed by the count in brackets, e.g. a label with 5 votes reads "name(5)".
     */
    private void addAppraiseLabels(List<StationHomeInfo.EvaluationRecentlyEntity.AppraiseLabelEntity> appraiseLabel, FlowLayout holder) {
        for (int i = 0; i < appraiseLabel.size(); i++) {
            StationHomeInfo.EvaluationRecentlyEntity.AppraiseLabelEntity label = appraiseLabel.get(i);
            TextView text = (TextView) LayoutInflater.from(this).inflate(R.layout.orderstation_tag_text, holder, false);
            text.setText(label.getLableName() + "(" + label.getNum() + ")");
            holder.addView(text);
            holder.requestLayout();
        }
    }

    /**
     * 添加特色标签
     */
    private void addTags(String str, FlowLayout holder) {
        // Comma-separated input becomes one tag per piece; input without a comma becomes a single
        // tag, and empty input adds nothing.
        if (!StringUtils.isEmpty((Object) str)) {

            if (str.contains(",")) {
                String[] tags = str.split(",");
                for (int i = 0; i < tags.length; i++) {
                    TextView text = (TextView) LayoutInflater.from(this).inflate(R.layout.commitorder_tag_text, holder, false);
                    text.setText(tags[i]);
                    holder.addView(text);
                    holder.requestLayout();
                }
            } else {
                TextView text = (TextView) LayoutInflater.from(this).inflate(R.layout.commitorder_tag_text, holder, false);
                text.setText(str);
                holder.addView(text);
                holder.requestLayout();
            }
        }
    }

    /**
     * Same splitting as addTags, except the caller chooses the tag layout.
     */
    private void addTagsWithLayout(String str, FlowLayout holder, @LayoutRes int layout) {
        if (!StringUtils.isEmpty((Object) str)) {

            if (str.contains(",")) {
                String[] tags = str.split(",");
                for (int i = 0; i < tags.length; i++) {
                    TextView text = (TextView) LayoutInflater.from(this).inflate(layout, holder, false);
                    text.setText(tags[i]);
                    holder.addView(text);
                    holder.requestLayout();
                }
            } else {
                TextView text = (TextView) LayoutInflater.from(this).inflate(layout, holder, false);
                text.setText(str);
                holder.addView(text);
                holder.requestLayout();
            }
        }
    }


    /**
     * 设为收藏或者取消收藏
     */
    private void toggleCollect(int type) {//0代表收藏 1代表取消收藏
        // type 0 maps to "add" and any other value to "cancle"; the string is sent as is.
        String method = "";
        if (type == 0) {
            method = "add";
        } else {
            method = "cancle";
        }
        appClient.collectMerchant(method, getUserName(), userName, merchantNo, "").compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CollectMerchantData>() {
            @Override
            public void accept(CollectMerchantData collectBetData) {
                // The label is read when the response arrives, not when the request is sent, and
                // the flip below is based on it.
                boolean isCollect = collectText.getText().toString().equals("收藏");
                // This endpoint reports success as "0", unlike the "0000" used by the shield and
                // default calls; on any other status nothing changes and no toast is shown.
                if (collectBetData.getStatus().equals("0")) {
                    showToast(collectBetData.getMsg());
                    // The station label is touched only while it reads "收藏", so the "优秀" and "默认"
                    // labels chosen by showSignedLabel are left alone.
                    if (stationTagView.getText().equals("收藏")) {
                        stationTagView.setVisibility((isCollect ? View.VISIBLE : View.GONE));
                    }
                    collectText.setText((isCollect ? "取消收藏" : "收藏"));
                    collectText.setTextColor((isCollect ? getResources().getColor(R.color.order_bottom_blue) : getResources().getColor(R.color.white)));
                    collectLayout.setBackgroundResource((isCollect ? R.drawable.station_orange_cancel : R.drawable.station_orange_bg));
                }
            }
        }, new ErrorHandler(this) {
            @Override
            public void accept(Throwable error) {
                super.accept(error);
            }
        });
    }

    /**
     * 设为默认或者取消默认
     */
    private void toggleDefault(final String method) {

        appClient.setDefaultOrder(getUserName(), userName, method, merchantNo).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DefaultOrderData>() {
            @Override
            public void accept(DefaultOrderData defaultOrderData) {
                // The label is read at response time; "默认特派" means this request made the station
                // the default.
                boolean isDefault = defaultText.getText().toString().equals("默认特派");
                if (defaultOrderData.getStatus().equals("0000")) {//默认特派成功
                    showToast(defaultOrderData.getMessage());
                    defaultText.setText(isDefault ? "取消默认" : "默认特派");
                    defaultText.setTextColor((isDefault ? getResources().getColor(R.color.station_info_bluetv) : getResources().getColor(R.color.white)));
                    defaultLayout.setBackgroundResource((isDefault ? R.drawable.station_orange_cancel : R.drawable.station_blue_bg));
                    // Reloads the whole screen because a change of default also changes the
                    // collect button's lock and the station label set in bindInfo.
                    loadStationInfo();
                } else if (defaultOrderData.getStatus().equals("0009")) {
                    showDefaultDialog(StationInfoActivity.this, merchantName, "温馨提示");
                }
            }
        }, new ErrorHandler(this) {
            @Override
            public void accept(Throwable error) {
                super.accept(error);
            }
        });
    }

    /**
     * The only shown way to start this screen; it puts the station user name under the "username"
     * key that onCreate reads.
     */
    public static void launch(Context context, String userName) {
        Intent intent = new Intent(context, StationInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", userName);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    /**
     * 拨打电话
     */
    private void showCallDialog(final String phone, String role) {
        // Item 0 is the number itself and item 1 is the cancel entry; picking either dismisses the
        // dialog, and only item 0 opens the dialer.
        final String[] items = new String[]{phone, "取消"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否要拨打" + role + "电话：");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // ACTION_DIAL opens the dialer with the number filled in, which needs no
                    // runtime permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 默认特派更改对话框
     *
     * @param context
     * @param nick
     * @param title
     */
    private void showDefaultDialog(Context context, String nick, String title) {
        // The fixed prefix "确定默认特派更改为" is 9 characters long, which is why the red span starts at
        // index 9 and colours only the station name.
        String content = "确定默认特派更改为" + nick;
        SpannableString sp = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        sp.setSpan(span, 9, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(sp);
        builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming sends the "update" method, and that request's success path reloads
                // the screen.
                toggleDefault("update");
                dialog.cancel();
            }
        }).setNegativeButton(R.string.common_cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.cancel();
            }
        });
        builder.show();
    }

}
