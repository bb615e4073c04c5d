/*
 * Renders the homepage profile response onto LiveHomepageActivity. It dismisses the loading
 * dialog, copies response fields into the activity's package-visible state, starts the follow-up
 * loaders, and fills the header and bottom-bar views. Nothing is rendered unless the bean is
 * non-null, its code equals "0000" and its data is present. Later click handlers and loaders read
 * activity fields such as userName, headUrl, answer, callStatus and giftList, so those fields are
 * written before the loaders that use them start. It runs on the main thread because loadHomepage
 * observes the request on AndroidSchedulers.mainThread().
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.LiveHomepageBean;

import app.util.AppUtils;
import app.util.ImageUtils;

import app.util2.DisplayUtils;

import io.reactivex.functions.Consumer;

/**
 * Holds the activity and writes its bindings and fields directly, so it must only receive data
 * while that activity's views exist; loadHomepage binds the subscription to the activity
 * lifecycle.
 */
class HomepageDataConsumer implements Consumer<LiveHomepageBean> {

    final LiveHomepageActivity owner;

    HomepageDataConsumer(LiveHomepageActivity activity) {
        this.owner = activity;
    }

    @Override
    public void accept(LiveHomepageBean liveHomepageBean) {

        // The dialog is dismissed before the guard, so a response with another code or null data
        // still closes it; request errors go to loadHomepage's own error consumer instead.
        owner.dismissLoadingDialog();
        if (liveHomepageBean != null && "0000".equals(liveHomepageBean.getCode()) && liveHomepageBean.getData() != null) {
            // userName must be set first, because loadVoice, loadDetailInfo, loadPhotos and
            // loadShortVideos all read the activity's userName when they build their requests.
            owner.userName = liveHomepageBean.getData().getUserName();
            owner.loadVoice(owner.userName);
            owner.loadDetailInfo();
            // firstLoad limits the homepage view event to one per activity instance, even if this
            // consumer handles more than one response.
            if (owner.firstLoad) {
                owner.firstLoad = false;
                owner.trackHomepageView(owner.userName);
            }
            owner.vipContent = liveHomepageBean.getData().getHome_page_vip_content();
            // headUrl is assigned before loadPhotos runs because showPhotoBanner puts headUrl
            // first in the banner when the photo response arrives.
            owner.headUrl = liveHomepageBean.getData().getHead();
            owner.fkId = liveHomepageBean.getData().getFKID();
            owner.answer = liveHomepageBean.getData().getAnswer();
            owner.roomId = liveHomepageBean.getData().getRoodId();
            owner.placeId = liveHomepageBean.getData().getPlaceId();
            owner.userLevel = liveHomepageBean.getData().getUser_level();
            owner.herVipImg = liveHomepageBean.getData().getHer_vip_img();
            owner.loadPhotos();
            owner.loadShortVideos();
            if (!TextUtils.isEmpty(liveHomepageBean.getData().getDistance())) {
                owner.headerBinding.distanceTv.setVisibility(View.VISIBLE);
                owner.headerBinding.distanceTv.setText(liveHomepageBean.getData().getDistance());
            } else {
                owner.headerBinding.distanceTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(liveHomepageBean.getData().getHer_vip_img())) {
                owner.headerBinding.vipIv.setVisibility(View.VISIBLE);
                ImageUtils.loadRemoteImage(owner,liveHomepageBean.getData().getHer_vip_img(),owner.headerBinding.vipIv, -1, -1);
            } else {
                owner.headerBinding.vipIv.setVisibility(View.GONE);
            }
            ImageUtils.loadRemoteImage(owner,liveHomepageBean.getData().getUser_level(), owner.headerBinding.userLevelIv, -1, -1);
            if (TextUtils.isEmpty(liveHomepageBean.getData().getUser_tag())) {
                owner.headerBinding.userTagIv.setVisibility(View.GONE);
            } else {
                owner.headerBinding.userTagIv.setVisibility(View.VISIBLE);
                ImageUtils.loadBitmap(owner,liveHomepageBean.getData().getUser_tag(), bitmap -> {
                    // Scales the tag image to a fixed 14dp height and keeps its aspect ratio. For
                    // a 60x20 bitmap on a 3x screen (14dp = 42px), the width is 60 / 20 * 42 =
                    // 126px. The 1d factor forces floating-point division, so a narrow image does
                    // not truncate to a width of zero.
                    double width =bitmap.getWidth() *
                            1d / bitmap.getHeight() * DisplayUtils.dpToPxRounded(14);
                    owner.headerBinding.userTagIv.getLayoutParams().width = (int) width;
                    owner.headerBinding.userTagIv.setImageBitmap(bitmap);
                });
            }
            // Sex "2" picks the female age badge. Any other value, null included, picks the male
            // one, because equals is called on the literal.
            if ("2".equals(liveHomepageBean.getData().getSex())) {
                owner.headerBinding.ageTv.setBackgroundResource(R.drawable.bg_homepage_female);
            } else {
                owner.headerBinding.ageTv.setBackgroundResource(R.drawable.bg_homepage_male);
            }
            owner.headerBinding.ageTv.setText(liveHomepageBean.getData().getAge());
            // An empty or missing signature is replaced by the fixed placeholder text. The result
            // is kept on the activity and shown in signatureTv further down.
            owner.signature = TextUtils.isEmpty(liveHomepageBean.getData().getSignature()) ?
                    "你不主动，我们怎么可能有故事..." : liveHomepageBean.getData().getSignature();
            // The same ID text goes to both the bottom bar and the header.
            owner.binding.idTv.setText("ID:" + liveHomepageBean.getData().getFKID());
            owner.headerBinding.idTv.setText("ID:" + liveHomepageBean.getData().getFKID());
            owner.headerBinding.cityTv.setText(liveHomepageBean.getData().getProfile().getCity());
            owner.headerBinding.fansNumTv.setText(AppUtils.formatWanDecimal(liveHomepageBean.getData().getFansSum()));
            owner.headerBinding.attentionNumTv.setText(AppUtils.formatWanDecimal(liveHomepageBean.getData().getFollowSum()));
            // isFollow is kept so toggleAttention can flip it after a successful request. "1"
            // shows the followed style with no icon; any other value shows the follow button with
            // its add icon.
            owner.isFollow = liveHomepageBean.getData().getIsfollow();
            if ("1".equals(owner.isFollow)) {
                owner.binding.attentionTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                owner.binding.attentionTv.setText("已关注");
                owner.binding.attentionLayout.setBackgroundResource(R.drawable.app_universe_enable_23);
            } else {
                owner.binding.attentionTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_homepage_attention_add, 0, 0, 0);
                owner.binding.attentionTv.setText("关注");
                owner.binding.attentionLayout.setBackgroundResource(R.drawable.app_universe_normal_23);
            }
            owner.headerBinding.answeringRateTv.setText(liveHomepageBean.getData().getAnsweringRate());
            owner.headerBinding.scoreTv.setText(liveHomepageBean.getData().getScore());
            owner.headerBinding.receiveSumTv.setText(AppUtils.formatWanDecimal(liveHomepageBean.getData().getProfile().getReceiveSum()));
            owner.headerBinding.signatureTv.setText(owner.signature);
            // When userSetting is null, both price texts keep what they showed before.
            if (liveHomepageBean.getData().getUserSetting() != null) {
                owner.binding.videoPriceTv.setText(liveHomepageBean.getData().getUserSetting().getVideoPrice());
                owner.headerBinding.videoPriceTv.setText(liveHomepageBean.getData().getUserSetting().getVideoPrice());
            }
            // 呼叫可用
            if ("1".equals(owner.answer)) {
                // callStatus is assigned only inside this answer "1" branch. The other answer
                // values change the button's look but leave callStatus as it was, and the
                // video-call click handler checks answer and callStatus together.
                if (liveHomepageBean.getData().getUserSetting() != null
                        && "0".equals(liveHomepageBean.getData().getUserSetting().getVideoStatus())) {
                    //开启
                    owner.callStatus = LiveHomepageActivity.CallStatus.VIDEO;
                    owner.binding.videoCallLayout.setBackgroundResource(R.drawable.app_universe_normal_23);
                    owner.binding.videoCallTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_homepage_video, 0, 0, 0);
                    owner.binding.videoCallTv.setText("与TA视频");
                    owner.binding.videoCallTv.setTextColor(owner.getResources().getColor(R.color.color_ffffff));

                } else {
                    owner.callStatus = LiveHomepageActivity.CallStatus.STOP;
                    owner.binding.videoCallLayout.setBackgroundResource(R.drawable.app_universe_enable_23);
                    owner.binding.videoCallTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_homepage_offline, 0, 0, 0);
                    owner.binding.videoCallTv.setText("离线");
                    owner.binding.videoCallTv.setTextColor(owner.getResources().getColor(R.color.color_ffffff));
                }
            } else if ("3".equals(owner.answer) || "2".equals(owner.answer)) {
                // Answers "2" and "3" share this busy style, and "0" and "4" share the offline
                // style below. Any other answer value leaves the call button untouched.
                owner.binding.videoCallLayout.setBackgroundResource(R.drawable.app_universe_enable_23);
                owner.binding.videoCallTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_homepage_busy, 0, 0, 0);
                owner.binding.videoCallTv.setText("忙碌");
                owner.binding.videoCallTv.setTextColor(owner.getResources().getColor(R.color.color_ffffff));
            } else if ("0".equals(owner.answer) || "4".equals(owner.answer)) {
                owner.binding.videoCallLayout.setBackgroundResource(R.drawable.app_universe_enable_23);
                owner.binding.videoCallTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_homepage_offline, 0, 0, 0);
                owner.binding.videoCallTv.setText("离线");
                owner.binding.videoCallTv.setTextColor(owner.getResources().getColor(R.color.color_ffffff));
            }
            // When fansList is null, the three contributor slots keep what they showed. Otherwise
            // each slot shows the matching entry's head image, or the placeholder when the list is
            // too short or the head is empty. For example, a one-entry list fills the first slot
            // and resets the other two.
            if (liveHomepageBean.getData().getFansList() != null) {
                if (liveHomepageBean.getData().getFansList().size() > 0 && !TextUtils.isEmpty(liveHomepageBean.getData().getFansList().get(0).getHead())) {
                    ImageUtils.loadImage(owner,liveHomepageBean.getData().getFansList().get(0).getHead(), owner.headerBinding.fanFirstIv, R.drawable.ic_fancontributer, R.drawable.ic_fancontributer);
                } else {
                    owner.headerBinding.fanFirstIv.setImageResource(R.drawable.ic_fancontributer);
                }
                if (liveHomepageBean.getData().getFansList().size() > 1 && !TextUtils.isEmpty(liveHomepageBean.getData().getFansList().get(1).getHead())) {
                    ImageUtils.loadImage(owner,liveHomepageBean.getData().getFansList().get(1).getHead(), owner.headerBinding.fanSecondIv, R.drawable.ic_fancontributer, R.drawable.ic_fancontributer);
                } else {
                    owner.headerBinding.fanSecondIv.setImageResource(R.drawable.ic_fancontributer);
                }
                if (liveHomepageBean.getData().getFansList().size() > 2 && !TextUtils.isEmpty(liveHomepageBean.getData().getFansList().get(2).getHead())) {
                    ImageUtils.loadImage(owner,liveHomepageBean.getData().getFansList().get(2).getHead(), owner.headerBinding.fanThirdIv, R.drawable.ic_fancontributer, R.drawable.ic_fancontributer);
                } else {
                    owner.headerBinding.fanThirdIv.setImageResource(R.drawable.ic_fancontributer);
                }
            }
            if (liveHomepageBean.getData().getGiftList() != null && liveHomepageBean.getData().getGiftList().size() > 0) {
                owner.headerBinding.giftRecyclerView.setVisibility(View.VISIBLE);
                owner.headerBinding.giftEmptyView.setVisibility(View.GONE);
                // giftList is the same list object GiftAdapter holds, so it is refilled in place
                // before the adapter is notified. The adapter then shows at most 8 of these gifts.
                owner.giftList.clear();
                owner.giftList.addAll(liveHomepageBean.getData().getGiftList());
                owner.giftAdapter.notifyDataSetChanged();
                // The title reads as received gifts for sex "2" and as sent gifts otherwise. The
                // bracketed count is the server's giftCount, not the list size.
                if ("2".equals(liveHomepageBean.getData().getSex())) {
                    owner.headerBinding.giftTitleTv.setText("收到的礼物（" + liveHomepageBean.getData().getGiftCount() + "）");
                } else {
                    owner.headerBinding.giftTitleTv.setText("送出的礼物（" + liveHomepageBean.getData().getGiftCount() + "）");
                }
            } else {
                owner.headerBinding.giftRecyclerView.setVisibility(View.GONE);
                owner.headerBinding.giftEmptyView.setVisibility(View.VISIBLE);
                owner.headerBinding.giftTitleTv.setText("礼物");
            }

            if (liveHomepageBean.getData().getVisiting() != null && liveHomepageBean.getData().getVisiting().size() > 0) {
                // Old avatars are removed before one item per visitor is inflated, so a reload
                // does not duplicate them. The empty branch only toggles the hint and leaves any
                // earlier avatars in the container.
                owner.headerBinding.visitorContainer.removeAllViews();
                owner.headerBinding.visitorHintView.setVisibility(View.GONE);
                owner.headerBinding.visitorMoreView.setVisibility(View.GONE);
                for (int i = 0; i < liveHomepageBean.getData().getVisiting().size(); ++i) {
                    View rootView = LayoutInflater.from(owner).inflate(R.layout.item_homepage_visitor, owner.headerBinding.visitorContainer, false);
                    ImageView iv = rootView.findViewById(R.id.item_homepage_visitor_iv);
                    ImageUtils.loadImage(owner,liveHomepageBean.getData().getVisiting().get(i).getHead(), iv, R.drawable.ic_head_default, -1);
                    owner.headerBinding.visitorContainer.addView(rootView);
                }
            } else {
                owner.headerBinding.visitorHintView.setVisibility(View.VISIBLE);
                owner.headerBinding.visitorMoreView.setVisibility(View.GONE);
            }
        }
    }
}
