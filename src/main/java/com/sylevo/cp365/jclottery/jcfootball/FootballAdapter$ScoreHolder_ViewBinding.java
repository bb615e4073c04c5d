/*
 * Binds the score-option views of a football list item onto a ScoreHolder, in addition to the
 * views the base binding sets, and clears them again on unbind. The constructor looks up each view
 * by id in the source view and assigns it to a holder field. Three parallel five-element lists
 * group the score labels, their sp texts and their win-logo images. unbind() calls the base unbind
 * and then nulls each field this class set.
 */
package com.sylevo.cp365.jclottery.jcfootball;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sylevo.know.R;

public class FootballAdapter$ScoreHolder_ViewBinding<T extends FootballAdapter.ScoreHolder> extends FootballAdapter$BaseHolder_ViewBinding<T> {
    /**
     * Each typed lookup throws when the id is missing from source or the view found is not of the
     * requested class, so the item layout must contain every id below.
     */
    public FootballAdapter$ScoreHolder_ViewBinding(T target, View source) {
        super(target, source);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.footballitem_score_more, "field 'tv_more'", TextView.class);
        target.tv_moretip = Utils.findRequiredViewAsType(source, R.id.footballitem_score_moretip, "field 'tv_moretip'", TextView.class);
        target.img_more_winlogo = Utils.findRequiredViewAsType(source, R.id.football_item_image_more_winlogo, "field 'img_more_winlogo'", ImageView.class);
        // Looked up as a plain View, without the class check the neighbouring lookups apply.
        target.danguanTag = Utils.findRequiredView(source, R.id.football_item_danguantag, "field 'danguanTag'");
        // listFilteringNull drops null entries, but the required lookups never return null, so
        // each list ends up with exactly five views. All three lists take their ids in the same
        // order (onezero, zerozero, zeroone, twoone, oneone), so one index names the label, the sp
        // text and the win logo of the same score option.
        target.scorelist = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.footballitem_score_onezero, "field 'scorelist'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.footballitem_score_zerozero, "field 'scorelist'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.footballitem_score_zeroone, "field 'scorelist'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.footballitem_score_twoone, "field 'scorelist'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.footballitem_score_oneone, "field 'scorelist'", TextView.class));
        target.scoresplist = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.football_item_tv_scoreonezerosp, "field 'scoresplist'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.football_item_tv_scorezerozerosp, "field 'scoresplist'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.football_item_tv_scorezeroonesp, "field 'scoresplist'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.football_item_tv_scoretwoonesp, "field 'scoresplist'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.football_item_tv_scoreoneonesp, "field 'scoresplist'", TextView.class));
        target.winlogos = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.football_item_image_onezero_winlogo, "field 'winlogos'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.football_item_image_zerozero_winlogo, "field 'winlogos'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.football_item_image_zeroone_winlogo, "field 'winlogos'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.football_item_image_twoone_winlogo, "field 'winlogos'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.football_item_image_oneone_winlogo, "field 'winlogos'", ImageView.class));
    }

    @Override
    public void unbind() {
        // The holder is read into a local before super.unbind(), so the fields below are cleared
        // through that local rather than through this.target.
        FootballAdapter.ScoreHolder target = (FootballAdapter.ScoreHolder) this.target;
        super.unbind();
        target.tv_more = null;
        target.tv_moretip = null;
        target.img_more_winlogo = null;
        target.danguanTag = null;
        target.scorelist = null;
        target.scoresplist = null;
        target.winlogos = null;
    }
}
