/*
 * Shows one expert plan of lottery numbers: the expert's profile, the issue and close time, and
 * either the number rows or a lock with pay buttons. onResume calls loadDetail each time the
 * screen returns. Its reply fills detailData and the header, picks a list adapter through
 * updateNumberList and buildNumberRows, and decides whether the plan stays locked. When it is
 * locked, updatePayButtons copies the cut status and set-meal fields that onClick, startPay and
 * buyDirectly read later. Unlocking leads to a purchase screen, to a set-meal unlock that reloads
 * the page, or to a price-cut request. Following the expert and sharing to WeChat use the same
 * loaded header data.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.glideutil.GlideUtils;
import com.valrovo.expert.R;
import com.valrovo.expert.adapter.NewPlanNumberAdapter;
import com.valrovo.expert.adapter.PlanNumberAdapter;
import com.valrovo.expert.customview.ExpandableTextView;
import com.valrovo.expert.customview.ShareDialog;
import com.valrovo.expert.data.ApplyForCutBean;
import com.valrovo.expert.data.BuyModel;
import com.valrovo.expert.data.DoBuyPlan;
import com.valrovo.expert.data.SchemeDetailNumberData;
import com.valrovo.expert.data.SetMealBuyPlan;
import com.valrovo.expert.event.ActivityCloseEvent;
import com.valrovo.expert.event.OrderRefreshEvent;
import com.valrovo.expert.api.ErrorConsumer;
import app.util.AppUtils;
import com.valrovo.expert.util.DateUtils;
import com.valrovo.expert.util.ShareHelper;
import com.valrovo.expert.util.ToastUtils;
import com.valrovo.expert.photoview.PicPreviewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the three pay buttons, so onClick tells them apart by view id.
 * Most request results land in fields that later clicks depend on.
 */
