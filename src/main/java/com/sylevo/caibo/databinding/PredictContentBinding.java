/*
 * Holds a final, typed reference to each view of a prediction layout, so callers reach views
 * through fields instead of by id lookups. The abstract class only stores views.
 * PredictContentBindingImpl finds them in the inflated tree and passes them to the protected
 * constructor. That constructor hands the binding component, root and tracked-field count to
 * ViewDataBinding, then copies each view argument into its field. No field is reassigned after
 * construction, so one instance stays tied to one inflated view tree.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.sylevo.cp365.customview.PredictItemTextView;

/**
 * Being abstract, it is created only through a subclass such as PredictContentBindingImpl, which
 * decides which view object goes into each field.
 */
public abstract class PredictContentBinding extends ViewDataBinding {

    /**
     * asiaTitle is filled from slot 60 of the Impl's binding array, the slot registered for
     * R.id.asia_title. That id is the only link between this field and the layout, so renaming the
     * id in the layout without updating the Impl's table breaks the wiring.
     */
    @NonNull
    public final TextView asiaTitle;
    /**
     * The basket* fields form three parallel groups: BigSmallBall, LetWinLose and WinLose. Each
     * group has a RelativeLayout container (named Ll or Rl), a Top row, an Item row,
     * PredictItemTextView entries and a Result ImageView. The same pattern repeats without the
     * basket prefix further down.
     */
    @NonNull
    public final LinearLayout basketBigSmallBallItem;
    @NonNull
    public final RelativeLayout basketBigSmallBallLl;
    @NonNull
    public final ImageView basketBigSmallBallResult;
    @NonNull
    public final LinearLayout basketBigSmallBallTop;
    /**
     * basketHighPitv and basketLowPitv are the two PredictItemTextView entries of the basket
     * BigSmallBall group. In the Impl they take slots 94 and 95, right after the group's item row
     * at 93 and before its result image at 96.
     */
    @NonNull
    public final PredictItemTextView basketHighPitv;
    @NonNull
    public final LinearLayout basketLetWinLoseItem;
    @NonNull
    public final LinearLayout basketLetWinLoseLl;
    @NonNull
    public final PredictItemTextView basketLetWinLoseLose;
    /**
     * In the Impl, this group's PayLl slot (81) comes before its Ll slot (82), following the order
     * the ids are registered rather than the field order here.
     */
    @NonNull
    public final LinearLayout basketLetWinLosePayLl;
    @NonNull
    public final TextView basketLetWinLoseRecommend2Tv;
    @NonNull
    public final ImageView basketLetWinLoseResult;
    @NonNull
    public final RelativeLayout basketLetWinLoseRl;
    @NonNull
    public final LinearLayout basketLetWinLoseTop;
    @NonNull
    public final PredictItemTextView basketLetWinLoseWin;
    /**
     * basketLetWinTitle and basketWinTitle (slots 80 and 70) are the TextView titles of the two
     * basket win/lose groups. Each is registered right after its group's Top row.
     */
    @NonNull
    public final TextView basketLetWinTitle;
    @NonNull
    public final PredictItemTextView basketLowPitv;
    @NonNull
    public final LinearLayout basketPayHighlowLl;
    @NonNull
    public final TextView basketRecommend2Tv;
    @NonNull
    public final LinearLayout basketShowHighlowLl;
    @NonNull
    public final LinearLayout basketWinLoseItem;
    @NonNull
    public final LinearLayout basketWinLoseLl;
    @NonNull
    public final PredictItemTextView basketWinLoseLose;
    @NonNull
    public final LinearLayout basketWinLosePayLl;
    @NonNull
    public final TextView basketWinLoseRecommend2Tv;
    @NonNull
    public final ImageView basketWinLoseResult;
    @NonNull
    public final RelativeLayout basketWinLoseRl;
    @NonNull
    public final LinearLayout basketWinLoseTop;
    @NonNull
    public final PredictItemTextView basketWinLoseWin;
    @NonNull
    public final TextView basketWinTitle;
    @NonNull
    public final LinearLayout bigSmallBallItem;
    @NonNull
    public final RelativeLayout bigSmallBallLl;
    @NonNull
    public final ImageView bigSmallBallResult;
    @NonNull
    public final LinearLayout bigSmallBallTop;
    /**
     * Typed as plain View, so any view class carrying R.id.bottom_space_v passes the Impl's cast.
     * It takes the last registered slot, 97.
     */
    @NonNull
    public final View bottomSpaceV;
    /**
     * winPitv, tiePitv and defeatPitv (slots 18, 19, 20) are the three entries of the winDefault
     * group. letWinPitv, letTiePitv and letDefeatPitv (54, 55, 56) mirror them in the
     * letWinDefault group.
     */
    @NonNull
    public final PredictItemTextView defeatPitv;
    @NonNull
    public final LinearLayout detailLl;
    @NonNull
    public final TextView detailTv;
    /**
     * zeroBallPitv through sevenPlusBallsPitv are eight PredictItemTextView entries registered in
     * two runs. Slots 37 to 40 follow totalScoreItem (36), and slots 42 to 45 follow
     * totalScoreItem1 (41).
     */
    @NonNull
    public final PredictItemTextView fiveBallsPitv;
    @NonNull
    public final PredictItemTextView fourBallsPitv;
    @NonNull
    public final PredictItemTextView highPitv;
    @NonNull
    public final PredictItemTextView letDefeatPitv;
    @NonNull
    public final LinearLayout letPayOutcomeLl;
    /**
     * letRecommendTv (slot 52) sits between letShowOutcomeLl (51) and letWinDefaultItem (53) in
     * the Impl's table, mirroring recommendTv in the winDefault group.
     */
    @NonNull
    public final TextView letRecommendTv;
    @NonNull
    public final LinearLayout letShowOutcomeLl;
    @NonNull
    public final PredictItemTextView letTiePitv;
    @NonNull
    public final LinearLayout letWinDefaultItem;
    @NonNull
    public final RelativeLayout letWinDefaultLl;
    @NonNull
    public final ImageView letWinDefaultResult;
    @NonNull
    public final LinearLayout letWinDefaultTop;
    @NonNull
    public final LinearLayout letWinLoseItem;
    @NonNull
    public final LinearLayout letWinLoseLl;
    @NonNull
    public final PredictItemTextView letWinLoseLose;
    @NonNull
    public final LinearLayout letWinLosePayLl;
    @NonNull
    public final TextView letWinLoseRecommend2Tv;
    @NonNull
    public final ImageView letWinLoseResult;
    @NonNull
    public final RelativeLayout letWinLoseRl;
    @NonNull
    public final LinearLayout letWinLoseTop;
    @NonNull
    public final PredictItemTextView letWinLoseWin;
    @NonNull
    public final PredictItemTextView letWinPitv;
    @NonNull
    public final TextView letWinTitle;
    @NonNull
    public final PredictItemTextView lowPitv;
    @NonNull
    public final PredictItemTextView oneBallPitv;
    /**
     * The Impl casts slot 1 to LinearLayout, so the view carrying R.id.parent_predict_cl must be a
     * LinearLayout or construction fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout parentPredictCl;
    @NonNull
    public final LinearLayout payHighlowLl;
    @NonNull
    public final LinearLayout payOutcomeLl;
    @NonNull
    public final LinearLayout payTotalLl;
    /**
     * The only field taken from slot 0, the one slot with no entry in the Impl's id table. The
     * Impl clears this view's tag right before calling setRootTag(root).
     */
    @NonNull
    public final NestedScrollView rootScrollView;
    /**
     * recommendTv, recommend2Tv and recommend3Tv (slots 16, 26, 35) are each registered right
     * after the show container of the winDefault, bigSmallBall and totalScore groups respectively.
     */
    @NonNull
    public final TextView recommend2Tv;
    @NonNull
    public final TextView recommend3Tv;
    @NonNull
    public final TextView recommendTv;
    @NonNull
    public final PredictItemTextView sevenPlusBallsPitv;
    /**
     * showContent1Tv, showItem2Tv, showContent2Tv, showItem3Tv and showContent3Tv alternate in
     * slots 7 through 11, directly after showContentCl at 6.
     */
    @NonNull
    public final TextView showContent1Tv;
    @NonNull
    public final TextView showContent2Tv;
    @NonNull
    public final TextView showContent3Tv;
    @NonNull
    public final LinearLayout showContentCl;
    @NonNull
    public final TextView showContentTv;
    @NonNull
    public final LinearLayout showHighlowLl;
    @NonNull
    public final TextView showItem2Tv;
    @NonNull
    public final TextView showItem3Tv;
    @NonNull
    public final LinearLayout showOutcomeLl;
    @NonNull
    public final LinearLayout showTotalLl;
    @NonNull
    public final PredictItemTextView sixBallsPitv;
    @NonNull
    public final PredictItemTextView threeBallsPitv;
    @NonNull
    public final PredictItemTextView tiePitv;
    @NonNull
    public final LinearLayout topLn;
    @NonNull
    public final LinearLayout totalScoreItem;
    @NonNull
    public final LinearLayout totalScoreItem1;
    /**
     * totalScoreLl (slot 31) is a RelativeLayout like the other group containers, and
     * totalScoreResult at 46 is the last slot of that group's run.
     */
    @NonNull
    public final RelativeLayout totalScoreLl;
    @NonNull
    public final ImageView totalScoreResult;
    @NonNull
    public final LinearLayout totalScoreTop;
    @NonNull
    public final PredictItemTextView twoBallsPitv;
    @NonNull
    public final LinearLayout winDefaultItem;
    @NonNull
    public final RelativeLayout winDefaultLl;
    @NonNull
    public final ImageView winDefaultResult;
    @NonNull
    public final LinearLayout winDefaultTop;
    @NonNull
    public final PredictItemTextView winPitv;
    @NonNull
    public final PredictItemTextView zeroBallPitv;

