/*
 * Feeds a grid one text cell per DialogConfig entry from the list the caller passes in, which is
 * held by reference and not copied. getView reads each entry's title and cancelable flag on every
 * bind, so changing a flag and calling notifyDataSetChanged moves the highlight.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import app.dialog.DialogConfig;

/**
 * Grid of the issues the prize calculator can use: one cell with the issue title each. The cell
 * of the issue picked in the dialog (its cancelable flag, which the screen uses as "chosen") is
 * highlighted.
 */
public class MoneyAdapter extends BaseAdapter {
    private static final int COLOR_CHOSEN = Color.parseColor("#E03A3A");
    private static final int COLOR_NORMAL_BG = Color.parseColor("#F2F2F2");
    private static final int COLOR_NORMAL_TEXT = Color.parseColor("#333333");

    private final Context context;
    private final List<DialogConfig> issues;

    public MoneyAdapter(Context context, List<DialogConfig> issues) {
        this.context = context;
        this.issues = issues;
    }

    @Override
    public int getCount() {
        return issues == null ? 0 : issues.size();
    }

    @Override
    public Object getItem(int position) {
        return issues.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell;
        // Only a recycled TextView is reused. Anything else gets a new cell, and its padding,
        // gravity, text size and layout are set once here.
        if (convertView instanceof TextView) {
            cell = (TextView) convertView;
        } else {
            cell = new TextView(context);
            // This is 8 dp in pixels, truncated by the cast: density 2.0 gives 16 px and density
            // 1.5 gives 12 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    context.getResources().getDisplayMetrics());
            cell.setPadding(padding, padding, padding, padding);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        DialogConfig issue = issues.get(position);
        // The text and both colours are set on every bind, so a recycled cell never keeps the
        // previous entry's highlight.
        cell.setText(issue.getTitle());
        boolean chosen = issue.cancelable;
        cell.setBackgroundColor(chosen ? COLOR_CHOSEN : COLOR_NORMAL_BG);
        cell.setTextColor(chosen ? Color.WHITE : COLOR_NORMAL_TEXT);
        return cell;
    }
}
