/*
 * Binds the left and right option views of a two-choice football list item onto a
 * TwoChooseOneHolder: a label, an sp text and a win-logo image for each side, in addition to what
 * the base binding sets. Every lookup is required and typed, so a missing id or a view of another
 * class throws while the holder is built. unbind() clears the same six fields after the base
 * unbind.
 */
package com.sylevo.cp365.jclottery.jcfootball;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class FootballAdapter$TwoChooseOneHolder_ViewBinding<T extends FootballAdapter.TwoChooseOneHolder> extends FootballAdapter$BaseHolder_ViewBinding<T> {
    public FootballAdapter$TwoChooseOneHolder_ViewBinding(T target, View source) {
        super(target, source);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.football_item_tv_twochooseoneleft, "field 'tv_left'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.football_item_tv_twochooseoneright, "field 'tv_right'", TextView.class);
        target.tv_leftsp = Utils.findRequiredViewAsType(source, R.id.football_item_tv_twochooseoneleftsp, "field 'tv_leftsp'", TextView.class);
        target.tv_rightsp = Utils.findRequiredViewAsType(source, R.id.football_item_tv_twochooseonerightsp, "field 'tv_rightsp'", TextView.class);
        target.img_left_winlogo = Utils.findRequiredViewAsType(source, R.id.football_item_image_left_winlogo, "field 'img_left_winlogo'", ImageView.class);
        target.img_right_winlogo = Utils.findRequiredViewAsType(source, R.id.football_item_image_right_winlogo, "field 'img_right_winlogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The cast is taken before super.unbind(), so the six fields are reached through this
        // local.
        FootballAdapter.TwoChooseOneHolder target = (FootballAdapter.TwoChooseOneHolder) this.target;
        super.unbind();
        target.tv_left = null;
        target.tv_right = null;
        target.tv_leftsp = null;
        target.tv_rightsp = null;
        target.img_left_winlogo = null;
        target.img_right_winlogo = null;
    }
}
