/*
 * Binds one list row per company's odds for a match, with the row layout chosen by oddsType: 1
 * shows three odds columns plus the Kelly and return-ratio views, 2 and 3 show two sides and a
 * line with two Kelly columns, and 4 hides every Kelly and return-ratio view. Each odds text is
 * coloured by comparing its current value with its opening one. Match time, id, type and filter
 * come through setters and are read when a row is tapped, which opens MatchOddsDetailActivity for
 * that company. setTextScale resizes the Kelly and return-ratio texts by rebinding every row.
 */
package com.sylevo.cp365.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.NumberParser;
import com.sylevo.caibo.databinding.ItemMatchOddsFootballBinding;
import com.sylevo.cp365.caibodata.MatchOddsData;
import com.sylevo.cp365.ui.activity.MatchOddsDetailActivity;
import com.sylevo.know.R;
import com.valrovo.corelib.http.bean.CompanyOddsListData;
import com.valrovo.expert.databound.DataBoundAdapter;
import com.valrovo.expert.databound.DataBoundViewHolder;

import java.util.ArrayList;

public class MatchOddsAdapter extends DataBoundAdapter<ItemMatchOddsFootballBinding> {

    /**
     * Held by reference, not copied, so rows reflect the caller's later changes to this list only
     * after a notify call on the adapter.
     */
    private ArrayList<CompanyOddsListData.DataBean.DataListBean> dataList;

    /**
     * Picks the row layout in bindItem; a value outside 1 to 4 matches no branch and keeps
     * whatever titles and labels the recycled row last had.
     */
    private int oddsType = 1;

    private String matchId = "";

    /**
     * Null until setMatchTime is called; passed unchanged to the detail screen.
     */
    private String matchTime;

    /** Full time ("1") or half time odds, handed on to the detail screen. */
    private String oddsFilter = "1";

    /**
     * Multiplier on the 12dp base size used by applyTextScale.
     */
    private float textScale = 1.0f;


    public MatchOddsAdapter(ArrayList<CompanyOddsListData.DataBean.DataListBean> list) {
        super(R.layout.item_match_odds_football);
        dataList = list;
    }

    /**
     * Starts the detail screen for the tapped company; the fields it passes are read at tap time,
     * so setters called after binding still apply to later taps.
     */
    private void openDetail(CompanyOddsListData.DataBean.DataListBean data, View v) {
        ArrayList<MatchOddsData.CompanyInfo> companyData = new ArrayList<>();
        for (CompanyOddsListData.DataBean.DataListBean dataListBean : dataList) {
            MatchOddsData.CompanyInfo companyInfo = new MatchOddsData.CompanyInfo(dataListBean.getCName(), dataListBean.getCId());
            if (dataListBean.getCId().equals(data.getCId())) {
                companyInfo.setSelect(true);
            }
            companyData.add(companyInfo);
        }

        MatchOddsDetailActivity.start(v.getContext(), matchTime, oddsType, matchId, data.getCId(), data.getCName(), oddsFilter);
    }

    /**
     * Colours target by comparing two odds strings: case-insensitively equal strings give grey;
     * otherwise both are parsed as doubles, with 0.0 passed as the fallback, and oldData at least
     * newData gives red, smaller gives green. Callers pass the opening value as newData and the
     * current value as oldData, so opening "2.10" with current "2.35" is red, current "1.95" is
     * green, and "2.10" against "2.1" is red because the strings differ while the numbers tie.
     */
    private void setOddsColor(TextView target, String newData, String oldData) {
        //初始值相同，不变色
        if (newData.equalsIgnoreCase(oldData)) {
            target.setTextColor(Color.parseColor("#333333"));
            //不低于初始值，红色
        } else if (NumberParser.parseDoubleSafe(oldData, 0.0) >= NumberParser.parseDoubleSafe(newData, 0.0)) {
            target.setTextColor(Color.parseColor("#ec5b46"));
            //低于初始值，绿色
        } else {
            target.setTextColor(Color.parseColor("#56B749"));
        }
    }

