/*
 * Shows LotteryItem entries as plain text rows from a list held by reference. setItems swaps the
 * list without redrawing, so callers follow it with refresh, which only calls
 * notifyDataSetChanged.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.data.LotteryItem;

import java.util.ArrayList;

/**
 * The lotteries of the draw-results hall, one row each with the lottery's name, issue and the
 * numbers it drew.
 */
public class KaijiangAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<LotteryItem> items;

    public KaijiangAdapter(ArrayList<LotteryItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setItems(ArrayList<LotteryItem> items) {
        this.items = items;
    }

    /**
     * Redraws the rows from the current list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // This is 12 dp in pixels, truncated: density 3.0 gives 36 px. It is applied on every
        // bind, whether the row is reused or new.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        LotteryItem item = items.get(position);
        String name = item.lotteryName == null ? "" : item.lotteryName.replaceAll("\n", "");
        // Commas become spaces and '+' gets a space on each side, so "01,02,03+04" shows as "01 02
        // 03 + 04".
        String numbers = item.lotteryNumber == null ? "" : item.lotteryNumber.replace(",", " ").replace("+", " + ");
        // A null or empty issue leaves just the name. The numbers go on a second line only when
        // there are any, e.g. "name  issue" then "numbers".
        row.setText((item.getIssue() == null || item.getIssue().length() == 0 ? name : name + "  " + item.getIssue())
                + (numbers.length() == 0 ? "" : "\n" + numbers));
        return row;
    }
}
