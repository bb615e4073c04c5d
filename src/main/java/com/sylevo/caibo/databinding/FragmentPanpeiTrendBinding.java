/*
 * Binds a scrolling trend layout to typed view references. inflate() inflates
 * R.layout.fragment_panpei_trend, optionally attaches it, and hands the root to bind(). bind()
 * looks up each required child by id and passes them, with the root cast to NestedScrollView, to
 * the private constructor. If any child is absent, bind() throws a NullPointerException carrying
 * that id's resource name instead of returning a partial binding. Most views fall into sets that
 * share an id prefix, such as banquanchang, gongfang or zongjinqiu, and each of those three has
 * _ll and _content_ll containers, a _what_iv image and a _rg group with _left_rb, _middle_rb and
 * _right_rb buttons.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class FragmentPanpeiTrendBinding implements ViewBinding {
    /**
     * Bound to R.id.banquanchang_content_ll. Field names here do not follow the layout ids, so
     * find each field's view in the layout through the id assigned to it in bind().
     */
    @NonNull
    public final LinearLayout achievementsSection;
    /**
     * Bound to R.id.banquanchang_middle_rb.
     */
    @NonNull
    public final RadioButton winLossHostRadio;
    /**
     * Bound to R.id.banquanchang_ll, not to a gongfang id.
     */
    @NonNull
    public final LinearLayout goalsLoseSection;
    /**
     * Bound to R.id.banquanchang_right_rb.
     */
    @NonNull
    public final RadioButton winLossGuestRadio;
    /**
     * Bound to R.id.banquanchang_rg.
     */
    @NonNull
    public final RadioGroup winLossGroup;
    /**
     * Bound to R.id.gongfang_left_rb, so it sits with the gongfang ids rather than the
     * banquanchang ones around it.
     */
    @NonNull
    public final RadioButton goalsLoseAllRadio;
    /**
     * Bound to R.id.banquanchang_what_iv.
     */
    @NonNull
    public final ImageView helpTrendIcon;
    /**
     * Bound to R.id.danshuang_what_iv; this prefix lacks the "shu" that the other danshuangshu ids
     * carry.
     */
    @NonNull
    public final ImageView helpDanshuangIcon;
    /**
     * Bound to R.id.danshuangshu_content_ll.
     */
    @NonNull
    public final LinearLayout danshuanContainer;
    /**
     * Bound to R.id.danshuangshu_right_rb.
     */
    @NonNull
    public final RadioButton danshuanGuestRadio;
    /**
     * Bound to R.id.danshuangshu_ll.
     */
    @NonNull
    public final LinearLayout goalsTotalSection;
    /**
     * Bound to R.id.danshuangshu_left_rb.
     */
    @NonNull
    public final RadioButton danshuanAllRadio;
    /**
     * Bound to R.id.danshuangshu_rg.
     */
    @NonNull
    public final RadioGroup danshuanGroup;
    /**
     * Bound to R.id.danshuangshu_middle_rb.
     */
    @NonNull
    public final RadioButton danshuanHostRadio;
    /**
     * Bound to R.id.gongfang_content_ll.
     */
    @NonNull
    public final LinearLayout achievementsContainer;
    /**
     * Bound to R.id.shangxiapan_middle_rb.
     */
    @NonNull
    public final RadioButton overUnderHostRadio;
    /**
     * Bound to R.id.gongfang_ll.
     */
    @NonNull
    public final LinearLayout goalsLoseContainer;
    /**
     * Bound to R.id.shangxiapan_right_rb.
     */
    @NonNull
    public final RadioButton overUnderGuestRadio;
    /**
     * Bound to R.id.gongfang_rg.
     */
    @NonNull
    public final RadioGroup goalsLoseGroup;
    /**
     * Bound to R.id.shangxiapan_left_rb.
     */
    @NonNull
    public final RadioButton overUnderAllRadio;
    /**
     * Bound to R.id.gongfang_what_iv.
     */
    @NonNull
    public final ImageView helpAttackDefenseIcon;
    /**
     * Bound to R.id.id_gname.
     */
    @NonNull
    public final TextView hostLeagueSumView;
    /**
     * Bound to R.id.id_guest.
     */
    @NonNull
    public final LinearLayout guestFormSection;
    /**
     * Bound to R.id.id_guest_zhanji.
     */
    @NonNull
    public final TextView guestNameView;
    /**
     * Bound to R.id.id_hname.
     */
    @NonNull
    public final TextView guestLeagueSumView;
    /**
     * Bound to R.id.id_host.
     */
    @NonNull
    public final LinearLayout hostLeagueContainer;
    /**
     * Bound to R.id.id_host_zhanji.
     */
    @NonNull
    public final TextView hostNameView;
    /**
     * Bound to R.id.panpei_ll, which has no _content_ll or _rg partner among the looked-up ids.
     */
    @NonNull
    public final LinearLayout overUnderContainer;
    /**
     * Bound to R.id.panpei_what_iv.
     */
    @NonNull
    public final ImageView helpOverUnderIcon;
    /**
     * Bound to R.id.shangxia_what_iv, whose prefix is shorter than the other shangxiapan ids.
     */
    @NonNull
    public final ImageView helpStrategyIcon;
    /**
     * Bound to R.id.shangxiapan_content_ll.
     */
    @NonNull
    public final LinearLayout winLossSection;
    /**
     * Bound to R.id.gongfang_right_rb.
     */
    @NonNull
    public final RadioButton goalsLoseGuestRadio;
    /**
     * Bound to R.id.shangxiapan_ll.
     */
    @NonNull
    public final LinearLayout guestLeagueContainer;
    /**
     * Bound to R.id.gongfang_middle_rb.
     */
    @NonNull
    public final RadioButton goalsLoseHostRadio;
    /**
     * Bound to R.id.shangxiapan_rg.
     */
    @NonNull
    public final RadioGroup overUnderGroup;
    /**
     * Bound to R.id.zongjinqiu_left_rb.
     */
    @NonNull
    public final RadioButton goalsTotalAllRadio;
    /**
     * Bound to R.id.zhanji_content_ll, not to a zongjinqiu id.
     */
    @NonNull
    public final LinearLayout goalsTotalContainer;
    /**
     * Bound to R.id.zhanji_ll.
     */
    @NonNull
    public final LinearLayout hostFormSection;
    /**
     * Bound to R.id.zhanji_what_iv.
     */
    @NonNull
    public final ImageView helpTotalGoalsIcon;
    /**
     * Bound to R.id.zongjinqiu_content_ll.
     */
    @NonNull
    public final LinearLayout winLossContainer;
    /**
     * Bound to R.id.zongjinqiu_middle_rb.
     */
    @NonNull
    public final RadioButton goalsTotalHostRadio;
    /**
     * Bound to R.id.zongjinqiu_ll.
     */
    @NonNull
    public final LinearLayout leagueContainer;
    /**
     * Bound to R.id.zongjinqiu_right_rb.
     */
    @NonNull
    public final RadioButton goalsTotalGuestRadio;
    /**
     * Bound to R.id.zongjinqiu_rg.
     */
    @NonNull
    public final RadioGroup goalsTotalGroup;
    /**
     * Bound to R.id.banquanchang_left_rb.
     */
    @NonNull
    public final RadioButton winLossAllRadio;
    /**
     * Bound to R.id.zongjinqiu_what_iv.
     */
    @NonNull
    public final ImageView helpHalfFullIcon;
    /**
     * Top-level view of the inflated layout, filled from the rootView that bind() received and
     * exposed only through getRoot().
     */
    @NonNull
    private final NestedScrollView root;

    /**
     * Only bind() calls this. Many parameters share a type, such as the RadioButtons and
     * LinearLayouts, so swapping two arguments still compiles but wires fields to the wrong views.
     */
    private FragmentPanpeiTrendBinding(@NonNull NestedScrollView root, @NonNull LinearLayout achievementsSection, @NonNull RadioButton winLossHostRadio, @NonNull LinearLayout goalsLoseSection, @NonNull RadioButton winLossGuestRadio, @NonNull RadioGroup winLossGroup, @NonNull RadioButton goalsLoseAllRadio, @NonNull ImageView helpTrendIcon, @NonNull ImageView helpDanshuangIcon, @NonNull LinearLayout danshuanContainer, @NonNull RadioButton danshuanGuestRadio, @NonNull LinearLayout goalsTotalSection, @NonNull RadioButton danshuanAllRadio, @NonNull RadioGroup danshuanGroup, @NonNull RadioButton danshuanHostRadio, @NonNull LinearLayout achievementsContainer, @NonNull RadioButton overUnderHostRadio, @NonNull LinearLayout goalsLoseContainer, @NonNull RadioButton overUnderGuestRadio, @NonNull RadioGroup goalsLoseGroup, @NonNull RadioButton overUnderAllRadio, @NonNull ImageView helpAttackDefenseIcon, @NonNull TextView hostLeagueSumView, @NonNull LinearLayout guestFormSection, @NonNull TextView guestNameView, @NonNull TextView guestLeagueSumView, @NonNull LinearLayout hostLeagueContainer, @NonNull TextView hostNameView, @NonNull LinearLayout overUnderContainer, @NonNull ImageView helpOverUnderIcon, @NonNull ImageView helpStrategyIcon, @NonNull LinearLayout winLossSection, @NonNull RadioButton goalsLoseGuestRadio, @NonNull LinearLayout guestLeagueContainer, @NonNull RadioButton goalsLoseHostRadio, @NonNull RadioGroup overUnderGroup, @NonNull RadioButton goalsTotalAllRadio, @NonNull LinearLayout goalsTotalContainer, @NonNull LinearLayout hostFormSection, @NonNull ImageView helpTotalGoalsIcon, @NonNull LinearLayout winLossContainer, @NonNull RadioButton goalsTotalHostRadio, @NonNull LinearLayout leagueContainer, @NonNull RadioButton goalsTotalGuestRadio, @NonNull RadioGroup goalsTotalGroup, @NonNull RadioButton winLossAllRadio, @NonNull ImageView helpHalfFullIcon) {
        this.root = root;
        this.achievementsSection = achievementsSection;
        this.winLossHostRadio = winLossHostRadio;
        this.goalsLoseSection = goalsLoseSection;
        this.winLossGuestRadio = winLossGuestRadio;
        this.winLossGroup = winLossGroup;
        this.goalsLoseAllRadio = goalsLoseAllRadio;
        this.helpTrendIcon = helpTrendIcon;
        this.helpDanshuangIcon = helpDanshuangIcon;
        this.danshuanContainer = danshuanContainer;
        this.danshuanGuestRadio = danshuanGuestRadio;
        this.goalsTotalSection = goalsTotalSection;
        this.danshuanAllRadio = danshuanAllRadio;
        this.danshuanGroup = danshuanGroup;
        this.danshuanHostRadio = danshuanHostRadio;
        this.achievementsContainer = achievementsContainer;
        this.overUnderHostRadio = overUnderHostRadio;
        this.goalsLoseContainer = goalsLoseContainer;
        this.overUnderGuestRadio = overUnderGuestRadio;
        this.goalsLoseGroup = goalsLoseGroup;
        this.overUnderAllRadio = overUnderAllRadio;
        this.helpAttackDefenseIcon = helpAttackDefenseIcon;
        this.hostLeagueSumView = hostLeagueSumView;
        this.guestFormSection = guestFormSection;
        this.guestNameView = guestNameView;
        this.guestLeagueSumView = guestLeagueSumView;
        this.hostLeagueContainer = hostLeagueContainer;
        this.hostNameView = hostNameView;
        this.overUnderContainer = overUnderContainer;
        this.helpOverUnderIcon = helpOverUnderIcon;
        this.helpStrategyIcon = helpStrategyIcon;
        this.winLossSection = winLossSection;
        this.goalsLoseGuestRadio = goalsLoseGuestRadio;
        this.guestLeagueContainer = guestLeagueContainer;
        this.goalsLoseHostRadio = goalsLoseHostRadio;
        this.overUnderGroup = overUnderGroup;
        this.goalsTotalAllRadio = goalsTotalAllRadio;
        this.goalsTotalContainer = goalsTotalContainer;
        this.hostFormSection = hostFormSection;
        this.helpTotalGoalsIcon = helpTotalGoalsIcon;
        this.winLossContainer = winLossContainer;
        this.goalsTotalHostRadio = goalsTotalHostRadio;
        this.leagueContainer = leagueContainer;
        this.goalsTotalGuestRadio = goalsTotalGuestRadio;
        this.goalsTotalGroup = goalsTotalGroup;
        this.winLossAllRadio = winLossAllRadio;
        this.helpHalfFullIcon = helpHalfFullIcon;
    }

    /**
     * Returns the same view that bind() received, typed as NestedScrollView through a covariant
     * override of ViewBinding.getRoot().
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * A true attachToParent needs a non-null parent, because the parent is used directly in
     * addView. Whatever the flag, bind() then checks every required child and may throw.
     */
    @NonNull
    public static FragmentPanpeiTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout parameters without
        // attaching, so the view is added at most once, in the step below.
        View root = inflater.inflate(R.layout.fragment_panpei_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated root itself, not the parent, so the lookups run beneath the layout's
        // own top view.
        return bind(root);
    }

    /**
     * rootView must be a NestedScrollView, or the cast in the return throws ClassCastException.
     * ViewBindings.findChildViewById searches rootView's descendants, not rootView itself, for 46
     * ids in a fixed order.
     */
    @NonNull
    public static FragmentPanpeiTrendBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Running off the end of this block is impossible because it ends in a return. Any break
        // jumps to the throw below, with id still holding the id that failed.
        missingId: {
            // id is reassigned before every lookup, so after a break it names the view that was
            // not found.
            id = R.id.banquanchang_content_ll;
            // findChildViewById is generic, so a view with this id but of another class throws
            // ClassCastException on assignment instead of taking the break.
            LinearLayout achievementsSection = ViewBindings.findChildViewById(rootView, id);
            if (achievementsSection == null) {
                break missingId;
            }

            id = R.id.banquanchang_middle_rb;
            RadioButton winLossHostRadio = ViewBindings.findChildViewById(rootView, id);
            if (winLossHostRadio == null) {
                break missingId;
            }

            id = R.id.banquanchang_ll;
            LinearLayout goalsLoseSection = ViewBindings.findChildViewById(rootView, id);
            if (goalsLoseSection == null) {
                break missingId;
            }

            id = R.id.banquanchang_right_rb;
            RadioButton winLossGuestRadio = ViewBindings.findChildViewById(rootView, id);
            if (winLossGuestRadio == null) {
                break missingId;
            }

            id = R.id.banquanchang_rg;
            RadioGroup winLossGroup = ViewBindings.findChildViewById(rootView, id);
            if (winLossGroup == null) {
                break missingId;
            }

            // The first gongfang id appears among the banquanchang lookups; the order of the
            // lookups does not follow the id prefixes.
            id = R.id.gongfang_left_rb;
            RadioButton goalsLoseAllRadio = ViewBindings.findChildViewById(rootView, id);
            if (goalsLoseAllRadio == null) {
                break missingId;
            }

            id = R.id.banquanchang_what_iv;
            ImageView helpTrendIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpTrendIcon == null) {
                break missingId;
            }

            id = R.id.danshuang_what_iv;
            ImageView helpDanshuangIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpDanshuangIcon == null) {
                break missingId;
            }

            id = R.id.danshuangshu_content_ll;
            LinearLayout danshuanContainer = ViewBindings.findChildViewById(rootView, id);
            if (danshuanContainer == null) {
                break missingId;
            }

            id = R.id.danshuangshu_right_rb;
            RadioButton danshuanGuestRadio = ViewBindings.findChildViewById(rootView, id);
            if (danshuanGuestRadio == null) {
                break missingId;
            }

            id = R.id.danshuangshu_ll;
            LinearLayout goalsTotalSection = ViewBindings.findChildViewById(rootView, id);
            if (goalsTotalSection == null) {
                break missingId;
            }

            id = R.id.danshuangshu_left_rb;
            RadioButton danshuanAllRadio = ViewBindings.findChildViewById(rootView, id);
            if (danshuanAllRadio == null) {
                break missingId;
            }

            id = R.id.danshuangshu_rg;
            RadioGroup danshuanGroup = ViewBindings.findChildViewById(rootView, id);
            if (danshuanGroup == null) {
                break missingId;
            }

            id = R.id.danshuangshu_middle_rb;
            RadioButton danshuanHostRadio = ViewBindings.findChildViewById(rootView, id);
            if (danshuanHostRadio == null) {
                break missingId;
            }

            id = R.id.gongfang_content_ll;
            LinearLayout achievementsContainer = ViewBindings.findChildViewById(rootView, id);
            if (achievementsContainer == null) {
                break missingId;
            }

            id = R.id.shangxiapan_middle_rb;
            RadioButton overUnderHostRadio = ViewBindings.findChildViewById(rootView, id);
            if (overUnderHostRadio == null) {
                break missingId;
            }

            id = R.id.gongfang_ll;
            LinearLayout goalsLoseContainer = ViewBindings.findChildViewById(rootView, id);
            if (goalsLoseContainer == null) {
                break missingId;
            }

            id = R.id.shangxiapan_right_rb;
            RadioButton overUnderGuestRadio = ViewBindings.findChildViewById(rootView, id);
            if (overUnderGuestRadio == null) {
                break missingId;
            }

            id = R.id.gongfang_rg;
            RadioGroup goalsLoseGroup = ViewBindings.findChildViewById(rootView, id);
            if (goalsLoseGroup == null) {
                break missingId;
            }

            id = R.id.shangxiapan_left_rb;
            RadioButton overUnderAllRadio = ViewBindings.findChildViewById(rootView, id);
            if (overUnderAllRadio == null) {
                break missingId;
            }

            id = R.id.gongfang_what_iv;
            ImageView helpAttackDefenseIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpAttackDefenseIcon == null) {
                break missingId;
            }

            // From here to hostNameView, the layout ids carry an id_ prefix that the field names
            // drop. Search by the R.id name, not the field name.
            id = R.id.id_gname;
            // The TextView from id_gname fills hostLeagueSumView, and further down the one from
            // id_hname fills guestLeagueSumView.
            TextView hostLeagueSumView = ViewBindings.findChildViewById(rootView, id);
            if (hostLeagueSumView == null) {
                break missingId;
            }

            id = R.id.id_guest;
            // id_guest and id_host are LinearLayouts, while id_guest_zhanji and id_host_zhanji are
            // TextViews held in guestNameView and hostNameView.
            LinearLayout guestFormSection = ViewBindings.findChildViewById(rootView, id);
            if (guestFormSection == null) {
                break missingId;
            }

            id = R.id.id_guest_zhanji;
            TextView guestNameView = ViewBindings.findChildViewById(rootView, id);
            if (guestNameView == null) {
                break missingId;
            }

            id = R.id.id_hname;
            TextView guestLeagueSumView = ViewBindings.findChildViewById(rootView, id);
            if (guestLeagueSumView == null) {
                break missingId;
            }

            id = R.id.id_host;
            LinearLayout hostLeagueContainer = ViewBindings.findChildViewById(rootView, id);
            if (hostLeagueContainer == null) {
                break missingId;
            }

            id = R.id.id_host_zhanji;
            TextView hostNameView = ViewBindings.findChildViewById(rootView, id);
            if (hostNameView == null) {
                break missingId;
            }

            id = R.id.panpei_ll;
            LinearLayout overUnderContainer = ViewBindings.findChildViewById(rootView, id);
            if (overUnderContainer == null) {
                break missingId;
            }

            id = R.id.panpei_what_iv;
            ImageView helpOverUnderIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpOverUnderIcon == null) {
                break missingId;
            }

            id = R.id.shangxia_what_iv;
            ImageView helpStrategyIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpStrategyIcon == null) {
                break missingId;
            }

            id = R.id.shangxiapan_content_ll;
            LinearLayout winLossSection = ViewBindings.findChildViewById(rootView, id);
            if (winLossSection == null) {
                break missingId;
            }

            // The remaining gongfang buttons, right and middle, are looked up only after the
            // shangxiapan ids have started.
            id = R.id.gongfang_right_rb;
            RadioButton goalsLoseGuestRadio = ViewBindings.findChildViewById(rootView, id);
            if (goalsLoseGuestRadio == null) {
                break missingId;
            }

            id = R.id.shangxiapan_ll;
            LinearLayout guestLeagueContainer = ViewBindings.findChildViewById(rootView, id);
            if (guestLeagueContainer == null) {
                break missingId;
            }

            id = R.id.gongfang_middle_rb;
            RadioButton goalsLoseHostRadio = ViewBindings.findChildViewById(rootView, id);
            if (goalsLoseHostRadio == null) {
                break missingId;
            }

            id = R.id.shangxiapan_rg;
            RadioGroup overUnderGroup = ViewBindings.findChildViewById(rootView, id);
            if (overUnderGroup == null) {
                break missingId;
            }

            // goalsTotalAllRadio comes from zongjinqiu_left_rb, while goalsTotalContainer below
            // comes from zhanji_content_ll. Match these fields by id, not by their shared
            // goalsTotal prefix.
            id = R.id.zongjinqiu_left_rb;
            RadioButton goalsTotalAllRadio = ViewBindings.findChildViewById(rootView, id);
            if (goalsTotalAllRadio == null) {
                break missingId;
            }

            id = R.id.zhanji_content_ll;
            LinearLayout goalsTotalContainer = ViewBindings.findChildViewById(rootView, id);
            if (goalsTotalContainer == null) {
                break missingId;
            }

            id = R.id.zhanji_ll;
            LinearLayout hostFormSection = ViewBindings.findChildViewById(rootView, id);
            if (hostFormSection == null) {
                break missingId;
            }

            id = R.id.zhanji_what_iv;
            ImageView helpTotalGoalsIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpTotalGoalsIcon == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_content_ll;
            LinearLayout winLossContainer = ViewBindings.findChildViewById(rootView, id);
            if (winLossContainer == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_middle_rb;
            RadioButton goalsTotalHostRadio = ViewBindings.findChildViewById(rootView, id);
            if (goalsTotalHostRadio == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_ll;
            LinearLayout leagueContainer = ViewBindings.findChildViewById(rootView, id);
            if (leagueContainer == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_right_rb;
            RadioButton goalsTotalGuestRadio = ViewBindings.findChildViewById(rootView, id);
            if (goalsTotalGuestRadio == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_rg;
            RadioGroup goalsTotalGroup = ViewBindings.findChildViewById(rootView, id);
            if (goalsTotalGroup == null) {
                break missingId;
            }

            // The banquanchang left button is looked up near the end, after the zongjinqiu ids,
            // far from the rest of its set.
            id = R.id.banquanchang_left_rb;
            RadioButton winLossAllRadio = ViewBindings.findChildViewById(rootView, id);
            if (winLossAllRadio == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_what_iv;
            ImageView helpHalfFullIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpHalfFullIcon == null) {
                break missingId;
            }

            // Arguments follow the lookup order above, which is also the constructor's parameter
            // order. Reordering one list without the other shifts views into neighbouring fields.
            return new FragmentPanpeiTrendBinding((NestedScrollView) rootView, achievementsSection,
                    winLossHostRadio, goalsLoseSection, winLossGuestRadio,
                    winLossGroup, goalsLoseAllRadio, helpTrendIcon,
                    helpDanshuangIcon, danshuanContainer, danshuanGuestRadio,
                    goalsTotalSection, danshuanAllRadio, danshuanGroup,
                    danshuanHostRadio, achievementsContainer, overUnderHostRadio, goalsLoseContainer,
                    overUnderGuestRadio, goalsLoseGroup, overUnderAllRadio, helpAttackDefenseIcon,
                    hostLeagueSumView, guestFormSection, guestNameView, guestLeagueSumView, hostLeagueContainer, hostNameView,
                    overUnderContainer, helpOverUnderIcon, helpStrategyIcon, winLossSection,
                    goalsLoseGuestRadio, guestLeagueContainer, goalsLoseHostRadio,
                    overUnderGroup, goalsTotalAllRadio, goalsTotalContainer, hostFormSection,
                    helpTotalGoalsIcon, winLossContainer, goalsTotalHostRadio, leagueContainer,
                    goalsTotalGuestRadio, goalsTotalGroup, winLossAllRadio,
                    helpHalfFullIcon);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so a missing banquanchang_rg gives a message ending in
        // id/banquanchang_rg.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