    @Override
    protected void bindItem(DataBoundViewHolder<ItemMatchOddsFootballBinding> holder, int position) {
        CompanyOddsListData.DataBean.DataListBean bean = dataList.get(position);
        // Only the first row shows the column header and its divider; the else branch hides them
        // again because row views are recycled.
        if (position == 0) {
            holder.binding.headerLayout.setVisibility(View.VISIBLE);
            holder.binding.headerDivider.setVisibility(View.VISIBLE);
        } else {
            holder.binding.headerDivider.setVisibility(View.GONE);
            holder.binding.headerLayout.setVisibility(View.GONE);
        }
        // Everything type 4 hides is made visible first, since a recycled row may still carry that
        // state; the branches below then hide what their type does not use.
        holder.binding.kellyTitleLabel.setVisibility(View.VISIBLE);
        holder.binding.kellyWinLabel.setVisibility(View.VISIBLE);
        holder.binding.kellySameLabel.setVisibility(View.VISIBLE);
        holder.binding.kellyLostLabel.setVisibility(View.VISIBLE);
        holder.binding.kellyTitleLayout.setVisibility(View.VISIBLE);
        holder.binding.kellyLayout.setVisibility(View.VISIBLE);
        holder.binding.returnRatio.setVisibility(View.VISIBLE);
        holder.binding.firstReturnRatio.setVisibility(View.VISIBLE);
        holder.binding.winKelly.setVisibility(View.VISIBLE);
        holder.binding.sameKelly.setVisibility(View.VISIBLE);
        holder.binding.lostKelly.setVisibility(View.VISIBLE);
        holder.binding.firstWinKelly.setVisibility(View.VISIBLE);
        holder.binding.firstSameKelly.setVisibility(View.VISIBLE);
        holder.binding.firstLostKelly.setVisibility(View.VISIBLE);
        // Changed in place below: weight 3 for type 1 and 2 for types 2 and 3, while type 4 leaves
        // the weight as it was and hides kellyLayout instead.
        LinearLayout .LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.kellyLayout.getLayoutParams();

        // A row with an empty company id keeps its space but shows no content, since an INVISIBLE
        // view still takes part in layout.
        if (TextUtils.isEmpty(bean.getCId())) {
            holder.binding.contentLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.contentLayout.setVisibility(View.VISIBLE);
        }
        if (oddsType == 1) {
            layoutParams.weight = 3f;
            holder.binding.typeTitle.setText("欧洲");
            // The middle column is a draw price in this type, so it is coloured like the other two
            // odds.
            setOddsColor(holder.binding.sameOdds, bean.getFirstSame(), bean.getSame());
            //胜平负
            holder.binding.sameKelly.setVisibility(View.VISIBLE);
            holder.binding.firstSameKelly.setVisibility(View.VISIBLE);
            holder.binding.winLabel.setText("胜");
            holder.binding.sameLabel.setText("平");
            holder.binding.lostLabel.setText("负");
            holder.binding.kellyTitleLabel.setText("值");
            holder.binding.kellyWinLabel.setText("主");
            holder.binding.kellySameLabel.setText("平");
            holder.binding.kellyLostLabel.setText("客");
        } else if (oddsType == 2) {
            layoutParams.weight = 2f;
            holder.binding.typeTitle.setText("亚洲");
            // Equal strings force the neutral grey: the middle column holds the line here, which
            // is not compared with its opening value.
            setOddsColor(holder.binding.sameOdds, "0", "0");

            //让球主/客
            holder.binding.sameKelly.setVisibility(View.GONE);
            holder.binding.firstSameKelly.setVisibility(View.GONE);
            holder.binding.winLabel.setText("主");
            holder.binding.sameLabel.setText("盘");
            holder.binding.lostLabel.setText("客");
            holder.binding.kellyTitleLabel.setText("值");
            holder.binding.kellyWinLabel.setText("主");
            holder.binding.kellySameLabel.setVisibility(View.GONE);
            holder.binding.kellyLostLabel.setText("客");
        } else if (oddsType == 3) {
            layoutParams.weight = 2f;
            holder.binding.typeTitle.setText("大小");
            setOddsColor(holder.binding.sameOdds, "0", "0");
            //大小
            holder.binding.sameKelly.setVisibility(View.GONE);
            holder.binding.firstSameKelly.setVisibility(View.GONE);
            holder.binding.winLabel.setText("大");
            holder.binding.sameLabel.setText("盘");
            holder.binding.lostLabel.setText("小");
            holder.binding.kellyTitleLabel.setText("值");
            holder.binding.kellyWinLabel.setText("大");
            holder.binding.kellySameLabel.setVisibility(View.GONE);
            holder.binding.kellyLostLabel.setText("小");
        } else if (oddsType == 4) {
            // Corner odds show no Kelly or return-ratio data, so the Kelly header and every such
            // view in the row is hidden; the reset near the top of bindItem brings them back if
            // the type changes.
            holder.binding.kellyTitleLayout.setVisibility(View.GONE);
            holder.binding.kellyLayout.setVisibility(View.GONE);
            holder.binding.typeTitle.setText("角球");
            setOddsColor(holder.binding.sameOdds, "0", "0");
            //大小
            holder.binding.sameKelly.setVisibility(View.GONE);
            holder.binding.firstSameKelly.setVisibility(View.GONE);
            holder.binding.winLabel.setText("大");
            holder.binding.sameLabel.setText("盘");
            holder.binding.lostLabel.setText("小");
            holder.binding.kellyTitleLabel.setVisibility(View.GONE);
            holder.binding.kellyWinLabel.setVisibility(View.GONE);
            holder.binding.kellySameLabel.setVisibility(View.GONE);
            holder.binding.kellyLostLabel.setVisibility(View.GONE);
            holder.binding.returnRatio.setVisibility(View.GONE);
            holder.binding.firstReturnRatio.setVisibility(View.GONE);
            holder.binding.winKelly.setVisibility(View.GONE);
            holder.binding.sameKelly.setVisibility(View.GONE);
            holder.binding.lostKelly.setVisibility(View.GONE);
            holder.binding.firstWinKelly.setVisibility(View.GONE);
            holder.binding.firstSameKelly.setVisibility(View.GONE);
            holder.binding.firstLostKelly.setVisibility(View.GONE);
        }

        // Win and lost columns are coloured for every type, opening value first.
        setOddsColor(holder.binding.winOdds, bean.getFirstWin(), bean.getWin());
        setOddsColor(holder.binding.lostOdds, bean.getFirstLost(), bean.getLost());


        holder.binding.companyName.setText(bean.getCName());
        holder.binding.winOdds.setText(bean.getWin());
        holder.binding.sameOdds.setText(bean.getSame());
        holder.binding.lostOdds.setText(bean.getLost());
        // An empty return ratio shows a dash instead of a blank cell.
        holder.binding.returnRatio.setText(TextUtils.isEmpty(bean.getReturnRatio()) ? "—" : bean.getReturnRatio());
        holder.binding.firstWinOdds.setText(bean.getFirstWin());
        holder.binding.firstSameOdds.setText(bean.getFirstSame());
        holder.binding.firstLostOdds.setText(bean.getFirstLost());
        holder.binding.firstReturnRatio.setText(TextUtils.isEmpty(bean.getFirstReturnRatio()) ? "—" : bean.getFirstReturnRatio());

        holder.binding.winKelly.setText(bean.getWinKelly());
        holder.binding.sameKelly.setText(bean.getSameKelly());
        holder.binding.lostKelly.setText(bean.getLostKelly());
        holder.binding.firstWinKelly.setText(bean.getFirstWinKelly());
        holder.binding.firstSameKelly.setText(bean.getFirstSameKelly());
        holder.binding.firstLostKelly.setText(bean.getFirstLostKelly());

        // The listener captures this position's bean, so a recycled view gets a new listener on
        // each bind.
        holder.itemView.setOnClickListener(v -> {
            openDetail(bean, v);
        });
        // Runs after the texts are set and also touches hidden views, so every row keeps the
        // current scale whichever type is shown.
        applyTextScale(holder.binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        if (dataList != null && !dataList.isEmpty()) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Takes effect on the next bind; this setter does not notify the adapter itself.
     */
    public void setType(int type) {
        oddsType = type;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    /**
     * Stored as matchId and passed to the detail screen on tap.
     */
    public void setGameId(String matchId) {
        this.matchId = matchId;
    }

    public void setOddsFilter(String oddsFilter) {
        this.oddsFilter = oddsFilter;
    }

    /**
     * Scales the Kelly and return-ratio texts of the rows (12dp at 1.0); the rows are bound again.
     */
    public void setTextScale(float scale) {
        textScale = scale;
        notifyDataSetChanged();
    }

    /**
     * Sets the eight Kelly and return-ratio texts to 12 * textScale dip; a scale of 1.25 gives
     * 15dp.
     */
    private void applyTextScale(ItemMatchOddsFootballBinding binding) {
        TextView[] texts = {binding.winKelly, binding.sameKelly, binding.lostKelly, binding.firstWinKelly,
                binding.firstSameKelly, binding.firstLostKelly, binding.returnRatio, binding.firstReturnRatio};
        for (TextView text : texts) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12 * textScale);
        }
    }
}
