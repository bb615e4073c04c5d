/*
 * Shows a standings table for one rank id in a list with a title header and a footer of colour
 * legends. onViewCreated wires the adapter, header and footer. loadRank then fetches the ranking
 * once, hands the league rows to the adapter, and builds a legend block from the reply's colour
 * remarks. A failed request clears rankId so a later call can try again.
 */
package com.sylevo.cp365.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.cp365.adapter.ScoreRankAdapter;
import com.sylevo.cp365.caibodata.ScoreRankData;
import com.sylevo.cp365.network.ErrorHandler;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.sylevo.know.R;
import com.zentarex.common.util.StringUtils;
import com.valrovo.corelib.adapter.HeaderRecyclerAdapter;
import com.valrovo.corelib.util.DensityUtils;
import com.valrovo.corelib.util.decoration.ColorDividerDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ScoreboardFragment extends BaseFragment {
    /**
     * loadRank replaces this with the fetched list and hands it to the adapter again, because the
     * adapter was built with the earlier empty list.
     */
    List<ScoreRankData.DatasEntity.LeagueData> leagues = new ArrayList<>();
    ScoreRankAdapter rankAdapter;
    /**
     * A non-null value marks a load in progress or done, and loadRank checks it to avoid fetching
     * again.
     */
    String rankId;

    View titleView;
    /**
     * List footer; each successful load appends one legend block to it.
     */
    LinearLayout remarkContainer;

    /**
     * Does nothing for an empty list. Otherwise it inflates one legend block, adds a swatch and
     * label for each remark into its inner flow layout, and appends the block to the footer.
     */
    private void addColorRemarks(List<ScoreRankData.DatasEntity.ColorRemarkEntity> list) {


        if (list.size() > 0) {
            FlowLayout parentlayout = (FlowLayout) LayoutInflater.from(getActivity()).inflate(R.layout.colorremark_layout, remarkContainer, false);
            FlowLayout remarkLayout = (FlowLayout) parentlayout.findViewById(R.id.remarklayout);
            for (int i = 0; i < list.size(); i++) {
                ScoreRankData.DatasEntity.ColorRemarkEntity remark = list.get(i);
                View remarkView = LayoutInflater.from(getActivity()).inflate(R.layout.remark_item_layout, parentlayout, false);
                View color = remarkView.findViewById(R.id.color);
                TextView content = (TextView) remarkView.findViewById(R.id.remark);
                // A colour that is not six hex digits is treated as "no colour", so the swatch
                // keeps its layout background.
                String hex = remark.getColor() == null ? "" : remark.getColor().replace("#", "");
                if (hex.length() == 6) {
                    color.setBackgroundColor(parseColor(remark.getColor()));
                }
                // An empty remark leaves the label with its layout text.
                if (!TextUtils.isEmpty(remark.getRemark())) {
                    content.setText(remark.getRemark());
                }
                remarkLayout.addView(remarkView);
                remarkLayout.requestLayout();
            }
            remarkContainer.addView(parentlayout);

        }
    }

    /**
     * Turns "#RRGGBB" or "RRGGBB" into an opaque colour, for example "#1A2B3C" gives rgb(26, 43,
     * 60). Empty or non-six-character input returns -1, which as an ARGB int is opaque white.
     * Non-hex digits throw NumberFormatException.
     */
    public int parseColor(String color) {

        int result = -1;

        if (StringUtils.isEmpty((Object) color)) {
            return result;
        }
        color = color.replace("#", "");
        if (color.length() == 6) {
            String rStr = color.substring(0, 2);
            String gStr = color.substring(2, 4);
            String bStr = color.substring(4, 6);
            result = Color.rgb(Integer.valueOf(rStr, 16), Integer.valueOf(gStr, 16), Integer.valueOf(bStr, 16));
        }
        return result;

    }

    public void loadRank(String rankid) {
        // Runs only on the first call with a non-empty id. Once rankId is set, later calls do
        // nothing unless the request failed.
        if (TextUtils.isEmpty(rankId) && !TextUtils.isEmpty(rankid)) {
            titleView.setVisibility(View.VISIBLE);
            rankId = rankid;
            showLoading();
            mAppClient.getScoreRank(rankId)
                    .compose(bindToLifecycle())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ScoreRankData>() {
                        @Override
                        public void accept(ScoreRankData data) {
                            closeLoading();

                            // Code "0" means no data. Otherwise rows load only when is_league is
                            // "1"; any other value changes nothing and keeps rankId set, so no
                            // retry happens.
                            if (data.getCode().equals("0")) {
                                showToast("暂无数据");
                            } else if (data.getDatas().getPlay().getIs_league().equals("1")) {
                                leagues = data.getDatas().getLeague();
                                rankAdapter.setLeagueDatas(leagues);
                                rankAdapter.notifyDataSetChanged();
                                addColorRemarks(data.getDatas().getColorRemark());
                            }

                        }

                    }, new ErrorHandler(getActivity()) {
                        @Override
                        public void accept(Throwable throwable) {
                            super.accept(throwable);
                            closeLoading();
                            // Clearing rankId lets the next loadRank call fetch again.
                            rankId = null;
                        }
                    });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scoreboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mRecyclerView comes from BaseFragment. The header adapter wraps rankAdapter with the
        // title as header and remarkContainer as footer, and both views must exist before loadRank
        // uses them.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ColorDividerDecoration itemDecoration = new ColorDividerDecoration(getActivity(), 0);
        itemDecoration.setColorRes(R.color.forcast_jifengbang_divider);
        mRecyclerView.addItemDecoration(itemDecoration);

        rankAdapter = new ScoreRankAdapter(leagues, getContext());

        HeaderRecyclerAdapter headerAdapter = new HeaderRecyclerAdapter(rankAdapter);

        titleView = LayoutInflater.from(view.getContext()).inflate(R.layout.scoreboard_title, mRecyclerView, false);

        headerAdapter.addHeaderView(titleView);

        // Built in code with vertical orientation, so each legend block stacks below the last, and
        // with 10 dp of bottom padding.
        remarkContainer = new LinearLayout(getActivity());
        remarkContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        remarkContainer.setOrientation(LinearLayout.VERTICAL);
        remarkContainer.setPadding(0, 0, 0, DensityUtils.dip2px(10));

        headerAdapter.addFooterView(remarkContainer);

        mRecyclerView.setAdapter(headerAdapter);

    }
}
