/*
 * Binds one card per plan item: a header with a title built from the first scheme's pass types,
 * the creation time, the bonus, a bet summary and the hit status, plus one inflated row per scheme
 * play inside matchContainer. Odds, the predicted bonus, the tip and the action button appear only
 * when buyStatus is exactly "1"; otherwise lock views are shown. A countdown to the deadline is
 * first computed during a full bind from serverTime or the device clock, and later refreshed
 * through the payload overload of onBindViewHolder, which receives the remaining time as a String.
 * The setters only store values that binding reads, so they take effect on the next bind.
 */
package com.sylevo.cp365.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.HeaderMagicPlanDetailBinding;
import com.sylevo.caibo.databinding.PlanContentItemSubBinding;
import com.sylevo.cp365.ui.activity.FlutterCommonActivity;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;
import com.valrovo.corelib.http.bean.MagicPlanDetailData;
import com.valrovo.expert.databinding.BallItemMagicPlanBinding;

import app.util.NumberParser;

import app.util2.DisplayUtils;
import app.util2.StyledTextParser;
import app.util2.SettingsPrefs;

import java.util.List;

import app.common.DateUtil;

public class MagicPlanDetailAdapter extends RecyclerView.Adapter<MagicPlanDetailAdapter.ViewHolder> {
    private List<MagicPlanDetailData.DataBean> data;
    /**
     * Compared with each item's user name to choose between the share button and the copy button,
     * so it must not be null.
     */
    private String currentUserName = "";
    private String topTip;
    private String titlePrefix;
    /**
     * Used in two steps: wrapSized builds colour- and size-tagged markup strings, and parse turns
     * the concatenated markup into styled text for a TextView.
     */
    private StyledTextParser textFormatter = new StyledTextParser();
    private String emptyText = "";
    private String closedText = "";
    /**
     * Read once in the constructor; when true, the three match-info views are hidden on every
     * card.
     */
    private boolean matchInfoVisible;
    /**
     * When empty, the countdown uses System.currentTimeMillis() instead of this server timestamp.
     */
    private String serverTime = "";

