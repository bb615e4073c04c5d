package com.zentarex.widget.slideexpandablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sylevo.know.R;

/**
 * A list whose rows hold a hidden part (the view with id expandable). Tapping a row slides its
 * part open and shuts the one open before; collapse shuts the open one.
 */
public class ActionSlideExpandableListView extends ListView {

    private View expanded;

    public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                View part = row.findViewById(R.id.expandable);
                if (part == null) {
                    return;
                }
                boolean open = part == expanded;
                collapse();
                if (!open) {
                    slide(part, 1);
                    expanded = part;
                }
            }
        });
    }

    public void collapse() {
        if (expanded != null) {
            slide(expanded, 0);
            expanded = null;
        }
    }

    private static void slide(View part, int type) {
        SlideExpandAnimation animation = new SlideExpandAnimation(part, type);
        animation.setDuration(300);
        part.startAnimation(animation);
    }
}
