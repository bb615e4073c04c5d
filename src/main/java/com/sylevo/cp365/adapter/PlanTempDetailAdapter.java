/*
 * Renders the detail header of one temporary plan from the first element of a caller's list, and
 * lets a caller refresh just its countdown. A full bind builds the tagged title, the locked or
 * unlocked reason text, the hit icon, the match row, the deadline countdown, the introduction and
 * the result update. Once the plan is bought it also builds the append rows and the recommended
 * result. A partial bind with a String payload of remaining milliseconds redraws only the
 * countdown views. startText, statusText and serverTime are read during these binds, so their
 * setters must run before the bind or notify that should use them.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.text.style.LineHeightSpan;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.HeaderBallPlanTempDetailBinding;
import com.sylevo.caibo.databinding.ItemPlanPhotoviewBinding;
import com.sylevo.cp365.customview.GlideImageGetter;
import com.sylevo.cp365.customview.ImageTagHandler;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.corelib.R;
import com.valrovo.corelib.http.bean.TempOrderDetailData;
import com.valrovo.expert.databinding.BallItemPlanTempBinding;
import com.valrovo.expert.databinding.BallItemPlanUpdateBinding;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;
import com.valrovo.expert.photoview.PicPreviewListActivity;

import app.util.ImageUtils;
import app.util.NumberParser;

import app.util2.DisplayUtils;
import app.util2.GradientTagSpan;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

import app.common.DateUtil;

public class PlanTempDetailAdapter extends RecyclerView.Adapter<PlanTempDetailAdapter.ViewHolder> {

    /**
     * Owned by the caller and shared by reference; getItemCount caps the count at one, so only
     * index 0 is ever bound.
     */
    private List<TempOrderDetailData.DataBean> dataList;
    /**
     * Text shown in place of the countdown digits once the match has started; empty until
     * setStartText is called.
     */
    private String startText = "";
    /**
     * Label placed beside the countdown in every countdown state, both in the full bind and in the
     * payload bind.
     */
    private String statusText = "";
    /**
     * Reference clock for the countdown in yyyy-MM-dd HH:mm:ss form; when empty, the device clock
     * is used instead.
     */
    private String serverTime = "";

    public PlanTempDetailAdapter(List<TempOrderDetailData.DataBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Feeds the watermark. It returns the logged-in account's userId, or an empty string when
     * nobody is logged in, so the watermark then gets an empty name.
     */
    public String getUserId() {
        if (BaseActivity.isLogin()) {
            return CaiboApp.getInstance().getCurrentAccount().userId;
        } else {
            return "";
        }
    }

    @Override
    public PlanTempDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HeaderBallPlanTempDetailBinding binding = HeaderBallPlanTempDetailBinding.inflate(LayoutInflater.from(parent.getContext()));
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(PlanTempDetailAdapter.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind, so the work is handed to the two-argument
        // overload.
        if (payloads.size() < 1) {
            onBindViewHolder(holder, position);
        } else {
            // Only a String payload is handled, and it is parsed as remaining milliseconds, with 0
            // for unparsable text. Any other payload type leaves the holder as it was.
            if (payloads.get(0) instanceof String) {
                long aa = NumberParser.parseLongSafe((String) payloads.get(0), 0);
                TempOrderDetailData.DataBean bean = dataList.get(position);
                // Digits show only while time remains and isStart is not "1". For example, a
                // payload of "90000000" (25 hours) is split into day, hour and minute text by
                // DateUtil. Zero, a negative value or a started match falls through to the started
                // layout.
                if (aa > 0 && !"1".equals(bean.getIsStart())) {
                    holder.binding.statusTv.setText(statusText);
                    holder.binding.startTv.setVisibility(View.GONE);
                    holder.binding.dayTv.setVisibility(View.VISIBLE);
                    holder.binding.hourTv.setVisibility(View.VISIBLE);
                    holder.binding.minuteTv.setVisibility(View.VISIBLE);
                    holder.binding.firstColonTv.setVisibility(View.VISIBLE);
                    holder.binding.secondColonTv.setVisibility(View.VISIBLE);
                    holder.binding.dayTv.setText(DateUtil.getDays(aa));
                    holder.binding.hourTv.setText(DateUtil.getHours(aa));
                    holder.binding.minuteTv.setText(DateUtil.getMinutes(aa));
                } else {
                    // Mirrors the started branch of the full bind: the digits are reset to "00"
                    // and hidden, and startText is shown.
                    holder.binding.startTv.setVisibility(View.VISIBLE);
                    holder.binding.startTv.setText(startText);
                    holder.binding.statusTv.setText(statusText);
                    holder.binding.dayTv.setText("00");
                    holder.binding.hourTv.setText("00");
                    holder.binding.minuteTv.setText("00");
                    holder.binding.dayTv.setVisibility(View.GONE);
                    holder.binding.firstColonTv.setVisibility(View.GONE);
                    holder.binding.hourTv.setVisibility(View.GONE);
                    holder.binding.secondColonTv.setVisibility(View.GONE);
                    holder.binding.minuteTv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Rebuilds the whole header from the bean because the holder can be reused. Most views get
     * their visibility set on both sides of each branch, so state from an earlier bind does not
     * leak through.
     */
    @Override
    public void onBindViewHolder(PlanTempDetailAdapter.ViewHolder holder, int position) {
        TempOrderDetailData.DataBean bean = dataList.get(position);
        // The divider is hidden above the first row.
        holder.binding.topDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.binding.watermarkView.setName(getUserId());
        // The countdown digits and colons use the bundled score font, which is loaded from assets
        // again on every bind.
        holder.binding.dayTv.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.hourTv.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.minuteTv.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.firstColonTv.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.secondColonTv.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        // The span offsets below are tied to these exact padded literals. [0,4) covers the first
        // tag with one space on each side. In the compensate variant, [5,11) covers the second tag
        // with one space on each side. Editing either literal means moving those offsets.
        SpannableStringBuilder stringBuilder = SpannableStringBuilder.valueOf((bean.isIzMissCompensateSpotOrder() ? " 临场   不中补单  " : " 临场  ") + bean.getTitle());
        GradientTagSpan tagSpan =
                new GradientTagSpan(0xFF835A54, 0xFF5C3432, 0xFFFFE3B6, DisplayUtils.dpToPxRounded(2));
        stringBuilder.setSpan(tagSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bean.isIzMissCompensateSpotOrder()) {
            GradientTagSpan tagSpan2 =
                    new GradientTagSpan(0xFFCE160E, 0xFFCE160E, 0xFFFFFFFF, DisplayUtils.dpToPxRounded(2));
            stringBuilder.setSpan(tagSpan2, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LineHeightSpan.Standard exists only from API 29 (Q), so older devices keep the view's
        // default line height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            stringBuilder.setSpan(new LineHeightSpan.Standard(DisplayUtils.scaleToPxRounded(24)), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.binding.titleTv.setText(stringBuilder);
        holder.binding.dateBeforeTv.setText(bean.getDateBefore());
        // buyStatus "1" is the unlocked state. The reason is rendered as HTML, with images loaded
        // through GlideImageGetter and links made clickable. Any other value shows the lock layout
        // and blanks the reason.
        if ("1".equals(bean.getBuyStatus())) {
            holder.binding.lockLayout.setVisibility(View.GONE);
            holder.binding.watermarkView.setVisibility(View.VISIBLE);
            holder.binding.recommendReasonTv.setVisibility(View.VISIBLE);
            holder.binding.recommendReasonTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            GlideImageGetter imageGetter = new GlideImageGetter(holder.binding.getRoot().getContext(), holder.binding.recommendReasonTv);
            ImageTagHandler imageTagHandler = new ImageTagHandler(holder.binding.getRoot().getContext());
            holder.binding.recommendReasonTv.setText(Html.fromHtml(bean.getRecommendReason(), imageGetter, imageTagHandler));
            holder.binding.recommendReasonTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.binding.lockLayout.setVisibility(View.VISIBLE);
            holder.binding.recommendReasonTv.setVisibility(View.VISIBLE);
            holder.binding.recommendReasonTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            holder.binding.recommendReasonTv.setText("");
            // isDeadLine "1" picks the text2 hint; any other value picks text1.
            if ("1".equals(bean.getIsDeadLine())) {
                holder.binding.lockHintTv.setText(bean.getText2());
            } else {
                holder.binding.lockHintTv.setText(bean.getText1());
            }
        }

        // hitStatus "1" and "2" select two different status icons; any other value hides the icon.
        if ("1".equals(bean.getHitStatus())) {
            holder.binding.hitStatusIv.setVisibility(View.VISIBLE);
            holder.binding.hitStatusIv.setImageResource(R.drawable.icon_plan_status_deal);
        } else if ("2".equals(bean.getHitStatus())) {
            holder.binding.hitStatusIv.setVisibility(View.VISIBLE);
            holder.binding.hitStatusIv.setImageResource(R.drawable.icon_plan_status_undeal);
        } else {
            holder.binding.hitStatusIv.setVisibility(View.GONE);
        }
        // Cleared first because a recycled holder still carries the match row added by its
        // previous bind.
        holder.binding.matchContainer.removeAllViews();
        holder.binding.matchContainer.setVisibility(View.VISIBLE);
        // A match row is built only when the play map has a host name; otherwise the container is
        // hidden.
        if (!TextUtils.isEmpty(bean.getPlayMap().getHostName())) {
            BallItemPlanTempBinding binding = BallItemPlanTempBinding.inflate(LayoutInflater.from(holder.binding.getRoot().getContext()));
            binding.tagView.setVisibility(View.GONE);
            // The score is shown only for bought plans whose match status is non-empty and not
            // "0", "-14" or "-10"; every other case shows "vs". For matchType "2" the goals are
            // printed guest first, to line up with the swapped names below. For example, host 2
            // and guest 1 reads "1:2".
            if ("1".equals(bean.getBuyStatus())) {
                String matchResultState = bean.getPlayMap().getMatchStatus();
                if ("0".equalsIgnoreCase(matchResultState) || "-14".equalsIgnoreCase(matchResultState) || "-10".equalsIgnoreCase(matchResultState)) {
                    binding.vsTv.setText("vs");
                } else if (!TextUtils.isEmpty(matchResultState)) {
                    if ("2".equals(bean.getPlayMap().getMatchType())) {
                        binding.vsTv.setText(bean.getPlayMap().getGuestGoal() + ":" + bean.getPlayMap().getHostGoal());
                    } else {
                        binding.vsTv.setText(bean.getPlayMap().getHostGoal() + ":" + bean.getPlayMap().getGuestGoal());
                    }
                } else {
                    binding.vsTv.setText("vs");
                }
            } else {
                binding.vsTv.setText("vs");
            }

            // Team names and logos swap slots for matchType "2", and both logos fall back to the
            // default team image.
            if ("2".equals(bean.getPlayMap().getMatchType())) {//1：代表主队在左边  2：代表主队在右边
                binding.hostName.setText(bean.getPlayMap().getGuestName());
                binding.guestName.setText(bean.getPlayMap().getHostName());
                ImageLoader.loadImageNoCatch(holder.binding.getRoot().getContext(), bean.getPlayMap().getGuestLogo(), binding.hostLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageLoader.loadImageNoCatch(holder.binding.getRoot().getContext(), bean.getPlayMap().getHostLogo(), binding.guestLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            } else {
                binding.hostName.setText(bean.getPlayMap().getHostName());
                binding.guestName.setText(bean.getPlayMap().getGuestName());
                ImageLoader.loadImageNoCatch(holder.binding.getRoot().getContext(), bean.getPlayMap().getHostLogo(), binding.hostLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageLoader.loadImageNoCatch(holder.binding.getRoot().getContext(), bean.getPlayMap().getGuestLogo(), binding.guestLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            }
            binding.planDetailCcid.setText(bean.getPlayMap().getLeagueName() + " " + bean.getPlayMap().getMatchTime());
            // Opens match analysis with type 2 for matchType "2" and type 1 for anything else,
            // together with the play id.
            binding.match.setOnClickListener(v ->
                    MatchAnalysisActivity.start(holder.binding.getRoot().getContext(), ("2".equals(bean.getPlayMap().getMatchType()) ? 2 : 1), bean.getPlayMap().getPalyId()));
            holder.binding.matchContainer.setVisibility(View.VISIBLE);
            holder.binding.matchContainer.addView(binding.getRoot());
        } else {
            holder.binding.matchContainer.setVisibility(View.GONE);
        }
        // All countdown views are reset to visible before the buyStatus check. Only buyStatus "0"
        // changes them further, so any other value keeps this layout with whatever text the views
        // already hold.
        holder.binding.startTv.setVisibility(View.GONE);
        holder.binding.dayTv.setVisibility(View.VISIBLE);
        holder.binding.firstColonTv.setVisibility(View.VISIBLE);
        holder.binding.hourTv.setVisibility(View.VISIBLE);
        holder.binding.secondColonTv.setVisibility(View.VISIBLE);
        holder.binding.minuteTv.setVisibility(View.VISIBLE);
        if ("0".equals(bean.getBuyStatus())) {
            // Past the deadline, the digits and startTv are hidden and the deadline text is shown
            // instead.
            if ("1".equals(bean.getIsDeadLine())) {
                holder.binding.dayTv.setVisibility(View.GONE);
                holder.binding.firstColonTv.setVisibility(View.GONE);
                holder.binding.hourTv.setVisibility(View.GONE);
                holder.binding.secondColonTv.setVisibility(View.GONE);
                holder.binding.minuteTv.setVisibility(View.GONE);
                holder.binding.startTv.setVisibility(View.GONE);
                holder.binding.deadlineTv.setVisibility(View.VISIBLE);
                holder.binding.deadlineTv.setText("截止时间：" + bean.getAppendDeadLineTime());
                holder.binding.statusTv.setText(statusText);
            } else {
                long du;
                // The server time, when set, is used as the reference so the countdown does not
                // rest on the device clock. Both it and the deadline are parsed as yyyy-MM-dd
                // HH:mm:ss.
                if (!TextUtils.isEmpty(serverTime)) {
                    du = DateUtil.parseMillis(serverTime, "yyyy-MM-dd HH:mm:ss");
                } else {
                    du = System.currentTimeMillis();
                }
                long dd = DateUtil.parseMillis(bean.getAppendDeadLineTime(),"yyyy-MM-dd HH:mm:ss");
                // Remaining time is clamped at zero. For example, a deadline of 12:00:00 and a
                // reference of 11:30:00 give 1,800,000 ms, while a deadline already passed gives
                // 0.
                if (dd <= du) {
                    dd = 0;
                } else {
                    dd = (dd - du);
                }
                // A started match hides the digits and shows startText, the same layout the
                // payload bind produces.
                if ("1".equals(bean.getIsStart())) {
                    holder.binding.startTv.setVisibility(View.VISIBLE);
                    holder.binding.deadlineTv.setVisibility(View.GONE);
                    holder.binding.startTv.setText(startText);
                    holder.binding.statusTv.setText(statusText);
                    holder.binding.dayTv.setText("00");
                    holder.binding.hourTv.setText("00");
                    holder.binding.minuteTv.setText("00");
                    holder.binding.dayTv.setVisibility(View.GONE);
                    holder.binding.firstColonTv.setVisibility(View.GONE);
                    holder.binding.hourTv.setVisibility(View.GONE);
                    holder.binding.secondColonTv.setVisibility(View.GONE);
                    holder.binding.minuteTv.setVisibility(View.GONE);
                } else {
                    // Not started: the deadline view stays visible and the digits are filled from
                    // the remaining milliseconds.
                    holder.binding.deadlineTv.setVisibility(View.VISIBLE);
                    holder.binding.statusTv.setText(statusText);
                    holder.binding.dayTv.setText(DateUtil.getDays(dd));
                    holder.binding.hourTv.setText(DateUtil.getHours(dd));
                    holder.binding.minuteTv.setText(DateUtil.getMinutes(dd));
                }
            }
        }
        // The introduction is rendered as HTML with images and clickable links, and it is hidden
        // when empty.
        if (!TextUtils.isEmpty(bean.getIntroduce())) {
            GlideImageGetter imageGetter = new GlideImageGetter(holder.binding.getRoot().getContext(), holder.binding.introduceTv);
            ImageTagHandler imageTagHandler = new ImageTagHandler(holder.binding.getRoot().getContext());
            holder.binding.introduceTv.setText(Html.fromHtml(bean.getIntroduce(), imageGetter, imageTagHandler));
            holder.binding.introduceTv.setMovementMethod(LinkMovementMethod.getInstance());
            holder.binding.introduceTv.setVisibility(View.VISIBLE);
        } else {
            holder.binding.introduceTv.setVisibility(View.GONE);
        }

        // The result-update block appears only when appendResult is non-empty, with a fixed title.
        if (!TextUtils.isEmpty(bean.getAppendResult())) {
            holder.binding.resultUpdateLayout.setVisibility(View.VISIBLE);
            holder.binding.resultUpdateTitleTv.setText("赛果更新");
            holder.binding.resultUpdateTv.setText(
                    bean.getAppendResult()
            );
        } else {
            holder.binding.resultUpdateLayout.setVisibility(View.GONE);
        }
        // Append rows, the recommended result and the purchased frame views exist only for bought
        // plans. The container is emptied before rows are added, so a rebind does not duplicate
        // them. Each append item inflates its own row showing its creation time and content.
        if ("1".equals(bean.getBuyStatus())) {
            holder.binding.appendContainer.removeAllViews();
            holder.binding.appendContainer.setVisibility(View.VISIBLE);
            if (bean.getAppendList() != null && bean.getAppendList().size() > 0) {
                int listSize = bean.getAppendList().size();
                for (int i = 0; i < listSize; i++) {
                    TempOrderDetailData.DataBean.AppendListBean bean1 = bean.getAppendList().get(i);
                    BallItemPlanUpdateBinding binding = BallItemPlanUpdateBinding.inflate(LayoutInflater.from(holder.binding.getRoot().getContext()));
                    binding.titleText.setText("追加更新");
                    binding.titleTime.setText(bean1.getCreateTime());
                    binding.contentText.setText(bean1.getAppendContent());
                    holder.binding.appendContainer.addView(binding.getRoot());
                }
            }
            // The recommended result is rendered as HTML with images, and its title and body are
            // hidden together when it is empty.
            if (!TextUtils.isEmpty(bean.getRecommendResult())) {
                holder.binding.recommendResultTitleTv.setVisibility(View.VISIBLE);
                holder.binding.recommendResultTv.setVisibility(View.VISIBLE);
                holder.binding.recommendResultTitleTv.setText("推荐结果");
                GlideImageGetter imageGetter = new GlideImageGetter(holder.binding.getRoot().getContext(), holder.binding.recommendResultTv);
                ImageTagHandler imageTagHandler = new ImageTagHandler(holder.binding.getRoot().getContext());
                holder.binding.recommendResultTv.setText(Html.fromHtml(bean.getRecommendResult(), imageGetter, imageTagHandler));
            } else {
                holder.binding.recommendResultTitleTv.setVisibility(View.GONE);
                holder.binding.recommendResultTv.setVisibility(View.GONE);
            }
            holder.binding.purchasedTopView.setVisibility(View.VISIBLE);
            holder.binding.purchasedBottomView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.appendContainer.setVisibility(View.GONE);
            holder.binding.recommendResultTitleTv.setVisibility(View.GONE);
            holder.binding.recommendResultTv.setVisibility(View.GONE);
            holder.binding.purchasedTopView.setVisibility(View.GONE);
            holder.binding.purchasedBottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at one: only the first bean becomes the header, and an empty list shows
        // nothing.
        return Math.min(1, dataList.size());
    }

    public void setStartText(String startText) {
        this.startText = startText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Read during the next full bind; it is not used by the payload bind.
     */
    public void setServerTime(String mServerTime) {
        this.serverTime = mServerTime;
    }


    /**
     * Holds the inflated header binding so binds can reach its views directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        HeaderBallPlanTempDetailBinding binding;

        public ViewHolder(HeaderBallPlanTempDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Photo thumbnails shown as tiles of itemSize height. Tapping a tile opens the full preview
     * list at that tile's index.
     */
    public static class PhotoAdapter extends DataBoundAdapter<ItemPlanPhotoviewBinding> {
        private SoftReference<Context> contextRef;
        private List<String> photoUrls;
        private int itemSize;

        @Override
        protected void bindItem(DataBoundViewHolder<ItemPlanPhotoviewBinding> holder, final int position) {
            // Positions past the end of the URL list are left unbound.
            if (position < photoUrls.size()) {
                ViewGroup.LayoutParams layoutParams = holder.binding.rootLayout.getLayoutParams();
                layoutParams.height = itemSize;
                // A lone photo gets double width: for example, an itemSize of 300 gives a 600×300
                // tile, while several photos give 300×300 tiles.
                if (1 == getItemCount()) {
                    layoutParams.width = itemSize * 2;
                } else {
                    layoutParams.width = itemSize;
                }

                holder.binding.photoView.setVisibility(View.VISIBLE);
                ImageUtils.loadRemoteImage(contextRef.get(), photoUrls.get(position), holder.binding.photoView, R.drawable.app_img_default, R.drawable.app_img_default);
                // The URL list is cast to ArrayList for the preview, so photoUrls must be an
                // ArrayList instance.
                holder.binding.photoView.setOnClickListener(v -> PicPreviewListActivity.launch(contextRef.get(), (ArrayList<String>) photoUrls, position));
            }
        }

        @Override
        public int getItemCount() {
            return photoUrls.size();
        }

        protected PhotoAdapter() {
            super(0);
        }
    }
}