    public MagicPlanDetailAdapter(List<MagicPlanDetailData.DataBean> data, String currentUserName) {
        this.data = data;
        this.currentUserName = currentUserName;
        // The preference is read only here, so a later change needs a new adapter instance before
        // cards reflect it.
        matchInfoVisible = SettingsPrefs.getBoolean(CaiboApp.getInstance().getApplicationContext(), "key_plan_match_info", false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every holder gets its own freshly inflated header binding.
        return new ViewHolder(HeaderMagicPlanDetailBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MagicPlanDetailData.DataBean dataBean = data.get(position);
        if (matchInfoVisible) {
            holder.binding.matchInfoHeader.setVisibility(View.GONE);
            holder.binding.matchInfoContent.setVisibility(View.GONE);
            holder.binding.matchInfoFooter.setVisibility(View.GONE);
        } else {
            holder.binding.matchInfoHeader.setVisibility(View.VISIBLE);
            holder.binding.matchInfoContent.setVisibility(View.VISIBLE);
            holder.binding.matchInfoFooter.setVisibility(View.VISIBLE);
        }

        // Only the first card hides its top divider.
        holder.binding.topDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        holder.binding.cardLayout.setBackgroundResource(R.drawable.app_rec_f6f6f6_4);
        ((FrameLayout.LayoutParams) holder.binding.cardLayout.getLayoutParams()).height = DisplayUtils.scaleToPxRounded(110);
        holder.binding.hourText.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.minuteText.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.secondText.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.firstColonText.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));
        holder.binding.secondColonText.setTypeface(Typeface.createFromAsset(holder.binding.getRoot().getContext().getAssets(), "fonts/score_type.ttf"));

        StringBuilder betType = new StringBuilder();
        // Requires getSchemeList() to have at least one entry. Pass-type values are joined with
        // single spaces, e.g. values "A" and "B" give "A B", and the title becomes prefix + "【A
        // B】".
        int betTypeSize = dataBean.getSchemeList().get(0).getPassType().size();

        for (int i = 0; i < betTypeSize; i++) {
            if (i != 0) {
                betType.append(" ");
            }
            betType.append(dataBean.getSchemeList().get(0).getPassType().get(i).getPassTypeValue());
        }

        holder.binding.titleText.setText(titlePrefix + "【" + betType + "】");
        holder.binding.createTimeText.setText(dataBean.getCreateTime());

        // Only the exact string "1" unlocks; null or any other value shows the lock overlay.
        if ("1".equals(dataBean.getBuyStatus())) {
            holder.binding.lockLayout.setVisibility(View.GONE);
        } else {
            holder.binding.lockLayout.setVisibility(View.VISIBLE);
        }

        // A hitStatus of "0" shows the predicted min~max range, masked as asterisks unless bought;
        // any other value, including null, shows the real bonus.
        String hitStatus = dataBean.getHitStatus();
        if ("0".equals(hitStatus)) {
            holder.binding.bonusLabelText.setText("预计奖金");
            if ("1".equals(dataBean.getBuyStatus())) {
                holder.binding.bonusText.setText(dataBean.getPredictMinBonus() + "~" + dataBean.getPredictMaxBonus());
            } else {
                holder.binding.bonusText.setText("******");
            }
        } else {
            holder.binding.bonusLabelText.setText("奖金");
            holder.binding.bonusText.setText(dataBean.getRealBonus());
        }

        holder.binding.betInfoText.setText(dataBean.getSchemeTotalNum() + "注" + dataBean.getBetMultiply() + "倍" + dataBean.getBetAmount() + "元");
        // "0" maps to pending, "1" to hit and everything else to missed; only "1" gets the
        // highlight colour.
        holder.binding.hitStatusText.setText("0".equals(hitStatus) ? "待公布" : "1".equals(hitStatus) ? "已猜中" : "未猜中");
        holder.binding.hitStatusText.setTextColor("1".equals(hitStatus) ? 0xffdc2a35 : 0xff333333);
        // Holders are recycled, so rows from the previously bound item must be cleared before new
        // ones are added.
        holder.binding.matchContainer.removeAllViews();
        holder.binding.matchContainer.setVisibility(View.VISIBLE);

        // Only the first scheme's plays are rendered and copied.
        MagicPlanDetailData.DataBean.SchemeListBean item = dataBean.getSchemeList().get(0);
        int size = item.getSchemePlayList().size();
        for (int k = 0; k < size; k++) {
            MagicPlanDetailData.DataBean.SchemeListBean.SchemePlayListBean schemePlayListBean = item.getSchemePlayList().get(k);
            BallItemMagicPlanBinding binding = BallItemMagicPlanBinding.inflate(LayoutInflater.from(holder.binding.getRoot().getContext()));
            binding.matchNoText.setText(schemePlayListBean.getMatchNo());
            binding.singleTag.setVisibility(View.GONE);
            // Bought rows list every option from every odds entry as its own sub-view; the single
            // tag is shown if any odds entry has isDg "1".
            if ("1".equals(dataBean.getBuyStatus())) {
                binding.oddsContainer.setVisibility(View.VISIBLE);
                binding.oddsContainer.removeAllViews();
                binding.lockLayout.setVisibility(View.GONE);
                for (int j = 0; j < schemePlayListBean.getSchemeOddsList().size(); j++) {
                    if ("1".equals(schemePlayListBean.getSchemeOddsList().get(j).getIsDg())) {
                        binding.singleTag.setVisibility(View.VISIBLE);
                    }
                    for (int l = 0; l < schemePlayListBean.getSchemeOddsList().get(j).getOddsList().size(); l++) {
                        MagicPlanDetailData.DataBean.SchemeListBean.SchemePlayListBean.SchemeOddsListBean.OddsListBean oddsListBean = schemePlayListBean.getSchemeOddsList().get(j).getOddsList().get(l);
                        StringBuilder play = new StringBuilder();
                        // 中奖
                        if ("1".equals(schemePlayListBean.getSchemePlayHitStatus()) && schemePlayListBean.getGameCodeResult().equals(oddsListBean.getGameCodeName())) {
                            // With a handicap, the label becomes "[handicap]name", e.g. handicap
                            // "-1" and name "X" give "[-1]X"; an empty handicap leaves just the
                            // name.
                            play.append(textFormatter.wrapSized("#FFDC2A35", DisplayUtils.fontSizeToPx(12), TextUtils.isEmpty(oddsListBean.getRqHandicap()) ? oddsListBean.getGameCodeName() : "[" + oddsListBean.getRqHandicap() + "]" + oddsListBean.getGameCodeName()));
                        } else {
                            play.append(textFormatter.wrapSized("#FF333333", DisplayUtils.fontSizeToPx(12), TextUtils.isEmpty(oddsListBean.getRqHandicap()) ? oddsListBean.getGameCodeName() : "[" + oddsListBean.getRqHandicap() + "]" + oddsListBean.getGameCodeName()));
                        }
                        // The odds follow the option label after two spaces in grey, and the
                        // combined markup is parsed once for the sub-view.
                        play.append(textFormatter.wrapSized("#FF999999", DisplayUtils.fontSizeToPx(12), "  " + oddsListBean.getOdds()));
                        PlanContentItemSubBinding subBinding = PlanContentItemSubBinding.inflate(LayoutInflater.from(binding.oddsContainer.getContext()));
                        subBinding.title.setText(textFormatter.parse(play.toString()));
                        binding.oddsContainer.addView(subBinding.getRoot());
                    }
                }
                binding.resultText.setText(TextUtils.isEmpty(schemePlayListBean.getGameCodeResult()) ? "-" : schemePlayListBean.getGameCodeResult());
                binding.resultText.setTextColor("1".equals(schemePlayListBean.getSchemePlayHitStatus()) ? 0xffdc2a35 : 0xff333333);
            } else {
                binding.oddsContainer.setVisibility(View.GONE);
                binding.lockLayout.setVisibility(View.VISIBLE);
                binding.resultText.setText("-");
            }

            // This block and the button setup below depend only on dataBean, so repeating them for
            // each play gives the same result as running them once.
            if ("1".equals(dataBean.getBuyStatus())) {
                holder.binding.tipText.setVisibility(View.VISIBLE);
                holder.binding.actionButton.setVisibility(View.VISIBLE);
                holder.binding.tipText.setText(topTip);
            } else {
                holder.binding.tipText.setVisibility(View.GONE);
                holder.binding.actionButton.setVisibility(View.GONE);
            }

            if (currentUserName.equals(dataBean.getUserName())) {
                // The owner sees a two-line share label, the second line rendered smaller in white
                // through the same markup parser.
                holder.binding.actionButton.setText(textFormatter.parse("分享" + textFormatter.wrapSized("#ffffff", DisplayUtils.fontSizeToPx(12), "\n分享得奖励")));
                holder.binding.actionButton.setOnClickListener(v -> {
                    FlutterCommonActivity.start(v.getContext(), 9);
                });
            } else {
                holder.binding.actionButton.setText("复制方案");
                // The clipboard text is built at click time from the captured dataBean and first
                // scheme, not from the views.
                holder.binding.actionButton.setOnClickListener(v -> {
                    ClipboardManager cm = (ClipboardManager) holder.binding.tipText.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    StringBuilder clipboardString = new StringBuilder();
                    StringBuilder betTypeNew = new StringBuilder();
                    // Repeats the title join so the copied header matches the displayed title.
                    int betTypeSizeNew = dataBean.getSchemeList().get(0).getPassType().size();

                    for (int i = 0; i < betTypeSizeNew; i++) {
                        if (i != 0) {
                            betTypeNew.append(" ");
                        }
                        betTypeNew.append(dataBean.getSchemeList().get(0).getPassType().get(i).getPassTypeValue());
                    }
                    clipboardString.append(titlePrefix + "【" + betTypeNew + "】");
                    clipboardString.append("\n");
                    clipboardString.append(dataBean.getSchemeTotalNum() + "注" + dataBean.getBetMultiply() + "倍" + dataBean.getBetAmount() + "元");
                    clipboardString.append("\n选项:\n");
                    // Each play becomes one line: match number, two spaces, then option labels;
                    // "、" is inserted only between options of the same odds entry. For example, a
                    // play "001" with options "[-1]X" and "Y" in one entry gives "001  [-1]X、Y".
                    int playCount = item.getSchemePlayList().size();
                    for (int playIndex = 0; playIndex < playCount; playIndex++) {
                        MagicPlanDetailData.DataBean.SchemeListBean.SchemePlayListBean schemePlayListBeanNew = item.getSchemePlayList().get(playIndex);
                        clipboardString.append(schemePlayListBeanNew.getMatchNo());
                        clipboardString.append("  ");
                        for (int j = 0; j < schemePlayListBeanNew.getSchemeOddsList().size(); j++) {
                            for (int l = 0; l < schemePlayListBeanNew.getSchemeOddsList().get(j).getOddsList().size(); l++) {
                                if (l != 0) {
                                    clipboardString.append("、");
                                }
                                MagicPlanDetailData.DataBean.SchemeListBean.SchemePlayListBean.SchemeOddsListBean.OddsListBean oddsListBean = schemePlayListBeanNew.getSchemeOddsList().get(j).getOddsList().get(l);
                                clipboardString.append(TextUtils.isEmpty(oddsListBean.getRqHandicap()) ? oddsListBean.getGameCodeName() : "[" + oddsListBean.getRqHandicap() + "]" + oddsListBean.getGameCodeName());
                            }
                        }
                        clipboardString.append("\n");
                    }
                    cm.setText(clipboardString.toString());
                    Toast.makeText(holder.binding.tipText.getContext(), "已复制", Toast.LENGTH_SHORT).show();
                });
            }

            binding.hostNameText.setText(textFormatter.parse(textFormatter.wrapSized("#999999", DisplayUtils.fontSizeToPx(12), "[主]") + schemePlayListBean.getHostName()));
            binding.guestNameText.setText(textFormatter.parse(textFormatter.wrapSized("#999999", DisplayUtils.fontSizeToPx(12), "[客]") + schemePlayListBean.getGuestName()));

            // The team area and the analysis button open the same analysis screen for this play's
            // id.
            binding.teamsLayout.setOnClickListener(view -> {
                MatchAnalysisActivity.start(holder.binding.getRoot().getContext(), 1, schemePlayListBean.getPlayId(), 11);
            });
            binding.analysisButton.setOnClickListener(view -> {
                MatchAnalysisActivity.start(holder.binding.getRoot().getContext(), 1, schemePlayListBean.getPlayId(), 11);
            });

            holder.binding.matchContainer.addView(binding.getRoot());
            // The countdown views are reset to the running state before the deadline check,
            // because a recycled holder may still be showing the closed state.
            holder.binding.closedLayout.setVisibility(View.GONE);
            holder.binding.hourText.setVisibility(View.VISIBLE);
            holder.binding.firstColonText.setVisibility(View.VISIBLE);
            holder.binding.minuteText.setVisibility(View.VISIBLE);
            holder.binding.secondColonText.setVisibility(View.VISIBLE);
            holder.binding.secondText.setVisibility(View.VISIBLE);

            // The countdown is computed only when a deadline exists and buyStatus is exactly "0".
            if (!TextUtils.isEmpty(dataBean.getDeadlineTime()) && "0".equals(dataBean.getBuyStatus())) {
                // The server time and the deadline are parsed with the same pattern, so they are
                // compared on one clock rather than the device's.
                long curr = !TextUtils.isEmpty(serverTime) ? DateUtil.parseTime(serverTime, "yyyy-MM-dd HH:mm:ss") : System.currentTimeMillis();
                long end = DateUtil.parseTime(dataBean.getDeadlineTime(), "yyyy-MM-dd HH:mm:ss");
                // The remaining time is clamped at zero. For example, a deadline of 10:00:00 and a
                // current time of 09:58:30 give 90,000 when the parsed values are in milliseconds,
                // like System.currentTimeMillis().
                long diff = (end <= curr) ? 0 : end - curr;
                // Once the deadline has passed, the closed hint is shown and the digits are zeroed
                // and hidden, the same state the payload bind uses for non-positive values.
                if (end <= curr) {
                    holder.binding.closedLayout.setVisibility(View.VISIBLE);
                    holder.binding.closedHintText.setText(closedText);
                    holder.binding.hourText.setText("00");
                    holder.binding.minuteText.setText("00");
                    holder.binding.secondText.setText("00");
                    holder.binding.hourText.setVisibility(View.GONE);
                    holder.binding.firstColonText.setVisibility(View.GONE);
                    holder.binding.minuteText.setVisibility(View.GONE);
                    holder.binding.secondColonText.setVisibility(View.GONE);
                    holder.binding.secondText.setVisibility(View.GONE);
                } else {
                    holder.binding.hourText.setText(DateUtil.formatHours(diff));
                    holder.binding.minuteText.setText(DateUtil.formatMinutes(diff));
                    holder.binding.secondText.setText(DateUtil.formatSeconds(diff));
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A partial bind that updates only the countdown. With no payloads it falls back to a full
     * bind; otherwise only the first payload is read, and if that is not a String nothing is
     * changed.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.size() < 1) {
            onBindViewHolder(holder, position);
        } else {
            if (payloads.get(0) instanceof String) {
                // Unparsable text becomes 0, which shows the closed state.
                long l = NumberParser.parseLongSafe((String) payloads.get(0), 0);

                // Zero or negative remaining time means the deadline has passed.
                if (l <= 0) {
                    holder.binding.closedLayout.setVisibility(View.VISIBLE);
                    holder.binding.closedHintText.setText(closedText);
                    holder.binding.hourText.setText("00");
                    holder.binding.minuteText.setText("00");
                    holder.binding.secondText.setText("00");
                    holder.binding.hourText.setVisibility(View.GONE);
                    holder.binding.firstColonText.setVisibility(View.GONE);
                    holder.binding.minuteText.setVisibility(View.GONE);
                    holder.binding.secondColonText.setVisibility(View.GONE);
                    holder.binding.secondText.setVisibility(View.GONE);
                } else {
                    // A positive value restores every countdown view, since this holder may
                    // earlier have been switched to the closed state.
                    holder.binding.closedHintText.setText(closedText);
                    holder.binding.closedLayout.setVisibility(View.GONE);
                    holder.binding.hourText.setVisibility(View.VISIBLE);
                    holder.binding.minuteText.setVisibility(View.VISIBLE);
                    holder.binding.secondText.setVisibility(View.VISIBLE);
                    holder.binding.firstColonText.setVisibility(View.VISIBLE);
                    holder.binding.secondColonText.setVisibility(View.VISIBLE);
                    holder.binding.hourText.setText(DateUtil.formatHours(l));
                    holder.binding.minuteText.setText(DateUtil.formatMinutes(l));
                    holder.binding.secondText.setText(DateUtil.formatSeconds(l));
                }
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        HeaderMagicPlanDetailBinding binding;

        public ViewHolder(HeaderMagicPlanDetailBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Stored and read during binding, so a change shows only after the affected items are rebound.
     */
    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }

    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }

    public void setClosedText(String closedText) {
        this.closedText = closedText;
    }

    /**
     * Expected in the "yyyy-MM-dd HH:mm:ss" format used by the deadline parse; an empty value
     * makes binding fall back to the device clock.
     */
    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }
}
