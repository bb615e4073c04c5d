/*
 * Supplies the concrete views for PredictContentBinding by mapping the inflated view tree into an
 * array and casting each slot to its field's type. A static table links each layout id to a slot
 * from 1 to 97, with slot 0 holding the root NestedScrollView. The public constructor has
 * mapBindings fill a 98-slot array from that table, and the private constructor passes the slots
 * to the superclass in parameter order. No variables or expressions are bound, so the binding
 * cycle only manages a dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come from the public constructor, which takes the binding component and an already
 * inflated root view.
 */
public class PredictContentBindingImpl extends PredictContentBinding {

    /**
     * Null, so mapBindings handles no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. It is static, filled once in the static
     * block and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Dirty bitmask that starts at -1L, with all bits set, so hasPendingBindings reports pending
     * work even before the constructor's invalidateAll. After construction it only ever holds 0x1L
     * or 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots are numbered in the order the ids are registered here, 1 through 97. The array
        // size passed to mapBindings must exceed the largest slot, hence 98.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.parent_predict_cl goes to slot 1, and the private constructor casts
        // bindings[1] to LinearLayout for parentPredictCl. A new view therefore needs both an
        // entry here and a matching argument in that constructor.
        sViewsWithIds.put(com.sylevo.caibo.R.id.parent_predict_cl, 1);
        sViewsWithIds.put(com.sylevo.caibo.R.id.topLn, 2);
        sViewsWithIds.put(com.sylevo.caibo.R.id.show_content_tv, 3);
        sViewsWithIds.put(com.sylevo.caibo.R.id.detail_ll, 4);
        sViewsWithIds.put(com.sylevo.caibo.R.id.detail_tv, 5);
        sViewsWithIds.put(com.sylevo.caibo.R.id.show_content_cl, 6);
        sViewsWithIds.put(com.sylevo.caibo.R.id.show_content1_tv, 7);
        sViewsWithIds.put(com.sylevo.caibo.R.id.show_item2_tv, 8);
        sViewsWithIds.put(com.sylevo.caibo.R.id.show_content2_tv, 9);
        sViewsWithIds.put(com.sylevo.caibo.R.id.show_item3_tv, 10);
        sViewsWithIds.put(com.sylevo.caibo.R.id.show_content3_tv, 11);
        sViewsWithIds.put(com.sylevo.caibo.R.id.win_default_ll, 12);
        sViewsWithIds.put(com.sylevo.caibo.R.id.win_default_top, 13);
        sViewsWithIds.put(com.sylevo.caibo.R.id.pay_outcome_ll, 14);
        sViewsWithIds.put(com.sylevo.caibo.R.id.show_outcome_ll, 15);
        sViewsWithIds.put(com.sylevo.caibo.R.id.recommend_tv, 16);
        sViewsWithIds.put(com.sylevo.caibo.R.id.win_default_item, 17);
        sViewsWithIds.put(com.sylevo.caibo.R.id.win_pitv, 18);
        sViewsWithIds.put(com.sylevo.caibo.R.id.tie_pitv, 19);
        sViewsWithIds.put(com.sylevo.caibo.R.id.defeat_pitv, 20);
        sViewsWithIds.put(com.sylevo.caibo.R.id.win_default_result, 21);
        sViewsWithIds.put(com.sylevo.caibo.R.id.big_small_ball_ll, 22);
        sViewsWithIds.put(com.sylevo.caibo.R.id.big_small_ball_top, 23);
        sViewsWithIds.put(com.sylevo.caibo.R.id.pay_highlow_ll, 24);
        sViewsWithIds.put(com.sylevo.caibo.R.id.show_highlow_ll, 25);
        sViewsWithIds.put(com.sylevo.caibo.R.id.recommend2_tv, 26);
        sViewsWithIds.put(com.sylevo.caibo.R.id.big_small_ball_item, 27);
        sViewsWithIds.put(com.sylevo.caibo.R.id.high_pitv, 28);
        sViewsWithIds.put(com.sylevo.caibo.R.id.low_pitv, 29);
        sViewsWithIds.put(com.sylevo.caibo.R.id.big_small_ball_result, 30);
        sViewsWithIds.put(com.sylevo.caibo.R.id.total_score_ll, 31);
        sViewsWithIds.put(com.sylevo.caibo.R.id.total_score_top, 32);
        sViewsWithIds.put(com.sylevo.caibo.R.id.pay_total_ll, 33);
        sViewsWithIds.put(com.sylevo.caibo.R.id.show_total_ll, 34);
        sViewsWithIds.put(com.sylevo.caibo.R.id.recommend3_tv, 35);
        sViewsWithIds.put(com.sylevo.caibo.R.id.total_score_item, 36);
        sViewsWithIds.put(com.sylevo.caibo.R.id.zero_ball_pitv, 37);
        sViewsWithIds.put(com.sylevo.caibo.R.id.one_ball_pitv, 38);
        sViewsWithIds.put(com.sylevo.caibo.R.id.two_balls_pitv, 39);
        sViewsWithIds.put(com.sylevo.caibo.R.id.three_balls_pitv, 40);
        // The id total_score_item_1 takes slot 41, which becomes the superclass field
        // totalScoreItem1.
        sViewsWithIds.put(com.sylevo.caibo.R.id.total_score_item_1, 41);
        sViewsWithIds.put(com.sylevo.caibo.R.id.four_balls_pitv, 42);
        sViewsWithIds.put(com.sylevo.caibo.R.id.five_balls_pitv, 43);
        sViewsWithIds.put(com.sylevo.caibo.R.id.six_balls_pitv, 44);
        sViewsWithIds.put(com.sylevo.caibo.R.id.seven_plus_balls_pitv, 45);
        sViewsWithIds.put(com.sylevo.caibo.R.id.total_score_result, 46);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_default_ll, 47);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_default_top, 48);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_title, 49);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_pay_outcome_ll, 50);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_show_outcome_ll, 51);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_recommend_tv, 52);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_default_item, 53);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_pitv, 54);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_tie_pitv, 55);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_defeat_pitv, 56);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_default_result, 57);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_lose_rl, 58);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_lose_top, 59);
        sViewsWithIds.put(com.sylevo.caibo.R.id.asia_title, 60);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_lose_pay_ll, 61);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_lose_ll, 62);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_lose_recommend2_tv, 63);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_lose_item, 64);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_lose_win, 65);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_lose_lose, 66);
        sViewsWithIds.put(com.sylevo.caibo.R.id.let_win_lose_result, 67);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_win_lose_rl, 68);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_win_lose_top, 69);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_win_title, 70);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_win_lose_pay_ll, 71);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_win_lose_ll, 72);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_win_lose_recommend2_tv, 73);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_win_lose_item, 74);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_win_lose_win, 75);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_win_lose_lose, 76);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_win_lose_result, 77);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_let_win_lose_rl, 78);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_let_win_lose_top, 79);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_let_win_title, 80);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_let_win_lose_pay_ll, 81);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_let_win_lose_ll, 82);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_let_win_lose_recommend2_tv, 83);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_let_win_lose_item, 84);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_let_win_lose_win, 85);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_let_win_lose_lose, 86);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_let_win_lose_result, 87);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_big_small_ball_ll, 88);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_big_small_ball_top, 89);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_pay_highlow_ll, 90);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_show_highlow_ll, 91);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_recommend2_tv, 92);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_big_small_ball_item, 93);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_high_pitv, 94);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_low_pitv, 95);
        sViewsWithIds.put(com.sylevo.caibo.R.id.basket_big_small_ball_result, 96);
        // bottom_space_v takes slot 97, the highest. Registering another id past it means raising
        // the 98 passed to mapBindings.
        sViewsWithIds.put(com.sylevo.caibo.R.id.bottom_space_v, 97);
    }

    public PredictContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id appears in
        // sViewsWithIds at that id's slot. It returns the 98-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }

    private PredictContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the binding observes nothing. Each slot is cast to the type
        // of the matching superclass parameter; for instance, bindings[60] (asia_title) becomes
        // the first argument, asiaTitle. A view whose class doesn't match its cast throws
        // ClassCastException here, and the order must follow the superclass constructor exactly
        // because many arguments share a type.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[60]
                , (android.widget.LinearLayout) bindings[93]
                , (android.widget.RelativeLayout) bindings[88]
                , (android.widget.ImageView) bindings[96]
                , (android.widget.LinearLayout) bindings[89]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[94]
                , (android.widget.LinearLayout) bindings[84]
                , (android.widget.LinearLayout) bindings[82]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[86]
                , (android.widget.LinearLayout) bindings[81]
                , (android.widget.TextView) bindings[83]
                , (android.widget.ImageView) bindings[87]
                , (android.widget.RelativeLayout) bindings[78]
                , (android.widget.LinearLayout) bindings[79]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[85]
                , (android.widget.TextView) bindings[80]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[95]
                , (android.widget.LinearLayout) bindings[90]
                , (android.widget.TextView) bindings[92]
                , (android.widget.LinearLayout) bindings[91]
                , (android.widget.LinearLayout) bindings[74]
                , (android.widget.LinearLayout) bindings[72]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[76]
                , (android.widget.LinearLayout) bindings[71]
                , (android.widget.TextView) bindings[73]
                , (android.widget.ImageView) bindings[77]
                , (android.widget.RelativeLayout) bindings[68]
                , (android.widget.LinearLayout) bindings[69]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[75]
                , (android.widget.TextView) bindings[70]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.LinearLayout) bindings[23]
                , (android.view.View) bindings[97]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[20]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[43]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[42]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[28]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[56]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.TextView) bindings[52]
                , (android.widget.LinearLayout) bindings[51]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[55]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.RelativeLayout) bindings[47]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[64]
                , (android.widget.LinearLayout) bindings[62]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[66]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.TextView) bindings[63]
                , (android.widget.ImageView) bindings[67]
                , (android.widget.RelativeLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[59]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[65]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[54]
                , (android.widget.TextView) bindings[49]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[29]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[38]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[33]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[16]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[45]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[34]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[44]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[40]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[19]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.LinearLayout) bindings[32]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[39]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[13]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[18]
                , (com.sylevo.cp365.customview.PredictItemTextView) bindings[37]
        );
        // Clears the plain tag on the root view before setRootTag attaches this binding to it.
        rootScrollView.setTag(null);
        // Stores this binding on the root view, so the data binding library can later find the
        // existing binding for that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. Since executeBindings only clears the
        // flag, this has no visible effect on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads happen under this object's lock, so hasPendingBindings and the
        // reset in executeBindings see a consistent value.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock and after the flag is set, so any rebind it triggers finds the
        // flag already nonzero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran, or construction is still under way, and
            // executeBindings has not yet reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because localFieldCount is 0 and nothing is observed, so
        // no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding step, since the layout has no expressions to
            // evaluate or push to views. Afterwards hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
