/*
 * Handles like taps from a post list through CommunityImageCallback: loadCircleImage likes or
 * unlikes a post and loadRoundedImage a comment, sending "0" when the item is already liked and
 * "1" otherwise. Both first check for a current account and open the login instead when there is
 * none. A reply whose code is "0000" flips the row in the NewestCommunityAdapter given by
 * setAdapter, so that adapter must be set before a reply arrives; any other code or an error
 * changes nothing. The other two callback methods do nothing.
 */
package com.sylevo.cp365.adapter;

import android.app.Activity;
import android.widget.ImageView;

import app.adapter2.CommunityImageCallback;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.cp365.caibodata.CommunityDataBean;
import com.sylevo.cp365.network.AppClient;
import com.sylevo.cp365.util.Navigator;
import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * The likes of a post and of its hot comment on a post list (a user's posts, a topic's posts),
 * sent as the community lists send them; a user who is not logged in goes to the login.
 */
public class PostLikeCallback implements CommunityImageCallback {
    private final LifecycleProvider owner;
    private final Activity activity;
    private final AppClient appClient = new AppClient();
    /**
     * Not set by the constructor; only setAdapter fills it.
     */
    private NewestCommunityAdapter adapter;

    public PostLikeCallback(LifecycleProvider owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public void setAdapter(NewestCommunityAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Read fresh on every call, so a login or logout between taps is seen.
     */
    private String userName() {
        return CaiboApp.getInstance().getCurrentAccount() == null ? null : CaiboApp.getInstance().getCurrentAccount().userName;
    }

    @Override
    public void loadRoundedImage(ImageView v, String commentId, boolean isPraised, int position) {
        if (userName() == null) {
            Navigator.goLogin(activity);
            return;
        }
        appClient.likeComment(owner, userName(), commentId, isPraised ? "0" : "1", bean -> {
            if ("0000".equals(bean.getCode())) {
                // position is the one captured when the tap began, and the row gets the opposite
                // of the state sent with the tap.
                adapter.updateCommentPraise(position, !isPraised);
            }
        }, throwable -> {
        });
    }

    @Override
    public void loadCircleImage(ImageView v, String blogId, boolean isPraised, int position) {
        if (userName() == null) {
            Navigator.goLogin(activity);
            return;
        }
        appClient.likeBlog(owner, userName(), blogId, isPraised ? "0" : "1", bean -> {
            if ("0000".equals(bean.getCode())) {
                adapter.updatePostPraise(position, !isPraised);
            }
        }, throwable -> {
        });
    }

    /**
     * Left empty, so taps routed here have no effect.
     */
    @Override
    public void loadLabeledImage(ImageView v, String blogId, String authorName, String authorId, int position) {
    }

    @Override
    public void bindCommunity(CommunityDataBean.DataBean dataBean) {
    }
}
