/*
 * Wires each view field of a match row holder to the view with the matching id inside the row's
 * root view, and later clears those fields again. The constructor does all lookups at once, so the
 * holder is fully populated before the adapter binds data into it. unbind reverses the process and
 * drops the reference to the holder. The two must run in that order, and unbind succeeds only once
 * per instance.
 */
package com.sylevo.cp365.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylevo.know.R;

public class ZhongChaoMatchAdapter$MatchViewHolder_ViewBinding<T extends ZhongChaoMatchAdapter.MatchViewHolder> implements Unbinder {
    /**
     * Holder being populated. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    protected T target;

    public ZhongChaoMatchAdapter$MatchViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Every lookup is required: ButterKnife throws IllegalStateException if the id is absent
        // from the row layout or the view is not of the given class. The quoted field description
        // is used in that error message.
        target.hostScore = Utils.findRequiredViewAsType(source, R.id.id_host_score, "field 'hostScore'", TextView.class);
        target.hostName = Utils.findRequiredViewAsType(source, R.id.hostname, "field 'hostName'", TextView.class);
        target.guestName = Utils.findRequiredViewAsType(source, R.id.guestname, "field 'guestName'", TextView.class);
        target.guestScore = Utils.findRequiredViewAsType(source, R.id.id_guest_score, "field 'guestScore'", TextView.class);
        target.league = Utils.findRequiredViewAsType(source, R.id.id_league, "field 'league'", TextView.class);
        target.matchTime = Utils.findRequiredViewAsType(source, R.id.match_time, "field 'matchTime'", TextView.class);
        target.hostLogo = Utils.findRequiredViewAsType(source, R.id.host_logo, "field 'hostLogo'", ImageView.class);
        target.guestLogo = Utils.findRequiredViewAsType(source, R.id.guest_logo, "field 'guestLogo'", ImageView.class);
        target.hostRank = Utils.findRequiredViewAsType(source, R.id.id_host_rank, "field 'hostRank'", TextView.class);
        target.guestRank = Utils.findRequiredViewAsType(source, R.id.id_guest_rank, "field 'guestRank'", TextView.class);
        target.hostRed = Utils.findRequiredViewAsType(source, R.id.id_host_red, "field 'hostRed'", TextView.class);
        target.hostYellow = Utils.findRequiredViewAsType(source, R.id.id_host_yellow, "field 'hostYellow'", TextView.class);
        target.hostCorner = Utils.findRequiredViewAsType(source, R.id.id_host_corner, "field 'hostCorner'", TextView.class);
        target.guestRed = Utils.findRequiredViewAsType(source, R.id.id_guest_red, "field 'guestRed'", TextView.class);
        target.guestYellow = Utils.findRequiredViewAsType(source, R.id.id_guest_yellow, "field 'guestYellow'", TextView.class);
        target.guestCorner = Utils.findRequiredViewAsType(source, R.id.id_guest_corner, "field 'guestCorner'", TextView.class);
        target.handicapDes = Utils.findRequiredViewAsType(source, R.id.id_handicap_des, "field 'handicapDes'", TextView.class);
        target.guestOdds = Utils.findRequiredViewAsType(source, R.id.id_guest_odds, "field 'guestOdds'", TextView.class);
        target.hostOdds = Utils.findRequiredViewAsType(source, R.id.id_host_odds, "field 'hostOdds'", TextView.class);
        // The two corner containers are RelativeLayouts rather than TextViews, because the adapter
        // hides each container as a whole when its corner count is "0".
        target.hostCornerLayout = Utils.findRequiredViewAsType(source, R.id.id_host_corner_layout, "field 'hostCornerLayout'", RelativeLayout.class);
        target.guestCornerLayout = Utils.findRequiredViewAsType(source, R.id.id_guest_corner_layout, "field 'guestCornerLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the null check and all the clearing below act on the same
        // reference.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling every view field means the holder no longer references the row's views after
            // unbinding.
            target.hostScore = null;
            target.hostName = null;
            target.guestName = null;
            target.guestScore = null;
            target.league = null;
            target.matchTime = null;
            target.hostLogo = null;
            target.guestLogo = null;
            target.hostRank = null;
            target.guestRank = null;
            target.hostRed = null;
            target.hostYellow = null;
            target.hostCorner = null;
            target.guestRed = null;
            target.guestYellow = null;
            target.guestCorner = null;
            target.handicapDes = null;
            target.guestOdds = null;
            target.hostOdds = null;
            target.hostCornerLayout = null;
            target.guestCornerLayout = null;
            // Clearing the target last marks this binding as spent, so a repeat call goes to the
            // exception branch above.
            this.target = null;
        }
    }
}
