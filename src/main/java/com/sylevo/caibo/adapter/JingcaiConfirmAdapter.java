/*
 * Binds each JCBean of an order to one confirm row: the match number and teams, the picks as one
 * comma-separated string, and a marker shown only when isDan is set. pickText first joins every
 * per-play pick list. For lotteries 20106 and 20107, or when every list is empty, it replaces that
 * result with the bean's text fields.
 */
package com.sylevo.caibo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylevo.cp365.caipiaodata.JCBean;
import com.sylevo.know.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The matches of a sports-lottery order on the confirm screen, one row per match with its teams
 * and the options picked in it. Handicap picks carry the concede points, e.g. "让胜(-1)".
 */
public class JingcaiConfirmAdapter extends RecyclerView.Adapter<JingcaiConfirmAdapter.Holder> {

    private final ArrayList<JCBean> betList;
    private final String lotteryId;
    /**
     * Only play type 17 adds the handicap pick when the text fields are used.
     */
    private final byte playType;

    public JingcaiConfirmAdapter(ArrayList<JCBean> betList, String lotteryId, byte playType) {
        this.betList = betList;
        this.lotteryId = lotteryId;
        this.playType = playType;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jingcai_confirm, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JCBean bean = betList.get(position);
        // A missing week or match number is left out rather than printed as "null".
        String no = (bean.week == null ? "" : bean.week) + (bean.matchNo == null ? "" : bean.matchNo);
        holder.tvMatch.setText(no + " " + bean.hostTeam + " VS " + bean.guestTeam);
        holder.tvSelected.setText(pickText(bean));
        holder.tvDan.setVisibility(bean.isDan ? View.VISIBLE : View.GONE);
    }

    /**
     * The picks of every play of the match, comma separated. The two-choose-one lotteries and the
     * plays that keep their picks as text (selected, letselected) show that text.
     */
    private String pickText(JCBean bean) {
        StringBuilder sb = new StringBuilder();
        append(sb, bean.selectedList, "", "");
        append(sb, bean.letSelectedList, "让", "(" + bean.concedePoint + ")");
        append(sb, bean.scoreSelectedList, "", "");
        append(sb, bean.allScoreSelectedList, "", "");
        append(sb, bean.halfAllSelectedList, "", "");
        append(sb, bean.winScoreSelectedList, "", "");
        // The text fields are used when no list held a pick, and always for lotteries 20106 and
        // 20107; any text built from the lists is cleared first.
        if (sb.length() == 0 || lotteryId.equals("20106") || lotteryId.equals("20107")) {
            sb.setLength(0);
            if (!TextUtils.isEmpty(bean.selected)) sb.append(bean.selected);
            // For play 17 the handicap pick follows with its points: selected "胜" and letselected
            // "负" at -1 give "胜,让负(-1)".
            if (playType == 17 && !TextUtils.isEmpty(bean.letselected)) {
                if (sb.length() > 0) sb.append(",");
                sb.append("让").append(bean.letselected).append("(").append(bean.concedePoint).append(")");
            }
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, List<String> picks, String prefix, String suffix) {
        // A comma goes before every pick except the first one overall, so the lists join into one
        // run: picks A and B, then handicap C at +1, give "A,B,让C(+1)". Each list must be
        // non-null, because it is iterated directly.
        for (String pick : picks) {
            if (sb.length() > 0) sb.append(",");
            sb.append(prefix).append(pick).append(suffix);
        }
    }

    @Override
    public int getItemCount() {
        // A null bet list gives no rows.
        return betList == null ? 0 : betList.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView tvMatch;
        final TextView tvSelected;
        final TextView tvDan;

        Holder(View itemView) {
            super(itemView);
            tvMatch = itemView.findViewById(R.id.jingcaiconfirmitem_tv_match);
            tvSelected = itemView.findViewById(R.id.jingcaiconfirmitem_tv_selected);
            tvDan = itemView.findViewById(R.id.jingcaiconfirmitem_tv_dan);
        }
    }
}
