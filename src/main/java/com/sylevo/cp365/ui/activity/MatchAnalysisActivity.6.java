package com.sylevo.cp365.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ActivityMatchAnalysisBinding;
import com.sylevo.cp365.caibodata.MatchDetailData;
import com.sylevo.cp365.customview.VideoCustomView;
import com.sylevo.cp365.ui.fragment.BasketBallFundamentalsFragment;
import com.sylevo.cp365.ui.fragment.BasketballCountFragment;
import com.sylevo.cp365.ui.fragment.EmptyFragment;
import com.sylevo.cp365.ui.fragment.ForetellFragment;
import com.sylevo.cp365.ui.fragment.LiveObsFragment;
import com.sylevo.cp365.ui.fragment.MatchGuessFragment;
import com.sylevo.cp365.ui.fragment.MatchOddsFragment;
import com.sylevo.cp365.ui.fragment.ModelDataFragment;
import com.sylevo.cp365.ui.fragment.PredictFragment;
import com.sylevo.cp365.ui.fragment.RaceDetailRecommendFragment;
import com.sylevo.cp365.ui.fragment.VIPContentFragment;
import com.sylevo.cp365.ui.fragment.ZhanbaoParentFragment;
import com.sylevo.cp365.util.Navigator;

import com.sylevo.caibo.activity.SettingsStore;
import app.util.DialogUtils;
import util.AppUtils;

import app.util2.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import app.common.ExpertHelper;

public class MatchAnalysisActivity extends BaseCompleteInfoActivity {
    private String awayTeamName;
    private String homeName;
    private String leagueName;
    private String leagueId;
    private Disposable eventDisposable;
    private int soundId;
    private boolean chatEnabled = false;

    private String matchType;

    private BasketballCountFragment basketballCountFragment;
    private VIPContentFragment vipContentFragment;
    private RaceDetailRecommendFragment recommendFragment;

    private MatchOddsFragment oddsFragment;
    private VideoCustomView videoView;
    private int leftLikeCount;
    private int likeCountRight;

    ForetellFragment foretellFragment;
    LiveObsFragment liveObsFragment;
    private ModelDataFragment modelDataFragment;

    String matchId;
    private String danmakuText = "";
    private String awayTeamLogo="";


    String guessType = "0";
    private String recommendType = "0";
    int matchType2;
    ActivityMatchAnalysisBinding binding;

