/*
 * A bottom popup shows one match's odds header above a paged list of past matches that had the
 * same odds. The constructor only stores the query values. initPopupContent binds the layout and
 * then calls setData, which sets up the views and requests page 1. A successful first response
 * fills the header and replaces the list. After that, the load-more helper calls loadHistory to
 * fetch later pages and append them. The page counter and historyMatches list are shared by both
 * request paths, and the list is the one passed to the adapter.
 */
package com.sylevo.cp365.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.sylevo.caibo.CaiboApp;
import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.PopSameOddsSubBinding;
import com.sylevo.cp365.adapter.SameOddsChildAdapter;
import com.valrovo.corelib.http.bean.SameOddsChildData;

import java.util.ArrayList;
import java.util.List;

import app.net.api.ApiRequests;
import app.widget.LoadMoreHelper;
import app.common.text.StringUtil2;

import org.jetbrains.annotations.NotNull;

public class PopSameOddsSubView extends BottomPopupView {
    private PopSameOddsSubBinding binding;
    private Activity activity;
    /**
     * Applied in setData as the top margin of contentLayout.
     */
    private int topMargin;

    private LoadMoreHelper loadMoreHelper;

    /**
     * These five values go unchanged into every getSameOddsMatches call; only matchLabel is used
     * for display instead of the query.
     */
    private String matchId;
    private String oddsType;
    private String matchDate;
    private String sameOddsKey;
    private String matchType;
    private String matchLabel;

    /**
     * The next page to request. It starts at 1 and rises only after a successful response, so a
     * failed request leaves it pointing at the same page.
     */
    private int page = 1;

