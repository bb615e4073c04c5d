package com.pridavio.expert.recommend.app.activity;

import android.text.TextUtils;

import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.model.IsReleaseSchemeInfo;
import com.pridavio.expert.recommend.app.util.ToastUtil;

/**
 * Which number lotteries may still get a plan today (a publish flag of "0"): SSQ, DLT, 3D and PL3
 * are kept in selectionDone, selectionChecked, publishStarted and reserved. totalNum is the sum of
 * the four counts, an empty one counting 0. After "publish another plan" (refreshing), the first
 * lottery still open is chosen.
 */
class PublishCheckCallback2 implements ResultCallback<IsReleaseSchemeInfo> {

    final ReleaseNumberFirActivity activity;

    PublishCheckCallback2(ReleaseNumberFirActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(IsReleaseSchemeInfo info) {
        activity.closeLoadingDialog();
        if (!"0000".equals(info.getResultCode()) || info.getResult() == null) {
            ToastUtil.show(activity, info.getResultDesc());
            return;
        }
        IsReleaseSchemeInfo.IsReleaseInfo result = info.getResult();
        activity.totalNum = count(result.getPublish_SHUANGSEQIU()) + count(result.getPublish_DALETOU())
                + count(result.getPublish_SanD()) + count(result.getPublish_PaiLieSan());
        activity.selectionDone = "0".equals(result.getPublish_SHUANGSEQIU());
        activity.selectionChecked = "0".equals(result.getPublish_DALETOU());
        activity.publishStarted = "0".equals(result.getPublish_SanD());
        activity.reserved = "0".equals(result.getPublish_PaiLieSan());
        if (activity.refreshing) {
            activity.refreshing = false;
            if (activity.selectionDone) {
                TypeItemClickListener.choose(activity, 0);
            } else if (activity.selectionChecked) {
                TypeItemClickListener.choose(activity, 1);
            } else if (activity.publishStarted) {
                TypeItemClickListener.choose(activity, 2);
            } else if (activity.reserved) {
                TypeItemClickListener.choose(activity, 3);
            }
        }
    }

    private static int count(String number) {
        return TextUtils.isEmpty(number) ? 0 : Integer.parseInt(number);
    }

    @Override
    public void onFailed() {
        activity.closeLoadingDialog();
    }
}