public class SchemeDetailNumberActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built in initViews. The share dialog uses it for both WeChat targets.
     */
    private ShareHelper shareHelper;
    /**
     * Written from a background thread by loadShareBitmap and read when a share target is tapped.
     * It stays null until a head image has loaded, and keeps its old value if a later load fails.
     */
    private Bitmap shareBitmap;
    /**
     * createIntent and onCreate use these three keys for writing and reading, so they must stay in
     * step.
     */
    private static String orderIdKey = "orderId";
    private static String lotteryCodeKey = "lotterycode";
    private static String isFreeKey = "isfree";
    private TextView payLeftButton, payRightButton, payButton;
    private LinearLayout payView;
    private ShareDialog sharePopup;
    private TextView evenCountText;
    private LinearLayout planNumberContainer;
    private ListView numberListView;
    private ImageView headImage, labelImage;
    private TextView nickNameText;
    private TextView labelDesText;
    private TextView gradeText;
    private TextView fansNumText;
    private TextView attentionText;
    private ExpandableTextView introduceText;
    private TextView periodText;
    private TextView typeText;
    private TextView closeTimeText;
    private View includeNumber;
    private RelativeLayout lockLayout;
    private ScrollView scrollView;
    private String orderId;
    private String lotteryCode;
    private Disposable detailDisposable;
    private Disposable applyCutDisposable;
    /**
     * The last successful detail reply. buyDirectly, hasSetMealLeft and updatePayButtons all read
     * from it and do nothing useful while it is null.
     */
    private SchemeDetailNumberData detailData;
    /**
     * Set from the server's focus status on each load, then flipped locally after a successful
     * follow or unfollow. It decides which of the two requests the follow button sends.
     */
    private boolean isFollowed = false;
    /**
     * Guards follow and unfollow so that only one of them is in flight at a time.
     */
    private boolean isRequesting = false;
    /**
     * Read once from the intent. When true, the plan is shown unlocked no matter whether it was
     * bought.
     */
    private boolean isFree;
    /**
     * Holds the expert's account name from the detail reply. The follow button and the set-meal
     * unlock need it, and the follow click does nothing while it is still empty.
     */
    private String expertName = "";
    private String shareTitle = "";
    private String wechatTitle = "";
    private String shareDesc = "";
    private String shareUrl = "";
    private String headPortraitUrl;
    /**
     * These four set-meal fields act as a cache that hasSetMealLeft refreshes from detailData.
     * Code that shows setMealName or setMealNum relies on hasSetMealLeft having run first.
     */
    private String setMealType = "";
    private String setMealNum = "";
    private String setMealId = "";
    private String setMealName = "";
    private Disposable setMealBuyDisposable;
    /**
     * Holds the cut status copied by updatePayButtons. It stays "" until a locked plan has loaded,
     * and in that state the right pay button does nothing and the main button goes to startPay.
     */
    private String orderCutStatus = "";

    /**
     * Packs the three arguments under the static keys. onCreate reads them back with defaults of
     * "" and false.
     */
    public static Intent createIntent(Context context, String orderId, String lotteryCode, boolean isFree) {
        Intent intent = new Intent(context, SchemeDetailNumberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(orderIdKey, orderId);
        bundle.putString(lotteryCodeKey, lotteryCode);
        bundle.putBoolean(isFreeKey, isFree);
        intent.putExtras(bundle);
        return intent;

    }

    /**
     * Builds a one-button notice dialog but does not show it; the caller calls show(). When desc
     * is empty, the layout's own text stays in place. The confirm button only dismisses the
     * dialog.
     */
    private AlertDialog createIKnowDialog(Context context, String desc) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.NoBgDialog);
        View rootView = LayoutInflater.from(context).inflate(R.layout.cutprice_iknow_layout, null);
        builder.setView(rootView);
        final AlertDialog dialog = builder.create();
        TextView desTv = (TextView) rootView.findViewById(R.id.iknow_desc_tv);
        TextView confimTv = (TextView) rootView.findViewById(R.id.iknow_btn_tv);
        if (!TextUtils.isEmpty(desc)) {
            desTv.setText(desc);
        }
        confimTv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Turns a plan's content into list rows, each a map with a "title" and a "content" key. The
     * titles come from a string array picked by lottery type and by isNew. The switch pairs each
     * title index with one content getter, so the array order must match the case order. A title
     * index with no matching case gives a row without a content key. A lotteryType outside 1 to 4
     * returns an empty list.
     */
    private ArrayList<Map<String, String>> buildNumberRows(int lotteryType, SchemeDetailNumberData.ResultBean.PlanInfoBean.ContentInfoBean planInfo, String isNew) {
        ArrayList<Map<String, String>> rows = new ArrayList<>();
        switch (lotteryType) {
            case 1:
                if ("1".equals(isNew)) {
                    String[] strs = getResources().getStringArray(R.array.strs_title_ssq);
                    for (int index = 0; index < strs.length; index++) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("title", strs[index]);
                        switch (index) {
                            case 0:
                                map.put("content", planInfo.getHONG_QIU_20_MA());
                                break;
                            case 1:
                                map.put("content", planInfo.getHONG_QIU_12_MA());
                                break;
                            case 2:
                                map.put("content", planInfo.getHONG_QIU_3_DAN());
                                break;
                            case 3:
                                map.put("content", planInfo.getHONG_QIU_DU_DAN());
                                break;
                            case 4:
                                map.put("content", planInfo.getHONG_QIU_SHA_6_MA());
                                break;
                            case 5:
                                map.put("content", planInfo.getLONG_TOU());
                                break;
                            case 6:
                                map.put("content", planInfo.getFENG_WEI());
                                break;
                            case 7:
                                map.put("content", planInfo.getLAN_QIU_3_MA());
                                break;
                            case 8:
                                map.put("content", planInfo.getLAN_QIU_SHA_3_MA());
                                break;
                            case 9:
                                // The combined value is shown with "+" in place of "*". For
                                // example, "a*b" becomes "a+b".
                                map.put("content", planInfo.getFU_SHI_12_3().replace("*", "+"));
                                break;
                        }
                        rows.add(map);
                    }
                } else {
                    String[] strs = getResources().getStringArray(R.array.strs_title_ssq_old);
                    for (int index = 0; index < strs.length; index++) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("title", strs[index]);
                        switch (index) {
                            case 0:
                                map.put("content", planInfo.getHONG_QIU_25_MA());
                                break;
                            case 1:
                                map.put("content", planInfo.getHONG_QIU_20_MA());
                                break;
                            case 2:
                                map.put("content", planInfo.getHONG_QIU_12_MA());
                                break;
                            case 3:
                                map.put("content", planInfo.getHONG_QIU_3_DAN());
                                break;
                            case 4:
                                map.put("content", planInfo.getHONG_QIU_SHA_3_MA());
                                break;
                            case 5:
                                map.put("content", planInfo.getHONG_QIU_SHA_6_MA());
                                break;
                            case 6:
                                map.put("content", planInfo.getLAN_QIU_4_MA());
                                break;
                            case 7:
                                map.put("content", planInfo.getLAN_QIU_2_MA());
                                break;
                            case 8:
                                map.put("content", planInfo.getLAN_QIU_SHA_3_MA());
                                break;
                        }
                        rows.add(map);
                    }
                }
                break;
            case 2:
                if ("1".equals(isNew)) {
                    String[] strs = getResources().getStringArray(R.array.strs_title_dlt);
                    for (int index = 0; index < strs.length; index++) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("title", strs[index]);
                        switch (index) {
                            case 0:
                                map.put("content", planInfo.getQIAN_QU_20_MA());
                                break;
                            case 1:
                                map.put("content", planInfo.getQIAN_QU_10_MA());
                                break;
                            case 2:
                                map.put("content", planInfo.getQIAN_QU_3_DAN());
                                break;
                            case 3:
                                map.put("content", planInfo.getQIAN_QU_DU_DAN());
                                break;
                            case 4:
                                map.put("content", planInfo.getQIAN_QU_SHA_6_MA());
                                break;
                            case 5:
                                map.put("content", planInfo.getLONG_TOU());
                                break;
                            case 6:
                                map.put("content", planInfo.getFENG_WEI());
                                break;
                            case 7:
                                map.put("content", planInfo.getHOU_QU_3_MA());
                                break;
                            case 8:
                                map.put("content", planInfo.getHOU_QU_SHA_6_MA());
                                break;
                            case 9:
                                map.put("content", planInfo.getFU_SHI_10_3().replace("*", "+"));
                                break;
                        }
                        rows.add(map);
                    }
                } else {
                    String[] strs = getResources().getStringArray(R.array.strs_title_dlt_old);
                    for (int index = 0; index < strs.length; index++) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("title", strs[index]);
                        switch (index) {
                            case 0:
                                map.put("content", planInfo.getQIAN_QU_25_MA());
                                break;
                            case 1:
                                map.put("content", planInfo.getQIAN_QU_20_MA());
                                break;
                            case 2:
                                map.put("content", planInfo.getQIAN_QU_10_MA());
                                break;
                            case 3:
                                map.put("content", planInfo.getQIAN_QU_3_DAN());
                                break;

                            case 4:
                                map.put("content", planInfo.getQIAN_QU_SHA_3_MA());
                                break;
                            case 5:
                                map.put("content", planInfo.getQIAN_QU_SHA_6_MA());
                                break;
                            case 6:
                                map.put("content", planInfo.getHOU_QU_6_MA());
                                break;
                            case 7:
                                map.put("content", planInfo.getHOU_QU_3_MA());
                                break;
                            case 8:
                                map.put("content", planInfo.getHOU_QU_SHA_3_MA());
                                break;
                        }
                        rows.add(map);
                    }
                }
                break;
            // Types 3 and 4 share one title array and one field mapping, so both codes fall
            // through to the same branch.
            case 3:// 福彩3d
            case 4:// 排列三
                if ("1".equals(isNew)) {
                    String[] strs = getResources().getStringArray(R.array.strs_title_fcpl);
                    for (int index = 0; index < strs.length; index++) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("title", strs[index]);
                        switch (index) {
                            case 0:
                                map.put("content", planInfo.getDU_DAN());
                                break;
                            case 1:
                                map.put("content", planInfo.getSHUANG_DAN());
                                break;
                            case 2:
                                map.put("content", planInfo.getSAN_DAN());
                                break;
                            case 3:
                                map.put("content", planInfo.getSHA_1_MA());
                                break;
                            case 4:
                                map.put("content", planInfo.getWU_MA_ZU_XUAN());
                                break;
                            case 5:
                                map.put("content", planInfo.getLIU_MA_ZU_XUAN());
                                break;
                            case 6:
                                map.put("content", planInfo.getSAN_KUA_DU());
                                break;
                            case 7:
                                // The three positional rows each take one "*"-separated part of
                                // the same value. For "a*b*c", indices 7, 8 and 9 show "a", "b"
                                // and "c". The value has to hold at least three parts for the
                                // later indices to resolve.
                                map.put("content", planInfo.getWU_MA_DING_WEI().split("\\*")[0]);
                                break;
                            case 8:
                                map.put("content", planInfo.getWU_MA_DING_WEI().split("\\*")[1]);
                                break;
                            case 9:
                                map.put("content", planInfo.getWU_MA_DING_WEI().split("\\*")[2]);
                                break;
                            case 10:
                                map.put("content", planInfo.getHE_ZHI());
                                break;
                            case 11:
                                map.put("content", planInfo.getBAO_XING());
                                break;
                        }
                        rows.add(map);
                    }
                } else {
                    String[] strs = getResources().getStringArray(R.array.strs_title_fcpl_old);
                    for (int index = 0; index < strs.length; index++) {
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("title", strs[index]);
                        switch (index) {
                            case 0:
                                map.put("content", planInfo.getDU_DAN());
                                break;
                            case 1:
                                map.put("content", planInfo.getSHUANG_DAN());
                                break;
                            case 2:
                                map.put("content", planInfo.getSAN_DAN());
                                break;
                            case 3:
                                map.put("content", planInfo.getSHA_1_MA());
                                break;
                            case 4:
                                map.put("content", planInfo.getSHA_3_MA());
                                break;
                            case 5:
                                map.put("content", planInfo.getWU_MA_ZU_XUAN());
                                break;
                            case 6:
                                map.put("content", planInfo.getLIU_MA_ZU_XUAN());
                                break;
                            case 7:
                                map.put("content", planInfo.getSAN_HE_WEI());
                                break;
                            case 8:
                                map.put("content", planInfo.getSAN_KUA_DU());
                                break;
                            case 9:
                                // The old layout reads the same three parts, but at indices 9 to
                                // 11.
                                map.put("content", planInfo.getWU_MA_DING_WEI().split("\\*")[0]);
                                break;
                            case 10:
                                map.put("content", planInfo.getWU_MA_DING_WEI().split("\\*")[1]);
                                break;
                            case 11:
                                map.put("content", planInfo.getWU_MA_DING_WEI().split("\\*")[2]);
                                break;
                        }
                        rows.add(map);
                    }
                }
                break;
        }
        return rows;
    }

    /**
     * Binds the views and wires the listeners. It must run after onCreate has read lotteryCode,
     * because the type label at the end reads it.
     */
    private void initViews() {
        payView = (LinearLayout) findViewById(R.id.detail_pay_view);
        payRightButton = (TextView) findViewById(R.id.detail_pay_right_tv);
        payButton = (TextView) findViewById(R.id.detail_pay_tv);
        payLeftButton = (TextView) findViewById(R.id.detail_pay_left_tv);

        payRightButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        payLeftButton.setOnClickListener(this);

        evenCountText = (TextView) findViewById(R.id.even_count_tv);
        headImage = (ImageView) findViewById(R.id.detail_head_iv);
        labelImage = (ImageView) findViewById(R.id.detail_label_iv);
        labelDesText = (TextView) findViewById(R.id.detail_label_des);
        nickNameText = (TextView) findViewById(R.id.detail_nickName_tv);
        gradeText = (TextView) findViewById(R.id.detail_grade_tv);
        fansNumText = (TextView) findViewById(R.id.detail_fansNum_tv);
        introduceText = (ExpandableTextView) findViewById(R.id.detail_introduce_tv);
        attentionText = (TextView) findViewById(R.id.detail_attention_iv);
        // A user who is not logged in goes to login first. After that the click sends a follow or
        // an unfollow based on isFollowed.
        attentionText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isLoggedIn()) {
                    AppUtils.goLogin(SchemeDetailNumberActivity.this);
                } else {
                    if (!TextUtils.isEmpty(expertName)) {
                        if (isFollowed) {
                            unfollowExpert();
                        } else {
                            followExpert();
                        }
                    }
                }
            }
        });

        planNumberContainer = (LinearLayout) findViewById(R.id.plan_number_container);
        scrollView = (ScrollView) findViewById(R.id.sv);
        // Both the scroll view and the number list are made unfocusable.
        scrollView.setFocusable(false);
        includeNumber = findViewById(R.id.include_number);

        numberListView = (ListView) includeNumber.findViewById(R.id.lv_lottery_scheme_number);
        numberListView.setFocusable(false);

        lockLayout = (RelativeLayout) findViewById(R.id.rl_lock);
        typeText = (TextView) findViewById(R.id.tv_type);
        closeTimeText = (TextView) findViewById(R.id.tv_close_time);
        periodText = (TextView) findViewById(R.id.tv_period);
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        shareHelper = new ShareHelper(SchemeDetailNumberActivity.this, wxapi);
        // The timeline target gets shareTitle with an empty description, and the chat target gets
        // wechatTitle plus shareDesc. Until the detail has loaded, all of these are still "".
        sharePopup = new ShareDialog(SchemeDetailNumberActivity.this, new OnItemClickListener() {

            @Override
            public void onclick(View v, int id) {
                if (id == R.id.ball_share_circle_tv) {
                    // 朋友圈
                    shareHelper.shareToWeChat(shareBitmap, shareTitle, shareUrl, "", SendMessageToWX.Req.WXSceneTimeline);
                } else if (id == R.id.ball_share_wechat_tv) {
                    // 好友
                    shareHelper.shareToWeChat(shareBitmap, wechatTitle, shareUrl, shareDesc, SendMessageToWX.Req.WXSceneSession);
                }
            }
        });

        // Opens a full preview of the expert's head image, but only once loadDetail has stored its
        // URL.
        headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(headPortraitUrl)) {
                    Intent intentPreview = PicPreviewActivity.createIntent(v.getContext(), headPortraitUrl);
                    v.getContext().startActivity(intentPreview);
                }
            }
        });

        // Maps the four known codes to a type label. Any other code keeps the text from the
        // layout.
        if (lotteryCode.equals("001")) {
            typeText.setText("双色球");
        } else if (lotteryCode.equals("113")) {
            typeText.setText("大乐透");
        } else if (lotteryCode.equals("002")) {
            typeText.setText("福彩3D");
        } else if (lotteryCode.equals("108")) {
            typeText.setText("排列三");
        }
    }

    /**
     * 更新方案列表
     */
    private void updateNumberList(String lotteryCode, SchemeDetailNumberData.ResultBean.PlanInfoBean planInfo, SchemeDetailNumberData.ResultBean.PlanInfoBean planInfoBean) {
        // isNew becomes "" when the plan bean is null or its flag is empty, and the bean's flag
        // otherwise. Only "1" selects the new adapter and title arrays. Any other value uses the
        // old ones.
        String isNew = TextUtils.isEmpty(planInfoBean != null ? planInfoBean.getIsNew() : "") ? "" : planInfoBean.getIsNew();
        // Each code is turned into the numeric type that buildNumberRows and the adapters expect:
        // "001"→1, "113"→2, "002"→3, "108"→4. An unknown code leaves the list's current adapter in
        // place.
        switch (lotteryCode) {
            case "001":// 双色球
                if ("1".equals(isNew)) {
                    NewPlanNumberAdapter newPlanNumberAdapter = new NewPlanNumberAdapter(this, buildNumberRows(1, planInfoBean.getContentInfo(), isNew), planInfoBean.getBonusNumber(), 1);
                    numberListView.setAdapter(newPlanNumberAdapter);
                } else {
                    PlanNumberAdapter numberAdapter = new PlanNumberAdapter(this, buildNumberRows(1, planInfoBean.getContentInfo(), isNew), planInfoBean.getBonusNumber(), 1);
                    numberListView.setAdapter(numberAdapter);
                }
                break;
            case "113":// 大乐透
                if ("1".equals(isNew)) {
                    NewPlanNumberAdapter newPlanNumberAdapter = new NewPlanNumberAdapter(this, buildNumberRows(2, planInfoBean.getContentInfo(), isNew), planInfoBean.getBonusNumber(), 2);
                    numberListView.setAdapter(newPlanNumberAdapter);
                } else {
                    PlanNumberAdapter numberAdapter = new PlanNumberAdapter(this, buildNumberRows(2, planInfoBean.getContentInfo(), isNew), planInfoBean.getBonusNumber(), 2);
                    numberListView.setAdapter(numberAdapter);
                }
                break;
            case "002":// 福彩3D
                if ("1".equals(isNew)) {
                    NewPlanNumberAdapter newPlanNumberAdapter = new NewPlanNumberAdapter(this, buildNumberRows(3, planInfoBean.getContentInfo(), isNew), planInfoBean.getBonusNumber(), 3);
                    numberListView.setAdapter(newPlanNumberAdapter);
                } else {
                    PlanNumberAdapter numberAdapter = new PlanNumberAdapter(this, buildNumberRows(3, planInfoBean.getContentInfo(), isNew), planInfoBean.getBonusNumber(), 3);
                    numberListView.setAdapter(numberAdapter);
                }
                break;
            case "108":// 排列三
                if ("1".equals(isNew)) {
                    NewPlanNumberAdapter newPlanNumberAdapter = new NewPlanNumberAdapter(this, buildNumberRows(4, planInfoBean.getContentInfo(), isNew), planInfoBean.getBonusNumber(), 4);
                    numberListView.setAdapter(newPlanNumberAdapter);
                } else {
                    PlanNumberAdapter numberAdapter = new PlanNumberAdapter(this, buildNumberRows(4, planInfoBean.getContentInfo(), isNew), planInfoBean.getBonusNumber(), 4);
                    numberListView.setAdapter(numberAdapter);
                }
                break;
        }
    }

    private void followExpert() {
        // isRequesting blocks a second follow or unfollow while one is in flight. It is cleared
        // when a reply with data arrives or the request fails.
        if (!isRequesting) {
            isRequesting = true;
            expertApi.focusExpert(expertName, getCurrentUserName(), "002").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DoBuyPlan>() {
                        @Override
                        public void accept(DoBuyPlan data) {
                            if (null != data) {
                                // "0000" is treated as success, and only then does the local
                                // follow state change. Any other code shows the server's
                                // description as a toast.
                                if (data.getResultCode().equals("0000")) {
                                    isFollowed = true;
                                    attentionText.setText("已关注");
                                    isRequesting = false;
                                    ToastUtils.show(SchemeDetailNumberActivity.this, getResources().getString(R.string.str_focus_success));
                                } else {
                                    isRequesting = false;
                                    showToast(data.getResultDesc());
                                }
                            }
                        }
                    }, new ErrorConsumer(this) {
                        @Override
                        public void accept(Throwable t) {
                            // Clears the guard before the shared error handler runs, so the user
                            // can try again.
                            isRequesting = false;
                            super.accept(t);
                        }
                    });

        }
    }

    /**
     * Mirrors followExpert with the cancel call and the same isRequesting guard. On success it
     * sets isFollowed to false and restores the follow label.
     */
    private void unfollowExpert() {
        if (!isRequesting) {
            isRequesting = true;
            expertApi.cancelFocusExpert(expertName, getCurrentUserName(), "002").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DoBuyPlan>() {
                        @Override
                        public void accept(DoBuyPlan data) {
                            if (null != data) {
                                if (data.getResultCode().equals("0000")) {
                                    isFollowed = false;
                                    attentionText.setText("+关注");
                                    isRequesting = false;
                                    ToastUtils.show(SchemeDetailNumberActivity.this, getResources().getString(R.string.str_cancel_focus));

                                } else {
                                    isRequesting = false;
                                    showToast(data.getResultDesc());
                                }

                            }
                        }
                    }, new ErrorConsumer(this) {
                        @Override
                        public void accept(Throwable t) {
                            isRequesting = false;
                            super.accept(t);
                        }
                    });
        }
    }

    /**
     * Loads the expert's head image as a 120×120 center-cropped bitmap for share thumbnails. It
     * uses Glide's blocking get(), which is why the load runs inside doInBackground and not on the
     * main thread. Interrupted or failed loads are only printed, so shareBitmap keeps whatever it
     * held before.
     */
    private void loadShareBitmap(String url) {
        AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {

            protected Bitmap doInBackground(Void... params) {
                try {
                    shareBitmap = Glide.with(getApplicationContext())
                            .asBitmap().load(url).centerCrop().submit(120, 120).get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                return shareBitmap;
            }

            // Does nothing beyond the base call, because the bitmap was already stored in the
            // field in the background.
            protected void onPostExecute(Bitmap result) {
                super.onPostExecute(result);
            }

        };
        task.execute();
    }

    /**
     * Fetches the plan for orderId and lotteryCode for the current user and applies the reply on
     * the main thread. Each call replaces detailDisposable.
     */
    private void loadDetail() {
        detailDisposable = expertApi.getSchemeDetailNumber(orderId, lotteryCode, getCurrentUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SchemeDetailNumberData>() {
                    @Override
                    public void accept(SchemeDetailNumberData data) {
                        if (null != data) {
                            // Only a "0000" reply is stored in detailData. Other codes show their
                            // description and leave the earlier data in place.
                            if ("0000".equals(data.getResultCode())) {
                                detailData = data;
                                // The whole page update, including the plan section below, runs
                                // only when the reply carries expert info.
                                if (null != data.getResult() && null != data.getResult().getExpertInfo()) {
                                    SchemeDetailNumberData.ResultBean.ExpertInfoBean expertInfo = data.getResult().getExpertInfo();
                                    shareDesc = "专家" + expertInfo.getExpertsNickName() + "在示例平台发布了本期推荐，快来看！";
                                    shareUrl = "http://share.example/module/expert/plans.jsp?planid=" + orderId + "&lotid=" + lotteryCode;
                                    if (!TextUtils.isEmpty(expertInfo.getHeadPortrait())) {
                                        // The share thumbnail is fetched only when the expert has
                                        // a head image, so otherwise shareBitmap stays as it was.
                                        loadShareBitmap(expertInfo.getHeadPortrait());
                                    }
                                    evenCountText.setText(expertInfo.getKeep_red() + "连红");
                                    evenCountText.getPaint().setFakeBoldText(true);// 加粗
                                    evenCountText.setVisibility(expertInfo.getEvenRedVisible() ? View.GONE : View.VISIBLE);
                                    expertName = expertInfo.getExpertsName();
                                    nickNameText.setText(expertInfo.getExpertsNickName());
                                    gradeText.setText(expertInfo.getExpertsLevelValue());
                                    headPortraitUrl = expertInfo.getHeadPortrait();
                                    GlideUtils.loadImage(SchemeDetailNumberActivity.this, expertInfo.getHeadPortrait(),
                                            headImage, R.drawable.user_img_bg, -1);
                                    fansNumText.setText("粉丝 " + app.common.ExpertHelper.formatCount(expertInfo.getTotalFans()));
                                    if (!TextUtils.isEmpty(expertInfo.getSmall_pic())) {
                                        labelImage.setVisibility(View.VISIBLE);
                                        GlideUtils.loadImage(SchemeDetailNumberActivity.this, expertInfo.getSmall_pic(), labelImage, -1, -1, new Transformation[0]);
                                    } else {
                                        labelImage.setVisibility(View.GONE);
                                    }
                                    labelDesText.setText(expertInfo.getExpertDes());
                                    // Only a focus status of "1" counts as followed. Any other
                                    // value, null included, shows the follow prompt.
                                    isFollowed = "1".equals(expertInfo.getFocusStatus());
                                    attentionText.setText(isFollowed ? "已关注" : "+关注");
                                    if (!TextUtils.isEmpty(expertInfo.getExpertsIntroduction())) {
                                        introduceText.setText("简介: " + expertInfo.getExpertsIntroduction());
                                    } else {
                                        introduceText.setVisibility(View.GONE);
                                    }
                                    if (null != data.getResult() && null != data.getResult().getPlanInfo()) {
                                        SchemeDetailNumberData.ResultBean.PlanInfoBean planInfo = data.getResult().getPlanInfo();
                                        // The middle argument is passed as null. updateNumberList
                                        // reads both the flag and the content from the third
                                        // argument.
                                        updateNumberList(lotteryCode, null, planInfo);
                                        periodText.setText(planInfo.getErIssue() + "期");
                                        closeTimeText.setText(DateUtils.format(planInfo.getCloseTime(), "MM-dd HH:mm"));
                                        wechatTitle = planInfo.getRecommendTitle();
                                        shareTitle = planInfo.getRecommendTitle();
                                        // The plan stays locked only when all three hold: the
                                        // viewer is not the expert, the plan's buy flag is not
                                        // "1", and the screen was not opened as free. For example,
                                        // the expert viewing their own unbought plan sees the
                                        // numbers.
                                        if (!getCurrentUserName().equals(expertInfo.getExpertsName()) && !"1".equals(planInfo.getIsBuy()) && !isFree) {
                                            lockLayout.setVisibility(View.VISIBLE);
                                            includeNumber.setVisibility(View.GONE);
                                            // 更新砍价按钮状态
                                            updatePayButtons();
                                        } else {
                                            // An unlocked plan hides the whole pay bar and shows
                                            // the number list.
                                            lockLayout.setVisibility(View.GONE);
                                            payView.setVisibility(View.GONE);
                                            includeNumber.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            } else {
                                showToast(data.getResultDesc());
                            }
                        }
                    }
                }, new ErrorConsumer(this));

    }

    /**
     * Each pay button's action depends on orderCutStatus from the last updatePayButtons call, and
     * each one sends a user who is not logged in to login first.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.detail_pay_tv) {
            if (!isLoggedIn()) {
                AppUtils.goLogin(v.getContext());
            } else {
                // With status "2" and no set meal left, the main button buys directly. In every
                // other case it goes through startPay, which checks the set meal again.
                if ("2".equals(orderCutStatus) && !hasSetMealLeft()) {
                    //没有可用的套餐，直接购买
                    buyDirectly();
                } else {
                    startPay();
                }
            }
        } else if (v.getId() == R.id.detail_pay_left_tv) {
            if (!isLoggedIn()) {
                AppUtils.goLogin(v.getContext());
            } else {
                // With status "2", the left button asks for confirmation before using the set
                // meal. The dialog text relies on setMealName having been filled by hasSetMealLeft
                // during updatePayButtons. Only a callback value of 1 goes on to startPay.
                if ("2".equals(orderCutStatus)) {
                    //弹出对话框确认是否真的要解锁
                    createDialog(false, "取消", "确认", "此方案已进行砍价\n确认使用" + setMealName + "解锁？", i -> {
                        if (1 == i) {
                            startPay();
                        }
                    }).show();
                } else {
                    startPay();
                }
            }
        } else if (v.getId() == R.id.detail_pay_right_tv) {
            if (!isLoggedIn()) {
                AppUtils.goLogin(v.getContext());
            } else {
                // Status "0" starts a cut request and status "2" buys at the current price. Any
                // other status, including the initial "", does nothing.
                if ("0".equals(orderCutStatus)) {
                    applyForCut();
                } else if ("2".equals(orderCutStatus)) {
                    buyDirectly();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share item is added only when the app does not hide sharing.
        if (!AppUtils.isShareHidden(this)) {
            getMenuInflater().inflate(R.menu.menu_ball_share, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Disposes the detail, cut and set-meal subscriptions so their callbacks do not reach
        // views after destroy. Follow and unfollow subscriptions are not kept in fields.
        super.onDestroy();
        if (setMealBuyDisposable != null) {
            setMealBuyDisposable.dispose();
        }
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        if (applyCutDisposable != null) {
            applyCutDisposable.dispose();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_act_scheme_detail_number);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        toolbar.setNavigationIcon(R.drawable.icon_title_return);
        // getExtras must not be null, so the activity has to be started with the extras from
        // createIntent. Missing keys fall back to "" and false.
        Bundle bundle = getIntent().getExtras();
        isFree = bundle.getBoolean(isFreeKey, false);
        orderId = bundle.getString(orderIdKey, "");
        lotteryCode = bundle.getString(lotteryCodeKey, "");
        // The detail is not requested here, because onResume does that, and that includes the
        // first time the screen opens.
        initViews();
    }

    /**
     * Closes this screen when an ActivityCloseEvent is delivered on the main thread, unless it is
     * already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityCloseEvent event) {
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Records an analytics event on every tap of the share item. The share dialog opens only
        // for a logged-in user and is anchored to the plan container.
        if (item.getItemId() == R.id.menu_ball_share) {
            MobclickAgent.onEvent(this, "event_expertdetail_share");
            if (isLoggedIn()) {
                if (sharePopup != null) {
                    sharePopup.show(planNumberContainer);
                }
            } else {
                AppUtils.goLogin(this);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from payment, login or the cut screen re-fetches the
        // plan and re-decides the lock.
        loadDetail();
    }

    //立即解锁
    private void startPay() {
        // With a set meal left, the user is asked to choose. Otherwise the purchase screen opens
        // at once.
        if (hasSetMealLeft()) {
            // The dialog shows how many views would remain after this unlock. For example,
            // setMealNum "3" shows 2. hasSetMealLeft has already required the count to be above 0,
            // so the number shown is never negative.
            createDialog(false, "在线支付", "确认", "是否确认立即解锁?\n解锁后还剩 "+(AppUtils.parseInt(setMealNum)-1)+" 次查看方案", i -> {
                // A callback value of 2 goes to the purchase screen and 1 uses the set meal. Any
                // other value does nothing.
                if (2 == i) {
                    buyDirectly();
                } else if (1 == i) {
                    //使用套餐解锁
                    unlockWithSetMeal();
                }
            }).show();
        } else {
            buyDirectly();
        }
    }

    /**
     * 选择直接购买
     */
    private void buyDirectly() {
        // Opens the purchase screen only when the plan and expert info have both loaded. Otherwise
        // the tap has no effect.
        if (detailData != null && detailData.getResult() != null && detailData.getResult().getPlanInfo() != null &&
                detailData.getResult().getExpertInfo() != null) {
            SchemeDetailNumberData.ResultBean.PlanInfoBean planInfo = detailData.getResult().getPlanInfo();
            BuyModel mBuyModel = new BuyModel();
            mBuyModel.setPrice(planInfo.getDiscountPrice());
            // The purchase uses the plan's own order id from the reply, not the orderId the screen
            // was opened with.
            mBuyModel.setOrderId(planInfo.getErAgintOrderId());
            mBuyModel.setLotteryClassCode(planInfo.getLotteryClassCode());
            mBuyModel.setExpertClassCode("002");
            mBuyModel.setExpertNickname(detailData.getResult().getExpertInfo().getExpertsNickName());
            mBuyModel.setDeadline("截止日期  " + DateUtils.format(planInfo.getCloseTime(), "MM-dd HH:mm"));
            mBuyModel.setIssue(planInfo.getErIssue());
            AppUtils.goToBuy(this, mBuyModel, false);
        }
    }

    /**
     * 使用套餐解锁
     */
    private void unlockWithSetMeal() {
        // Spends one set-meal use on this plan. It passes the setMealId cached by hasSetMealLeft
        // and the expertName from the last load, so both calls must have run first.
        setMealBuyDisposable = expertApi.buySetMealPlan("", getCurrentUserName(), setMealId, orderId, expertName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SetMealBuyPlan>() {
                    @Override
                    public void accept(SetMealBuyPlan setMealBuyPlan)
                            throws Exception {
                        if (setMealBuyPlan != null && setMealBuyPlan.getResult() != null) {
                            // On success, other screens are told the order changed, and the page
                            // reloads so the lock state comes from the server again. Failures show
                            // the server's description.
                            if ("0000".equals(setMealBuyPlan.getResult().getResultCode())) {
                                //成功，通知订单刷新并刷新当前页
                                EventBus.getDefault().post(new OrderRefreshEvent(orderId));
                                loadDetail();
                            } else {
                                showToast(setMealBuyPlan.getResult().getResultDesc());
                            }
                        }
                    }
                }, new ErrorConsumer(this));
    }

    /**
     * 获取当前用户套餐信息
     */
    private boolean hasSetMealLeft() {
        // Refreshes the four set-meal fields from detailData as a side effect. When detailData is
        // missing, the cached values stay, and at first they are "", which gives false.
        if (detailData != null && detailData.getResult() != null) {
            setMealType = detailData.getResult().getSetMeal_type();
            setMealNum = detailData.getResult().getSetMeal_num();
            setMealId = detailData.getResult().getSetMeal_id();
            setMealName = detailData.getResult().getSetMeal_name();
        }
        // True only when a set-meal type is present and the count parses above 0. For example, a
        // count of "0" gives false and a count of "5" gives true.
        return !TextUtils.isEmpty(setMealType) && AppUtils.parseInt(setMealNum) > 0;
    }

    /**
     * 根据此时方案的砍价状态更新不同的按钮
     */
    private void updatePayButtons() {
        // Needs loaded plan info. Without it, the pay bar keeps its current state.
        if (detailData == null || detailData.getResult() == null || detailData.getResult().getPlanInfo() == null) {
            return;
        }
        payView.setVisibility(View.VISIBLE);
        // Stores the cut status that onClick later reads to route the three buttons.
        orderCutStatus = detailData.getResult().getOrder_cut_status();
        // Status "1" shows the single unlock button and a disabled left panel. The panel describes
        // the set meal when one is left, and otherwise the discounted price.
        if ("1".equals(orderCutStatus)) {
            payButton.setVisibility(View.VISIBLE);
            payRightButton.setVisibility(View.GONE);
            payButton.setText("立即解锁");
            payLeftButton.setBackgroundResource(R.color.color_fea025);
            payLeftButton.setEnabled(false);
            if (hasSetMealLeft()) {
                //优先使用套餐
                payLeftButton.setText("" + setMealName + "解锁\n" + "使用" + setMealName + "解锁（剩余" + setMealNum + "次）");
            } else {
                //没有套餐的用户
                payLeftButton.setText(
                        spanHelper.fromHtml("支付" + spanHelper.fontText("#FFFFFF", DensityUtils.dip2px(16), detailData.getResult().getPlanInfo().getDiscountPrice())
                                + this.getString(R.string.str_unit) + "解锁此方案"));
            }

        } else {
            // A logged-in user with a status other than "0" enters this branch. Only "2" changes
            // the buttons there, so any other status leaves them as they were, with the pay bar
            // made visible.
            if (isLoggedIn() && !"0".equals(orderCutStatus)) {
                if ("2".equals(orderCutStatus)) {
                    // With a set meal left, the user sees two choices: buy at the cut price on the
                    // right, or use the set meal on the enabled left button. Without one, a single
                    // current-price button appears beside a disabled note giving the cut price.
                    if (hasSetMealLeft()) {
                        payButton.setVisibility(View.GONE);
                        payRightButton.setVisibility(View.VISIBLE);
                        payRightButton.setText(spanHelper.fromHtml(
                                "当前价购买\n当前方案已砍到" + spanHelper.fontText("#FFFFFF", DensityUtils.dip2px(16), detailData.getResult().getMore_price())
                                        + this.getString(R.string.str_unit)));
                        payLeftButton.setEnabled(true);
                        payLeftButton.setBackgroundResource(R.color.color_fe6206);
                        payLeftButton.setText(setMealName + "解锁\n" + "使用" + setMealName + "解锁（剩余" + setMealNum + "次）");

                    } else {
                        payButton.setVisibility(View.VISIBLE);
                        payRightButton.setVisibility(View.GONE);
                        payButton.setText("当前价购买");
                        payLeftButton.setBackgroundResource(R.color.color_fea025);
                        payLeftButton.setEnabled(false);
                        payLeftButton.setText(spanHelper.fromHtml("此方案已砍价，当前已砍到" + spanHelper.fontText("#FFFFFF", DensityUtils.dip2px(16), detailData.getResult().getMore_price())
                                + this.getString(R.string.str_unit)));
                    }
                }

            } else {
                // 未登录或未砍价
                payButton.setVisibility(View.GONE);
                // Users who are not logged in and users with status "0" get the cut offer on the
                // right. The left button stays enabled for the set meal or the full discounted
                // price.
                payRightButton.setVisibility(View.VISIBLE);
                payRightButton.setText("砍价免费领\n最多可砍至免费");
                payLeftButton.setBackgroundResource(R.color.color_fe6206);
                payLeftButton.setEnabled(true);
                if (hasSetMealLeft()) {
                    payLeftButton.setText("" + setMealName + "解锁\n" + "使用" + setMealName + "解锁（剩余" + setMealNum + "次）");
                } else {
                    payLeftButton.setText(spanHelper.fromHtml("直接购买\n支付" +
                            spanHelper.fontText("#FFFFFF", DensityUtils.dip2px(16),
                                    detailData.getResult().getPlanInfo().getDiscountPrice()) +
                            this.getString(R.string.str_unit) + "解锁此方案"));
                }
            }
        }
    }

    /**
     * 申请砍价
     */
    private void applyForCut() {
        // Sends a cut request for this order along with the device's client id. "0000" opens the
        // cut screen with the returned cut id, "1008" shows the notice dialog with the server's
        // text, and any other code is shown as a toast.
        applyCutDisposable = expertApi.applyForCut(getCurrentUserName(), orderId, AppUtils.getClientId(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApplyForCutBean>() {
                    @Override
                    public void accept(ApplyForCutBean applyForCutBean) throws Exception {
                        if (applyForCutBean != null && applyForCutBean.getResult() != null) {
                            if ("0000".equals(applyForCutBean.getResult().getResultCode())) {
                                //申请成功
                                AppUtils.goToCutPrice(SchemeDetailNumberActivity.this, applyForCutBean.getResult().getCutId(), orderId);
                            } else if ("1008".equals(applyForCutBean.getResult().getResultCode())) {
                                //弹出“我知道了”框
                                SchemeDetailNumberActivity.this.createIKnowDialog(SchemeDetailNumberActivity.this, applyForCutBean.getResult().getResultDesc()).show();
                            } else {
                                SchemeDetailNumberActivity.this.showToast(applyForCutBean.getResult().getResultDesc());
                            }
                        }
                    }
                }, new ErrorConsumer(this));
    }
}