    private SameOddsChildAdapter adapter;
    /**
     * This same instance backs the adapter, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<SameOddsChildData.DataBean.HistoryMatchListBean> historyMatches = new ArrayList<>();

    public PopSameOddsSubView(@NonNull @NotNull Activity context, int topMargin, String matchId, String oddsType, String matchDate, String sameOddsKey, String matchType, String matchLabel) {
        super(context);
        this.activity = context;
        this.topMargin = topMargin;
        this.matchId = matchId;
        this.oddsType = oddsType;
        this.matchDate = matchDate;
        this.sameOddsKey = sameOddsKey;
        this.matchType = matchType;
        this.matchLabel = matchLabel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_same_odds_sub;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // Must come before setData, because setData reads every view through binding.
        binding = DataBindingUtil.bind(getPopupImplView());

        setData();
    }

    public void setData() {
        ((ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams()).setMargins(0, topMargin, 0, 0);

        // The close button records a tracking event before dismissing; a tap on outsideView
        // dismisses without one.
        binding.closeView.setOnClickListener(v -> {
            CaiboApp.getInstance().trackHdEvent("same_odds_sub_view_dismiss");
            dismiss();
        });

        binding.outsideView.setOnClickListener(v -> dismiss());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SameOddsChildAdapter(historyMatches);
        // Scrolling to the end triggers loadHistory for the next page; onRetry does nothing here.
        loadMoreHelper = new LoadMoreHelper(new LoadMoreHelper.LoadMoreCallback() {
            @Override
            public void onLoadMore() {
                loadHistory();
            }

            @Override
            public void onRetry() {

            }
        }, binding.recyclerView, adapter);
        ApiRequests.getSameOddsMatches(matchId, oddsType, matchDate, sameOddsKey, matchType, String.valueOf(page), data -> {
            // A code of "0" means success; any other code leaves only the empty view shown.
            if ("0".equals(data.getCode())) {
                StringUtil2.setTextWithHighlight(binding.matchNameTv, data.getData().getMatchData().getName(), 12, "#333333", "#ce160e");
                // The label is wrapped in full-width brackets with a # on each side and passed to
                // the highlight helper with a base colour and a highlight colour.
                StringUtil2.setTextWithHighlight(binding.matchLabelTv, "（#" + matchLabel + "#）", 12, "#333333", "#5D85C0");

                // Host, same and guest odds are joined with four spaces each.
                binding.oddsTv.setText(data.getData().getMatchData().getHost_odds() + "    " + data.getData().getMatchData().getSame_odds() + "    " + data.getData().getMatchData().getGuest_odds());
                // The first four titles go to fixed views. Each uses its own colour when that is
                // non-empty and falls back to #333333 otherwise.
                binding.titleFirstTv.setText(data.getData().getMatchTitleList().get(0).getName());
                if (!TextUtils.isEmpty(data.getData().getMatchTitleList().get(0).getName_color())) {
                    binding.titleFirstTv.setTextColor(Color.parseColor(data.getData().getMatchTitleList().get(0).getName_color()));
                } else {
                    binding.titleFirstTv.setTextColor(Color.parseColor("#333333"));
                }
                binding.titleSecondTv.setText(data.getData().getMatchTitleList().get(1).getName());
                if (!TextUtils.isEmpty(data.getData().getMatchTitleList().get(1).getName_color())) {
                    binding.titleSecondTv.setTextColor(Color.parseColor(data.getData().getMatchTitleList().get(1).getName_color()));
                } else {
                    binding.titleSecondTv.setTextColor(Color.parseColor("#333333"));
                }
                binding.titleThirdTv.setText(data.getData().getMatchTitleList().get(2).getName());
                if (!TextUtils.isEmpty(data.getData().getMatchTitleList().get(2).getName_color())) {
                    binding.titleThirdTv.setTextColor(Color.parseColor(data.getData().getMatchTitleList().get(2).getName_color()));
                } else {
                    binding.titleThirdTv.setTextColor(Color.parseColor("#333333"));
                }
                binding.titleFourthTv.setText(data.getData().getMatchTitleList().get(3).getName());
                if (!TextUtils.isEmpty(data.getData().getMatchTitleList().get(3).getName_color())) {
                    binding.titleFourthTv.setTextColor(Color.parseColor(data.getData().getMatchTitleList().get(3).getName_color()));
                } else {
                    binding.titleFourthTv.setTextColor(Color.parseColor("#333333"));
                }
                // With six or more titles, entries 4 and 5 fill the fifth and sixth views. With
                // fewer, the fifth view is hidden and entry 4 moves into the sixth. For example,
                // five titles leave titleFifthTv GONE and titleSixthTv showing title index 4.
                if (data.getData().getMatchTitleList().size() >= 6) {
                    binding.titleFifthTv.setText(data.getData().getMatchTitleList().get(4).getName());
                    if (!TextUtils.isEmpty(data.getData().getMatchTitleList().get(4).getName_color())) {
                        binding.titleFifthTv.setTextColor(Color.parseColor(data.getData().getMatchTitleList().get(4).getName_color()));
                    } else {
                        binding.titleFifthTv.setTextColor(Color.parseColor("#333333"));
                    }
                    binding.titleSixthTv.setText(data.getData().getMatchTitleList().get(5).getName());
                    if (!TextUtils.isEmpty(data.getData().getMatchTitleList().get(5).getName_color())) {
                        binding.titleSixthTv.setTextColor(Color.parseColor(data.getData().getMatchTitleList().get(5).getName_color()));
                    } else {
                        binding.titleSixthTv.setTextColor(Color.parseColor("#333333"));
                    }
                } else {
                    binding.titleFifthTv.setVisibility(View.GONE);
                    binding.titleSixthTv.setText(data.getData().getMatchTitleList().get(4).getName());
                    if (!TextUtils.isEmpty(data.getData().getMatchTitleList().get(4).getName_color())) {
                        binding.titleSixthTv.setTextColor(Color.parseColor(data.getData().getMatchTitleList().get(4).getName_color()));
                    } else {
                        binding.titleSixthTv.setTextColor(Color.parseColor("#333333"));
                    }
                }

                // After the first page succeeds, page moves from 1 to 2, so loadHistory next asks
                // for page 2.
                page++;
                // Replaces the list instead of appending, so calling setData again does not
                // duplicate rows.
                historyMatches.clear();
                historyMatches.addAll(data.getData().getHistoryMatchList());
                adapter.notifyDataSetChanged();

                // fewer than a full page of 20 means there is nothing more to load
                loadMoreHelper.finishLoadMore(data.getData().getHistoryMatchList().size() >= 20 ? false : true);

                // page is 2 just after the first successful load, so the empty view appears only
                // when that first page has no rows.
                if (page == 2 && historyMatches.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }, e -> {
            // A failed first request shows the empty view and leaves the load-more state as it
            // was.
            binding.emptyView.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Fetches the page after the last loaded one and appends its rows; the header is left
     * untouched.
     */
    private void loadHistory() {
        ApiRequests.getSameOddsMatches(matchId, oddsType, matchDate, sameOddsKey, matchType, String.valueOf(page), data -> {
            if ("0".equals(data.getCode())) {
                page++;
                historyMatches.addAll(data.getData().getHistoryMatchList());
                adapter.notifyDataSetChanged();

                // Fewer than 20 rows marks the end of the data. For example, 13 rows stop further
                // loading, while 20 rows allow another request.
                loadMoreHelper.finishLoadMore(data.getData().getHistoryMatchList().size() < 20);
            }
        }, e -> {
            // The failure shows the retry state, and since page was not incremented, the next
            // request asks for the same page again.
            loadMoreHelper.showRetry();
        });
    }
}
