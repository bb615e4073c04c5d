/*
 * Wraps the inflated activity_match_distribute layout so callers reach its views through typed
 * final fields instead of repeated id lookups. Both inflate paths end in bind. bind resolves
 * twelve views under the root in a fixed order and passes them, with the root, to the private
 * constructor, so a binding exists only when all of them were found. The three tab groups are
 * numbered by field suffix: ids starting with fan fill the fields ending in 0, hint those ending
 * in 1, and changci those ending in 2. The instance holds no state beyond these references, which
 * are set once at construction.
 */
package com.sylevo.caibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylevo.caibo.R;

public final class ActivityMatchDistributeBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it as a RelativeLayout because bind casts
     * the view it was given.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView distributeTabArrow2;
    @NonNull
    public final LinearLayout distributeTab2;
    @NonNull
    public final TextView distributeTabText2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView distributeTabArrow0;
    @NonNull
    public final LinearLayout distributeTab0;
    @NonNull
    public final TextView distributeTabText0;
    @NonNull
    public final ImageView distributeTabArrow1;
    @NonNull
    public final LinearLayout distributeTab1;
    @NonNull
    public final TextView distributeTabText1;
    @NonNull
    public final LinearLayout titleLl;
    @NonNull
    public final View statusBarView;

    /**
     * Private, so bind is the only way to build one, and it passes views already checked for null.
     */
    private ActivityMatchDistributeBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView distributeTabArrow2, @NonNull LinearLayout distributeTab2, @NonNull TextView distributeTabText2, @NonNull RecyclerView recyclerView, @NonNull ImageView distributeTabArrow0, @NonNull LinearLayout distributeTab0, @NonNull TextView distributeTabText0, @NonNull ImageView distributeTabArrow1, @NonNull LinearLayout distributeTab1, @NonNull TextView distributeTabText1, @NonNull LinearLayout titleLl, @NonNull View statusBarView) {
        this.rootLayout = rootLayout;
        this.distributeTabArrow2 = distributeTabArrow2;
        this.distributeTab2 = distributeTab2;
        this.distributeTabText2 = distributeTabText2;
        this.recyclerView = recyclerView;
        this.distributeTabArrow0 = distributeTabArrow0;
        this.distributeTab0 = distributeTab0;
        this.distributeTabText0 = distributeTabText0;
        this.distributeTabArrow1 = distributeTabArrow1;
        this.distributeTab1 = distributeTab1;
        this.distributeTabText1 = distributeTabText1;
        this.titleLl = titleLl;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMatchDistributeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ActivityMatchDistributeBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false so that a given parent only supplies layout params.
        // Attaching is done separately below, so bind always receives the layout root rather than
        // the parent that inflate returns when it attaches.
        final View root = inflater.inflate(R.layout.activity_match_distribute, parent, false);
        // Passing true requires a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMatchDistributeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of the lookups decides which id is reported: with both changci_iv and
            // fan_ll absent, the block stops here and names changci_iv.
            id = R.id.changci_iv;
            // findChildViewById searches the views inside rootView for the id. A match of an
            // incompatible type fails at this assignment with a ClassCastException instead of
            // yielding null.
            ImageView distributeTabArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (distributeTabArrow2 == null) {
                break missingId;
            }

            id = R.id.changci_ll;
            LinearLayout distributeTab2 = ViewBindings.findChildViewById(rootView, id);
            if (distributeTab2 == null) {
                break missingId;
            }

            id = R.id.changci_tv;
            TextView distributeTabText2 = ViewBindings.findChildViewById(rootView, id);
            if (distributeTabText2 == null) {
                break missingId;
            }

            id = R.id.distribute_recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.fan_iv;
            ImageView distributeTabArrow0 = ViewBindings.findChildViewById(rootView, id);
            if (distributeTabArrow0 == null) {
                break missingId;
            }

            id = R.id.fan_ll;
            LinearLayout distributeTab0 = ViewBindings.findChildViewById(rootView, id);
            if (distributeTab0 == null) {
                break missingId;
            }

            id = R.id.fan_tv;
            TextView distributeTabText0 = ViewBindings.findChildViewById(rootView, id);
            if (distributeTabText0 == null) {
                break missingId;
            }

            id = R.id.hint_iv;
            ImageView distributeTabArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (distributeTabArrow1 == null) {
                break missingId;
            }

            id = R.id.hint_ll;
            LinearLayout distributeTab1 = ViewBindings.findChildViewById(rootView, id);
            if (distributeTab1 == null) {
                break missingId;
            }

            id = R.id.hint_tv;
            TextView distributeTabText1 = ViewBindings.findChildViewById(rootView, id);
            if (distributeTabText1 == null) {
                break missingId;
            }

            id = R.id.title_ll;
            LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }

            // The layout id is top but the field is statusBarView. Renaming either one alone breaks the
            // binding at this lookup.
            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here, after all lookups have succeeded.
            return new ActivityMatchDistributeBinding((RelativeLayout) rootView, distributeTabArrow2, distributeTab2,
                    distributeTabText2, recyclerView, distributeTabArrow0, distributeTab0, distributeTabText0, distributeTabArrow1, distributeTab1, distributeTabText1,
                    titleLl, top);
        }
        // Reached only through a break, so id holds the one lookup that failed. getResourceName
        // turns it into its package:type/name form for the message, for example ending in
        // id/fan_tv when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
