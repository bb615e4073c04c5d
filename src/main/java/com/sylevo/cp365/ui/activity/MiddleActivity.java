/*
 * Opens from a LinkedME deep link, reads the link properties from the launching intent, logs them
 * and stores the link's agent name if none is stored yet. It then routes to a screen chosen by the
 * jump_key control parameter. No layout is set, and finish() runs whether or not properties were
 * present, so the activity only forwards.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.microquation.linkedme.android.util.LinkProperties;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.PreferenceHelper;

import app.common.ExpertHelper;
import log.Logger;

import java.util.HashMap;
import com.valrovo.expert.ui.activity.ExpertCouponActivity;

/**
 * 充当中间界面
 */

public class MiddleActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logMessage("Enter in " + MiddleActivity.this.getClass().getSimpleName());
        Intent intent = getIntent();
        if (intent != null) {
            // Only an intent carrying "lmLinkProperties" leads to logging, storing the agent and
            // routing; without it the activity just finishes.
            LinkProperties linkProperties = intent.getParcelableExtra("lmLinkProperties");
            if (null != linkProperties) {
                Log.i("LinkedME", "Channel " + linkProperties.getChannel());
                Log.i("LinkedME", "control params " + linkProperties.getControlParams());
                Log.i("LinkedME", "link(深度链接) " + linkProperties.getLMLink());
                Log.i("LinkedME", "是否为新安装 " + linkProperties.isLMNewUser());
                HashMap cpYaoqingMap = linkProperties.getControlParams();
                String agent = (String) cpYaoqingMap.get("agentUserName");
                Logger.logMessage("LinkedME：代理:" + agent);
                // The first stored agent name is kept; later links only write when the stored
                // value is empty.
                String agentName = PreferenceHelper.getString2(MiddleActivity.this, "agent_name");
                if (TextUtils.isEmpty(agentName))
                    PreferenceHelper.putString(MiddleActivity.this, "agent_name", agent);
                dispatchJump(cpYaoqingMap);
            }
        }

        // finish() runs after any routing started above, so closing this activity does not cancel
        // the screen it opened.
        finish();
    }

    /**
     * 跳转逻辑
     */
    private void dispatchJump(HashMap<String, String> params) {
        // A null parameter map means there is nothing to route.
        if (params == null) {
            return;
        }

        // Any exception during routing is caught and printed, so a bad link ends with no screen
        // opened instead of a crash.
        try {
            String jumpKey = params.get("jump_key");
            String expertName = params.get("expertName");
            String classCode = params.get("classCode");
            String orderId = params.get("orderId");
            String cutId = params.get("cutId");
            String userName = params.get("userName");

            Logger.logDebugInfo("==================== mJumpKey = " + jumpKey +
                    "  mExpertName = " + expertName +
                    "  mClassCode = " + classCode +
                    "  mOrderId = " + orderId +
                    "  mCutId = " + cutId);

            // Keys 1 and 2 both need classCode; isSpecialLottery then chooses between the two
            // detail screens.
            if ("1".equals(jumpKey)) {
                if (TextUtils.isEmpty(expertName) || TextUtils.isEmpty(classCode)) {
                    return;
                }

                if (ExpertHelper.isSpecialLottery(classCode)) {
                    ExpertHelper.startFigureDetail(this, expertName, "", classCode);
                } else {
                    ExpertHelper.startBallBettingDetail(this, expertName, "", classCode);
                }

            } else if ("2".equals(jumpKey)) {
                // Needs both orderId and classCode, otherwise nothing opens.
                if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(classCode)) {
                    return;
                }
                if (ExpertHelper.isSpecialLottery(classCode)) {
                    ExpertHelper.startSchemeDetailNumber(this, orderId, classCode);
                } else {
                    ExpertHelper.startBallPlanDetail(this, orderId, classCode);
                }
            } else if ("3".equals(jumpKey)) {//3: 参数：orderId(订单号) cutId
                // The detail opens only for a logged-in user whose account name equals the link's
                // userName and when cutId and orderId are both set; in any other case the key is
                // ignored.
                if (CaiboApp.getInstance().isLoggedIn()
                        && !TextUtils.isEmpty(userName)
                        && userName.equals(CaiboApp.getInstance().getCurrentAccount().userName)
                        && !TextUtils.isEmpty(cutId)
                        && !TextUtils.isEmpty(orderId)) {
                    startActivity(CutPriceDetailActivity.buildIntent(this, cutId, orderId, false));
                }
            } else if ("4".equalsIgnoreCase(jumpKey)) {//4：点播
                String vt = params.get("videotype");
                String vid = params.get("videoid");
                // Both videotype and videoid must be present before the player starts.
                if (!TextUtils.isEmpty(vt) && !TextUtils.isEmpty(vid)) {
                    VideoActivity.start(this, vt, vid);
                }

            } else if ("5".equalsIgnoreCase(jumpKey)) {//5：直播
                String videoId = params.get("videoid");
                String roomId = params.get("roomid");
                String placeId = params.get("placeid");
                // All three ids are required; a missing one skips the live screen.
                if (TextUtils.isEmpty(placeId) || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(videoId)) {
                    return;
                }
                LiveActivity.startLive(this, videoId, roomId, placeId, true);
            } else if ("6".equalsIgnoreCase(jumpKey)) {//6：帖子详情
                String postid = params.get("postid");
                if (TextUtils.isEmpty(postid)) {
                    return;
                }
                startActivity(CrazyInfoDetailsActivity.getStartIntent(this, postid));
            } else if ("11".equalsIgnoreCase(jumpKey)) {//11：跳转到优惠券界面
                Intent intent = ExpertCouponActivity.newIntent(this);
                startActivity(intent);
            } else if ("12".equalsIgnoreCase(jumpKey)) {//12：跳转到VIP购买界面
                VIPCenterBuyActivity.start(this);
            } else if ("13".equalsIgnoreCase(jumpKey)) {
                BallHomeTabActivity.start(this, 4, 0);
            } else if ("14".equalsIgnoreCase(jumpKey)) {//14：跳转到已购买套餐界面
                startActivity(new Intent(this, BoughtPackageListActivity.class));
            } else if ("15".equalsIgnoreCase(jumpKey)) {
                PredictionActivity.start(this);
            } else if ("16".equalsIgnoreCase(jumpKey)) {
                AskAnswerListActivity.start(this);
            } else if ("17".equalsIgnoreCase(jumpKey)) {
                AskAnswerListActivity.start(this, 1);
            } else if ("18".equalsIgnoreCase(jumpKey)) {
                ExpertSubscribeActivity.start(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
