/*
 * Turns the fragment's view tree into typed references and drives three included title bindings
 * from one parent. The static tables tell mapBindings where each view and each included layout
 * goes in a 166-slot array. The private constructor passes those slots to the superclass and
 * attaches the included bindings as children. The class has no expressions of its own. A 64-bit
 * dirty mask, guarded by the object's lock, records which child reported a change or whether a
 * full refresh was asked for. Refresh, pending checks, lifecycle owner and binding passes are all
 * forwarded to the three children.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylevo.caibo.R;

/**
 * Fills in the abstract binding for this layout: typed views come through the superclass
 * constructor, and the child title bindings are forwarded every refresh and lifecycle call this
 * class receives.
 */
public class FragmentFundamentalsBindingImpl extends FragmentFundamentalsBinding  {

    /**
     * For each parent slot, records which included layouts sit inside it and which slot their
     * bindings take. It is sized 166 so it lines up with the array built by the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views found by id rather
     * than by a binding tag. Slots 10 through 165 come from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 166 must equal the count passed to mapBindings in the public constructor so that every
        // slot index written here fits the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(166);
        // The view in slot 1 holds one include of layout_fight_title, and that include's binding
        // is stored in slot 7. Slots 2 and 3 below follow the same pattern into slots 8 and 9,
        // which is why the id table starts at 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_fight_title"},
            new int[] {7},
            new int[] {R.layout.layout_fight_title});
        sIncludes.setIncludes(2, 
            new String[] {"layout_fight_title"},
            new int[] {8},
            new int[] {R.layout.layout_fight_title});
        sIncludes.setIncludes(3, 
            new String[] {"layout_fight_title"},
            new int[] {9},
            new int[] {R.layout.layout_fight_title});
        // The entries run without gaps from 10 to 165, one slot per id. SparseIntArray keeps one
        // value per key, so a repeated id would overwrite its earlier slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 and 11 are the banner container and the custom banner view that the constructor
        // casts to RelativeLayout and BannerView.
        sViewsWithIds.put(R.id.banner_root_view, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.shili_ll, 12);
        sViewsWithIds.put(R.id.shili_what_iv, 13);
        sViewsWithIds.put(R.id.shili_fl, 14);
        sViewsWithIds.put(R.id.total_left_tv, 15);
        sViewsWithIds.put(R.id.total_middle_tv, 16);
        sViewsWithIds.put(R.id.total_right_tv, 17);
        sViewsWithIds.put(R.id.total_ratio_ll, 18);
        sViewsWithIds.put(R.id.total_left, 19);
        sViewsWithIds.put(R.id.total_right, 20);
        sViewsWithIds.put(R.id.zhanli_zhuke_ll, 21);
        sViewsWithIds.put(R.id.zhanli_tv, 22);
        sViewsWithIds.put(R.id.zhanli_ratio_ll, 23);
        sViewsWithIds.put(R.id.zhanli_left, 24);
        sViewsWithIds.put(R.id.zhanli_right, 25);
        sViewsWithIds.put(R.id.zhanli_left_tv, 26);
        sViewsWithIds.put(R.id.zhanli_right_tv, 27);
        sViewsWithIds.put(R.id.zhuke_tv, 28);
        sViewsWithIds.put(R.id.zhuke_ratio_ll, 29);
        sViewsWithIds.put(R.id.zhuke_left, 30);
        sViewsWithIds.put(R.id.zhuke_right, 31);
        sViewsWithIds.put(R.id.zhuke_left_tv, 32);
        sViewsWithIds.put(R.id.zhuke_right_tv, 33);
        sViewsWithIds.put(R.id.jingong_tv, 34);
        sViewsWithIds.put(R.id.jingong_ratio_ll, 35);
        sViewsWithIds.put(R.id.jingong_left, 36);
        sViewsWithIds.put(R.id.jingong_right, 37);
        sViewsWithIds.put(R.id.jingong_left_tv, 38);
        sViewsWithIds.put(R.id.jingong_right_tv, 39);
        sViewsWithIds.put(R.id.fangshou_tv, 40);
        sViewsWithIds.put(R.id.fangshou_ratio_ll, 41);
        sViewsWithIds.put(R.id.fangshou_left, 42);
        sViewsWithIds.put(R.id.fangshou_right, 43);
        sViewsWithIds.put(R.id.fangshou_left_tv, 44);
        sViewsWithIds.put(R.id.fangshou_right_tv, 45);
        sViewsWithIds.put(R.id.jifen_ll, 46);
        sViewsWithIds.put(R.id.jifen_what_iv, 47);
        sViewsWithIds.put(R.id.go_score_rank_tv, 48);
        sViewsWithIds.put(R.id.jifen_fl, 49);
        sViewsWithIds.put(R.id.jifen_layout, 50);
        sViewsWithIds.put(R.id.host_jifen_layout, 51);
        sViewsWithIds.put(R.id.host_name, 52);
        sViewsWithIds.put(R.id.id_part_jifen_host, 53);
        sViewsWithIds.put(R.id.guest_jifen_layout, 54);
        sViewsWithIds.put(R.id.guest_name, 55);
        sViewsWithIds.put(R.id.id_part_jifen_guest, 56);
        sViewsWithIds.put(R.id.jifen_empty, 57);
        sViewsWithIds.put(R.id.history_ll, 58);
        sViewsWithIds.put(R.id.lishi_what_iv, 59);
        sViewsWithIds.put(R.id.clash_of_history_group_count, 60);
        sViewsWithIds.put(R.id.clash_of_history_10_count, 61);
        sViewsWithIds.put(R.id.clash_of_history_20_count, 62);
        sViewsWithIds.put(R.id.clash_of_history_30_count, 63);
        sViewsWithIds.put(R.id.clash_of_history_group, 64);
        sViewsWithIds.put(R.id.clash_of_history_all, 65);
        sViewsWithIds.put(R.id.clash_of_history_host, 66);
        sViewsWithIds.put(R.id.clash_of_history_league, 67);
        sViewsWithIds.put(R.id.history_fl, 68);
        sViewsWithIds.put(R.id.history_statics_list, 69);
        sViewsWithIds.put(R.id.id_history_zhanji, 70);
        sViewsWithIds.put(R.id.id_vs_get_lost, 71);
        sViewsWithIds.put(R.id.history_empty, 72);
        sViewsWithIds.put(R.id.zhanji_recent, 73);
        sViewsWithIds.put(R.id.jinqi_what_iv, 74);
        sViewsWithIds.put(R.id.recent_record_host_name, 75);
        sViewsWithIds.put(R.id.recent_host, 76);
        sViewsWithIds.put(R.id.recent_host_league_rl, 77);
        sViewsWithIds.put(R.id.recent_host_league, 78);
        sViewsWithIds.put(R.id.recent_record_host_group_count, 79);
        sViewsWithIds.put(R.id.recent_record_host_10_count, 80);
        sViewsWithIds.put(R.id.recent_record_host_20_count, 81);
        sViewsWithIds.put(R.id.recent_record_host_30_count, 82);
        sViewsWithIds.put(R.id.recent_record_host_group, 83);
        sViewsWithIds.put(R.id.recent_record_host_all, 84);
        sViewsWithIds.put(R.id.recent_record_host_host, 85);
        sViewsWithIds.put(R.id.recent_record_host_league, 86);
        sViewsWithIds.put(R.id.recent_host_statics_list, 87);
        sViewsWithIds.put(R.id.id_host_zhanji, 88);
        sViewsWithIds.put(R.id.recent_host_empty, 89);
        sViewsWithIds.put(R.id.recent_record_guest_name, 90);
        sViewsWithIds.put(R.id.recent_guest, 91);
        sViewsWithIds.put(R.id.recent_guest_league_rl, 92);
        sViewsWithIds.put(R.id.recent_guest_league, 93);
        sViewsWithIds.put(R.id.recent_record_guest_group_count, 94);
        sViewsWithIds.put(R.id.recent_record_guest_10_count, 95);
        sViewsWithIds.put(R.id.recent_record_guest_20_count, 96);
        sViewsWithIds.put(R.id.recent_record_guest_30_count, 97);
        sViewsWithIds.put(R.id.recent_record_guest_group, 98);
        sViewsWithIds.put(R.id.recent_record_guest_all, 99);
        sViewsWithIds.put(R.id.recent_record_guest_host, 100);
        sViewsWithIds.put(R.id.recent_record_guest_league, 101);
        sViewsWithIds.put(R.id.recent_guest_statics_list, 102);
        sViewsWithIds.put(R.id.guest_zhanji, 103);
        sViewsWithIds.put(R.id.recent_guest_empty, 104);
        sViewsWithIds.put(R.id.zhanji_ll, 105);
        sViewsWithIds.put(R.id.zhanji_what_iv, 106);
        sViewsWithIds.put(R.id.zhangji_name_left, 107);
        sViewsWithIds.put(R.id.zhangji_name_right, 108);
        sViewsWithIds.put(R.id.zhanji_content_ll, 109);
        sViewsWithIds.put(R.id.zongjinqiu_ll, 110);
        sViewsWithIds.put(R.id.zongjinqiu_what_iv, 111);
        sViewsWithIds.put(R.id.zongjinqiu_name_left, 112);
        sViewsWithIds.put(R.id.zongjinqiu_name_right, 113);
        sViewsWithIds.put(R.id.zongjinqiu_content_ll, 114);
        sViewsWithIds.put(R.id.banquanchang_ll, 115);
        sViewsWithIds.put(R.id.banquanchang_what_iv, 116);
        sViewsWithIds.put(R.id.banquanchang_rg, 117);
        sViewsWithIds.put(R.id.banquanchang_left_rb, 118);
        sViewsWithIds.put(R.id.banquanchang_middle_rb, 119);
        sViewsWithIds.put(R.id.banquanchang_right_rb, 120);
        sViewsWithIds.put(R.id.banquan_name_left, 121);
        sViewsWithIds.put(R.id.banquan_name_right, 122);
        sViewsWithIds.put(R.id.banquanchang_content_ll, 123);
        sViewsWithIds.put(R.id.goal_loss_ll, 124);
        sViewsWithIds.put(R.id.goal_loss_iv, 125);
        sViewsWithIds.put(R.id.goal_loss_rg, 126);
        sViewsWithIds.put(R.id.goal_loss_left_rb, 127);
        sViewsWithIds.put(R.id.goal_loss_middle_rb, 128);
        sViewsWithIds.put(R.id.goal_loss_right_rb, 129);
        sViewsWithIds.put(R.id.goal_loss_content, 130);
        sViewsWithIds.put(R.id.goal_loss_first_ll, 131);
        sViewsWithIds.put(R.id.goal_loss_first_iv, 132);
        sViewsWithIds.put(R.id.goal_loss_first_rg, 133);
        sViewsWithIds.put(R.id.goal_loss_left_first_rb, 134);
        sViewsWithIds.put(R.id.goal_loss_middle_first_rb, 135);
        sViewsWithIds.put(R.id.goal_loss_right_first_rb, 136);
        sViewsWithIds.put(R.id.goal_loss_first_content, 137);
        sViewsWithIds.put(R.id.daxiao_ll, 138);
        sViewsWithIds.put(R.id.daxiao_what_iv, 139);
        sViewsWithIds.put(R.id.daxiao_title, 140);
        sViewsWithIds.put(R.id.daxiao_content, 141);
        sViewsWithIds.put(R.id.daxiao_zhu, 142);
        sViewsWithIds.put(R.id.daxiao_ke, 143);
        sViewsWithIds.put(R.id.danshuang_ll, 144);
        sViewsWithIds.put(R.id.danshuang_what_iv, 145);
        sViewsWithIds.put(R.id.danshuang_title, 146);
        sViewsWithIds.put(R.id.danshuang_content, 147);
        sViewsWithIds.put(R.id.danshuang_zhu, 148);
        sViewsWithIds.put(R.id.danshuang_ke, 149);
        sViewsWithIds.put(R.id.jiaoqiu_ll, 150);
        sViewsWithIds.put(R.id.jiaoqiu_what_iv, 151);
        sViewsWithIds.put(R.id.jiaoqiu_title, 152);
        sViewsWithIds.put(R.id.jiaoqiu_content, 153);
        sViewsWithIds.put(R.id.jiaoqiu_zhu, 154);
        sViewsWithIds.put(R.id.jiaoqiu_ke, 155);
        sViewsWithIds.put(R.id.future_ll, 156);
        sViewsWithIds.put(R.id.weilai_what_iv, 157);
        sViewsWithIds.put(R.id.future_fl, 158);
        sViewsWithIds.put(R.id.future_host_name, 159);
        sViewsWithIds.put(R.id.future_host_all, 160);
        sViewsWithIds.put(R.id.id_future_host_zhanji, 161);
        sViewsWithIds.put(R.id.future_guest_name, 162);
        sViewsWithIds.put(R.id.future_guest_all, 163);
        sViewsWithIds.put(R.id.id_future_guest_zhanji, 164);
        // 165 is the last slot and the highest index that fits an array of 166.
        sViewsWithIds.put(R.id.future_empty, 165);
    }
    // views
    @Nullable
    private final com.sylevo.caibo.databinding.LayoutFutureFightTitleBinding mboundView5;
    /**
     * Slots 5 and 6 are bound to LayoutFutureFightTitleBinding in the constructor. Each field
     * stays null when mapBindings left its slot empty.
     */
    @Nullable
    private final com.sylevo.caibo.databinding.LayoutFutureFightTitleBinding mboundView6;

