/*
 * Binds the live-observation screen's layout to a LiveObsActivity.ObsEventHandler, routing clicks
 * from 46 views to that handler's methods. The static table gives each view with an id a fixed
 * slot in a 162-slot bindings array. The constructor has mapBindings fill that array, casts every
 * slot into the superclass's view fields, clears the tags of 47 views, and builds 46 numbered
 * ClickDispatcher listeners. invalidateAll then sets the full-refresh bit, and executeBindings
 * attaches those listeners when that bit is set and also runs the stub's binding once one exists.
 * On a click, each dispatcher calls _internalCallbackOnClick with its number, which reads the
 * handler from mLiveState and calls one method on it; mDirtyFlags, guarded by synchronizing on
 * this, is the state shared between setters and the binding pass.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;
import com.sylevo.cp365.ui.activity.LiveObsActivity;

import callback.ClickDispatcher;

/**
 * Serves as the ClickCallback for every ClickDispatcher it creates. Each dispatcher is built with
 * this object and a number, and that pair is the only way a click on one of the wired views comes
 * back into this class.
 */
public class ActivityLiveObsBindingImpl extends ActivityLiveObsBinding implements ClickDispatcher.ClickCallback {

    /**
     * Set to null in the static block and handed to mapBindings as its included-layouts argument,
     * so this binding passes no included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its fixed slot in the bindings array. Only slots 47 to 161 are
     * listed here; slots 0 to 46 are not in this table, yet the constructor reads them too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an R.id with a slot index, and the constructor reads views back by slot,
        // never by id, so the number here and the matching bindings[n] cast below must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.loading_iv goes to slot 47, and the constructor casts bindings[47] to
        // ImageView. Moving it to another number here alone would hand that cast a different view
        // and throw ClassCastException at construction, or hand it null if the new slot stays
        // empty.
        sViewsWithIds.put(R.id.loading_iv, 47);
        sViewsWithIds.put(R.id.obs_bg, 48);
        sViewsWithIds.put(R.id.container, 49);
        sViewsWithIds.put(R.id.live_ll, 50);
        sViewsWithIds.put(R.id.obs_match_info, 51);
        sViewsWithIds.put(R.id.tool_expand, 52);
        sViewsWithIds.put(R.id.league_name, 53);
        sViewsWithIds.put(R.id.game_time, 54);
        sViewsWithIds.put(R.id.middle_line, 55);
        sViewsWithIds.put(R.id.header_bg_ll, 56);
        sViewsWithIds.put(R.id.team_left_view, 57);
        sViewsWithIds.put(R.id.team_left_logo, 58);
        sViewsWithIds.put(R.id.team_left_name, 59);
        sViewsWithIds.put(R.id.state_over, 60);
        sViewsWithIds.put(R.id.team_left_score, 61);
        sViewsWithIds.put(R.id.team_score_line, 62);
        sViewsWithIds.put(R.id.team_right_score, 63);
        sViewsWithIds.put(R.id.team_score_half, 64);
        sViewsWithIds.put(R.id.team_right_view, 65);
        sViewsWithIds.put(R.id.team_right_logo, 66);
        sViewsWithIds.put(R.id.team_right_name, 67);
        sViewsWithIds.put(R.id.appoint_status, 68);
        sViewsWithIds.put(R.id.anncement_other, 69);
        sViewsWithIds.put(R.id.obs_layout, 70);
        // Slot 71 is cast to TXCloudVideoView in the constructor, so whatever view carries this id
        // must be of that type or construction fails.
        sViewsWithIds.put(R.id.mTXCloudVideoView, 71);
        sViewsWithIds.put(R.id.net_hint, 72);
        sViewsWithIds.put(R.id.live_tab_rl, 73);
        sViewsWithIds.put(R.id.obs_rg, 74);
        sViewsWithIds.put(R.id.obs_rb_0, 75);
        sViewsWithIds.put(R.id.obs_rb_4, 76);
        sViewsWithIds.put(R.id.obs_rb_1, 77);
        sViewsWithIds.put(R.id.obs_rb_2, 78);
        sViewsWithIds.put(R.id.obs_rb_3, 79);
        // Slot 80 is the last argument passed to the superclass, cast to NoScrollViewPager, and
        // must hold a view of that type.
        sViewsWithIds.put(R.id.viewpager, 80);
        sViewsWithIds.put(R.id.pop_line, 81);
        sViewsWithIds.put(R.id.gift_gif_iv, 82);
        sViewsWithIds.put(R.id.bezier_surface, 83);
        sViewsWithIds.put(R.id.chat_layout, 84);
        sViewsWithIds.put(R.id.chat_recyclerView, 85);
        sViewsWithIds.put(R.id.make_msg_up_view, 86);
        sViewsWithIds.put(R.id.gift_layout1, 87);
        sViewsWithIds.put(R.id.gift_layout2, 88);
        sViewsWithIds.put(R.id.lucky_gift_view1, 89);
        sViewsWithIds.put(R.id.lucky_halo_iv1, 90);
        sViewsWithIds.put(R.id.lucky_show_view1, 91);
        sViewsWithIds.put(R.id.lucky_number_iv1, 92);
        sViewsWithIds.put(R.id.lucky_gift_view2, 93);
        sViewsWithIds.put(R.id.lucky_halo_iv2, 94);
        sViewsWithIds.put(R.id.lucky_show_view2, 95);
        sViewsWithIds.put(R.id.lucky_number_iv2, 96);
        sViewsWithIds.put(R.id.advance_layout, 97);
        sViewsWithIds.put(R.id.advance_host, 98);
        sViewsWithIds.put(R.id.advance_cover, 99);
        sViewsWithIds.put(R.id.advance_cover_shadow, 100);
        sViewsWithIds.put(R.id.advance_start, 101);
        sViewsWithIds.put(R.id.advance_start_time_live, 102);
        sViewsWithIds.put(R.id.advance_delete, 103);
        sViewsWithIds.put(R.id.advance_member, 104);
        sViewsWithIds.put(R.id.advance_startlive_member, 105);
        sViewsWithIds.put(R.id.packet_countdown_tv, 106);
        sViewsWithIds.put(R.id.packet_open_tv, 107);
        sViewsWithIds.put(R.id.ll_screen, 108);
        sViewsWithIds.put(R.id.iv_screen, 109);
        sViewsWithIds.put(R.id.egg_webview, 110);
        sViewsWithIds.put(R.id.matchtime_layout, 111);
        sViewsWithIds.put(R.id.matchtime_spread_before, 112);
        sViewsWithIds.put(R.id.matchtime_spread_ing, 113);
        sViewsWithIds.put(R.id.matchscore_logo_host, 114);
        sViewsWithIds.put(R.id.matchscore_tv, 115);
        sViewsWithIds.put(R.id.matchscore_logo_guest, 116);
        sViewsWithIds.put(R.id.league_more_content, 117);
        sViewsWithIds.put(R.id.league_bottom_layout, 118);
        sViewsWithIds.put(R.id.league_rg, 119);
        sViewsWithIds.put(R.id.league_rb_match, 120);
        sViewsWithIds.put(R.id.league_rb_text, 121);
        sViewsWithIds.put(R.id.league_rb_statistics, 122);
        sViewsWithIds.put(R.id.league_host_column, 123);
        sViewsWithIds.put(R.id.live_league_beauty, 124);
        sViewsWithIds.put(R.id.league_member_column, 125);
        sViewsWithIds.put(R.id.league_viewPager, 126);
        sViewsWithIds.put(R.id.live_game_bottom_layout, 127);
        sViewsWithIds.put(R.id.live_host_bottom_layout, 128);
        sViewsWithIds.put(R.id.live_host_beauty_iv, 129);
        sViewsWithIds.put(R.id.live_member_bottom_layout, 130);
        sViewsWithIds.put(R.id.live_h5game_view, 131);
        sViewsWithIds.put(R.id.live_h5game_content, 132);
        sViewsWithIds.put(R.id.live_h5game_webView, 133);
        sViewsWithIds.put(R.id.live_h5game_tab, 134);
        sViewsWithIds.put(R.id.live_h5game_member_tab, 135);
        sViewsWithIds.put(R.id.live_h5game_host_tab, 136);
        sViewsWithIds.put(R.id.live_h5game_beauty_host, 137);
        sViewsWithIds.put(R.id.live_h5game_more_content, 138);
        sViewsWithIds.put(R.id.rl_heart, 139);
        sViewsWithIds.put(R.id.heart_layout, 140);
        sViewsWithIds.put(R.id.screen_video, 141);
        sViewsWithIds.put(R.id.hostLeaveIv, 142);
        // Slot 143 holds a ViewStub, which the constructor wraps in a ViewStubProxy rather than
        // casting to a final view type, because a stub is swapped out for its layout once
        // inflated.
        sViewsWithIds.put(R.id.liveroom_splash_root, 143);
        sViewsWithIds.put(R.id.bottom_line_view, 144);
        sViewsWithIds.put(R.id.guide_game_close_iv, 145);
        sViewsWithIds.put(R.id.guide_game_show_member, 146);
        sViewsWithIds.put(R.id.guide_game_show_host, 147);
        sViewsWithIds.put(R.id.banner_draw_rl, 148);
        sViewsWithIds.put(R.id.banner_rl, 149);
        sViewsWithIds.put(R.id.banner_iv, 150);
        sViewsWithIds.put(R.id.banner_close, 151);
        sViewsWithIds.put(R.id.lucky_draw, 152);
        sViewsWithIds.put(R.id.lucky_draw_time, 153);
        sViewsWithIds.put(R.id.lucky_draw_close, 154);
        sViewsWithIds.put(R.id.live_topinfo_layout, 155);
        sViewsWithIds.put(R.id.live_hostname_tv, 156);
        sViewsWithIds.put(R.id.hostIdTv, 157);
        sViewsWithIds.put(R.id.live_member_num_tv, 158);
        sViewsWithIds.put(R.id.live_webView, 159);
        sViewsWithIds.put(R.id.meiyan, 160);
        // The highest slot, 161, must stay below the array size 162 passed to mapBindings in the
        // public constructor; an id mapped to 162 would need that size raised as well.
        sViewsWithIds.put(R.id.rl_empty, 161);
    }

    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mClickCallback14;
    /**
     * Each of these 46 final listeners is a ClickDispatcher carrying the number in its field name,
     * 1 to 46 with each used once. They are created once in the constructor, attached only in
     * executeBindings, and every number has a matching case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickCallback2;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback28;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback3;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback15;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback29;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback26;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback38;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback12;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback27;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback1;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback13;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback39;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback40;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback10;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback41;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback11;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback44;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback20;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback32;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback33;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback45;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback21;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback9;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback42;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback30;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback31;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback43;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback24;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback36;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback7;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback19;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback6;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback37;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback25;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback8;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback46;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback22;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback34;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback16;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback4;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback35;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback23;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback18;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback5;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback17;

    /**
     * Builds a 162-slot view array with mapBindings, guided by the static id table, and passes it
     * on to the private constructor, which does the rest of the setup.
     */
    public ActivityLiveObsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 162, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and hands every slot to the superclass, then clears view tags, links
     * the stub, tags the root and builds the listeners, ending with invalidateAll so the first
     * binding pass runs.
     */
    private ActivityLiveObsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parameter order the superclass constructor declares, each
        // cast to a concrete view type; a slot holding a view of another type throws
        // ClassCastException right here. The leading 0 is the number of observed local fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.TextView) bindings[103]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.FrameLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[151]
            , (android.widget.LinearLayout) bindings[148]
            , (android.widget.ImageView) bindings[150]
            , (android.widget.RelativeLayout) bindings[149]
            , (com.sylevo.cp365.suixinbo.customviews.RedPacketsSurfaceVew) bindings[83]
            , (android.view.View) bindings[144]
            , (android.widget.LinearLayout) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.webkit.WebView) bindings[110]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[82]
            , (com.sylevo.cp365.customview.GiftFrameLayout) bindings[87]
            , (com.sylevo.cp365.customview.GiftFrameLayout) bindings[88]
            , (android.widget.ImageView) bindings[145]
            , (android.widget.ImageView) bindings[147]
            , (android.widget.ImageView) bindings[146]
            , (android.widget.LinearLayout) bindings[56]
            , (com.sylevo.cp365.suixinbo.customviews.HeartLayout) bindings[140]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[157]
            , (android.widget.ImageView) bindings[142]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[109]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[123]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioButton) bindings[120]
            , (android.widget.RadioButton) bindings[122]
            , (android.widget.RadioButton) bindings[121]
            , (android.widget.RadioGroup) bindings[119]
            , (androidx.viewpager.widget.ViewPager) bindings[126]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[127]
            , (android.widget.ImageView) bindings[137]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[132]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.RelativeLayout) bindings[135]
            , (android.widget.RelativeLayout) bindings[138]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.FrameLayout) bindings[131]
            , (android.webkit.WebView) bindings[133]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[129]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[156]
            , (android.widget.ImageButton) bindings[124]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[130]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[158]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[155]
            , (android.webkit.WebView) bindings[159]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[143])
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[152]
            , (android.widget.ImageView) bindings[154]
            , (android.widget.TextView) bindings[153]
            , (android.widget.FrameLayout) bindings[89]
            , (android.widget.FrameLayout) bindings[93]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.FrameLayout) bindings[91]
            , (android.widget.FrameLayout) bindings[95]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[71]
            , (android.view.View) bindings[86]
            , (android.widget.ImageView) bindings[116]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[112]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[160]
            , (android.view.View) bindings[55]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RadioButton) bindings[75]
            , (android.widget.RadioButton) bindings[77]
            , (android.widget.RadioButton) bindings[78]
            , (android.widget.RadioButton) bindings[79]
            , (android.widget.RadioButton) bindings[76]
            , (android.widget.RadioGroup) bindings[74]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[81]
            , (android.widget.RelativeLayout) bindings[161]
            , (android.widget.RelativeLayout) bindings[139]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[63]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[62]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.pridavio.expert.recommend.app.view.NoScrollViewPager) bindings[80]
            );
        // Clears the tag of each view that later gets a click listener, plus imageView30, so
        // getTag on them returns null after construction. These calls come after super because the
        // fields they use are assigned by it.
        this.textView8.setTag(null);
        this.textView2.setTag(null);
        this.textView11.setTag(null);
        this.textView20.setTag(null);
        this.imageView51.setTag(null);
        this.imageView13.setTag(null);
        this.textView14.setTag(null);
        this.imageView49.setTag(null);
        this.imageView10.setTag(null);
        this.imageView11.setTag(null);
        this.imageButton2.setTag(null);
        this.imageButton5.setTag(null);
        this.imageView34.setTag(null);
        this.imageButton4.setTag(null);
        this.imageButton3.setTag(null);
        this.imageButton6.setTag(null);
        this.imageView33.setTag(null);
        this.imageView28.setTag(null);
        this.imageView32.setTag(null);
        this.imageView26.setTag(null);
        this.view2.setTag(null);
        this.imageView29.setTag(null);
        this.imageView35.setTag(null);
        this.imageView36.setTag(null);
        this.imageView38.setTag(null);
        this.imageView40.setTag(null);
        this.imageView39.setTag(null);
        this.imageView37.setTag(null);
        this.textView16.setTag(null);
        this.textView9.setTag(null);
        this.imageView17.setTag(null);
        this.imageView23.setTag(null);
        this.imageView18.setTag(null);
        this.imageView24.setTag(null);
        this.frameLayout9.setTag(null);
        this.imageView20.setTag(null);
        this.imageView22.setTag(null);
        this.imageView15.setTag(null);
        this.imageView19.setTag(null);
        this.imageView16.setTag(null);
        this.imageView21.setTag(null);
        // The stub proxy gets no tag reset; it is told which binding contains it, so a binding it
        // inflates later is tied to this one. executeBindings relies on the proxy's getBinding to
        // reach that inner binding.
        this.viewStub.setContainingBinding(this);
        this.imageView25.setTag(null);
        this.linearLayout15.setTag(null);
        this.relativeLayout11.setTag(null);
        this.imageView12.setTag(null);
        this.imageView31.setTag(null);
        this.imageView30.setTag(null);
        // Stores this binding on the root view's tag, so the binding can be looked up from the
        // root later.
        setRootTag(root);
        // listeners
        mClickCallback14 = new ClickDispatcher(this, 14);
        // Every dispatcher is assigned before invalidateAll schedules the first executeBindings,
        // which reads these fields; being final, each must also be set exactly once in this
        // constructor.
        mClickCallback2 = new ClickDispatcher(this, 2);
        mClickCallback28 = new ClickDispatcher(this, 28);
        mClickCallback3 = new ClickDispatcher(this, 3);
        mClickCallback15 = new ClickDispatcher(this, 15);
        mClickCallback29 = new ClickDispatcher(this, 29);
        mClickCallback26 = new ClickDispatcher(this, 26);
        mClickCallback38 = new ClickDispatcher(this, 38);
        mClickCallback12 = new ClickDispatcher(this, 12);
        mClickCallback27 = new ClickDispatcher(this, 27);
        mClickCallback1 = new ClickDispatcher(this, 1);
        mClickCallback13 = new ClickDispatcher(this, 13);
        mClickCallback39 = new ClickDispatcher(this, 39);
        mClickCallback40 = new ClickDispatcher(this, 40);
        mClickCallback10 = new ClickDispatcher(this, 10);
        mClickCallback41 = new ClickDispatcher(this, 41);
        mClickCallback11 = new ClickDispatcher(this, 11);
        mClickCallback44 = new ClickDispatcher(this, 44);
        mClickCallback20 = new ClickDispatcher(this, 20);
        mClickCallback32 = new ClickDispatcher(this, 32);
        mClickCallback33 = new ClickDispatcher(this, 33);
        mClickCallback45 = new ClickDispatcher(this, 45);
        mClickCallback21 = new ClickDispatcher(this, 21);
        mClickCallback9 = new ClickDispatcher(this, 9);
        mClickCallback42 = new ClickDispatcher(this, 42);
        mClickCallback30 = new ClickDispatcher(this, 30);
        mClickCallback31 = new ClickDispatcher(this, 31);
        mClickCallback43 = new ClickDispatcher(this, 43);
        mClickCallback24 = new ClickDispatcher(this, 24);
        mClickCallback36 = new ClickDispatcher(this, 36);
        mClickCallback7 = new ClickDispatcher(this, 7);
        mClickCallback19 = new ClickDispatcher(this, 19);
        mClickCallback6 = new ClickDispatcher(this, 6);
        mClickCallback37 = new ClickDispatcher(this, 37);
        mClickCallback25 = new ClickDispatcher(this, 25);
        mClickCallback8 = new ClickDispatcher(this, 8);
        mClickCallback46 = new ClickDispatcher(this, 46);
        mClickCallback22 = new ClickDispatcher(this, 22);
        mClickCallback34 = new ClickDispatcher(this, 34);
        mClickCallback16 = new ClickDispatcher(this, 16);
        mClickCallback4 = new ClickDispatcher(this, 4);
        mClickCallback35 = new ClickDispatcher(this, 35);
        mClickCallback23 = new ClickDispatcher(this, 23);
        mClickCallback18 = new ClickDispatcher(this, 18);
        mClickCallback5 = new ClickDispatcher(this, 5);
        mClickCallback17 = new ClickDispatcher(this, 17);
        // Starts the first pass by setting the full-refresh bit 0x2 and requesting a rebind. That
        // pass is what attaches the listeners; setEventHandler alone sets only 0x1, so without
        // this call no view would respond to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a bit set earlier, such as 0x1 from setEventHandler, is
                // replaced by 0x2 alone. Nothing is lost, since executeBindings acts only on 0x2
                // and the handler is read at click time, not during binding.
                mDirtyFlags = 0x2L;
        }
        // Requested after leaving the lock, so only the flag write is held under synchronization.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work solely from mDirtyFlags; locking keeps the read consistent with the
        // writes in invalidateAll, setEventHandler and executeBindings. The stub's inner binding
        // is not consulted here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached when every bit is clear, which is only after executeBindings has copied and
        // zeroed the flags and no setter has run since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared only for an id this binding does not know, so callers can
        // tell whether the variable was taken.
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setEventHandler passes to
        // notifyPropertyChanged. A null variable passes the cast and clears the handler, while an
        // object of any other type throws ClassCastException.
        if (10 == variableId) {
            setEventHandler((LiveObsActivity.ObsEventHandler) variable);
        }
        else {
            // Any other id is refused without touching mLiveState or the flags.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler goes into mLiveState, which each click reads afresh, so a new handler takes
     * effect on the next click without reattaching any listener.
     */
    public void setEventHandler(@Nullable LiveObsActivity.ObsEventHandler LiveState) {
        // This assignment runs outside the lock; only the dirty bit below is guarded.
        this.mLiveState = LiveState;
        synchronized(this) {
            // Sets bit 0x1 (eventHandler) with OR so a pending 0x2 survives: flags of 0x2 become
            // 0x3, and the next executeBindings still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 10, the id setVariable routes to this method.
        notifyPropertyChanged(10);
        // Schedules executeBindings; with only bit 0x1 set, that pass clears the flags and
        // attaches nothing, because 0x1 & 0x2 is 0.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, so there is never a field change that
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy of the flags, so the checks below work on one fixed snapshot even if a setter
        // runs during this pass.
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a bit set by another thread just
        // after the copy stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked cases: the first pass after construction sees 0x2 and attaches all 46 listeners;
        // a pass after only setEventHandler sees 0x1, skips this block and changes no view. A
        // later 0x2 from invalidateAll attaches the same dispatcher objects again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the dispatcher whose number selects its case in
            // _internalCallbackOnClick; the field name here, not the view's position, decides
            // which handler method a click reaches.
            this.textView8.setOnClickListener(mClickCallback5);
            this.textView2.setOnClickListener(mClickCallback3);
            this.textView11.setOnClickListener(mClickCallback27);
            this.textView20.setOnClickListener(mClickCallback6);
            this.imageView51.setOnClickListener(mClickCallback11);
            this.imageView13.setOnClickListener(mClickCallback12);
            this.textView14.setOnClickListener(mClickCallback19);
            this.imageView49.setOnClickListener(mClickCallback44);
            this.imageView10.setOnClickListener(mClickCallback2);
            this.imageView11.setOnClickListener(mClickCallback39);
            this.imageButton2.setOnClickListener(mClickCallback41);
            this.imageButton5.setOnClickListener(mClickCallback33);
            this.imageView34.setOnClickListener(mClickCallback35);
            this.imageButton4.setOnClickListener(mClickCallback40);
            this.imageButton3.setOnClickListener(mClickCallback37);
            this.imageButton6.setOnClickListener(mClickCallback42);
            this.imageView33.setOnClickListener(mClickCallback38);
            this.imageView28.setOnClickListener(mClickCallback34);
            this.imageView32.setOnClickListener(mClickCallback36);
            this.imageView26.setOnClickListener(mClickCallback43);
            this.view2.setOnClickListener(mClickCallback4);
            this.imageView29.setOnClickListener(mClickCallback23);
            this.imageView35.setOnClickListener(mClickCallback21);
            this.imageView36.setOnClickListener(mClickCallback24);
            this.imageView38.setOnClickListener(mClickCallback46);
            this.imageView40.setOnClickListener(mClickCallback45);
            this.imageView39.setOnClickListener(mClickCallback22);
            this.imageView37.setOnClickListener(mClickCallback20);
            this.textView16.setOnClickListener(mClickCallback13);
            this.textView9.setOnClickListener(mClickCallback17);
            this.imageView17.setOnClickListener(mClickCallback16);
            this.imageView23.setOnClickListener(mClickCallback14);
            this.imageView18.setOnClickListener(mClickCallback18);
            this.imageView24.setOnClickListener(mClickCallback15);
            this.frameLayout9.setOnClickListener(mClickCallback26);
            this.imageView20.setOnClickListener(mClickCallback25);
            this.imageView22.setOnClickListener(mClickCallback28);
            this.imageView15.setOnClickListener(mClickCallback32);
            this.imageView19.setOnClickListener(mClickCallback29);
            this.imageView16.setOnClickListener(mClickCallback31);
            this.imageView21.setOnClickListener(mClickCallback30);
            this.imageView25.setOnClickListener(mClickCallback8);
            this.linearLayout15.setOnClickListener(mClickCallback9);
            this.relativeLayout11.setOnClickListener(mClickCallback10);
            // imageView12 gets dispatcher 1, the lowest number, and case 1 calls onIdleBack, as do
            // three other views.
            this.imageView12.setOnClickListener(mClickCallback1);
            this.imageView31.setOnClickListener(mClickCallback7);
        }
        // The proxy returns a binding only after the stub has inflated a layout that has one;
        // until then this is null and the step is skipped. Once present, that inner binding is
        // executed as part of this pass.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        LiveObsActivity.ObsEventHandler liveState = mLiveState;


        // Each ClickDispatcher carries a fixed number, and that number is the only link between a
        // view and the handler method reached here, so renumbering on one side alone reroutes
        // clicks. For example, textView8 gets mClickCallback5 in executeBindings, and case 5 calls
        // onIdleCancel. mLiveState is read once into liveState above, so a setEventHandler call
        // between the null test and the call cannot cause a null dereference. With no handler set,
        // every click is dropped. An id with no case leaves the switch and the click does nothing.
        switch(sourceId) {
            // Reached from imageView23, which gets mClickCallback14 in executeBindings;
            // imageView18, through case 18, calls onHelpClick as well.
            case 14: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                // Each case repeats this test on the local copy rather than on mLiveState, so the
                // object tested is the object called.
                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onHelpClick();
                }
                break;
            }
            // imageView10 carries dispatcher 2 and calls onPagerIconClick, while imageView49,
            // through case 44, calls onPagerClick, a different method.
            case 2: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onPagerIconClick();
                }
                break;
            }
            // imageView22 carries dispatcher 28; imageView35, through case 21, calls onGameClick
            // as well.
            case 28: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onGameClick();
                }
                break;
            }
            // textView2 carries dispatcher 3 and is the only view routed to onSendMessageClick;
            // imageView20, through case 25, calls onSendEmojiClick instead.
            case 3: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onSendMessageClick();
                }
                break;
            }
            case 15: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    // Cases 15, 43 and 22 all call onTextSizeClick: imageView24, imageView26 and
                    // imageView39.
                    liveState.onTextSizeClick();
                }
                break;
            }
            // imageView19 carries dispatcher 29 and calls onTipClick, while imageView16, through
            // case 31, calls onTipIconClick, a separate method.
            case 29: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onTipClick();
                }
                break;
            }
            case 26: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    // Cases 26, 27, 33 and 19 all call onNoticeClick: frameLayout9, textView11,
                    // imageButton5 and textView14.
                    liveState.onNoticeClick();
                }
                break;
            }
            // imageView33 carries dispatcher 38, the only route to onMicOffClick.
            case 38: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onMicOffClick();
                }
                break;
            }
            case 12: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    // Cases 12, 1, 42 and 24 all call onIdleBack: imageView13, imageView12,
                    // imageButton6 and imageView36.
                    liveState.onIdleBack();
                }
                break;
            }
            case 27: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onNoticeClick();
                }
                break;
            }
            case 1: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onIdleBack();
                }
                break;
            }
            case 13: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    // textView16 is given dispatcher 13, so its clicks reach goFullScreen, not
                    // onShareClick.
                    liveState.goFullScreen();
                }
                break;
            }
            // imageView11 carries dispatcher 39, the only route to onEmojiClick.
            case 39: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onEmojiClick();
                }
                break;
            }
            // imageButton4 carries dispatcher 40, the only route to onEffectTwoClick.
            case 40: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onEffectTwoClick();
                }
                break;
            }
            // relativeLayout11 carries dispatcher 10 and calls closeRacePanel, while
            // linearLayout15, through case 9, calls openRacePanel; swapping those two numbers in
            // executeBindings would swap opening and closing.
            case 10: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.closeRacePanel();
                }
                break;
            }
            case 41: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    // Cases 41, 11 and 20 all call onSwitchCamera: imageButton2, imageView51 and
                    // imageView37.
                    liveState.onSwitchCamera();
                }
                break;
            }
            case 11: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onSwitchCamera();
                }
                break;
            }
            // imageView49 carries dispatcher 44, the only route to onPagerClick.
            case 44: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onPagerClick();
                }
                break;
            }
            case 20: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onSwitchCamera();
                }
                break;
            }
            case 32: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    // Cases 32 and 35 both call onGiftClick: imageView15 and imageView34.
                    liveState.onGiftClick();
                }
                break;
            }
            case 33: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onNoticeClick();
                }
                break;
            }
            case 45: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    // Cases 45, 30, 36 and 34 all call onShareClick: imageView40,
                    // imageView21, imageView32 and imageView28.
                    liveState.onShareClick();
                }
                break;
            }
            case 21: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onGameClick();
                }
                break;
            }
            // linearLayout15 carries dispatcher 9; this is the opening half of the pair whose
            // closing half is case 10.
            case 9: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.openRacePanel();
                }
                break;
            }
            case 42: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onIdleBack();
                }
                break;
            }
            case 30: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onShareClick();
                }
                break;
            }
            // imageView16 carries dispatcher 31, the only route to onTipIconClick.
            case 31: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onTipIconClick();
                }
                break;
            }
            case 43: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onTextSizeClick();
                }
                break;
            }
            case 24: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onIdleBack();
                }
                break;
            }
            case 36: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onShareClick();
                }
                break;
            }
            // imageView31 carries dispatcher 7, the only route to onOptionLayoutClick.
            case 7: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onOptionLayoutClick();
                }
                break;
            }
            case 19: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onNoticeClick();
                }
                break;
            }
            // textView20 carries dispatcher 6, the only route to onLikeCountClick.
            case 6: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onLikeCountClick();
                }
                break;
            }
            // imageButton3 carries dispatcher 37 and calls onCloseClick, which differs from
            // onVideoCloseClick, reached only through case 8.
            case 37: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onCloseClick();
                }
                break;
            }
            // imageView25 carries dispatcher 8, the only route to onVideoCloseClick.
            case 8: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onVideoCloseClick();
                }
                break;
            }
            // imageView20 carries dispatcher 25, the only route to onSendEmojiClick.
            case 25: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onSendEmojiClick();
                }
                break;
            }
            case 46: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    // imageView38 is given dispatcher 46, so its clicks reach onReportClick.
                    liveState.onReportClick();
                }
                break;
            }
            case 22: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onTextSizeClick();
                }
                break;
            }
            case 34: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onShareClick();
                }
                break;
            }
            // imageView17 carries dispatcher 16, the only route to onMoreClick.
            case 16: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onMoreClick();
                }
                break;
            }
            // view2, a plain View rather than a button, carries dispatcher 4 and is the only route
            // to onShopDividerClick.
            case 4: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onShopDividerClick();
                }
                break;
            }
            case 35: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onGiftClick();
                }
                break;
            }
            // imageView29 carries dispatcher 23, the only route to onLevelClick.
            case 23: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onLevelClick();
                }
                break;
            }
            // imageView18 carries dispatcher 18, the second route to onHelpClick beside case 14.
            case 18: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onHelpClick();
                }
                break;
            }
            case 5: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    // textView8 is given dispatcher 5, so its clicks reach onIdleCancel.
                    liveState.onIdleCancel();
                }
                break;
            }
            // textView9 carries dispatcher 17, the only route to onSettingsClick.
            case 17: {
                // liveState != null
                boolean liveStateJavaLangObjectNull = false;



                liveStateJavaLangObjectNull = (liveState) != (null);
                if (liveStateJavaLangObjectNull) {




                    liveState.onSettingsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
