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
 * Holds a final reference to every id-bearing view of the match-analysis layout so callers can
 * reach them without `findViewById`. The class is abstract, and a subclass supplies the views
 * through the constructor.
 */
public abstract class ActivityMatchAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headerImageBackground;
    @NonNull
    public final RecyclerView analysisRecyclerView;
    @NonNull
    public final RelativeLayout headerRelativeContainer;
    @NonNull
    public final TextView headerTitleText;
    @NonNull
    public final WebView analysisWebView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout secondaryRelativeContainer;
    @NonNull
    public final ImageView secondaryImageLeft;
    @NonNull
    public final ImageView secondaryImageCenter;
    @NonNull
    public final ImageView secondaryImageRight;
    @NonNull
    public final RelativeLayout danmakuContainer;
    @NonNull
    public final DanmakuView danmakuView;
    @NonNull
    public final AppCompatEditText commentEditText;
    @NonNull
    public final RelativeLayout commentContainer;
    @NonNull
    public final TextView commentSendText;
    @NonNull
    public final View commentDivider;
    @NonNull
    public final LinearLayout commentBar;
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    @NonNull
    public final ImageView tabIconLeft;
    @NonNull
    public final ImageView tabIconRight;
    /**
     * `liveSendTitleBar`, `popSchemeView` and `liveBannerLike` are nested bindings of included
     * layouts, not views. Reach their views through their own fields.
     */
    @NonNull
    public final BarLiveSendTitleBinding liveSendTitleBar;
    @NonNull
    public final PopSchemeViewBinding popSchemeView;
    @NonNull
    public final TextView infoTextFirst;
    @NonNull
    public final TextView infoTextSecond;
    @NonNull
    public final TextView infoTextThird;
    @NonNull
    public final RelativeLayout infoContainerA;
    @NonNull
    public final TextView infoTextFourth;
    @NonNull
    public final TextView infoTextFifth;
    @NonNull
    public final ImageView infoImageFirst;
    @NonNull
    public final ImageView infoImageSecond;
    @NonNull
    public final SVGAImageView svgaAnimationView;
    @NonNull
    public final RelativeLayout infoContainerB;
    @NonNull
    public final ImageView infoImageThird;
    @NonNull
    public final TextView infoTextSixth;
    @NonNull
    public final TextView infoTextSeventh;
    @NonNull
    public final View infoDividerA;
    @NonNull
    public final ImageView infoImageFourth;
    @NonNull
    public final LiveBannerLikeBinding liveBannerLike;
    @NonNull
    public final LinearLayout infoLayoutA;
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
    @NonNull
    public final View infoDividerD;
    @NonNull
    public final TextView oddsTextFirst;
    @NonNull
    public final CheckBox followCheckBox;
    @NonNull
    public final TextView oddsTextSecond;
    @NonNull
    public final RelativeLayout oddsContainerA;
    @NonNull
    public final TextView oddsTextThird;
    @NonNull
    public final TextView oddsTextFourth;
    @NonNull
    public final RelativeLayout oddsContainerB;
    @NonNull
    public final TextView oddsTextFifth;
    @NonNull
    public final TextView oddsTextSixth;
    @NonNull
    public final TextView oddsTextSeventh;
    @NonNull
    public final LinearLayout oddsLayoutA;
    @NonNull
    public final TextView oddsTextEighth;
    @NonNull
    public final RelativeLayout oddsContainerC;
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
    public final TextView oddsTextTenth;
    @NonNull
    public final TextView oddsTextEleventh;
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
    public final ImageView oddsImageSixth;
    @NonNull
    public final RelativeLayout oddsContainerG;
    @NonNull
    public final TextView oddsTextThirteenth;
    @NonNull
    public final LinearLayout oddsLayoutC;
    @NonNull
    public final LinearLayout oddsLayoutD;
    @NonNull
    public final LinearLayout oddsLayoutE;
    @NonNull
    public final RelativeLayout oddsContainerH;
    @NonNull
    public final View oddsDividerD;
    @NonNull
    public final RelativeLayout oddsContainerI;
    @NonNull
    public final ImageView oddsImageSeventh;
    @NonNull
    public final TextView oddsTextFourteenth;
    @NonNull
    public final TextView oddsTextFifteenth;
    @NonNull
    public final RelativeLayout oddsContainerJ;
    @NonNull
    public final ImageView oddsImageEighth;
    @NonNull
    public final TextView oddsTextSixteenth;
    @NonNull
    public final TextView oddsTextSeventeenth;
    @NonNull
    public final RelativeLayout oddsContainerK;
    @NonNull
    public final TextView rankTextFirst;
    @NonNull
    public final TextView rankTextSecond;
    @NonNull
    public final ImageView rankImageFirst;
    @NonNull
    public final LinearLayout rankLayoutA;
    @NonNull
    public final TextView rankTextThird;
    @NonNull
    public final TextView rankTextFourth;
    @NonNull
    public final TextView rankTextFifth;
    @NonNull
    public final TextView rankTextSixth;
    @NonNull
    public final TextView rankTextSeventh;
    @NonNull
    public final LinearLayout rankLayoutB;
    @NonNull
    public final LinearLayout rankLayoutC;
    @NonNull
    public final LinearLayout rankLayoutD;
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
    public final RelativeLayout scoreContainer;
    @NonNull
    public final ImageView scoreImageFirst;
    @NonNull
    public final TextView scoreTextFourth;
    @NonNull
    public final ImageView scoreImageSecond;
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
    public final LinearLayout statLayoutA;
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
    public final RelativeLayout statContainerD;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView headerTextFirst;
    @NonNull
    public final TextView headerTextSecond;
    @NonNull
    public final TextView headerTextThird;
    @NonNull
    public final TextView headerTextFourth;
    @NonNull
    public final TextView headerTextFifth;
    @NonNull
    public final RelativeLayout headerContainerB;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final TextView headerTextSixth;
    @NonNull
    public final TextView headerTextSeventh;
    @NonNull
    public final TextView headerTextEighth;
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
    public final LinearLayout headerLayout;
    @NonNull
    public final NoScrollViewPager contentViewPager;
    @NonNull
    public final RelativeLayout contentContainerA;
    @NonNull
    public final RelativeLayout contentContainerB;
    @NonNull
    public final ConstraintLayout contentConstraintA;
    @NonNull
    public final ConstraintLayout contentConstraintB;
    @NonNull
    public final TextView contentTextFirst;
    @NonNull
    public final ImageView contentImageFirst;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView contentTextSecond;
    @NonNull
    public final RelativeLayout contentContainerC;
    @NonNull
    public final View contentDivider;

    protected ActivityMatchAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView headerImageBackground, RecyclerView analysisRecyclerView, RelativeLayout headerRelativeContainer,
        TextView headerTitleText, WebView analysisWebView, AppBarLayout appBarLayout,
        RelativeLayout secondaryRelativeContainer, ImageView secondaryImageLeft, ImageView secondaryImageCenter,
        ImageView secondaryImageRight, RelativeLayout danmakuContainer, DanmakuView danmakuView,
        AppCompatEditText commentEditText, RelativeLayout commentContainer, TextView commentSendText,
        View commentDivider, LinearLayout commentBar, ConstraintLayout rootConstraintLayout, ImageView tabIconLeft,
        ImageView tabIconRight, BarLiveSendTitleBinding liveSendTitleBar, PopSchemeViewBinding popSchemeView,
        TextView infoTextFirst, TextView infoTextSecond, TextView infoTextThird, RelativeLayout infoContainerA,
        TextView infoTextFourth, TextView infoTextFifth, ImageView infoImageFirst, ImageView infoImageSecond,
        SVGAImageView svgaAnimationView, RelativeLayout infoContainerB, ImageView infoImageThird,
        TextView infoTextSixth, TextView infoTextSeventh, View infoDividerA, ImageView infoImageFourth,
        LiveBannerLikeBinding liveBannerLike, LinearLayout infoLayoutA, TextView infoTextEighth,
        TextView infoTextNinth, TextView infoTextTenth, LinearLayout infoLayoutB, TextView infoTextEleventh,
        TextView infoTextTwelfth, TextView infoTextThirteenth, ImageView infoImageFifth, View infoDividerB,
        View infoDividerC, ImageView infoImageSixth, ImageView infoImageSeventh, ImageView infoImageEighth,
        View infoDividerD, TextView oddsTextFirst, CheckBox followCheckBox, TextView oddsTextSecond,
        RelativeLayout oddsContainerA, TextView oddsTextThird, TextView oddsTextFourth, RelativeLayout oddsContainerB,
        TextView oddsTextFifth, TextView oddsTextSixth, TextView oddsTextSeventh, LinearLayout oddsLayoutA,
        TextView oddsTextEighth, RelativeLayout oddsContainerC, View oddsDividerA, ImageView oddsImageFirst,
        ImageView oddsImageSecond, ImageView oddsImageThird, RelativeLayout oddsContainerD, LinearLayout oddsLayoutB,
        ImageView oddsImageFourth, TextView oddsTextNinth, TextView oddsTextTenth, TextView oddsTextEleventh,
        View oddsDividerB, RelativeLayout oddsContainerE, RelativeLayout oddsContainerF, View oddsDividerC,
        TextView oddsTextTwelfth, ImageView oddsImageFifth, ImageView oddsImageSixth, RelativeLayout oddsContainerG,
        TextView oddsTextThirteenth, LinearLayout oddsLayoutC, LinearLayout oddsLayoutD, LinearLayout oddsLayoutE,
        RelativeLayout oddsContainerH, View oddsDividerD, RelativeLayout oddsContainerI, ImageView oddsImageSeventh,
        TextView oddsTextFourteenth, TextView oddsTextFifteenth, RelativeLayout oddsContainerJ,
        ImageView oddsImageEighth, TextView oddsTextSixteenth, TextView oddsTextSeventeenth,
        RelativeLayout oddsContainerK, TextView rankTextFirst, TextView rankTextSecond, ImageView rankImageFirst,
        LinearLayout rankLayoutA, TextView rankTextThird, TextView rankTextFourth, TextView rankTextFifth,
        TextView rankTextSixth, TextView rankTextSeventh, LinearLayout rankLayoutB, LinearLayout rankLayoutC,
        LinearLayout rankLayoutD, TabLayout matchTabLayout, ImageView teamImageHome, ImageView teamImageAway,
        TextView teamTextHome, TextView teamTextAway, TextView scoreTextFirst, TextView scoreTextSecond,
        TextView scoreTextThird, RelativeLayout scoreContainer, ImageView scoreImageFirst, TextView scoreTextFourth,
        ImageView scoreImageSecond, TextView scoreTextFifth, ImageView scoreImageThird, ImageView scoreImageFourth,
        TextView statTextFirst, TextView statTextSecond, TextView statTextThird, TextView statTextFourth,
        TextView statTextFifth, RelativeLayout statContainerA, TextView statTextSixth, TextView statTextSeventh,
        LinearLayout statLayoutA, Toolbar actionToolbar, RelativeLayout statContainerB, TextView statTextEighth,
        TextView statTextNinth, TextView statTextTenth, TextView statTextEleventh, TextView statTextTwelfth,
        TextView statTextThirteenth, TextView statTextFourteenth, TextView statTextFifteenth,
        RelativeLayout statContainerC, RelativeLayout statContainerD, CollapsingToolbarLayout collapsingToolbar,
        TextView headerTextFirst, TextView headerTextSecond, TextView headerTextThird, TextView headerTextFourth,
        TextView headerTextFifth, RelativeLayout headerContainerB, View headerDivider, TextView headerTextSixth,
        TextView headerTextSeventh, TextView headerTextEighth, TextView headerTextNinth, TextView headerTextTenth,
        TextView headerTextEleventh, TextView headerTextTwelfth, TextView headerTextThirteenth,
        TextView headerTextFourteenth, TextView headerTextFifteenth, TextView headerTextSixteenth,
        TextView headerTextSeventeenth, TextView headerTextEighteenth, LinearLayout headerLayout,
        NoScrollViewPager contentViewPager, RelativeLayout contentContainerA, RelativeLayout contentContainerB,
        ConstraintLayout contentConstraintA, ConstraintLayout contentConstraintB, TextView contentTextFirst,
        ImageView contentImageFirst, LinearLayout contentLayout, TextView contentTextSecond,
        RelativeLayout contentContainerC, View contentDivider) {
        // `_localFieldCount` is the number of observable fields the subclass tracks. The base
        // class sizes its listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments only copy references. Their order has no effect, and no view is
        // touched here.
        this.headerImageBackground = headerImageBackground;
        this.analysisRecyclerView = analysisRecyclerView;
        this.headerRelativeContainer = headerRelativeContainer;
        this.headerTitleText = headerTitleText;
        this.analysisWebView = analysisWebView;
        this.appBarLayout = appBarLayout;
        this.secondaryRelativeContainer = secondaryRelativeContainer;
        this.secondaryImageLeft = secondaryImageLeft;
        this.secondaryImageCenter = secondaryImageCenter;
        this.secondaryImageRight = secondaryImageRight;
        this.danmakuContainer = danmakuContainer;
        this.danmakuView = danmakuView;
        this.commentEditText = commentEditText;
        this.commentContainer = commentContainer;
        this.commentSendText = commentSendText;
        this.commentDivider = commentDivider;
        this.commentBar = commentBar;
        this.rootConstraintLayout = rootConstraintLayout;
        this.tabIconLeft = tabIconLeft;
        this.tabIconRight = tabIconRight;
        this.liveSendTitleBar = liveSendTitleBar;
        this.popSchemeView = popSchemeView;
        this.infoTextFirst = infoTextFirst;
        this.infoTextSecond = infoTextSecond;
        this.infoTextThird = infoTextThird;
        this.infoContainerA = infoContainerA;
        this.infoTextFourth = infoTextFourth;
        this.infoTextFifth = infoTextFifth;
        this.infoImageFirst = infoImageFirst;
        this.infoImageSecond = infoImageSecond;
        this.svgaAnimationView = svgaAnimationView;
        this.infoContainerB = infoContainerB;
        this.infoImageThird = infoImageThird;
        this.infoTextSixth = infoTextSixth;
        this.infoTextSeventh = infoTextSeventh;
        this.infoDividerA = infoDividerA;
        this.infoImageFourth = infoImageFourth;
        this.liveBannerLike = liveBannerLike;
        this.infoLayoutA = infoLayoutA;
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
        this.infoDividerD = infoDividerD;
        this.oddsTextFirst = oddsTextFirst;
        this.followCheckBox = followCheckBox;
        this.oddsTextSecond = oddsTextSecond;
        this.oddsContainerA = oddsContainerA;
        this.oddsTextThird = oddsTextThird;
        this.oddsTextFourth = oddsTextFourth;
        this.oddsContainerB = oddsContainerB;
        this.oddsTextFifth = oddsTextFifth;
        this.oddsTextSixth = oddsTextSixth;
        this.oddsTextSeventh = oddsTextSeventh;
        this.oddsLayoutA = oddsLayoutA;
        this.oddsTextEighth = oddsTextEighth;
        this.oddsContainerC = oddsContainerC;
        this.oddsDividerA = oddsDividerA;
        this.oddsImageFirst = oddsImageFirst;
        this.oddsImageSecond = oddsImageSecond;
        this.oddsImageThird = oddsImageThird;
        this.oddsContainerD = oddsContainerD;
        this.oddsLayoutB = oddsLayoutB;
        this.oddsImageFourth = oddsImageFourth;
        this.oddsTextNinth = oddsTextNinth;
        this.oddsTextTenth = oddsTextTenth;
        this.oddsTextEleventh = oddsTextEleventh;
        this.oddsDividerB = oddsDividerB;
        this.oddsContainerE = oddsContainerE;
        this.oddsContainerF = oddsContainerF;
        this.oddsDividerC = oddsDividerC;
        this.oddsTextTwelfth = oddsTextTwelfth;
        this.oddsImageFifth = oddsImageFifth;
        this.oddsImageSixth = oddsImageSixth;
        this.oddsContainerG = oddsContainerG;
        this.oddsTextThirteenth = oddsTextThirteenth;
        this.oddsLayoutC = oddsLayoutC;
        this.oddsLayoutD = oddsLayoutD;
        this.oddsLayoutE = oddsLayoutE;
        this.oddsContainerH = oddsContainerH;
        this.oddsDividerD = oddsDividerD;
        this.oddsContainerI = oddsContainerI;
        this.oddsImageSeventh = oddsImageSeventh;
        this.oddsTextFourteenth = oddsTextFourteenth;
        this.oddsTextFifteenth = oddsTextFifteenth;
        this.oddsContainerJ = oddsContainerJ;
        this.oddsImageEighth = oddsImageEighth;
        this.oddsTextSixteenth = oddsTextSixteenth;
        this.oddsTextSeventeenth = oddsTextSeventeenth;
        this.oddsContainerK = oddsContainerK;
        this.rankTextFirst = rankTextFirst;
        this.rankTextSecond = rankTextSecond;
        this.rankImageFirst = rankImageFirst;
        this.rankLayoutA = rankLayoutA;
        this.rankTextThird = rankTextThird;
        this.rankTextFourth = rankTextFourth;
        this.rankTextFifth = rankTextFifth;
        this.rankTextSixth = rankTextSixth;
        this.rankTextSeventh = rankTextSeventh;
        this.rankLayoutB = rankLayoutB;
        this.rankLayoutC = rankLayoutC;
        this.rankLayoutD = rankLayoutD;
        this.matchTabLayout = matchTabLayout;
        this.teamImageHome = teamImageHome;
        this.teamImageAway = teamImageAway;
        this.teamTextHome = teamTextHome;
        this.teamTextAway = teamTextAway;
        this.scoreTextFirst = scoreTextFirst;
        this.scoreTextSecond = scoreTextSecond;
        this.scoreTextThird = scoreTextThird;
        this.scoreContainer = scoreContainer;
        this.scoreImageFirst = scoreImageFirst;
        this.scoreTextFourth = scoreTextFourth;
        this.scoreImageSecond = scoreImageSecond;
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
        this.statLayoutA = statLayoutA;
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
        this.statContainerD = statContainerD;
        this.collapsingToolbar = collapsingToolbar;
        this.headerTextFirst = headerTextFirst;
        this.headerTextSecond = headerTextSecond;
        this.headerTextThird = headerTextThird;
        this.headerTextFourth = headerTextFourth;
        this.headerTextFifth = headerTextFifth;
        this.headerContainerB = headerContainerB;
        this.headerDivider = headerDivider;
        this.headerTextSixth = headerTextSixth;
        this.headerTextSeventh = headerTextSeventh;
        this.headerTextEighth = headerTextEighth;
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
        this.headerLayout = headerLayout;
        this.contentViewPager = contentViewPager;
        this.contentContainerA = contentContainerA;
        this.contentContainerB = contentContainerB;
        this.contentConstraintA = contentConstraintA;
        this.contentConstraintB = contentConstraintB;
        this.contentTextFirst = contentTextFirst;
        this.contentImageFirst = contentImageFirst;
        this.contentLayout = contentLayout;
        this.contentTextSecond = contentTextSecond;
        this.contentContainerC = contentContainerC;
        this.contentDivider = contentDivider;
    }
}
