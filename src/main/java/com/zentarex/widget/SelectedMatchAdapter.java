/*
 * Builds one plain TextView row per JingcaiBean for a ListView, and the mode given at construction
 * decides how the chosen options are written. getView joins the match number, the two teams, the
 * text from chosen and a 胆 suffix. chosen takes one of three paths: basketball modes use the
 * bean's own selected codes, modes 1 and 15 to 17 check six fixed win/draw/lose flags against the
 * option names of mode 16, and every other mode pairs the bean's type units for that mode with the
 * mode's option names by index.
 */
package com.zentarex.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylevo.core.bean.JingcaiBean;
import com.sylevo.data.model.TypeInfoUnit;
import com.zentarex.common.JingcaiHelper;

import java.util.ArrayList;

/**
 * 竞彩确认页的已选场次: one row per match, its number and teams, the chosen options and a 胆 mark.
 * Football modes (see JingcaiHelper) name the options; basketball modes (11-14, 18) show the
 * chosen codes.
 */
public class SelectedMatchAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<JingcaiBean> matches;
    private final byte mode;

    public SelectedMatchAdapter(Context context, ArrayList<JingcaiBean> matches, byte mode) {
        this.context = context;
        this.matches = matches;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView, which do not check for null,
        // are never asked for a row.
        return matches == null ? 0 : matches.size();
    }

    @Override
    public Object getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; a null convertView on the first
        // draw gets a new one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 8dp in pixels, so on a display of density 2.0 this is 16 px on each side.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        JingcaiBean match = matches.get(position);
        view.setText(match.matchNo + "  " + match.homeTeam + " VS " + match.guestTeam + "\n" + chosen(match)
                + (match.isDan ? "  (胆)" : ""));
        return view;
    }

    private String chosen(JingcaiBean match) {
        // For example, mode 12 returns the codes as they are, with no option names.
        if ((mode >= 11 && mode <= 14) || mode == 18) {
            return match.getSelectedCodes();
        }
        StringBuilder sb = new StringBuilder();
        if (mode == 1 || mode == 15 || mode == 16 || mode == 17) {
            // Flag i goes with name i, so the flag order here has to match the order of names for
            // mode 16.
            String[] names = JingcaiHelper.getOptionNames((byte) 16);
            boolean[] chosen = { match.isWinSelected(), match.isDrawSelected(), match.isLoseSelected(),
                    match.isRqWinSelected(), match.isRqDrawSelected(), match.isRqLoseSelected() };
            for (int i = 0; i < chosen.length; i++) {
                if (chosen[i]) {
                    sb.append(names[i]).append(' ');
                }
            }
        } else {
            String[] names = JingcaiHelper.getOptionNames(mode);
            ArrayList<TypeInfoUnit> units = match.getTypeUnits(mode);
            // The loop stops at the shorter of the two arrays: 3 units against 5 names checks only
            // 3.
            for (int i = 0; i < units.size() && i < names.length; i++) {
                if (units.get(i).isSelected()) {
                    sb.append(names[i]).append(' ');
                }
            }
        }
        // trim drops the trailing space left by the loop, so "A B " becomes "A B", and a match
        // with nothing chosen gives an empty string.
        return sb.toString().trim();
    }
}
