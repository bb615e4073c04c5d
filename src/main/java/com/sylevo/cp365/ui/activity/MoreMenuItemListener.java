/*
 * Acts on the choice made in a bottom list popup by its label text: report, feedback, share or
 * uploading a live address. Report opens a confirm dialog, and its ReportConfirmListener sends the
 * report for contentId. Share picks the share message from the data that matches the activity's
 * match type and opens a share panel whose clicks go to ShareCallback. Both helpers reach the
 * activity back through this listener.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.BitmapFactory;

import com.sylevo.common.wxapi.ShareNewsUtil;
import com.sylevo.cp365.caibodata.MatchAnalysisDetailData;

import app.util.DialogUtils;

import app.common.ExpertHelper;

import popup.BottomListPopup;

class MoreMenuItemListener implements BottomListPopup.OnItemSelectListener {
    final MatchAnalysisActivity activity;
    final String contentId;

    MoreMenuItemListener(MatchAnalysisActivity matchActivity, String id) {
        activity = matchActivity;
        contentId = id;
    }

    @Override
    public void onItemSelected(int position, CharSequence text) {
        // Labels are compared ignoring case. A label that matches none of the four does nothing.
        if ("举报".equalsIgnoreCase(text.toString())) {
            DialogUtils.showConfirmOnlyDialog(activity, "确定举报？", null, new ReportConfirmListener(this));
        } else if ("反馈".equalsIgnoreCase(text.toString())) {
            activity.logHdEvent("match_analysis_title_feedback");
            RoastActivity.start(activity);
        } else if ("分享".equalsIgnoreCase(text.toString())) {
            activity.logHdEventWithValue("match_analysis_title_share", "分享");
            MatchAnalysisDetailData.ShareMsgBean shareMsgBean;
            // matchType2 1 uses matchData and 2 uses basketballData. Any other value falls back to
            // guessPlayData. The chosen object is dereferenced, so it must already be loaded.
            if (activity.matchType2 == 1) {
                shareMsgBean = activity.matchData.getShareMsg();
            } else if (activity.matchType2 == 2) {
                shareMsgBean = activity.basketballData.getShareMsg();
            } else {
                shareMsgBean = activity.guessPlayData.getShareMsg();
            }
            ShareNewsUtil.Builder builder = new ShareNewsUtil.Builder(activity);
            builder.setContent(shareMsgBean.getShareDig())
                    .setShareUrl(shareMsgBean.getShareUrl())
                    .setTitle(shareMsgBean.getShareTitle())
                    .setBallGenerateVisiable(0)
                    .setShareBitMap(BitmapFactory.decodeResource(activity.getResources(), ExpertHelper.getLauncherIcon()))
                    .setClickCallback(new ShareCallback(this)).setShareIdType("13").create().show(activity.binding.bottomLayout);

        } else if ("上传直播地址".equalsIgnoreCase(text.toString())) {
            DialogUtils.showInputPopup(activity, activity.getUserName(), activity.matchId);
        }
    }
}
