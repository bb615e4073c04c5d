package com.sylevo.cp365.ui.activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.databinding.HeaderBallPlanDetailBinding;
import com.sylevo.caibo.databinding.ItemAppraiseCommentBinding;
import com.sylevo.cp365.caibodata.AppraiseCommentData;
import com.valrovo.corelib.http.bean.PlanDetailData;
import com.valrovo.expert.data.AdData;
import com.valrovo.expert.databinding.ActivityBallPlanDetailBinding;

import app.util.ImageUtils;

import app.util2.DisplayUtils;
import app.util2.SettingsPrefs;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import image.ImageLoader;

import app.common.text.StyledTextParser;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.AdFilterEvent;

import app.common.ExpertHelper;
import bus.BuyPlanEvent;
import bus.ActivityFinishEvent;

public class BallPlanDetailActivity extends BaseStaticsActivity implements View.OnClickListener{
    private PlanDetailData.DataBean planData;

    private boolean adsVisible = false;

    private String lotteryName = "";
    private HeaderBallPlanDetailBinding headerBinding;
    private ActivityBallPlanDetailBinding binding;

    private boolean followed = false;
    private boolean followPending;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BuyPlanEvent event) {
        // Events for other experts are ignored. getExpertMap() must not be null once planData is
        // set.
        if (planData != null && planData.getExpertMap().getExpertsNickName().equals(event.getNickName()) ) {
            // Type 1 marks the expert as followed and any other type as unfollowed; followPending
            // is cleared either way.
            if (1 == event.getType()) {
                followed = true;
                binding.followIcon.setImageResource(com.valrovo.expert.R.drawable.icon_expert_follow_off);
                binding.followTip.setVisibility(View.GONE);
                followPending = false;
            } else {
                followed = false;
                binding.followIcon.setImageResource(com.valrovo.expert.R.drawable.icon_expert_follow_on);
                binding.followTip.setVisibility(View.VISIBLE);
                followPending = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityFinishEvent event) {
        // This skips a second finish() when the activity is already finishing.
        if (!this.isFinishing()) {
            finish();
        }
    }

    private String couponCode2 = "";

    private int currentTab2 = 0;

    public List<AdData.AdBean> adList = new ArrayList<>();

    /**
     * No thread mode is given, so EventBus calls this on the posting thread; it updates the
     * banner, so it must be posted from the main thread.
     */
    @Subscribe
    public void onEvent(AdFilterEvent sn) {
        // Entries are removed through the iterator, because removing from the list mid-loop would
        // throw ConcurrentModificationException.
        Iterator<AdData.AdBean> iterator = adList.iterator();
        while (iterator.hasNext()) {
            AdData.AdBean ad = iterator.next();
            if ("1".equals(ad.getChuanShJAdvers())) {
                iterator.remove();
            }
        }
        headerBinding.adBanner.setAdList(adList);
    }

    /**
     * Binds comment rows. mode decides whether tapping a row opens the plan it refers to.
     */
    public static class CommentAdapter extends RecyclerView.Adapter {

        private ArrayList<AppraiseCommentData.DataBean> comments;
        private int mode = 0;
        private StyledTextParser textFormatter;

        public void setMode(int mode) {
            this.mode = mode;
        }

        public static class Holder extends RecyclerView.ViewHolder {
            ItemAppraiseCommentBinding binding;

            public Holder(ItemAppraiseCommentBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        public CommentAdapter(ArrayList<AppraiseCommentData.DataBean> comments) {
            this.comments = comments;
            textFormatter = new StyledTextParser();
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the adapter can be built before any data
            // arrives.
            return comments == null ? 0 : comments.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppraiseCommentData.DataBean bean = comments.get(position);
            Holder holder1 = (Holder) holder;
            Context context = holder1.binding.userAvatar.getContext();

            ImageUtils.loadImage(context, bean.getMID_IMAGE(),holder1.binding.userAvatar, com.valrovo.expert.R.drawable.user_img_bg, com.valrovo.expert.R.drawable.user_img_bg);
            // Only the signed-in user's own comment takes the headwear from prefs. The bean itself
            // is changed, so later binds keep it.
            if (CaiboApp.getInstance().getNickName().equals(bean.getNICK_NAME())) {
                bean.setHeadwearUrl(SettingsPrefs.getString(CaiboApp.getInstance().getApplicationContext(), "key_head_wear", ""));
            }
            // Both branches set the size because a recycled avatar keeps its last params. With
            // headwear the avatar shrinks from 30dp to 25dp.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder1.binding.userAvatar.getLayoutParams();
            if (!TextUtils.isEmpty(bean.getHeadwearUrl())) {
                holder1.binding.headwear.setVisibility(View.VISIBLE);
                ImageLoader.load(holder1.binding.headwear.getContext(), bean.getHeadwearUrl(),holder1.binding.headwear, -1,-1);
                layoutParams.width = DisplayUtils.dpToPx(25);
                layoutParams.height = DisplayUtils.dpToPx(25);
            } else {
                holder1.binding.headwear.setVisibility(View.GONE);
                layoutParams.width = DisplayUtils.dpToPx(30);
                layoutParams.height = DisplayUtils.dpToPx(30);
            }
            holder1.binding.userAvatar.setLayoutParams(layoutParams);

            holder1.binding.nickName.setText(bean.getNICK_NAME());
            if (!TextUtils.isEmpty(bean.getCREATE_TIME())) {
                holder1.binding.createTime.setText(bean.getCREATE_TIME());
                holder1.binding.createTime.setVisibility(View.VISIBLE);
            } else {
                holder1.binding.createTime.setVisibility(View.GONE);
            }
            holder1.binding.label.setText(bean.getLABEL());
            if (!TextUtils.isEmpty(bean.getCONTENT())) {
                holder1.binding.content.setVisibility(View.VISIBLE);
                holder1.binding.content.setText(bean.getCONTENT());
            } else {
                holder1.binding.content.setVisibility(View.GONE);
                // The text is still set when empty so a recycled row does not keep the previous
                // comment.
                holder1.binding.content.setText(bean.getCONTENT());
            }
            // Holders are recycled, so old stars are cleared first; without this each rebind would
            // add to the stars already shown.
            holder1.binding.starLayout.removeAllViews();
            addStarIcons(holder1.binding.starLayout, bean.getSTAR());

            // The last row keeps the divider's space but hides it, since INVISIBLE still takes up
            // layout room where GONE would not.
            if (position == getItemCount() - 1) {
                holder1.binding.divider.setVisibility(View.INVISIBLE);
            } else {
                holder1.binding.divider.setVisibility(View.VISIBLE);
            }
            // The listener reads adapter.mode when clicked, not when bound, so a later setMode
            // applies to rows already on screen.
            CommentAdapter adapter = this;
            holder1.binding.itemLayout.setOnClickListener(view -> {
                // Only mode 1 rows open a detail page: code 001 opens the ball plan and 002 the
                // number plan; any other code does nothing.
                if (1 == adapter.mode) {
                    CaiboApp.getInstance().trackEvent("ball_betting_detail_comment_detail");
                    if ("001".equals(bean.getEXPERTS_CLASS_CODE())) {
                        ExpertHelper.openBallPlanDetail(holder1.binding.itemLayout.getContext(), bean.getER_AGINT_ORDER_ID(), bean.getLOTTERY_CLASS_CODE());
                    } else if ("002".equals(bean.getEXPERTS_CLASS_CODE())) {
                        ExpertHelper.openNumberPlanDetail(holder1.binding.itemLayout.getContext(), bean.getER_AGINT_ORDER_ID(), bean.getLOTTERY_CLASS_CODE());
                    }
                }
            });
            if (!TextUtils.isEmpty(bean.getREPLY_SMG())) {
                holder1.binding.replyLayout.setVisibility(View.VISIBLE);
                holder1.binding.replyText.setText(this.textFormatter.parse(
                        this.textFormatter.wrapSized("#F13C1B", DisplayUtils.spToPx(15), "作者回复:") +
                                this.textFormatter.wrapSized("#333333", DisplayUtils.spToPx(15), bean.getREPLY_SMG())));
            } else {
                holder1.binding.replyLayout.setVisibility(View.GONE);
            }
            List<AppraiseCommentData.DataRecBean> recommendList = bean.getRecommendList();
            // recommendList must not be null; an empty list hides the whole recommend block.
            if (recommendList.size() > 0) {
                holder1.binding.recommendLayout.setVisibility(View.VISIBLE);
                AppraiseCommentData.DataRecBean recInfo = recommendList.get(0);

                // Issue-based lotteries show close time and issue instead of match info
                if ("205".equals(recInfo.getLottery_class_code()) || ExpertHelper.isNumberLottery(recInfo.getLottery_class_code())) {
                    holder1.binding.matchLayout.setVisibility(View.GONE);
                    holder1.binding.issueLayout.setVisibility(View.VISIBLE);
                    holder1.binding.closeTime.setText("截止时间" + recInfo.getClose_time());
                    holder1.binding.issueLotteryName.setText(recInfo.getLottery_class_code_name());
                    holder1.binding.issueNumber.setText(recInfo.getEr_issue() + "期");
                } else {
                    holder1.binding.matchLayout.setVisibility(View.VISIBLE);
                    holder1.binding.issueLayout.setVisibility(View.GONE);
                    if ("201".equals(recInfo.getLottery_class_code())) {
                        // Lottery code 201 shows a second match, so its recommendList must hold at
                        // least two entries; get(1) throws otherwise.
                        AppraiseCommentData.DataRecBean recInfo2 = recommendList.get(1);
                        holder1.binding.secondMatchLayout.setVisibility(View.VISIBLE);
                        holder1.binding.secondHomeName.setText(recInfo2.getHome_name());
                        holder1.binding.secondAwayName.setText(recInfo2.getAway_name());
                        holder1.binding.secondLotteryName.setText(recInfo2.getLottery_class_code_name());
                        holder1.binding.secondMatchInfo.setText(recInfo2.getLeague_name() + " " + recInfo2.getMatch_time());
                    } else {
                        holder1.binding.secondMatchLayout.setVisibility(View.GONE);
                    }
                    holder1.binding.matchInfo.setText(recInfo.getLeague_name() + " " + recInfo.getMatch_time());
                    if ("210".equals(recInfo.getLottery_class_code()) || "204".equals(recInfo.getLottery_class_code())) {
                        holder1.binding.lotteryName.setText(recInfo.getLottery_class_code_name());
                        // For codes 210 and 204 the views swap roles: awayName shows the home team
                        // tagged (主) and homeName shows the away team tagged (客).
                        holder1.binding.awayName.setText(this.textFormatter.parse(
                                this.textFormatter.wrapSized("#666666", DisplayUtils.spToPx(13), recInfo.getHome_name()) +
                                this.textFormatter.wrapSized("#999999", DisplayUtils.spToPx(11), "(主)")));
                        holder1.binding.homeName.setText(this.textFormatter.parse(
                                this.textFormatter.wrapSized("#666666", DisplayUtils.spToPx(13), recInfo.getAway_name()) +
                                this.textFormatter.wrapSized("#999999", DisplayUtils.spToPx(11), "(客)")));
                    } else {
                        holder1.binding.lotteryName.setText(recInfo.getLottery_class_code_name());
                        holder1.binding.homeName.setText(recInfo.getHome_name());
                        holder1.binding.awayName.setText(recInfo.getAway_name());
                    }
                }
            } else {
                holder1.binding.recommendLayout.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemAppraiseCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        /**
         * Adds one star view per point, so a star value of zero or below adds none.
         */
        private void addStarIcons(LinearLayout starLayout, int star) {
            for (int i = 0; i < star; ++i) {
                ImageView imageView = new ImageView(starLayout.getContext());
                imageView.setImageResource(com.sylevo.caibo.R.drawable.app_comment_item_star);
                starLayout.addView(imageView);
            }
        }
    }
}
