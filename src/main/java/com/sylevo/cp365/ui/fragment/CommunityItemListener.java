/*
 * Adapter callback that turns taps on a community row into actions on FocusCommunityFragment:
 * liking a comment or a post, opening a delete or block/report menu, and sharing. Every action
 * except sharing first checks isLogin() and sends logged-out users to the login screen. Like
 * requests send the opposite of the current praise state, and on a "0000" reply the adapter row at
 * the captured position is flipped. The delete and block menus hand off to DeleteConfirmListener
 * and BlockConfirmListener, which reach back through the fragment field.
 */
package com.sylevo.cp365.ui.fragment;

import android.text.TextUtils;
import android.widget.ImageView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.sylevo.cp365.util.Navigator;

import app.util.ImageUtils;
import app.util.DialogUtils;

import app.util2.LogUtils;

import app.adapter2.CommunityImageCallback;

class CommunityItemListener implements CommunityImageCallback {
    final FocusCommunityFragment fragment;

    CommunityItemListener(FocusCommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadRoundedImage(ImageView imageView, String commentId, boolean isPraised, int bindingAdapterPosition) {
        // The click is recorded before the login check, so taps from logged-out users are counted
        // too.
        fragment.doClickType("community_comment_to_like", fragment.userType);
        if (fragment.isLogin()) {
            // isPraised true sends "0" and false sends "1". For example, an unliked comment sends
            // "1", and on success the row at bindingAdapterPosition is set to praised. A failing
            // reply leaves the row unchanged.
            fragment.mAppClient.likeComment(fragment, fragment.getUserName(), commentId
                    , isPraised ? "0" : "1", bean -> {
                        if ("0000".equals(bean.getCode())) {
                            fragment.adapter.updateCommentPraise(bindingAdapterPosition, !isPraised);
                        } else {
                            LogUtils.logMessage("\u70b9\u8d5e\u5931\u8d25\uff1a" + bean.getCode());
                        }
                    }, throwable -> {
                        LogUtils.logMessage("\u70b9\u8d5e\u5931\u8d25\uff1a" + throwable);
                    });
        } else {
            Navigator.goLogin(fragment.getActivity());
        }
    }

    @Override
    public void loadCircleImage(ImageView imageView, String blogId, boolean isPraised, int bindingAdapterPosition) {
        CaiboApp.getInstance().trackEvent("community_like");
        if (fragment.isLogin()) {
            // Same toggle as for comments but against the post, with the flag built through
            // String.valueOf. The row changes only after the server replies.
            fragment.mAppClient.likeBlog(fragment, fragment.getUserName(), blogId
                    , String.valueOf(isPraised ? 0 : 1), baseStatus -> {
                        if ("0000".equals(baseStatus.getCode())) {
                            fragment.adapter.updatePostPraise(bindingAdapterPosition, !isPraised);
                        } else {
                            LogUtils.logMessage("\u70b9\u8d5e\u5931\u8d25\uff1a" + baseStatus.getCode());
                        }
                    }, throwable -> {
                        LogUtils.logMessage("\u70b9\u8d5e\u5931\u8d25\uff1a" + throwable);
                    });
        } else {
            Navigator.goLogin(fragment.getActivity());
        }
    }

    @Override
    public void loadLabeledImage(ImageView imageView, String blogId, String authorName, String authorId, int bindingAdapterPosition) {
        if (fragment.isLogin()) {
            if (!TextUtils.isEmpty(authorName)) {
                // The delete menu is offered to the post's own author or when the stored "isadmin"
                // flag is true; everyone else gets the block and report menu. An empty authorName
                // shows no menu at all.
                if (authorName.equals(fragment.getUserName()) || PreferenceHelper.getBooleanOrDefault(fragment.getActivity(), "isadmin", false)) {
                    DialogUtils.showDeleteMenu(fragment.getActivity(), imageView, v ->
                            DialogUtils.showConfirmOnlyDialog(fragment.getActivity(),
                                    "\u786e\u5b9a\u5220\u9664\uff1f",
                                    null,
                                    new DeleteConfirmListener(this, blogId, bindingAdapterPosition)));
                } else {
                    DialogUtils.showCommunityShieldMenu(fragment.getActivity(), imageView
                            , v -> DialogUtils.showConfirmOnlyDialog(fragment.getActivity(),
                                    "\u786e\u5b9a\u5c4f\u853d\uff1f",
                                    null,
                                    new BlockConfirmListener(this, authorName, authorId)),
                            v -> {
                                // Login is checked again here because this runs later, when the
                                // report item is tapped.
                                if (fragment.isLogin()) {
                                    String reportDetail = PreferenceHelper.getStringOrDefault(fragment.getContext(), "key_url_report_detail", "");
                                    // The report page URL comes from preferences and is extended
                                    // with sourceType=4 and the post id as orderId.
                                    CustomWebActivity.startNoTitleWebNoneRefresh(fragment.getContext(), CaiboApp.getInstance().appendUrlParams(reportDetail) + "&sourceType=4&orderId=" + blogId);
                                } else {
                                    Navigator.goLogin(fragment.getContext());
                                }
                            });
                }
            }
        } else {
            Navigator.goLogin(fragment.getActivity());
        }
    }

    @Override
    public void bindCommunity(CommunityDataBean.DataBean dataBean) {
        final CommunityDataBean.DataBean.ShareMsgBean shareMsg = dataBean.getShareMsg();
        // Sharing waits for the share image to load. ShareBitmapCallback then builds the share
        // panel from shareMsg and the post.
        ImageUtils.loadBitmap(fragment.getContext(), shareMsg.getShareImgUlr(), new ShareBitmapCallback(this, shareMsg, dataBean));
    }
}
