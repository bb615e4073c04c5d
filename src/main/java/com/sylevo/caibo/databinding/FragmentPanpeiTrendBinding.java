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

/**
 * Holds a direct reference to every view with an id in fragment_panpei_trend, so callers never
 * repeat lookups. The layout root must be a NestedScrollView. Every public field is non-null once
 * an instance exists. Each of the prefixes banquanchang, danshuangshu, gongfang, shangxiapan and
 * zongjinqiu has a RadioGroup with left, middle and right buttons, plus content and layout
 * containers.
 */
public final class FragmentPanpeiTrendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout achievementsSection;
    @NonNull
    public final RadioButton goalsLoseSection;
    @NonNull
    public final LinearLayout hostLeagueSumView;
    @NonNull
    public final RadioButton guestLeagueSumView;
    @NonNull
    public final RadioGroup winLossGroup;
    @NonNull
    public final RadioButton guestNameView;
    @NonNull
    public final ImageView helpHalfFullIcon;
    @NonNull
    public final ImageView helpDanshuangIcon;
    @NonNull
    public final LinearLayout danshuanGuestRadio;
    @NonNull
    public final RadioButton goalsLoseAllRadio;
    @NonNull
    public final LinearLayout danshuanContainer;
    @NonNull
    public final RadioButton danshuanHostRadio;
    @NonNull
    public final RadioGroup danshuanGroup;
    @NonNull
    public final RadioButton danshuanAllRadio;
    @NonNull
    public final LinearLayout overUnderAllRadio;
    @NonNull
    public final RadioButton overUnderHostRadio;
    @NonNull
    public final LinearLayout overUnderGuestRadio;
    @NonNull
    public final RadioButton overUnderContainer;
    @NonNull
    public final RadioGroup overUnderGroup;
    @NonNull
    public final RadioButton goalsLoseContainer;
    @NonNull
    public final ImageView helpTotalGoalsIcon;
    @NonNull
    public final TextView goalsLoseGuestRadio;
    @NonNull
    public final LinearLayout guestLeagueContainer;
    @NonNull
    public final TextView guestFormSection;
    @NonNull
    public final TextView goalsLoseHostRadio;
    @NonNull
    public final LinearLayout hostLeagueContainer;
    @NonNull
    public final TextView hostFormSection;
    @NonNull
    public final LinearLayout goalsTotalAllRadio;
    @NonNull
    public final ImageView helpOverUnderIcon;
    @NonNull
    public final ImageView helpTrendIcon;
    @NonNull
    public final LinearLayout goalsTotalContainer;
    @NonNull
    public final RadioButton winLossAllRadio;
    @NonNull
    public final LinearLayout winLossHostRadio;
    @NonNull
    public final RadioButton winLossGuestRadio;
    @NonNull
    public final RadioGroup goalsLoseGroup;
    @NonNull
    public final RadioButton hostNameView;
    @NonNull
    public final LinearLayout winLossContainer;
    @NonNull
    public final LinearLayout goalsTotalGuestRadio;
    @NonNull
    public final ImageView helpAttackDefenseIcon;
    @NonNull
    public final LinearLayout goalsTotalHostRadio;
    @NonNull
    public final RadioButton winLossSection;
    @NonNull
    public final LinearLayout achievementsContainer;
    @NonNull
    public final RadioButton goalsTotalSection;
    @NonNull
    public final RadioGroup goalsTotalGroup;
    @NonNull
    public final RadioButton leagueContainer;
    @NonNull
    public final ImageView helpStrategyIcon;
    /**
     * Private and typed as NestedScrollView. getRoot is the only way out, and its narrowed return
     * type spares callers a cast.
     */
    @NonNull
    private final NestedScrollView root;

    /**
     * Private, so the only instances come from bind, after every lookup has succeeded. The
     * parameter order must match the argument list in bind exactly. Many parameters share a type,
     * so a swap still compiles and wires the wrong view to a field without any error.
     */
    private FragmentPanpeiTrendBinding(@NonNull NestedScrollView root, @NonNull LinearLayout achievementsSection, @NonNull RadioButton goalsLoseSection, @NonNull LinearLayout hostLeagueSumView, @NonNull RadioButton guestLeagueSumView, @NonNull RadioGroup winLossGroup, @NonNull RadioButton guestNameView, @NonNull ImageView helpHalfFullIcon, @NonNull ImageView helpDanshuangIcon, @NonNull LinearLayout danshuanGuestRadio, @NonNull RadioButton goalsLoseAllRadio, @NonNull LinearLayout danshuanContainer, @NonNull RadioButton danshuanHostRadio, @NonNull RadioGroup danshuanGroup, @NonNull RadioButton danshuanAllRadio, @NonNull LinearLayout overUnderAllRadio, @NonNull RadioButton overUnderHostRadio, @NonNull LinearLayout overUnderGuestRadio, @NonNull RadioButton overUnderContainer, @NonNull RadioGroup overUnderGroup, @NonNull RadioButton goalsLoseContainer, @NonNull ImageView helpTotalGoalsIcon, @NonNull TextView goalsLoseGuestRadio, @NonNull LinearLayout guestLeagueContainer, @NonNull TextView guestFormSection, @NonNull TextView goalsLoseHostRadio, @NonNull LinearLayout hostLeagueContainer, @NonNull TextView hostFormSection, @NonNull LinearLayout goalsTotalAllRadio, @NonNull ImageView helpOverUnderIcon, @NonNull ImageView helpTrendIcon, @NonNull LinearLayout goalsTotalContainer, @NonNull RadioButton winLossAllRadio, @NonNull LinearLayout winLossHostRadio, @NonNull RadioButton winLossGuestRadio, @NonNull RadioGroup goalsLoseGroup, @NonNull RadioButton hostNameView, @NonNull LinearLayout winLossContainer, @NonNull LinearLayout goalsTotalGuestRadio, @NonNull ImageView helpAttackDefenseIcon, @NonNull LinearLayout goalsTotalHostRadio, @NonNull RadioButton winLossSection, @NonNull LinearLayout achievementsContainer, @NonNull RadioButton goalsTotalSection, @NonNull RadioGroup goalsTotalGroup, @NonNull RadioButton leagueContainer, @NonNull ImageView helpStrategyIcon) {
        this.root = root;
        this.achievementsSection = achievementsSection;
        this.goalsLoseSection = goalsLoseSection;
        this.hostLeagueSumView = hostLeagueSumView;
        this.guestLeagueSumView = guestLeagueSumView;
        this.winLossGroup = winLossGroup;
        this.guestNameView = guestNameView;
        this.helpHalfFullIcon = helpHalfFullIcon;
        this.helpDanshuangIcon = helpDanshuangIcon;
        this.danshuanGuestRadio = danshuanGuestRadio;
        this.goalsLoseAllRadio = goalsLoseAllRadio;
        this.danshuanContainer = danshuanContainer;
        this.danshuanHostRadio = danshuanHostRadio;
        this.danshuanGroup = danshuanGroup;
        this.danshuanAllRadio = danshuanAllRadio;
        this.overUnderAllRadio = overUnderAllRadio;
        this.overUnderHostRadio = overUnderHostRadio;
        this.overUnderGuestRadio = overUnderGuestRadio;
        this.overUnderContainer = overUnderContainer;
        this.overUnderGroup = overUnderGroup;
        this.goalsLoseContainer = goalsLoseContainer;
        this.helpTotalGoalsIcon = helpTotalGoalsIcon;
        this.goalsLoseGuestRadio = goalsLoseGuestRadio;
        this.guestLeagueContainer = guestLeagueContainer;
        this.guestFormSection = guestFormSection;
        this.goalsLoseHostRadio = goalsLoseHostRadio;
        this.hostLeagueContainer = hostLeagueContainer;
        this.hostFormSection = hostFormSection;
        this.goalsTotalAllRadio = goalsTotalAllRadio;
        this.helpOverUnderIcon = helpOverUnderIcon;
        this.helpTrendIcon = helpTrendIcon;
        this.goalsTotalContainer = goalsTotalContainer;
        this.winLossAllRadio = winLossAllRadio;
        this.winLossHostRadio = winLossHostRadio;
        this.winLossGuestRadio = winLossGuestRadio;
        this.goalsLoseGroup = goalsLoseGroup;
        this.hostNameView = hostNameView;
        this.winLossContainer = winLossContainer;
        this.goalsTotalGuestRadio = goalsTotalGuestRadio;
        this.helpAttackDefenseIcon = helpAttackDefenseIcon;
        this.goalsTotalHostRadio = goalsTotalHostRadio;
        this.winLossSection = winLossSection;
        this.achievementsContainer = achievementsContainer;
        this.goalsTotalSection = goalsTotalSection;
        this.goalsTotalGroup = goalsTotalGroup;
        this.leagueContainer = leagueContainer;
        this.helpStrategyIcon = helpStrategyIcon;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * because it is used to add the new root.
     */
    @NonNull
    public static FragmentPanpeiTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here. The inflater still uses parent to build the root's
        // layout params, but it returns the layout's own root rather than parent, which is what
        // bind needs. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_panpei_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach. A missing view therefore throws after the root
        // is already in parent.
        return bind(root);
    }

    /**
     * Looks up every required view under rootView and builds the binding. rootView must be the
     * root of fragment_panpei_trend. Nothing is cached, so each call does a full set of lookups.
     */
    @NonNull
    public static FragmentPanpeiTrendBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // This labelled block stands in for deeply nested ifs. Any failed lookup breaks straight
        // to the throw after the block, and only a complete set of views reaches the return.
        missingId: {
            // id is assigned before each lookup, not after. When a break happens, id still holds
            // the id of the view that was not found. Keep this order when adding or moving views.
            id = R.id.banquanchang_content_ll;
            // findChildViewById searches below rootView, not rootView itself. The result is cast
            // to the declared type on assignment. A view of another class carrying this id fails
            // here with ClassCastException, not with the missing-view message.
            LinearLayout achievementsSection = ViewBindings.findChildViewById(rootView, id);
            if (achievementsSection == null) {
                break missingId;
            }

            id = R.id.banquanchang_left_rb;
            RadioButton goalsLoseSection = ViewBindings.findChildViewById(rootView, id);
            if (goalsLoseSection == null) {
                break missingId;
            }

            id = R.id.banquanchang_ll;
            LinearLayout hostLeagueSumView = ViewBindings.findChildViewById(rootView, id);
            if (hostLeagueSumView == null) {
                break missingId;
            }

            id = R.id.banquanchang_middle_rb;
            RadioButton guestLeagueSumView = ViewBindings.findChildViewById(rootView, id);
            if (guestLeagueSumView == null) {
                break missingId;
            }

            id = R.id.banquanchang_rg;
            RadioGroup winLossGroup = ViewBindings.findChildViewById(rootView, id);
            if (winLossGroup == null) {
                break missingId;
            }

            id = R.id.banquanchang_right_rb;
            RadioButton guestNameView = ViewBindings.findChildViewById(rootView, id);
            if (guestNameView == null) {
                break missingId;
            }

            id = R.id.banquanchang_what_iv;
            ImageView helpHalfFullIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpHalfFullIcon == null) {
                break missingId;
            }

            id = R.id.danshuang_what_iv;
            ImageView helpDanshuangIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpDanshuangIcon == null) {
                break missingId;
            }

            id = R.id.danshuangshu_content_ll;
            LinearLayout danshuanGuestRadio = ViewBindings.findChildViewById(rootView, id);
            if (danshuanGuestRadio == null) {
                break missingId;
            }

            id = R.id.danshuangshu_left_rb;
            RadioButton goalsLoseAllRadio = ViewBindings.findChildViewById(rootView, id);
            if (goalsLoseAllRadio == null) {
                break missingId;
            }

            id = R.id.danshuangshu_ll;
            LinearLayout danshuanContainer = ViewBindings.findChildViewById(rootView, id);
            if (danshuanContainer == null) {
                break missingId;
            }

            id = R.id.danshuangshu_middle_rb;
            RadioButton danshuanHostRadio = ViewBindings.findChildViewById(rootView, id);
            if (danshuanHostRadio == null) {
                break missingId;
            }

            id = R.id.danshuangshu_rg;
            RadioGroup danshuanGroup = ViewBindings.findChildViewById(rootView, id);
            if (danshuanGroup == null) {
                break missingId;
            }

            id = R.id.danshuangshu_right_rb;
            RadioButton danshuanAllRadio = ViewBindings.findChildViewById(rootView, id);
            if (danshuanAllRadio == null) {
                break missingId;
            }

            id = R.id.gongfang_content_ll;
            LinearLayout overUnderAllRadio = ViewBindings.findChildViewById(rootView, id);
            if (overUnderAllRadio == null) {
                break missingId;
            }

            id = R.id.gongfang_left_rb;
            RadioButton overUnderHostRadio = ViewBindings.findChildViewById(rootView, id);
            if (overUnderHostRadio == null) {
                break missingId;
            }

            id = R.id.gongfang_ll;
            LinearLayout overUnderGuestRadio = ViewBindings.findChildViewById(rootView, id);
            if (overUnderGuestRadio == null) {
                break missingId;
            }

            id = R.id.gongfang_middle_rb;
            RadioButton overUnderContainer = ViewBindings.findChildViewById(rootView, id);
            if (overUnderContainer == null) {
                break missingId;
            }

            id = R.id.gongfang_rg;
            RadioGroup overUnderGroup = ViewBindings.findChildViewById(rootView, id);
            if (overUnderGroup == null) {
                break missingId;
            }

            id = R.id.gongfang_right_rb;
            RadioButton goalsLoseContainer = ViewBindings.findChildViewById(rootView, id);
            if (goalsLoseContainer == null) {
                break missingId;
            }

            id = R.id.gongfang_what_iv;
            ImageView helpTotalGoalsIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpTotalGoalsIcon == null) {
                break missingId;
            }

            // From here to hostFormSection, the layout ids carry an id_ prefix that the field names
            // drop. Search by the R.id name, not the field name.
            id = R.id.id_gname;
            TextView goalsLoseGuestRadio = ViewBindings.findChildViewById(rootView, id);
            if (goalsLoseGuestRadio == null) {
                break missingId;
            }

            id = R.id.id_guest;
            LinearLayout guestLeagueContainer = ViewBindings.findChildViewById(rootView, id);
            if (guestLeagueContainer == null) {
                break missingId;
            }

            id = R.id.id_guest_zhanji;
            TextView guestFormSection = ViewBindings.findChildViewById(rootView, id);
            if (guestFormSection == null) {
                break missingId;
            }

            id = R.id.id_hname;
            TextView goalsLoseHostRadio = ViewBindings.findChildViewById(rootView, id);
            if (goalsLoseHostRadio == null) {
                break missingId;
            }

            id = R.id.id_host;
            LinearLayout hostLeagueContainer = ViewBindings.findChildViewById(rootView, id);
            if (hostLeagueContainer == null) {
                break missingId;
            }

            id = R.id.id_host_zhanji;
            TextView hostFormSection = ViewBindings.findChildViewById(rootView, id);
            if (hostFormSection == null) {
                break missingId;
            }

            id = R.id.panpei_ll;
            LinearLayout goalsTotalAllRadio = ViewBindings.findChildViewById(rootView, id);
            if (goalsTotalAllRadio == null) {
                break missingId;
            }

            id = R.id.panpei_what_iv;
            ImageView helpOverUnderIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpOverUnderIcon == null) {
                break missingId;
            }

            id = R.id.shangxia_what_iv;
            ImageView helpTrendIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpTrendIcon == null) {
                break missingId;
            }

            id = R.id.shangxiapan_content_ll;
            LinearLayout goalsTotalContainer = ViewBindings.findChildViewById(rootView, id);
            if (goalsTotalContainer == null) {
                break missingId;
            }

            id = R.id.shangxiapan_left_rb;
            RadioButton winLossAllRadio = ViewBindings.findChildViewById(rootView, id);
            if (winLossAllRadio == null) {
                break missingId;
            }

            id = R.id.shangxiapan_ll;
            LinearLayout winLossHostRadio = ViewBindings.findChildViewById(rootView, id);
            if (winLossHostRadio == null) {
                break missingId;
            }

            id = R.id.shangxiapan_middle_rb;
            RadioButton winLossGuestRadio = ViewBindings.findChildViewById(rootView, id);
            if (winLossGuestRadio == null) {
                break missingId;
            }

            id = R.id.shangxiapan_rg;
            RadioGroup goalsLoseGroup = ViewBindings.findChildViewById(rootView, id);
            if (goalsLoseGroup == null) {
                break missingId;
            }

            id = R.id.shangxiapan_right_rb;
            RadioButton hostNameView = ViewBindings.findChildViewById(rootView, id);
            if (hostNameView == null) {
                break missingId;
            }

            id = R.id.zhanji_content_ll;
            LinearLayout winLossContainer = ViewBindings.findChildViewById(rootView, id);
            if (winLossContainer == null) {
                break missingId;
            }

            id = R.id.zhanji_ll;
            LinearLayout goalsTotalGuestRadio = ViewBindings.findChildViewById(rootView, id);
            if (goalsTotalGuestRadio == null) {
                break missingId;
            }

            id = R.id.zhanji_what_iv;
            ImageView helpAttackDefenseIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpAttackDefenseIcon == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_content_ll;
            LinearLayout goalsTotalHostRadio = ViewBindings.findChildViewById(rootView, id);
            if (goalsTotalHostRadio == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_left_rb;
            RadioButton winLossSection = ViewBindings.findChildViewById(rootView, id);
            if (winLossSection == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_ll;
            LinearLayout achievementsContainer = ViewBindings.findChildViewById(rootView, id);
            if (achievementsContainer == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_middle_rb;
            RadioButton goalsTotalSection = ViewBindings.findChildViewById(rootView, id);
            if (goalsTotalSection == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_rg;
            RadioGroup goalsTotalGroup = ViewBindings.findChildViewById(rootView, id);
            if (goalsTotalGroup == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_right_rb;
            RadioButton leagueContainer = ViewBindings.findChildViewById(rootView, id);
            if (leagueContainer == null) {
                break missingId;
            }

            id = R.id.zongjinqiu_what_iv;
            ImageView helpStrategyIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpStrategyIcon == null) {
                break missingId;
            }

            // The cast to NestedScrollView happens only after all lookups pass. A layout whose
            // root has another type is reported as ClassCastException, never as a missing view.
            return new FragmentPanpeiTrendBinding((NestedScrollView) rootView, achievementsSection,
                    goalsLoseSection, hostLeagueSumView, guestLeagueSumView,
                    winLossGroup, guestNameView, helpHalfFullIcon,
                    helpDanshuangIcon, danshuanGuestRadio, goalsLoseAllRadio,
                    danshuanContainer, danshuanHostRadio, danshuanGroup,
                    danshuanAllRadio, overUnderAllRadio, overUnderHostRadio, overUnderGuestRadio,
                    overUnderContainer, overUnderGroup, goalsLoseContainer, helpTotalGoalsIcon,
                    goalsLoseGuestRadio, guestLeagueContainer, guestFormSection, goalsLoseHostRadio, hostLeagueContainer, hostFormSection,
                    goalsTotalAllRadio, helpOverUnderIcon, helpTrendIcon, goalsTotalContainer,
                    winLossAllRadio, winLossHostRadio, winLossGuestRadio,
                    goalsLoseGroup, hostNameView, winLossContainer, goalsTotalGuestRadio,
                    helpAttackDefenseIcon, goalsTotalHostRadio, winLossSection, achievementsContainer,
                    goalsTotalSection, goalsTotalGroup, leagueContainer,
                    helpStrategyIcon);
        }
        // Reached only through a break. getResourceName returns the full name in the form
        // package:id/entry. For example, if the first lookup fails, the message ends in
        // id/banquanchang_content_ll.
        String missingId = rootView.getResources().getResourceName(id);
        // This exception is unchecked and nothing here catches it, so it also propagates out of
        // inflate. No partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
