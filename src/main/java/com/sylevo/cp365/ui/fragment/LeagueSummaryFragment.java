/*
 * Carries a league id, a season and a select value into the league summary page and inflates its
 * layout. newInstance stores the three strings in the argument bundle, onCreate copies them into
 * fields with "" as fallback, and onCreateView inflates fragment_league_summary, whose ids the
 * three ButterKnife-annotated fields name.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.know.R;

import butterknife.BindView;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 联赛概要. The summary page of a league season in the league data screen.
 */
public class LeagueSummaryFragment extends BaseFragment {
    @BindView(R.id.scheme_recyclerview)
    RecyclerView mSchemeRecyclerview;
    @BindView(R.id.empty_tv)
    RelativeLayout emptyTv;
    @BindView(R.id.ptrFrameLayout)
    PtrFrameLayout ptrFrameLayout;

    private String select = "";
    private String leagueId = "";
    private String season = "";

    public static LeagueSummaryFragment newInstance(String select, String leagueId, String season) {
        Bundle args = new Bundle();
        args.putString("select", select);
        args.putString("leagueId", leagueId);
        args.putString("season", season);
        LeagueSummaryFragment fragment = new LeagueSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built without newInstance; the fields then
        // keep their "" defaults.
        if (getArguments() != null) {
            select = getArguments().getString("select", "");
            leagueId = getArguments().getString("leagueId", "");
            season = getArguments().getString("season", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_league_summary, container, false);
    }
}
