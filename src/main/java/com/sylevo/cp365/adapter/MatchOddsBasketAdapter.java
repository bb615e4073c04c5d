/*
 * Lists one odds row per company, showing current and initial values for the market picked by
 * oddsType, with a header above the first row only. Each bind sets the row to the screen width and
 * shows or hides the third column for the market. It then fills labels and values and colors each
 * current value against its initial one. A tap builds a company list from every row, marks the
 * tapped company selected, and opens the detail screen with the market, match id and odds mode
 * stored through the setters. The setters only store values; the caller must refresh the list
 * after setType.
 */
package com.sylevo.cp365.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.caibo.databinding.ItemMatchOddsBinding;
import com.sylevo.cp365.caibodata.MatchBasketData;
import com.sylevo.cp365.caibodata.MatchOddsData;
import com.sylevo.cp365.ui.activity.MatchOddsBasketDetailActivity;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import app.util2.DisplayUtils;

import java.util.ArrayList;

import app.util.NumberParser;

public class MatchOddsBasketAdapter extends DataBoundAdapter<ItemMatchOddsBinding> {

    private ArrayList<MatchBasketData.BallBean> ballList;
    private Context context;
    //1.独赢，2.让球，3.大小
    private int oddsType = 1;
    /**
     * Read once at construction; every row is forced to this width.
     */
    private final int itemWidth = DisplayUtils.getScreenWidth();
    /**
     * Passed to the detail screen on tap; stays "1" unless setOddsMode or setOddsFilter changes
     * it.
     */
    private String oddsMode = "1";
    private String matchId;
    private String matchKey;

    public MatchOddsBasketAdapter(Context context, ArrayList<MatchBasketData.BallBean> list) {
        super(R.layout.item_match_odds);
        this.context = context;
        this.ballList = list;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemMatchOddsBinding> binding, int position) {
        // The cast needs oddsContainer's parent to be a RelativeLayout. The width is set again on
        // every bind because holders are recycled.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.binding.oddsContainer.getLayoutParams();
        params.width = itemWidth;
        binding.binding.oddsContainer.setLayoutParams(params);
        MatchBasketData.BallBean bean = ballList.get(position);
        // Hidden first and then shown for position 0, so a recycled holder that once showed the
        // first row does not keep the header on a later row.
        binding.binding.headerLayout.setVisibility(View.GONE);
        if (position == 0) {
            binding.binding.headerLayout.setVisibility(View.VISIBLE);
        }
        // The fourth column is hidden in every market. Market 1 also hides the third column and
        // fills only two value columns.
        if (oddsType == 1) {
            binding.binding.fourthColumnHeader.setVisibility(View.GONE);
            binding.binding.fourthColumnBody.setVisibility(View.GONE);
            binding.binding.fourthColumnHeaderDivider.setVisibility(View.GONE);
            binding.binding.fourthColumnBodyDivider.setVisibility(View.GONE);
            binding.binding.thirdColumnHeader.setVisibility(View.GONE);
            binding.binding.thirdColumnBody.setVisibility(View.GONE);
            binding.binding.thirdColumnHeaderDivider.setVisibility(View.GONE);
            binding.binding.thirdColumnBodyDivider.setVisibility(View.GONE);
            binding.binding.tvLabelFirst.setText("客胜");
            binding.binding.tvLabelSecond.setText("主胜");

            // The first column compares getFirstwin as the initial value with getWin as the
            // current one; the second compares getFirstlost with getLost.
            setWinLoseColor(binding.binding.tvCurrentFirst, bean.getFirstwin(), bean.getWin());
            setWinLoseColor(binding.binding.tvCurrentSecond, bean.getFirstlost(), bean.getLost());

            binding.binding.tvCurrentFirst.setText(bean.getWin());
            binding.binding.tvCurrentSecond.setText(bean.getLost());
            binding.binding.tvInitialFirst.setText(bean.getFirstwin());
            binding.binding.tvInitialSecond.setText(bean.getFirstlost());
        } else if (oddsType == 2) {
            binding.binding.fourthColumnHeader.setVisibility(View.GONE);
            binding.binding.fourthColumnBody.setVisibility(View.GONE);
            binding.binding.fourthColumnHeaderDivider.setVisibility(View.GONE);
            binding.binding.fourthColumnBodyDivider.setVisibility(View.GONE);
            // Markets 2 and 3 must show the third column again, because a holder last bound under
            // market 1 has it hidden.
            binding.binding.thirdColumnHeader.setVisibility(View.VISIBLE);
            binding.binding.thirdColumnBody.setVisibility(View.VISIBLE);
            binding.binding.thirdColumnHeaderDivider.setVisibility(View.VISIBLE);
            binding.binding.thirdColumnBodyDivider.setVisibility(View.VISIBLE);
            binding.binding.tvLabelFirst.setText("客");
            binding.binding.tvLabelSecond.setText("盘");
            binding.binding.tvLabelThird.setText("主");

            setWinLoseColor(binding.binding.tvCurrentFirst, bean.getFirstwin(), bean.getWin());
            // The middle column shows the pankou value, not a price. Passing "0" twice makes the
            // strings equal, so it always gets the color for unchanged values.
            setWinLoseColor(binding.binding.tvCurrentSecond, "0", "0");
            setWinLoseColor(binding.binding.tvCurrentThird, bean.getFirstlost(), bean.getLost());
            binding.binding.tvCurrentFirst.setText(bean.getWin());
            binding.binding.tvCurrentSecond.setText(bean.getPankou());
            binding.binding.tvCurrentThird.setText(bean.getLost());
            binding.binding.tvInitialFirst.setText(bean.getFirstwin());
            binding.binding.tvInitialSecond.setText(bean.getFirstpankou());
            binding.binding.tvInitialThird.setText(bean.getFirstlost());
        } else if (oddsType == 3) {
            binding.binding.fourthColumnHeader.setVisibility(View.GONE);
            binding.binding.fourthColumnBody.setVisibility(View.GONE);
            binding.binding.fourthColumnHeaderDivider.setVisibility(View.GONE);
            binding.binding.fourthColumnBodyDivider.setVisibility(View.GONE);
            binding.binding.thirdColumnHeader.setVisibility(View.VISIBLE);
            binding.binding.thirdColumnBody.setVisibility(View.VISIBLE);
            binding.binding.thirdColumnHeaderDivider.setVisibility(View.VISIBLE);
            binding.binding.thirdColumnBodyDivider.setVisibility(View.VISIBLE);
            binding.binding.tvLabelFirst.setText("大");
            binding.binding.tvLabelSecond.setText("盘");
            binding.binding.tvLabelThird.setText("小");

            setWinLoseColor(binding.binding.tvCurrentFirst, bean.getFirstwin(), bean.getWin());
            setWinLoseColor(binding.binding.tvCurrentSecond, "0", "0");
            setWinLoseColor(binding.binding.tvCurrentThird, bean.getFirstlost(), bean.getLost());
            binding.binding.tvCurrentFirst.setText(bean.getWin());
            binding.binding.tvCurrentSecond.setText(bean.getPankou());
            binding.binding.tvCurrentThird.setText(bean.getLost());
            binding.binding.tvInitialFirst.setText(bean.getFirstwin());
            binding.binding.tvInitialSecond.setText(bean.getFirstpankou());
            binding.binding.tvInitialThird.setText(bean.getFirstlost());
        }
        // Any other oddsType leaves columns and values as the recycled holder last had them; only
        // the company name and the click handler are set for it.
        binding.binding.tvCompany.setText(bean.getName());
        // The handler is replaced on each bind and captures this row's bean. matchId and oddsMode
        // are read at tap time, so setters called after binding still take effect.
        binding.binding.layoutItem.setOnClickListener(v -> {
            ArrayList<MatchOddsData.CompanyInfo> infoList = new ArrayList<>();
            for (MatchBasketData.BallBean ballBean : ballList) {
                MatchOddsData.CompanyInfo info = new MatchOddsData.CompanyInfo(ballBean.getName(), ballBean.getCid());
                // Matching is by cid, so if several rows shared the tapped cid, each of them would
                // be marked selected.
                if (ballBean.getCid().equals(bean.getCid())) {
                    info.setSelect(true);
                }
                infoList.add(info);
            }
            MatchOddsBasketDetailActivity.start(v.getContext(), oddsType, matchId, bean.getCid(), infoList, oddsMode);
        });
    }

