/*
 * Holds typed references to the views of the betting-on-sale header, so callers read a field
 * instead of searching the view tree. A subclass finds each view and passes it to the protected
 * constructor in a fixed parameter order. The constructor stores each one unchanged in a final
 * field with the matching name. The class declares no data variables. Apart from these view
 * references, any state lives in the ViewDataBinding base class, whose constructor runs before any
 * field is assigned.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so only a subclass that knows how to locate each view in the inflated tree can build
 * it. The fields are final, so each is set exactly once, in the constructor, and never reassigned
 * afterwards.
 */
public abstract class HeaderBallBettingOnsaleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView allianceExpertsList;
    @NonNull
    public final ImageView buttonHistoryHint;
    @NonNull
    public final ImageView buttonHistoryTable;
    @NonNull
    public final RadioButton clashOfHistory10Count;
    @NonNull
    public final RadioButton clashOfHistory20Count;
    @NonNull
    public final RadioGroup clashOfHistoryGroupCount;
    /**
     * Declared as a plain View, so only View methods are available without a cast. The same holds
     * for commentTopLine, planReviewLine, rankLine, topLine, topLine2 and topTopLine.
     */
    @NonNull
    public final View commentLine;
    @NonNull
    public final RecyclerView commentRecyclerView;
    @NonNull
    public final RelativeLayout commentTitleLayout;
    @NonNull
    public final View commentTopLine;
    @NonNull
    public final TextView commentAllTitle;
    @NonNull
    public final TextView commentTitle;
    @NonNull
    public final RelativeLayout expertMasterLayout;
    @NonNull
    public final RelativeLayout expertRank;
    @NonNull
    public final RelativeLayout goMatchDistribute;
    /**
     * Root of the bound tree. The subclass passes the object at binding slot 0 here. It is typed
     * LinearLayout, so a layout whose root is another class fails at the subclass's cast.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView historyEmptyText;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final RecyclerView labelList;
    @NonNull
    public final TextView labelListHint;
    @NonNull
    public final ImageView masterArrow;
    @NonNull
    public final TextView masterContent;
    @NonNull
    public final TextView masterTitle;
    /**
     * matchNameTv0, matchNameTv1 and matchNameTv2 are separate fields, not an array. Code that
     * picks one by number must map the number to the field itself.
     */
    @NonNull
    public final TextView matchNameTv0;
    @NonNull
    public final TextView matchNameTv1;
    @NonNull
    public final TextView matchNameTv2;
    @NonNull
    public final TextView onsaleEmptyText;
    @NonNull
    public final RecyclerView onsaleList;
    @NonNull
    public final ConstraintLayout planReviewLayout;
    @NonNull
    public final ImageView planReviewArrow;
    @NonNull
    public final ImageView planReviewBg;
    @NonNull
    public final TextView planReviewContent;
    @NonNull
    public final View planReviewLine;
    @NonNull
    public final ImageView planReviewTitle;
    @NonNull
    public final RelativeLayout popClose;
    @NonNull
    public final ImageView rankArrow;
    @NonNull
    public final TextView rankContent;
    @NonNull
    public final View rankLine;
    @NonNull
    public final TextView rankTitle;
    @NonNull
    public final TextView textMsg;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final View topLine;
    @NonNull
    public final View topLine2;
    @NonNull
    public final View topTopLine;
    @NonNull
    public final TextView trendHint;
    @NonNull
    public final RelativeLayout trendPlan;

    /**
     * Parameters arrive in the same order as the fields are declared, and each is stored as given.
     * Several neighbouring parameters share a type, such as the long runs of TextView. A caller
     * that swaps two of them still compiles and runs, but binds each view under the other's name.
     */
    protected HeaderBallBettingOnsaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView allianceExpertsList, ImageView buttonHistoryHint, ImageView buttonHistoryTable
        , RadioButton clashOfHistory10Count, RadioButton clashOfHistory20Count
        , RadioGroup clashOfHistoryGroupCount, View commentLine, RecyclerView commentRecyclerView
        , RelativeLayout commentTitleLayout, View commentTopLine, TextView commentAllTitle
        , TextView commentTitle, RelativeLayout expertMasterLayout, RelativeLayout expertRank
        , RelativeLayout goMatchDistribute, LinearLayout rootLayout, TextView historyEmptyText
        , TextView historyTitle, RecyclerView labelList, TextView labelListHint, ImageView masterArrow
        , TextView masterContent, TextView masterTitle, TextView matchNameTv0, TextView matchNameTv1
        , TextView matchNameTv2, TextView onsaleEmptyText, RecyclerView onsaleList
        , ConstraintLayout planReviewLayout, ImageView planReviewArrow, ImageView planReviewBg
        , TextView planReviewContent, View planReviewLine, ImageView planReviewTitle
        , RelativeLayout popClose, ImageView rankArrow, TextView rankContent, View rankLine
        , TextView rankTitle, TextView textMsg, TextView title, RelativeLayout titleLayout
        , View topLine, View topLine2, View topTopLine, TextView trendHint
        , RelativeLayout trendPlan) {
        // Java requires the base constructor to run first. The root view and binding component are
        // therefore recorded before any view field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.allianceExpertsList = allianceExpertsList;
        this.buttonHistoryHint = buttonHistoryHint;
        this.buttonHistoryTable = buttonHistoryTable;
        this.clashOfHistory10Count = clashOfHistory10Count;
        this.clashOfHistory20Count = clashOfHistory20Count;
        this.clashOfHistoryGroupCount = clashOfHistoryGroupCount;
        this.commentLine = commentLine;
        this.commentRecyclerView = commentRecyclerView;
        this.commentTitleLayout = commentTitleLayout;
        this.commentTopLine = commentTopLine;
        this.commentAllTitle = commentAllTitle;
        this.commentTitle = commentTitle;
        this.expertMasterLayout = expertMasterLayout;
        this.expertRank = expertRank;
        this.goMatchDistribute = goMatchDistribute;
        // rootLayout is assigned in its parameter's position in the middle of the list, not first.
        // Keep the assignment order in step with the parameter list when adding a view.
        this.rootLayout = rootLayout;
        this.historyEmptyText = historyEmptyText;
        this.historyTitle = historyTitle;
        this.labelList = labelList;
        this.labelListHint = labelListHint;
        this.masterArrow = masterArrow;
        this.masterContent = masterContent;
        this.masterTitle = masterTitle;
        this.matchNameTv0 = matchNameTv0;
        this.matchNameTv1 = matchNameTv1;
        this.matchNameTv2 = matchNameTv2;
        this.onsaleEmptyText = onsaleEmptyText;
        this.onsaleList = onsaleList;
        this.planReviewLayout = planReviewLayout;
        this.planReviewArrow = planReviewArrow;
        this.planReviewBg = planReviewBg;
        this.planReviewContent = planReviewContent;
        this.planReviewLine = planReviewLine;
        this.planReviewTitle = planReviewTitle;
        this.popClose = popClose;
        this.rankArrow = rankArrow;
        this.rankContent = rankContent;
        this.rankLine = rankLine;
        this.rankTitle = rankTitle;
        this.textMsg = textMsg;
        this.title = title;
        this.titleLayout = titleLayout;
        this.topLine = topLine;
        this.topLine2 = topLine2;
        this.topTopLine = topTopLine;
        this.trendHint = trendHint;
        // Last field assignment; after this every final field holds the view it was given.
        this.trendPlan = trendPlan;
    }
}
