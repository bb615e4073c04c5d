/*
 * Handles one page of comments for CrazyInfoDetailsActivity. It copies the praise and comment
 * totals into the activity's views and appends the page to the activity's shared evaluations list.
 * It then posts a CommentListRefreshTask to the RecyclerView so the adapter is told about the new
 * rows. A refresh first empties the list. A page shorter than 20 ends paging and shows either the
 * empty state or the all-loaded hint in a footer. It touches views, so it has to be delivered on
 * the main thread.
 */
package com.sylevo.cp365.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.GameCommentListData;

import app.event.CommentListLoadedEvent;

import io.reactivex.functions.Consumer;

import app.util.NumberParser;

import org.greenrobot.eventbus.EventBus;

class CommentListConsumer implements Consumer<GameCommentListData> {
    final CrazyInfoDetailsActivity activity;

    /**
     * True for a page-1 reload and false for a load-more page. CommentListRefreshTask also reads
     * this flag to pick its notification.
     */
    final boolean refresh;

    CommentListConsumer(CrazyInfoDetailsActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void accept(@NonNull GameCommentListData gameCommentListData) {

        // Posted for every response, success or failure, before the response code is checked.
        EventBus.getDefault().post(new CommentListLoadedEvent());
        if ("0000".equals(gameCommentListData.getCode())) {
            GameCommentListData.DataBean data = gameCommentListData.getData();
            activity.praiseNum = gameCommentListData.getPraiseNum();
            activity.evaluationCount = gameCommentListData.getEvaluationCount();
            // The count badge is made visible only when the count parses to a positive number. For
            // empty or non-positive text its visibility is left unchanged.
            if (!TextUtils.isEmpty(activity.evaluationCount) && NumberParser.parseInt(activity.evaluationCount, 0) > 0) {
                activity.binding.commentCount.setVisibility(View.VISIBLE);
                activity.binding.commentCount.setText(activity.evaluationCount);
            }
            // A zero praise count shows the label 赞 instead of the digit. praisePost later parses
            // this text back, and the label parses as 0.
            activity.praiseCountTv.setText(
                    "0".equals(activity.praiseNum) ? "赞" : activity.praiseNum
            );
            int praiseStatus = gameCommentListData.getPraiseStatus();

            // Status 1 marks the post as already praised. The bottom-bar icon and the header icon
            // are always set to the same drawable.
            if (1 == praiseStatus) {
                activity.binding.praiseIcon.setImageResource(R.drawable.icon_new_price);
                activity.praiseIcon.setImageResource(R.drawable.icon_new_price);

            } else {
                activity.binding.praiseIcon.setImageResource(R.drawable.icon_news_bottom_praise_no);
                activity.praiseIcon.setImageResource(R.drawable.icon_news_bottom_praise_no);
            }
            // The item count is read before clearing, so the removal notice covers exactly the
            // rows that were dropped, and it is sent before the new page is appended.
            if (refresh) {
                int num = activity.commentAdapter.getItemCount();
                activity.evaluations.clear();
                if (num > 0) {
                    activity.commentAdapter.notifyItemRangeRemoved(0, num);
                }
            }
            // loadComments resets pageIndex2 to 1 on refresh, so after the first page it becomes 2
            // and the next load-more asks for page 2.
            activity.pageIndex2++;
            activity.evaluations.addAll(data.getEvaluation());
            // The insert notice is deferred to the RecyclerView's queue and runs after the list
            // already holds the new page.
            activity.binding.recyclerView.post(new CommentListRefreshTask(this, data));
            // Pages are requested 20 at a time, so a shorter page is the last one. For example, 20
            // items keep load-more active, while 7 items finish it and enter the footer branch
            // below.
            activity.loadMoreHelper.finishLoadMore(data.getEvaluation().size() < 20);
            if (data.getEvaluation().size() < 20) {
                activity.loadMoreHelper.hideFooter();
                // The comment footer is inflated and added only while the adapter reports exactly
                // one footer. The three footer views stored here are used by the visibility branch
                // just below.
                if (activity.headerAdapter.getFooterCount() == 1) {
                    View footerView = LayoutInflater.from(activity.getApplicationContext())
                            .inflate(R.layout.footer_crazy_info_details, activity.binding.recyclerView, false);
                    activity.commentAllHint = footerView.findViewById(R.id.comment_all_hint);
                    activity.emptyIcon = footerView.findViewById(R.id.iv_empty);
                    activity.emptyText = footerView.findViewById(R.id.tv_empty);
                    activity.headerAdapter.addFooterView(footerView);
                }
                //无评论
                if (refresh && data.getEvaluation().size() == 0) {
                    activity.emptyIcon.setVisibility(View.VISIBLE);
                    activity.emptyText.setVisibility(View.VISIBLE);
                    activity.commentAllHint.setVisibility(View.GONE);
                } else {
                    activity.emptyIcon.setVisibility(View.GONE);
                    activity.emptyText.setVisibility(View.GONE);
                    activity.commentAllHint.setVisibility(View.VISIBLE);
                }
            }
        } else {
            activity.showToast(gameCommentListData.getMessage());
        }
    }
}
