/*
 * Fetches two basketball ranking lists, request types "1" and "2", and draws each one into its own
 * LinearLayout as inflated rows with a divider after each row. onActivityCreated starts both
 * requests through loadAllRankings, and they run at the same time. Each successful reply replaces
 * its list, rebuilds that container, and then switches between the scroll content and the empty
 * view, judged on both lists together. The param1 and param2 arguments build the season string and
 * are sent with each request. Tapping a row logs a click and opens that row's redirect URL in a
 * web activity.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.activity.CustomWebActivity;
import com.sylevo.caibo.databinding.FragmentChartRankingsNbaBinding;
import com.sylevo.cp365.caibodata.ChartBasketballRankings;

import event.ChartEvent;
import api.banner.ErrorToastConsumer;
import app.util.ImageUtils;
import app.util2.ViewFinder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//篮球排名(NBA排名)
public class ChartRankingsNBAFragment extends BaseFragment {
    /**
     * Kept for the fragment's whole lifetime, because the reply callbacks reach the containers and
     * views taken from it in onCreateView.
     */
    private FragmentChartRankingsNbaBinding binding;
    LinearLayout firstListContainer;
    LinearLayout secondListContainer;
    TextView emptyView;
    NestedScrollView contentScrollView;
    /**
     * firstList backs request type "1" and secondList backs type "2". Both are kept as fields so
     * that either reply can see whether the other list already holds rows.
     */
    private ArrayList<ChartBasketballRankings.DataBean> firstList = new ArrayList<>();
    private ArrayList<ChartBasketballRankings.DataBean> secondList = new ArrayList<>();

    /**
     * These stay "" when no arguments are set. Bundle.getString returns null for a missing key, so
     * a bundle without these keys sets them to null.
     */
    private String param1="";
    private String param2="";
    /**
     * Sent as the label of the click event that each row logs.
     */
    private String matchName = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChartEvent model) {
        throw null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentChartRankingsNbaBinding.inflate(inflater, container, false);
        firstListContainer = binding.eastLayout;
        secondListContainer = binding.westLayout;
        emptyView = binding.emptyView;
        contentScrollView = binding.dataScrollView;
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Type "1" refills the first container and type "2" the second. Any other value changes no
     * list but still toggles the empty view.
     */
    private void loadRankings(final String type) {
        String season = ChartMatchBasketballFragment.formatSeasonDate(param1, param2);
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // since the callback changes views. The lifecycle binding ties the subscription to this
        // fragment.
        mAppClient.getBasketballRankings(season,param2,type).subscribeOn(Schedulers.io())
                .compose(this.<ChartBasketballRankings>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChartBasketballRankings>() {
                    @Override
                    public void accept(ChartBasketballRankings data) throws Exception {
                        // Only the code "0000" is treated as success. A null body or any other
                        // code leaves the views unchanged, and stream errors go to
                        // ErrorToastConsumer.
                        if (data != null && "0000".equals(data.getCode())) {

                            if("1".equals(type)){
                                firstList.clear();
                                firstList.addAll(data.getData());
                                renderFirstList();
                            }else if("2".equals(type)){
                                secondList.clear();
                                secondList.addAll(data.getData());
                                renderSecondList();
                            }
                            // Both requests run at once, so the empty view is shown only when
                            // neither list holds rows.
                            if(data.getData().size() == 0 && firstList.isEmpty() && secondList.isEmpty()){
                                contentScrollView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }else{
                                // Example: type "2" returns 0 rows while firstList still holds 15
                                // from the type "1" reply, so the content stays visible.
                                contentScrollView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                            }
                        }
                    }

                }, new ErrorToastConsumer());
    }

    /**
     * Fills one inflated row from a bean and sets a click that logs the event and then opens the
     * bean's redirect URL.
     */
    private void bindRankingItem( View itemView, final ChartBasketballRankings.DataBean bean){
        itemView.setOnClickListener(v -> {
            doClickType("home_match_database_detail",matchName);
            startActivity( CustomWebActivity.getNormalWithoutTitle(v.getContext(), bean.getRedirct_url(), "1"));
        });
        final TextView rankingTv = (TextView) ViewFinder.findChildView(itemView, R.id.ranking_num_tv);
        final ImageView iconIv = (ImageView) ViewFinder.findChildView(itemView, R.id.logo_iv);
        final TextView nameTv = (TextView) ViewFinder.findChildView(itemView, R.id.teamname_tv);
        final TextView saiTv = (TextView) ViewFinder.findChildView(itemView, R.id.sai_tv);
        final TextView winTv = (TextView) ViewFinder.findChildView(itemView, R.id.win_tv);
        final TextView lostTv = (TextView) ViewFinder.findChildView(itemView, R.id.lost_tv);
        final TextView winRateTv = (TextView) ViewFinder.findChildView(itemView, R.id.win_rate_tv);
        final TextView winDifTv = (TextView) ViewFinder.findChildView(itemView, R.id.win_gap_tv);
        // The same default team drawable is passed for both the placeholder and the error image.
        ImageUtils.loadRemoteImage(iconIv.getContext(),bean.getLOGO()
                ,iconIv, R.drawable.icon_team_img_default,R.drawable.icon_team_img_default);
        rankingTv.setText(bean.getRANK());
        nameTv.setText(bean.getTEAM_NAME_SHORT());
        saiTv.setText(bean.getPLAY_MATCH());
        winTv.setText(bean.getWIN());
        lostTv.setText(bean.getLOST());
        winRateTv.setText(bean.getWIN_RATE());
        winDifTv.setText(bean.getWIN_DIF());
    }

    /**
     * Clears the container and then appends one row and one divider per entry, so N entries give
     * 2N children, with a divider after the last row as well.
     */
    private void renderFirstList() {
        firstListContainer.removeAllViews();
        for (int i = 0; i < firstList.size(); i++) {
            final View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_chart_rankings_nba, firstListContainer, false);
            bindRankingItem( itemView, firstList.get(i));
            // The row has to be added by hand because it was inflated with attachToRoot false,
            // while the divider below attaches itself through inflate.
            firstListContainer.addView(itemView);
            //分割线
            LayoutInflater.from(getActivity()).inflate(R.layout.item_chart_rankings_line, firstListContainer, true);
        }
    }

    /**
     * Works the same way as renderFirstList, but uses secondList and the second container.
     */
    private void renderSecondList() {
        secondListContainer.removeAllViews();
        for (int i = 0; i < secondList.size(); i++) {
            final View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_chart_rankings_nba, secondListContainer, false);
            bindRankingItem( itemView, secondList.get(i));
            secondListContainer.addView(itemView);
            //分割线
            LayoutInflater.from(getActivity()).inflate(R.layout.item_chart_rankings_line, secondListContainer, true);
        }
    }


    /**
     * The two replies can arrive in either order. Each one renders only its own container, so the
     * order does not matter.
     */
    public void loadAllRankings(){
        loadRankings("1");
        loadRankings("2");

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both lists load each time the activity is created, with no cache in between.
        loadAllRankings();
    }
}
