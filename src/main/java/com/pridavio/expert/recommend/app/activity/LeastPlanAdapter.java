/*
 * Renders one row per plan from the list that typeCode picks. Each plan becomes a Gson tree: the
 * issue fills the first cell and the values named by the matching key array fill the cells after
 * it. Cells past the array's length are hidden, so one row layout serves both column counts.
 */
package com.pridavio.expert.recommend.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridavio.expert.recommend.app.R;

import java.util.List;

/**
 * The master's last ten plans of one lottery, one issue a row, in the columns of the header row
 * (see FigureDetailActivity.setRedBallStyle and setGrayBallStyle): SSQ and DLT have nine columns,
 * 3D and PL3 ten.
 */
class LeastPlanAdapter extends BaseAdapter {

    /**
     * Keys are read from each plan's JSON tree in cell order. A key a plan lacks leaves its cell
     * empty, because PlanListAdapter.text returns an empty string for an absent or null field.
     */
    private static final String[] SSQ = {"HONG_QIU_20_MA", "HONG_QIU_12_MA", "HONG_QIU_3_DAN", "HONG_QIU_DU_DAN",
            "HONG_QIU_SHA_6_MA", "LONG_TOU", "FENG_WEI", "LAN_QIU_3_MA", "LAN_QIU_SHA_3_MA"};

    private static final String[] DLT = {"QIAN_QU_20_MA", "QIAN_QU_10_MA", "QIAN_QU_3_DAN", "QIAN_QU_DU_DAN",
            "QIAN_QU_SHA_6_MA", "LONG_TOU", "FENG_WEI", "HOU_QU_3_MA", "HOU_QU_SHA_6_MA"};

    private static final String[] THREE_DIGIT = {"DU_DAN", "SHUANG_DAN", "SAN_DAN", "SHA_1_MA", "WU_MA_ZU_XUAN",
            "LIU_MA_ZU_XUAN", "SAN_KUA_DU", "WU_MA_DING_WEI", "HE_ZHI", "BAO_XING"};

    /**
     * Ten cell ids, one per possible column; nine-key arrays leave the tenth cell hidden.
     */
    private static final int[] CELLS = {R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6,
            R.id.tex7, R.id.tex8, R.id.tex9, R.id.tex10};

    final FigureDetailActivity activity;

    final Context context;

    final String typeCode;

    final List<?> doublePlans, bigPlans, threeDPlans, pailie3Plans;

    LeastPlanAdapter(FigureDetailActivity activity, Context context, String typeCode, List<?> doublePlans,
                     List<?> bigPlans, List<?> threeDPlans, List<?> pailie3Plans) {
        this.activity = activity;
        this.context = context;
        this.typeCode = typeCode;
        this.doublePlans = doublePlans;
        this.bigPlans = bigPlans;
        this.threeDPlans = threeDPlans;
        this.pailie3Plans = pailie3Plans;
    }

    /**
     * Any code other than 113, 002 or 108, 001 included, uses doublePlans. This matches the SSQ
     * default in columns(), so SSQ keys are read from that same list.
     */
    private List<?> plans() {
        switch (typeCode) {
            case "113":
                return bigPlans;
            case "002":
                return threeDPlans;
            case "108":
                return pailie3Plans;
            default:
                return doublePlans;
        }
    }

    /**
     * Keys follow the same code mapping as plans(); 002 and 108 share the ten-key array.
     */
    private String[] columns() {
        switch (typeCode) {
            case "113":
                return DLT;
            case "002":
            case "108":
                return THREE_DIGIT;
            default:
                return SSQ;
        }
    }

    @Override
    public int getCount() {
        return plans().size();
    }

    @Override
    public Object getItem(int position) {
        return plans().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_figure_detail, parent, false);
        }
        // Serializing the untyped plan lets its fields be read by name whatever list it came from;
        // a new Gson is built for each row.
        JsonObject plan = new Gson().toJsonTree(getItem(position)).getAsJsonObject();
        ((TextView) convertView.findViewById(R.id.text0)).setText(PlanListAdapter.text(plan, "erIssue"));
        String[] columns = columns();
        for (int i = 0; i < CELLS.length; i++) {
            TextView cell = (TextView) convertView.findViewById(CELLS[i]);
            // Example: for code 113 there are nine keys, so cells 0 to 8 show values and cell 9 is
            // hidden. Both branches set visibility because a recycled row may come from the other
            // column count.
            if (i < columns.length) {
                cell.setVisibility(View.VISIBLE);
                cell.setText(PlanListAdapter.text(plan, columns[i]));
            } else {
                cell.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
