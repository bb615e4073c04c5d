/*
 * Binds the 102-slot view tree of a basketball fundamentals screen. The constructor calls
 * mapBindings with the static include table and the id-to-slot table, then passes the filled array
 * to the superclass, casting each slot to its view type. Three included title layouts, in slots 7,
 * 8 and 9, are child bindings: this binding forwards invalidation, pending checks, lifecycle owner
 * and execution to each of them. mDirtyFlags holds one bit per child (0x1, 0x2, 0x4), set when
 * that child reports field 0 changed, plus 0x8 for a full invalidation. executeBindings writes
 * nothing to this layout's own views; it clears the flags and runs the three children.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

public class FragmentBasketballFundamentalsBindingImpl extends FragmentBasketballFundamentalsBinding  {

    /**
     * For each parent slot (1, 2 and 3), records which layout is included there and which slot in
     * the bindings array receives the included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding tag to fixed slots in the bindings array, here
     * 10 through 101.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 102 must equal the slot count passed to mapBindings in the public
        // constructor. In each setIncludes call, the first argument is the parent slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(102);
        // Example: the view in slot 1 includes layout_basketball_fight_title, whose binding lands
        // in bindings[7]. The superclass constructor receives that binding and setContainedBinding
        // then links it as a child.
        sIncludes.setIncludes(1, 
            new String[] {"layout_basketball_fight_title"},
            new int[] {7},
            new int[] { R.layout.layout_basketball_fight_title});
        sIncludes.setIncludes(2, 
            new String[] {"layout_basketball_fight_title"},
            new int[] {8},
            new int[] { R.layout.layout_basketball_fight_title});
        sIncludes.setIncludes(3, 
            new String[] {"layout_basketball_fight_title"},
            new int[] {9},
            new int[] { R.layout.layout_basketball_fight_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table starts at 10 because mapBindings fills slots 0 to 9 from view tags and from
        // the include table.
        sViewsWithIds.put(R.id.jifen_ll, 10);
        sViewsWithIds.put(R.id.go_score_rank_tv, 11);
        sViewsWithIds.put(R.id.jifen_fl, 12);
        sViewsWithIds.put(R.id.jifen_layout, 13);
        sViewsWithIds.put(R.id.guest_name, 14);
        sViewsWithIds.put(R.id.id_part_jifen_guest, 15);
        sViewsWithIds.put(R.id.host_name, 16);
        sViewsWithIds.put(R.id.id_part_jifen_host, 17);
        sViewsWithIds.put(R.id.jifen_empty, 18);
        sViewsWithIds.put(R.id.history_ll, 19);
        sViewsWithIds.put(R.id.lishi_what_iv, 20);
        sViewsWithIds.put(R.id.clash_of_history_group_count, 21);
        sViewsWithIds.put(R.id.clash_of_history_10_count, 22);
        sViewsWithIds.put(R.id.clash_of_history_20_count, 23);
        sViewsWithIds.put(R.id.clash_of_history_group, 24);
        sViewsWithIds.put(R.id.clash_of_history_all, 25);
        sViewsWithIds.put(R.id.clash_of_history_host, 26);
        sViewsWithIds.put(R.id.clash_of_history_league, 27);
        sViewsWithIds.put(R.id.history_fl, 28);
        sViewsWithIds.put(R.id.history_statics_list, 29);
        sViewsWithIds.put(R.id.id_history_zhanji, 30);
        sViewsWithIds.put(R.id.id_vs_get_lost, 31);
        sViewsWithIds.put(R.id.history_empty, 32);
        sViewsWithIds.put(R.id.zhanji_recent, 33);
        sViewsWithIds.put(R.id.jinqi_what_iv, 34);
        sViewsWithIds.put(R.id.recent_record_guest_name, 35);
        sViewsWithIds.put(R.id.recent_guest_league_rl, 36);
        sViewsWithIds.put(R.id.recent_guest_league, 37);
        sViewsWithIds.put(R.id.recent_record_guest_group_count, 38);
        sViewsWithIds.put(R.id.recent_record_guest_10_count, 39);
        sViewsWithIds.put(R.id.recent_record_guest_20_count, 40);
        sViewsWithIds.put(R.id.recent_record_guest_group, 41);
        sViewsWithIds.put(R.id.recent_record_guest_all, 42);
        sViewsWithIds.put(R.id.recent_record_guest_host, 43);
        sViewsWithIds.put(R.id.recent_record_guest_league, 44);
        sViewsWithIds.put(R.id.recent_guest_statics_list, 45);
        sViewsWithIds.put(R.id.guest_zhanji, 46);
        sViewsWithIds.put(R.id.recent_guest_empty, 47);
        sViewsWithIds.put(R.id.recent_record_host_name, 48);
        sViewsWithIds.put(R.id.recent_host_league_rl, 49);
        sViewsWithIds.put(R.id.recent_host_league, 50);
        sViewsWithIds.put(R.id.recent_record_host_group_count, 51);
        sViewsWithIds.put(R.id.recent_record_host_10_count, 52);
        sViewsWithIds.put(R.id.recent_record_host_20_count, 53);
        sViewsWithIds.put(R.id.recent_record_host_group, 54);
        sViewsWithIds.put(R.id.recent_record_host_all, 55);
        sViewsWithIds.put(R.id.recent_record_host_host, 56);
        sViewsWithIds.put(R.id.recent_record_host_league, 57);
        sViewsWithIds.put(R.id.recent_host_statics_list, 58);
        sViewsWithIds.put(R.id.id_host_zhanji, 59);
        sViewsWithIds.put(R.id.recent_host_empty, 60);
        sViewsWithIds.put(R.id.future_match_ll, 61);
        sViewsWithIds.put(R.id.future_match_fl, 62);
        sViewsWithIds.put(R.id.future_guest_name, 63);
        sViewsWithIds.put(R.id.future_guest_all, 64);
        sViewsWithIds.put(R.id.id_future_guest_zhanji, 65);
        sViewsWithIds.put(R.id.future_guest_empty, 66);
        sViewsWithIds.put(R.id.future_host_name, 67);
        sViewsWithIds.put(R.id.future_host_all, 68);
        sViewsWithIds.put(R.id.id_future_host_zhanji, 69);
        sViewsWithIds.put(R.id.future_host_empty, 70);
        sViewsWithIds.put(R.id.future_empty, 71);
        sViewsWithIds.put(R.id.id_best_player_ll, 72);
        sViewsWithIds.put(R.id.id_best_player_fl, 73);
        sViewsWithIds.put(R.id.guest_name2, 74);
        sViewsWithIds.put(R.id.host_name2, 75);
        sViewsWithIds.put(R.id.id_best_player, 76);
        sViewsWithIds.put(R.id.id_team_statics_ll, 77);
        sViewsWithIds.put(R.id.id_team_statics_fl, 78);
        sViewsWithIds.put(R.id.guest_name3, 79);
        sViewsWithIds.put(R.id.guest_statics, 80);
        sViewsWithIds.put(R.id.host_name3, 81);
        sViewsWithIds.put(R.id.host_statics, 82);
        sViewsWithIds.put(R.id.id_team_statics, 83);
        sViewsWithIds.put(R.id.win_lose_ll, 84);
        sViewsWithIds.put(R.id.win_lose_select_1, 85);
        sViewsWithIds.put(R.id.win_lose_select_1_all, 86);
        sViewsWithIds.put(R.id.win_lose_select_1_host, 87);
        sViewsWithIds.put(R.id.win_lose_select_2, 88);
        sViewsWithIds.put(R.id.win_lose_select_2_win, 89);
        sViewsWithIds.put(R.id.win_lose_select_2_lose, 90);
        sViewsWithIds.put(R.id.win_lose_fl, 91);
        sViewsWithIds.put(R.id.win_lose_guest_name, 92);
        sViewsWithIds.put(R.id.win_lose_host_name, 93);
        sViewsWithIds.put(R.id.title1, 94);
        sViewsWithIds.put(R.id.title2, 95);
        sViewsWithIds.put(R.id.title3, 96);
        sViewsWithIds.put(R.id.title4, 97);
        sViewsWithIds.put(R.id.title5, 98);
        sViewsWithIds.put(R.id.title6, 99);
        sViewsWithIds.put(R.id.title7, 100);
        // 101 is the highest slot index, so an array of 102 is exactly large enough. A new entry
        // beyond 101 also needs the count raised both in the IncludedLayouts capacity and in the
        // mapBindings call.
        sViewsWithIds.put(R.id.win_lose_list, 101);
    }
    /**
     * Bound directly from slot 5 rather than through the include table. The field stays null when
     * mapBindings left that slot empty.
     */
    @Nullable
    private final com.sylevo.caibo.databinding.LayoutFutureFightTitleBinding futureFightTitleBindingOne;
    /**
     * Same as the field above, but filled from slot 6.
     */
    @Nullable
    private final com.sylevo.caibo.databinding.LayoutFutureFightTitleBinding futureFightTitleBindingTwo;

    /**
     * mapBindings walks root once and returns the slot array that the private constructor unpacks.
     * The count of 102 must match the include table capacity.
     */
    public FragmentBasketballFundamentalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order of the super call must match the superclass constructor's parameter
     * order, because each slot is cast positionally. The 3 is the number of observed local fields;
     * onFieldChange handles exactly ids 0 to 2.
     */
    private FragmentBasketballFundamentalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.sylevo.caibo.databinding.LayoutBasketballFightTitleBinding) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (com.sylevo.cp365.customview.BasketBallPartJiFenBangView) bindings[15]
            , (com.sylevo.cp365.customview.BasketBallPartJiFenBangView) bindings[17]
            , (com.sylevo.cp365.customview.ScrollInterceptScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.RadioGroup) bindings[38]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioGroup) bindings[54]
            , (android.widget.RadioGroup) bindings[51]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[57]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.FrameLayout) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (androidx.recyclerview.widget.RecyclerView) bindings[101]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.RadioGroup) bindings[85]
            , (android.widget.RadioButton) bindings[86]
            , (android.widget.RadioButton) bindings[87]
            , (android.widget.RadioGroup) bindings[88]
            , (android.widget.RadioButton) bindings[90]
            , (android.widget.RadioButton) bindings[89]
            , (android.widget.LinearLayout) bindings[33]
            , (com.sylevo.caibo.databinding.LayoutBasketballFightTitleBinding) bindings[9]
            , (com.sylevo.caibo.databinding.LayoutBasketballFightTitleBinding) bindings[8]
            );
        // mapBindings located these views through their tags. Clearing the tags once the views are
        // resolved leaves them as plain views.
        this.linearLayoutThree.setTag(null);
        this.linearLayoutNine.setTag(null);
        // Makes this binding the container of the first title binding, so that child's rebind
        // requests go through this binding. The same is done for the other two titles further
        // down.
        setContainedBinding(this.fightTitleBindingOne);
        this.scrollView.setTag(null);
        // Slots 5 and 6 are absent from sIncludes, so their bindings are created here with
        // LayoutFutureFightTitleBinding.bind. The null check avoids binding an empty slot.
        this.futureFightTitleBindingOne = bindings[5] != null ? com.sylevo.caibo.databinding.LayoutFutureFightTitleBinding.bind((android.view.View) bindings[5]) : null;
        this.futureFightTitleBindingTwo = bindings[6] != null ? com.sylevo.caibo.databinding.LayoutFutureFightTitleBinding.bind((android.view.View) bindings[6]) : null;
        this.linearLayoutTen.setTag(null);
        this.linearLayoutOne.setTag(null);
        setContainedBinding(this.fightTitleBindingThree);
        setContainedBinding(this.fightTitleBindingTwo);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field and child link is set. It replaces the all-ones initial
        // flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Each included title is invalidated as well, so a full rebind here also rebinds all three
        // children.
        fightTitleBindingOne.invalidateAll();
        fightTitleBindingTwo.invalidateAll();
        fightTitleBindingThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fightTitleBindingOne.hasPendingBindings()) {
            return true;
        }
        if (fightTitleBindingTwo.hasPendingBindings()) {
            return true;
        }
        if (fightTitleBindingThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fightTitleBindingOne.setLifecycleOwner(lifecycleOwner);
        fightTitleBindingTwo.setLifecycleOwner(lifecycleOwner);
        fightTitleBindingThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFightTitle0((com.sylevo.caibo.databinding.LayoutBasketballFightTitleBinding) object, fieldId);
            case 1 :
                return onChangeFightTitle1((com.sylevo.caibo.databinding.LayoutBasketballFightTitleBinding) object, fieldId);
            case 2 :
                return onChangeFightTitle2((com.sylevo.caibo.databinding.LayoutBasketballFightTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty. Example: flags 0x0 become 0x1 and the method returns
     * true, which lets the base class schedule a rebind. Any other fieldId returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeFightTitle0(com.sylevo.caibo.databinding.LayoutBasketballFightTitleBinding FightTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, but it sets bit 0x2.
     */
    private boolean onChangeFightTitle1(com.sylevo.caibo.databinding.LayoutBasketballFightTitleBinding FightTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4. All four bits combined give 0xF.
     */
    private boolean onChangeFightTitle2(com.sylevo.caibo.databinding.LayoutBasketballFightTitleBinding FightTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(fightTitleBindingOne);
        executeBindingsOn(fightTitleBindingTwo);
        executeBindingsOn(fightTitleBindingThree);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
