/*
 * Shows one saved lottery bet order as swipeable pages and drives the action bar at the bottom of
 * the screen. onCreate reads the order identifiers from the intent extras and builds the detail
 * fragment and an order-status fragment, plus a follow-progress fragment when the follow type is
 * "0". It puts them in a ViewPager and shows the tab strip only when the caller is "HAVEORDERID".
 * The detail fragment reports rating, status code, contact info and visibility back through
 * BetRecordInfoCallback, and this activity reshapes the bottom bar and sends button taps back to
 * that fragment. EventBus events switch to the last tab, open the share popup or reapply the
 * current status.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.sylevo.caibo.activity.CommentActivity;
import com.sylevo.cp365.customview.SharePopwindow;
import event.TabSwitchEvent;
import app.event.ShareEvent;
import sc.RefreshEvent2;
import com.sylevo.cp365.ui.fragment.BetRecordInfoFragment;
import com.sylevo.cp365.ui.fragment.FollowBuyProgressFragment;
import com.sylevo.cp365.ui.fragment.OrderStatusFragment;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;
import com.valrovo.corelib.customview.OnItemClickListener;
import com.valrovo.corelib.util.DensityUtils;
import com.zentarex.control.DialogCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The callback methods below read and write betRecordFragment's fields directly, so the fragment
 * must exist, which onCreate ensures, before any of them runs.
 */
public class SavedBetRecordInfoActivity extends BaseActivity implements BetRecordInfoFragment.BetRecordInfoCallback {
    String projectNumber;

    String planBelong;

    String lotteryId;

    String longProjectNum;

    /**
     * userName, status and fromActivity start as "" and onCreate reads them with "" defaults, so
     * the equals calls on them never see null.
     */
    String userName = "";

    /**
     * Status passed in by the caller. updateCancelOrderVisibility keys off this launch value, not
     * currentStatus.
     */
    String status = "";

    String fromActivity = "";

    /**
     * Latest status reported through setCurrentStatus. refreshByStatus switches on it, so before
     * the first report it is "" and matches no case.
     */
    String currentStatus = "";

    /**
     * Makes only the first automatic TabSwitchEvent move the pager.
     */
    boolean hasAutoSwitched;

    BetRecordAdapter pagerAdapter;

    /**
     * Detail fragment shared by the pager and by every bottom-bar handler, which all delegate
     * their actions to it.
     */
    BetRecordInfoFragment betRecordFragment;

    OrderStatusFragment orderStatusFragment;

    @BindView(R.id.betrecordinfo_tab_divider)
    View betrecordinfo_tab_divider;

    @BindView(R.id.betrecordinfo_ratingbar)
    RatingBar bottom_rating;

    @BindView(R.id.betrecordinfo_unenable_ratingbar)
    RatingBar unenable_rating;

    @BindView(R.id.betrecordinfo_img_letter)
    TextView bottom_img_letter;

    @BindView(R.id.betrecordinfo_tv_cuidan)
    TextView tv_cuidan;
    @BindView(R.id.betrecordinfo_tv_cancelorder)
    TextView tv_cancel;
    @BindView(R.id.betrecordinfo_ll_ratingbar)
    LinearLayout ll_rating;
    @BindView(R.id.betrecordinfo_img_call)
    TextView call_ll;
    @BindView(R.id.betrecordinfo_tv_chaodan)
    TextView chaodan_ll;
    @BindView(R.id.betrecordinfo_ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.betrecordinfo_ratingbar2)
    RatingBar bottom_rating2;
    @BindView(R.id.betrecordinfo_tv_orderagain)
    TextView tv_orderagain;
    @BindView(R.id.betrecordinfo_ll_continuebuy)
    RelativeLayout rl_continuebuy;
    @BindView(R.id.betrecordinfo_btn_continuebuy)
    Button btn_continuebuy;
    @BindView(R.id.betrecordinfo_tv_bottomcancelorder)
    TextView tv_cancelorder;

    @BindView(R.id.betrecordinfo_tabs)
    TabLayout mTabLayout;

    @BindView(R.id.betrecordinfo_viewpager)
    ViewPager mViewPager;


