/*
 * Shows one appraisal as a sheet: its main comment in a header row, and its replies as a paged
 * list below it. onCreate reads the evaluation and game ids, and initView wires the adapters and
 * listeners and then requests page 1. DetailsLoadConsumer applies each response to the
 * package-visible view fields and to replyList, the list CommentAdapter also reads. Taps on the
 * main comment or a reply store a reply target in the replyTo fields, which sendComment reads when
 * posting. Praise, delete and send go through appClient, update the list in place and post
 * EventBus messages for other screens.
 */
package com.sylevo.cp365.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ToastUtil2;
import app.common.text.StyledTextParser;
import app.event.CodePair;
import app.event.ItemAuthor;
import api.banner.ErrorToastConsumer;
import app.util.DialogUtils;
import app.util.HtmlUtils;
import app.util.ImageUtils;
import app.util.NumberParser;
import app.util2.DisplayUtils;
import log.Logger;
import app.widget.LoadMoreHelper;
import convert.NumberConverter;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.ActivityGameAppraisalDetailsBinding;
import com.sylevo.cp365.caibodata.GameAppraisalDetailsData;
import com.sylevo.cp365.customview.FloatingLayerView;
import com.sylevo.cp365.util.Navigator;
import com.valrovo.corelib.adapter.HeaderViewRecyclerAdapter;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class GameAppraisalDetailsActivity extends BaseCompleteInfoActivity {
    private ActivityGameAppraisalDetailsBinding binding;

    /**
     * Intent extra keys written by start and read back in onCreate.
     */
    public static String EXTRA_GAME_ID = "gameid";
    public static String EXTRA_EVALUATION_ID = "evaluationId";

    private String evaluationId;
    private String gameId;

    /**
     * Header views found in initView and filled by DetailsLoadConsumer on every successful load.
     */
    TextView userNameView;
    TextView commentTime;
    TextView introView;
    TextView eyeCount;
    ImageView likeIcon;
    ImageView userImgView;

    LinearLayout headerItemLayout;
    private LinearLayout likeLayout;
    View emptyView;

    /**
     * Main-comment values copied from the last successful response; ownerNickName builds the reply
     * hint.
     */
    String ownerContent;
    String ownerHead;
    String ownerUserName;
    String ownerNickName;
    /**
     * The same instance is handed to CommentAdapter, so it must be changed in place and not
     * reassigned after initView.
     */
    ArrayList<GameAppraisalDetailsData.DataBean.ReplyContentBean> replyList;

    private LinearLayoutManager layoutManager;

    LoadMoreHelper loadMoreHelper;
    HeaderViewRecyclerAdapter headerAdapter;
    /**
     * Null until the first successful load; the click handlers that target the main comment return
     * early while it is null.
     */
    GameAppraisalDetailsData.DataBean detailsData;
    private CommentAdapter commentAdapter;


    /**
     * Sent as the page size and compared with each page's reply count to detect the last page.
     */
    int pageSize = 10;
    /**
     * Page numbers start at 1: loadComments(true) resets the page and onLoadMore increments it
     * before fetching.
     */
    private int page;
    String praiseStatus = "0";
    /**
     * Current reply target. When replyToId equals evaluationId, sendComment treats the reply as
     * one to the main comment.
     */
    private String replyToId;
    private String replyToContent;
    private String replyToNickName;


    /**
     * Packs both ids into extras and opens the sheet with a slide-in-from-bottom animation.
     */
    public static void start(Activity activity, String evaluationId, String gameId) {
        Intent starter = new Intent(activity, GameAppraisalDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_EVALUATION_ID, evaluationId);
        bundle.putString(EXTRA_GAME_ID, gameId);
        starter.putExtras(bundle);
        activity.startActivity(starter);
        activity.overridePendingTransition(com.valrovo.expert.R.anim.push_bottom_in, 0);
    }

    private void initView() {
        // The list must exist before the adapter is built, because the adapter keeps this
        // reference.
        replyList = new ArrayList<>();
        commentAdapter = new CommentAdapter(replyList);
        commentAdapter.setListener(new CommentAdapter.CommentActionListener() {
            @Override
            public void onReplyLongClick(int replyPosition, GameAppraisalDetailsData.DataBean.ReplyContentBean replyContent) {
                // Shows a toast first, then needs a logged-in user before deleting the reply at
                // the given position.
                ToastUtil2.showToastText(GameAppraisalDetailsActivity.this, "长按点击生效");

                if (!BaseActivity.isLogin()) {
                    goLogin();
                    return;
                }
                deleteReply(replyPosition, replyContent);
            }

            @Override
            public void onReplyClick(GameAppraisalDetailsData.DataBean.ReplyContentBean replyContent) {
                // The target is stored before the input opens, so a later send replies to this
                // reply.
                replyToId = replyContent.getId();
                replyToContent = replyContent.getContent();
                replyToNickName = replyContent.getNickName();

                showReplyInput("回复：" + replyContent.getNickName());
            }

            @Override
            public void onPraiseClick(GameAppraisalDetailsData.DataBean.ReplyContentBean replyContent) {
                if (!BaseActivity.isLogin()) {
                    goLogin();
                    return;
                }
                praiseReply(replyContent);
            }
        });

        // The header and footer wrapper becomes the adapter that refreshes and load-more notify.
        headerAdapter = new HeaderViewRecyclerAdapter(commentAdapter);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerViewReply.setLayoutManager(layoutManager);

        View mFooterView = getLayoutInflater().inflate(R.layout.activity_game_appraisal_details_footer, binding.recyclerViewReply, false);
        headerAdapter.addFooterView(mFooterView);

        // The empty view is a footer, so the header stays visible when there are no replies;
        // DetailsLoadConsumer toggles its visibility.
        emptyView = getLayoutInflater().inflate(R.layout.activity_game_appraisal_details_empty, binding.recyclerViewReply, false);
        headerAdapter.addFooterView(emptyView);

        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                // The page is incremented first, so the paging request asks for the next page; a
                // failure makes loadComments show retry.
                page++;
                loadComments(false);
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerViewReply, headerAdapter);

        // The header's child views are stored in fields that DetailsLoadConsumer fills; the
        // response arrives asynchronously, after initView has finished.
        View headerView = getLayoutInflater().inflate(R.layout.activity_game_appraisal_details_header, binding.recyclerViewReply, false);


        userImgView = headerView.findViewById(R.id.comment_user_img);
        headerItemLayout = headerView.findViewById(R.id.rl_item);
        userNameView = headerView.findViewById(R.id.comment_user_name);
        commentTime = headerView.findViewById(R.id.comment_time);
        introView = headerView.findViewById(R.id.intro);
        eyeCount = headerView.findViewById(R.id.comment_eye);
        likeIcon = headerView.findViewById(R.id.like_icon);
        likeLayout = headerView.findViewById(R.id.like_ll);
        headerAdapter.addHeaderView(headerView);

        // throttleFirst keeps the first tap and drops the others for one second, so quick repeat
        // taps send one praise request.
        RxView.clicks(likeLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unused -> {
            if (!BaseActivity.isLogin()) {
                goLogin();
                return;
            }
            praiseMainComment();
        });


        introView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailsData == null) {
                    return;
                }
                // Tapping the main comment's text targets the main comment itself for the next
                // reply.
                showReplyInput("回复：" + ownerNickName);
                replyToId = detailsData.getId();
                replyToContent = detailsData.getContent();
                replyToNickName = detailsData.getNickName();
            }
        });

        // The first load is a refresh, which sets page to 1.
        loadComments(true);
        binding.recyclerViewReply.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any change in scroll state closes the open input bar and its keyboard.
                if (binding.inputRl.getVisibility() == View.VISIBLE) {
                    hideInput();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        binding.floatView.setTouchRecyclerView(binding.recyclerViewReply);
        binding.floatView.setCanHide(true);
        binding.floatView.setOnDismissListener(new FloatingLayerView.DismissListener() {
            @Override
            public void onShow() {
                int[] location = new int[2];
                binding.floatView.getLocationOnScreen(location);
                int y = location[1];
                float viewY = binding.floatView.getTranslationY();
                Logger.logMessage("location Y:" + y + "。。。。。" + viewY);
                // Moves the floating layer so its top ends 20dp below the top of the screen:
                // target = current translation + 20dp − current screen y. For example, y = 500,
                // translation 0 and 20dp = 60px animate from 0 to −440.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.floatView, "translationY", viewY, viewY + DisplayUtils.dpToPxRounded(20) - y);
                objectAnimator.setDuration(500);
                objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        Logger.logMessage("notifyTotalUnreadMsgCount:" + animation.getAnimatedValue());
                    }
                });
                objectAnimator.start();
            }

            @Override
            public void onHide() {
                int[] location = new int[2];
                binding.floatView.getLocationOnScreen(location);
                int y = location[1];
                float viewY = binding.floatView.getTranslationY();
                // Same formula with the screen height in place of 20dp, which slides the layer's
                // top to the bottom edge.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.floatView, "translationY", viewY, viewY + DisplayUtils.getScreenHeight() - y);
                objectAnimator.setDuration(500);
                objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        Logger.logMessage("notifyTotalUnreadMsgCount:" + animation.getAnimatedValue());
                    }
                });
                objectAnimator.start();
            }

            @Override
            public void onDismiss() {
                // Dismissing the layer closes the screen with the slide-out-to-bottom animation.
                finish();
                overridePendingTransition(0, R.anim.push_bottom_out_0);
            }
        });
        // Sending is throttled to one tap per two seconds. A logged-out user goes to login, and
        // otherwise the input closes and onCompleteInfo sends the text.
        RxView.clicks(binding.sendComment).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(unused -> {
            if (!BaseActivity.isLogin()) {
                goLogin();
                return;
            }
            hideInput();
            onCompleteInfo();
        });

        showLoadingView();
    }

    @Override
    protected void onCompleteInfo() {
        sendComment();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The activity is finished and the exit animation is set after the default back handling.
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameAppraisalDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("回复");

        Bundle extras = getIntent().getExtras();
        // Missing extras default to empty strings, so loadComments, praiseMainComment and
        // sendComment return early without a request.
        evaluationId = extras.getString(EXTRA_EVALUATION_ID, "");
        gameId = extras.getString(EXTRA_GAME_ID, "");

        // initView must run before bindListeners, because both use binding and initView creates
        // the adapters the loads need.
        initView();
        bindListeners();
    }

    private void bindListeners() {

        // The input hint also targets the main comment, using the loaded details.
        binding.inputHint.setOnClickListener(v -> {
            if (detailsData == null) {
                return;
            }
            replyToId = detailsData.getId();
            replyToContent = detailsData.getContent();
            replyToNickName = detailsData.getNickName();
            showReplyInput("回复：" + ownerNickName);
        });


        binding.closePage.setOnClickListener(v -> {
            finish();
            overridePendingTransition(0, R.anim.push_bottom_out);
        });

        // Tapping the top area closes the input bar and its keyboard.
        binding.topLayout.setOnClickListener(v -> {
            hideInput();
        });

    }

    private void praiseMainComment() {
        // Nothing is sent without an evaluation id.
        if (!TextUtils.isEmpty(evaluationId)) {
            appClient.praisePost(GameAppraisalDetailsActivity.this, getUserName(),
                    "1", evaluationId,
                    "5", status -> {
                        // On success the count shown is parsed back from the text with 0 as
                        // fallback, so "12" becomes 13. The new count is posted with the
                        // evaluation id for other screens.
                        likeIcon.setImageResource(R.drawable.icon_new_price);
                        int intCount = NumberParser.parseIntSafe(eyeCount.getText().toString(), 0);
                        String praiseNum = String.valueOf(intCount + 1);
                        eyeCount.setText(praiseNum);
                        EventBus.getDefault().post(new CodePair(evaluationId, praiseNum));
                    }, e -> {

                    });
        }
    }

    private void deleteReply(int replyPosition, GameAppraisalDetailsData.DataBean.ReplyContentBean replyContent) {
        // Removes on the server first; the local list changes only on code "0000".
        appClient.removePostComment(GameAppraisalDetailsActivity.this, replyContent.getId(), status -> {
            if ("0000".equals(status.getCode())) {
                // The event carries the reply id and false to mark a reply deletion and not a
                // main-comment deletion.
                EventBus.getDefault().post(new CrazyInfoDetailsActivity.CommentEventMessage(evaluationId, replyContent.getId(), false));
                // The item is removed at replyPosition in the shared list, and the reply adapter
                // is then told its data changed.
                replyList.remove(replyPosition);
                commentAdapter.notifyDataSetChanged();
                ToastUtil2.showToastText(GameAppraisalDetailsActivity.this, "已删除评论");
            }
        }, e -> {

            ToastUtil2.showToastText(GameAppraisalDetailsActivity.this, "删除评论失败");
        });
    }

    final void deleteMainComment() {
        // Deleting the main comment uses evaluationId as the comment id.
        appClient.removePostComment(GameAppraisalDetailsActivity.this, evaluationId, status -> {
            if ("0000".equals(status.getCode())) {
                replyList.clear();
                headerAdapter.notifyDataSetChanged();
                ToastUtil2.showToastText(GameAppraisalDetailsActivity.this, "已删除评论");
                // A null reply id with true marks the whole appraisal as deleted, and the screen
                // then closes.
                EventBus.getDefault().post(new CrazyInfoDetailsActivity.CommentEventMessage(evaluationId, null, true));
                finish();
            }
        }, e -> {

            ToastUtil2.showToastText(GameAppraisalDetailsActivity.this, "删除评论失败");
        });
    }

    private void praiseReply(GameAppraisalDetailsData.DataBean.ReplyContentBean replyContent) {
        // The praise is applied locally before the request, with 0 as the fallback count ("0"
        // becomes "1"); the request's result is not used, so the local change stays whatever the
        // server answers.
        replyContent.setPraiseStatus("1");
        replyContent.setPraiseNum(String.valueOf(NumberConverter.toInt(replyContent.getPraiseNum(), 0) + 1));
        headerAdapter.notifyDataSetChanged();
        appClient.praisePost(GameAppraisalDetailsActivity.this, getUserName(),
                "1", replyContent.getId(),
                "6", status -> {
                }, e -> {

                });
    }

    private void showReplyInput(String text) {
        binding.inputRl.setVisibility(View.VISIBLE);
        binding.etContent.setHint(text);
        // Focusability is turned back on here because hideInput turns it off.
        binding.etContent.setFocusable(true);
        binding.etContent.setFocusableInTouchMode(true);
        binding.etContent.requestFocus();
        ((InputMethodManager) binding.etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.etContent, 0);
    }

    private void hideInput() {
        // Focus is removed before the bar is hidden, and the keyboard is closed with the field's
        // window token.
        binding.etContent.setFocusable(false);
        binding.etContent.clearFocus();
        binding.inputRl.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) binding.etContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etContent.getWindowToken(), 0);
    }

    private void sendComment() {
        String content = binding.etContent.getText().toString().trim();
        // Blank text after trimming, or a missing evaluation id, stops the send with a prompt.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(evaluationId)) {
            showToast("请填写评论内容");
            return;
        }

        // When the target is the main comment, its nickname and content go as empty strings;
        // otherwise the target reply's nickname and content are quoted, and replyToId is always
        // sent.
        appClient.submitGameEvaluation(getUserName(), evaluationId, content, "2", evaluationId.equals(replyToId) ? "" : replyToNickName, evaluationId.equals(replyToId) ? "" : replyToContent, replyToId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            hideLoadingView();
            // The server message is shown for any code. Only "0000" notifies listeners, clears the
            // input and reloads from page 1 so the new reply appears.
            showToast(data.getMessage());
            if (data.getCode().equals("0000")) {
                EventBus.getDefault().post(new ItemAuthor(evaluationId));

                binding.etContent.setText("");
                loadComments(true);
            }
        }, new ErrorToastConsumer(this));

    }

    private void loadComments(boolean refresh) {
        // The reset happens before the id check, so a refresh always restarts paging even when no
        // request is made.
        if (refresh) {
            page = 1;
        }
        if (TextUtils.isEmpty(evaluationId) || TextUtils.isEmpty(gameId)) {
            return;
        }
        appClient.getEvaluationById(evaluationId, gameId, pageSize, page, getUserName()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailsLoadConsumer(GameAppraisalDetailsActivity.this, refresh), new ErrorToastConsumer(this) {
                    @Override
                    public void accept(Throwable t) {
                        super.accept(t);
                        // Every failure shows an error toast; only paging loads also switch the
                        // load-more footer to retry.
                        if (!refresh) {
                            loadMoreHelper.showRetry();
                        }
                    }
                });
    }

    final void goLogin() {
        Navigator.goLogin(this);
    }

    /**
     * URL-decodes twice. A malformed escape leaves the text as received.
     */
    static String decodeTwice(String text) {
        // Two passes undo double encoding: "%2520" becomes "%20" and then a space. The
        // single-argument decode also turns "+" into a space.
        try {
            return URLDecoder.decode(URLDecoder.decode(text));
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /**
     * Binds reply beans to item views from the list it shares with the activity. Clicks on a row,
     * the praise count and the delete menu go to CommentActionListener, which the activity
     * implements.
     */
    static class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
        private ArrayList<GameAppraisalDetailsData.DataBean.ReplyContentBean> comments;
        private StyledTextParser textHelper;
        /**
         * Package-visible so CommentDeleteConfirmListener can reach the listener.
         */
        CommentActionListener listener;

        class CommentViewHolder extends RecyclerView.ViewHolder {
            private ImageView userImgView;
            private TextView userNameView;
            private TextView timeView;
            private TextView contentView;
            private TextView eyeCountView;
            private LinearLayout itemLayout;
            private View lineView;


            public CommentViewHolder(View itemView) {
                super(itemView);
                userImgView = (ImageView) itemView.findViewById(R.id.gamedetail_comment_user_img);
                userNameView = (TextView) itemView.findViewById(R.id.gamedetail_comment_user_name);
                timeView = (TextView) itemView.findViewById(R.id.gamedetail_comment_time);
                contentView = (TextView) itemView.findViewById(R.id.intro1);
                itemLayout = (LinearLayout) itemView.findViewById(R.id.rl_item);
                lineView = itemView.findViewById(R.id.view_line);
                eyeCountView = (TextView) itemView.findViewById(R.id.gamedetail_comment_eye);
            }
        }

        public interface CommentActionListener {
            void onReplyLongClick(int replyPosition, GameAppraisalDetailsData.DataBean.ReplyContentBean replyContent);

            void onReplyClick(GameAppraisalDetailsData.DataBean.ReplyContentBean replyContent);

            void onPraiseClick(GameAppraisalDetailsData.DataBean.ReplyContentBean replyContent);
        }

        public CommentAdapter(ArrayList<GameAppraisalDetailsData.DataBean.ReplyContentBean> comments) {
            this.comments = comments;
            textHelper = new StyledTextParser();
        }


        @Override
        public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CommentViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_gamedetail_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(CommentViewHolder holder, int position) {
            GameAppraisalDetailsData.DataBean.ReplyContentBean bean = comments.get(position);
            ImageUtils.loadImage(holder.userImgView.getContext(),
                    bean.getHead(),
                    holder.userImgView,
                    com.valrovo.expert.R.drawable.user_img_bg,
                    com.valrovo.expert.R.drawable.user_img_bg);
            // Marks the user's own replies with the badge image, escaping the nickname the same
            // way as the header.
            if ("1".equals(bean.getIsOwn())) {
                String userNameText = TextUtils.htmlEncode(String.valueOf(bean.getNickName())) + "<img src='" + R.drawable.icon_comment_self + "'>";

                holder.userNameView.setText(HtmlUtils.fromHtmlWithImages(holder.userNameView.getContext(), userNameText));
            } else {
                holder.userNameView.setText(bean.getNickName());
            }
            holder.timeView.setText(bean.getCreateTime());

            // A reply without remarks shows only its decoded content. Otherwise the content is
            // followed by "//@remarks:" in grey and the decoded remarks1 in dark text, with each
            // part escaped so decoded markup shows as text.
            if (TextUtils.isEmpty(bean.getRemarks())) {
                holder.contentView.setText(decodeTwice(bean.getContent()));
            } else {
                holder.contentView.setText(Html.fromHtml("<font color='#333333'>" + TextUtils.htmlEncode(decodeTwice(bean.getContent())) + "</font>" +
                        "<font color='#888888'>//@" + TextUtils.htmlEncode(bean.getRemarks()) + ":</font><font color='#333333'>" + TextUtils.htmlEncode(decodeTwice(bean.getRemarks1())) + "</font>"));
            }
            holder.eyeCountView.setText("0".equals(bean.getPraiseNum()) ? "赞" : bean.getPraiseNum());
            if ("0".equals(bean.getPraiseStatus())) {
                // setCompoundDrawables draws with the bounds already set, so the bounds are set to
                // the drawable's minimum size first.
                Drawable drawable_TopHit = holder.eyeCountView.getContext().getResources().getDrawable(R.drawable.icon_news_bottom_praise_no);
                drawable_TopHit.setBounds(0, 0, drawable_TopHit.getMinimumWidth(), drawable_TopHit.getMinimumHeight());
                holder.eyeCountView.setCompoundDrawables(drawable_TopHit, null, null, null);
            } else {
                Drawable drawable_TopHit = holder.eyeCountView.getContext().getResources().getDrawable(R.drawable.icon_new_price);
                drawable_TopHit.setBounds(0, 0, drawable_TopHit.getMinimumWidth(), drawable_TopHit.getMinimumHeight());
                holder.eyeCountView.setCompoundDrawables(drawable_TopHit, null, null, null);
            }

            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onReplyClick(bean);
                    }
                }
            });

            // The divider is hidden only under the last reply: with 5 replies, position 4 has
            // none.
            if ((position + 1) == comments.size()) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }

            // The praise click uses the bean captured at this bind and is throttled to one per
            // second.
            RxView.clicks(holder.eyeCountView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unused -> {
                if (listener != null) {
                    listener.onPraiseClick(bean);
                }
            });

            holder.userImgView.setOnClickListener(v -> {
                PersonalActivity.start(holder.userImgView.getContext(),
                        bean.getUserName());
            });


            // Only admin users get the long-press delete menu, whose choice goes to
            // CommentDeleteConfirmListener with this adapter and the bound reply.
            if (PreferenceHelper.getBoolean2(holder.itemView.getContext(), "isadmin")) {
                holder.itemLayout.setOnLongClickListener(v -> {
                    DialogUtils.showSingleItemMenu(holder.itemView, "删除评论"
                            , new CommentDeleteConfirmListener(this, bean));
                    return true;
                });
            }
        }

        @Override
        public int getItemCount() {
            return comments.size();
        }

        public void setListener(CommentActionListener listener) {
            this.listener = listener;
        }
    }
}
