/*
 * Drives the first step of publishing a number recommendation: it checks the expert's publishing
 * state, fills a popup list of lottery types, loads the latest issue for the lottery code passed
 * in the intent, and shows the matching number grid. The listener and callback objects are each
 * built with this activity and work through its package-visible fields and final methods such as
 * applyLotteryType and loadLastIssue. initView must run before initData, because initData uses the
 * type adapter that initPopup creates, and numberAdapter must exist before applyLotteryType runs.
 * The next-step button passes the chosen numbers, issue info, total and lottery code to
 * ReleaseNumberSecActivity.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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

import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.adapter.NumberAdapter;
import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.model.LotteryNumberIssueInfo;
import com.valrovo.expert.data.UserBaseInfo;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.util.ChangeListener;
import com.pridavio.expert.recommend.app.util.LotteryNumberFormatter;
import com.valrovo.expert.g.LotteryNumberManager.LotteryType;
import log.Logger;
import com.pridavio.expert.recommend.app.util.RefreshManager;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.pridavio.expert.recommend.app.util.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReleaseNumberFirActivity extends BaseActivity {

    private TextView titleText;

    private NumberAdapter numberAdapter = null;

    private ListView numberList;

    private LinearLayout titleLayout;
    TextView releaseTitleText;
    ImageView releaseTitleIcon;

    private ListView lotteryTypeList;

    private TextView transparentBg;


    private LotteryType lotteryType = null;


    Button nextButton;
    ScrollView scrollView = null;

    String choiceText;
    String allChoose;
    //标记彩种码
    String lotteryCode = "001";

    /**
     * One-based type selector read by applyLotteryType; values 1 to 4 line up with popup positions
     * 0 to 3.
     */
    int typeIndex = 1;

    /*选号信息，包括期号等*/
    LotteryNumberIssueInfo issueInfo = null;

    /**
     * Gates the next step in onClick; within this class it is only reset to false, so it becomes
     * true through setIssueSelected.
     */
    private boolean issueSelected = false;

    PopupWindow popupWindow;
    View popLine;

    boolean refreshing = false;
    int totalNum = 0;

    private ChangeListener issueChangeListener = new FirChangeListener(this);
    private AdapterView.OnItemClickListener numberItemClickListener = new NumberItemClickListener(this);

    TextView issueText;
    LotteryTypeListAdapter lotteryTypeAdapter = null;
    boolean selectionDone = false;
    boolean selectionChecked = false;
    boolean publishStarted = false;
    boolean reserved = false;
    String freeStatus = "0";

    private final int typeCount = 3;

    private LinearLayout issueTitleLayout;


    private LinearLayout parentLayout;

    UserBaseInfo.UserInfo userInfo = null;

    private AdapterView.OnItemClickListener typeItemClickListener = new TypeItemClickListener(this);

    private void setLotteryType(LotteryType type) {
        lotteryType = type;
    }

    /**
     * Requests the latest issue for the given class code; the reply goes to LastIssueCallback,
     * which is also given the code that was asked for.
     */
    final void loadLastIssue(String lotteryClassCode) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("lotteryClassCode", lotteryClassCode);

        ServiceRequest service = new ServiceRequest(context);
        service.request("digitalExpertService,getDigitalLastIssue", params, new LastIssueCallback(this, lotteryClassCode));
    }

    /*设置布局类型和数据源*/
    final void applyLotteryType() {
        // Chooses the number data and LotteryType from typeIndex, e.g. typeIndex 2 gives the DLT
        // numbers; 3 and 4 share the three-digit grid and differ only in type. An index outside 1
        // to 4 leaves data and type unchanged, yet the adapter is still set and the views rebound.
        if(typeIndex == 1) {
            numberAdapter.setData(LotteryNumberFormatter.getSsqNumbers(resources));
            setLotteryType(LotteryType.SSQ);
        } else if(typeIndex == 2) {
            numberAdapter.setData(LotteryNumberFormatter.getDltNumbers(resources));
            setLotteryType(LotteryType.DLT);
        } else if(typeIndex ==3) {
             numberAdapter.setData(LotteryNumberFormatter.getThreeDigitNumbers(resources));
             setLotteryType(LotteryType.FC3D);
        }else if(typeIndex == 4) {
            numberAdapter.setData(LotteryNumberFormatter.getThreeDigitNumbers(resources));
            setLotteryType(LotteryType.PL3);
        }
        // Setting the adapter again makes the list redraw with the new data.
        numberList.setAdapter(numberAdapter);

        RefreshManager.getInstance().bindScrollView(activity, scrollView);
        RefreshManager.getInstance().bindLayout(titleLayout, 0);
        RefreshManager.getInstance().bindLayout(parentLayout, 2);
    }


    /*标题返回按钮*/
    private void initTitleBack() {
        findViewById(R.id.title_return_iv).setOnClickListener(new FirTitleBackListener(this));
    }

    final LotteryType getLotteryType() {
        return lotteryType;
    }

    /**
     * Builds the full-screen lottery-type popup; it also reads userInfo, which loadTypeNames
     * dereferences, and starts the publish-state check.
     */
    final void initPopup() {

        View popupView = LayoutInflater.from(context).inflate(R.layout.act_choose_lottery_type, null);
        lotteryTypeList = (ListView) popupView.findViewById(R.id.lv_lottery_type);
        transparentBg = (TextView) popupView.findViewById(R.id.release_number_fir_bg_transparent);
        userInfo = UserManager.getUserInfo(context);
        checkPublishInfo ();



        lotteryTypeAdapter = new LotteryTypeListAdapter(this, context);
        lotteryTypeList.setAdapter(lotteryTypeAdapter);


        loadTypeNames();

        lotteryTypeList.setOnItemClickListener(typeItemClickListener);
        transparentBg.setOnClickListener(new TransparentBgClickListener(this));

        // The first entry is marked until initData moves the mark to match the lottery code.
        lotteryTypeAdapter.setSelectedPosition(0);

        this.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // On older Android versions a focusable PopupWindow closes on outside touch or back only
        // when it has a background, hence the empty drawable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupDismissListener(this));

    }

    /**
     * Only an expert code of "002" loads the names from the string-array resource; otherwise the
     * four-slot array is passed on as created.
     */
    private void loadTypeNames(){
        String []  types = new String[4];


            if(userInfo.getExpertCodeArray().equals("002")){
                types = resources.getStringArray(R.array.strs_lottery_type_number);
            }

        List<String> typeNames = new ArrayList<String>( );
        for(String type:types){
            typeNames.add(type);
        }

        lotteryTypeAdapter.setData(typeNames);

    }

    /**
     * Shows the loading dialog and asks the service to check the expert's publishing state;
     * PublishCheckCallback2 handles the reply.
     */
    private  void checkPublishInfo (){
        startLoadingDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("expertsName", UserManager.getUserInfo(context).getExpertsname());
        params.put("expertsClassCode", UserManager.getUserInfo(context).getExpertCodeArray());
        Logger.debug(  "检测发布次数params = " + params.toString() );
        ServiceRequest service = new ServiceRequest(context);
        service.request("expertService,checkPublishInfo", params, new PublishCheckCallback2(this));


    }



    @Override
    protected int getLayoutId() {
        return R.layout.act_release_number_fir;
    }

    public void setIssueSelected(boolean issueSelected) {
        this.issueSelected = issueSelected;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so bus messages reach onEventMainThread
        // only while the activity exists.
        EventBus.getDefault().register(this);

        titleText = (TextView) findViewById(R.id.title_name_tv);

        scrollView = (ScrollView) findViewById(R.id.sv);
        parentLayout = (LinearLayout) findViewById(R.id.ll_parent);

        numberList = (ListView) findViewById(R.id.lv_act_release_number_fir);

        titleLayout = (LinearLayout) findViewById(R.id.include_title);
        releaseTitleText = (TextView) titleLayout.findViewById(R.id.tv_release_number_fir_title);
        releaseTitleIcon = (ImageView) titleLayout.findViewById(R.id.iv_release_number_fir_title);

        nextButton = (Button) findViewById(R.id.btn_next_step);
        issueText = (TextView)titleLayout.findViewById(R.id.release_number_fir_issue) ;
        issueTitleLayout =(LinearLayout)titleLayout.findViewById(R.id.release_number_fir_title_layout);
        popLine =titleLayout.findViewById(R.id.release_number_fir_pop_Line);
        // Creates lotteryTypeAdapter, which initData then uses.
        initPopup();
    }

    @Override
    protected void initData() {

        titleText.setText(R.string.str_title_name_act_release_scheme);

        initTitleBack();

        // post queues the task on the view's message queue, so it runs after the view has been
        // laid out.
        scrollView.post(new ScrollTopRunnable (this));
        nextButton.setBackgroundResource(R.drawable.bg_btn_long_gray);

        // A missing extra gives null, which is sent to the service as is and matches no branch
        // below, leaving typeIndex at 1.
        lotteryCode = getIntent().getStringExtra("numberCode");
        loadLastIssue(lotteryCode);

        // Maps the lottery code to both the popup position and typeIndex, e.g. "002" gives
        // position 2 and typeIndex 3, which applyLotteryType turns into FC3D.
        if("001".equals(lotteryCode)){
            lotteryTypeAdapter.setSelectedPosition(0);
            typeIndex = 1;
        }else if("113".equals(lotteryCode)){
            lotteryTypeAdapter.setSelectedPosition(1);
            typeIndex = 2;
        }else if("002".equals(lotteryCode)){
            lotteryTypeAdapter.setSelectedPosition(2);
            typeIndex = 3;
        }else if("108".equals(lotteryCode)){
            lotteryTypeAdapter.setSelectedPosition(3);
            typeIndex = 4;
        }

        // Created just before applyLotteryType, which fills it.
        numberAdapter = new NumberAdapter(context);
        applyLotteryType();

    }

    @Override
    protected void setListener() {
        // RefreshManager is a singleton, so this listener replaces any set earlier; onDestroy
        // calls release on it.
        RefreshManager.getInstance().setChangeListener(issueChangeListener);

        numberList.setOnItemClickListener(numberItemClickListener);

        issueTitleLayout.setOnClickListener(new TitleLayoutClickListener(this));


    }






    public boolean isIssueSelected() {
        return issueSelected;
    }

    @Override
    public void onClick(View v) {
        // Only the next-step button is handled; other clicks do nothing.
        if (v.getId() == R.id.btn_next_step) {
            if(isIssueSelected()) {
                Logger.debug("下一步，sAllChoose = " + allChoose);
                Intent intent = new Intent(context, ReleaseNumberSecActivity.class);
                intent.putExtra("allchoose",allChoose);
                intent.putExtra("issuenum",issueInfo);
                intent.putExtra("totalNum",totalNum);
                intent.putExtra("lottery_code",lotteryCode);
                startActivity(intent);
            }else{
                // With no issue chosen the toast says nothing is chosen, unless numbers were
                // already chosen (allChoose non-empty), in which case it points to the missing
                // issue.
                int toastText = R.string.str_toast_release_choose_not;
                if(!TextUtils.isEmpty(allChoose)){
                    toastText = R.string.str_toast_release_issuenum_null;
                }
                ToastUtil.show(context,toastText);
            }
        }
    }

    @Override
    protected void onDestroy() {
        RefreshManager.getInstance().release();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(String forwardMessage) {

        // Other strings posted on the bus are ignored.
        if ("refreshChoose".equals(forwardMessage)) {
            Logger.debug("=======这里是数字彩再发一场分割线========");
            // Resets the screen for another publication: scrolls to the top, drops the issue
            // choice, grays the button and rebuilds the type list with a fresh adapter after a new
            // publish check.
            refreshing = true;
            scrollView.scrollTo(0,0);
            setIssueSelected(false);
            nextButton.setBackgroundResource(R.drawable.bg_btn_long_gray);
            lotteryTypeAdapter.clear();
            lotteryTypeAdapter = new LotteryTypeListAdapter(this, context);
            checkPublishInfo();
            loadTypeNames();

            lotteryTypeList.setAdapter(lotteryTypeAdapter);

        }
    }


}