    /**
     * Arguments are positional, and many share a type such as LinearLayout or PredictItemTextView.
     * The Impl's super call must therefore list them in exactly this order; swapping two of the
     * same type still compiles but wires each field to the other's view.
     */
    protected PredictContentBinding(Object bindingComponent, View root, int localFieldCount, TextView asiaTitle, LinearLayout basketBigSmallBallItem, RelativeLayout basketBigSmallBallLl, ImageView basketBigSmallBallResult, LinearLayout basketBigSmallBallTop, PredictItemTextView basketHighPitv, LinearLayout basketLetWinLoseItem, LinearLayout basketLetWinLoseLl, PredictItemTextView basketLetWinLoseLose, LinearLayout basketLetWinLosePayLl, TextView basketLetWinLoseRecommend2Tv, ImageView basketLetWinLoseResult, RelativeLayout basketLetWinLoseRl, LinearLayout basketLetWinLoseTop, PredictItemTextView basketLetWinLoseWin, TextView basketLetWinTitle, PredictItemTextView basketLowPitv, LinearLayout basketPayHighlowLl, TextView basketRecommend2Tv, LinearLayout basketShowHighlowLl, LinearLayout basketWinLoseItem, LinearLayout basketWinLoseLl, PredictItemTextView basketWinLoseLose, LinearLayout basketWinLosePayLl, TextView basketWinLoseRecommend2Tv, ImageView basketWinLoseResult, RelativeLayout basketWinLoseRl, LinearLayout basketWinLoseTop, PredictItemTextView basketWinLoseWin, TextView basketWinTitle, LinearLayout bigSmallBallItem, RelativeLayout bigSmallBallLl, ImageView bigSmallBallResult, LinearLayout bigSmallBallTop, View bottomSpaceV, PredictItemTextView defeatPitv, LinearLayout detailLl, TextView detailTv, PredictItemTextView fiveBallsPitv, PredictItemTextView fourBallsPitv, PredictItemTextView highPitv, PredictItemTextView letDefeatPitv, LinearLayout letPayOutcomeLl, TextView letRecommendTv, LinearLayout letShowOutcomeLl, PredictItemTextView letTiePitv, LinearLayout letWinDefaultItem, RelativeLayout letWinDefaultLl, ImageView letWinDefaultResult, LinearLayout letWinDefaultTop, LinearLayout letWinLoseItem, LinearLayout letWinLoseLl, PredictItemTextView letWinLoseLose, LinearLayout letWinLosePayLl, TextView letWinLoseRecommend2Tv, ImageView letWinLoseResult, RelativeLayout letWinLoseRl, LinearLayout letWinLoseTop, PredictItemTextView letWinLoseWin, PredictItemTextView letWinPitv, TextView letWinTitle, PredictItemTextView lowPitv, PredictItemTextView oneBallPitv, LinearLayout parentPredictCl, LinearLayout payHighlowLl, LinearLayout payOutcomeLl, LinearLayout payTotalLl, NestedScrollView rootScrollView, TextView recommend2Tv, TextView recommend3Tv, TextView recommendTv, PredictItemTextView sevenPlusBallsPitv, TextView showContent1Tv, TextView showContent2Tv, TextView showContent3Tv, LinearLayout showContentCl, TextView showContentTv, LinearLayout showHighlowLl, TextView showItem2Tv, TextView showItem3Tv, LinearLayout showOutcomeLl, LinearLayout showTotalLl, PredictItemTextView sixBallsPitv, PredictItemTextView threeBallsPitv, PredictItemTextView tiePitv, LinearLayout topLn, LinearLayout totalScoreItem, LinearLayout totalScoreItem1, RelativeLayout totalScoreLl, ImageView totalScoreResult, LinearLayout totalScoreTop, PredictItemTextView twoBallsPitv, LinearLayout winDefaultItem, RelativeLayout winDefaultLl, ImageView winDefaultResult, LinearLayout winDefaultTop, PredictItemTextView winPitv, PredictItemTextView zeroBallPitv) {
        // localFieldCount tells ViewDataBinding how many observable fields to track. The Impl
        // passes 0, which matches its onFieldChange always returning false.
        super(bindingComponent, root, localFieldCount);
        // No argument is null-checked here. The @NonNull on each field holds only if the caller
        // supplies a view for every parameter.
        this.asiaTitle = asiaTitle;
        this.basketBigSmallBallItem = basketBigSmallBallItem;
        this.basketBigSmallBallLl = basketBigSmallBallLl;
        this.basketBigSmallBallResult = basketBigSmallBallResult;
        this.basketBigSmallBallTop = basketBigSmallBallTop;
        this.basketHighPitv = basketHighPitv;
        this.basketLetWinLoseItem = basketLetWinLoseItem;
        this.basketLetWinLoseLl = basketLetWinLoseLl;
        this.basketLetWinLoseLose = basketLetWinLoseLose;
        this.basketLetWinLosePayLl = basketLetWinLosePayLl;
        this.basketLetWinLoseRecommend2Tv = basketLetWinLoseRecommend2Tv;
        this.basketLetWinLoseResult = basketLetWinLoseResult;
        this.basketLetWinLoseRl = basketLetWinLoseRl;
        this.basketLetWinLoseTop = basketLetWinLoseTop;
        this.basketLetWinLoseWin = basketLetWinLoseWin;
        this.basketLetWinTitle = basketLetWinTitle;
        this.basketLowPitv = basketLowPitv;
        this.basketPayHighlowLl = basketPayHighlowLl;
        this.basketRecommend2Tv = basketRecommend2Tv;
        this.basketShowHighlowLl = basketShowHighlowLl;
        this.basketWinLoseItem = basketWinLoseItem;
        this.basketWinLoseLl = basketWinLoseLl;
        this.basketWinLoseLose = basketWinLoseLose;
        this.basketWinLosePayLl = basketWinLosePayLl;
        this.basketWinLoseRecommend2Tv = basketWinLoseRecommend2Tv;
        this.basketWinLoseResult = basketWinLoseResult;
        this.basketWinLoseRl = basketWinLoseRl;
        this.basketWinLoseTop = basketWinLoseTop;
        this.basketWinLoseWin = basketWinLoseWin;
        this.basketWinTitle = basketWinTitle;
        this.bigSmallBallItem = bigSmallBallItem;
        this.bigSmallBallLl = bigSmallBallLl;
        this.bigSmallBallResult = bigSmallBallResult;
        this.bigSmallBallTop = bigSmallBallTop;
        this.bottomSpaceV = bottomSpaceV;
        this.defeatPitv = defeatPitv;
        this.detailLl = detailLl;
        this.detailTv = detailTv;
        this.fiveBallsPitv = fiveBallsPitv;
        this.fourBallsPitv = fourBallsPitv;
        this.highPitv = highPitv;
        this.letDefeatPitv = letDefeatPitv;
        this.letPayOutcomeLl = letPayOutcomeLl;
        this.letRecommendTv = letRecommendTv;
        this.letShowOutcomeLl = letShowOutcomeLl;
        this.letTiePitv = letTiePitv;
        this.letWinDefaultItem = letWinDefaultItem;
        this.letWinDefaultLl = letWinDefaultLl;
        this.letWinDefaultResult = letWinDefaultResult;
        this.letWinDefaultTop = letWinDefaultTop;
        this.letWinLoseItem = letWinLoseItem;
        this.letWinLoseLl = letWinLoseLl;
        this.letWinLoseLose = letWinLoseLose;
        this.letWinLosePayLl = letWinLosePayLl;
        this.letWinLoseRecommend2Tv = letWinLoseRecommend2Tv;
        this.letWinLoseResult = letWinLoseResult;
        this.letWinLoseRl = letWinLoseRl;
        this.letWinLoseTop = letWinLoseTop;
        this.letWinLoseWin = letWinLoseWin;
        this.letWinPitv = letWinPitv;
        this.letWinTitle = letWinTitle;
        this.lowPitv = lowPitv;
        this.oneBallPitv = oneBallPitv;
        this.parentPredictCl = parentPredictCl;
        this.payHighlowLl = payHighlowLl;
        this.payOutcomeLl = payOutcomeLl;
        this.payTotalLl = payTotalLl;
        this.rootScrollView = rootScrollView;
        this.recommend2Tv = recommend2Tv;
        this.recommend3Tv = recommend3Tv;
        this.recommendTv = recommendTv;
        this.sevenPlusBallsPitv = sevenPlusBallsPitv;
        this.showContent1Tv = showContent1Tv;
        this.showContent2Tv = showContent2Tv;
        this.showContent3Tv = showContent3Tv;
        this.showContentCl = showContentCl;
        this.showContentTv = showContentTv;
        this.showHighlowLl = showHighlowLl;
        this.showItem2Tv = showItem2Tv;
        this.showItem3Tv = showItem3Tv;
        this.showOutcomeLl = showOutcomeLl;
        this.showTotalLl = showTotalLl;
        this.sixBallsPitv = sixBallsPitv;
        this.threeBallsPitv = threeBallsPitv;
        this.tiePitv = tiePitv;
        this.topLn = topLn;
        this.totalScoreItem = totalScoreItem;
        this.totalScoreItem1 = totalScoreItem1;
        this.totalScoreLl = totalScoreLl;
        this.totalScoreResult = totalScoreResult;
        this.totalScoreTop = totalScoreTop;
        this.twoBallsPitv = twoBallsPitv;
        this.winDefaultItem = winDefaultItem;
        this.winDefaultLl = winDefaultLl;
        this.winDefaultResult = winDefaultResult;
        this.winDefaultTop = winDefaultTop;
        this.winPitv = winPitv;
        // Once this returns, the subclass runs its own setup on top of these fields: clearing the
        // root view's tag, setting the root tag and calling invalidateAll.
        this.zeroBallPitv = zeroBallPitv;
    }
}
