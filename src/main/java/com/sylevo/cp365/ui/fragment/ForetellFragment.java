/*
 * Shows an AI forecast for one match in a WebView when the server allows the user to see it, and
 * otherwise shows a privilege list with trial and buy buttons. Match arguments arrive through
 * newInstance and onCreate. The buttons live in the host MatchAnalysisActivity and are looked up
 * in onActivityCreated. loadAiMatchData fetches the user's status, stores it in matchData and
 * chooses between loadWebPage and showVipEntry; loadForecast later uses that stored data to
 * activate a trial. The status is fetched on the first qualifying visibility change and again
 * after each login.
 */
package com.sylevo.cp365.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.FragmentForetellBinding;
import com.sylevo.cp365.adapter.RvParentAiAdapter;
import com.sylevo.cp365.customview.CommonDialog;
import com.sylevo.cp365.dialog.PopSameOddsView;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.sylevo.cp365.ui.activity.VIPCenterBuyActivity;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.http.bean.VipAiMatchData;
import com.valrovo.corelib.http.bean.VipAiMsgData;

import app.net.api.ApiRequests;

import com.jakewharton.rxbinding2.view.RxView;

import app.util.DialogUtils;
import app.util.UrlInterceptClient;

import app.net.ResultCallback;

import log.Logger;
import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.LoginEvent;

public class ForetellFragment extends BaseVisiableFragment {
    private FragmentForetellBinding binding;

    /**
     * Layout taken from the host MatchAnalysisActivity. The VIP bar and its two buttons are found
     * inside it rather than in this fragment's binding.
     */
    private RelativeLayout aiContainer;
    /**
     * Last successful status response. It is null until loadAiMatchData succeeds, and
     * loadForecast, showVipDialog and the trial button read it.
     */
    private VipAiMatchData.DataBean matchData;
    /**
     * Appended to the forecast URL together with matchType.
     */
    private String playId="";
    private int matchType=1;
    private String hostName;
    private String guestName;
    private String matchStatus;
    private String leagueId;
    private RvParentAiAdapter privilegeAdapter;
    private ConstraintLayout vipContainer;
    private TextView freeText;// 试用
    private TextView applyVipText;// 立即开通
    /**
     * Lets the first visibility change be skipped once; see onVisibleToUserChanged.
     */
    private boolean firstVisible = true;
    /**
     * Latest visibility, used to decide whether a trial dialog may pop up.
     */
    private boolean visibleToUser;
    /**
     * Cleared when a status request starts. The error path sets it again, so the next visibility
     * change retries.
     */
    private boolean needLoad = true;
    private boolean dataRequested = false;
    /**
     * tzPosition and currentPosition come from the arguments. When they differ, the first
     * visibility at position 0 is skipped, and the trial dialog may pop up.
     */
    private int tzPosition;
    private int currentPosition;
    /**
     * 是否是限免预测
     */
    private boolean freeMatch = true;

    private PopSameOddsView sameOddsPopup;
    /**
     * Replaced on each loadWebPage call and resumed in onResume.
     */
    private UrlInterceptClient webViewClient;

    /**
     * For a logged-in user, activates the free AI trial and, on code "0", swaps the empty state
     * for the web page. A logged-out user is sent to login instead. The page URL is read from
     * matchData, so it must already be set.
     */
    private void loadForecast() {
        if (isLogin()) {
            ApiRequests.activateFreeAiTime(getUserName(), data -> {
                if ("0".equals(data.getCode())) {
                    binding.dataView.setVisibility(View.VISIBLE);
                    binding.dataEmpty.setVisibility(View.GONE);
                    vipContainer.setVisibility(View.GONE);
                    loadWebPage(matchData.getForeCastUrl());
                } else {
                    // Any other code shows the server's message and leaves the view unchanged.
                    showToast(data.getMsg());

                }
            }, throwable -> {
                showToast("网络异常，请稍后重试");
            });
        } else {
            Navigator.goLogin(getContext());
        }
    }
    private void openVipAi() {
        VIPCenterBuyActivity.startAi(getActivity(), "比赛详情_情报_立即开通");
    }

