/*
 * Shows one expert's profile and plans, split into four lottery-type tabs. Identity arrives as
 * Intent extras, which initView reads before initData asks the server for expert info; the
 * response is kept in figureDetail. A RadioGroup drives onCheckedChanged. Each tab change refills
 * that type's plan lists from figureDetail, builds fresh adapters for the new-plan list and the
 * last-ten list, and restyles the shared header row of text cells. Follow, unfollow, buy and
 * login-user calls all go through one ServiceRequest with callback objects that hold the activity;
 * the follow pair shares the isRequesting flag.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.DetailForFigure;
import com.valrovo.expert.data.UserBaseInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.pridavio.expert.recommend.app.view.BettingTabSwitcher;
import com.valrovo.expert.customview.CircleTransform;
import com.pridavio.expert.recommend.app.view.ContentDialog;
import com.pridavio.expert.recommend.app.view.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 大师方案详情
 */
public class FigureDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    /**
     * Bundle key for the expert name; newIntent writes it and initView reads it, so both must use
     * this same constant.
     */
    public static final String EXPERT_NAME = "expertsName";

    /**
     * Bundle key for the expert class code, sent to the server as expertsClassCode and
     * expertClassCode.
     */
    public static final String EXPERT_CLASS_CODE = "expertsClassCode";

    /**
     * Bundle key for the logged-in user name; newIntent stores it, but initView takes the user
     * name for requests from getUserName.
     */
    public static final String LOGIN_USER_NAME = "loginUserName";

    /**
     * Bundle key for the history lottery code; initView copies its value into both
     * lotteryClassCode and lotteryCode.
     */
    public static final String LOTTERY_CLASS_CODE = "lotteryClassCode";

    private TextView titleText;

    //历史中奖彩种编号
    private String lotteryClassCode;

    /**
     * Holds the four lottery-type buttons; initView registers this activity as its checked-change
     * listener, so checking any button runs onCheckedChanged.
     */
    RadioGroup planTypeGroup;

    private RadioButton doubleRadio, bigRadio, threeDRadio, pailie3Radio;

    private ListView newRecommendList, leastTenList;

    /**
     * New-plan adapters, one per tab. Each is built over all four shared plan lists plus a type
     * code, and onCheckedChanged replaces the chosen tab's adapter with a new instance.
     */
    private PlanListAdapter doubleAdapter, bigAdapter, threeDAdapter, pailie3Adapter;

    /**
     * Last-ten adapters, created only in onCheckedChanged and only when that tab's last-ten list
     * is not empty.
     */
    private LeastPlanAdapter doubleLeastAdapter, bigLeastAdapter, threeDLeastAdapter, pailie3LeastAdapter;
    /**
     * Cells of the list header, bound by createHeaderView. The style methods restyle them per tab,
     * and text10 is shown only on the 3D and pailie3 tabs.
     */
    private TextView text0, text1, text2, text3, text4, text5, text6,
            text7, text8, text9, text10;
    /**
     * attentionLayout is the follow area; setListener attaches the follow click handler to it.
     */
    private LinearLayout starLayout, attentionLayout;
    private TextView professorName, professorDescribe, historyText;
    TextView attentionText;
    /**
     * noRecommendImage is toggled together with noRecommendView by showEmptyView and
     * hideEmptyView.
     */
    private ImageView professorIcon, noRecommendImage, vipIcon;


    // 双色球预测列表数据
    private List<DetailForFigure.ResultEntity.NewPlanListShuangSeQiuEntity> doubleNewPlans = new ArrayList<>();
    // 大乐透预测列表数据
    private List<DetailForFigure.ResultEntity.NewPlanListDaLeTouEntity> bigNewPlans = new ArrayList<>();
    // 3D预测列表数据
    private List<DetailForFigure.ResultEntity.NewPlanList3DEntity> threeDNewPlans = new ArrayList<>();
    // 排列3预测列表数据
    private List<DetailForFigure.ResultEntity.NewPlanListPaiLie3Entity> pailie3NewPlans = new ArrayList<>();

    /**
     * Last value computed by getSelectedTypeCode; it keeps its previous value when no button is
     * checked, so before any check it stays "001".
     */
    private String currentTypeCode = "001";//默认双色球类别编号

    /**
     * Scrolled back to the top on initData, on onResume and on every tab change.
     */
    private ScrollView scrollContainer;
    private View noRecommendView;//无推荐计划

    // 双色球十个方案列表数据
    private List<DetailForFigure.ResultEntity.LeastTenPlanList_shuangSeQiu> doubleLeastPlans = new ArrayList<>();
    // 大乐透十个方案列表数据
    private List<DetailForFigure.ResultEntity.LeastTenPlanListDaLeTouEntity> bigLeastPlans = new ArrayList<>();
    // 3D十个方案列表数据
    private List<DetailForFigure.ResultEntity.LeastTenPlanList_3D> threeDLeastPlans = new ArrayList<>();
    // 排列3十个方案列表数据
    private List<DetailForFigure.ResultEntity.LeastTenPlanListPaiLie3Entity> pailie3LeastPlans = new ArrayList<>();

    // 彩种编号
    String lotteryCode = "";

    private View divider;


    /**
     * Set from the optional "back_type" extra; stays empty when the extra is absent.
     */
    private String backType = "";


    //大师类型
    private String expertType = "0";

    /**
     * 带参数跳转
     *
     * @param context            上下文
     * @param expertsClassCode   大师编码
     * @param expertsName        大师姓名
     * @param loginUserName      当前登录用户
     * @param historyLotteryCode 历史中奖彩种
     * @return Intent
     */
    public static Intent newIntent(Context context, String expertsClassCode, String expertsName,
                                   String loginUserName, String historyLotteryCode) {
        // Only the four class-key extras are packed here. An Intent from this method lacks "type",
        // "back_type" and "orderId", so initView keeps expertType "0" and backType "", and orderId
        // becomes null.
        Intent intent = new Intent(context, FigureDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXPERT_CLASS_CODE, expertsClassCode);
        bundle.putString(EXPERT_NAME, expertsName);
        bundle.putString(LOGIN_USER_NAME, loginUserName);
        bundle.putString(LOTTERY_CLASS_CODE, historyLotteryCode);
        intent.putExtras(bundle);
        return intent;
    }

    //-----------------------初始化请求数据参数start--------------------------------------------//
    //大师名字
    String expertName;
    //大师编码
    String expertClassCode;
    //登录用户名字
    String loginUserName;
    //登录用户信息
    private UserBaseInfo.UserInfo userInfo;
    String currentMoney;
    //方案Id
    private String orderId;
    //-----------------------初始化请求数据参数end--------------------------------------------//

    /**
     * @param type 彩种  || 三个大板块被选中的功能
     */
    final void selectPlanType(String type) {
        // Checks the button for a type code. A change of checked button makes the RadioGroup call
        // onCheckedChanged, which loads that tab. For example, "002" checks threeDRadio and loads
        // the 3D lists. An empty code falls back to the double button. Any other code, or a button
        // that is already checked, triggers nothing.
        switch (type) {
            case "001":
                doubleRadio.setChecked(true);
                break;
            case "113":
                bigRadio.setChecked(true);
                break;
            case "002":
                threeDRadio.setChecked(true);
                break;
            case "108":
                pailie3Radio.setChecked(true);
                break;
            case "":
                doubleRadio.setChecked(true);
                break;
        }
    }


    /**
     * Layout whose view ids initView looks up with findViewById.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_figure_detail_fragment;
    }

    /**
     * 初始化 控件
     */
    @Override
    protected void initView() {

        // requestClient must exist before focusExpert, cancelFocusExpert, buyPlan, loadExpertInfo
        // or loadLoginUserInfo send anything.
        userInfo = UserManager.getUserInfo(context);//获取数据
        requestClient = new ServiceRequest(context);//请求

        /**
         * 获取大师方案类型
         */
        Intent mIntent = getIntent();
        // Optional extras replace the field defaults only when present, so a missing "type" leaves
        // expertType at "0".
        if (mIntent.hasExtra("type")) {
            expertType = mIntent.getStringExtra("type");
        }
        if (getIntent().hasExtra("back_type")) {
            backType = getIntent().getStringExtra("back_type");
        }
        //得到大师姓名
        expertName = mIntent.getStringExtra(EXPERT_NAME);
        //大师编码
        expertClassCode = mIntent.getStringExtra(EXPERT_CLASS_CODE);
        //彩种编号
        lotteryClassCode = mIntent.getStringExtra(LOTTERY_CLASS_CODE);
        // getStringExtra gives null when the extra is missing; the value is then sent as
        // erAgintOrderId in loadExpertInfo.
        orderId = mIntent.getStringExtra("orderId");//方案Id
        // lotteryCode starts out equal to the history lottery code from the Intent.
        lotteryCode = lotteryClassCode;//彩种编号

        titleText = (TextView) findViewById(R.id.title_name_tv);//头部标题栏
        professorIcon = (ImageView) findViewById(R.id.iv_act_prodetail_icon);//专家头像
        professorName = (TextView) findViewById(R.id.tv_act_professor_name);//专家名称
        professorDescribe = (TextView) findViewById(R.id.tv_act_professor_describe);//专家描述
        attentionText = (TextView) findViewById(R.id.tv_attention);//关注
        starLayout = (LinearLayout) findViewById(R.id.ll_star);//星星
        attentionLayout = (LinearLayout) findViewById(R.id.ll_attention);//关注layout
        planTypeGroup = (RadioGroup) findViewById(R.id.rg_act_figure_detail);//click按钮

        doubleRadio = (RadioButton) findViewById(R.id.rb_act_figure_detail_double);//双色球
        bigRadio = (RadioButton) findViewById(R.id.rb_act_figure_detail_big);//大乐透
        threeDRadio = (RadioButton) findViewById(R.id.rb_act_figure_detail_3d);//3D
        pailie3Radio = (RadioButton) findViewById(R.id.rb_act_figure_detail_three);//排列3
        vipIcon = (ImageView) findViewById(R.id.iv_v);//V图标
        divider = findViewById(R.id.view_one);//分割线
        historyText = (TextView) findViewById(R.id.tv_act_prodetail_history);//历史中奖
        leastTenList = (ListView) findViewById(R.id.lv_act_figure_detail);//历史链表
        scrollContainer = (ScrollView) findViewById(R.id.sv_container);//滚动容器
        noRecommendImage = (ImageView) findViewById(R.id.iv_act_prodetail_norecomment);//无预测
        attentionIcon = (ImageView) findViewById(R.id.iv_attention);//关注的图片
        noRecommendView = findViewById(R.id.view_two);//无预测view
        newRecommendList = (ListView) findViewById(R.id.lv_new_recomment);//预测列表

        // All four new-plan adapters wrap the same four list objects. At this point
        // getSelectedTypeCode returns the code of whichever button the layout has checked, or
        // "001" if none is checked.
        threeDAdapter = new PlanListAdapter(this, context, getSelectedTypeCode(), doubleNewPlans,//双色球
                bigNewPlans, //大乐透
                threeDNewPlans, //3d
                pailie3NewPlans);//排列3
        pailie3Adapter = new PlanListAdapter(this, context, getSelectedTypeCode(), doubleNewPlans,//双色球
                bigNewPlans, //大乐透
                threeDNewPlans, //3d
                pailie3NewPlans);//排列3
        doubleAdapter = new PlanListAdapter(this, context, getSelectedTypeCode(), doubleNewPlans,//双色球
                bigNewPlans, //大乐透
                threeDNewPlans, //3d
                pailie3NewPlans);//排列3
        bigAdapter = new PlanListAdapter(this, context, getSelectedTypeCode(), doubleNewPlans,
                bigNewPlans,
                threeDNewPlans,
                pailie3NewPlans);
        // From here on, any change of checked button goes through onCheckedChanged. That includes
        // a change made by selectPlanType.
        planTypeGroup.setOnCheckedChangeListener(this);//change

        //初始化button
        numberDetailLayout = (LinearLayout) findViewById(R.id.number_detail_linearLayout);
        // The switcher gets the activity, its number-detail layout and the scroll container built
        // above, so those lookups must come first.
        numberDetailHelper = new BettingTabSwitcher(activity, numberDetailLayout, scrollContainer);
    }

    /**
     * 初始化 数据
     */
    @Override
    protected void initData() {

        // initData uses views bound in initView, so initView must have run first.
        scrollContainer.smoothScrollTo(0, 0);

        titleText.setText(R.string.str_act_prodetail_title_name);//头部title标题

        // Binds the back and share icons and decides whether share is visible.
        initTitleBar();//整个头部View

        //选定类型
        refreshListAdapter();

        // Every createHeaderView call inflates a new header and rebinds text0 to text10. The
        // result of this call is dropped, and the fields end up pointing at the header built by
        // the next call, the one added to leastTenList.
        createHeaderView();
        // Shows the loading dialog and posts the expert-info request; lotteryClassCode goes to the
        // callback rather than into the request.
        loadExpertInfo(expertName, expertClassCode, getUserName(), lotteryClassCode);
        // The header is attached here, before onCheckedChanged sets any adapter on leastTenList.
        leastTenList.addHeaderView(createHeaderView());//历史链表

        // One progress dialog and one content dialog are created per activity instance and kept in
        // package-visible fields.
        shareDialog = new ProgressDialog(this);
        contentDialog = new ContentDialog(this);//初始化dialog
    }

    /**
     * 监听事件
     */
    @Override
    protected void setListener() {
        // The listener receives this activity; focusExpert, cancelFocusExpert and isFocused are
        // package-visible for such helpers.
        attentionLayout.setOnClickListener(new AttentionClickListener(this));//监听关注
    }

    /**
     * 显示无推荐计划
     */
    public void showEmptyView() {
        // The image and the view are always shown and hidden as a pair.
        noRecommendImage.setVisibility(View.VISIBLE);//无推荐计划
        noRecommendView.setVisibility(View.VISIBLE);//无推荐计划
    }

    /**
     * 隐藏无推荐计划布局
     */
    public void hideEmptyView() {
        noRecommendImage.setVisibility(View.GONE);//隐藏
        noRecommendView.setVisibility(View.GONE);//隐藏
    }

    /**
     * 双色球和大乐透 红球样式
     */
    public void setRedBallStyle() {
        // Header styling for the double-color tab: text1 to text7 get a red background and text8
        // to text9 blue. The big tab then relabels text2 and text9, so it must call this method
        // first.
        text1.setBackgroundResource(R.color.color_bg_red_88);//20码
        text2.setBackgroundResource(R.color.color_bg_red_88);//12码
        text3.setBackgroundResource(R.color.color_bg_red_88);//3胆
        text4.setBackgroundResource(R.color.color_bg_red_88);//独胆
        text5.setBackgroundResource(R.color.color_bg_red_88);//杀6码
        text6.setBackgroundResource(R.color.color_bg_red_88);//龙头
        text7.setBackgroundResource(R.color.color_bg_red_88);//凤尾
        text8.setBackgroundResource(R.color.color_bg_blue_88);//蓝球
        text9.setBackgroundResource(R.color.color_bg_blue_88);//蓝球
        text1.setText("20码");
        text2.setText("12码");
        text3.setText("3胆");
        text4.setText("独胆");
        text5.setText("杀6码");
        text6.setText("龙头");
        text7.setText("凤尾");
        text8.setText("3码");
        text9.setText("杀3码");
    }

    /**
     * 设置白色字体
     */
    public void setWhiteTextColor() {
        // Each color is looked up from resources and applied to text1 to text9; text10 is left
        // unchanged because these tabs hide it.
        Resources res = getResources();
        text1.setTextColor(res.getColor(R.color.color_tv_white));//数字白色字体
        text2.setTextColor(res.getColor(R.color.color_tv_white));//数字白色字体
        text3.setTextColor(res.getColor(R.color.color_tv_white));//数字白色字体
        text4.setTextColor(res.getColor(R.color.color_tv_white));//数字白色字体
        text5.setTextColor(res.getColor(R.color.color_tv_white));//数字白色字体
        text6.setTextColor(res.getColor(R.color.color_tv_white));//数字白色字体
        text7.setTextColor(res.getColor(R.color.color_tv_white));//数字白色字体
        text8.setTextColor(res.getColor(R.color.color_tv_white));//数字白色字体
        text9.setTextColor(res.getColor(R.color.color_tv_white));//数字白色字体
    }

    /**
     * 体彩 灰色方框样式
     */
    public void setGrayBallStyle() {
        // Gray backgrounds and labels for the 3D and pailie3 tabs. Unlike the red style, this also
        // sets text10.
        text1.setBackgroundResource(R.color.coloe_view_black_5);//独胆
        text2.setBackgroundResource(R.color.coloe_view_black_5);//双胆
        text3.setBackgroundResource(R.color.coloe_view_black_5);//三胆
        text4.setBackgroundResource(R.color.coloe_view_black_5);//杀1码
        text5.setBackgroundResource(R.color.coloe_view_black_5);//5码复式
        text6.setBackgroundResource(R.color.coloe_view_black_5);//6码复式
        text7.setBackgroundResource(R.color.coloe_view_black_5);//三跨度
        text8.setBackgroundResource(R.color.coloe_view_black_5);//5码定位
        text9.setBackgroundResource(R.color.coloe_view_black_5);//和值
        text10.setBackgroundResource(R.color.coloe_view_black_5);//包星

        text1.setText("独胆");
        text2.setText("双胆");
        text3.setText("三胆");
        text4.setText("杀1码");
        text5.setText("5码复式");
        text6.setText("6码复式");
        text7.setText("三跨度");
        text8.setText("5码定位");

        text9.setText("和值");
        text10.setText("包星");
    }

    /**
     * 体彩 蓝色字体
     */
    public void setBlueTextColor() {
        // Blue text for all ten cells, used together with setGrayBallStyle.
        Resources res = getResources();
        text1.setTextColor(res.getColor(R.color.color_tv_figure_blue));//独胆
        text2.setTextColor(res.getColor(R.color.color_tv_figure_blue));//双胆
        text3.setTextColor(res.getColor(R.color.color_tv_figure_blue));//三胆
        text4.setTextColor(res.getColor(R.color.color_tv_figure_blue));//杀1码
        text5.setTextColor(res.getColor(R.color.color_tv_figure_blue));//5码复式
        text6.setTextColor(res.getColor(R.color.color_tv_figure_blue));//6码复式
        text7.setTextColor(res.getColor(R.color.color_tv_figure_blue));//三跨度
        text8.setTextColor(res.getColor(R.color.color_tv_figure_blue));//5码定位
        text9.setTextColor(res.getColor(R.color.color_tv_figure_blue));//和值
        text10.setTextColor(res.getColor(R.color.color_tv_figure_blue));//包星
    }

    /**
     * Switched to the followed drawable by showExpertInfo when the expert is already followed.
     */
    ImageView attentionIcon;              //关注图标
    private LinearLayout numberDetailLayout;
    /**
     * Built in initView over numberDetailLayout and the scroll container.
     */
    BettingTabSwitcher numberDetailHelper;

    /**
     * Parsed expert-info response. showExpertInfo and every branch of onCheckedChanged read from
     * it, so it must be set before either runs.
     */
    DetailForFigure figureDetail;//专家数据

    /**
     * 显示专家信息
     */
    protected void showExpertInfo() {
        //专家信息
        expertInfo = figureDetail.getResult().getExpertBaseInfo();
        // Reads expertInfo, which is stored in a field so other code can use the same entity.
        professorName.setText(expertInfo.getExpertsNickName());//专家名称
        // The VIP icon is made visible only when source equals "0"; otherwise it keeps the
        // visibility the layout gives it.
        if (expertInfo.getSource().equals("0")) {
            vipIcon.setVisibility(View.VISIBLE);
        }
        //是否关注
        if (!"0".equals(expertInfo.getFocusStatus())) {
            isFocused = true;    //true表示已关注
            attentionText.setText(R.string.str_have_focus);//关注字样
            attentionText.setTextColor(0xffff0000);//关注颜色
            attentionIcon.setImageResource(R.drawable.icon_expert_attention);//关注图标
        }
        //专家简介
        if (!TextUtils.isEmpty(expertInfo.getExpertsIntroduction())) {
            // A null or empty introduction hides the description view instead of showing the
            // prefix alone.
            professorDescribe.setText("简介:" + expertInfo.getExpertsIntroduction());
        } else {
            professorDescribe.setVisibility(View.GONE);
        }
        //头像处理
        Glide.with(context)
                .load(expertInfo.getHeadPortrait())// 获取照片URL
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .transform(new BitmapTransformation[]{new CircleTransform(context)})
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.user_img_bg)
                .into(professorIcon);
    }

    /**
     * 设置数据
     */
    private void refreshListAdapter() {
        // Picks an adapter from the checked button. If no button is checked, newRecommendList gets
        // no adapter here.
        if (doubleRadio.isChecked()) {
            newRecommendList.setAdapter(doubleAdapter);
        } else if (bigRadio.isChecked()) {
            newRecommendList.setAdapter(bigAdapter);
        } else if (threeDRadio.isChecked()) {
            newRecommendList.setAdapter(doubleAdapter);
        } else if (pailie3Radio.isChecked()) {
            newRecommendList.setAdapter(doubleAdapter);
        }
    }

    /**
     * 初始化title-bar
     */
    private void initTitleBar() {
        ImageView returnView = (ImageView) findViewById(R.id.title_return_iv);//返回图标
        ImageView shareView = (ImageView) findViewById(R.id.title_share_iv);//分享图标

        // The share icon is made visible only when the app's package name differs from all three
        // configured package-name strings; otherwise it keeps its layout visibility.
        if (!getString(R.string.str_packageName_win).equals(getPackageName())
                && !getString(R.string.str_packageName_forecast).equals(getPackageName())
                && !getString(R.string.str_packageName_know).equals(getPackageName())) {
            shareView.setVisibility(View.VISIBLE);//显示分享
        }
        //返回按钮点击事件
        returnView.setOnClickListener(new ReturnClickListener(this));
        //分享点击事件
        shareView.setOnClickListener(new ShareClickListener(this));
    }

    //是否已关注
    boolean isFocused = false;

    /**
     * 请求网络，关注大师
     */
    final void focusExpert() {
        // While isRequesting is true, further calls do nothing. Nothing in this class resets it,
        // so it must be set back to false elsewhere before the next follow or unfollow can be
        // sent.
        if (!isRequesting) {
            isRequesting = true;
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("expertName", expertName);
            params.put("expertClassCode", expertClassCode);
            // The user name comes from getUserName, not from the loginUserName field.
            params.put("userName", getUserName());//loginUserName
            requestClient
                    .request("zjtjIndexService,focusExpert", params, new FocusCallback(FigureDetailActivity.this));
        }
    }

    ///网络请求需要一定时间等待回调结果，在此等待过程中，将isRequesting=true，
    ///不允许其再次请求，这样就避免了用户多重点击造成的重复请求
    boolean isRequesting = false;

    /**
     * 取消关注
     */
    final void cancelFocusExpert() {
        // Same guard as focusExpert; a call made while any follow or unfollow request is pending
        // is dropped without a retry.
        if (!isRequesting) {
            isRequesting = true;
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("expertName", expertName);
            params.put("expertClassCode", expertClassCode);
            params.put("userName", getUserName());
            requestClient
                    .request("zjtjIndexService,cancelFocusExpert", params,
                            new CancelFocusCallback(FigureDetailActivity.this));
        }
    }

    /**
     * 根据选择彩种获取对应的方案
     *
     * @return 彩票类别
     */
    private String getSelectedTypeCode() {
        // Checks the buttons in tab order and stores the code for the first one checked. For
        // example, bigRadio checked gives "113". With none checked, the stored value is returned
        // unchanged.
        if (doubleRadio.isChecked()) {
            currentTypeCode = "001";
        } else if (bigRadio.isChecked()) {
            currentTypeCode = "113";
        } else if (threeDRadio.isChecked()) {
            currentTypeCode = "002";
        } else if (pailie3Radio.isChecked()) {
            currentTypeCode = "108";
        }
        return currentTypeCode;
    }

    /**
     * 初始化listView的第一部分 头控件
     */
    private View createHeaderView() {
        // Inflated with no parent; the ListView attaches the header when it is passed to
        // addHeaderView.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_lv_figure_detail, null);
        text0 = (TextView) layout.findViewById(R.id.text0);
        text1 = (TextView) layout.findViewById(R.id.text1);
        text2 = (TextView) layout.findViewById(R.id.text2);
        text3 = (TextView) layout.findViewById(R.id.text3);
        text4 = (TextView) layout.findViewById(R.id.text4);
        text5 = (TextView) layout.findViewById(R.id.text5);

        text6 = (TextView) layout.findViewById(R.id.text6);
        // text7 to text10 are found by ids spelled tex7 to tex10, so the field names and the id
        // names differ.
        text7 = (TextView) layout.findViewById(R.id.tex7);
        text8 = (TextView) layout.findViewById(R.id.tex8);
        text9 = (TextView) layout.findViewById(R.id.tex9);
        text10 = (TextView) layout.findViewById(R.id.tex10);

        return layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen always scrolls to the top, on top of the scroll done in
        // initData.
        scrollContainer.smoothScrollTo(0, 0);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before finishing, so a caller that started this screen for a result
        // receives OK.
        setResult(RESULT_OK);//数据返回
        finish();
        super.onBackPressed();
    }

    //-----------全部变量 call back-----------------------------------------------
    private ServiceRequest requestClient;
    ProgressDialog shareDialog;
    ContentDialog contentDialog;
    /**
     * Expert entity taken from figureDetail in showExpertInfo.
     */
    DetailForFigure.ResultEntity.ExpertBaseInfoEntity expertInfo;//专家初始化数据信息

    //以下是点击事件
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every branch follows the same steps. It scrolls to the top, restyles the header, refills
        // that tab's new-plan list from figureDetail and builds a fresh adapter for it. It then
        // toggles the empty view by list size, refills the last-ten list and hides leastTenList
        // when that list is empty. The checked button has already changed when this runs, so
        // getSelectedTypeCode returns the code of the new tab.
        if (checkedId == R.id.rb_act_figure_detail_double) {  //双色球
            scrollContainer.smoothScrollTo(0, 0);
            text10.setVisibility(View.GONE);
            setWhiteTextColor();
            setRedBallStyle();
            //更新数字列表布局

            doubleNewPlans.clear();
            // Clearing first and then calling addAll means repeated tab switches replace the list
            // instead of appending to it.
            doubleNewPlans.addAll(figureDetail.getResult().getNewPlanList_shuangSeQiu());
            doubleAdapter = new PlanListAdapter(this, context, getSelectedTypeCode(),
                    doubleNewPlans,
                    bigNewPlans,
                    threeDNewPlans,
                    pailie3NewPlans);
            newRecommendList.setAdapter(doubleAdapter);
            doubleAdapter.notifyDataSetChanged();
            // An empty new-plan list shows the no-recommendation views; a non-empty one hides
            // them.
            if (doubleNewPlans.size() > 0) {
                hideEmptyView();
            } else {
                showEmptyView();
            }
            doubleLeastPlans.clear();
            doubleLeastPlans.addAll(figureDetail.getResult().getLeastTenPlanList_shuangSeQiu());
            if (doubleLeastPlans.size() > 0) {
                leastTenList.setVisibility(View.VISIBLE);
                // The last-ten adapter also gets all four last-ten lists and uses the type code to
                // tell which one applies.
                doubleLeastAdapter = new LeastPlanAdapter(this, context, getSelectedTypeCode(),
                        doubleLeastPlans,
                        bigLeastPlans,
                        threeDLeastPlans,
                        pailie3LeastPlans);
                leastTenList.setAdapter(doubleLeastAdapter);
                doubleLeastAdapter.notifyDataSetChanged();
            } else {
                leastTenList.setVisibility(View.GONE);
            }
        } else if (checkedId == R.id.rb_act_figure_detail_big) { //大乐透
            scrollContainer.smoothScrollTo(0, 0);

            // Only this branch empties the shared double list and notifies its adapter, so the
            // double data stays cleared while the big tab is shown.
            doubleNewPlans.clear();
            doubleAdapter.notifyDataSetChanged();

            text10.setVisibility(View.GONE);
            setWhiteTextColor();
            setRedBallStyle();
            // Overrides two labels set by setRedBallStyle, so it must run after that call; the big
            // tab shows "10码" and "杀6码" there.
            text2.setText("10码");
            text9.setText("杀6码");
            bigNewPlans.clear();
            bigNewPlans.addAll(figureDetail.getResult().getNewPlanList_daLeTou());
            bigAdapter = new PlanListAdapter(this, context, getSelectedTypeCode(),
                    doubleNewPlans,
                    bigNewPlans,
                    threeDNewPlans,
                    pailie3NewPlans);
            newRecommendList.setAdapter(bigAdapter);
            bigAdapter.notifyDataSetChanged();
            if (bigNewPlans.size() > 0) {
                hideEmptyView();
            } else {
                showEmptyView();
            }
            bigLeastPlans.clear();
            bigLeastPlans.addAll(figureDetail.getResult().getLeastTenPlanList_daLeTou());

            if (bigLeastPlans.size() > 0) {
                leastTenList.setVisibility(View.VISIBLE);
                bigLeastAdapter = new LeastPlanAdapter(this, context, getSelectedTypeCode(),
                        doubleLeastPlans,
                        bigLeastPlans,
                        threeDLeastPlans,
                        pailie3LeastPlans);
                leastTenList.setAdapter(bigLeastAdapter);
                bigLeastAdapter.notifyDataSetChanged();
            } else {
                leastTenList.setVisibility(View.GONE);
            }
        } else if (checkedId == R.id.rb_act_figure_detail_3d) { //3D
            scrollContainer.smoothScrollTo(0, 0);
            // text10 is shown for 3D and pailie3 because the gray style gives it the tenth label.
            text10.setVisibility(View.VISIBLE);
            // The empty view is hidden first and then decided again by list size below.
            hideEmptyView();    //隐藏空布局
            setGrayBallStyle();
            setBlueTextColor();
            threeDNewPlans.clear();
            threeDNewPlans.addAll(figureDetail.getResult().getNewPlanList_3D());
            threeDAdapter = new PlanListAdapter(this, context, getSelectedTypeCode(),
                    doubleNewPlans,
                    bigNewPlans,
                    threeDNewPlans,
                    pailie3NewPlans);
            newRecommendList.setAdapter(threeDAdapter);
            threeDAdapter.notifyDataSetChanged();
            if (threeDNewPlans.size() > 0) {
                hideEmptyView();
            } else {
                showEmptyView();
            }
            threeDLeastPlans.clear();
            threeDLeastPlans.addAll(figureDetail.getResult().getLeastTenPlanList_3D());
            if (threeDLeastPlans.size() > 0) {
                leastTenList.setVisibility(View.VISIBLE);
                threeDLeastAdapter = new LeastPlanAdapter(this, context, getSelectedTypeCode(),
                        doubleLeastPlans,
                        bigLeastPlans,
                        threeDLeastPlans,
                        pailie3LeastPlans);
                leastTenList.setAdapter(threeDLeastAdapter);
                threeDLeastAdapter.notifyDataSetChanged();
            } else {
                leastTenList.setVisibility(View.GONE);
            }
        } else if (checkedId == R.id.rb_act_figure_detail_three) { //排列3
            scrollContainer.smoothScrollTo(0, 0);
            // Same header setup as the 3D branch: text10 visible, gray backgrounds, blue text.
            text10.setVisibility(View.VISIBLE);
            setGrayBallStyle();
            setBlueTextColor();
            pailie3NewPlans.clear();
            pailie3NewPlans.addAll(figureDetail.getResult().getNewPlanList_PaiLie3());
            pailie3Adapter = new PlanListAdapter(this, context, getSelectedTypeCode(),
                    doubleNewPlans,
                    bigNewPlans,
                    threeDNewPlans,
                    pailie3NewPlans);
            newRecommendList.setAdapter(pailie3Adapter);
            pailie3Adapter.notifyDataSetChanged();
            if (pailie3NewPlans.size() > 0) {
                hideEmptyView();
            } else {
                showEmptyView();
            }
            pailie3LeastPlans.clear();
            pailie3LeastPlans.addAll(figureDetail.getResult().getLeastTenPlanList_PaiLie3());
            if (pailie3LeastPlans.size() > 0) {
                leastTenList.setVisibility(View.VISIBLE);
                pailie3LeastAdapter = new LeastPlanAdapter(this, context, getSelectedTypeCode(),
                        doubleLeastPlans,
                        bigLeastPlans,
                        threeDLeastPlans,
                        pailie3LeastPlans);
                leastTenList.setAdapter(pailie3LeastAdapter);
                pailie3LeastAdapter.notifyDataSetChanged();
            } else {
                leastTenList.setVisibility(View.GONE);
            }
        }
    }

    private Intent schemeIntent;

    //选中彩种类别，请求详情
    final void openSchemeDetail(String schemeId, int configBean) {
        // Opens the scheme detail screen with the lottery type as an int and the scheme id; the
        // Intent is kept in a field.
        schemeIntent = new Intent(context, SchemeDetailsActivity.class);
        schemeIntent.putExtra("lottery_type", configBean);
        schemeIntent.putExtra("scheme_id", schemeId);
        startActivity(schemeIntent);
    }

    /**
     * 购买方案
     */

    final void buyPlan(String loginUserName, String orderId, final int configBean, String planNumberContent) {
        // The order id goes in as erAgintOrderId, the same key loadExpertInfo uses. The plan
        // content, user, order id and type are handed to BuyPlanCallback along with the activity.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("loginUserName", loginUserName);
        params.put("erAgintOrderId", orderId);
        params.put("orderSource", "10001000");
        params.put("isNew", "1");
        requestClient.request("commonExpertService,buyPlan",
                params, new BuyPlanCallback(this, planNumberContent, loginUserName, orderId, configBean));
    }

    // 获取专家信息
    final void loadExpertInfo(String expertName, String expertClassCode, String loginUserName, String lotteryCode) {
        // The loading dialog starts before the request is posted. The order id comes from the
        // field, and expertType goes in as type.
        startLoadingDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("expertsName", expertName);
        params.put("expertsClassCode", expertClassCode);
        params.put("loginUserName", loginUserName);
        params.put("erAgintOrderId", orderId);
        params.put("type", expertType);
        params.put("isNew", "1"); //是否新接口
        requestClient
                .request("expertService,getExpertInfo",
                        params, new ExpertInfoCallback2(this, lotteryCode));

    }

    //登录用户信息
    final void loadLoginUserInfo(String loginUserName) {
        // Only the login user name is sent; the response is handled by LoginUserCallback, which
        // holds this activity.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("loginUserName", loginUserName);//登录用户名
        requestClient
                .request("expertService,getLoginUserInfo",
                        params, new LoginUserCallback(this));
    }
}
