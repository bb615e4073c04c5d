package com.pridavio.expert.recommend.app.activity;

import com.pridavio.expert.recommend.app.base.BaseActivity;
import com.pridavio.expert.recommend.app.callback.ResultCallback;
import com.pridavio.expert.recommend.app.util.UserManager;
import com.valrovo.expert.data.UserBaseInfo;

/**
 * The expert profile of the user a screen was opened for. A found profile ("0000") becomes the
 * stored user, keeping the identity number and lottery mobile already stored; a user with no
 * profile yet is stored from the name, nickname and picture the screen was given. On the match
 * plans screen, an athletics expert then gets today's publish counts.
 */
class ExpertInfoCallback implements ResultCallback<UserBaseInfo> {

    final BaseActivity activity;

    final String expertsName;

    final String nickName;

    final String iconUrl;

    ExpertInfoCallback(CompetitionSchemeActivity activity, String expertsName, String nickName, String iconUrl) {
        this.activity = activity;
        this.expertsName = expertsName;
        this.nickName = nickName;
        this.iconUrl = iconUrl;
    }

    /**
     * IndexActivity has stored the user from its intent already.
     */
    ExpertInfoCallback(IndexActivity activity, String expertsName) {
        this.activity = activity;
        this.expertsName = expertsName;
        this.nickName = null;
        this.iconUrl = null;
    }

    @Override
    public void onSuccess(UserBaseInfo info) {
        UserBaseInfo.UserInfo stored = UserManager.getUserInfo(activity);
        // IndexActivity's user gone meanwhile (退出登录) is not stored again.
        if (stored == null && activity instanceof IndexActivity) {
            return;
        }
        if ("0000".equals(info.getResultCode()) && info.getResult() != null) {
            UserBaseInfo.UserInfo user = info.getResult();
            if (stored != null) {
                user.setIdentityNumber(stored.getIdentityNumber());
                user.setMobileLottery(stored.getMobileLottery());
            }
            activity.aCache.put("user_info", user);
        } else if (stored == null && activity instanceof CompetitionSchemeActivity) {
            CompetitionSchemeActivity screen = (CompetitionSchemeActivity) activity;
            activity.aCache.put("user_info", new UserBaseInfo.UserInfo(expertsName, nickName, iconUrl,
                    screen.mobile, screen.identityNumber));
        }
        if (activity instanceof CompetitionSchemeActivity) {
            UserBaseInfo.UserInfo user = UserManager.getUserInfo(activity);
            if (user != null && "1".equals(user.getSource()) && "001".equals(user.getExpertCodeArray())) {
                ((CompetitionSchemeActivity) activity).checkPublishStatus();
            }
        }
    }

    @Override
    public void onFailed() {
    }
}
