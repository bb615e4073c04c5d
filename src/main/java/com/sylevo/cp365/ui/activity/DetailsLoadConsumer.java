/*
 * Applies one page of the appraisal-details response to the activity on the main thread. It fills
 * the header views of the main comment, appends the page's replies to the list the reply adapter
 * shares with the activity, switches the empty view and tells the load-more helper whether more
 * pages exist. The refresh flag it was built with decides whether earlier replies are dropped
 * first. It also installs the header long-press delete for admins.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.View;

import app.util.HtmlUtils;
import app.util.ImageUtils;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.cp365.caibodata.GameAppraisalDetailsData;

import io.reactivex.functions.Consumer;


/**
 * Holds the activity so the header listeners it installs can reach activity fields later; one
 * instance serves one request.
 */
class DetailsLoadConsumer implements Consumer<GameAppraisalDetailsData> {
    final boolean refresh;
    final GameAppraisalDetailsActivity activity;

    DetailsLoadConsumer(GameAppraisalDetailsActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void accept(GameAppraisalDetailsData data) {
        // The loading view is hidden for every response, but a null body or a code other than
        // "0000" changes nothing else.
        activity.hideLoadingView();
        if (data != null && data.getCode().equals("0000")) {
            // A refresh reloads from page 1, so the replies shown before are dropped and not
            // duplicated.
            if (refresh) {
                activity.replyList.clear();
            }

            activity.detailsData = data.getData();

            activity.ownerNickName = data.getData().getNickName();
            if ("1".equals(data.getData().getIsOwn())) {
                // The nickname is HTML-escaped so markup characters in a name show as text, and
                // the self badge is an img tag whose src is the drawable's resource id.
                String userNameText = TextUtils.htmlEncode(String.valueOf(data.getData().getNickName())) + "<img src='" + R.drawable.icon_comment_self + "'>";

                activity.userNameView.setText(HtmlUtils.fromHtmlWithImages(activity.userNameView.getContext(), userNameText));
            } else {
                activity.userNameView.setText(data.getData().getNickName());
            }

            // The click reads activity.detailsData when tapped, so it opens the profile from the
            // latest loaded response.
            activity.userImgView.setOnClickListener(v -> {
                PersonalActivity.start(activity.userNameView.getContext(),
                        activity.detailsData.getUserName());
            });
            // The admin flag is read from preferences on each successful load, so the delete
            // long-press is set up only while it is true.
            if (PreferenceHelper.getBoolean2(activity.headerItemLayout.getContext(), "isadmin")) {
                activity.headerItemLayout.setOnLongClickListener(new DeleteLongClickListener(DetailsLoadConsumer.this));
            }
            activity.ownerUserName = data.getData().getUserName();
            activity.ownerHead = data.getData().getHead();
            ImageUtils.loadImage(activity,
                    activity.ownerHead,
                    activity.userImgView,
                    com.valrovo.expert.R.drawable.user_img_bg,
                    com.valrovo.expert.R.drawable.user_img_bg);
            activity.commentTime.setText(data.getData().getCreateTime());
            activity.ownerContent = data.getData().getContent();

            activity.introView.setText(GameAppraisalDetailsActivity.decodeTwice(activity.ownerContent));
            // A count of "0" shows the label 赞 in place of a number; praiseMainComment parses this
            // text with 0 as fallback, so the label becomes 1 after a praise.
            activity.eyeCount.setText("0".equals(data.getData().getPraiseNum()) ? "赞" : data.getData().getPraiseNum());
            activity.praiseStatus = data.getData().getPraiseStatus();
            // "0" means not yet praised; any other value shows the praised icon.
            if ("0".equals(activity.praiseStatus)) {
                activity.likeIcon.setImageResource(R.drawable.icon_news_bottom_praise_no);
            } else {
                activity.likeIcon.setImageResource(R.drawable.icon_new_price);
            }

            // The empty view shows only when no page so far has returned any replies.
            if (activity.replyList.isEmpty() && data.getData().getReplyContent().size() == 0) {
                activity.emptyView.setVisibility(View.VISIBLE);
            } else {
                activity.emptyView.setVisibility(View.GONE);
            }
            // The replies are appended after the empty check, so the check sees the list as it was
            // before this page. For example, page 2 with no replies leaves the view hidden when
            // page 1 had some.
            activity.replyList.addAll(data.getData().getReplyContent());
            activity.headerAdapter.notifyDataSetChanged();
            // a page shorter than pageSize means there is nothing more to load
            activity.loadMoreHelper.finishLoadMore(data.getData().getReplyContent().size() < activity.pageSize);
        }
    }
}
