/*
 * Runs the expert user's personal page. It inflates the page, binds each row to one click handler,
 * and shows or hides rows according to the user record held by UserManager. Lifecycle order
 * matters: onAttach captures the host as FragmentInteractionListener, onViewCreated looks up the
 * views, and onActivityCreated fills them. After that, onStart asks the server which lottery
 * scheme may be published for class code "002", and onResume refreshes the cached base info. The
 * userInfo field, canReleaseCode, canRelease and the three remaining-count fields are shared
 * between network callbacks and click handling, while the @Subscribe login and logout handlers
 * re-show or hide the rows.
 */
package com.pridavio.expert.recommend.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pridavio.expert.recommend.app.R;
import com.pridavio.expert.recommend.app.activity.AlreadyBettingThreeActivity;
import com.pridavio.expert.recommend.app.activity.AlreadyReleasedFigrue;
import com.pridavio.expert.recommend.app.activity.ApplyForSpecialist;
import com.pridavio.expert.recommend.app.activity.BoughtSchemeThreeActivity;
import com.pridavio.expert.recommend.app.activity.MyAttentionActivity;
import com.pridavio.expert.recommend.app.activity.ReleaseNumberFirActivity;
import com.valrovo.expert.ui.activity.RollBoughtActivity;
import com.pridavio.expert.recommend.app.activity.SaleNumActivity;
import com.pridavio.expert.recommend.app.base.ExpertBaseFragment;
import com.pridavio.expert.recommend.app.event.ExpertLoginEvent;
import com.pridavio.expert.recommend.app.event.ExpertLogoutEvent;
import com.pridavio.expert.recommend.app.network.ServiceRequest;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.util.NameAuthUtils;
import com.pridavio.expert.recommend.app.util.ToastUtil;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.pridavio.expert.recommend.app.model.IsReleaseSchemeInfo;
import com.pridavio.expert.recommend.app.model.PublishRemain;
import com.valrovo.expert.data.UserBaseInfo;
import com.valrovo.expert.customview.CircleTransform;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends ExpertBaseFragment implements View.OnClickListener {

    /**
     * Role-dependent rows: initData, hiddenTheView and showTheView toggle these together with
     * their matching divider views below.
     */
    private LinearLayout release_betting;
    private LinearLayout ll_fr_already_figure;

    private LinearLayout ll_fr_mine_mysales;
    private LinearLayout ll_fr_mine_attention;
    private View view_release_betting;
    private View view_fr_mine_already_figure;
    private View view_fr_mine_mysales;
    //回调
    private FragmentInteractionListener mListener;
    /**
     * Rows that are always clickable, whatever the user's role or audit state.
     */
    private LinearLayout iv_fr_mine_release_next;
    private LinearLayout iv_fr_mine_already_buy_next;
    private LinearLayout iv_fr_mine_withdraw_next;
    private LinearLayout iv_fr_mine_recharge_next;
    private LinearLayout iv_fr_mine_problem_next;
    private ImageView iv_user_head;
    private TextView logoutTv;
    private TextView user_name;
    private TextView title;
    private LinearLayout rollBoughtLayout;//滚买战绩

    /**
     * Filled by requestReleaseIssue and read in onClick. The code is passed as "numberCode" to
     * ReleaseNumberFirActivity and AlreadyReleasedFigrue. When canRelease is true, the publish
     * click shows a toast instead of opening the release page.
     */
    String canReleaseCode="001";
    boolean canRelease=false;

    /**
     * Hides the three role-dependent rows, their dividers and the logout entry. Used when no user
     * is cached, on logout, and, with logout re-shown, for users who have not passed review.
     */
    protected void hiddenTheView() {
        release_betting.setVisibility(View.GONE);
        ll_fr_already_figure.setVisibility(View.GONE);
        ll_fr_mine_mysales.setVisibility(View.GONE);

        this.view_release_betting.setVisibility(View.GONE);
        this.view_fr_mine_already_figure.setVisibility(View.GONE);
        this.view_fr_mine_mysales.setVisibility(View.GONE);

        logoutTv.setVisibility(View.GONE);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fr_mine, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before initData, because initData writes into title, user_name and
        // iv_user_head, which are only assigned here.
        initView(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so every view field is already bound when initData fills them.
        initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FragmentInteractionListener fails at attach time, so
        // onActivityResult can forward order totals without a type check.
        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the user on each resume so that clicks and callbacks see the latest record, and
        // refreshes base info only when an expert name is present.
        userInfo=UserManager.getUserInfo(getActivity());
        if(userInfo!=null&&!TextUtils.isEmpty(userInfo.getExpertsname())){
            requestExpertBaseInfo(UserManager.getUserInfo(getActivity()).getExpertsname());//请求专家基础数据
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only class code "002" needs the per-lottery publish check; other users keep the defaults
        // canReleaseCode "001" and canRelease false.
        if(UserManager.getUserInfo(getActivity())!=null&&"002".equals(UserManager.getUserInfo(getActivity()).getExpertCodeArray())){
            requestReleaseIssue();//是否可以发布方案
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; onActivityResult checks for null before forwarding.
        mListener = null;

    }

    /**
     * Looks up every view and routes all row clicks, the logout text and the avatar area to this
     * fragment's onClick. The avatar area has no branch there, so its click only triggers the
     * login redirect when no user is cached.
     */
    protected void initView(View v) {
        addTitleButton(v);
        title = (TextView) v.findViewById(R.id.title_name_tv);
        release_betting = (LinearLayout) v.findViewById(R.id.ll_fr_mine_already_release_betting);
        ll_fr_already_figure = (LinearLayout) v.findViewById(R.id.ll_fr_already_figure);
        ll_fr_mine_mysales = (LinearLayout) v.findViewById(R.id.ll_fr_mine_mysales);
        ll_fr_mine_attention= (LinearLayout) v.findViewById(R.id.ll_fr_mine_attention);

        view_release_betting = v.findViewById(R.id.view_fr_mine_already_release_betting);
        view_fr_mine_already_figure = v.findViewById(R.id.view_fr_mine_already_figure);
        view_fr_mine_mysales = v.findViewById(R.id.view_fr_mine_mysales);
        iv_fr_mine_release_next = (LinearLayout) v.findViewById(R.id.iv_fr_mine_release_next);
        iv_fr_mine_already_buy_next = (LinearLayout) v.findViewById(R.id.iv_fr_mine_already_buy_next);
        rollBoughtLayout = (LinearLayout) v.findViewById(R.id.mine_roll_bought_layout);//滚买战绩
        iv_fr_mine_withdraw_next = (LinearLayout) v.findViewById(R.id.iv_fr_mine_withdraw_next);
        iv_fr_mine_recharge_next = (LinearLayout) v.findViewById(R.id.iv_fr_mine_recharge_next);
        iv_fr_mine_problem_next = (LinearLayout) v.findViewById(R.id.iv_fr_mine_problem_next);
        iv_user_head = (ImageView) v.findViewById(R.id.iv_user_head);
        user_name = (TextView) v.findViewById(R.id.user_name);

        logoutTv = (TextView) v.findViewById(R.id.fr_mine_logout_tv);
        logoutTv.setOnClickListener(this);

        iv_fr_mine_release_next.setOnClickListener(this);
        iv_fr_mine_already_buy_next.setOnClickListener(this);
        rollBoughtLayout.setOnClickListener(this);
        ll_fr_mine_mysales.setOnClickListener(this);
        ll_fr_mine_attention.setOnClickListener(this);
        iv_fr_mine_withdraw_next.setOnClickListener(this);
        iv_fr_mine_recharge_next.setOnClickListener(this);
        iv_fr_mine_problem_next.setOnClickListener(this);

        release_betting.setOnClickListener(this);
        ll_fr_already_figure.setOnClickListener(this);
        v.findViewById(R.id.user_head_layout).setOnClickListener(this);
    }

    /**
     * Loads the avatar with a circular crop and a placeholder, sets the nickname, then narrows row
     * visibility by role. It only hides rows, so a login must call showTheView first to undo
     * earlier hiding.
     */
    protected void initData() {
        userInfo = UserManager.getUserInfo(getActivity());
        this.title.setText(R.string.str_fr_mine_title_name);
        if(userInfo!=null){
            //显示头像,显示用户名字
            Glide.with(getActivity()).load(userInfo.getHeadPortrait())
                    .placeholder(R.drawable.user_img_bg)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .transform(new CircleTransform(getActivity()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_user_head);
            this.user_name.setText(userInfo.getExpertsNickName());

        }
        // Without a user, every role-dependent row and the logout entry stay hidden.
        if(userInfo==null) {
            hiddenTheView();
            return;
        }
        // Because && binds tighter than ||, this reads as: empty source, or code "-1", or neither
        // audit status equal to "2". For example, dig "1" and smg "2" passes through, while dig
        // "1" and smg "1" hides the rows but keeps logout visible.
        if (TextUtils.isEmpty(userInfo.getSource()) || userInfo.getExpertCodeArray().equals("-1") ||
                (!userInfo.getDigAuditStatus().equals("2")) && (!userInfo.getSmgAuditStatus().equals("2"))) {

            hiddenTheView();
            logoutTv.setVisibility(View.VISIBLE);

            return;
        }
        // Class "002" loses the betting row and class "001" loses the figure row; any other code
        // keeps all three.
        if (userInfo.getExpertCodeArray().equals("002")) {
            release_betting.setVisibility(View.GONE);
            view_release_betting.setVisibility(View.GONE);
        } else if(userInfo.getExpertCodeArray().equals("001")){
            ll_fr_already_figure.setVisibility(View.GONE);
            view_fr_mine_already_figure.setVisibility(View.GONE);
        }
    }
    /**
     * Reloads the user first, so every branch below works on the current record, and sends a
     * visitor with no record to login.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        userInfo=UserManager.getUserInfo(getActivity());
        if(userInfo==null){
            UserManager.goToLogin(getActivity());
            return;
        }
        // Publish flow. An empty source goes straight to the application path. Otherwise the
        // expert status picks the branch: "1" with an approved audit publishes, "0" applies, "2"
        // shows a refusal toast, and any other status does nothing.
        if (id==R.id.iv_fr_mine_release_next) {//发布方案
            if (!TextUtils.isEmpty(userInfo.getSource())) {
                if ("1".equals(userInfo.getExpertsStatus())) {
                    // Neither audit is approved, so this is still the application path.
                    if (!"2".equals(userInfo.getDigAuditStatus())&&!"2".equals(userInfo.getSmgAuditStatus())){
                        // A non-empty status other than "3" on either audit means a review is
                        // pending, so it shows a toast. Only when both are empty or "3" does
                        // isApply run; for example, smg "" and dig "3" reaches isApply.
                        if(!TextUtils.isEmpty(userInfo.getSmgAuditStatus())&&!userInfo.getSmgAuditStatus().equals("3")){
                            ToastUtil.showToast(getActivity(),"已经发起过审核，不能重复操作");
                        }else if(!TextUtils.isEmpty(userInfo.getDigAuditStatus())&&!userInfo.getDigAuditStatus().equals("3")){
                            ToastUtil.showToast(getActivity(),"已经发起过审核，不能重复操作");
                        }else {
                            isApply();
                        }
                    } else {
                        // Class "001" checks remaining publish counts on the server. Every other
                        // class uses the cached result of requestReleaseIssue, so a stale result
                        // persists until onStart or a login event refreshes it.
                        if ("001".equals(userInfo.getExpertCodeArray())){
                            getPublishRemain(userInfo.getExpertsname());
                        } else {
                            if (canRelease){
                                ToastUtil.showToast(getActivity(), R.string.str_number_lottery_no);
                            } else {
                                Intent intent=new Intent(getActivity(), ReleaseNumberFirActivity.class);
                                intent.putExtra("numberCode",canReleaseCode);
                                startActivity(intent);
                            }
                        }

                    }
                } else if("0".equals(UserManager.getUserInfo(getActivity()).getExpertsStatus())) {
                    // Same pending-review check as above, for users whose expert status is "0".
                    if(!TextUtils.isEmpty(userInfo.getSmgAuditStatus())&&!userInfo.getSmgAuditStatus().equals("3")){
                        ToastUtil.showToast(getActivity(),"已经发起过审核，不能重复操作");
                    }else if(!TextUtils.isEmpty(userInfo.getDigAuditStatus())&&!userInfo.getDigAuditStatus().equals("3")){
                        ToastUtil.showToast(getActivity(),"已经发起过审核，不能重复操作");
                    }else {
                        isApply();
                    }
                }else if("2".equals(userInfo.getExpertsStatus())){
                    // Expert status "2" may not publish at all.
                    ToastUtil.showToast(getActivity(), R.string.str_fr_mine_release_cant_project);
                }

            } else{
                // No source recorded yet, so the user goes to name check or the application path.
                isApply();
            }
        } else if (id==R.id.ll_fr_mine_already_release_betting) {//已发布投注
            // The expert name selects whose published bets the activity lists.
            startActivity(AlreadyBettingThreeActivity.newIntent(getActivity(),userInfo.getExpertsname()));

        } else if (id== R.id.ll_fr_already_figure) {//已发布冷门榜
            // Passes the current release state so the figure list can offer or block publishing
            // with the same code.
            Intent intent=new Intent(getActivity(),AlreadyReleasedFigrue.class);
            intent.putExtra("numberCode",canReleaseCode);
            intent.putExtra("canRelease",canRelease);
            startActivity(intent);
        } else if (id==R.id.iv_fr_mine_already_buy_next) {//已买方案
            // Logs an analytics event before opening purchased schemes. The 1000 passed here is a
            // request code, but onActivityResult compares the result code, not this value.
            com.umeng.analytics.MobclickAgent.onEvent(view.getContext(), "");
            //跳到已购方案页面
            startActivityForResult(new Intent(getActivity(), BoughtSchemeThreeActivity.class),1000);
        } else if(id==R.id.ll_fr_mine_mysales){
            startActivity(SaleNumActivity.newIntent(getActivity(),userInfo.getExpertsname()));
        } else if(id==R.id.ll_fr_mine_attention){
            //jump to the attention page
            startActivity(new Intent(getActivity(),MyAttentionActivity.class));
        } else if (id== R.id.iv_fr_mine_withdraw_next) {//提现
            // This and the next few targets are loaded by class name, so a missing class is caught
            // at run time. Withdraw and recharge show a toast on failure; the FAQ and logout rows
            // fail silently.
            try {
                Intent intent = new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.ExpertNeedidentifyActivity"));
                Bundle bundle = new Bundle();
                bundle.putByte("FROMTYPE", (byte) 1);
                intent.putExtras(bundle);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                ToastUtil.showToast(getActivity(), "提现：ClassNotFoundException");
            }
        } else if (id== R.id.iv_fr_mine_recharge_next) {//充值
            try {
                startActivity(new Intent(getActivity(), Class.forName("com.sylevo.cp365.ui.activity.RechargeActivity")));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                ToastUtil.showToast(getActivity(), "充值：ClassNotFoundException");
            }
        } else if (id== R.id.iv_fr_mine_problem_next) {//常见问题
            // If the lookup fails, intent stays null and nothing opens.
            Intent intent = null;
            try {
                intent = new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.ExpertTransActivity"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (intent != null) {
                getActivity().startActivity(intent);
            }
        } else if (id== R.id.mine_roll_bought_layout) {//滚买战绩
            startActivity(new Intent(getActivity(), RollBoughtActivity.class));
        } else if (id== R.id.fr_mine_logout_tv) {//退出登录
            try {
                startActivity(new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.ExitYingCaiActivity")));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reacts to result code 1000 from any started activity. It reads "group1" as the order count
     * and "group2" as the total amount, both defaulting to 0, and passes them to the host.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1000) {
            int orderCount = data.getIntExtra("group1", 0);
            int allOrderAmt = data.getIntExtra("group2", 0);
            if (mListener != null) {
                mListener.onFragmentInteraction(orderCount, allOrderAmt);
            }
        }
    }

    /**
     * The back arrow is hidden on this page. Its listener still finishes the host activity if
     * another path makes it visible.
     */
    private void addTitleButton(View v) {
        ImageView mButton = (ImageView) v.findViewById(R.id.title_return_iv);
        mButton.setVisibility(View.GONE);
        mButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

    /**
     * Shows a wait dialog that both callbacks close. On success the three remaining counts decide
     * whether the sport release page opens or a limit toast appears.
     */
    private void getPublishRemain(String expertsname){
        showDialog(getString(R.string.str_please_wait));
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("expertsName", expertsname);
        new ServiceRequest(getActivity()).request("expertService,checkPublishResidueTimes", paramsMap, new ResultCallback<PublishRemain>() {
            @Override
            public void onFailed() {
                closeDialog();
            }

            @Override
            public void onSuccess(PublishRemain remain) {
                closeDialog();
                // "0000" carries counts and "9999" shows the server's description; any other code
                // closes the dialog silently.
                if ("0000".equals(remain.getResultCode())){
                    // Each count is overwritten only when its string is non-empty, so an empty
                    // value keeps the number from an earlier call, or 0.
                    if (!TextUtils.isEmpty(remain.getResult().getJcSingle())){
                        bettingNum = Integer.valueOf(remain.getResult().getJcSingle());
                    }
                    if (!TextUtils.isEmpty(remain.getResult().getJcCombine())){
                        bunchNum = Integer.valueOf(remain.getResult().getJcCombine());
                    }
                    if (!TextUtils.isEmpty(remain.getResult().getBasketBall())){
                        basketballNum = Integer.valueOf(remain.getResult().getBasketBall());
                    }
                    // Any positive total opens the page. For example, single "2", combine "0" and
                    // basketball empty from a previous 0 gives 2 + 0 + 0 = 2, so the page opens
                    // with all three counts.
                    if(bettingNum + bunchNum+basketballNum > 0) {
                        try {
                            Intent intent=new Intent(getActivity(),Class.forName("com.valrovo.expert.ui.activity.SportReleaseActivity"));
                            intent.putExtra("bettingNumAlready", bettingNum);
                            intent.putExtra("bunchNumAlready", bunchNum);
                            intent.putExtra("basketballNum", basketballNum);
                            startActivity(intent);

                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showToast(getActivity(), "到达最高限制发布次数");
                    }
                }else if ("9999".equals(remain.getResultCode())){
                    ToastUtil.showToast(getActivity(), remain.getResultDesc());
                }
            }
        });
    }

    /**
     * Routes an applicant. If NameAuthUtils asks for a real-name check, that check opens.
     * Otherwise a user with both mobileLottery and identity number goes to ApplyForSpecialist, and
     * a user missing either goes to the add-info page. It reads the userInfo field, which onClick
     * has just refreshed.
     */
    private void isApply() {
        // 判断是否实名认证
        if (NameAuthUtils.needTrueNameCheck(getActivity())) {
            try {
                startActivity(new Intent(getActivity(), Class.forName("com.sylevo.caibo.activity.TrueNameCheckForExpert")));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                ToastUtil.showToast(getActivity(), "实名认证：ClassNotFoundException");
            }
        } else {
            if (!TextUtils.isEmpty(userInfo.getMobileLottery()) && !TextUtils.isEmpty(userInfo.getIdentityNumber())) {
                //姓名身份证已填，去申请
                startActivity(new Intent(getActivity(), ApplyForSpecialist.class));
            } else {//去信息验证

                try {
                    startActivity(new Intent(getActivity(), Class.forName("com.sylevo.cp365.ui.activity.ExpertAddInfoActivity")));
                    // Disables the transition animation for the add-info page.
                    getActivity().overridePendingTransition(0,0);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fetches the expert's base info and stores it in the base fragment's mACache under
     * "user_info"; a failure leaves the cache unchanged.
     */
    private void requestExpertBaseInfo(String expertsname) {
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("expertsName", expertsname);
        new ServiceRequest(getActivity()).request("expertService,getExpertBaseInfo", paramsMap, new ResultCallback<UserBaseInfo>() {
            @Override
            public void onFailed() {
            }

            @Override
            public void onSuccess(UserBaseInfo baseInfo) {
                // A "9999" result is ignored. Otherwise the identity number and mobileLottery from
                // the current user record are copied into the server result before caching, so the
                // cached record keeps the local values that isApply checks.
                if (baseInfo != null&&!baseInfo.getResultCode().equals("9999")) {
                    UserBaseInfo.UserInfo result = baseInfo.getResult();
                    result.setIdentityNumber(UserManager.getUserInfo(getActivity()).getIdentityNumber());
                    result.setMobileLottery(UserManager.getUserInfo(getActivity()).getMobileLottery());
                    mACache.put("user_info",result);

                }

            }
        });
    }
    /**
     * Undoes hiddenTheView, showing every row, divider and the logout entry, so that initData can
     * then hide only what the role excludes.
     */
    protected void showTheView() {
        release_betting.setVisibility(View.VISIBLE);
        ll_fr_already_figure.setVisibility(View.VISIBLE);
        ll_fr_mine_mysales.setVisibility(View.VISIBLE);

        this.view_release_betting.setVisibility(View.VISIBLE);
        this.view_fr_mine_already_figure.setVisibility(View.VISIBLE);
        this.view_fr_mine_mysales.setVisibility(View.VISIBLE);

        logoutTv.setVisibility(View.VISIBLE);
    }
    /**
     * Remaining publish counts written by getPublishRemain and sent to the sport release page.
     * They start at 0 and keep their last values between requests.
     */
    int bettingNum;
    int bunchNum;
    int basketballNum;
    /**
     * Logout hides the role rows, clears the name and resets the avatar to the placeholder. It
     * does not clear the userInfo field, but onClick re-reads the user before acting.
     */
    @Subscribe
    public void onEvent(ExpertLogoutEvent event){
        hiddenTheView();
        user_name.setText("");
        iv_user_head.setImageResource(R.drawable.user_img_bg);
    }
    /**
     * Login shows all rows first, then lets initData hide rows by role, and re-checks release
     * permission for class "002" just as onStart does.
     */
    @Subscribe
    public void onEvent(ExpertLoginEvent event){
        showTheView();
        initData();
        if(UserManager.getUserInfo(getActivity())!=null&&"002".equals(UserManager.getUserInfo(getActivity()).getExpertCodeArray())){
            requestReleaseIssue();//刷新是否可以发布方案
        }
    }

    /**
     * Snapshot of the UserManager record, reassigned in onResume, initData and onClick; isApply
     * and the requestReleaseIssue callback read it without reloading.
     */
    UserBaseInfo.UserInfo userInfo;
    /**
     * Sends the expert name and class code. On "0000" for a class "002" user, it walks four
     * lottery flags in fixed order; failures and other codes leave the previous state as it was.
     */
    private void requestReleaseIssue() {//是否发布赛事
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("expertsName",UserManager.getUserInfo(getActivity()).getExpertsname());
        paramsMap.put("expertsClassCode",UserManager.getUserInfo(getActivity()).getExpertCodeArray());
        new ServiceRequest(getActivity()).request("expertService,checkPublishInfo", paramsMap, new ResultCallback<IsReleaseSchemeInfo>() {
            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(IsReleaseSchemeInfo model) {
                if ("0000".equals(model.getResultCode())) {
                    IsReleaseSchemeInfo.IsReleaseInfo result = model.getResult();
                    if ("002".equals(userInfo.getExpertCodeArray())){
                        // The first flag equal to "0" sets its code and clears canRelease. For
                        // example, SHUANGSEQIU "1" and DALETOU "0" gives canReleaseCode "113".
                        if ("0".equals(result.getPublish_SHUANGSEQIU())){
                            canReleaseCode="001";
                            canRelease=false;
                        }else if ("0".equals(result.getPublish_DALETOU())){
                            canReleaseCode="113";
                            canRelease=false;
                        }else if ("0".equals(result.getPublish_SanD())){
                            canReleaseCode="002";
                            canRelease=false;
                        }else if ("0".equals(result.getPublish_PaiLieSan())){
                            canReleaseCode="108";
                            canRelease=false;
                        }else {
                            // No flag is "0", so canRelease becomes true and canReleaseCode keeps
                            // its previous value.
                            canRelease=true;
                        }

                    }

                }
            }

        });
    }
}
