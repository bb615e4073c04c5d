package com.sylevo.cp365.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import timer.DelayUtil;
import com.google.gson.Gson;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.cp365.caibodata.HdLiveOnsaleListData;
import com.sylevo.cp365.caibodata.MatchAnalysisBasketballData;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;
import com.sylevo.cp365.ui.fragment.ForetellFragment;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.cp365.ui.fragment.ModelDataFragment;

import event.EventCenter;

import app.util2.DisplayUtils;
import app.util2.Logger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callback.TimerCallback;
import master.flame.danmaku.ui.widget.DanmakuView;

import app.common.ExpertHelper;
import app.common.NetworkUtils2;

public class MatchAnalysisActivity extends BaseCompleteInfoActivity {
    ActivityMatchAnalysisBinding binding;
    List<Fragment> fragments = new ArrayList<>();
    private boolean isFloatWindowShown = false;
    private String currentLiveSourceName = "";
    private String currentRoomId = "";
    private HashMap<String, Integer> tabIndexMap = new HashMap<>();
    private boolean danmakuShown = false;
    DanmakuView danmakuView; // Master-flame DanmakuView
    private boolean hasAnalysisData;
    private ModelDataFragment modelDataFragment;
    boolean isPanelVisible = false;

    View arrowView;
    private View chatTabView;

    public boolean allowLive = true;

    ForetellFragment foretellFragment;

    MatchAnalysisBasketballData basketballData;

    private String extraInfo = "";

    private int currentAnimState = -1;
    private MatchAnalysisDetailData.LiveSourceListAndroidBean liveSource;

    private int soundId;

    /**
     * Results arrive asynchronously; a non-"0000" code or a request error leaves the title bar and
     * pop view unchanged.
     */
    public void loadOnsaleScheme(String matchId, String type) {
        CaiboApp.getInstance().getAppClient().getHdLiveOnsaleList(getUserName(), matchId, type, data -> {
            if ("0000".equals(data.getCode())) {
                Logger.logMessage("直播中 - 在售方案 = " + new Gson().toJson(data.getData()));

                // A missing or "0" count shows the fixed label instead of a number.
                if (TextUtils.isEmpty(data.getNum()) || data.getNum().equals("0")) {
                    binding.liveSendTitleBar.schemeNumText.setText("福利");
                } else {
                    binding.liveSendTitleBar.schemeNumText.setText("" + data.getNum());
                }
                // Saves the text actually shown, so the fixed label is stored when there is no
                // count.
                NetworkUtils2.putString(this, "KEY_SCHEME_NUM", binding.liveSendTitleBar.schemeNumText.getText() + "");

                List<HdLiveOnsaleListData.DataBean> mDataList = data.getData();
                // Binds only the first entry with a non-empty experts name; if none has one, the
                // pop view keeps its earlier text.
                for (int i = 0; i < mDataList.size(); i++) {

                    if (!TextUtils.isEmpty(mDataList.get(i).getExpertsName())) {
                        HdLiveOnsaleListData.DataBean itemData = mDataList.get(i);
                        binding.popSchemeView.schemeTitle.setText(itemData.getRecommendTitle());

                        String contentString="";
                        List<HdLiveOnsaleListData.DataBean.RecommendListBean> recommendListBeanList = itemData.getRecommendList();
                        // An empty recommend list leaves the content text empty.
                        if (recommendListBeanList.size() > 0) {
                            // For these two class codes the away team is listed first; all others
                            // put the home team first.
                            if ("210".equals(itemData.getLotteryClassCode()) || "204".equals(itemData.getLotteryClassCode())) {
                                contentString = recommendListBeanList.get(0).getMatchDateTime() + " " + recommendListBeanList.get(0).getLeagueName() + " " +
                                        recommendListBeanList.get(0).getAwayName() + "(客) vs " + recommendListBeanList.get(0).getHomeName() + "(主)";
                            } else {

                                contentString = recommendListBeanList.get(0).getMatchDateTime() + " " + recommendListBeanList.get(0).getLeagueName() + " " +
                                        recommendListBeanList.get(0).getHomeName() + " vs " + recommendListBeanList.get(0).getAwayName();
                            }

                        }
                        binding.popSchemeView.schemeContent.setText(contentString);
                        binding.popSchemeView.schemeLayout.setOnClickListener(v -> {
                            if (ExpertHelper.isSpecialLottery(itemData.getLotteryClassCode())) {

                                v.getContext().startActivity(SchemeDetailNumberActivity.newIntent(v.getContext(), itemData.getErAgintOrderId(), itemData.getLotteryClassCode(), !TextUtils.isEmpty(getUserVip())));
                            } else {
                                v.getContext().startActivity(BallPlanDetailActivity.getIntentVip(v.getContext(), itemData.getErAgintOrderId(), itemData.getLotteryClassCode(), !TextUtils.isEmpty(getUserVip())));
                            }
                        });
                        break;
                    }
                }
            }
        }, error -> {
        });
    }

