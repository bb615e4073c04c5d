/*
 * Shows each row map as a TextView reading "title  content" and colors red every number in the
 * content that also appears in bonusNumber. Both strings are split on runs of spaces, commas, plus
 * signs, asterisks and bars, and numbers must match exactly as strings, so "5" does not match
 * "05". Without a bonus number, rows are shown uncolored. lotteryType is stored by the constructor
 * but not read by the shown methods.
 */
package com.valrovo.expert.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 方案号码: one row per pick ("title" and "content" of each map); numbers of the content that
 * are in the draw result (bonusNumber) are shown in red.
 */
public class NewPlanNumberAdapter extends BaseAdapter {
    private final Context context;
    private final List<Map<String, String>> rows;
    private final String bonusNumber;
    private final int lotteryType;

    public NewPlanNumberAdapter(Context context, List<Map<String, String>> rows, String bonusNumber, int lotteryType) {
        this.context = context;
        this.rows = rows;
        this.bonusNumber = bonusNumber;
        this.lotteryType = lotteryType;
    }

    @Override
    public int getCount() {
        return rows == null ? 0 : rows.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this does not guard against a null list; it is only reached for
        // positions below getCount.
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        Map<String, String> row = rows.get(position);
        // A missing "title" or "content" key counts as an empty string, so the row still renders.
        String title = row.get("title") == null ? "" : row.get("title");
        String content = row.get("content") == null ? "" : row.get("content");
        SpannableString text = new SpannableString(title + "  " + content);
        if (bonusNumber != null && bonusNumber.length() > 0) {
            String[] drawn = bonusNumber.split("[ ,+*|]+");
            // Content starts after the title and the two separating spaces. Example: title "AB",
            // content "01 05 12" and bonusNumber "05,12+03" give offset 4. "05" is found at
            // content index 3 and colored at 7 to 9, and "12" at index 6 and colored at 10 to 12.
            int offset = title.length() + 2;
            int from = 0;
            for (String number : content.split("[ ,+*|]+")) {
                // Searching from the end of the previous match maps repeated numbers to successive
                // places, so in "05 05" the second "05" is found at index 3, not 0.
                int start = content.indexOf(number, from);
                // Separators at the start of the content split into an empty first token. indexOf
                // of an empty string would find it, so the length check is what skips it.
                if (number.length() == 0 || start < 0) {
                    continue;
                }
                from = start + number.length();
                for (String d : drawn) {
                    if (number.equals(d)) {
                        // Colors only the first occurrence that was located; the break stops
                        // checking further drawn numbers once one matches.
                        text.setSpan(new ForegroundColorSpan(0xffef2b2b), offset + start, offset + start + number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    }
                }
            }
        }
        textView.setText(text);
        return textView;
    }
}
