/*
 * Applies a room-detail response to LiveObsFragment, skipping null data, a code other than "0000"
 * and missing room data. It stores the room detail, fills the anchor header and like count,
 * attaches both author listeners and sets up the follow button. Only live_type "3" goes further:
 * it sets up the room manager as a non-streaming role-1 client, then enters the room when
 * live_status is "1", or shows the ended state and loads chat history when it is "0".
 */
package com.sylevo.cp365.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.sylevo.cp365.caipiaodata.LiveDetailsData;
import com.sylevo.cp365.suixinbo.model.CurLiveInfo;
import com.sylevo.cp365.util.Navigator;

import app.util.AppUtils;
import app.image.ImageLoader;
import app.util.NumberParser;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class LiveDetailsConsumer implements Consumer<LiveDetailsData> {

    final LiveObsFragment owner;

    LiveDetailsConsumer(LiveObsFragment liveObsFragment) {
        owner = liveObsFragment;
    }

    @Override
    public void accept(@NonNull LiveDetailsData liveDetailsData) throws Exception {
        if (liveDetailsData == null) {
            return;
        }
        if (!liveDetailsData.getCode().equals("0000")) {
            return;
        }
        if (liveDetailsData.getDataList() == null) {
            return;
        }
        // The author click listeners read adOpenMode later to choose which profile screen to open.
        owner.adOpenMode = liveDetailsData.getDataList().getExpertsClassCode();
        owner.roomDetail = liveDetailsData.getDataList();
        owner.announcement = owner.roomDetail.getObs_notice();
        
        ImageLoader.loadImage(owner.getContext(), owner.roomDetail.getAnchorURL(), owner.binding.anchorAvatarView, -1, -1);
        String nickName = owner.roomDetail.getNick_name();
        owner.binding.anchorNameView.setText(nickName);
        // An unparsable like_count such as "abc" yields 0. The visible text is formatted
        // separately from the raw string.
        owner.audienceCount = NumberParser.parseIntSafe(owner.roomDetail.getLike_count(), 0);
        owner.likeNumView.setText(AppUtils.formatWanDecimal(owner.roomDetail.getLike_count()));

        owner.binding.anchorNameView.setOnClickListener(new AuthorClickListener(this));
        owner.binding.anchorAvatarView.setOnClickListener(new AuthorAvatarClickListener(this));

        owner.giftSessionId = owner.roomDetail.getVideo_id();
        CurLiveInfo.setUserName(owner.roomDetail.getUser_name());
        owner.setupFollowButton(owner.roomDetail.getUser_name());

        // Any other live type returns here with the header filled, but no room join and no chat
        // reset.
        if (!"3".equals(liveDetailsData.getDataList().getLive_type())) {
            return;
        }

        owner.roomManager.setStreaming(false);
        owner.roomMode = 1;
        owner.roomManager.setRole(owner.roomMode);

        // The IM group and the room manager's extra are set only for a non-empty room id;
        // otherwise they keep their earlier values.
        if (!TextUtils.isEmpty(owner.roomDetail.getRoomID())) {
            CurLiveInfo.setImGroupId(owner.roomDetail.getRoomID());
            owner.roomManager.setExtra(owner.roomDetail.getRoomID());
        }
        if ("1".equals(liveDetailsData.getDataList().getLive_status())) {
            // The red-envelope entry appears only when the viewer is the anchor, meaning the
            // room's user_name equals the logged-in user name.
            if (owner.redLayout != null && owner.roomDetail.getUser_name().equals(owner.getUserName())) {
                owner.redLayout.setVisibility(View.VISIBLE);
                owner.redLayout.setOnClickListener(v -> {
                    if (owner.isLogin()) {
                        owner.showRedEnvelope();
                    } else {
                        Navigator.goLogin(owner.getContext());
                    }
                });
            }
            if (owner.inputMessageView != null) {
                owner.inputMessageView.setText("");
            }
            // The chat list is emptied and redrawn before entering, so the new session starts with
            // no messages.
            owner.chatList.clear();
            owner.chatAdapter.notifyDataSetChanged();
            owner.loginAndEnterRoom();
        } else if ("0".equals(liveDetailsData.getDataList().getLive_status())) {
            if (owner.inputMessageView != null) {
                owner.inputMessageView.setText("直播已结束，去看其他直播吧");
                owner.topView.setVisibility(View.VISIBLE);
            }
            owner.chatList.clear();
            owner.chatAdapter.notifyDataSetChanged();
            owner.loadChatHistory();
        }
    }
}
