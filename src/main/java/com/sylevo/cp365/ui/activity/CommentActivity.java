/*
 * Shows a paged list of comments for one video and lets the user post a comment, reply to a
 * comment, or like one. onCreate wires the adapter, pull-to-refresh and the load-more helper, and
 * each of them ends in loadComments. loadComments appends server pages into the comments list that
 * the adapter renders. The reply target is held in replyType and replyCommentId: the adapter's
 * onReply sets them, and sendComment sends them with the text and resets them after a successful
 * post. onStart reloads from page one each time the activity becomes visible.
 */
package com.sylevo.cp365.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.LoadMoreHelper;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityCommentBinding;
import com.sylevo.cp365.adapter.VideoCommentAdapter;
import com.sylevo.cp365.caibodata.VideoCommentData;
import com.sylevo.cp365.util.Navigator;

import app.util.PopupManager;
import app.util.DialogUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import api.banner.ErrorToastConsumer;

import ptr.AbstractRefreshChecker;

/**
 * Bottom-sheet style screen, entered through start with a slide-up animation and left through
 * finish with the matching slide-down.
 */
public class CommentActivity extends BaseActivity {

    private ActivityCommentBinding binding;
    private VideoCommentAdapter commentAdapter;
    private LoadMoreHelper loadMoreHelper;
    private String videoId;
    /**
     * The same list instance is handed to the adapter, so it is filled and cleared in place and
     * never replaced.
     */
    private List<VideoCommentData.DataBean> comments;
    /**
     * Next 1-based page to request; it only advances after a successful response, so a failed load
     * retries the same page.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * "0" with an empty replyCommentId is what a plain comment sends; onReply switches to "1" plus
     * the target id, and a successful send restores both defaults.
     */
    private String replyType = "0";
    private String replyCommentId = "";

