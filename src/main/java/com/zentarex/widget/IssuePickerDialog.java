package com.zentarex.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zentarex.control.DialogCallback;

import java.util.ArrayList;

/**
 * 期次选择: the issues in a list, the current one marked. Tapping one reports 0x0b with the
 * issue and closes the picker.
 */
public class IssuePickerDialog extends Dialog {

    public IssuePickerDialog(Context context, final DialogCallback callback, final ArrayList<String> issues,
                             final String current) {
        super(context);
        setTitle("期次选择");
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, issues) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(issues.get(position) + "期");
                view.setTextColor(issues.get(position).equals(current) ? Color.RED : Color.BLACK);
                return view;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    callback.dispatch(0x0b, issues.get(position));
                }
                dismiss();
            }
        });
        setContentView(list);
    }
}
