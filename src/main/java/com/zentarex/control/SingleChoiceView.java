/*
 * Fills a radio group from a list of labels and reports changes by position instead of by view id.
 * init may run again on the same view: it first detaches the listener, drops the old buttons and
 * pre-checks selectedIndex, so neither the rebuild nor the preset is reported.
 */
package com.zentarex.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

/**
 * 单选: one radio button per choice in a row. A change reports the view's id (given to init)
 * with the chosen index.
 */
public class SingleChoiceView extends RadioGroup {

    public SingleChoiceView(Context context) {
        super(context);
    }

    public SingleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context, ArrayList<String> choices, int selectedIndex, final DialogCallback listener,
                     final int id) {
        setOnCheckedChangeListener(null);
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (int i = 0; i < choices.size(); i++) {
            RadioButton button = new RadioButton(context);
            // Each button gets its own id, which the group needs to track the checked one and
            // findViewById needs below.
            button.setId(generateViewId());
            button.setText(choices.get(i));
            addView(button);
            // An index out of range, such as -1, leaves no button checked.
            if (i == selectedIndex) {
                button.setChecked(true);
            }
        }
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id back to its position; when a cleared group has no matching
                // child, the index is -1 and nothing is reported.
                int index = indexOfChild(findViewById(checkedId));
                if (index >= 0 && listener != null) {
                    listener.dispatch(id, index);
                }
            }
        });
    }
}