    /**
     * Fetches the user's AI status for this match. Member or trial status "1" loads the page.
     * Otherwise the VIP entry is shown, and with trial status "0" a trial dialog pops up when the
     * fragment is visible and the two positions differ.
     */
    @SuppressLint("CheckResult")
    private void loadAiMatchData() {
        ApiRequests.getAiMatchMsg(getUserName(),
                new ResultCallback<VipAiMatchData>() {
                    @Override
                    public void accept(@NonNull VipAiMatchData data) throws Exception {
                        if ("0".equals(data.getCode())){
                            matchData = data.getData();
                            if ("1".equals(data.getData().getVipStatus())||
                                    "1".equals(data.getData().getFreeStatus())){
                                binding.dataView.setVisibility(View.VISIBLE);
                                binding.dataEmpty.setVisibility(View.GONE);
                                vipContainer.setVisibility(View.GONE);
                                loadWebPage(matchData.getForeCastUrl());
                            } else {
                                showVipEntry(data.getData());
                                if ("0".equals(data.getData().getFreeStatus())){
                                    // Example: with tzPosition 2, currentPosition 0 and the
                                    // fragment visible, the dialog shows.
                                    if (currentPosition != tzPosition && visibleToUser){
                                        showVipDialog();
                                    }
                                }else{
                                    // Any trial status other than "0", such as "2", stops
                                    // checkShowVipDialog from offering a trial.
                                    freeMatch = false;
                                }
                            }
                        }
                    }
                }, throwable -> {
                    // A failed request re-arms the load on the next visibility change; a response
                    // with a non-"0" code does not.
                    needLoad = true;
                });
    }
    /**
     * Sizes the web area to reach from its top edge to the bottom of the screen, configures the
     * WebView and loads the forecast page.
     */
    private void loadWebPage(String url) {
        // Reads dataView's position in the window. The height set below is the screen height minus
        // that y, for example 2340 − 600 = 1740 px.
        int[] location = new int[2];
        binding.dataView.getLocationInWindow(location);
        Logger.logMessage("web location y:" + location[1]);
        //获取当前的布局参数
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.dataView.getLayoutParams();
        //设置新高度
        params.height = DisplayUtils.getScreenHeight() - location[1];
        //应用更新后的布局参数
        binding.dataView.setLayoutParams(params);

        // The extra parameters are joined with "&", so url is expected to carry a query string
        // already.
        String redirectUrl = url + "&playId=" + playId + "&matchType=" + matchType;
        WebSettings webSetting = binding.contentWeb.getSettings();
        webSetting.setTextZoom(100);//不随系统字体大小变化
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        // 支持通过JS打开新窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.contentWeb.setHorizontalScrollBarEnabled(false);
        binding.contentWeb.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setSupportZoom(true);          //支持缩放
        webSetting.setBuiltInZoomControls(true);  //启用内置缩放装置
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);   // 设置缓存模式
        // Remote debugging of web content follows the app's debuggable flag.
        WebView.setWebContentsDebuggingEnabled((binding.contentWeb.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webSetting.setDisplayZoomControls(false);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The interceptor gets the base url with the app parameters added, not the URL with playId
        // and matchType.
        binding.contentWeb.setWebViewClient(webViewClient = new UrlInterceptClient(getContext(), getActivity(), CaiboApp.getInstance().appendUrlParams(url)));
        // Downloads open through an outside ACTION_VIEW intent. FLAG_ACTIVITY_NEW_TASK starts that
        // intent in its own task.
        binding.contentWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        binding.contentWeb.loadUrl(CaiboApp.getInstance().appendUrlParams(redirectUrl));
    }

    /**
     * The keys written here, including "play_id", "type" and "MATCH_STATUS", must match the ones
     * onCreate reads.
     */
    public static ForetellFragment newInstance(String playId,
                                               String leagueId,
                                               int type,
                                               String hostName,
                                               String guestName,
                                               String matchStatus,
                                               int tzPosition,
                                               int currentPosition) {
        Bundle args = new Bundle();
        args.putString("hostName", hostName);
        args.putString("guestName", guestName);
        args.putString("play_id", playId);
        args.putString("leagueId", leagueId);
        args.putInt("type", type);
        args.putInt("tzPosition", tzPosition);
        args.putInt("currentPosition",currentPosition);
        args.putString("MATCH_STATUS", matchStatus);

        ForetellFragment fragment = new ForetellFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Takes the popup title and content from matchData, so it needs a loaded status. The first
     * listener does nothing; the second activates the trial through loadForecast.
     */
    private void showVipDialog() {
        DialogUtils.showTrialDialog(getActivity(),
                matchData.getPrivilegeMap().getPopupTitle(),
                matchData.getPrivilegeMap().getPopupContent(),
                new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) { }
                },
                new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        loadForecast();
                    }
                });
    }

    /**
     * Reused across calls: showVipEntry clears and refills it before setting a new adapter on it.
     */
    private ArrayList<VipAiMsgData.DataBean.PrivilegeMapBean.PrivilegeListBean> privileges = new ArrayList<>();
    /**
     * Shows the VIP bar for non-members and gives the scroll view a 40dp bottom margin. The trial
     * button gets either the trial or the no-trial text from the privilege map. The empty state
     * becomes visible, and the privileges are listed in a single column.
     */
    private void showVipEntry(VipAiMatchData.DataBean item) {
        //获取当前的布局参数
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.scrollView.getLayoutParams();
        //设置新的底部边距
        params.setMargins(0, 0, 0, DisplayUtils.dpToPxRounded(40));
        //应用更新后的布局参数
        binding.scrollView.setLayoutParams(params);

        vipContainer.setVisibility(View.VISIBLE);
        applyVipText.setText("开通AI会员");
        // Trial status "2" gets the unavailable style. Every other value gets the trial style,
        // although the trial button only acts on "0".
        if ("2".equals(item.getFreeStatus())) {// 不可以试用
            freeText.setBackgroundResource(R.drawable.app_match_ai_right_un);
            freeText.setText(item.getPrivilegeMap().getNoFreeContent()); //不可试用
        }else{
            freeText.setBackgroundResource(R.drawable.app_match_ai_right);
            freeText.setText(item.getPrivilegeMap().getFreeContent()); //试用
        }
        binding.dataEmpty.setVisibility(View.VISIBLE);
        // Nested scrolling is turned off so the list does not scroll on its own inside the scroll
        // view.
        binding.rightsRecyclerview.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        binding.rightsRecyclerview.setLayoutManager(gridLayoutManager);
        privileges.clear();
        privileges.addAll(item.getPrivilegeMap().getPrivilegeList());
        privilegeAdapter = new RvParentAiAdapter(privileges, 1);
        binding.rightsRecyclerview.setAdapter(privilegeAdapter);
    }

    public void resumePopup() {
        if (sameOddsPopup != null) {
            sameOddsPopup.onResume();
        }
    }

    /**
     * Repeats the height calculation from loadWebPage. Nothing happens before onCreateView has set
     * the binding.
     */
    public void adjustWebHeight(int currentPosition) {
        if (binding!=null){
            if (binding.dataView!=null){
                int[] location = new int[2];
                binding.dataView.getLocationInWindow(location);
                Logger.logMessage("web location y:" + location[1]);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.dataView.getLayoutParams();
                params.height = DisplayUtils.getScreenHeight() - location[1];
                binding.dataView.setLayoutParams(params);
            }
        }


    }

    /**
     * Shows the trial dialog only when the empty state is on screen, a status has been loaded and
     * a trial is still on offer.
     */
    public void checkShowVipDialog() {
        if (binding!=null&&binding.dataEmpty!=null&&
                binding.dataEmpty.getVisibility() == View.VISIBLE
                && matchData!=null && freeMatch){
            showVipDialog();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Casts the host to MatchAnalysisActivity, so this fragment works only inside that
        // activity. The VIP views found here are the ones showVipEntry and loadForecast change.
        aiContainer = ((MatchAnalysisActivity) getActivity()).getLiveLayout();
        vipContainer = aiContainer.findViewById(R.id.vipCl_ai);
        applyVipText = aiContainer.findViewById(R.id.tvApplyVIP_ai);
        freeText = aiContainer.findViewById(R.id.tv_free_ai);// 试用文案

        // throttleFirst passes the first click and drops any others within the next 800 ms, so a
        // double tap opens the purchase screen once.
        RxView.clicks(applyVipText).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            doClickType("match_detail_vip_free", "底部");
            openVipAi();
        });
        RxView.clicks(freeText).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            doClickType("match_detail_vip_free", "底部");
            // Only trial status "0" activates the trial; in any other state the tap is ignored.
            if (matchData!=null && "0".equals(matchData.getFreeStatus())){
                loadForecast();
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, playId stays empty and matchType stays 1. If arguments are present
        // but lack "type", matchType becomes 0.
        if (getArguments() != null) {
            playId = getArguments().getString("play_id");
            hostName = getArguments().getString("hostName");
            guestName = getArguments().getString("guestName");
            matchStatus = getArguments().getString("MATCH_STATUS");
            matchType = getArguments().getInt("type");
            leagueId = getArguments().getString("leagueId");
            tzPosition = getArguments().getInt("tzPosition");
            currentPosition = getArguments().getInt("currentPosition");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentForetellBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sameOddsPopup != null) {
            sameOddsPopup.dismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only set once loadWebPage has run.
        if (null != webViewClient){
            webViewClient.resumeBuyPop();
        }
    }
    /**
     * Any login event reloads the status on the main thread, so the view switches to the page or
     * the VIP entry for the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        loadAiMatchData();
    }
    @Override
    protected void onLoginSuccess(int requestCode) {
        super.onLoginSuccess(requestCode);
        loadAiMatchData();
    }
    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    /**
     * Records visibility, then loads the status the first time the fragment is visible. On the
     * very first visible call with currentPosition 0 and a different tzPosition, it returns early
     * with needLoad still true, so the next visible call loads. Example: tzPosition 2 with
     * currentPosition 0 skips once; tzPosition 0 with currentPosition 0 loads at once.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResume) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResume);
        this.visibleToUser = isVisibleToUser;
        if (isVisibleToUser && needLoad) {
            if (firstVisible){
                if (tzPosition != currentPosition && currentPosition == 0){
                    firstVisible = false;
                    return;
                }
            }
            needLoad = false;
            loadAiMatchData();
        }
    }

}
