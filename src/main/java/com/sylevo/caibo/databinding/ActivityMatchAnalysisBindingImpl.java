/*
 * Connects the match-analysis activity layout to typed view fields. The static tables say which
 * slot of a 211-entry array each view id or included layout lands in. mapBindings fills that array
 * from the inflated root, and the private constructor casts each slot and hands it to the
 * superclass. Three included layouts become child bindings owned by this object; their changes set
 * bits in mDirtyFlags, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to those three children. No variable is bound on this layout itself,
 * so a rebind only clears the flags and runs the children.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

/**
 * Keeps no state of its own beyond mDirtyFlags; every view field it fills belongs to the
 * superclass, so the argument order in the private constructor has to follow that superclass
 * constructor's parameter order exactly.
 */
public class ActivityMatchAnalysisBindingImpl extends ActivityMatchAnalysisBinding  {

    /**
     * Describes which layouts are included and which slots their bindings occupy; built once in
     * the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to a slot in the bindings array; during mapBindings a view whose id
     * appears here is stored at that slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the entry for slot 0 is set below, meaning the three included layouts sit directly
        // inside the root view held at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(180);
        // The three arrays line up by position: bar_live_send_title is inflated from
        // R.layout.bar_live_send_title into slot 1, pop_scheme_view into slot 2, and
        // live_banner_like into slot 3. Reordering one array without the others would put the
        // wrong binding class in a slot, and the casts of bindings[1] to bindings[3] in the
        // constructor would throw ClassCastException.
        sIncludes.setIncludes(0, 
            new String[] {"bar_live_send_title", "pop_scheme_view", "live_banner_like"},
            new int[] {1, 2, 3},
            new int[] {R.layout.bar_live_send_title, R.layout.pop_scheme_view, R.layout.live_banner_like});
        // Each put pairs a view id with its slot. For example, team_left_logo goes to slot 11, so
        // mapBindings stores that ImageView at bindings[11] and the constructor casts bindings[11]
        // to ImageView. Numbering starts at 4 because slot 0 is the root and slots 1 to 3 are the
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        // root_view is a separate view inside the layout, stored at slot 4 and cast to a plain
        // View; the layout root itself is slot 0.
        sViewsWithIds.put(R.id.root_view, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
        sViewsWithIds.put(R.id.circle_theme_cover, 8);
        sViewsWithIds.put(R.id.header_bg_ll, 9);
        sViewsWithIds.put(R.id.team_left_view, 10);
        sViewsWithIds.put(R.id.team_left_logo, 11);
        sViewsWithIds.put(R.id.team_left_name, 12);
        sViewsWithIds.put(R.id.team_left_rank, 13);
        sViewsWithIds.put(R.id.state_over, 14);
        sViewsWithIds.put(R.id.team_left_score, 15);
        sViewsWithIds.put(R.id.team_score_line, 16);
        sViewsWithIds.put(R.id.team_right_score, 17);
        sViewsWithIds.put(R.id.team_score_half, 18);
        sViewsWithIds.put(R.id.team_right_view, 19);
        sViewsWithIds.put(R.id.team_right_logo, 20);
        sViewsWithIds.put(R.id.team_right_name, 21);
        sViewsWithIds.put(R.id.team_right_rank, 22);
        sViewsWithIds.put(R.id.header_bg_ll_other, 23);
        sViewsWithIds.put(R.id.team_other_logo, 24);
        sViewsWithIds.put(R.id.team_other_name, 25);
        sViewsWithIds.put(R.id.other_game_time, 26);
        sViewsWithIds.put(R.id.other_state_over, 27);
        sViewsWithIds.put(R.id.live_ll, 28);
        sViewsWithIds.put(R.id.live_signal, 29);
        sViewsWithIds.put(R.id.live_icon, 30);
        sViewsWithIds.put(R.id.live_text, 31);
        sViewsWithIds.put(R.id.praise_rl, 32);
        sViewsWithIds.put(R.id.left_praise, 33);
        sViewsWithIds.put(R.id.left_praise_count, 34);
        sViewsWithIds.put(R.id.right_praise, 35);
        sViewsWithIds.put(R.id.right_praise_count, 36);
        sViewsWithIds.put(R.id.left_weight, 37);
        sViewsWithIds.put(R.id.right_weight, 38);
        sViewsWithIds.put(R.id.left_praise_effect, 39);
        sViewsWithIds.put(R.id.right_praise_effect, 40);
        sViewsWithIds.put(R.id.weather_ll, 41);
        sViewsWithIds.put(R.id.weather_img, 42);
        sViewsWithIds.put(R.id.weather_tv, 43);
        sViewsWithIds.put(R.id.web_layout, 44);
        sViewsWithIds.put(R.id.animation_webview, 45);
        sViewsWithIds.put(R.id.web_up_view, 46);
        sViewsWithIds.put(R.id.animation_switch, 47);
        sViewsWithIds.put(R.id.obs_layout, 48);
        sViewsWithIds.put(R.id.living_bg_over, 49);
        sViewsWithIds.put(R.id.live_up, 50);
        sViewsWithIds.put(R.id.live_top_shade, 51);
        sViewsWithIds.put(R.id.live_title, 52);
        sViewsWithIds.put(R.id.live_obs_switch, 53);
        sViewsWithIds.put(R.id.net_hint_tv, 54);
        sViewsWithIds.put(R.id.net_hint_rl, 55);
        sViewsWithIds.put(R.id.net_hint_check, 56);
        sViewsWithIds.put(R.id.net_hint_sub, 57);
        sViewsWithIds.put(R.id.net_hint_no, 58);
        sViewsWithIds.put(R.id.live_over_title, 59);
        sViewsWithIds.put(R.id.live_over_title_sub, 60);
        sViewsWithIds.put(R.id.net_hint, 61);
        sViewsWithIds.put(R.id.theme_toolbar_actionbar, 62);
        sViewsWithIds.put(R.id.theme_toolbar_return, 63);
        sViewsWithIds.put(R.id.close_icon, 64);
        sViewsWithIds.put(R.id.top_content, 65);
        sViewsWithIds.put(R.id.match_collect, 66);
        sViewsWithIds.put(R.id.tool_shrink, 67);
        sViewsWithIds.put(R.id.team_right_name_tool, 68);
        // tablayout at slot 89 is cast to the material TabLayout, and viewPager at slot 90 to
        // NoScrollViewPager. These slot numbers are the only link between an id and its cast in
        // the constructor, so renumbering one side means renumbering the other.
        sViewsWithIds.put(R.id.team_left_name_tool, 69);
        sViewsWithIds.put(R.id.team_left_logo_tool, 70);
        sViewsWithIds.put(R.id.team_right_logo_tool, 71);
        sViewsWithIds.put(R.id.state_over_tool, 72);
        sViewsWithIds.put(R.id.team_right_score_tool, 73);
        sViewsWithIds.put(R.id.team_left_score_tool, 74);
        sViewsWithIds.put(R.id.team_tool_other, 75);
        sViewsWithIds.put(R.id.team_logo_tool_other, 76);
        sViewsWithIds.put(R.id.team_name_tool_other, 77);
        sViewsWithIds.put(R.id.tool_expand, 78);
        sViewsWithIds.put(R.id.toolbar_left_name, 79);
        sViewsWithIds.put(R.id.toolbar_name, 80);
        sViewsWithIds.put(R.id.toolbar_name_team, 81);
        sViewsWithIds.put(R.id.toolbar_right_name, 82);
        sViewsWithIds.put(R.id.game_time, 83);
        sViewsWithIds.put(R.id.middle_line, 84);
        sViewsWithIds.put(R.id.toolbar_time, 85);
        sViewsWithIds.put(R.id.match_float, 86);
        sViewsWithIds.put(R.id.match_feedback, 87);
        // dv is cast to the danmaku library's DanmakuView, so the layout has to declare that class
        // for this id or construction fails on the cast.
        sViewsWithIds.put(R.id.live_switch, 88);
        sViewsWithIds.put(R.id.tablayout, 89);
        sViewsWithIds.put(R.id.viewPager, 90);
        sViewsWithIds.put(R.id.anchor_list_rl, 91);
        sViewsWithIds.put(R.id.anchor_list, 92);
        sViewsWithIds.put(R.id.predict_bottom, 93);
        sViewsWithIds.put(R.id.pay_for_vip_Rl, 94);
        sViewsWithIds.put(R.id.img_vip, 95);
        sViewsWithIds.put(R.id.show_vip_content, 96);
        sViewsWithIds.put(R.id.sub_hint, 97);
        sViewsWithIds.put(R.id.vip_guide_right_tv, 98);
        sViewsWithIds.put(R.id.img, 99);
        sViewsWithIds.put(R.id.pay_for_prediction_ll, 100);
        sViewsWithIds.put(R.id.bottom_show_tv, 101);
        sViewsWithIds.put(R.id.pay_amount_tv, 102);
        sViewsWithIds.put(R.id.right_price_free, 103);
        sViewsWithIds.put(R.id.pay_for_prediction_tv, 104);
        sViewsWithIds.put(R.id.view_more_tv, 105);
        sViewsWithIds.put(R.id.danmu_rl, 106);
        sViewsWithIds.put(R.id.post_bg, 107);
        sViewsWithIds.put(R.id.dv, 108);
        sViewsWithIds.put(R.id.post_close, 109);
        sViewsWithIds.put(R.id.post_content, 110);
        sViewsWithIds.put(R.id.post_open, 111);
        sViewsWithIds.put(R.id.input_rl, 112);
        sViewsWithIds.put(R.id.bottom_layout, 113);
        sViewsWithIds.put(R.id.send_comment, 114);
        sViewsWithIds.put(R.id.et_content, 115);
        sViewsWithIds.put(R.id.top_layout, 116);
        sViewsWithIds.put(R.id.vip_bottom_rl, 117);
        sViewsWithIds.put(R.id.vipCl, 118);
        sViewsWithIds.put(R.id.item_vip_desc_1, 119);
        sViewsWithIds.put(R.id.item_vip_desc_2, 120);
        sViewsWithIds.put(R.id.tvApplyVIP, 121);
        sViewsWithIds.put(R.id.vip_bottom_rl_ai, 122);
        // The share_* ids from slot 143 to slot 165 are passed to the superclass like every other
        // view; nothing in this class treats them differently from the on-screen header views
        // above.
        sViewsWithIds.put(R.id.vipCl_ai, 123);
        sViewsWithIds.put(R.id.tvApplyVIP_ai, 124);
        sViewsWithIds.put(R.id.guide_line, 125);
        sViewsWithIds.put(R.id.tv_free_ai, 126);
        sViewsWithIds.put(R.id.ai_question, 127);
        sViewsWithIds.put(R.id.rl_view2, 128);
        sViewsWithIds.put(R.id.iv_ball2, 129);
        sViewsWithIds.put(R.id.tv_team_top2, 130);
        sViewsWithIds.put(R.id.tv_team_bottom2, 131);
        sViewsWithIds.put(R.id.tv_score_top2, 132);
        sViewsWithIds.put(R.id.tv_score_bottom2, 133);
        sViewsWithIds.put(R.id.tv_time2, 134);
        sViewsWithIds.put(R.id.rl_view1, 135);
        sViewsWithIds.put(R.id.iv_ball1, 136);
        sViewsWithIds.put(R.id.tv_team_top1, 137);
        sViewsWithIds.put(R.id.tv_team_bottom1, 138);
        sViewsWithIds.put(R.id.tv_score_top1, 139);
        sViewsWithIds.put(R.id.tv_score_bottom1, 140);
        sViewsWithIds.put(R.id.tv_time1, 141);
        sViewsWithIds.put(R.id.iv_screen, 142);
        sViewsWithIds.put(R.id.share_rl, 143);
        sViewsWithIds.put(R.id.share_fragment_container, 144);
        sViewsWithIds.put(R.id.share_circle_theme_cover, 145);
        sViewsWithIds.put(R.id.share_toolbar_name_team, 146);
        sViewsWithIds.put(R.id.share_game_time, 147);
        sViewsWithIds.put(R.id.share_middle_line, 148);
        sViewsWithIds.put(R.id.share_header_bg_ll, 149);
        sViewsWithIds.put(R.id.share_team_left_view, 150);
        sViewsWithIds.put(R.id.share_team_left_logo, 151);
        sViewsWithIds.put(R.id.share_team_left_name, 152);
        sViewsWithIds.put(R.id.share_team_left_score, 153);
        sViewsWithIds.put(R.id.share_team_score_line, 154);
        sViewsWithIds.put(R.id.share_team_right_score, 155);
        sViewsWithIds.put(R.id.share_team_right_view, 156);
        sViewsWithIds.put(R.id.share_team_right_logo, 157);
        sViewsWithIds.put(R.id.share_team_right_name, 158);
        sViewsWithIds.put(R.id.share_weather_ll, 159);
        sViewsWithIds.put(R.id.share_weather_img, 160);
        // Slots 181, 182, 186, 189, 190, 202 and 204 hold root views that the constructor wraps
        // with the matching binding class's bind method, only when the slot is non-null. Unlike
        // slots 1 to 3, they are not registered through setContainedBinding, so invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below do not reach them.
        sViewsWithIds.put(R.id.share_weather_tv, 161);
        sViewsWithIds.put(R.id.share_list_rl, 162);
        sViewsWithIds.put(R.id.share_list_1, 163);
        sViewsWithIds.put(R.id.share_list_2, 164);
        sViewsWithIds.put(R.id.share_bottom_bg, 165);
        sViewsWithIds.put(R.id.tab_position, 166);
        sViewsWithIds.put(R.id.title0, 167);
        sViewsWithIds.put(R.id.title1, 168);
        sViewsWithIds.put(R.id.title2, 169);
        sViewsWithIds.put(R.id.title4, 170);
        sViewsWithIds.put(R.id.title5, 171);
        sViewsWithIds.put(R.id.title6, 172);
        sViewsWithIds.put(R.id.title3, 173);
        sViewsWithIds.put(R.id.title7, 174);
        sViewsWithIds.put(R.id.tab_index, 175);
        sViewsWithIds.put(R.id.index_title0, 176);
        sViewsWithIds.put(R.id.index_title1, 177);
        sViewsWithIds.put(R.id.tab_index_half, 178);
        sViewsWithIds.put(R.id.index_title0_half, 179);
        sViewsWithIds.put(R.id.live_end_overlay, 180);
        sViewsWithIds.put(R.id.notice_layout, 181);
        sViewsWithIds.put(R.id.video_layout, 182);
        sViewsWithIds.put(R.id.guide_layout, 183);
        sViewsWithIds.put(R.id.comment_et, 184);
        sViewsWithIds.put(R.id.video_top_layout, 185);
        sViewsWithIds.put(R.id.chat_input_bar, 186);
        sViewsWithIds.put(R.id.live_cover_layout, 187);
        sViewsWithIds.put(R.id.channel_recycler_view, 188);
        sViewsWithIds.put(R.id.header_include, 189);
        sViewsWithIds.put(R.id.content_include, 190);
        sViewsWithIds.put(R.id.bottom_linear_layout, 191);
        sViewsWithIds.put(R.id.live_layout, 192);
        sViewsWithIds.put(R.id.live_end_mask, 193);
        sViewsWithIds.put(R.id.collect_icon, 194);
        sViewsWithIds.put(R.id.bottom_layout, 195);
        sViewsWithIds.put(R.id.data_tip_view, 196);
        sViewsWithIds.put(R.id.analysis_tip_view, 198);
        sViewsWithIds.put(R.id.data_extra_tip_view, 199);
        sViewsWithIds.put(R.id.second_moving_view, 200);
        sViewsWithIds.put(R.id.second_rotating_view, 201);
        sViewsWithIds.put(R.id.live_top_include, 202);
        sViewsWithIds.put(R.id.live_control_include, 204);
        sViewsWithIds.put(R.id.extra_container, 205);
        sViewsWithIds.put(R.id.danmaku_layout, 206);
        sViewsWithIds.put(R.id.first_moving_view, 208);
        sViewsWithIds.put(R.id.first_rotating_view, 209);
        // share_hint_view takes slot 210, the highest index used, which is why the public
        // constructor asks mapBindings for 211 slots; any new slot must stay below that count.
        sViewsWithIds.put(R.id.share_hint_view, 210);
    }

    /**
     * Entry point after inflation: mapBindings walks the view tree under root and fills a 211-slot
     * array using sIncludes for the included layouts and sViewsWithIds for the id-tagged views.
     * The private constructor then receives that array.
     */
    public ActivityMatchAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 211, sIncludes, sViewsWithIds));
    }
    /**
     * Reads each view it needs out of the filled array by slot index. A slot left empty by
     * mapBindings arrives as null. The plain casts pass that null straight through to the
     * superclass field. The wrapped slots turn it into a null binding through their null checks.
     */
    private ActivityMatchAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 right after root is the number of observable local fields, matching localFieldId 0
        // to 2 handled in onFieldChange. Each bindings[n] is cast to the class the layout is
        // expected to hold at that slot; if the layout declares a different class for that id, the
        // cast throws ClassCastException when the binding is created.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[127]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.TextView) bindings[47]
            , (android.webkit.WebView) bindings[45]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.RelativeLayout) bindings[106]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[108]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[115]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[83]
            , (android.view.View) bindings[125]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[95]
            , (com.sylevo.caibo.databinding.BarLiveSendTitleBinding) bindings[1]
            , (com.sylevo.caibo.databinding.PopSchemeViewBinding) bindings[2]
            , (android.widget.TextView) bindings[176]
            , (android.widget.TextView) bindings[179]
            , (android.widget.TextView) bindings[177]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[120]
            , (android.widget.ImageView) bindings[136]
            , (android.widget.ImageView) bindings[129]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[142]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (com.sylevo.caibo.databinding.LiveBannerLikeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[49]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[86]
            , (android.view.View) bindings[84]
            , (android.widget.TextView) bindings[61]
            , (android.widget.CheckBox) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[102]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.TextView) bindings[104]
            , (android.widget.RelativeLayout) bindings[94]
            , (android.view.View) bindings[107]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[103]
            , (android.view.View) bindings[38]
            , (android.widget.RelativeLayout) bindings[135]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[114]
            , (android.widget.ImageView) bindings[165]
            , (android.widget.ImageView) bindings[145]
            , (android.widget.RelativeLayout) bindings[144]
            , (android.widget.TextView) bindings[147]
            , (android.widget.LinearLayout) bindings[149]
            , (android.widget.LinearLayout) bindings[163]
            , (android.widget.LinearLayout) bindings[164]
            , (android.widget.RelativeLayout) bindings[162]
            , (android.view.View) bindings[148]
            , (android.widget.RelativeLayout) bindings[143]
            , (android.widget.ImageView) bindings[151]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[153]
            , (android.widget.RelativeLayout) bindings[150]
            , (android.widget.ImageView) bindings[157]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[155]
            , (android.widget.RelativeLayout) bindings[156]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[146]
            , (android.widget.ImageView) bindings[160]
            , (android.widget.LinearLayout) bindings[159]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[97]
            , (android.widget.LinearLayout) bindings[175]
            , (android.widget.LinearLayout) bindings[178]
            , (android.widget.LinearLayout) bindings[166]
            , (com.google.android.material.tabs.TabLayout) bindings[89]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[74]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[73]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[75]
            , (androidx.appcompat.widget.Toolbar) bindings[62]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[174]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[67]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[85]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.view.View) bindings[116]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[134]
            , (android.widget.LinearLayout) bindings[105]
            , (com.pridavio.expert.recommend.app.view.NoScrollViewPager) bindings[90]
            , (android.widget.RelativeLayout) bindings[117]
            , (android.widget.RelativeLayout) bindings[122]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[118]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
            , (android.widget.TextView) bindings[98]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.view.View) bindings[46]
            , (android.widget.LinearLayout) bindings[180]
            , (bindings[181] != null) ? com.sylevo.caibo.databinding.ActivityMatchAnalysisNoticeLayoutBinding.bind((android.view.View) bindings[181]) : null
            , (bindings[182] != null) ? com.sylevo.caibo.databinding.ActivityMatchAnalysisVideoLayoutBinding.bind((android.view.View) bindings[182]) : null
            , (android.widget.LinearLayout) bindings[183]
            , (android.widget.EditText) bindings[184]
            , (android.widget.LinearLayout) bindings[185]
            , (bindings[186] != null) ? com.sylevo.caibo.databinding.ActivityMatchAnalysisChatInputBarBinding.bind((android.view.View) bindings[186]) : null
            , (android.widget.LinearLayout) bindings[187]
            , (androidx.recyclerview.widget.RecyclerView) bindings[188]
            , (bindings[189] != null) ? com.sylevo.caibo.databinding.ActivityMatchAnalysisHeaderIncludeBinding.bind((android.view.View) bindings[189]) : null
            , (bindings[190] != null) ? com.sylevo.caibo.databinding.ActivityMatchAnalysisContentIncludeBinding.bind((android.view.View) bindings[190]) : null
            , (android.widget.LinearLayout) bindings[191]
            , (android.widget.LinearLayout) bindings[192]
            , (android.view.View) bindings[193]
            , (android.widget.ImageView) bindings[194]
            , (android.widget.LinearLayout) bindings[195]
            , (android.view.View) bindings[196]
            , (android.view.View) bindings[198]
            , (android.view.View) bindings[199]
            , (android.view.View) bindings[200]
            , (android.view.View) bindings[201]
            , (bindings[202] != null) ? com.sylevo.caibo.databinding.ActivityMatchAnalysisLiveTopIncludeBinding.bind((android.view.View) bindings[202]) : null
            , (android.widget.RelativeLayout) bindings[91]
            , (bindings[204] != null) ? com.sylevo.caibo.databinding.ActivityMatchAnalysisLiveControlIncludeBinding.bind((android.view.View) bindings[204]) : null
            , (android.widget.FrameLayout) bindings[205]
            , (android.widget.LinearLayout) bindings[206]
            , (com.google.android.material.tabs.TabLayout) bindings[89]
            , (android.view.View) bindings[208]
            , (android.view.View) bindings[209]
            , (android.view.View) bindings[210]
            );
        // setContainedBinding records this object as the container of each included binding, so a
        // rebind requested by a child is routed through this binding instead of running on its
        // own.
        setContainedBinding(this.liveSendTitleBar);
        setContainedBinding(this.popSchemeView);
        // Clears the tag on infoContainerB after mapping has read it, so the view no longer
        // carries the marker used to locate it.
        this.infoContainerB.setTag(null);
        setContainedBinding(this.liveBannerLike);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return
        // this instance later.
        setRootTag(root);
        // Runs last, after every field and child has been assigned, because invalidateAll
        // dereferences the three child bindings; calling it earlier would reach fields that are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this object's lock. Bits
        // set by onFieldChange and the reset in executeBindings therefore cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        liveSendTitleBar.invalidateAll();
        popSchemeView.invalidateAll();
        liveBannerLike.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag check is locked; the child checks run outside the lock, so the answer is a
        // snapshot that can change right after this returns.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveSendTitleBar.hasPendingBindings()) {
            return true;
        }
        if (popSchemeView.hasPendingBindings()) {
            return true;
        }
        if (liveBannerLike.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopSchemeView((com.sylevo.caibo.databinding.PopSchemeViewBinding) object, fieldId);
            case 1 :
                return onChangeBarLiveSendTitle((com.sylevo.caibo.databinding.BarLiveSendTitleBinding) object, fieldId);
            case 2 :
                return onChangeLiveBannerLike((com.sylevo.caibo.databinding.LiveBannerLikeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts: it sets bit 0x1 and returns true, which lets the caller schedule a
     * rebind. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangePopSchemeView(com.sylevo.caibo.databinding.PopSchemeViewBinding PopSchemeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangePopSchemeView but sets bit 0x2; each bit position has to match the
     * flag mapping at the end of the class.
     */
    private boolean onChangeBarLiveSendTitle(com.sylevo.caibo.databinding.BarLiveSendTitleBinding BarLiveSendTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4. Example: after invalidateAll the flags are 0x8; a like-banner change then ORs
     * in 0x4 to give 0xC, and executeBindings later resets it to 0.
     */
    private boolean onChangeLiveBannerLike(com.sylevo.caibo.databinding.LiveBannerLikeBinding LiveBannerLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveSendTitleBar.setLifecycleOwner(lifecycleOwner);
        popSchemeView.setLifecycleOwner(lifecycleOwner);
        liveBannerLike.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(liveSendTitleBar);
        executeBindingsOn(popSchemeView);
        executeBindingsOn(liveBannerLike);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popSchemeView
        flag 1 (0x2L): liveSendTitleBar
        flag 2 (0x4L): liveBannerLike
        flag 3 (0x8L): null
    flag mapping end*/
}