    private void addLike(int i) {
        int[] location = new int[2];
        // Zero means the left side; any other value counts as the right.
        if (i == 0) {
            binding.likeLeftIv.setImageResource(R.drawable.icon_like_true_left);
            binding.likeLeftIv.getLocationInWindow(location);
            leftLikeCount++;
        } else {
            binding.likeRightIv.getLocationInWindow(location);
            binding.likeRightIv.setImageResource(R.drawable.icon_like_true_right);
            likeCountRight++;
        }
        // Both labels are refreshed because the bar split below depends on both counts.
        binding.likeLeftNumTv.setText(AppUtils.formatWanOneDecimal(String.valueOf(leftLikeCount)));
        binding.likeRightNumTv.setText(AppUtils.formatWanOneDecimal(String.valueOf(likeCountRight)));

        // Each bar's weight is its side's count, so the bars split the row in proportion. With 3
        // left and 1 right, the left bar gets three quarters of the width. A side still at zero
        // gets weight 0 and no width.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, leftLikeCount*1f);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, likeCountRight*1f);
        binding.likeLeftBar.setLayoutParams(layoutParams1);
        binding.likeRightBar.setLayoutParams(layoutParams2);


        int X=location[0];
        int Y=location[1];

        TextView textView = new TextView(MatchAnalysisActivity.this);
        textView.setText("+1");
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setTextSize(11);
        textView.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left margin follows the tapped icon's window x, so the "+1" appears near that icon.
        layoutParams.setMargins(DisplayUtils.scaleToPxRounded(X / 3), 0, DisplayUtils.scaleToPxRounded(4), 0);
        textView.setLayoutParams(layoutParams);
        binding.likeContainer.addView(textView);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(textView, "alpha", 1, 0);
        // The label starts 30 dp above the icon's window y and rises another 60 dp while it fades
        // out over the 888 ms run.
        float v1 = Y - DisplayUtils.scaleToPxRounded(30);
        float v2 = Y - DisplayUtils.scaleToPxRounded(90);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(textView, "translationY", v1,v2 );
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationY).with(alpha);
        animatorSet.setDuration(888);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hidden once the animation ends, so the faded label no longer takes space in
                // likeContainer.
                textView.setVisibility(View.GONE);
            }
        });
        animatorSet.start();
    }

    /**
     * Maps a tab type code to its fragment. Several results are kept in fields so the activity can
     * reach those tabs later. Unknown codes get an EmptyFragment.
     */
    private Fragment createTabFragment(MatchDetailData matchDetailData, String type, String planName,
                                       int home_score, int away_score, boolean isloading, boolean isshowbanner){
        switch (type) {
            case "50":
                return BasketBallFundamentalsFragment.newInstance(homeName,awayTeamName,matchId, leagueId,
                        matchDetailData.getData().getLeague_name(),
                        matchDetailData.getData().getLeague_name(),danmakuText,awayTeamLogo);

            case "51":
                basketballCountFragment = BasketballCountFragment.newInstance(matchId, matchType, guessType,home_score, away_score);
                return basketballCountFragment;

            case "49":
                return ZhanbaoParentFragment.newInstance(matchId,String.valueOf(matchType2));

            case "52":
                oddsFragment  = MatchOddsFragment.newInstance(matchId,leagueId, matchType2);
                return oddsFragment;

            case "61":
                // The last argument is "0" only when the scores differ and the away score is not
                // zero. So 2-1 gives "0", while 1-1 and 3-0 give "1".
                return liveObsFragment = LiveObsFragment.newInstance(matchId, "2",(home_score != away_score)&&(away_score!=0)?"0":"1");

            case "77":
                return  recommendFragment= RaceDetailRecommendFragment.newInstance(matchId, "204",
                        leagueName + "_" + homeName + "VS" + awayTeamName, recommendType, "2", planName,isshowbanner);

            case "73":
                vipContentFragment = VIPContentFragment.newInstance(matchId, leagueId, matchType2, homeName, awayTeamName,guessType);//会员专享
                return vipContentFragment;

            case "60":
                return MatchGuessFragment.newInstance(matchId, "1", 0);

            case "67":
                return PredictFragment.newInstance(leagueName, matchId, ExpertHelper.isVipUser(MatchAnalysisActivity.this));

            case "64":
                modelDataFragment =  ModelDataFragment.newInstance(matchId, "1", recommendType, leagueId, leagueName,isloading);
                return modelDataFragment;

            case "75":
                foretellFragment = ForetellFragment.newInstance(matchId,leagueId,matchType2,homeName,awayTeamName,guessType,home_score,away_score);
                return foretellFragment;

            default:
                    return EmptyFragment.newInstance();

        }
    }


    private void showFloatHint() {
        // The hint is shown at most once, and only when the guide overlay is not on screen.
        if (!SettingsStore.getBoolean(MatchAnalysisActivity.this, "key_match_float_hint", false)
                && binding.guideLayout.getVisibility() == View.GONE) {
            // The flag is stored before the popup is built, so the hint will not repeat even if it
            // never gets shown.
            SettingsStore.putBoolean(MatchAnalysisActivity.this, "key_match_float_hint", true);
            // Waiting for the pre-draw pass means floatView has been laid out, so getWidth returns
            // its real width.
            binding.floatView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    View xPopView = LayoutInflater.from(MatchAnalysisActivity.this).inflate(R.layout.popup_guide2, null, false);
                    TextView textView = xPopView.findViewById(R.id.pop_vote);
                    textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    textView.setTextColor(0xFF333333);
                    textView.setBackgroundResource(R.drawable.app_match_detail_float_hint);
                    textView.setTextSize(12);
                    textView.setPadding(DisplayUtils.scaleToPxRounded(8),DisplayUtils.scaleToPxRounded(12),DisplayUtils.scaleToPxRounded(8),DisplayUtils.scaleToPxRounded(5));

                    final PopupWindow XPopupWindow = new PopupWindow(xPopView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    XPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    XPopupWindow.setContentView(xPopView);
                    XPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    // Measuring with no constraints gives the popup's natural width before it is
                    // shown, which the offset below needs.
                    xPopView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int width = xPopView.getMeasuredWidth();
                    // Puts the popup's right edge 22 dp past floatView's right edge. With
                    // floatView at 100 px, the popup at 300 px and 22 dp as 66 px, the x offset is
                    // 66 + 100 - 300 = -134.
                    XPopupWindow.showAsDropDown(binding.floatView, (DisplayUtils.scaleToPxRounded(22) + binding.floatView.getWidth()) - width, 0, Gravity.START);

                    //移除创建pop完成的回调
                    binding.floatView.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Closes the hint after five seconds; the subscription is kept in
                    // eventDisposable.
                    eventDisposable = Observable.timer(5, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> XPopupWindow.dismiss());
                    // Returning true lets the current frame draw.
                    return true;
                }
            });
        }
    }


    private void showCommentInput(String hint) {
        binding.commentInputLayout.setVisibility(View.VISIBLE);
        binding.commentEt.setHint(hint);
        // The field must be focusable before requestFocus, and the keyboard is only requested once
        // the field holds focus.
        binding.commentEt.setFocusable(true);
        binding.commentEt.setFocusableInTouchMode(true);
        binding.commentEt.requestFocus();
        ((InputMethodManager) binding.commentEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(binding.commentEt, 0);
    }

    /**
     * Logged-in users get the post actions menu for the given result; others are sent to login.
     */
    private void submitIfLoggedIn(String result) {
        if (isLogin()) {
            DialogUtils.showPostActionsMenu(binding.moreIv, new MoreMenuItemListener(MatchAnalysisActivity.this,result));
        } else {
            Navigator.goLogin(MatchAnalysisActivity.this,26);
        }
    }


    /**
     * Must accept exactly the codes createTabFragment builds; any other code there falls back to
     * an EmptyFragment.
     */
    private boolean isSupportedTab(String type) {
        switch (type){
            case "50":case "51":case "77":case "60":
            case "61": case "67": case "64": case "49":case "52": case "75":case "73":
                return true;
        }
        return false;
    }
    private void restoreVideoPanels() {
        binding.videoTopLayout.setVisibility(View.VISIBLE);
        binding.videoInfoLayout.setVisibility(View.VISIBLE);
        binding.videoBottomLayout.setVisibility(View.VISIBLE);
        // videoView may not exist yet; in that case only the panels are restored.
        if (videoView!=null){
            videoView.hideLoading();
       }
    }
}
