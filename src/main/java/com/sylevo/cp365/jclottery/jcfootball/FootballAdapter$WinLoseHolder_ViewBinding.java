/*
 * Binds the win, draw and lose option views of a football list item onto a WinLoseHolder, in
 * addition to what the base binding sets. For each outcome it binds an sp text, a tip text and a
 * win-logo image; it also binds the danguanTag view. Every lookup is required, so the layout must
 * hold all ten ids. unbind() nulls the same ten fields after calling the base unbind.
 */
package com.sylevo.cp365.jclottery.jcfootball;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class FootballAdapter$WinLoseHolder_ViewBinding<T extends FootballAdapter.WinLoseHolder> extends FootballAdapter$BaseHolder_ViewBinding<T> {
    public FootballAdapter$WinLoseHolder_ViewBinding(T target, View source) {
        super(target, source);
        target.tv_winsp = Utils.findRequiredViewAsType(source, R.id.football_item_tv_winsp, "field 'tv_winsp'", TextView.class);
        target.tv_drawsp = Utils.findRequiredViewAsType(source, R.id.football_item_tv_drawsp, "field 'tv_drawsp'", TextView.class);
        target.tv_losesp = Utils.findRequiredViewAsType(source, R.id.football_item_tv_losesp, "field 'tv_losesp'", TextView.class);
        target.tv_wintip = Utils.findRequiredViewAsType(source, R.id.football_item_tv_wintip, "field 'tv_wintip'", TextView.class);
        target.tv_drawtip = Utils.findRequiredViewAsType(source, R.id.football_item_tv_drawtip, "field 'tv_drawtip'", TextView.class);
        target.tv_losetip = Utils.findRequiredViewAsType(source, R.id.football_item_tv_losetip, "field 'tv_losetip'", TextView.class);
        // Plain View lookup with no class check, unlike the typed lookups around it.
        target.danguanTag = Utils.findRequiredView(source, R.id.football_item_danguantag, "field 'danguanTag'");
        target.img_win_winlogo = Utils.findRequiredViewAsType(source, R.id.football_item_image_win_winlogo, "field 'img_win_winlogo'", ImageView.class);
        target.img_draw_winlogo = Utils.findRequiredViewAsType(source, R.id.football_item_image_draw_winlogo, "field 'img_draw_winlogo'", ImageView.class);
        target.img_lose_winlogo = Utils.findRequiredViewAsType(source, R.id.football_item_image_lose_winlogo, "field 'img_lose_winlogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so clearing the fields does not depend on
        // this.target afterwards.
        FootballAdapter.WinLoseHolder target = (FootballAdapter.WinLoseHolder) this.target;
        super.unbind();
        target.tv_winsp = null;
        target.tv_drawsp = null;
        target.tv_losesp = null;
        target.tv_wintip = null;
        target.tv_drawtip = null;
        target.tv_losetip = null;
        target.danguanTag = null;
        target.img_win_winlogo = null;
        target.img_draw_winlogo = null;
        target.img_lose_winlogo = null;
    }
}
