/*
 * Holds the arguments of one match's win/draw/lose guess tab and answers its clicks. newInstance
 * packs seven match values into the argument bundle under lower-case keys, onCreate reads them
 * back under the same keys, and onCreateView inflates fragment_football_wpl. The click handler
 * writes preset amounts into the stake field or starts the guess record screen.
 */
package com.sylevo.cp365.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.ui.activity.GuessRecordActivity;
import com.sylevo.know.R;

/**
 * The win/draw/lose guess tab of a football match. The views are bound by
 * FootballWPLFragment_ViewBinding, which routes the stake, record and help clicks to
 * onViewClicked.
 */
public class FootballWPLFragment extends BaseFragment {
    /**
     * None of these view fields is assigned in this class; they stay null until they are bound
     * after inflation, and onViewClicked dereferences mEtBetNum and mTvBetYue, so it must only run
     * once binding has happened.
     */
    RelativeLayout mRlWpl;
    RecyclerView mRecyclerWpl;
    LinearLayout mLl;
    LinearLayout mLlRaceWpl;
    RelativeLayout mRlLet;
    RecyclerView mRecyclerLet;
    LinearLayout mLlLetBall;
    LinearLayout mLlBetOk;
    TextView mTvBetYue;
    EditText mEtBetNum;
    ImageView mIvRecord;
    TextView mTv100;
    TextView mTv200;
    TextView mTv1000;
    TextView mTvAll;
    TextView mTvBetNum;
    TextView mTvBetDesc;
    TextView mTvBetDescOdds;
    LinearLayout mLlBetting;
    TextView mTvEmpty;
    NestedScrollView nestedscrollview;
    TextView mTvPeopleNum;
    TextView mTvHomePopularity;
    TextView mTvHomeName;
    TextView mTvHomeOdds;
    RelativeLayout mRlShapeLeft;
    RelativeLayout mRlShapeMid;
    TextView mTvMidPopularity;
    TextView mTvMidOdds;
    RelativeLayout mRlShapeRight;
    TextView mTvGuestPopularity;
    TextView mTvGuestName;
    TextView mTvGuestOdds;
    LinearLayout llShape;

    /**
     * The match values default to empty strings, so a fragment created without arguments holds no
     * nulls; playType defaults to 0.
     */
    private String playId = "";
    private String lotteryId = "";
    private String issue = "";
    private byte playType;
    private String matchId = "";
    private String matchNo = "";
    private String state = "";

    /**
     * The keys written here ("playid", "matchid" and so on) must match the ones onCreate reads, or
     * the fields quietly fall back to their empty defaults.
     */
    public static FootballWPLFragment newInstance(String playId, String lotteryId, String issue, byte playType,
                                                  String matchId, String matchNo, String state) {
        Bundle args = new Bundle();
        args.putString("playid", playId);
        args.putString("lotteryid", lotteryId);
        args.putString("issue", issue);
        args.putByte("playtype", playType);
        args.putString("matchid", matchId);
        args.putString("matchno", matchNo);
        args.putString("state", state);
        FootballWPLFragment fragment = new FootballWPLFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString(key, "") gives "" for an absent key, and getByte with no default gives 0, so a
        // missing playtype reads as 0.
        if (getArguments() != null) {
            playId = getArguments().getString("playid", "");
            lotteryId = getArguments().getString("lotteryid", "");
            issue = getArguments().getString("issue", "");
            playType = getArguments().getByte("playtype");
            matchId = getArguments().getString("matchid", "");
            matchNo = getArguments().getString("matchno", "");
            state = getArguments().getString("state", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_football_wpl, container, false);
    }

    /**
     * The preset stakes fill the amount field ("全部" stakes the balance shown); the record icon
     * opens the football page of the guess records.
     */
    public void onViewClicked(View view) {
        // Only these five ids act; any other view that reaches this method falls through with no
        // effect.
        int id = view.getId();
        if (id == R.id.tv_100) {
            mEtBetNum.setText("100");
        } else if (id == R.id.tv_200) {
            mEtBetNum.setText("200");
        } else if (id == R.id.tv_1000) {
            mEtBetNum.setText("1000");
        } else if (id == R.id.tv_all) {
            // The all chip copies the balance view's text as it stands, so if mTvBetYue shows 350
            // the stake field becomes "350".
            mEtBetNum.setText(mTvBetYue.getText());
        } else if (id == R.id.iv_record) {
            startActivity(GuessRecordActivity.newIntent(getActivity(), 1));
        }
    }
}