    /**
     * Collapses the opened header panel when a touch lands on the chat tab area.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reacts only to ACTION_DOWN, so the panel collapses at most once per gesture and never on
        // move or up events.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (chatTabView != null && isTouchOutsidePanel(chatTabView, ev)) {
                if (isPanelVisible) {
                    if (arrowView != null) {
                        ObjectAnimator rotateAnim = ObjectAnimator
                                .ofFloat(arrowView, View.ROTATION, 180f, 360f).setDuration(250);
                        rotateAnim.start();
                    }
                    // Starts from 0 rather than the current offset and slides up by 50 scaled
                    // units, so an open panel always ends fully hidden.
                    ObjectAnimator moveAnim = ObjectAnimator
                            .ofFloat(binding.headerRelativeContainer, View.TRANSLATION_Y, 0f, -DisplayUtils.scaleToPxRounded(50)).setDuration(250);
                    moveAnim.start();
                    // Cleared as the animations start, so a second touch during the 250 ms slide
                    // does not restart them.
                    isPanelVisible = false;
                }
            }
        }
        // Always passes the event on, so the tap that collapses the panel still reaches the chat
        // tab underneath.
        return super.dispatchTouchEvent(ev);
    }

    public RelativeLayout getAnalysisLayout() {
        return binding.liveBannerLike.analysisLayout;
    }

    public void attachVideoView(TXCloudVideoView mTXCloudVideoView) {
        // Attach video view to current activity
        if (mTXCloudVideoView.getParent() != null) {
            ((ViewGroup) mTXCloudVideoView.getParent()).removeView(mTXCloudVideoView);
        }
        // Index 1 keeps the video above the container's first child.
        binding.oddsContainerB.addView(mTXCloudVideoView, 1);
    }

    public void setLiveUrl(String url) {
        extraInfo = url;
    }

    public RelativeLayout getLiveLayout() {
        return binding.contentContainerB;
    }

    public boolean isLiveAllowed() {
        return allowLive;
    }

    public boolean isLiveObsShowing() {
        return fragments.get(binding.contentViewPager.getCurrentItem()) instanceof LiveObsFragment;
    }
    public String getMatchId() {
        return currentRoomId;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 11 clear the shown flag before re-checking, so the float window can be shown
        // again; the check runs 500 ms after returning.
        if (requestCode == 1 || requestCode == 11) {
            DelayUtil.delay(500L, new TimerCallback() {
                @Override
                public void onTick(long paramAnonymousLong) {
                    isFloatWindowShown = false;
                    handleFloatWindowPermission();
                }

            });
        } else if (requestCode == 2 || requestCode == 12) {
            // Codes 2 and 12 open the float window only if overlay drawing is now allowed.
            DelayUtil.delay(500L, new TimerCallback() {
                @Override
                public void onTick(long paramAnonymousLong) {
                    if (LiveObsActivity.canDrawOverlay(MatchAnalysisActivity.this)) {
                        showFloatWindow();
                    } else {
                        showToast("请先开启悬浮窗权限");
                    }
                }
            });
        } else if (requestCode == 1001) {
            binding.oddsContainerB.setVisibility(View.VISIBLE);
            // Re-binds the tap with request code 1001, so each return from full screen repeats
            // this branch.
            EventCenter.getInstance().setOnClick(binding.oddsContainerB, v -> VideoFullScreenActivity.start(this, binding.infoTextThirteenth.getText().toString().trim(), currentRoomId, 1001));
        }
    }

    @Override
    public void onBackPressed() {
        // Back never calls the superclass directly; closeLiveDetail handles leaving.
        closeLiveDetail();
    }
}
