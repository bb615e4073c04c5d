/*
 * Shows prediction plans for one league and play id, handing nearly all work to a PredictPlanView
 * that draws into the content layout and the host activity's bottom bar. The lifecycle fixes the
 * order: arguments are read in onCreate, binding is inflated, planView is built in onViewCreated,
 * and it is then bound to the bottom layout in onActivityCreated. Visibility changes load coupons
 * the first time and refresh afterwards. Refresh and login events are forwarded to planView.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.event.LoginEvent;

import com.sylevo.caibo.databinding.FragmentPredictContentBinding;
import com.sylevo.cp365.ui.activity.MatchAnalysisActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.sylevo.cp365.event.RefreshEvent;

public class PredictFragment extends BaseVisiableFragment {

    private FragmentPredictContentBinding binding;

    private String leagueName;
    private String playId;
    private boolean isVip;
    private boolean isFree;
    private PredictPlanView planView;
    private LinearLayout container;

    @Override
    protected void lazyLoad() {

    }

    /**
     * A missing league name or play id becomes the empty string.
     */
    private void readArguments(Bundle args) {
        leagueName = args.getString("leagueName", "");
        playId = args.getString("mPlayId", "");
    }

    /**
     * Stores the league, the VIP flag and the play id under the keys shown.
     */
    public static PredictFragment createWithLeague(String leagueName,String playId, boolean isVip) {
        Bundle args = new Bundle();
        args.putString("leagueName", leagueName);
        args.putBoolean("mIsVIP", isVip);
        args.putString("mPlayId",playId);
        PredictFragment fragment = new PredictFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a MatchAnalysisActivity, or the cast throws ClassCastException.
        // planView already exists here, because onViewCreated runs before onActivityCreated.
        container = ((MatchAnalysisActivity) getActivity()).getLinearLayoutBottom();
        planView.bindViews(container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPredictContentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Forwarded to planView, which exists only after onViewCreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent paySuccessEvent) {
        planView.onPaySuccess(paySuccessEvent);
    }

    @Override
    protected void onLoginSuccess(int result) {
        super.onLoginSuccess(result);
        planView.onLoginResult(result);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built on binding.contentLayout, so it needs the binding inflated in onCreateView.
        planView = new PredictPlanView(0,binding.contentLayout,getActivity(),getUserName(),leagueName,isVip,isFree,playId);
    }

    /**
     * Stays true until the fragment first becomes visible.
     */
    private boolean firstVisible = true;

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        // The first time the fragment becomes visible it calls loadCoupons, and each later time it
        // calls refreshData. Becoming hidden does nothing.
        if (isVisibleToUser && firstVisible) {
            firstVisible = false;
            planView.loadCoupons();
        }else if(isVisibleToUser){
            planView.refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {
        planView.onLoginEvent(loginEvent);
    }

}
