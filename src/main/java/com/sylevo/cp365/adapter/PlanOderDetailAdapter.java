/*
 * Builds the cards of a plan detail list: each card shows a title, an optional HTML explanation, a
 * plan body that is either shown and foldable or replaced by a lock layout, a result badge, one
 * nested row per match and a countdown to the plan's close time. onBindViewHolder does the full
 * bind, inflating a fresh row per match into matchContainer and giving each row its own grid
 * driven by PlanOrderItemAdapter. The fold arrow flips the fold flag stored on the bean and
 * re-runs bindReasonContent, so the fold state survives rebinds. The payload overload lets a
 * caller update only the countdown by passing the remaining time as a string. The three setters
 * store texts and a reference time that later binds read, so they affect only items bound after
 * they are called.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import blur.BlurUtil;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.PreferenceHelper;
import com.sylevo.caibo.databinding.HeaderBallPlanOrderDetailBinding;
import com.sylevo.cp365.customview.GlideImageGetter;
import com.sylevo.cp365.customview.ImageTagHandler;
import com.sylevo.cp365.ui.activity.BaseActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.corelib.http.bean.PlanOrderDetailData;
import com.valrovo.corelib.util.recyclerutil.DividerGridDecoration;
import com.valrovo.expert.databinding.BallItemPlanOrderBinding;

import app.util.NumberParser;

import app.util2.DisplayUtils;

import app.common.DateUtil;

import app.image.ImageLoader;

import java.util.List;

public class PlanOderDetailAdapter extends RecyclerView.Adapter<PlanOderDetailAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list reach the screen
     * only once the adapter is notified.
     */
    private List<PlanOrderDetailData.DataBean.PlanListBean> planList;
    /**
     * Shown in tvExpired once a plan's countdown reaches zero; empty until setExpiredText is
     * called.
     */
    private String expiredText = "";
    /**
     * Written into tvCountdownLabel in the expired state and, on the payload path, while the
     * countdown is still running.
     */
    private String expiredSubText = "";
    /**
     * Reference "now" in yyyy-MM-dd HH:mm:ss form; when it is empty the full bind measures the
     * countdown against the device clock instead.
     */
    private String currentTime = "";

    public PlanOderDetailAdapter(List<PlanOrderDetailData.DataBean.PlanListBean> planList) {
        this.planList = planList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view, so the RecyclerView supplies the root's layout params
        // when it attaches it.
        HeaderBallPlanOrderDetailBinding binding = HeaderBallPlanOrderDetailBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return planList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        HeaderBallPlanOrderDetailBinding binding;

        public ViewHolder(@NonNull HeaderBallPlanOrderDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Gives the watermark the logged-in account's user id, or an empty string when nobody is
     * logged in.
     */
    public String getUserId() {
        String userId = "";
        if (BaseActivity.isLogin()) {
            userId = CaiboApp.getInstance().getCurrentAccount().userId;
        }
        return userId;
    }


    /**
     * Blurs a snapshot of v into imgBlur just before v is next drawn, so the snapshot includes
     * text set during this bind. The listener removes itself first, so it runs once per call. The
     * blur is skipped if imgBlur was hidden in the meantime; an exception from the blur is printed
     * and swallowed, and returning true lets the frame draw.
     */
    private void applyBlurOnPreDraw(final View v, final ImageView imgBlur) {
        v.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                v.getViewTreeObserver().removeOnPreDrawListener(this);
                v.buildDrawingCache();
                Bitmap bitmap = v.getDrawingCache();
                if (imgBlur.getVisibility() == View.VISIBLE) {
                    try {
                        BlurUtil.blur(imgBlur.getContext(), bitmap, imgBlur);
                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                }
                return true;
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int p) {
        // Every view is set on each path because holders are reused and would otherwise keep the
        // previous item's state.
        PlanOrderDetailData.DataBean.PlanListBean bean = planList.get(p);
        // The first card has no divider above it.
        holder.binding.topDivider.setVisibility(p == 0 ? View.GONE : View.VISIBLE);
        holder.binding.watermarkView.setName(getUserId());
        // The countdown digits and both colons use a font bundled in assets.
        holder.binding.tvHour.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.tvMinute.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.tvSecond.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.tvColonFirst.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.tvColonSecond.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.tvTitle.setText(bean.getTitle());
        holder.binding.tvDateBefore.setText(bean.getDateBefore());


        // The explanation is parsed as HTML, with images loaded through the image getter and links
        // made tappable by LinkMovementMethod.
        if (!TextUtils.isEmpty(bean.getForwardExplain())) {
            holder.binding.forwardExplainLayout.setVisibility(View.VISIBLE);
            GlideImageGetter imageGetter = new GlideImageGetter(holder.binding.tvForwardExplain.getContext(), holder.binding.tvForwardExplain);
            ImageTagHandler imageTagHandler = new ImageTagHandler(holder.binding.tvForwardExplain.getContext());
            holder.binding.tvForwardExplain.setText(Html.fromHtml(bean.getForwardExplain(), imageGetter, imageTagHandler));
            holder.binding.tvForwardExplain.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.binding.forwardExplainLayout.setVisibility(View.GONE);
        }

        // Buy status "1" or sale status "3" is the condition used throughout this bind for showing
        // the plan body; otherwise the lock layout appears and the body text is cleared. When
        // shown, the bean's fold flag decides between collapsing the reason area (text cleared)
        // and filling it with parsed HTML; bindReasonContent repeats these same branches when the
        // arrow is tapped.
        if ("1".equals(bean.getBuyStatus()) || "3".equals(bean.getSaleStatus())) {
            holder.binding.lockLayout.setVisibility(View.GONE);
            if (bean.isReasonFold()) {
                holder.binding.watermarkView.setVisibility(View.GONE);
                holder.binding.tvPlanContent.setVisibility(View.GONE);
                holder.binding.reasonLayout.setVisibility(View.GONE);
                holder.binding.tvPlanContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                holder.binding.tvPlanContent.setText("");
            } else {
                holder.binding.reasonLayout.setVisibility(View.VISIBLE);
                holder.binding.watermarkView.setVisibility(View.VISIBLE);
                holder.binding.tvPlanContent.setVisibility(View.VISIBLE);
                holder.binding.tvPlanContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                GlideImageGetter imageGetter = new GlideImageGetter(holder.binding.getRoot().getContext(), holder.binding.tvPlanContent);
                ImageTagHandler imageTagHandler = new ImageTagHandler(holder.binding.getRoot().getContext());
                holder.binding.tvPlanContent.setText(Html.fromHtml(bean.getPlanContent(), imageGetter, imageTagHandler));
                holder.binding.tvPlanContent.setMovementMethod(LinkMovementMethod.getInstance());

            }

        } else {
            holder.binding.reasonLayout.setVisibility(View.VISIBLE);
            holder.binding.lockLayout.setVisibility(View.VISIBLE);
            holder.binding.tvPlanContent.setVisibility(View.VISIBLE);
            holder.binding.tvPlanContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            holder.binding.tvPlanContent.setText("");
        }

        // The result badge appears only with sale status "3" and a plan hit status of "1", "2" or
        // "4"; any other combination hides it.
        if ("3".equals(bean.getSaleStatus())) {
            holder.binding.ivPlanStatus.setVisibility(View.VISIBLE);
            if ("1".equals(bean.getPlanHitStatus())) {
                holder.binding.ivPlanStatus.setImageResource(com.valrovo.corelib.R.drawable.icon_plan_status_deal);
            } else if ("2".equals(bean.getPlanHitStatus())) {
                holder.binding.ivPlanStatus.setImageResource(com.valrovo.corelib.R.drawable.icon_plan_status_undeal);
            } else if ("4".equals(bean.getPlanHitStatus())) {
                holder.binding.ivPlanStatus.setImageResource(com.valrovo.corelib.R.drawable.icon_plan_status_zou);
            } else {
                holder.binding.ivPlanStatus.setVisibility(View.GONE);
            }
        } else {
            holder.binding.ivPlanStatus.setVisibility(View.GONE);
        }


        // Match rows are rebuilt from scratch on every bind; clearing first stops a reused holder
        // from stacking old rows, and the container stays hidden when the match list is empty.
        holder.binding.matchContainer.removeAllViews();
        holder.binding.matchContainer.setVisibility(View.GONE);
        // The arrow direction mirrors the fold flag when the body is shown; otherwise the arrow
        // image is swapped for the dotonepix drawable.
        if ("1".equals(bean.getBuyStatus()) || "3".equals(bean.getSaleStatus())) {
            holder.binding.ivFoldArrow.setImageResource(bean.isReasonFold() ? R.drawable.app_icon_arrow_down : R.drawable.app_icon_arrow_up);
        } else {
            holder.binding.ivFoldArrow.setImageResource(com.valrovo.corelib.R.drawable.dotonepix);
        }
        // getMatchList must return a non-null list here; each match gets a newly inflated row.
        int matchCount = bean.getMatchList().size();
        for (int i = 0; i < matchCount; i++) {
            PlanOrderDetailData.DataBean.PlanListBean.MatchListBean bean2 = bean.getMatchList().get(i);
            BallItemPlanOrderBinding itemBinding = BallItemPlanOrderBinding.inflate(LayoutInflater.from(holder.binding.getRoot().getContext()));
            // The class code name is shown only when the key_shield_mine_tag preference is false;
            // with no stored value it defaults to true, so the name is hidden.
            if (!PreferenceHelper.getBooleanOrDefault(holder.binding.getRoot().getContext(), "key_shield_mine_tag", true)) {
                itemBinding.tvClassCodeName.setText(bean2.getClassCodeName());
            } else {
                itemBinding.tvClassCodeName.setVisibility(View.GONE);
            }

            // Each match's own hit status picks one of three icons for "1", "2" or "4"; any other
            // value hides the icon.
            if ("1".equals(bean2.getHitStatus())) {
                itemBinding.ivHitStatus.setVisibility(View.VISIBLE);
                itemBinding.ivHitStatus.setImageResource(com.valrovo.expert.R.drawable.expert_plan_fz_deal);
            } else if ("2".equals(bean2.getHitStatus())) {
                itemBinding.ivHitStatus.setVisibility(View.VISIBLE);
                itemBinding.ivHitStatus.setImageResource(com.valrovo.expert.R.drawable.expert_plan_fz_undeal);
            } else if ("4".equals(bean2.getHitStatus())) {
                itemBinding.ivHitStatus.setVisibility(View.VISIBLE);
                itemBinding.ivHitStatus.setImageResource(com.valrovo.expert.R.drawable.expert_asia_zou);
            } else {
                itemBinding.ivHitStatus.setVisibility(View.GONE);
            }

            // A score appears only when the body is shown and the match status is not "0", "-14"
            // or "-10"; every other case shows "vs". For class codes "210" and "204" the order is
            // reversed, so host score 3 and guest score 5 display as "5:3", matching the swapped
            // team columns below.
            if ("1".equals(bean.getBuyStatus()) || "3".equals(bean.getSaleStatus())) {
                String matchStatus = bean2.getMatchStatus();
                if ("0".equalsIgnoreCase(matchStatus)
                        || "-14".equalsIgnoreCase(matchStatus)
                        || "-10".equalsIgnoreCase(matchStatus)) {
                    itemBinding.tvScore.setText("vs");
                } else {
                    //比分
                    if ("210".equals(bean2.getClassCode()) || "204".equals(bean2.getClassCode())) {
                        itemBinding.tvScore.setText(bean2.getGuestScore() + ":" + bean2.getHostScore());
                    } else {
                        itemBinding.tvScore.setText(bean2.getHostScore() + ":" + bean2.getGuestScore());
                    }
                }
            } else {
                itemBinding.tvScore.setText("vs");
            }
            // For the same two class codes, the away team's name and logo fill the host-side views
            // and the home team's fill the guest side.
            if ("210".equals(bean2.getClassCode()) || "204".equals(bean2.getClassCode())) {
                itemBinding.tvHostName.setText(bean2.getAwayName());
                itemBinding.tvGuestName.setText(bean2.getHostName());
                ImageLoader.loadImageNoCatch(holder.binding.getRoot().getContext(), bean2.getAwayLogo(), itemBinding.ivHostLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageLoader.loadImageNoCatch(holder.binding.getRoot().getContext(), bean2.getHostLogo(), itemBinding.ivGuestLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            } else {
                itemBinding.tvHostName.setText(bean2.getHostName());
                itemBinding.tvGuestName.setText(bean2.getAwayName());
                ImageLoader.loadImageNoCatch(holder.binding.getRoot().getContext(), bean2.getHostLogo(), itemBinding.ivHostLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
                ImageLoader.loadImageNoCatch(holder.binding.getRoot().getContext(), bean2.getAwayLogo(), itemBinding.ivGuestLogo, com.valrovo.expert.R.drawable.icon_team_img_default, com.valrovo.expert.R.drawable.icon_team_img_default);
            }
            // One grid column per option puts all of a match's options in a single row, so the
            // item list must be non-empty, since GridLayoutManager rejects a span count below 1.
            GridLayoutManager layoutManager = new GridLayoutManager(itemBinding.rvItems.getContext(), bean2.getItemList().size());
            itemBinding.rvItems.setLayoutManager(layoutManager);
            // The flag is true when the body is shown, and the child adapter then shows odds and
            // tags without blur.
            PlanOrderItemAdapter planOrderItemAdapter = new PlanOrderItemAdapter(bean2.getItemList(), (!TextUtils.isEmpty(bean.getBuyStatus()) && "1".endsWith(bean.getBuyStatus())) || "3".equals(bean.getSaleStatus()));
            itemBinding.rvItems.setAdapter(planOrderItemAdapter);
            // Each freshly inflated row gets its own decoration that draws 2-unit white gaps
            // between the cells.
            DividerGridDecoration divider = new DividerGridDecoration.Builder(itemBinding.rvItems.getContext())
                    .setColor("#ffffff")
                    .setHorizontalSpan(DisplayUtils.scaleToPxRounded(2))
                    .setVerticalSpan(DisplayUtils.scaleToPxRounded(2))
                    .setShowLastLine(false)
                    .build();
            itemBinding.rvItems.addItemDecoration(divider);

            itemBinding.tvPlayType.setText(bean2.getPlayTypeName());
            itemBinding.tvMatchInfo.setText(bean2.getMatchNum() + " " + bean2.getLeagueName() + " " + bean2.getMatchTime());
            // A non-empty handicap goes on a second line of the play-type label. When the body is
            // hidden, a one-character handicap gets a leading plus ("1" shows as "+1") and the
            // label is covered by a blurred copy of itself; ivPlayTypeBlur is hidden beforehand so
            // rows without this case never show it.
            String handicap = bean2.getHandicap();
            itemBinding.ivPlayTypeBlur.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(handicap)) {
                if ("1".equals(bean.getBuyStatus()) || "3".equals(bean.getSaleStatus())) {
                    itemBinding.tvPlayType.setText(bean2.getPlayTypeName() + "\n" + handicap);
                } else {
                    if (handicap.length() == 1) {
                        itemBinding.tvPlayType.setText(bean2.getPlayTypeName() + "\n+" + handicap);
                    } else {
                        itemBinding.tvPlayType.setText(bean2.getPlayTypeName() + "\n" + handicap);
                    }
                    itemBinding.ivPlayTypeBlur.setVisibility(View.VISIBLE);
                    applyBlurOnPreDraw(itemBinding.tvPlayType, itemBinding.ivPlayTypeBlur);
                }
            }
            // Tapping a row opens match analysis: class code "202" maps to type "2", "208" to "3",
            // "-201" to "1" and anything else to "0", and the second argument is 2 for "210" or
            // "204", otherwise 1.
            itemBinding.matchLayout.setOnClickListener(v -> {
                String type = "0";
                if ("202".equals(bean2.getClassCode())) {
                    type = "2";
                } else if ("208".equals(bean2.getClassCode())) {
                    type = "3";
                } else if ("-201".equals(bean2.getClassCode())) {
                    type = "1";
                }
                MatchAnalysisActivity.start(holder.binding.getRoot().getContext(), "210".equals(bean2.getClassCode()) || "204".equals(bean2.getClassCode()) ? 2 : 1, bean2.getPlayId(), type);

            });
            holder.binding.matchContainer.addView(itemBinding.getRoot());
            holder.binding.matchContainer.setVisibility(View.VISIBLE);
        }

        // The countdown views are reset to the running layout and then changed only when a close
        // time exists and buy status is "0".
        holder.binding.tvExpired.setVisibility(View.GONE);
        holder.binding.tvHour.setVisibility(View.VISIBLE);
        holder.binding.tvColonFirst.setVisibility(View.VISIBLE);
        holder.binding.tvMinute.setVisibility(View.VISIBLE);
        holder.binding.tvColonSecond.setVisibility(View.VISIBLE);
        holder.binding.tvSecond.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getCloseTime())) {
            if ("0".equals(bean.getBuyStatus())) {
                // The remaining time is the close time minus the reference time (currentTime if
                // set, otherwise the device clock), clamped at zero; a close time of 12:00:10
                // against a reference of 12:00:00 leaves ten seconds, split into the hour, minute
                // and second fields.
                long current = System.currentTimeMillis();
                if (!TextUtils.isEmpty(currentTime)) {
                    current = DateUtil.parseTime(currentTime, "yyyy-MM-dd HH:mm:ss");
                }
                long end = DateUtil.parseTime(bean.getCloseTime(), "yyyy-MM-dd HH:mm:ss");
                long cTime = end > current ? end - current : 0;
                // At or past the close time, the digits and colons are hidden and the expired
                // texts are shown instead.
                if (end <= current) {
                    holder.binding.tvExpired.setVisibility(View.VISIBLE);
                    holder.binding.tvExpired.setText(expiredText);
                    holder.binding.tvCountdownLabel.setText(expiredSubText);
                    holder.binding.tvHour.setText("00");
                    holder.binding.tvMinute.setText("00");
                    holder.binding.tvSecond.setText("00");
                    holder.binding.tvHour.setVisibility(View.GONE);
                    holder.binding.tvColonFirst.setVisibility(View.GONE);
                    holder.binding.tvMinute.setVisibility(View.GONE);
                    holder.binding.tvColonSecond.setVisibility(View.GONE);
                    holder.binding.tvSecond.setVisibility(View.GONE);
                } else {
                    holder.binding.tvHour.setText(DateUtil.formatHour(cTime));
                    holder.binding.tvMinute.setText(DateUtil.formatMinute(cTime));
                    holder.binding.tvSecond.setText(DateUtil.formatSecond(cTime));
                }
            }
        }

        // The arrow turns 180 degrees over 300 ms, and only when the animation ends is the fold
        // flag flipped and the body rebound. Rotation then returns to 0, since the new drawable
        // already points the other way.
        holder.binding.ivFoldArrow.setOnClickListener(view -> {
            holder.binding.ivFoldArrow.animate().rotationBy(180).setDuration(300).withEndAction(() -> {
                bean.setReasonFold(!bean.isReasonFold());
                bindReasonContent(holder, bean);
                holder.binding.ivFoldArrow.setRotation(0);
            }).start();

        });
    }

    /**
     * Re-applies only the fold-dependent views from the full bind, leaving match rows and the
     * countdown alone. It returns early when the body is not shown, so for such a plan a tap flips
     * the stored flag and nothing else.
     */
    private void bindReasonContent(ViewHolder holder, PlanOrderDetailData.DataBean.PlanListBean bean) {
        if (!"1".equals(bean.getBuyStatus()) && !"3".equals(bean.getSaleStatus())) {
            return;
        }
        holder.binding.ivFoldArrow.setImageResource(bean.isReasonFold() ? R.drawable.app_icon_arrow_down : R.drawable.app_icon_arrow_up);
        if (bean.isReasonFold()) {
            holder.binding.watermarkView.setVisibility(View.GONE);
            holder.binding.tvPlanContent.setVisibility(View.GONE);
            holder.binding.reasonLayout.setVisibility(View.GONE);
            holder.binding.tvPlanContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            holder.binding.tvPlanContent.setText("");
        } else {
            holder.binding.reasonLayout.setVisibility(View.VISIBLE);
            holder.binding.watermarkView.setVisibility(View.VISIBLE);
            holder.binding.tvPlanContent.setVisibility(View.VISIBLE);
            holder.binding.tvPlanContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            GlideImageGetter imageGetter = new GlideImageGetter(holder.binding.getRoot().getContext(), holder.binding.tvPlanContent);
            ImageTagHandler imageTagHandler = new ImageTagHandler(holder.binding.getRoot().getContext());
            holder.binding.tvPlanContent.setText(Html.fromHtml(bean.getPlanContent(), imageGetter, imageTagHandler));
            holder.binding.tvPlanContent.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }

    /**
     * With no payload this falls back to the full bind. When the first payload is a String it is
     * read as the remaining time, with unparsable text giving 0, and only the countdown views
     * change; a payload of any other type leaves the holder as it is.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.size() < 1) {
            onBindViewHolder(holder, position);
        } else if (payloads.get(0) instanceof String) {
            long time = NumberParser.parseLongSafe((String) payloads.get(0), 0);
            // Zero or less shows the same expired state as the full bind's expired branch.
            if (time <= 0) {
                holder.binding.tvExpired.setVisibility(View.VISIBLE);
                holder.binding.tvExpired.setText(expiredText);
                holder.binding.tvCountdownLabel.setText(expiredSubText);
                holder.binding.tvHour.setText("00");
                holder.binding.tvMinute.setText("00");
                holder.binding.tvSecond.setText("00");
                holder.binding.tvHour.setVisibility(View.GONE);
                holder.binding.tvColonFirst.setVisibility(View.GONE);
                holder.binding.tvMinute.setVisibility(View.GONE);
                holder.binding.tvColonSecond.setVisibility(View.GONE);
                holder.binding.tvSecond.setVisibility(View.GONE);
            } else {
                // While the countdown runs, all digits and colons are made visible again in case
                // an earlier tick hid them.
                holder.binding.tvCountdownLabel.setText(expiredSubText);
                holder.binding.tvExpired.setVisibility(View.GONE);
                holder.binding.tvHour.setVisibility(View.VISIBLE);
                holder.binding.tvMinute.setVisibility(View.VISIBLE);
                holder.binding.tvSecond.setVisibility(View.VISIBLE);
                holder.binding.tvColonFirst.setVisibility(View.VISIBLE);
                holder.binding.tvColonSecond.setVisibility(View.VISIBLE);
                holder.binding.tvHour.setText(DateUtil.formatHour(time));
                holder.binding.tvMinute.setText(DateUtil.formatMinute(time));
                holder.binding.tvSecond.setText(DateUtil.formatSecond(time));
            }
        }
    }

    /**
     * Read only by the full bind, so views already bound keep their countdown until they are bound
     * again.
     */
    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setExpiredText(String expiredText) {
        this.expiredText = expiredText;
    }

    public void setExpiredSubText(String expiredSubText) {
        this.expiredSubText = expiredSubText;
    }

}
