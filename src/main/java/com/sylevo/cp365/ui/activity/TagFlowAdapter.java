/*
 * Builds one tag chip per label for the profile header's tag flow layout. The chip text is the
 * label name, followed by its count unless the count is "1". The chip background is tinted with
 * the label's own color, and the drawable is mutated first so the tint does not change other views
 * sharing that drawable. An unparsable color, or a background that is not a GradientDrawable,
 * falls back to a fixed background resource.
 */
package com.sylevo.cp365.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.caibo.R;
import com.sylevo.cp365.caibodata.PersonaHomePageTagData;
import com.valrovo.corelib.customview.tagLayoutFolder.FlowLayout;
import com.valrovo.corelib.customview.tagLayoutFolder.TagAdapter;

import java.util.List;

class TagFlowAdapter extends TagAdapter<PersonaHomePageTagData.DataBean> {

    final LiveHomepageActivity activity;

    TagFlowAdapter(LiveHomepageActivity activity,List datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, PersonaHomePageTagData.DataBean tag) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // Inflated with the activity's tagFlowLayout as the parent for layout params, without
        // being attached to it.
        final View rootView = mInflater.inflate(R.layout.fragment_item_tags, activity.headerBinding.tagFlowLayout, false);

        RelativeLayout nameLayout = (RelativeLayout) rootView.findViewById(R.id.name_rl);
        nameLayout.setBackgroundResource(R.drawable.app_person_home_bg);

        TextView nameText = (TextView) rootView.findViewById(R.id.name);
        if ("1".equals(tag.getLabel_sum())) {
            nameText.setText(tag.getLabel_name());
        } else {
            nameText.setText(tag.getLabel_name() + " " + tag.getLabel_sum());
        }
        nameText.setTextColor(Color.parseColor("#ffffff"));
        try {
            GradientDrawable myGrad = (GradientDrawable) nameLayout.getBackground().mutate();
            myGrad.setColor(Color.parseColor(tag.getLabel_color()));
        } catch (Exception e) {
            nameLayout.setBackgroundResource(R.drawable.app_universe_normal);
        }
        return rootView;
    }
}