    @SuppressLint("CheckResult")
    private void likeComment(String replyId, final ImageView imageView, final TextView likeView) {
        if (!isLogin()) {
            Navigator.goLogin(this);
            return;
        }
        if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            DialogUtils.showBindPhoneDialog(this);
            return;
        }
        appClient.hdLiveCommentLike(this, getUserName(), replyId, bean -> {
            if (bean.getCode().equals("0000")) {
                imageView.setImageResource(R.drawable.icon_like_fill);
                // The new count is read back from the view's own text, so "12" becomes "13"; the
                // text must hold a plain integer or parseInt throws.
                likeView.setText(String.valueOf(Integer.parseInt(likeView.getText().toString()) + 1));
            } else {
                showToast(bean.getMessage());
            }
        }, throwable -> showToast("点赞失败"));
    }

    @SuppressLint("CheckResult")
    private void sendComment(String content) {
        // The analytics event is chosen by whether a reply target is set, and it is logged before
        // the login and input checks, so abandoned attempts are counted too.
        if (TextUtils.isEmpty(replyCommentId)) {
            logEvent("video_detail_send_comment");
        } else {
            logEvent("video_detail_reply_comment");
        }
        if (!isLogin()) {
            Navigator.goLogin(this);
            return;
        }
        if (!CaiboApp.getInstance().getCurrentAccount().isBindMobile()) {
            DialogUtils.showBindPhoneDialog(this);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请输入评论内容");
            return;
        }
        // The call runs on the io scheduler and its result is handled on the main thread, where
        // the views are touched.
        appClient.hdLiveComment(videoId, getUserName(), content, replyType, replyCommentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> {
                    if (dataBean.getCode().equals("0000")) {
                        showToast("评论成功");
                        // Clearing the reply state and hint turns the next send back into a plain
                        // comment, and the reload from page one makes the new comment appear.
                        replyType = "0";
                        replyCommentId = "";
                        binding.contentEdit.setHint("说点什么吧...");
                        binding.contentEdit.setText("");
                        loadComments(true);
                    } else if ("0239".equals(dataBean.getCode())) {
                        showToast(dataBean.getMessage() + "");
                    } else if ("0240".equals(dataBean.getCode())) {
                        // The server message is shown in a waiting popup; the final argument is
                        // passed through as given.
                        PopupManager.showWaitCheck(this, dataBean.getMessage(), 6);
                    } else {
                        showToast(dataBean.getMessage());
                    }
                }, new ErrorToastConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        showToast("评论失败");
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void loadComments(boolean isFresh) {
        // The list is emptied and the adapter notified before the request, so stale rows disappear
        // even if the request fails.
        if (isFresh) {
            page = 1;
            comments.clear();
            commentAdapter.notifyDataSetChanged();
        }
        // The empty-state title is hidden during loading and shown again only when the first page
        // comes back with no rows.
        binding.titleView.setVisibility(View.GONE);
        appClient.getHdLiveCommentList(videoId, getUserName(), String.valueOf(page), String.valueOf(pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoCommentData -> {
                    if (videoCommentData.getCode().equals("0000")) {
                        binding.countView.setText(videoCommentData.getCount() + "条评论");
                        comments.addAll(videoCommentData.getData());
                        commentAdapter.notifyDataSetChanged();
                        if (page == 1 && comments.size() == 0) {
                            binding.titleView.setVisibility(View.VISIBLE);
                        }
                        // The page advances only here, after the rows are added; a load-more that
                        // starts before this runs would request the same page again.
                        page++;
                        binding.refreshLayout.refreshComplete();
                        // A short page marks the end: with pageSize 20, a page of 20 rows keeps
                        // load-more enabled, and a page of 7 ends it.
                        loadMoreHelper.finishLoadMore(videoCommentData.getData().size() < pageSize);
                    } else {
                        binding.refreshLayout.refreshComplete();
                        loadMoreHelper.showRetry();
                        binding.countView.setText("0条评论");
                        showToast(videoCommentData.getMessage());
                    }
                }, new ErrorToastConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        binding.refreshLayout.refreshComplete();
                        loadMoreHelper.showRetry();
                        showToast("获取评论信息失败");
                    }
                });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set on the intent, and the slide-up animation is applied to the
     * calling activity right after the launch.
     */
    public static void start(Activity activity, String videoId) {
        Intent intent = new Intent(activity, CommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("videoId", videoId);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Pairs the exit slide-down with the entry animation that start applies.
        overridePendingTransition(0, com.valrovo.expert.R.anim.push_bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must exist before the adapter is built, because the adapter keeps this
        // reference.
        comments = new ArrayList<>();
        // Reads extras without a null check, so a launch that bypasses start without a bundle
        // fails here.
        videoId = getIntent().getExtras().getString("videoId");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        binding.commentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new VideoCommentAdapter(this, comments, new VideoCommentAdapter.OnCommentActionListener() {
            @Override
            public void onReply(String nickName, String replyId) {
                replyType = "1";
                replyCommentId = replyId;
                binding.contentEdit.setHint("回复：" + nickName);
            }

            @Override
            public void onLike(String replyId, ImageView imageView, TextView likeView) {
                logEvent("video_detail_comment_like");
                likeComment(replyId, imageView, likeView);
            }
        });
        setupPullToRefresh(binding.refreshLayout);
        binding.refreshLayout.setPtrHandler(new AbstractRefreshChecker() {
            @Override
            public void onRefreshStart(PtrFrameLayout frame) {
                loadComments(true);
            }
        });
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadComments(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.commentList, commentAdapter);
        // Both the close image and the empty area outside the sheet dismiss the screen.
        binding.imageView.setOnClickListener(view -> finish());
        // The keyboard is hidden first, then the current text is sent; sendComment itself rejects
        // empty text.
        binding.hintView.setOnClickListener(view -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            sendComment(binding.contentEdit.getText().toString());
        });
        binding.emptyView.setOnClickListener(view -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // loadComments(true) runs on every start and not in onCreate, so the list is refetched
        // each time the activity becomes visible again.
        loadComments(true);
    }
}