    //对比数据
    private void setWinLoseColor(TextView mTextView, String startColor, String endColor) {
        // Equal strings, ignoring case, get the unchanged color without parsing. Otherwise both
        // are parsed with NumberParser.parseDouble, given 0.0 as the default. A current value at
        // or above the initial one takes the first color and a lower one the second: initial
        // "1.80" with current "1.85" gives 1.85 >= 1.80, the first color; current "1.75" would
        // give the second.
        if (startColor.equalsIgnoreCase(endColor)) {
            mTextView.setTextColor(Color.parseColor("#333333"));
        } else {
            double start = NumberParser.parseDouble(startColor, 0.0);
            double end = NumberParser.parseDouble(endColor, 0.0);
            if (end >= start) {
                mTextView.setTextColor(Color.parseColor("#ec5b46"));
            } else {
                mTextView.setTextColor(Color.parseColor("#56B749"));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        if (ballList == null || ballList.isEmpty()) {
            return 0;
        } else {
            return ballList.size();
        }
    }

    public void setOddsMode(String oddsMode) {
        this.oddsMode = oddsMode;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchKey(String matchKey) {
        this.matchKey = matchKey;
    }

    // The odds screen sets the three above under these names.

    public void setGameId(String matchId) {
        setMatchId(matchId);
    }

    public void setOddsFilter(String oddsMode) {
        setOddsMode(oddsMode);
    }

    public void setMatchTime(String matchTime) {
        setMatchKey(matchTime);
    }

    /**
     * Affects only rows bound afterwards; rows already on screen keep the old market's layout
     * until the caller refreshes.
     */
    public void setType(int type) {
        this.oddsType = type;
    }

}
