/*
 * Lets a user pick a lottery type and a set of numbers, then passes the choice, the current issue
 * and today's total count on to ReleaseNumberSecActivity. onCreate builds the views and the type
 * popup, reads the lottery code from the launch intent, loads that type's current issue and fills
 * the number list. Two network calls feed shared fields: loadIssueInfo fills issueName, issueInfo
 * and the title, and loadPublishStatus fills totalNum, todayPublishNum and the four per-type flags
 * that the popup's click handler checks. Number picks run through the LotteryNumberManager
 * singleton, which reports back through selectionListener and so decides whether the next button
 * is enabled.
 */
package com.valrovo.expert.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valrovo.expert.R;
import com.valrovo.expert.adapter.BaseListAdapter;
import com.valrovo.expert.adapter.LotteryNumberAdapter;
import com.pridavio.expert.recommend.app.model.IsReleaseSchemeInfo;
import com.pridavio.expert.recommend.app.model.LotteryNumberIssueInfo;
import com.valrovo.expert.api.ErrorConsumer;
import com.valrovo.expert.g.LotteryNumberManager;
import com.valrovo.expert.g.LotteryNumberText;
import com.valrovo.expert.api.ExpertApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * The lottery code, the type index and the adapter's selected position have to be changed
 * together; every switch point sets all three, plus a manager reset and refreshLotteryView.
 */
public class ReleaseNumberFirActivity extends BaseActivity {
    private LotteryNumberManager.LotteryType lotteryType = null;
    private String issueName;//当前期名称
    /**
     * Selection text reported by the number manager; empty means nothing usable has been picked
     * yet.
     */
    private String selectedIssue;//用户选择的号码
    private Button nextButton;
    private ListView lotteryTypeList;
    private PopupWindow popupWindow;
    private ScrollView scrollView = null;
    private ListView numberList;
    private LotteryNumberAdapter numberAdapter = null;
    private String lotteryCode = "001"; //彩种编号，默认001为双色球
    /**
     * Values 1 to 4 pick the SSQ, DLT, FC3D and PL3 item sets in refreshLotteryView; any other
     * value leaves the list unchanged.
     */
    private int lotteryTypeIndex = 1; //彩种类型下标，默认1位双色球
    private LotteryNumberIssueInfo issueInfo = null; //期数实体类
    private TextView titleText;
    private ImageView titleArrow;
    private LinearLayout titleLayout;
    private LinearLayout parentLayout;
    /**
     * True only when both a selection and an issue name are present, so that the next button may
     * move on.
     */
    private boolean issueSelected = false;
    /**
     * Set by the "refreshChoose" event; the next publish-status response then switches to the
     * first type whose flag is "0", checked in the order SSQ, DLT, 3D, PL3, and clears it.
     */
    private boolean refreshPending = false;
    /**
     * Sum of the four per-type publish counts from the last publish-status response, sent on as
     * "totalNum".
     */
    private int totalNum = 0;//今日已发布方案的总数;
    private static final String EXTRA_NUMBER_CODE = "numberCode"; //彩种编号
    private TextView titleTv;
    private TextView popupBackground; //popupwindow背后的透明背景
    private TextView issueText; //期数文字
    private LinearLayout titleClickLayout; //点击期数布局
    private View popupLine; //popWindow出现的线

