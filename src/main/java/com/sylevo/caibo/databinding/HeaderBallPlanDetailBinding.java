/*
 * Holds typed references to the views of the ball plan detail header, plus a second set of public
 * names for many of them. The protected constructor stores each view a subclass passes in, then
 * fills the extra names. Most of these reuse a view already received, so two fields refer to one
 * object and a change made through either shows through both. Nine others are looked up with
 * findViewById on the root. Every field is final, so the constructor is the only place they are
 * set. The lookups therefore happen once, and a view added to the tree later is never picked up.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.sylevo.cp365.customview.BannerCustomView;
import com.valrovo.corelib.customview.RunTextView;
import com.valrovo.expert.customview.FlipTextView;
import com.valrovo.expert.customview.WaterBgView;
import com.sylevo.caibo.R;

/**
 * Abstract, so a subclass supplies the views. Fields from advertImage through waterBg come
 * straight from constructor parameters; the rest are filled inside the constructor from those
 * parameters or from the root.
 */
public abstract class HeaderBallPlanDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView advertImage;
    @NonNull
    public final BannerCustomView advertisingBanner;
    @NonNull
    public final ImageView advertisingImage;
    @NonNull
    public final TextView analyseReasonContent;
    @NonNull
    public final TextView analyseReasonTitle;
    @NonNull
    public final TextView countDownHour;
    @NonNull
    public final TextView countDownMinute;
    @NonNull
    public final TextView countDownMark0;
    @NonNull
    public final TextView countDownMark1;
    @NonNull
    public final TextView countDownSecond;
    /**
     * countDownView is a FrameLayout. The hour, minute and second TextViews and the two mark
     * TextViews are passed separately, so showing or hiding the frame does not change their own
     * fields.
     */
    @NonNull
    public final FrameLayout countDownView;
    @NonNull
    public final TextView danChuanIcon;
    @NonNull
    public final TextView deadHint;
    @NonNull
    public final LinearLayout detailBasketballView;
    @NonNull
    public final LinearLayout detailBettingView;
    @NonNull
    public final LinearLayout detailNineView;
    @NonNull
    public final LinearLayout explainTime;
    @NonNull
    public final TextView explainTitle;
    @NonNull
    public final ImageView explainTitleLeftIcon;
    @NonNull
    public final ImageView explainTitleRightIcon;
    @NonNull
    public final ConstraintLayout explainTopTitle;
    @NonNull
    public final CardView getBuyCard;
    /**
     * Typed FlipTextView rather than TextView. buyerFlipView below refers to this same object.
     */
    @NonNull
    public final FlipTextView getBuyText;
    @NonNull
    public final ConstraintLayout layoutActivity;
    @NonNull
    public final View leftEmpty;
    @NonNull
    public final TextView nineDeadlineTime;
    @NonNull
    public final TextView nineIssueText;
    @NonNull
    public final TextView nineIssueLabel;
    @NonNull
    public final LinearLayout nineLayout;
    @NonNull
    public final RelativeLayout nineTitleLayout;
    @NonNull
    public final ImageView nineTitleVs;
    @NonNull
    public final TextView planContentHint;
    @NonNull
    public final TextView planDetailCcid;
    @NonNull
    public final ConstraintLayout planDiscountLayout;
    @NonNull
    public final RecyclerView planDiscountList;
    @NonNull
    public final CardView planDiscountListCard;
    @NonNull
    public final ImageView planDiscountTitleIcon;
    @NonNull
    public final TextView planEarn;
    @NonNull
    public final TextView planForwardContent;
    @NonNull
    public final RelativeLayout planForwardLayout;
    @NonNull
    public final ImageView planForwardTitleIcon;
    @NonNull
    public final ConstraintLayout planReviewLayout;
    @NonNull
    public final ImageView planReviewArrow;
    @NonNull
    public final ImageView planReviewBg;
    @NonNull
    public final TextView planReviewContent;
    @NonNull
    public final ImageView planReviewTitleIcon;
    @NonNull
    public final ImageView planStatusIcon;
    @NonNull
    public final TextView planStatusText;
    @NonNull
    public final TextView recommendReasonContent;
    @NonNull
    public final RelativeLayout recommendReasonLayout;
    @NonNull
    public final TextView recommendReasonTitle;
    @NonNull
    public final XTabLayout recommendTitleTabs;
    @NonNull
    public final RelativeLayout recommendTitleLayout;
    @NonNull
    public final TextView refuseReasonContent;
    @NonNull
    public final TextView refuseReasonTitle;
    @NonNull
    public final TextView textCountTime;
    /**
     * Typed RunTextView. vipCountdownRunText below holds this same object.
     */
    @NonNull
    public final RunTextView textCountTimeSmall;
    @NonNull
    public final TextView textDes;
    @NonNull
    public final TextView textNext;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final View topLayoutLine;
    /**
     * watermarkView holds this same WaterBgView, so either name reaches one view.
     */
    @NonNull
    public final WaterBgView waterBg;

    // Names that BallPlanDetailActivity reaches views under: the first are the same view as the
    // field they are assigned from; the last ones are views of their own, found by id.

    @NonNull
    public final WaterBgView watermarkView;

    /**
     * Same ConstraintLayout as layoutActivity. vipCountdownText, vipCountdownRunText and
     * vipPlanText likewise share their objects with textCountTime, textCountTimeSmall and textDes.
     */
    @NonNull
    public final ConstraintLayout vipBannerLayout;

    @NonNull
    public final TextView vipCountdownText;

    @NonNull
    public final RunTextView vipCountdownRunText;

    @NonNull
    public final TextView vipPlanText;

    /**
     * denyReasonLabel and denyReasonText are the views also held as refuseReasonTitle and
     * refuseReasonContent.
     */
    @NonNull
    public final TextView denyReasonLabel;

    @NonNull
    public final TextView denyReasonText;

    /**
     * forwardExplainLayout and forwardExplainText are the views also held as planForwardLayout and
     * planForwardContent.
     */
    @NonNull
    public final RelativeLayout forwardExplainLayout;

    @NonNull
    public final TextView forwardExplainText;

    /**
     * recommendExplainLayout, recommendExplainTitle and recommendExplainText share their objects
     * with recommendReasonLayout, recommendReasonTitle and recommendReasonContent.
     */
    @NonNull
    public final RelativeLayout recommendExplainLayout;

    @NonNull
    public final TextView recommendExplainTitle;

    @NonNull
    public final TextView recommendExplainText;

    /**
     * Same XTabLayout as recommendTitleTabs. otherPlanLayout likewise holds the
     * recommendTitleLayout object.
     */
    @NonNull
    public final XTabLayout tabLayout;

    @NonNull
    public final RelativeLayout otherPlanLayout;

    /**
     * Declared ImageView because it takes planReviewTitleIcon. replayContentText is the
     * planReviewContent view.
     */
    @NonNull
    public final ImageView replayTitle;

    @NonNull
    public final TextView replayContentText;

    /**
     * recommendTitleText and dateBeforeText are the views also held as titleText and timeText.
     */
    @NonNull
    public final TextView recommendTitleText;

    @NonNull
    public final TextView dateBeforeText;

    /**
     * closeDateText and issueText share their objects with nineDeadlineTime and nineIssueText.
     */
    @NonNull
    public final TextView closeDateText;

    @NonNull
    public final TextView issueText;

    /**
     * nineInfoLayout is detailNineView, and nineMatchLayout is nineLayout.
     */
    @NonNull
    public final LinearLayout nineInfoLayout;

    @NonNull
    public final LinearLayout nineMatchLayout;

    /**
     * matchListLayout is detailBettingView; it is not detailBasketballView.
     */
    @NonNull
    public final LinearLayout matchListLayout;

    /**
     * buyerFlipLayout is getBuyCard, and buyerFlipView is getBuyText.
     */
    @NonNull
    public final CardView buyerFlipLayout;

    @NonNull
    public final FlipTextView buyerFlipView;

    /**
     * homeScoreView through unpaidLayout take no constructor parameter. Each is filled by a
     * findViewById call on _root when the binding is built.
     */
    @NonNull
    public final TextView homeScoreView;

    @NonNull
    public final TextView awayScoreView;

    @NonNull
    public final TextView scoreDividerView;

    @NonNull
    public final TextView halfHomeScoreView;

    @NonNull
    public final TextView halfAwayScoreView;

    /**
     * Looked up by id like the fields around it. It is a different field from planDiscountList,
     * which is passed in.
     */
    @NonNull
    public final RecyclerView expertPlanRecyclerView;

    @NonNull
    public final LinearLayout matchInfoLayout;

    @NonNull
    public final LinearLayout lotteryInfoLayout;

    @NonNull
    public final LinearLayout unpaidLayout;

    /**
     * Takes only the views that own fields from advertImage to waterBg, in declaration order.
     * Adding a directly passed view means adding a parameter here and a matching argument at the
     * same position in the subclass.
     */
    protected HeaderBallPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView advertImage, BannerCustomView advertisingBanner, ImageView advertisingImage
        , TextView analyseReasonContent, TextView analyseReasonTitle, TextView countDownHour
        , TextView countDownMinute, TextView countDownMark0, TextView countDownMark1
        , TextView countDownSecond, FrameLayout countDownView, TextView danChuanIcon
        , TextView deadHint, LinearLayout detailBasketballView, LinearLayout detailBettingView
        , LinearLayout detailNineView, LinearLayout explainTime, TextView explainTitle
        , ImageView explainTitleLeftIcon, ImageView explainTitleRightIcon
        , ConstraintLayout explainTopTitle, CardView getBuyCard, FlipTextView getBuyText
        , ConstraintLayout layoutActivity, View leftEmpty, TextView nineDeadlineTime
        , TextView nineIssueText, TextView nineIssueLabel, LinearLayout nineLayout
        , RelativeLayout nineTitleLayout, ImageView nineTitleVs, TextView planContentHint
        , TextView planDetailCcid, ConstraintLayout planDiscountLayout, RecyclerView planDiscountList
        , CardView planDiscountListCard, ImageView planDiscountTitleIcon, TextView planEarn
        , TextView planForwardContent, RelativeLayout planForwardLayout, ImageView planForwardTitleIcon
        , ConstraintLayout planReviewLayout, ImageView planReviewArrow, ImageView planReviewBg
        , TextView planReviewContent, ImageView planReviewTitleIcon, ImageView planStatusIcon
        , TextView planStatusText, TextView recommendReasonContent, RelativeLayout recommendReasonLayout
        , TextView recommendReasonTitle, XTabLayout recommendTitleTabs, RelativeLayout recommendTitleLayout
        , TextView refuseReasonContent, TextView refuseReasonTitle, TextView textCountTime
        , RunTextView textCountTimeSmall, TextView textDes, TextView textNext, TextView timeText
        , TextView titleText, RelativeLayout topLayout, View topLayoutLine, WaterBgView waterBg) {
        // Must come first. _root, which the findViewById calls at the end search, is the same view
        // handed to the base class here.
        super(_bindingComponent, _root, _localFieldCount);
        this.advertImage = advertImage;
        this.advertisingBanner = advertisingBanner;
        this.advertisingImage = advertisingImage;
        this.analyseReasonContent = analyseReasonContent;
        this.analyseReasonTitle = analyseReasonTitle;
        this.countDownHour = countDownHour;
        this.countDownMinute = countDownMinute;
        this.countDownMark0 = countDownMark0;
        this.countDownMark1 = countDownMark1;
        this.countDownSecond = countDownSecond;
        this.countDownView = countDownView;
        this.danChuanIcon = danChuanIcon;
        this.deadHint = deadHint;
        this.detailBasketballView = detailBasketballView;
        this.detailBettingView = detailBettingView;
        this.detailNineView = detailNineView;
        this.explainTime = explainTime;
        this.explainTitle = explainTitle;
        this.explainTitleLeftIcon = explainTitleLeftIcon;
        this.explainTitleRightIcon = explainTitleRightIcon;
        this.explainTopTitle = explainTopTitle;
        this.getBuyCard = getBuyCard;
        this.getBuyText = getBuyText;
        this.layoutActivity = layoutActivity;
        this.leftEmpty = leftEmpty;
        this.nineDeadlineTime = nineDeadlineTime;
        this.nineIssueText = nineIssueText;
        this.nineIssueLabel = nineIssueLabel;
        this.nineLayout = nineLayout;
        this.nineTitleLayout = nineTitleLayout;
        this.nineTitleVs = nineTitleVs;
        this.planContentHint = planContentHint;
        this.planDetailCcid = planDetailCcid;
        this.planDiscountLayout = planDiscountLayout;
        this.planDiscountList = planDiscountList;
        this.planDiscountListCard = planDiscountListCard;
        this.planDiscountTitleIcon = planDiscountTitleIcon;
        this.planEarn = planEarn;
        this.planForwardContent = planForwardContent;
        this.planForwardLayout = planForwardLayout;
        this.planForwardTitleIcon = planForwardTitleIcon;
        this.planReviewLayout = planReviewLayout;
        this.planReviewArrow = planReviewArrow;
        this.planReviewBg = planReviewBg;
        this.planReviewContent = planReviewContent;
        this.planReviewTitleIcon = planReviewTitleIcon;
        this.planStatusIcon = planStatusIcon;
        this.planStatusText = planStatusText;
        this.recommendReasonContent = recommendReasonContent;
        this.recommendReasonLayout = recommendReasonLayout;
        this.recommendReasonTitle = recommendReasonTitle;
        this.recommendTitleTabs = recommendTitleTabs;
        this.recommendTitleLayout = recommendTitleLayout;
        this.refuseReasonContent = refuseReasonContent;
        this.refuseReasonTitle = refuseReasonTitle;
        this.textCountTime = textCountTime;
        this.textCountTimeSmall = textCountTimeSmall;
        this.textDes = textDes;
        this.textNext = textNext;
        this.timeText = timeText;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.topLayoutLine = topLayoutLine;
        this.waterBg = waterBg;
        // Each alias is assigned from the constructor parameter, so it refers to the same object
        // as the field set from that parameter above. For example, watermarkView and waterBg both
        // hold the view the subclass passed last.
        this.watermarkView = waterBg;
        this.vipBannerLayout = layoutActivity;
        this.vipCountdownText = textCountTime;
        this.vipCountdownRunText = textCountTimeSmall;
        this.vipPlanText = textDes;
        this.denyReasonLabel = refuseReasonTitle;
        this.denyReasonText = refuseReasonContent;
        this.forwardExplainLayout = planForwardLayout;
        this.forwardExplainText = planForwardContent;
        this.recommendExplainLayout = recommendReasonLayout;
        this.recommendExplainTitle = recommendReasonTitle;
        this.recommendExplainText = recommendReasonContent;
        this.tabLayout = recommendTitleTabs;
        this.otherPlanLayout = recommendTitleLayout;
        this.replayTitle = planReviewTitleIcon;
        this.replayContentText = planReviewContent;
        this.recommendTitleText = titleText;
        this.dateBeforeText = timeText;
        this.closeDateText = nineDeadlineTime;
        this.issueText = nineIssueText;
        this.nineInfoLayout = detailNineView;
        this.nineMatchLayout = nineLayout;
        this.matchListLayout = detailBettingView;
        this.buyerFlipLayout = getBuyCard;
        this.buyerFlipView = getBuyText;
        // findViewById checks _root and then its descendants in child order, and returns the first
        // view it meets with the id. It returns null when no view under _root carries the id. The
        // generic result is cast to the field's type, here TextView, so a matching view of another
        // class throws ClassCastException.
        this.homeScoreView = _root.findViewById(R.id.home_score_view);
        this.awayScoreView = _root.findViewById(R.id.away_score_view);
        this.scoreDividerView = _root.findViewById(R.id.score_divider_view);
        this.halfHomeScoreView = _root.findViewById(R.id.half_home_score_view);
        this.halfAwayScoreView = _root.findViewById(R.id.half_away_score_view);
        // The result is cast to RecyclerView; no adapter or layout manager is set here.
        this.expertPlanRecyclerView = _root.findViewById(R.id.expert_plan_recycler_view);
        this.matchInfoLayout = _root.findViewById(R.id.match_info_layout);
        this.lotteryInfoLayout = _root.findViewById(R.id.lottery_info_layout);
        // Last lookup. After it, every final field declared in this class has been assigned, which
        // Java requires before the constructor ends.
        this.unpaidLayout = _root.findViewById(R.id.unpaid_layout);
    }
}