    /**
     * Walks root with the include and id tables to build the slot array, then hands it to the
     * private constructor. The count 166 covers slots 0 through 165.
     */
    public FragmentFundamentalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 166, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects and passes 3 as the number of
     * observed local fields, which matches the three cases in onFieldChange. It then clears the
     * binding tags on tag-matched views, attaches the included bindings as children, stores itself
     * on the root and marks everything dirty. That last step makes the first pass run.
     */
    private FragmentFundamentalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.sylevo.cp365.customview.BannerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[122]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.RadioButton) bindings[118]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.RadioButton) bindings[119]
            , (android.widget.RadioGroup) bindings[117]
            , (android.widget.RadioButton) bindings[120]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[65]
            , (android.widget.RadioGroup) bindings[64]
            , (android.widget.RadioGroup) bindings[60]
            , (android.widget.RadioButton) bindings[66]
            , (android.widget.RadioButton) bindings[67]
            , (android.widget.LinearLayout) bindings[147]
            , (androidx.recyclerview.widget.RecyclerView) bindings[149]
            , (android.widget.LinearLayout) bindings[144]
            , (android.widget.LinearLayout) bindings[146]
            , (android.widget.ImageView) bindings[145]
            , (androidx.recyclerview.widget.RecyclerView) bindings[148]
            , (android.widget.LinearLayout) bindings[141]
            , (androidx.recyclerview.widget.RecyclerView) bindings[143]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[140]
            , (android.widget.ImageView) bindings[139]
            , (androidx.recyclerview.widget.RecyclerView) bindings[142]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[165]
            , (android.widget.FrameLayout) bindings[158]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[159]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[156]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[130]
            , (android.widget.LinearLayout) bindings[137]
            , (android.widget.TextView) bindings[132]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.RadioGroup) bindings[133]
            , (android.widget.TextView) bindings[125]
            , (android.widget.RadioButton) bindings[134]
            , (android.widget.RadioButton) bindings[127]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.RadioButton) bindings[135]
            , (android.widget.RadioButton) bindings[128]
            , (android.widget.RadioGroup) bindings[126]
            , (android.widget.RadioButton) bindings[136]
            , (android.widget.RadioButton) bindings[129]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[103]
            , (android.widget.TextView) bindings[72]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (com.sylevo.caibo.databinding.LayoutFightTitleBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[164]
            , (androidx.recyclerview.widget.RecyclerView) bindings[161]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (com.sylevo.cp365.customview.PartJiFenBangView) bindings[56]
            , (com.sylevo.cp365.customview.PartJiFenBangView) bindings[53]
            , (com.sylevo.cp365.customview.ScrollInterceptScrollView) bindings[0]
            , (android.widget.TextView) bindings[71]
            , (android.widget.LinearLayout) bindings[153]
            , (androidx.recyclerview.widget.RecyclerView) bindings[155]
            , (android.widget.LinearLayout) bindings[150]
            , (android.widget.LinearLayout) bindings[152]
            , (android.widget.ImageView) bindings[151]
            , (androidx.recyclerview.widget.RecyclerView) bindings[154]
            , (android.widget.TextView) bindings[57]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[104]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[93]
            , (android.widget.RelativeLayout) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[102]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[89]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[78]
            , (android.widget.RelativeLayout) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (android.widget.RadioButton) bindings[95]
            , (android.widget.RadioButton) bindings[96]
            , (android.widget.RadioButton) bindings[97]
            , (android.widget.RadioButton) bindings[99]
            , (android.widget.RadioGroup) bindings[98]
            , (android.widget.RadioGroup) bindings[94]
            , (android.widget.RadioButton) bindings[100]
            , (android.widget.RadioButton) bindings[101]
            , (android.widget.TextView) bindings[90]
            , (android.widget.RadioButton) bindings[80]
            , (android.widget.RadioButton) bindings[81]
            , (android.widget.RadioButton) bindings[82]
            , (android.widget.RadioButton) bindings[84]
            , (android.widget.RadioGroup) bindings[83]
            , (android.widget.RadioGroup) bindings[79]
            , (android.widget.RadioButton) bindings[85]
            , (android.widget.RadioButton) bindings[86]
            , (android.widget.TextView) bindings[75]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[157]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[73]
            , (com.sylevo.caibo.databinding.LayoutFightTitleBinding) bindings[9]
            , (com.sylevo.caibo.databinding.LayoutFightTitleBinding) bindings[8]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.ImageView) bindings[111]
            );
        // Resetting the tag removes the marker mapBindings used to find this view, once its slot
        // has been filled.
        this.linearLayout17.setTag(null);
        this.linearLayout27.setTag(null);
        // setContainedBinding records this object as the child's containing binding, so a rebind
        // the child requests is routed through this parent.
        setContainedBinding(this.fightTitle1);
        this.scrollInterceptScrollView.setTag(null);
        // Slot 5 may be empty. The null check stops bind from being called without a view.
        Object iMboundView5 = bindings[5];
        this.mboundView5 = iMboundView5 != null ? com.sylevo.caibo.databinding.LayoutFutureFightTitleBinding.bind((View) iMboundView5) : null;
        Object iMboundView6 = bindings[6];
        this.mboundView6 = iMboundView6 != null ? com.sylevo.caibo.databinding.LayoutFutureFightTitleBinding.bind((View) iMboundView6) : null;
        this.linearLayout26.setTag(null);
        this.integralFooterLayout.setTag(null);
        setContainedBinding(this.fightTitle2);
        setContainedBinding(this.fightTitle3);
        // setRootTag stores this binding on the root view so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Marks every flag dirty and invalidates the children, so the first executeBindings also
        // runs each child's pass.
        invalidateAll();
    }

    /**
     * Assigns bit 0x8 rather than OR-ing it in, so earlier child bits are dropped. That loses
     * nothing, because each child is invalidated too and executeBindings runs all three children
     * regardless of which bits were set. requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind so that their own flags are already set
        // when the parent's pass runs them.
        fightTitle1.invalidateAll();
        fightTitle3.invalidateAll();
        fightTitle2.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this object's mask under the lock first, then each child in turn, and returns true at
     * the first non-zero result. For example, a mask of 0 with fightTitle3 pending still yields
     * true. The result is false only when all four are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fightTitle1.hasPendingBindings()) {
            return true;
        }
        if (fightTitle3.hasPendingBindings()) {
            return true;
        }
        if (fightTitle2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable fields exist in this class, so the id and value are not stored. The result is
     * true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Dispatches local field ids 0 to 2 to the matching title handler. Any other id returns false,
     * which tells the caller that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFightTitle0Change((com.sylevo.caibo.databinding.LayoutFightTitleBinding) object, fieldId);
            case 1 :
                return onFightTitle1Change((com.sylevo.caibo.databinding.LayoutFightTitleBinding) object, fieldId);
            case 2 :
                return onFightTitle2Change((com.sylevo.caibo.databinding.LayoutFightTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the any-property signal, sets bit 0x1. A specific property id returns false
     * and leaves the mask as it was. Example: with mask 0, fieldId 0 gives mask 0x1 and returns
     * true, while fieldId 5 returns false and the mask stays 0.
     */
    private boolean onFightTitle0Change(com.sylevo.caibo.databinding.LayoutFightTitleBinding FightTitle0, int fieldId) {
        switch (fieldId) {
            // 0 is the "any property changed" field id
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule as the handler above, setting bit 0x2 for local field 1.
     */
    private boolean onFightTitle1Change(com.sylevo.caibo.databinding.LayoutFightTitleBinding FightTitle1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4 for local field 2. The three handler bits and 0x8 from invalidateAll never
     * overlap, so with all four set the mask is 0xF.
     */
    private boolean onFightTitle2Change(com.sylevo.caibo.databinding.LayoutFightTitleBinding FightTitle2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the superclass store the owner first, then passes the same owner, null included, to
     * each included binding. This way the titles observe lifecycle-aware data under the same owner
     * as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fightTitle1.setLifecycleOwner(lifecycleOwner);
        fightTitle3.setLifecycleOwner(lifecycleOwner);
        fightTitle2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the mask under the lock before running the children. A change reported while they run
     * therefore sets a fresh bit that survives for a later pass instead of being wiped. The
     * children are the only work done here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // execute the pending bindings of the included layouts
        executeBindingsOn(fightTitle1);
        executeBindingsOn(fightTitle3);
        executeBindingsOn(fightTitle2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
