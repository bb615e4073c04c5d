/*
 * Connects the views of one fragment layout to typed fields and passes binding work on to six
 * nested layout bindings. Two static tables tell mapBindings where each view and each included
 * layout lands in a 120-slot array. The constructor turns that array into the superclass fields,
 * wraps eleven of the slots in HintNotVipLayoutBinding, and registers the six nested bindings as
 * contained in this one. One long, mDirtyFlags, is shared under a lock: change callbacks set one
 * bit per nested binding, invalidateAll sets its own bit, and executeBindings clears the flags
 * before it runs every nested binding. The lifecycle owner, invalidation and pending-binding
 * checks are all forwarded to the same six children.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Declares no binding variables of its own, so its only state is the dirty bitmask; the view
 * references it sets up are passed to the superclass constructor and read back from inherited
 * fields.
 */
public class FragmentVipContentBindingImpl extends FragmentVipContentBinding {

    /**
     * Records, for each parent slot, which layout is included inside it and which slot receives
     * that layout's binding; for example, the view in slot 2 contains vip_big_data_content_layout,
     * and that layout's binding is stored in slot 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps Android view ids to slot indices for views that mapBindings finds by id; for example,
     * the view with R.id.scroll is put into slot 30, and the private constructor casts it to
     * NestedScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 120 is the length of the slot array. It must equal the count passed to mapBindings in
        // the public constructor, and every index used in both tables must stay below it; the
        // highest one used is 119.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(120);
        sIncludes.setIncludes(2, 
            new String[] {"vip_big_data_content_layout"},
            new int[] {23},
            new int[] {com.sylevo.caibo.R.layout.vip_big_data_content_layout});
        sIncludes.setIncludes(5, 
            new String[] {"shang_ting_content_basket_layout"},
            new int[] {24},
            new int[] {com.sylevo.caibo.R.layout.shang_ting_content_basket_layout});
        sIncludes.setIncludes(6, 
            new String[] {"sai_qian_content_layout"},
            new int[] {25},
            new int[] {com.sylevo.caibo.R.layout.sai_qian_content_layout});
        sIncludes.setIncludes(7, 
            new String[] {"shang_ting_content_layout"},
            new int[] {26},
            new int[] {com.sylevo.caibo.R.layout.shang_ting_content_layout});
        sIncludes.setIncludes(8, 
            new String[] {"bi_fang_content_layout"},
            new int[] {27},
            new int[] {com.sylevo.caibo.R.layout.bi_fang_content_layout});
        // The six included bindings take slots 23 to 28. That is why the id table below jumps from
        // slot 22 to slot 29.
        sIncludes.setIncludes(11, 
            new String[] {"ji_shi_qiu_content_layout"},
            new int[] {28},
            new int[] {com.sylevo.caibo.R.layout.ji_shi_qiu_content_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The entries for slots 12 to 22 point at the views that the private constructor wraps in
        // HintNotVipLayoutBinding when they are present. Slots 0 to 11 do not appear in this
        // table.
        sViewsWithIds.put(R.id.shengfuzhishu_empty, 12);
        sViewsWithIds.put(R.id.bigDataEmpty, 13);
        sViewsWithIds.put(R.id.xinshui_empty, 14);
        sViewsWithIds.put(R.id.baoliaoEmpty, 15);
        sViewsWithIds.put(R.id.shangTingEmpty_basket, 16);
        sViewsWithIds.put(R.id.saiQianEmpty, 17);
        sViewsWithIds.put(R.id.shangTingEmpty, 18);
        sViewsWithIds.put(R.id.biFaEmpty, 19);
        sViewsWithIds.put(R.id.chartviewEmpty, 20);
        sViewsWithIds.put(R.id.barEmpty, 21);
        sViewsWithIds.put(R.id.jinShiQiouEmpty, 22);
        // From slot 29 onward, each view is handed to the superclass as a plain cast widget rather
        // than as a nested binding.
        sViewsWithIds.put(R.id.tv_empty, 29);
        sViewsWithIds.put(R.id.scroll, 30);
        sViewsWithIds.put(R.id.top_data, 31);
        sViewsWithIds.put(R.id.secret_info_top_single, 32);
        sViewsWithIds.put(R.id.secret_info_bg_single, 33);
        sViewsWithIds.put(R.id.secret_info_icon_single, 34);
        sViewsWithIds.put(R.id.secret_info_title_single, 35);
        sViewsWithIds.put(R.id.secret_info_title_sub_single, 36);
        sViewsWithIds.put(R.id.secret_info_title_sub_2_single, 37);
        sViewsWithIds.put(R.id.secret_info_title_sub_1_single, 38);
        sViewsWithIds.put(R.id.secret_info_title_sub_3_single, 39);
        sViewsWithIds.put(R.id.secret_info_look_single, 40);
        sViewsWithIds.put(R.id.secret_info_more_single, 41);
        sViewsWithIds.put(R.id.same_odds_top_single, 42);
        sViewsWithIds.put(R.id.same_odds_bg_single, 43);
        sViewsWithIds.put(R.id.odds_icon_single, 44);
        sViewsWithIds.put(R.id.same_odds_title_single, 45);
        sViewsWithIds.put(R.id.same_odds_title_sub_single, 46);
        sViewsWithIds.put(R.id.same_odds_look_single, 47);
        sViewsWithIds.put(R.id.same_odds_more_single, 48);
        sViewsWithIds.put(R.id.top_data_two, 49);
        sViewsWithIds.put(R.id.same_odds_top, 50);
        sViewsWithIds.put(R.id.same_odds_bg, 51);
        sViewsWithIds.put(R.id.odds_icon, 52);
        sViewsWithIds.put(R.id.same_odds_title, 53);
        sViewsWithIds.put(R.id.same_odds_title_sub, 54);
        sViewsWithIds.put(R.id.same_odds_title_sub_1, 55);
        sViewsWithIds.put(R.id.same_odds_look, 56);
        sViewsWithIds.put(R.id.same_odds_more, 57);
        sViewsWithIds.put(R.id.secret_info_top, 58);
        sViewsWithIds.put(R.id.secret_info_bg, 59);
        sViewsWithIds.put(R.id.secret_info_icon, 60);
        sViewsWithIds.put(R.id.secret_info_title, 61);
        sViewsWithIds.put(R.id.secret_info_title_sub, 62);
        sViewsWithIds.put(R.id.secret_info_title_sub_2, 63);
        sViewsWithIds.put(R.id.secret_info_title_sub_1, 64);
        sViewsWithIds.put(R.id.secret_info_title_sub_3, 65);
        sViewsWithIds.put(R.id.secret_info_look, 66);
        sViewsWithIds.put(R.id.secret_info_more, 67);
        sViewsWithIds.put(R.id.dataEmpty, 68);
        sViewsWithIds.put(R.id.right_title, 69);
        sViewsWithIds.put(R.id.rights_recyclerview, 70);
        sViewsWithIds.put(R.id.dataView, 71);
        sViewsWithIds.put(R.id.shengfuzhishu_title_ll, 72);
        sViewsWithIds.put(R.id.shengfuzhishu_what_iv, 73);
        sViewsWithIds.put(R.id.shengfuzhishu_content_view, 74);
        sViewsWithIds.put(R.id.win_rate_tv, 75);
        sViewsWithIds.put(R.id.win_histogram_iv, 76);
        sViewsWithIds.put(R.id.same_rate_tv, 77);
        sViewsWithIds.put(R.id.same_histogram_iv, 78);
        sViewsWithIds.put(R.id.lose_rate_tv, 79);
        sViewsWithIds.put(R.id.lose_histogram_iv, 80);
        sViewsWithIds.put(R.id.linearLayout11, 81);
        sViewsWithIds.put(R.id.bigdata_what_iv, 82);
        sViewsWithIds.put(R.id.xinshui_title_ll, 83);
        sViewsWithIds.put(R.id.xinshui_what_iv, 84);
        sViewsWithIds.put(R.id.xinshui_content_tv, 85);
        sViewsWithIds.put(R.id.linearLayout16, 86);
        sViewsWithIds.put(R.id.match_baoliao_what_iv, 87);
        sViewsWithIds.put(R.id.stub_baoliao, 88);
        sViewsWithIds.put(R.id.linearLayout13_basket, 89);
        sViewsWithIds.put(R.id.injury_what_iv_basket, 90);
        sViewsWithIds.put(R.id.linearLayout12, 91);
        sViewsWithIds.put(R.id.match_before_what_iv, 92);
        sViewsWithIds.put(R.id.linearLayout13, 93);
        sViewsWithIds.put(R.id.injury_what_iv, 94);
        sViewsWithIds.put(R.id.linearLayout14, 95);
        sViewsWithIds.put(R.id.bifa_what_iv, 96);
        sViewsWithIds.put(R.id.linearLayout115, 97);
        sViewsWithIds.put(R.id.chartview, 98);
        sViewsWithIds.put(R.id.linearLayout116, 99);
        sViewsWithIds.put(R.id.oupei_what_iv, 100);
        sViewsWithIds.put(R.id.linearLayout117, 101);
        sViewsWithIds.put(R.id.recent_init_rl, 102);
        sViewsWithIds.put(R.id.recent_init, 103);
        sViewsWithIds.put(R.id.recent_now, 104);
        sViewsWithIds.put(R.id.oupei_type, 105);
        sViewsWithIds.put(R.id.oupei_win, 106);
        sViewsWithIds.put(R.id.oupei_same, 107);
        sViewsWithIds.put(R.id.oupei_lose, 108);
        sViewsWithIds.put(R.id.barview, 109);
        sViewsWithIds.put(R.id.european_title, 110);
        sViewsWithIds.put(R.id.european_bottom, 111);
        sViewsWithIds.put(R.id.bottom1, 112);
        sViewsWithIds.put(R.id.bottom2, 113);
        sViewsWithIds.put(R.id.bottom3, 114);
        sViewsWithIds.put(R.id.bottom4, 115);
        sViewsWithIds.put(R.id.four_dimension, 116);
        sViewsWithIds.put(R.id.first_goal, 117);
        sViewsWithIds.put(R.id.linearLayout15, 118);
        sViewsWithIds.put(R.id.probability_what_iv, 119);
    }
    /**
     * Bits 0x1 to 0x20 each mark a change reported by one nested binding, and bit 0x40 marks a
     * full invalidation. The start value -1 sets every bit until the constructor's call to
     * invalidateAll replaces it with 0x40. Every later read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 120-slot array, guided by sIncludes
     * and sViewsWithIds. The private constructor then reads that array slot by slot.
     */
    public FragmentVipContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 120, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the array to match the two static tables exactly; if a slot holds a view of another
     * type, the cast for it below throws ClassCastException.
     */
    private FragmentVipContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, which matches the six cases in onFieldChange.
        // The arguments follow the parameter order of the FragmentVipContentBinding constructor,
        // not slot order, so moving one of them shifts every field after it. A slot from 12 to 22
        // becomes a HintNotVipLayoutBinding only if mapBindings put a view there; otherwise the
        // field receives null.
        super(bindingComponent, root, 6
            , bindings[15] != null ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((View) bindings[15]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , bindings[21] != null ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((View) bindings[21]) : null
            , (com.valrovo.corelib.customview.BarView) bindings[109]
            , (android.widget.RelativeLayout) bindings[10]
            , bindings[19] != null ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((View) bindings[19]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , bindings[13] != null ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((View) bindings[13]) : null
            , (android.widget.ImageView) bindings[82]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.valrovo.corelib.customview.ChartView) bindings[98]
            , bindings[20] != null ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((View) bindings[20]) : null
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.TextView) bindings[110]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[90]
            , bindings[22] != null ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((View) bindings[22]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.TextView) bindings[79]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RadioButton) bindings[108]
            , (android.widget.RadioButton) bindings[107]
            , (android.widget.RadioGroup) bindings[105]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.RadioButton) bindings[106]
            , (android.widget.ImageView) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RadioButton) bindings[103]
            , (android.widget.RadioGroup) bindings[102]
            , (android.widget.RadioButton) bindings[104]
            , (android.widget.TextView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[17] != null ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((View) bindings[17]) : null
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[77]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , bindings[18] != null ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((View) bindings[18]) : null
            , bindings[16] != null ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((View) bindings[16]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[74]
            , bindings[12] != null ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((View) bindings[12]) : null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.TextView) bindings[88]
            , (com.sylevo.caibo.databinding.BiFangContentLayoutBinding) bindings[27]
            , (com.sylevo.caibo.databinding.VipBigDataContentLayoutBinding) bindings[23]
            , (com.sylevo.caibo.databinding.JiShiQiuContentLayoutBinding) bindings[28]
            , (com.sylevo.caibo.databinding.SaiQianContentLayoutBinding) bindings[25]
            , (com.sylevo.caibo.databinding.ShangTingContentLayoutBinding) bindings[26]
            , (com.sylevo.caibo.databinding.ShangTingContentBasketLayoutBinding) bindings[24]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[85]
            , bindings[14] != null ? com.sylevo.caibo.databinding.HintNotVipLayoutBinding.bind((View) bindings[14]) : null
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.ImageView) bindings[84]
            );
        // Sets the tag of each of these twelve views to null. The root view then gets its own tag
        // from setRootTag further down.
        this.relativeLayoutFourth.setTag(null);
        this.constraintLayoutThird.setTag(null);
        this.relativeLayoutSixth.setTag(null);
        this.constraintLayoutFirst.setTag(null);
        this.constraintLayoutTwelfth.setTag(null);
        this.constraintLayoutFifth.setTag(null);
        this.constraintLayoutEleventh.setTag(null);
        this.constraintLayoutSixth.setTag(null);
        this.constraintLayoutSecond.setTag(null);
        this.relativeLayoutSecond.setTag(null);
        this.relativeLayoutFirst.setTag(null);
        // Registers each included binding as contained in this one, so a rebind that a child
        // requests is routed through this binding.
        setContainedBinding(this.biFangContentLayout);
        setContainedBinding(this.vipBigDataContentLayout);
        setContainedBinding(this.jiShiQiuContentLayout);
        setContainedBinding(this.saiQianContentLayout);
        setContainedBinding(this.shangTingContentLayout);
        setContainedBinding(this.shangTingContentBasketLayoutBinding);
        this.constraintLayoutFourth.setTag(null);
        // Stores this binding on the root view, which is how the library later finds the existing
        // binding for that view.
        setRootTag(root);
        // Must run last. It dereferences all six nested binding fields, so those fields have to be
        // assigned by the super call before this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it in, which drops any pending per-child bits;
                // this is harmless because every child is invalidated on the following lines
                // anyway.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated in the same fixed order that executeBindings uses. These
        // fields are dereferenced without null checks, so slots 23 to 28 must all hold bindings.
        vipBigDataContentLayout.invalidateAll();
        shangTingContentBasketLayoutBinding.invalidateAll();
        saiQianContentLayout.invalidateAll();
        shangTingContentLayout.invalidateAll();
        biFangContentLayout.invalidateAll();
        jiShiQiuContentLayout.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations made
        // before the next pass are merged into one rebind.
        requestRebind();
    }

    /**
     * Returns true as soon as its own flags are nonzero or any nested binding reports pending
     * work, checking the children in the executeBindings order; it returns false only after all
     * seven checks fail. The lock covers just the read of mDirtyFlags and not the calls to the
     * children.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipBigDataContentLayout.hasPendingBindings()) {
            return true;
        }
        if (shangTingContentBasketLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (saiQianContentLayout.hasPendingBindings()) {
            return true;
        }
        if (shangTingContentLayout.hasPendingBindings()) {
            return true;
        }
        if (biFangContentLayout.hasPendingBindings()) {
            return true;
        }
        if (jiShiQiuContentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores no variable and ignores both arguments. It returns true for every id, so a caller
     * cannot use the result to detect an unknown variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Gives the owner to the superclass first and then to each of the six nested bindings, so all
     * seven bindings share one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vipBigDataContentLayout.setLifecycleOwner(lifecycleOwner);
        shangTingContentBasketLayoutBinding.setLifecycleOwner(lifecycleOwner);
        saiQianContentLayout.setLifecycleOwner(lifecycleOwner);
        shangTingContentLayout.setLifecycleOwner(lifecycleOwner);
        biFangContentLayout.setLifecycleOwner(lifecycleOwner);
        jiShiQiuContentLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id, the index under which each nested binding is observed; ids
     * 0 to 5 each reach one handler, and any other id returns false. This order is not the
     * invalidateAll order: local id 0 is shangTingContentBasketLayoutBinding, while invalidateAll
     * starts with vipBigDataContentLayout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShangTingContentBasketLayout((com.sylevo.caibo.databinding.ShangTingContentBasketLayoutBinding) object, fieldId);
            case 1 :
                return onChangeShangTingContentLayout((com.sylevo.caibo.databinding.ShangTingContentLayoutBinding) object, fieldId);
            case 2 :
                return onChangeJiShiQiuContentLayout((com.sylevo.caibo.databinding.JiShiQiuContentLayoutBinding) object, fieldId);
            case 3 :
                return onChangeSaiQianContentLayout((com.sylevo.caibo.databinding.SaiQianContentLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVipBigDataContentLayout((com.sylevo.caibo.databinding.VipBigDataContentLayoutBinding) object, fieldId);
            case 5 :
                return onChangeBiFangContentLayout((com.sylevo.caibo.databinding.BiFangContentLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId, but only when fieldId is 0, the library's id for a
     * change to the whole object; here that gives 1 << 0 = 0x1. For any other fieldId it leaves
     * the flags untouched and returns false.
     */
    private boolean onChangeShangTingContentBasketLayout(com.sylevo.caibo.databinding.ShangTingContentBasketLayoutBinding ShangTingContentBasketLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that the change was taken and a rebind is needed.
            return true;
        }
        return false;
    }
    /**
     * Local id 1, so it sets 1 << 1 = 0x2.
     */
    private boolean onChangeShangTingContentLayout(com.sylevo.caibo.databinding.ShangTingContentLayoutBinding ShangTingContentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, so it sets 1 << 2 = 0x4.
     */
    private boolean onChangeJiShiQiuContentLayout(com.sylevo.caibo.databinding.JiShiQiuContentLayoutBinding JiShiQiuContentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, so it sets 1 << 3 = 0x8.
     */
    private boolean onChangeSaiQianContentLayout(com.sylevo.caibo.databinding.SaiQianContentLayoutBinding SaiQianContentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, so it sets 1 << 4 = 0x10.
     */
    private boolean onChangeVipBigDataContentLayout(com.sylevo.caibo.databinding.VipBigDataContentLayoutBinding VipBigDataContentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, so it sets 1 << 5 = 0x20. This is the highest per-child bit, just below the 0x40
     * invalidation bit.
     */
    private boolean onChangeBiFangContentLayout(com.sylevo.caibo.databinding.BiFangContentLayoutBinding BiFangContentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before doing any work, so a change that arrives during the pass sets its
     * bit again and is not lost. Apart from clearing the flags, the pass only runs each nested
     * binding's pending work through executeBindingsOn, in the same order as invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(vipBigDataContentLayout);
        executeBindingsOn(shangTingContentBasketLayoutBinding);
        executeBindingsOn(saiQianContentLayout);
        executeBindingsOn(shangTingContentLayout);
        executeBindingsOn(biFangContentLayout);
        executeBindingsOn(jiShiQiuContentLayout);
    }
}