    /**
     * The code is stored under EXTRA_NUMBER_CODE and read back in initData, where "001", "113",
     * "002" and "108" are recognised.
     */
    public static Intent createIntent(Context context, String numberCode) {
        Intent intent = new Intent(context, ReleaseNumberFirActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NUMBER_CODE, numberCode);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 设置彩种类型
     */
    private void setLotteryType(LotteryNumberManager.LotteryType lotteryType) {
        this.lotteryType = lotteryType;
    }

    /**
     * 请求获取当前期数
     *
     * @param lotteryCode 彩种编号
     */
    private void loadIssueInfo(final String lotteryCode) {
        // The request runs on the io scheduler and its result comes back on the main thread, so
        // the callbacks may touch views directly; failures go to ErrorConsumer.
        ExpertApi.getLotteryIssue(lotteryCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LotteryNumberIssueInfo>() {
            @Override
            public void accept(LotteryNumberIssueInfo lotteryNumberIssueInfo) {
                // Anything other than result code "0000" is dropped, so the title and the issue
                // text keep their old values.
                if (lotteryNumberIssueInfo != null && "0000".equals(lotteryNumberIssueInfo.getResultCode())) {
                    issueInfo = lotteryNumberIssueInfo;
                    issueName = lotteryNumberIssueInfo.getResult().getNAME();
                    String name = "";
                    // The title is chosen from the code this call was made with, not from the
                    // lotteryCode field; an unmatched code sets an empty title.
                    if (lotteryCode.equals("001")) {
                        name = getResources().getString(R.string.str_ssq);
                    } else if (lotteryCode.equals("113")) {
                        name = getResources().getString(R.string.str_dlt);
                    } else if (lotteryCode.equals("108")) {
                        name = getResources().getString(R.string.str_pl3);
                    } else if (lotteryCode.equals("002")) {
                        name = getResources().getString(R.string.str_fc3d);
                    }
                    titleText.setText(name);
                    // issueName also gates selectionListener, so until this response arrives no
                    // selection can enable the next button.
                    issueText.setText("当前第" + issueName + "期");
                }
            }
        }, new ErrorConsumer(this));
    }

    /**
     * 刷新选择视图
     */
    private void refreshLotteryView() {
        // Index 3 and index 4 share the same three-digit item set and differ only in the type sent
        // to the manager, which matters for getItemIndex and selectItem.
        if (lotteryTypeIndex == 1) {
            numberAdapter.setData(LotteryNumberText.getSsqItems(getResources()));
            setLotteryType(LotteryNumberManager.LotteryType.SSQ);
        } else if (lotteryTypeIndex == 2) {
            numberAdapter.setData(LotteryNumberText.getDltItems(getResources()));
            setLotteryType(LotteryNumberManager.LotteryType.DLT);
        } else if (lotteryTypeIndex == 3) {
            numberAdapter.setData(LotteryNumberText.getThreeDigitItems(getResources()));
            setLotteryType(LotteryNumberManager.LotteryType.FC3D);
        } else if (lotteryTypeIndex == 4) {
            numberAdapter.setData(LotteryNumberText.getThreeDigitItems(getResources()));
            setLotteryType(LotteryNumberManager.LotteryType.PL3);
        }
        // Setting the adapter again rebuilds the list rows, and the scroll view and the title and
        // parent layouts are then bound to the manager once more.
        numberList.setAdapter(numberAdapter);
        LotteryNumberManager.getInstance().bindScrollView(this, scrollView);
        LotteryNumberManager.getInstance().bindLayout(titleLayout, 0);
        LotteryNumberManager.getInstance().bindLayout(parentLayout, 2);
    }

    /**
     * 绑定返回按钮
     */
    private void bindBackButton() {
        findViewById(R.id.title_return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private LotteryNumberManager.LotteryType getLotteryType() {
        return lotteryType;
    }

    /**
     * 号码选择监听
     */
    private LotteryNumberManager.SelectionListener selectionListener = new LotteryNumberManager.SelectionListener() {
        // Only the one-argument callback acts; this overload is deliberately empty.
        @Override
        public void onSelected(String selected, int start) {
        }

        // Any empty value in either the selection or the issue name disables the next button; only
        // both present enables it.
        @Override
        public void onSelected(String selected) {
            selectedIssue = selected;
            if (TextUtils.isEmpty(selectedIssue) || TextUtils.isEmpty(issueName)) {
                setIssueSelected(false);
                nextButton.setBackgroundResource(R.drawable.bg_btn_long_gray);
                return;
            }
            setIssueSelected(true);
            nextButton.setBackgroundResource(R.drawable.selector_btn_blue_long);
        }
    };

    /**
     * For SSQ and DLT, row 9 is skipped as a tap target but is passed to selectItem as an extra
     * view; the other types pass null.
     */
    private AdapterView.OnItemClickListener numberItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (LotteryNumberManager.LotteryType.SSQ == getLotteryType() && 9 == position) {
                return;
            } else if (LotteryNumberManager.LotteryType.DLT == getLotteryType() && 9 == position) {
                return;
            } else if (LotteryNumberManager.LotteryType.SSQ == getLotteryType() || LotteryNumberManager.LotteryType.DLT == getLotteryType()) {
                // getItemIndex turns the tapped position into the index the manager uses, and that
                // index is also used to pick the child view.
                int index = LotteryNumberManager.getInstance().getItemIndex(getLotteryType(), position);
                LotteryNumberManager.getInstance().selectItem(parent.getChildAt(index), getLotteryType(), index, parent.getChildAt(9));
            } else {
                int index = LotteryNumberManager.getInstance().getItemIndex(getLotteryType(), position);
                LotteryNumberManager.getInstance().selectItem(parent.getChildAt(index), getLotteryType(), index, null);
            }
        }
    };

    /**
     * 设置彩种类型弹窗
     */
    private void initPopupWindow() {
        // The popup fills the whole screen, and taps on its transparent background dismiss it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.act_choose_lottery_type, null);
        lotteryTypeList = (ListView) contentView.findViewById(R.id.lv_lottery_type);
        popupBackground = (TextView) contentView.findViewById(R.id.release_number_fir_bg_transparent);
        // The response is delivered through the main-thread scheduler, so it can only arrive after
        // this method returns, by which time lotteryTypeAdapter below is set.
        loadPublishStatus();//初始化发布状态数据

        lotteryTypeAdapter = new LotteryTypeAdapter(this);
        lotteryTypeList.setAdapter(lotteryTypeAdapter);
        initLotteryTypes();
        lotteryTypeList.setOnItemClickListener(lotteryTypeClickListener);
        popupBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss(); //隐藏popWindow
                }

            }
        });
        // Marks row 0 by default; initData overrides this once it knows the lottery code from the
        // intent.
        lotteryTypeAdapter.setSelectedPosition(0);//参数为整型，表示所选的数据项
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dismissing for any reason puts the title arrow back to the down icon, undoing the up
        // icon set when the popup opens.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                titleArrow.setImageResource(R.drawable.icon_arrows_blue_down);
            }
        });
    }

    /**
     * 初始化彩种类型
     */
    private void initLotteryTypes() {
        // Names are loaded from the resource array only when the expert codes equal "002";
        // otherwise the four slots stay empty.
        String[] lotteryTypes = new String[4];
        if (getExpertCodes().equals("002")) {
            lotteryTypes = getResources().getStringArray(R.array.strs_lottery_type_number);
        }
        lotteryTypeNames = new ArrayList<String>();
        for (String lotteryName : lotteryTypes) {
            lotteryTypeNames.add(lotteryName);
        }
        lotteryTypeAdapter.setData(lotteryTypeNames);
    }

    private void loadPublishStatus() {
        // The progress shown here is hidden on both success and error paths.
        showProgress();
        ExpertApi.getPublishStatus(getUserName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<IsReleaseSchemeInfo>() {
            @Override
            public void accept(IsReleaseSchemeInfo isReleaseSchemeInfo) {
                if (isReleaseSchemeInfo != null && "0000".equals(isReleaseSchemeInfo.getResultCode())) {
                    IsReleaseSchemeInfo.IsReleaseInfo publishInfo = isReleaseSchemeInfo.getResult();
                    String sNum = publishInfo.getPublish_SHUANGSEQIU();
                    String dNum = publishInfo.getPublish_DALETOU();
                    String fNum = publishInfo.getPublish_SanD();
                    String pNum = publishInfo.getPublish_PaiLieSan();
                    // Empty counts are taken as zero; for example "1", "0", "" and "2" give
                    // totalNum 3.
                    totalNum = (TextUtils.isEmpty(sNum) ? 0 : Integer.valueOf(sNum)) + (TextUtils.isEmpty(dNum) ? 0 : Integer.valueOf(dNum)) + (TextUtils.isEmpty(fNum) ? 0 : Integer.valueOf(fNum)) + (TextUtils.isEmpty(pNum) ? 0 : Integer.valueOf(pNum));

                    /*自动选择彩种*/
                    if (publishInfo.getPublish_SHUANGSEQIU().equals("0")) {
                        // A "0" flag marks the type as selectable in the click handler; this is
                        // the opposite of the adapter's greyed-out value, "1".
                        ssqPublished = true;
                        if (refreshPending) {
                            refreshPending = false;
                            loadIssueInfo("001");
                            lotteryCode = "001";
                            lotteryTypeIndex = 1;
                            LotteryNumberManager.getInstance().reset(); //操作选框的初始化，归零
                            refreshLotteryView();
                            lotteryTypeAdapter.setSelectedPosition(0); //设置对应下标的选中项
                        }
                    } else {
                        ssqPublished = false;
                    }
                    if (publishInfo.getPublish_DALETOU().equals("0")) {
                        dltPublished = true;
                        if (refreshPending)

                        {
                            refreshPending = false;
                            loadIssueInfo("113");
                            lotteryCode = "113";
                            lotteryTypeIndex = 2;
                            LotteryNumberManager.getInstance().reset(); //操作选框的初始化，归零
                            refreshLotteryView();
                            lotteryTypeAdapter.setSelectedPosition(1); //设置对应下标的选中项
                        }
                    } else {
                        dltPublished = false;
                    }
                    if (publishInfo.getPublish_SanD().equals("0")) {
                        fc3dPublished = true;
                        if (refreshPending) {
                            refreshPending = false;
                            loadIssueInfo("002");
                            lotteryCode = "002";
                            lotteryTypeIndex = 3;
                            LotteryNumberManager.getInstance().reset(); //操作选框的初始化，归零
                            refreshLotteryView();
                            lotteryTypeAdapter.setSelectedPosition(2); //设置对应下标的选中项
                        }
                    } else {
                        fc3dPublished = false;
                    }
                    if (publishInfo.getPublish_PaiLieSan().equals("0")) {
                        pl3Published = true;
                        if (refreshPending) {
                            refreshPending = false;
                            loadIssueInfo("108");
                            lotteryCode = "108";
                            lotteryTypeIndex = 4;
                            LotteryNumberManager.getInstance().reset(); //操作选框的初始化，归零
                            refreshLotteryView();
                            lotteryTypeAdapter.setSelectedPosition(3); //设置对应下标的选中项
                        }
                    } else {
                        pl3Published = false;
                    }
                    // Kept as a string and parsed in the click handler, where a value of 3 blocks
                    // row 0 for some experts.
                    todayPublishNum = publishInfo.getToday_PublishNum();
                    // Hands the flags to the adapter so that its rows can be greyed out.
                    lotteryTypeAdapter.setPublishInfo(publishInfo);
                }
                hideProgress();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Hides the progress first, then passes the error to the same handler that
                // loadIssueInfo uses.
                hideProgress();
                new ErrorConsumer(ReleaseNumberFirActivity.this).accept(throwable);
            }
        });
    }

    //用户选择彩种事件监听
    private AdapterView.OnItemClickListener lotteryTypeClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only experts whose code is longer than 3 and whose status is "1" hit this limit, and
            // only for row 0 once todayPublishNum is 3.
            if (getExpertCodes().length() > 3 && position == 0 && getExpertStatus().equals("1") && Integer.valueOf(todayPublishNum) == 3) {
                showToast(getString(R.string.str_toast_release_scheme_one));
                return;
            }

            // With no expert code at all, the user is sent to apply as a specialist and the popup
            // stays open.
            if (TextUtils.isEmpty(getExpertCodes())) {
                startActivity(new Intent(ReleaseNumberFirActivity.this, ApplyForSpecialist.class)); //未申请专家页面
                return;
            }

            // For code "002", rows 0 to 3 shift to 1 to 4 so that they match the branches below;
            // setSelectedPosition(position - 1) maps them back to the row index.
            if (getExpertCodes().equals("002")) {
                position += 1;
            }

            // For an unshifted row 0 with a code containing "001", nothing is switched and the
            // handler only falls through to dismiss the popup.
            if (position != 0 || !getExpertCodes().contains("001")) {
                //选择双色球未发布
                if (position == 1 && getExpertCodes().contains("002")) {
                    // Returning early leaves the popup open and the current type unchanged.
                    if (!ssqPublished) {
                        showToast(String.format(getResources().getString(R.string.str_toast_release_scheme_is_not), getResources().getString(R.string.str_ssq)));
                        return;
                    }
                    loadIssueInfo("001");
                    lotteryCode = "001";
                    lotteryTypeIndex = 1;
                    LotteryNumberManager.getInstance().reset(); //操作选框的初始化，归零
                    refreshLotteryView();
                    lotteryTypeAdapter.setSelectedPosition(position - 1); //设置对应下标的选中项
                    //选择大乐透未发布
                } else if (position == 2 && getExpertCodes().contains("002")) {
                    if (!dltPublished) {
                        showToast(String.format(getResources().getString(R.string.str_toast_release_scheme_is_not), getResources().getString(R.string.str_dlt)));
                        return;
                    }
                    loadIssueInfo("113");
                    lotteryCode = "113";
                    lotteryTypeIndex = 2;
                    LotteryNumberManager.getInstance().reset(); //操作选框的初始化，归零
                    refreshLotteryView();
                    lotteryTypeAdapter.setSelectedPosition(position - 1); //设置对应下标的选中项
                    //选择3D未发布
                } else if (position == 3 && getExpertCodes().contains("002")) {
                    if (!fc3dPublished) {
                        showToast(String.format(getResources().getString(R.string.str_toast_release_scheme_is_not), getResources().getString(R.string.str_fc3d)));
                        return;
                    }
                    loadIssueInfo("002");
                    lotteryCode = "002";
                    lotteryTypeIndex = 3;
                    LotteryNumberManager.getInstance().reset(); //操作选框的初始化，归零
                    refreshLotteryView();
                    lotteryTypeAdapter.setSelectedPosition(position - 1); //设置对应下标的选中项
                    //选择排列三未发布
                } else if (position == 4 && getExpertCodes().contains("002")) {
                    if (!pl3Published) {
                        showToast(String.format(getResources().getString(R.string.str_toast_release_scheme_is_not), getResources().getString(R.string.str_pl3)));
                        return;
                    }
                    loadIssueInfo("108");
                    lotteryCode = "108";
                    lotteryTypeIndex = 4;
                    LotteryNumberManager.getInstance().reset(); //操作选框的初始化，归零
                    refreshLotteryView();
                    lotteryTypeAdapter.setSelectedPosition(position - 1); //设置对应下标的选中项
                } else {
                    startActivity(new Intent(ReleaseNumberFirActivity.this, ApplyForSpecialist.class)); //未申请专家页面
                }
            }
            // Reached after a successful switch, after the apply page is opened, or after the
            // skipped row-0 case; in each the next button is reset to disabled.
            popupWindow.dismiss();
            nextButton.setBackgroundResource(R.drawable.bg_btn_long_gray);
            setIssueSelected(false);
        }
    };

    protected void initViews() {
        // Must run before initData, because initPopupWindow creates the lotteryTypeAdapter that
        // initData uses.
        titleTv = (TextView) findViewById(R.id.title_name_tv);
        scrollView = (ScrollView) findViewById(R.id.sv); //整个布局的父ScrollView
        parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
        numberList = (ListView) findViewById(R.id.lv_act_release_number_fir);

        titleLayout = (LinearLayout) findViewById(R.id.include_title);
        titleText = (TextView) titleLayout.findViewById(R.id.tv_release_number_fir_title);
        titleArrow = (ImageView) titleLayout.findViewById(R.id.iv_release_number_fir_title);
        nextButton = (Button) findViewById(R.id.btn_next_step);
        issueText = (TextView) titleLayout.findViewById(R.id.release_number_fir_issue);
        titleClickLayout = (LinearLayout) titleLayout.findViewById(R.id.release_number_fir_title_layout);
        popupLine = titleLayout.findViewById(R.id.release_number_fir_pop_Line);
        // Creates the popup and its adapter and starts the publish-status request.
        initPopupWindow();
    }

    public void setIssueSelected(boolean mIssueSelected) {
        this.issueSelected = mIssueSelected;
    }

    protected void initData() {
        titleTv.setText(R.string.str_title_name_act_release_scheme);
        bindBackButton();
        // Posted so the scroll runs after the first layout pass instead of before it.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
        nextButton.setBackgroundResource(R.drawable.bg_btn_long_gray);

        // An unrecognised or missing code matches no branch, so lotteryTypeIndex stays 1 and the
        // adapter keeps row 0.
        lotteryCode = getIntent().getStringExtra(EXTRA_NUMBER_CODE);
        loadIssueInfo(lotteryCode);
        //根据彩种编号设置彩种类型下标
        if ("001".equals(lotteryCode)) {
            lotteryTypeAdapter.setSelectedPosition(0);//设置所选的数据项
            lotteryTypeIndex = 1;
        } else if ("113".equals(lotteryCode)) {
            lotteryTypeAdapter.setSelectedPosition(1);
            lotteryTypeIndex = 2;
        } else if ("002".equals(lotteryCode)) {
            lotteryTypeAdapter.setSelectedPosition(2);  //3D
            lotteryTypeIndex = 3;
        } else if ("108".equals(lotteryCode)) {
            lotteryTypeAdapter.setSelectedPosition(3);
            lotteryTypeIndex = 4;
        }
        // Must exist before refreshLotteryView, which fills it with the item set for
        // lotteryTypeIndex.
        numberAdapter = new LotteryNumberAdapter(this);
        refreshLotteryView();
    }

    protected void initListeners() {
        // Registering on the shared singleton makes this activity receive every selection change
        // the manager reports.
        LotteryNumberManager.getInstance().setSelectionListener(selectionListener);
        numberList.setOnItemClickListener(numberItemClickListener);
        titleClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleArrow.setImageResource(R.drawable.icon_ranking_arrow_top);
                // Rebuilding on null also reissues the publish-status request through
                // initPopupWindow.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(popupLine);
                } else {
                    initPopupWindow();
                    popupWindow.showAsDropDown(popupLine);
                }
            }
        });
    }

    public boolean isIssueSelected() {
        return issueSelected;
    }

    public void onClick(View view) {
        // The "allchoose" and "issuenum" extras carry the selection and the whole issue response.
        if (view.getId() == R.id.btn_next_step) {
            if (isIssueSelected()) {
                Intent intent = new Intent(this, ReleaseNumberSecActivity.class);
                intent.putExtra("allchoose", selectedIssue);
                intent.putExtra("issuenum", issueInfo);
                intent.putExtra("totalNum", totalNum);
                intent.putExtra("lottery_code", lotteryCode);
                startActivity(intent);
            } else {
                // A selection that exists but is not accepted means the issue name is still
                // missing, so the issue-number toast is shown; otherwise the nothing-chosen toast
                // is shown.
                showToast(!TextUtils.isEmpty(selectedIssue) ? getString(R.string.str_toast_release_issuenum_null) : getString(R.string.str_toast_release_choose_not));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order views, then data, then listeners is required: each step uses fields set by the
        // one before it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_release_number_fir);
        initViews();
        initData();
        initListeners();
    }


    @Override
    protected void onDestroy() {
        // The manager is a singleton shared by all instances, so its selection state is reset here
        // as well as at each type switch.
        LotteryNumberManager.getInstance().reset();
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(String str) {
        // Any other string event is ignored.
        if ("refreshChoose".equals(str)) {
            refreshPending = true;
            scrollView.scrollTo(0, 0);
            setIssueSelected(false);
            nextButton.setBackgroundResource(R.drawable.bg_btn_long_gray);
            lotteryTypeAdapter.clearData();
            // Replaced before loadPublishStatus so that the coming response updates the adapter
            // that is about to be attached.
            lotteryTypeAdapter = new LotteryTypeAdapter(this);
            loadPublishStatus();
            // Fills the new adapter's names; the list shows it once it is set below, and the
            // greyed rows and the auto-switch wait for the response.
            initLotteryTypes();
            lotteryTypeList.setAdapter(lotteryTypeAdapter);
        }
    }

    private LotteryTypeAdapter lotteryTypeAdapter = null;
    /**
     * Each flag is true when the matching publish value is "0", and only types with a true flag
     * can be chosen from the popup.
     */
    private boolean ssqPublished = false;
    private boolean dltPublished = false;
    private boolean fc3dPublished = false;
    private boolean pl3Published = false;
    /**
     * Starts as "0" so that the parse in the click handler works before the first response.
     */
    private String todayPublishNum = "0";
    private ArrayList<String> lotteryTypeNames;
    private final int maxSelect = 3;

    /**
     * Popup list rows: a type whose publish flag is "1" is greyed and shows no arrow; the others
     * are dark and show an arrow only on the selected row.
     */
    class LotteryTypeAdapter extends BaseListAdapter {
        private int selectedPosition = 0; //彩种类型下标
        private final String publishedFlag = "1"; //表示当前彩种已发布
        private Resources resources = null;
        private IsReleaseSchemeInfo.IsReleaseInfo publishInfo = null;

        public LotteryTypeAdapter(Context context) {
            super(context);
            resources = context.getResources();
        }

        /**
         * Changing the selection redraws all rows so that the arrow moves to the new row.
         */
        public void setSelectedPosition(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }

        /**
         * Redraws the rows so that the greying follows the new flags.
         */
        public void setPublishInfo(IsReleaseSchemeInfo.IsReleaseInfo publishInfo) {
            this.publishInfo = publishInfo;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are reused through a ViewHolder kept in the view tag, which spares repeated
            // findViewById calls on recycled rows.
            if (convertView == null) {
                holder = new ViewHolder();
                View rootView = inflater.inflate(R.layout.release_number_fir_pop_item, parent, false);
                holder.arrowIcon = (ImageView) rootView.findViewById(R.id.release_number_pop_item_iv);
                holder.nameText = (TextView) rootView.findViewById(R.id.release_number_pop_item_tv);
                convertView = rootView;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String name = (String) getItem(position);
            if (this.publishInfo != null) {
                // Since && binds tighter than ||, each name is tested only against its own flag: a
                // row named after SSQ is greyed only when the SSQ flag is "1".
                if (resources.getString(R.string.str_ssq).equals(name) && this.publishInfo.getPublish_SHUANGSEQIU().equals(publishedFlag) || resources.getString(R.string.str_dlt).equals(name) && this.publishInfo.getPublish_DALETOU().equals(publishedFlag) || resources.getString(R.string.str_fc3d).equals(name) && this.publishInfo.getPublish_SanD().equals(publishedFlag) || resources.getString(R.string.str_pl3).equals(name) && this.publishInfo.getPublish_PaiLieSan().equals(publishedFlag)) {
                    holder.nameText.setTextColor(resources.getColor(R.color.color_tv_black_26));
                    holder.arrowIcon.setVisibility(View.INVISIBLE);//隐藏
                } else {
                    holder.nameText.setTextColor(resources.getColor(R.color.color_tv_black_87));
                    // Until the publish info arrives, this block is skipped and only the row text
                    // is set.
                    if (selectedPosition == position) {
                        holder.arrowIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.arrowIcon.setVisibility(View.INVISIBLE);
                    }
                }
            }
            holder.nameText.setText(name);
            return convertView;
        }

        private class ViewHolder {
            TextView nameText;
            ImageView arrowIcon;
        }
    }
}
