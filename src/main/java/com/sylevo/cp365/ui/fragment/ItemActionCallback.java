/*
 * Handles the per-item actions of the community list for its owning fragment: liking posts and
 * comments, the post menu, and sharing. Each handler checks login through the owner and sends the
 * user to the login screen when needed. Otherwise it calls the owner's client and, on a "0000"
 * status, updates the owner's adapter at the given position. The post menu depends on who is
 * viewing: the author gets delete, a user with the stored admin flag gets delete or seal, and
 * anyone else gets block or report. Confirmation dialogs receive this object so their listeners
 * can reach the same owner.
 */
package com.sylevo.cp365.ui.fragment;

import android.text.TextUtils;
import android.widget.ImageView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.sylevo.cp365.util.Navigator;

import app.util.DialogUtils;
import app.util.ImageUtils;

import log.Logger;

import app.adapter2.CommunityImageCallback;

class ItemActionCallback implements CommunityImageCallback {
    final NewestCommunityFragment owner;

    ItemActionCallback(NewestCommunityFragment newestCommunityFragment) {
        this.owner = newestCommunityFragment;
    }

    @Override
    public void loadCircleImage(final ImageView view, final String blogId, final boolean isPraised, final int position) {
        // The click is counted with the owner's user type before the login check, so it is
        // recorded even for logged-out users.
        owner.doClickType("community_to_like", owner.userType);
        if (!owner.isLogin()) {
            Navigator.goLogin(owner.getActivity(), 56);
        } else {
            // The value sent is the wanted new state: an already praised post sends "0" and an
            // unpraised one sends "1". On success the adapter gets the inverse of isPraised, so
            // false becomes true.
            owner.mAppClient.likeBlog(owner, owner.getUserName(), blogId, String.valueOf(isPraised ? 0 : 1)
                    , baseStatus -> {
                        if ("0000".equals(baseStatus.getCode())) {
                            owner.adapter.updatePostPraise(position, !isPraised);
                        } else {
                            Logger.logMessage("点赞失败：" + baseStatus.getCode());
                        }
                    }, error -> {
                        Logger.logMessage("点赞失败" + error.toString());
                    });
        }

    }

    @Override
    public void loadLabeledImage(final ImageView view, final String blogId, final String postUserName, final String userId, final int position) {
        if (!owner.isLogin()) {

            Navigator.goLogin(owner.getActivity());

        } else if (TextUtils.isEmpty(postUserName)) {

        } else if (postUserName.equals(owner.getUserName())) {
            // The author match is checked before the admin flag, so an admin viewing their own
            // post gets the plain delete menu, not the kick menu. A post with an empty author name
            // matches no branch that shows a menu.
            DialogUtils.showDeleteMenu(owner.getActivity(), view, v -> {
                DialogUtils.showConfirmOnlyDialog(owner.getActivity(), "确定删除？", null, new DeleteConfirmListener(this, blogId, position));
            });
        } else if (PreferenceHelper.getBooleanOrDefault(owner.getActivity(), "isadmin", false)) {
            DialogUtils.showKickMenu(owner.getActivity(), view, v -> {
                DialogUtils.showConfirmOnlyDialog(owner.getActivity(), "确定删除？", null, new AdminDeleteConfirmListener(this, blogId, position));
            }, v -> {
                // Sealing removes the row only on a "0000" status; other statuses and errors
                // change nothing on screen.
                owner.mAppClient.sealComUser(owner, owner.getUserName(), blogId, baseStatus -> {
                    if ("0000".equals(baseStatus.getCode())) {
                        owner.showToast("封号成功");
                        owner.adapter.removeItem(position);
                    }

                }, error -> {

                });
            });
        } else {
            // This branch is reached only when the viewer is logged in, is not the author and has
            // no admin flag stored.
            owner.doClickType("community_to_report", postUserName);
            DialogUtils.showCommunityShieldMenu(owner.getActivity(), view, v -> {
                DialogUtils.showConfirmOnlyDialog(owner.getActivity(), "确定屏蔽？", null, new BlockConfirmListener(this, postUserName, userId));
            }, v -> {
                //举报
                if (owner.isLogin()) {
                    // The report URL comes from preferences, with an empty default. The app's
                    // common parameters are then appended, followed by "&sourceType=4&orderId="
                    // and the blog id.
                    String reportUrl = PreferenceHelper.getStringOrDefault(owner.getContext(), "key_url_report_detail", "");
                    reportUrl = CaiboApp.getInstance().appendUrlParams(reportUrl);
                    reportUrl += "&sourceType=4&orderId=" + blogId;
                    CustomWebActivity.startNoTitleWebNoneRefresh(owner.getContext(), reportUrl);
                } else {
                    Navigator.goLogin(owner.getContext());
                }
            });
        }
    }

    @Override
    public void bindCommunity(final CommunityDataBean.DataBean dataBean) {
        if (!owner.isLogin()) {
            Navigator.goLogin(owner.getActivity(), 56);
        } else {
            // Sharing waits for the share image to load; ShareCallback then builds and shows the
            // share panel with that bitmap.
            final CommunityDataBean.DataBean.ShareMsgBean shareMsg = dataBean.getShareMsg();
            //分享
            ImageUtils.loadBitmapAsync(owner.getContext(), shareMsg.getShareImgUlr(),
                    new ShareCallback(this, shareMsg, dataBean));
        }
    }

    @Override
    public void loadRoundedImage(final ImageView view, final String commentId, final boolean isPraised, final int position) {
        owner.doClickType("community_comment_to_like", owner.userType);
        if (!owner.isLogin()) {
            Navigator.goLogin(owner.getActivity());
        } else {
            // Uses the same new-state rule as post likes, but for a comment: "0" unlikes and "1"
            // likes. The comment's praised state in the adapter is flipped on success.
            owner.mAppClient.likeComment(owner, owner.getUserName(), commentId, isPraised ? "0" : "1",
                    baseStatus -> {
                        if ("0000".equals(baseStatus.getCode())) {
                            owner.adapter.updateCommentPraise(position, !isPraised);
                        } else {
                            Logger.logMessage("点赞失败：" + baseStatus.getCode());
                        }
                    }, error -> {

                    });

        }
    }
}