    /**
     * Created only when fromActivity is "HAVEORDERID" and followType is "0"; otherwise it stays
     * null.
     */
    FollowBuyProgressFragment followBuyProgressFragment;

    /**
     * Read with a "" default, so an intent built without FOLLOWTYPE gives the "方案详情" tab title and
     * no follow list page.
     */
    String followType;

    /**
     * Packs the order identifiers into a Bundle under fixed keys that onCreate reads back. A key
     * that doesn't match makes onCreate fall back to "". FOLLOWTYPE is not set here.
     */
    public static Intent createFollowIntent(Context context, String projectNumber, String longProjectNum,
                                            String lotteryId, String planBelong, String userName,
                                            String status, String fromActivity) {
        Intent intent = new Intent(context, SavedBetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectnumber", projectNumber);
        bundle.putString("fanganbelong", planBelong);
        bundle.putString("m_username", userName);
        bundle.putString("m_status", status);
        bundle.putString("m_fromwhichactivity", fromActivity);
        bundle.putString("LOTTERYID", lotteryId);
        bundle.putString("LONGPROJECTNUM", longProjectNum);

        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Produces the same extras as createFollowIntent. newIntent and buildIntent below delegate the
     * same way with identical arguments.
     */
    public static Intent createIntent(Context context, String projectNumber, String longProjectNum, String lotteryId,
                                      String planBelong, String userName, String status, String fromActivity) {
        return createFollowIntent(context, projectNumber, longProjectNum, lotteryId, planBelong, userName, status, fromActivity);
    }

    public static Intent newIntent(Context context, String projectNumber, String longProjectNum, String lotteryId,
                                   String planBelong, String userName, String status, String fromActivity) {
        return createFollowIntent(context, projectNumber, longProjectNum, lotteryId, planBelong, userName, status, fromActivity);
    }

    public static Intent buildIntent(Context context, String projectNumber, String longProjectNum, String lotteryId,
                                     String planBelong, String userName, String status, String fromActivity) {
        return createFollowIntent(context, projectNumber, longProjectNum, lotteryId, planBelong, userName, status, fromActivity);
    }


    /**
     * Same as createFollowIntent plus FOLLOWTYPE. When fromActivity is "HAVEORDERID", "0" adds the
     * follow list tab and any non-empty value renames the first tab to "跟单详情".
     */
    public static Intent createFollowIntentWithType(Context context, String projectNumber, String longProjectNum,
                                                    String lotteryId, String planBelong, String userName,
                                                    String status, String fromActivity, String followType) {
        Intent intent = new Intent(context, SavedBetRecordInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("projectnumber", projectNumber);
        bundle.putString("fanganbelong", planBelong);
        bundle.putString("m_username", userName);
        bundle.putString("m_status", status);
        bundle.putString("m_fromwhichactivity", fromActivity);
        bundle.putString("LOTTERYID", lotteryId);
        bundle.putString("LONGPROJECTNUM", longProjectNum);
        bundle.putString("FOLLOWTYPE", followType);

        intent.putExtras(bundle);
        return intent;
    }

    @OnClick(R.id.betrecordinfo_img_letter)
    void goPrivateMsg(View view) {

        betRecordFragment.sendPrivateMessage();


    }


    /**
     * Acts only for launch status "0" or "1". The bottom cancel text shows when the bottom bar is
     * hidden and is hidden when the bar is visible, so only one cancel control appears; the
     * continue-buy row is hidden either way. Other statuses leave both views untouched.
     * showOrderStatus calls this last, so it sees the bar visibility that the switch just set.
     */
    private void updateCancelOrderVisibility() {
        if (status.equals("0") || status.equals("1")) {


            if (ll_bottom.getVisibility() == View.GONE) {
                tv_cancelorder.setVisibility(View.VISIBLE);
                rl_continuebuy.setVisibility(View.GONE);
            } else {
                tv_cancelorder.setVisibility(View.GONE);
                rl_continuebuy.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setRatingValue(float rating) {
        bottom_rating.setRating(rating);
        bottom_rating2.setRating(rating);
    }

    @Override
    public void showOrderStatus(int orderStatus) {
        ll_bottom.setVisibility(View.VISIBLE);
        switch (orderStatus) {
            // Code 0 shows both top buttons with whatever labels they already have, and no rating
            // or copy button.
            case 0:
                tv_cuidan.setVisibility(View.VISIBLE);
                tv_cuidan.setBackgroundResource(R.drawable.betdetailorange_bg_selector);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_cancel.setBackgroundResource(R.drawable.betdetail_cancel);
                ll_rating.setVisibility(View.GONE);
                chaodan_ll.setVisibility(View.GONE);
                tv_orderagain.setVisibility(View.GONE);


                break;
            // Code 1 sets the labels "催单" and "取消预约". doCuidan and cancelOrder dispatch on exactly
            // these texts, so changing them here changes which fragment action runs.
            case 1:
                tv_cuidan.setVisibility(View.VISIBLE);
                tv_cuidan.setBackgroundResource(R.drawable.betdetail_cancel);
                tv_cancel.setText("取消预约");
                tv_cancel.setVisibility(View.VISIBLE);
                tv_cancel.setBackgroundResource(R.drawable.betdetailblue_bg_selector);
                tv_cuidan.setText("催单");

                ll_rating.setVisibility(View.GONE);
                chaodan_ll.setVisibility(View.GONE);
                tv_orderagain.setVisibility(View.GONE);
                break;
            // Code 2 relabels the pair to "出票错误" and "出票正确", which routes taps to
            // reportTicketError and confirmTicketCorrect.
            case 2:
                tv_cuidan.setVisibility(View.VISIBLE);
                tv_cuidan.setBackgroundResource(R.drawable.betdetailblack_bg_selector);
                tv_cuidan.setText("出票错误");
                tv_cancel.setVisibility(View.VISIBLE);
                tv_cancel.setBackgroundResource(R.drawable.betdetailblue_bg_selector);
                tv_cancel.setText("出票正确");
                ll_rating.setVisibility(View.GONE);
                chaodan_ll.setVisibility(View.GONE);
                tv_orderagain.setVisibility(View.GONE);
                break;
            // Code 3 shows only the disabled rating bar; tapping its row shows a toast instead of
            // rating.
            case 3:
                tv_cuidan.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                ll_rating.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutp = (LinearLayout.LayoutParams) ll_rating.getLayoutParams();

                // The dp margins are converted to pixels. Each params object is changed and then
                // set back on its view so the new margins are applied.
                layoutp.setMargins(DensityUtils.dpToPx(55), 0, 0, 0);
                LinearLayout.LayoutParams layoutp2 = (LinearLayout.LayoutParams) bottom_img_letter.getLayoutParams();
                layoutp2.setMargins(DensityUtils.dpToPx(31), 0, DensityUtils.dpToPx(34), 0);
                bottom_img_letter.setLayoutParams(layoutp2);
                ll_rating.setLayoutParams(layoutp);
                bottom_rating.setVisibility(View.GONE);
                bottom_rating2.setVisibility(View.GONE);
                unenable_rating.setVisibility(View.VISIBLE);
                ll_rating.setBackgroundColor(getResources().getColor(R.color.white));
                unenable_rating.setIsIndicator(true);
                findViewById(R.id.orderbottom_line1).setVisibility(View.GONE);
                findViewById(R.id.orderbottom_line2).setVisibility(View.GONE);
                chaodan_ll.setVisibility(View.GONE);
                ll_rating.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showToast("请派奖无误后再评价");
                    }
                });
                tv_orderagain.setVisibility(View.GONE);

                break;
            // Code 4 makes the rating bars editable; a change made by the user opens
            // CommentActivity with the chosen rating and the fragment's projectKey.
            case 4:
                tv_cuidan.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                ll_rating.setVisibility(View.VISIBLE);
                unenable_rating.setVisibility(View.GONE);
                bottom_rating.setVisibility(View.VISIBLE);
                bottom_rating.setIsIndicator(false);
                bottom_rating2.setIsIndicator(false);
                bottom_rating.setClickable(false);
                bottom_rating2.setClickable(false);
                findViewById(R.id.orderbottom_line1).setVisibility(View.GONE);
                bottom_rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                        // b is the fromUser flag, so only touches launch the comment screen, not
                        // setRating calls.
                        if (b) {
                            Intent intent = CommentActivity.createIntent(SavedBetRecordInfoActivity.this,
                                    betRecordFragment.projectKey, userName, projectNumber, v);
                            startActivity(intent);
                        }

                    }
                });
                bottom_rating2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                        if (b) {
                            Intent intent = CommentActivity.createIntent(SavedBetRecordInfoActivity.this,
                                    betRecordFragment.projectKey, userName, projectNumber, v);
                            startActivity(intent);
                        }

                    }
                });

                tv_orderagain.setVisibility(View.GONE);

                // When the order is shareable, the copy button and the second rating bar show with
                // tighter margins: letter 25/30 dp, rating row 23/23 dp. Otherwise the first bar
                // shows alone with a 55 dp left margin. Cases 5 and 7 repeat this layout.
                if (betRecordFragment.isShareable()) {
                    chaodan_ll.setVisibility(View.VISIBLE);
                    bottom_rating2.setVisibility(View.VISIBLE);
                    bottom_rating.setVisibility(View.GONE);

                    LinearLayout.LayoutParams layoutp3 = (LinearLayout.LayoutParams) bottom_img_letter.getLayoutParams();
                    layoutp3.setMargins(DensityUtils.dpToPx(25), 0, DensityUtils.dpToPx(30), 0);
                    bottom_img_letter.setLayoutParams(layoutp3);

                    LinearLayout.LayoutParams layoutp4 = (LinearLayout.LayoutParams) ll_rating.getLayoutParams();
                    layoutp4.setMargins(DensityUtils.dpToPx(23), 0, DensityUtils.dpToPx(23), 0);
                    ll_rating.setLayoutParams(layoutp4);
                } else {
                    chaodan_ll.setVisibility(View.GONE);
                    bottom_rating2.setVisibility(View.GONE);
                    bottom_rating.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutp4 = (LinearLayout.LayoutParams) ll_rating.getLayoutParams();
                    layoutp4.setMargins(DensityUtils.dpToPx(55), 0, 0, 0);
                    ll_rating.setLayoutParams(layoutp4);
                }

                chaodan_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        betRecordFragment.continueBuy();
                    }
                });

                break;
            // Code 5 uses the same shareable layout, but the ratings are read-only and tapping the
            // rating row opens the station info screen for userName.
            case 5:
                if (betRecordFragment.isShareable()) {
                    chaodan_ll.setVisibility(View.VISIBLE);
                    bottom_rating2.setVisibility(View.VISIBLE);
                    bottom_rating.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutp3 = (LinearLayout.LayoutParams) bottom_img_letter.getLayoutParams();
                    layoutp3.setMargins(DensityUtils.dpToPx(25), 0, DensityUtils.dpToPx(30), 0);
                    bottom_img_letter.setLayoutParams(layoutp3);
                    LinearLayout.LayoutParams layoutp4 = (LinearLayout.LayoutParams) ll_rating.getLayoutParams();
                    layoutp4.setMargins(DensityUtils.dpToPx(23), 0, DensityUtils.dpToPx(23), 0);
                    ll_rating.setLayoutParams(layoutp4);
                } else {
                    chaodan_ll.setVisibility(View.GONE);
                    bottom_rating2.setVisibility(View.GONE);
                    bottom_rating.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutp4 = (LinearLayout.LayoutParams) ll_rating.getLayoutParams();
                    layoutp4.setMargins(DensityUtils.dpToPx(55), 0, 0, 0);
                    ll_rating.setLayoutParams(layoutp4);
                }
                tv_cuidan.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                ll_rating.setVisibility(View.VISIBLE);
                unenable_rating.setVisibility(View.GONE);
                bottom_rating.setIsIndicator(true);
                bottom_rating2.setIsIndicator(true);
                findViewById(R.id.orderbottom_line1).setVisibility(View.GONE);
                ll_rating.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StationInfoActivity.launch(SavedBetRecordInfoActivity.this, userName);

                    }
                });
                chaodan_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        betRecordFragment.continueBuy();
                    }
                });
                tv_orderagain.setVisibility(View.GONE);
                break;
            // Code 6 shows only the order-again button when the fragment has loaded detailData and
            // hideOrderAgain is false. Otherwise the whole bar is hidden, which lets
            // updateCancelOrderVisibility show the bottom cancel text for launch status "0" or
            // "1".
            case 6:
                if (!betRecordFragment.hideOrderAgain && betRecordFragment.detailData != null) {
                    tv_orderagain.setVisibility(View.VISIBLE);
                    tv_orderagain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            betRecordFragment.continueBuy();
                        }
                    });


                } else {
                    ll_bottom.setVisibility(View.GONE);
                }
                break;
            // Code 7 uses the shareable layout with the top buttons hidden; rating interactivity
            // and listeners stay as earlier calls left them.
            case 7:
                if (betRecordFragment.isShareable()) {
                    chaodan_ll.setVisibility(View.VISIBLE);
                    bottom_rating2.setVisibility(View.VISIBLE);
                    bottom_rating.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutp3 = (LinearLayout.LayoutParams) bottom_img_letter.getLayoutParams();
                    layoutp3.setMargins(DensityUtils.dpToPx(25), 0, DensityUtils.dpToPx(30), 0);
                    bottom_img_letter.setLayoutParams(layoutp3);
                    LinearLayout.LayoutParams layoutp4 = (LinearLayout.LayoutParams) ll_rating.getLayoutParams();
                    layoutp4.setMargins(DensityUtils.dpToPx(23), 0, DensityUtils.dpToPx(23), 0);
                    ll_rating.setLayoutParams(layoutp4);
                } else {
                    chaodan_ll.setVisibility(View.GONE);
                    bottom_rating2.setVisibility(View.GONE);
                    bottom_rating.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutp4 = (LinearLayout.LayoutParams) ll_rating.getLayoutParams();
                    layoutp4.setMargins(DensityUtils.dpToPx(55), 0, 0, 0);
                    ll_rating.setLayoutParams(layoutp4);
                }
                tv_cuidan.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                chaodan_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        betRecordFragment.continueBuy();
                    }
                });
                break;
            // Code -1 shows both top buttons with the cancel background and the first divider;
            // their labels are left as they were.
            case -1:
                tv_cuidan.setVisibility(View.VISIBLE);
                tv_cuidan.setBackgroundResource(R.drawable.betdetail_cancel);
                tv_cancel.setVisibility(View.VISIBLE);
                findViewById(R.id.orderbottom_line1).setVisibility(View.VISIBLE);
                tv_cancel.setBackgroundResource(R.drawable.betdetail_cancel);
                ll_rating.setVisibility(View.GONE);
                chaodan_ll.setVisibility(View.GONE);

                break;
            // Any code not listed, such as the 99 sent by refreshByStatus, hides the bar.
            default:
                ll_bottom.setVisibility(View.GONE);
                break;
        }
        updateCancelOrderVisibility();
    }

    @Override
    public void setContinueBuyText(String buttonTitle) {
        btn_continuebuy.setText(buttonTitle);
    }

    @Override
    public void setBottomVisible(boolean show) {
        ll_bottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCurrentStatus(String status) {
        betRecordFragment.currentStatus = status;
        this.currentStatus = status;
        betRecordFragment.refreshStatus();
        refreshByStatus();
    }

    /**
     * Turns a status string into a bar layout. "1" only rechecks the cancel text. "2" or "3" apply
     * layout -1, but only while the bar is hidden. "5", "6", "9", "10" and "17" use layout 6. "11"
     * passes 99, which falls to the default and hides the bar. Any other value, including "",
     * changes nothing. Every RefreshEvent2 also runs this.
     */
    public void refreshByStatus(){
        switch (currentStatus) {
            case "1":
                updateCancelOrderVisibility();
                break;
            case "2":
            case "3":
                if (ll_bottom.getVisibility() == View.GONE) {
                    showOrderStatus(-1);
                }
                break;
            case "17":
            case "5":
            case "6":
            case "9":
            case "10":
                showOrderStatus(6);
                break;
            case "11":
                showOrderStatus(99);
                break;
        }

    }

    @Override
    public void setProjectKey(String key) {
        // Writes straight into the fragment field that the rating listeners read when they open
        // CommentActivity.
        betRecordFragment.projectKey = key;
    }

    @Override
    public void setInfoEnabled(boolean enabled) {
        betRecordFragment.setInfoEnabled(enabled);
    }

    @Override
    public void setContinueBuyVisible(boolean show) {
        rl_continuebuy.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Filled by setCallInfo and null until then. doCall does nothing while callPhone counts as
     * empty.
     */
    public String callName, callPhone;

    @Override
    public void setUserName(String userName) {
        // Keeps the fragment and this activity on the same user name, which case 5 and the comment
        // intents use.
        betRecordFragment.userName = userName;
        this.userName = userName;
    }

    @Override
    public void setCallInfo(String callPhone, String callName) {
        this.callPhone = callPhone;
        this.callName = callName;

    }

    @OnClick({R.id.betrecordinfo_img_call})
    void doCall(View view) {
        // The call dialog opens only when StringUtils.isEmpty reports callPhone as non-empty.
        if (!StringUtils.isEmpty((Object) callPhone))
            betRecordFragment.showCallDialog(callPhone, callName, "拨打电话");
    }

    @OnClick({R.id.betrecordinfo_tv_orderagain})
    void doContinusBuy(View view) {
        betRecordFragment.continueBuy();


    }

    @OnClick({R.id.betrecordinfo_tv_cuidan})
    void doCuidan(View view) {
        // One button serves two actions, chosen by the label that showOrderStatus set: "催单" urges
        // the order, and any other text reports a ticket error.
        if (tv_cuidan.getText().toString().equals("催单")) {
            betRecordFragment.urgeOrder();
        } else {
            betRecordFragment.reportTicketError();
        }
    }

    @OnClick({R.id.betrecordinfo_tv_cancelorder})
    void cancelOrder(View view) {
        // The label "取消预约" cancels the reservation; any other label, such as "出票正确", confirms the
        // ticket.
        if (tv_cancel.getText().toString().equals("取消预约"))
            betRecordFragment.cancelReservation();
        else
            betRecordFragment.confirmTicketCorrect();
    }

    @OnClick(R.id.betrecordinfo_tv_bottomcancelorder)
    void bottomCancelOrder(View view) {
        // Asks for confirmation first; only choice 1 reaches the fragment, and any other choice
        // does nothing here.
        showConfirmDialog("确定取消预约?", "提示", new callbacks.ChoiceCallback() {
            @Override
            public void onChoice(int button) {
                switch (button) {
                    case 1:
                        betRecordFragment.confirmCancelReservation();
                        break;
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_betrecordinfo);

        // getExtras() is used without a null check; every factory above sets extras. Each read
        // falls back to "" when its key is missing.
        projectNumber = getIntent().getExtras().getString("projectnumber", "");
        planBelong = getIntent().getExtras().getString("fanganbelong", "");
        lotteryId = getIntent().getExtras().getString("LOTTERYID", "");
        longProjectNum = getIntent().getExtras().getString("LONGPROJECTNUM", "");
        fromActivity = getIntent().getExtras().getString("m_fromwhichactivity", "");
        status = getIntent().getExtras().getString("m_status", "");
        userName = getIntent().getExtras().getString("m_username", "");
        followType = getIntent().getExtras().getString("FOLLOWTYPE", "");
        betRecordFragment = BetRecordInfoFragment.newInstance(projectNumber, longProjectNum, lotteryId, planBelong,
                userName, status, fromActivity, followType);
        orderStatusFragment = OrderStatusFragment.newInstance(projectNumber, fromActivity, userName);
        pagerAdapter = new BetRecordAdapter(getSupportFragmentManager());
        // With "HAVEORDERID" the pages are detail, then the optional follow list, then order
        // status, in that order, and TabSwitchEvent targets the last one. Otherwise only the
        // detail page exists and the tab strip is hidden.
        if (fromActivity.equals("HAVEORDERID")) {
            pagerAdapter.addPage(betRecordFragment, TextUtils.isEmpty(followType) ? "方案详情" : "跟单详情");
            if (followType.equals("0")) {
                followBuyProgressFragment = FollowBuyProgressFragment.newInstance(projectNumber);
                pagerAdapter.addPage(followBuyProgressFragment, "跟单列表");
            }
            pagerAdapter.addPage(orderStatusFragment, "订单状态");
        } else {
            pagerAdapter.addPage(betRecordFragment, "方案详情");
            mTabLayout.setVisibility(View.GONE);
        }

        // All pages are added before setAdapter, so the adapter's count is fixed from the start;
        // setupWithViewPager then builds the tabs from getPageTitle.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        sharePopwindow=new SharePopwindow(this, new
                OnItemClickListener() {
            @Override
            public void onclick(View v, int source) {
                // Maps the tapped share target's view id to a source code for the fragment: wechat
                // friend gives "6", cmwb "0", friend circle "5", sina "1", and anything else "0".
                String shareSrc;
                switch (source) {
                    case R.id.share_tv_wechatfriend:
                        shareSrc = "6";
                        break;
                    case R.id.share_tv_cmwb:
                        shareSrc = "0";
                        break;
                    case R.id.share_tv_friendcircle:
                        shareSrc = "5";
                        break;
                    case R.id.share_tv_sina:
                        shareSrc = "1";
                        break;
                    default:
                        shareSrc = "0";
                        break;
                }
                betRecordFragment.share(shareSrc);
            }
        });
    }
    /**
     * Created once in onCreate and null before then; the ShareEvent handler shows it.
     */
    public SharePopwindow sharePopwindow;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if(betRecordFragment.detailData!=null){
            if (betRecordFragment.isShareable()) {
                getMenuInflater().inflate(R.menu.common_menu_share, menu);
            } else {
                getMenuInflater().inflate(R.menu.common_menu_more, menu);
            }
        }

        return true;
    }

    @Subscribe
    public void onEvent(TabSwitchEvent event) {
        if (event.isAutoSwitch()) {
            if (!hasAutoSwitched) {
                hasAutoSwitched = true;
                mViewPager.setCurrentItem(mTabLayout.getTabCount() - 1);
            }
        } else {
            mViewPager.setCurrentItem(mTabLayout.getTabCount() - 1);
        }
    }

    @Subscribe
    public void onEvent(ShareEvent event) {
        sharePopwindow.show(findViewById(android.R.id.content));
    }

    @Subscribe
    public void onEvent(RefreshEvent2 event) {
        refreshByStatus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_more:
                // Forwards the "more" item to the fragment's menu holder listener, passing the
                // view found for that menu item.
                betRecordFragment.menuHolder.moreClickListener.onClick(findViewById(R.id.menu_item_more));
                break;
            case R.id.menu_item_share:
                // lottery type 113 is shared only with share state "00" or "01"
                if ((betRecordFragment.detailData.lotteryType.equals("113"))&&(!betRecordFragment.detailData.shareState.equals("00") && !betRecordFragment.detailData.shareState.equals("01"))){
                }else {
                    // The share goes through the ShareEvent subscriber above rather than a direct
                    // call, and an analytics event is logged alongside it.
                    EventBus.getDefault().post(new ShareEvent());
                    MobclickAgent.onEvent(this, "event_wodecaipiao_baocunfangan_fenxiang");
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pager adapter backed by two parallel lists. addPage appends to both, so one position indexes
     * a fragment and its title together.
     */
    static class BetRecordAdapter extends FragmentPagerAdapter {

        ArrayList<Fragment> fragments = new ArrayList<>();

        ArrayList<String> titles = new ArrayList<>();

        public BetRecordAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * onCreate calls this for every page before the adapter is attached to the pager.
         */
        public void addPage(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }


}
