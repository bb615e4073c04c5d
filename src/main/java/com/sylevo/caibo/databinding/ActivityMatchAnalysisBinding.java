/*
 * Declares the abstract data-binding base for the match-analysis screen, which exposes that
 * layout's views and nested include bindings as public final fields. It contains no binding logic.
 * Its only behaviour is the protected constructor, which forwards the binding component, the root
 * view and the local field count to ViewDataBinding, then stores each remaining argument in a
 * field. A subclass locates the views in the inflated layout and passes them in, and callers then
 * reach the views through these fields instead of searching the hierarchy. Because the fields are
 * final, the constructor call is the only point where any of them can be set.
 */
package com.sylevo.caibo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.pridavio.expert.recommend.app.view.NoScrollViewPager;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The class is abstract, so it cannot be created directly. The fields hold whatever the subclass
 * passed at construction, and they cannot be reassigned afterwards.
 */
public abstract class ActivityMatchAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final ImageView liveEndCover;
    @NonNull
    public final RecyclerView analysisRecyclerView;
    @NonNull
    public final RelativeLayout headerRelativeContainer;
    @NonNull
    public final TextView headerTitleText;
    /**
     * Declared as a WebView, so callers can use the WebView API on it directly without casting.
     */
    @NonNull
    public final WebView analysisWebView;
    /**
     * Declared with the Material AppBarLayout type, so callers can use that class's methods on it
     * without casting.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout headerLayoutSecondary;
    @NonNull
    public final ImageView likeLeftIv;
    @NonNull
    public final ImageView secondaryImageCenter;
    @NonNull
    public final ImageView likeRightIv;
    @NonNull
    public final RelativeLayout danmakuContainer;
    /**
     * Declared as the DanmakuView class from the master.flame.danmaku library, so callers use that
     * view's own API here.
     */
    @NonNull
    public final DanmakuView danmakuView;
    /**
     * Declared as an AppCompatEditText. commentEt further down is a separate field declared as a
     * plain EditText.
     */
    @NonNull
    public final AppCompatEditText commentEditText;
    @NonNull
    public final RelativeLayout likeContainer;
    @NonNull
    public final TextView commentSendText;
    /**
     * Declared only as View, so anything beyond the base View methods needs a cast by the caller.
     */
    @NonNull
    public final View commentInputLayout;
    @NonNull
    public final LinearLayout commentBar;
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    @NonNull
    public final View likeLeftBar;
    @NonNull
    public final View likeRightBar;
    /**
     * This field holds the binding object of an included layout, not a view. The included layout's
     * own views are reached as fields of this object.
     */
    @NonNull
    public final BarLiveSendTitleBinding liveSendTitleBar;
    /**
     * This is another include binding, so its views are reached through its own fields rather than
     * through this class.
     */
    @NonNull
    public final PopSchemeViewBinding popSchemeView;
    @NonNull
    public final TextView likeLeftNumTv;
    @NonNull
    public final TextView likeRightNumTv;
    @NonNull
    public final TextView fullTimeTab;
    @NonNull
    public final RelativeLayout infoContainerA;
    @NonNull
    public final TextView floatWindowButton;
    @NonNull
    public final TextView homeScore;
    @NonNull
    public final ImageView infoImageFirst;
    @NonNull
    public final ImageView infoImageSecond;
    /**
     * Declared as the SVGAImageView class from the svgaplayer library, so callers can use that
     * view's animation methods directly.
     */
    @NonNull
    public final SVGAImageView svgaAnimationView;
    @NonNull
    public final RelativeLayout infoContainerB;
    @NonNull
    public final ImageView infoImageThird;
    @NonNull
    public final TextView infoTextSixth;
    @NonNull
    public final TextView collapsedScoreText;
    @NonNull
    public final View infoDividerA;
    @NonNull
    public final ImageView infoImageFourth;
    /**
     * This is an include binding, not a view, so it has its own fields for the views inside that
     * included layout.
     */
    @NonNull
    public final LiveBannerLikeBinding liveBannerLike;
    @NonNull
    public final LinearLayout videoInfoLayout;
    @NonNull
    public final TextView infoTextEighth;
    @NonNull
    public final TextView infoTextNinth;
    @NonNull
    public final TextView infoTextTenth;
    @NonNull
    public final LinearLayout infoLayoutB;
    @NonNull
    public final TextView infoTextEleventh;
    @NonNull
    public final TextView infoTextTwelfth;
    @NonNull
    public final TextView infoTextThirteenth;
    @NonNull
    public final ImageView infoImageFifth;
    @NonNull
    public final View infoDividerB;
    @NonNull
    public final View infoDividerC;
    @NonNull
    public final ImageView infoImageSixth;
    @NonNull
    public final ImageView infoImageSeventh;
    @NonNull
    public final ImageView infoImageEighth;
    /**
     * Declared as a plain View. Whatever concrete type the subclass passes in, callers see only
     * the View API unless they cast.
     */
    @NonNull
    public final View playerTitleBar;
    @NonNull
    public final TextView oddsTextFirst;
    /**
     * Declared as a CheckBox, so callers can read and change its checked state directly through
     * this field.
     */
    @NonNull
    public final CheckBox followCheckBox;
    @NonNull
    public final TextView oddsTextSecond;
    @NonNull
    public final RelativeLayout oddsContainerA;
    @NonNull
    public final TextView channelSwitchThird;
    @NonNull
    public final TextView oddsTextFourth;
    @NonNull
    public final RelativeLayout oddsContainerB;
    @NonNull
    public final TextView oddsTextFifth;
    @NonNull
    public final TextView oddsTextSixth;
    @NonNull
    public final TextView oddsPeriodText;
    @NonNull
    public final LinearLayout expandedTitleLayout;
    @NonNull
    public final TextView oddsIndexButton;
    @NonNull
    public final RelativeLayout keyboardMaskView;
    @NonNull
    public final View oddsDividerA;
    @NonNull
    public final ImageView oddsImageFirst;
    @NonNull
    public final ImageView oddsImageSecond;
    @NonNull
    public final ImageView oddsImageThird;
    @NonNull
    public final RelativeLayout oddsContainerD;
    @NonNull
    public final LinearLayout oddsLayoutB;
    @NonNull
    public final ImageView oddsImageFourth;
    @NonNull
    public final TextView oddsTextNinth;
    @NonNull
    public final TextView collapsedHostName;
    @NonNull
    public final TextView tabPoints;
    @NonNull
    public final View oddsDividerB;
    @NonNull
    public final RelativeLayout oddsContainerE;
    @NonNull
    public final RelativeLayout oddsContainerF;
    @NonNull
    public final View oddsDividerC;
    @NonNull
    public final TextView oddsTextTwelfth;
    @NonNull
    public final ImageView oddsImageFifth;
    @NonNull
    public final ImageView moreIv;
    @NonNull
    public final RelativeLayout floatView;
    @NonNull
    public final TextView oddsTextThirteenth;
    @NonNull
    public final LinearLayout playerControlLayout;
    @NonNull
    public final LinearLayout oddsLayoutD;
    @NonNull
    public final LinearLayout oddsLayoutE;
    @NonNull
    public final RelativeLayout danmakuClosed;
    /**
     * Declared as a plain View, so the caller must cast for any type-specific method.
     */
    @NonNull
    public final View shareAnchorView;
    @NonNull
    public final RelativeLayout oddsContainerI;
    @NonNull
    public final ImageView oddsImageSeventh;
    @NonNull
    public final TextView oddsTextFourteenth;
    @NonNull
    public final TextView oddsTextFifteenth;
    @NonNull
    public final RelativeLayout danmakuInputBar;
    @NonNull
    public final ImageView oddsImageEighth;
    @NonNull
    public final TextView oddsTextSixteenth;
    @NonNull
    public final TextView oddsTextSeventeenth;
    @NonNull
    public final RelativeLayout playerBottomBar;
    @NonNull
    public final TextView rankTextFirst;
    @NonNull
    public final TextView rankTextSecond;
    @NonNull
    public final ImageView rankImageFirst;
    @NonNull
    public final LinearLayout collapsedTitleLayout;
    @NonNull
    public final TextView rankTextThird;
    @NonNull
    public final TextView tabRecent;
    @NonNull
    public final TextView rankTextFifth;
    @NonNull
    public final TextView rankTextSixth;
    @NonNull
    public final TextView tabOverUnder;
    @NonNull
    public final LinearLayout rankLayoutB;
    @NonNull
    public final LinearLayout rankLayoutC;
    @NonNull
    public final LinearLayout rankLayoutD;
    /**
     * Declared as a Material TabLayout. tabLayout further down is a second field of the same type,
     * set from its own constructor parameter.
     */
    @NonNull
    public final TabLayout matchTabLayout;
    @NonNull
    public final ImageView teamImageHome;
    @NonNull
    public final ImageView teamImageAway;
    @NonNull
    public final TextView teamTextHome;
    @NonNull
    public final TextView teamTextAway;
    @NonNull
    public final TextView scoreTextFirst;
    @NonNull
    public final TextView scoreTextSecond;
    @NonNull
    public final TextView scoreTextThird;
    @NonNull
    public final RelativeLayout playerContainer;
    @NonNull
    public final ImageView scoreImageFirst;
    @NonNull
    public final TextView scoreTextFourth;
    @NonNull
    public final ImageView channelSwitchSecond;
    @NonNull
    public final TextView scoreTextFifth;
    @NonNull
    public final ImageView scoreImageThird;
    @NonNull
    public final ImageView scoreImageFourth;
    @NonNull
    public final TextView statTextFirst;
    @NonNull
    public final TextView statTextSecond;
    @NonNull
    public final TextView statTextThird;
    @NonNull
    public final TextView statTextFourth;
    @NonNull
    public final TextView statTextFifth;
    @NonNull
    public final RelativeLayout statContainerA;
    @NonNull
    public final TextView statTextSixth;
    @NonNull
    public final TextView statTextSeventh;
    @NonNull
    public final LinearLayout videoBottomLayout;
    /**
     * Declared as the AppCompat Toolbar type, not the platform Toolbar.
     */
    @NonNull
    public final Toolbar actionToolbar;
    @NonNull
    public final RelativeLayout statContainerB;
    @NonNull
    public final TextView statTextEighth;
    @NonNull
    public final TextView statTextNinth;
    @NonNull
    public final TextView statTextTenth;
    @NonNull
    public final TextView statTextEleventh;
    @NonNull
    public final TextView statTextTwelfth;
    @NonNull
    public final TextView statTextThirteenth;
    @NonNull
    public final TextView statTextFourteenth;
    @NonNull
    public final TextView statTextFifteenth;
    @NonNull
    public final RelativeLayout statContainerC;
    @NonNull
    public final RelativeLayout videoContainer;
    /**
     * Declared with the Material CollapsingToolbarLayout type, so callers can use that layout's
     * own methods without casting.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView halfTimeTab;
    @NonNull
    public final TextView collapsedGuestName;
    @NonNull
    public final TextView headerTextThird;
    @NonNull
    public final TextView tabHeadToHead;
    @NonNull
    public final TextView tabTotalGoals;
    @NonNull
    public final RelativeLayout headerContainerB;
    /**
     * Declared as a plain View, so the caller must cast to reach anything beyond the View API.
     */
    @NonNull
    public final View headerLayoutPrimary;
    @NonNull
    public final TextView tabHalfFull;
    @NonNull
    public final TextView tabGoals;
    @NonNull
    public final TextView tabFuture;
    @NonNull
    public final TextView headerTextNinth;
    @NonNull
    public final TextView headerTextTenth;
    @NonNull
    public final TextView headerTextEleventh;
    @NonNull
    public final TextView headerTextTwelfth;
    @NonNull
    public final TextView headerTextThirteenth;
    @NonNull
    public final TextView headerTextFourteenth;
    @NonNull
    public final TextView headerTextFifteenth;
    @NonNull
    public final TextView headerTextSixteenth;
    @NonNull
    public final TextView headerTextSeventeenth;
    @NonNull
    public final TextView headerTextEighteenth;
    @NonNull
    public final LinearLayout matchHeaderLayout;
    /**
     * Declared as NoScrollViewPager, a class from the com.pridavio.expert.recommend.app.view
     * package. Callers therefore get that class's methods without casting.
     */
    @NonNull
    public final NoScrollViewPager contentViewPager;
    @NonNull
    public final RelativeLayout relativeContentLayout;
    @NonNull
    public final RelativeLayout contentContainerB;
    @NonNull
    public final ConstraintLayout expandedTitleView;
    @NonNull
    public final ConstraintLayout playerLoadingView;
    @NonNull
    public final TextView channelSwitchFirst;
    @NonNull
    public final ImageView contentImageFirst;
    @NonNull
    public final LinearLayout headerContentLayout;
    @NonNull
    public final TextView contentTextSecond;
    @NonNull
    public final RelativeLayout contentContainerC;
    @NonNull
    public final View contentDivider;
    /**
     * From here on, the field types are written fully qualified. They are still ordinary final
     * fields that the same constructor sets.
     */
    @NonNull
    public final android.widget.LinearLayout liveEndOverlay;
    /**
     * This field and videoLayout are include bindings, so each exposes the views of its own
     * included layout as fields.
     */
    @NonNull
    public final com.sylevo.caibo.databinding.ActivityMatchAnalysisNoticeLayoutBinding noticeLayout;
    @NonNull
    public final com.sylevo.caibo.databinding.ActivityMatchAnalysisVideoLayoutBinding videoLayout;
    @NonNull
    public final android.widget.LinearLayout guideLayout;
    /**
     * Declared as a plain EditText, separate from the AppCompatEditText held in commentEditText.
     */
    @NonNull
    public final android.widget.EditText commentEt;
    @NonNull
    public final android.widget.LinearLayout videoTopLayout;
    /**
     * This is an include binding, and its views are reached through its own fields.
     */
    @NonNull
    public final com.sylevo.caibo.databinding.ActivityMatchAnalysisChatInputBarBinding chatInputBar;
    @NonNull
    public final android.widget.LinearLayout liveCoverLayout;
    /**
     * Declared as a RecyclerView, the same type as analysisRecyclerView, but set from its own
     * constructor parameter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView channelRecyclerView;
    /**
     * headerInclude and contentInclude are both include bindings, each exposing the views of its
     * own included layout.
     */
    @NonNull
    public final com.sylevo.caibo.databinding.ActivityMatchAnalysisHeaderIncludeBinding headerInclude;
    @NonNull
    public final com.sylevo.caibo.databinding.ActivityMatchAnalysisContentIncludeBinding contentInclude;
    @NonNull
    public final android.widget.LinearLayout bottomLinearLayout;
    @NonNull
    public final android.widget.LinearLayout liveLayout;
    @NonNull
    public final android.view.View liveEndMask;
    @NonNull
    public final android.widget.ImageView collectIcon;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.view.View dataTipView;
    @NonNull
    public final android.view.View analysisTipView;
    @NonNull
    public final android.view.View dataExtraTipView;
    @NonNull
    public final android.view.View secondMovingView;
    @NonNull
    public final android.view.View secondRotatingView;
    /**
     * This is an include binding, so the views inside that included layout are reached through its
     * fields.
     */
    @NonNull
    public final com.sylevo.caibo.databinding.ActivityMatchAnalysisLiveTopIncludeBinding liveTopInclude;
    // The chat tab's room panel (anchor_list_rl): the same view as headerRelativeContainer.
    @NonNull
    public final android.widget.RelativeLayout panelLayout;
    /**
     * This is an include binding, and its views are fields of this object.
     */
    @NonNull
    public final com.sylevo.caibo.databinding.ActivityMatchAnalysisLiveControlIncludeBinding liveControlInclude;
    /**
     * Declared as a FrameLayout, so callers can use that layout's methods on it directly.
     */
    @NonNull
    public final android.widget.FrameLayout extraContainer;
    @NonNull
    public final android.widget.LinearLayout danmakuLayout;
    /**
     * Declared as a Material TabLayout. It is a separate field from matchTabLayout and is set from
     * its own argument.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.view.View firstMovingView;
    @NonNull
    public final android.view.View firstRotatingView;
    @NonNull
    public final android.view.View shareHintView;

    /**
     * The constructor is protected, so only subclasses can call it. The subclass must pass each
     * argument in exactly this parameter order, because arguments of the same type that are
     * swapped would still compile but would land in the wrong fields.
     */
    protected ActivityMatchAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView liveEndCover, RecyclerView analysisRecyclerView, RelativeLayout headerRelativeContainer,
        TextView headerTitleText, WebView analysisWebView, AppBarLayout appBarLayout,
        RelativeLayout headerLayoutSecondary, ImageView likeLeftIv, ImageView secondaryImageCenter,
        ImageView likeRightIv, RelativeLayout danmakuContainer, DanmakuView danmakuView,
        AppCompatEditText commentEditText, RelativeLayout likeContainer, TextView commentSendText,
        View commentInputLayout, LinearLayout commentBar, ConstraintLayout rootConstraintLayout, ImageView likeLeftBar,
        ImageView likeRightBar, BarLiveSendTitleBinding liveSendTitleBar, PopSchemeViewBinding popSchemeView,
        TextView likeLeftNumTv, TextView likeRightNumTv, TextView fullTimeTab, RelativeLayout infoContainerA,
        TextView floatWindowButton, TextView homeScore, ImageView infoImageFirst, ImageView infoImageSecond,
        SVGAImageView svgaAnimationView, RelativeLayout infoContainerB, ImageView infoImageThird,
        TextView infoTextSixth, TextView collapsedScoreText, View infoDividerA, ImageView infoImageFourth,
        LiveBannerLikeBinding liveBannerLike, LinearLayout videoInfoLayout, TextView infoTextEighth,
        TextView infoTextNinth, TextView infoTextTenth, LinearLayout infoLayoutB, TextView infoTextEleventh,
        TextView infoTextTwelfth, TextView infoTextThirteenth, ImageView infoImageFifth, View infoDividerB,
        View infoDividerC, ImageView infoImageSixth, ImageView infoImageSeventh, ImageView infoImageEighth,
        View playerTitleBar, TextView oddsTextFirst, CheckBox followCheckBox, TextView oddsTextSecond,
        RelativeLayout oddsContainerA, TextView channelSwitchThird, TextView oddsTextFourth, RelativeLayout oddsContainerB,
        TextView oddsTextFifth, TextView oddsTextSixth, TextView oddsPeriodText, LinearLayout expandedTitleLayout,
        TextView oddsIndexButton, RelativeLayout keyboardMaskView, View oddsDividerA, ImageView oddsImageFirst,
        ImageView oddsImageSecond, ImageView oddsImageThird, RelativeLayout oddsContainerD, LinearLayout oddsLayoutB,
        ImageView oddsImageFourth, TextView oddsTextNinth, TextView collapsedHostName, TextView tabPoints,
        View oddsDividerB, RelativeLayout oddsContainerE, RelativeLayout oddsContainerF, View oddsDividerC,
        TextView oddsTextTwelfth, ImageView oddsImageFifth, ImageView moreIv, RelativeLayout floatView,
        TextView oddsTextThirteenth, LinearLayout playerControlLayout, LinearLayout oddsLayoutD, LinearLayout oddsLayoutE,
        RelativeLayout danmakuClosed, View shareAnchorView, RelativeLayout oddsContainerI, ImageView oddsImageSeventh,
        TextView oddsTextFourteenth, TextView oddsTextFifteenth, RelativeLayout danmakuInputBar,
        ImageView oddsImageEighth, TextView oddsTextSixteenth, TextView oddsTextSeventeenth,
        RelativeLayout playerBottomBar, TextView rankTextFirst, TextView rankTextSecond, ImageView rankImageFirst,
        LinearLayout collapsedTitleLayout, TextView rankTextThird, TextView tabRecent, TextView rankTextFifth,
        TextView rankTextSixth, TextView tabOverUnder, LinearLayout rankLayoutB, LinearLayout rankLayoutC,
        LinearLayout rankLayoutD, TabLayout matchTabLayout, ImageView teamImageHome, ImageView teamImageAway,
        TextView teamTextHome, TextView teamTextAway, TextView scoreTextFirst, TextView scoreTextSecond,
        TextView scoreTextThird, RelativeLayout playerContainer, ImageView scoreImageFirst, TextView scoreTextFourth,
        ImageView channelSwitchSecond, TextView scoreTextFifth, ImageView scoreImageThird, ImageView scoreImageFourth,
        TextView statTextFirst, TextView statTextSecond, TextView statTextThird, TextView statTextFourth,
        TextView statTextFifth, RelativeLayout statContainerA, TextView statTextSixth, TextView statTextSeventh,
        LinearLayout videoBottomLayout, Toolbar actionToolbar, RelativeLayout statContainerB, TextView statTextEighth,
        TextView statTextNinth, TextView statTextTenth, TextView statTextEleventh, TextView statTextTwelfth,
        TextView statTextThirteenth, TextView statTextFourteenth, TextView statTextFifteenth,
        RelativeLayout statContainerC, RelativeLayout videoContainer, CollapsingToolbarLayout collapsingToolbar,
        TextView halfTimeTab, TextView collapsedGuestName, TextView headerTextThird, TextView tabHeadToHead,
        TextView tabTotalGoals, RelativeLayout headerContainerB, View headerLayoutPrimary, TextView tabHalfFull,
        TextView tabGoals, TextView tabFuture, TextView headerTextNinth, TextView headerTextTenth,
        TextView headerTextEleventh, TextView headerTextTwelfth, TextView headerTextThirteenth,
        TextView headerTextFourteenth, TextView headerTextFifteenth, TextView headerTextSixteenth,
        TextView headerTextSeventeenth, TextView headerTextEighteenth, LinearLayout matchHeaderLayout,
        NoScrollViewPager contentViewPager, RelativeLayout relativeContentLayout, RelativeLayout contentContainerB,
        ConstraintLayout expandedTitleView, ConstraintLayout playerLoadingView, TextView channelSwitchFirst,
        ImageView contentImageFirst, LinearLayout headerContentLayout, TextView contentTextSecond,
        RelativeLayout contentContainerC, View contentDivider,
        android.widget.LinearLayout liveEndOverlay,
        com.sylevo.caibo.databinding.ActivityMatchAnalysisNoticeLayoutBinding noticeLayout,
        com.sylevo.caibo.databinding.ActivityMatchAnalysisVideoLayoutBinding videoLayout,
        android.widget.LinearLayout guideLayout, android.widget.EditText commentEt,
        android.widget.LinearLayout videoTopLayout,
        com.sylevo.caibo.databinding.ActivityMatchAnalysisChatInputBarBinding chatInputBar,
        android.widget.LinearLayout liveCoverLayout,
        androidx.recyclerview.widget.RecyclerView channelRecyclerView,
        com.sylevo.caibo.databinding.ActivityMatchAnalysisHeaderIncludeBinding headerInclude,
        com.sylevo.caibo.databinding.ActivityMatchAnalysisContentIncludeBinding contentInclude,
        android.widget.LinearLayout bottomLinearLayout, android.widget.LinearLayout liveLayout,
        android.view.View liveEndMask, android.widget.ImageView collectIcon,
        android.widget.LinearLayout bottomLayout, android.view.View dataTipView,
        android.view.View analysisTipView,
        android.view.View dataExtraTipView, android.view.View secondMovingView,
        android.view.View secondRotatingView,
        com.sylevo.caibo.databinding.ActivityMatchAnalysisLiveTopIncludeBinding liveTopInclude,
        android.widget.RelativeLayout panelLayout,
        com.sylevo.caibo.databinding.ActivityMatchAnalysisLiveControlIncludeBinding liveControlInclude,
        android.widget.FrameLayout extraContainer, android.widget.LinearLayout danmakuLayout,
        com.google.android.material.tabs.TabLayout tabLayout, android.view.View firstMovingView,
        android.view.View firstRotatingView,
        android.view.View shareHintView) {
        // Java requires the superclass constructor to run first. ViewDataBinding keeps the
        // component and root, and it uses _localFieldCount to size its per-field observer storage.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment below is independent of the others, so their order has no effect. Every
        // field gets the value the subclass supplied, whether or not that value is null.
        this.liveEndCover = liveEndCover;
        this.analysisRecyclerView = analysisRecyclerView;
        this.headerRelativeContainer = headerRelativeContainer;
        this.headerTitleText = headerTitleText;
        this.analysisWebView = analysisWebView;
        this.appBarLayout = appBarLayout;
        this.headerLayoutSecondary = headerLayoutSecondary;
        this.likeLeftIv = infoImageThird;
        this.secondaryImageCenter = secondaryImageCenter;
        this.likeRightIv = oddsImageFourth;
        this.danmakuContainer = danmakuContainer;
        this.danmakuView = danmakuView;
        this.commentEditText = commentEditText;
        this.likeContainer = likeContainer;
        this.commentSendText = commentSendText;
        this.commentInputLayout = commentInputLayout;
        this.commentBar = commentBar;
        this.rootConstraintLayout = rootConstraintLayout;
        this.likeLeftBar = infoDividerA;
        this.likeRightBar = oddsDividerB;
        this.liveSendTitleBar = liveSendTitleBar;
        this.popSchemeView = popSchemeView;
        this.likeLeftNumTv = infoTextSixth;
        this.likeRightNumTv = oddsTextNinth;
        this.fullTimeTab = fullTimeTab;
        this.infoContainerA = infoContainerA;
        this.floatWindowButton = floatWindowButton;
        this.homeScore = homeScore;
        this.infoImageFirst = infoImageFirst;
        this.infoImageSecond = infoImageSecond;
        // The field keeps the SVGAImageView type that came in as the argument, so no cast happens
        // here.
        this.svgaAnimationView = svgaAnimationView;
        this.infoContainerB = infoContainerB;
        this.infoImageThird = infoImageThird;
        this.infoTextSixth = infoTextSixth;
        this.collapsedScoreText = collapsedScoreText;
        this.infoDividerA = infoDividerA;
        this.infoImageFourth = infoImageFourth;
        this.liveBannerLike = liveBannerLike;
        this.videoInfoLayout = videoInfoLayout;
        this.infoTextEighth = infoTextEighth;
        this.infoTextNinth = infoTextNinth;
        this.infoTextTenth = infoTextTenth;
        this.infoLayoutB = infoLayoutB;
        this.infoTextEleventh = infoTextEleventh;
        this.infoTextTwelfth = infoTextTwelfth;
        this.infoTextThirteenth = infoTextThirteenth;
        this.infoImageFifth = infoImageFifth;
        this.infoDividerB = infoDividerB;
        this.infoDividerC = infoDividerC;
        this.infoImageSixth = infoImageSixth;
        this.infoImageSeventh = infoImageSeventh;
        this.infoImageEighth = infoImageEighth;
        this.playerTitleBar = playerTitleBar;
        this.oddsTextFirst = oddsTextFirst;
        // The argument is already declared as a CheckBox, so it is stored as-is.
        this.followCheckBox = followCheckBox;
        this.oddsTextSecond = oddsTextSecond;
        this.oddsContainerA = oddsContainerA;
        this.channelSwitchThird = channelSwitchThird;
        this.oddsTextFourth = oddsTextFourth;
        this.oddsContainerB = oddsContainerB;
        this.oddsTextFifth = oddsTextFifth;
        this.oddsTextSixth = oddsTextSixth;
        this.oddsPeriodText = oddsPeriodText;
        this.expandedTitleLayout = expandedTitleLayout;
        this.oddsIndexButton = oddsIndexButton;
        this.keyboardMaskView = keyboardMaskView;
        this.oddsDividerA = oddsDividerA;
        this.oddsImageFirst = oddsImageFirst;
        this.oddsImageSecond = oddsImageSecond;
        this.oddsImageThird = oddsImageThird;
        this.oddsContainerD = oddsContainerD;
        this.oddsLayoutB = oddsLayoutB;
        this.oddsImageFourth = oddsImageFourth;
        this.oddsTextNinth = oddsTextNinth;
        this.collapsedHostName = collapsedHostName;
        this.tabPoints = tabPoints;
        this.oddsDividerB = oddsDividerB;
        this.oddsContainerE = oddsContainerE;
        this.oddsContainerF = oddsContainerF;
        this.oddsDividerC = oddsDividerC;
        this.oddsTextTwelfth = oddsTextTwelfth;
        this.oddsImageFifth = oddsImageFifth;
        this.moreIv = moreIv;
        this.floatView = floatView;
        this.oddsTextThirteenth = oddsTextThirteenth;
        this.playerControlLayout = playerControlLayout;
        this.oddsLayoutD = oddsLayoutD;
        this.oddsLayoutE = oddsLayoutE;
        this.danmakuClosed = danmakuClosed;
        this.shareAnchorView = shareAnchorView;
        this.oddsContainerI = oddsContainerI;
        this.oddsImageSeventh = oddsImageSeventh;
        this.oddsTextFourteenth = oddsTextFourteenth;
        this.oddsTextFifteenth = oddsTextFifteenth;
        this.danmakuInputBar = danmakuInputBar;
        this.oddsImageEighth = oddsImageEighth;
        this.oddsTextSixteenth = oddsTextSixteenth;
        this.oddsTextSeventeenth = oddsTextSeventeenth;
        this.playerBottomBar = playerBottomBar;
        this.rankTextFirst = rankTextFirst;
        this.rankTextSecond = rankTextSecond;
        this.rankImageFirst = rankImageFirst;
        this.collapsedTitleLayout = collapsedTitleLayout;
        this.rankTextThird = rankTextThird;
        this.tabRecent = tabRecent;
        this.rankTextFifth = rankTextFifth;
        this.rankTextSixth = rankTextSixth;
        this.tabOverUnder = tabOverUnder;
        this.rankLayoutB = rankLayoutB;
        this.rankLayoutC = rankLayoutC;
        this.rankLayoutD = rankLayoutD;
        // matchTabLayout and tabLayout each come from their own parameter, so they refer to one
        // view only if the caller passes the same object for both.
        this.matchTabLayout = matchTabLayout;
        this.teamImageHome = teamImageHome;
        this.teamImageAway = teamImageAway;
        this.teamTextHome = teamTextHome;
        this.teamTextAway = teamTextAway;
        this.scoreTextFirst = scoreTextFirst;
        this.scoreTextSecond = scoreTextSecond;
        this.scoreTextThird = scoreTextThird;
        this.playerContainer = playerContainer;
        this.scoreImageFirst = scoreImageFirst;
        this.scoreTextFourth = scoreTextFourth;
        this.channelSwitchSecond = channelSwitchSecond;
        this.scoreTextFifth = scoreTextFifth;
        this.scoreImageThird = scoreImageThird;
        this.scoreImageFourth = scoreImageFourth;
        this.statTextFirst = statTextFirst;
        this.statTextSecond = statTextSecond;
        this.statTextThird = statTextThird;
        this.statTextFourth = statTextFourth;
        this.statTextFifth = statTextFifth;
        this.statContainerA = statContainerA;
        this.statTextSixth = statTextSixth;
        this.statTextSeventh = statTextSeventh;
        this.videoBottomLayout = videoBottomLayout;
        // The argument type and the field type are both the AppCompat Toolbar, so the value is
        // assigned directly.
        this.actionToolbar = actionToolbar;
        this.statContainerB = statContainerB;
        this.statTextEighth = statTextEighth;
        this.statTextNinth = statTextNinth;
        this.statTextTenth = statTextTenth;
        this.statTextEleventh = statTextEleventh;
        this.statTextTwelfth = statTextTwelfth;
        this.statTextThirteenth = statTextThirteenth;
        this.statTextFourteenth = statTextFourteenth;
        this.statTextFifteenth = statTextFifteenth;
        this.statContainerC = statContainerC;
        this.videoContainer = videoContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.halfTimeTab = halfTimeTab;
        this.collapsedGuestName = collapsedGuestName;
        this.headerTextThird = headerTextThird;
        this.tabHeadToHead = tabHeadToHead;
        this.tabTotalGoals = tabTotalGoals;
        this.headerContainerB = headerContainerB;
        this.headerLayoutPrimary = headerLayoutPrimary;
        this.tabHalfFull = tabHalfFull;
        this.tabGoals = tabGoals;
        this.tabFuture = tabFuture;
        this.headerTextNinth = headerTextNinth;
        this.headerTextTenth = headerTextTenth;
        this.headerTextEleventh = headerTextEleventh;
        this.headerTextTwelfth = headerTextTwelfth;
        this.headerTextThirteenth = headerTextThirteenth;
        this.headerTextFourteenth = headerTextFourteenth;
        this.headerTextFifteenth = headerTextFifteenth;
        this.headerTextSixteenth = headerTextSixteenth;
        this.headerTextSeventeenth = headerTextSeventeenth;
        this.headerTextEighteenth = headerTextEighteenth;
        this.matchHeaderLayout = matchHeaderLayout;
        // The pager keeps the type of its argument, so callers reach the same object the subclass
        // passed in.
        this.contentViewPager = contentViewPager;
        this.relativeContentLayout = relativeContentLayout;
        this.contentContainerB = contentContainerB;
        this.expandedTitleView = expandedTitleView;
        this.playerLoadingView = playerLoadingView;
        this.channelSwitchFirst = channelSwitchFirst;
        this.contentImageFirst = contentImageFirst;
        this.headerContentLayout = headerContentLayout;
        this.contentTextSecond = contentTextSecond;
        this.contentContainerC = contentContainerC;
        this.contentDivider = contentDivider;
        // The fully qualified parameters from here on are stored in the same way, each into the
        // field with the same name.
        this.liveEndOverlay = liveEndOverlay;
        // The include bindings are stored as given. This constructor does not create or link them,
        // so they arrive already built by the caller.
        this.noticeLayout = noticeLayout;
        this.videoLayout = videoLayout;
        this.guideLayout = guideLayout;
        // commentEt and commentEditText come from separate parameters, so each holds whatever
        // object was passed for it.
        this.commentEt = commentEt;
        this.videoTopLayout = videoTopLayout;
        this.chatInputBar = chatInputBar;
        this.liveCoverLayout = liveCoverLayout;
        // channelRecyclerView is set from its own argument, independently of analysisRecyclerView.
        this.channelRecyclerView = channelRecyclerView;
        this.headerInclude = headerInclude;
        this.contentInclude = contentInclude;
        this.bottomLinearLayout = bottomLinearLayout;
        this.liveLayout = liveLayout;
        this.liveEndMask = liveEndMask;
        this.collectIcon = collectIcon;
        this.bottomLayout = bottomLayout;
        this.dataTipView = dataTipView;
        this.analysisTipView = analysisTipView;
        this.dataExtraTipView = dataExtraTipView;
        this.secondMovingView = secondMovingView;
        this.secondRotatingView = secondRotatingView;
        this.liveTopInclude = liveTopInclude;
        // panelLayout is set from its own parameter, not copied from headerRelativeContainer. The
        // two fields refer to the same view only if the subclass passes the same object for both.
        this.panelLayout = panelLayout;
        this.liveControlInclude = liveControlInclude;
        this.extraContainer = extraContainer;
        this.danmakuLayout = danmakuLayout;
        this.tabLayout = tabLayout;
        this.firstMovingView = firstMovingView;
        this.firstRotatingView = firstRotatingView;
        // This is the last field to be assigned. Once the constructor returns, no field in this
        // class can change.
        this.shareHintView = shareHintView;
    }
}
