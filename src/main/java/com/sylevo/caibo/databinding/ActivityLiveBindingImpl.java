/*
 * Binds the views of a large live-room layout into one object and turns 41 of those views into
 * click sources that all forward to one LiveEventListener held in mLiveModel. Construction fills a
 * 147-slot array through mapBindings and hands it to the superclass. Slots 0 to 41 hold views with
 * no entry in sViewsWithIds, and slots 42 to 146 hold views listed there. The constructor then
 * creates one ClickDispatcher per click id and calls invalidateAll, which schedules a pass of
 * executeBindings that attaches those listeners and binds the splash stub's binding if it exists.
 * The shared state is mDirtyFlags, guarded by synchronizing on this: bit 0x1 marks a new liveModel
 * and bit 0x2 marks the listener attachment. At click time _internalCallbackOnClick reads
 * mLiveModel again, so the listener can be set or replaced after the views are wired.
 */
package com.sylevo.caibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylevo.caibo.R;

import callback.ClickDispatcher;

/**
 * This class holds views for the live room layout and routes every click listener it creates back
 * into _internalCallbackOnClick by numeric id. It binds one variable, liveModel, which receives all clicks.
 */
public class ActivityLiveBindingImpl extends ActivityLiveBinding implements ClickDispatcher.ClickCallback {

    /**
     * No included layouts are declared, so mapBindings gets null here and collects only the views
     * of this one layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array built by mapBindings. The slots run
     * without gaps from 42 to 146, which leaves 0 to 41 for the views whose tags the constructor
     * clears. The constructor reads slots by these numbers, so changing a value here means
     * changing the matching cast there. Otherwise the wrong view lands in a field, or the cast
     * throws ClassCastException.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: R.id.av_root_view gets slot 42, and the constructor reads bindings[42]
        // as a TXCloudVideoView. The other TXCloudVideoView in this layout sits at slot 90.
        sViewsWithIds.put(R.id.av_root_view, 42);
        sViewsWithIds.put(R.id.loading_iv, 43);
        sViewsWithIds.put(R.id.obs_bg, 44);
        sViewsWithIds.put(R.id.live_toolbar, 45);
        sViewsWithIds.put(R.id.live_topinfo_layout, 46);
        sViewsWithIds.put(R.id.live_host_info, 47);
        sViewsWithIds.put(R.id.live_head_iv, 48);
        sViewsWithIds.put(R.id.hostname_ll, 49);
        sViewsWithIds.put(R.id.live_hostname_tv, 50);
        sViewsWithIds.put(R.id.live_member_num_tv, 51);
        sViewsWithIds.put(R.id.live_member_head_rv, 52);
        sViewsWithIds.put(R.id.container, 53);
        sViewsWithIds.put(R.id.obs_match_info, 54);
        sViewsWithIds.put(R.id.tool_expand, 55);
        sViewsWithIds.put(R.id.league_name, 56);
        sViewsWithIds.put(R.id.game_time, 57);
        sViewsWithIds.put(R.id.middle_line, 58);
        sViewsWithIds.put(R.id.header_bg_ll, 59);
        sViewsWithIds.put(R.id.team_left_view, 60);
        sViewsWithIds.put(R.id.team_left_logo, 61);
        sViewsWithIds.put(R.id.team_left_name, 62);
        sViewsWithIds.put(R.id.state_over, 63);
        sViewsWithIds.put(R.id.team_left_score, 64);
        sViewsWithIds.put(R.id.team_score_line, 65);
        sViewsWithIds.put(R.id.team_right_score, 66);
        sViewsWithIds.put(R.id.team_score_half, 67);
        sViewsWithIds.put(R.id.team_right_view, 68);
        sViewsWithIds.put(R.id.team_right_logo, 69);
        sViewsWithIds.put(R.id.team_right_name, 70);
        sViewsWithIds.put(R.id.appoint_status, 71);
        sViewsWithIds.put(R.id.anncement_other, 72);
        sViewsWithIds.put(R.id.pop_line, 73);
        sViewsWithIds.put(R.id.gift_gif_iv, 74);
        sViewsWithIds.put(R.id.bezier_surface, 75);
        sViewsWithIds.put(R.id.chat_layout, 76);
        sViewsWithIds.put(R.id.chat_recyclerView, 77);
        sViewsWithIds.put(R.id.make_msg_up_view, 78);
        sViewsWithIds.put(R.id.gift_layout1, 79);
        sViewsWithIds.put(R.id.gift_layout2, 80);
        sViewsWithIds.put(R.id.lucky_gift_view1, 81);
        sViewsWithIds.put(R.id.lucky_halo_iv1, 82);
        sViewsWithIds.put(R.id.lucky_show_view1, 83);
        sViewsWithIds.put(R.id.lucky_number_iv1, 84);
        sViewsWithIds.put(R.id.lucky_gift_view2, 85);
        sViewsWithIds.put(R.id.lucky_halo_iv2, 86);
        // These two puts are out of slot order (88 before 87), which has no effect. SparseIntArray
        // lookups go by key, and each id still gets exactly one slot.
        sViewsWithIds.put(R.id.lucky_number_iv2, 88);
        sViewsWithIds.put(R.id.lucky_show_view2, 87);
        sViewsWithIds.put(R.id.obs_layout, 89);
        // Slot 90 is read as a TXCloudVideoView in the constructor, so the view behind this id
        // must be that type.
        sViewsWithIds.put(R.id.mTXCloudVideoView, 90);
        sViewsWithIds.put(R.id.net_hint, 91);
        sViewsWithIds.put(R.id.advance_layout, 92);
        sViewsWithIds.put(R.id.advance_host, 93);
        sViewsWithIds.put(R.id.advance_cover, 94);
        sViewsWithIds.put(R.id.advance_cover_shadow, 95);
        sViewsWithIds.put(R.id.advance_start, 96);
        sViewsWithIds.put(R.id.advance_start_time_live, 97);
        sViewsWithIds.put(R.id.advance_delete, 98);
        sViewsWithIds.put(R.id.advance_member, 99);
        sViewsWithIds.put(R.id.advance_startlive_member, 100);
        sViewsWithIds.put(R.id.hostIdTv, 101);
        sViewsWithIds.put(R.id.packet_countdown_tv, 102);
        sViewsWithIds.put(R.id.packet_open_tv, 103);
        sViewsWithIds.put(R.id.ll_screen, 104);
        sViewsWithIds.put(R.id.iv_screen, 105);
        sViewsWithIds.put(R.id.egg_webview, 106);
        sViewsWithIds.put(R.id.matchtime_layout, 107);
        sViewsWithIds.put(R.id.matchtime_spread_before, 108);
        sViewsWithIds.put(R.id.matchtime_spread_ing, 109);
        sViewsWithIds.put(R.id.matchscore_logo_host, 110);
        sViewsWithIds.put(R.id.matchscore_tv, 111);
        sViewsWithIds.put(R.id.matchscore_logo_guest, 112);
        sViewsWithIds.put(R.id.league_more_content, 113);
        sViewsWithIds.put(R.id.league_bottom_layout, 114);
        sViewsWithIds.put(R.id.league_rg, 115);
        sViewsWithIds.put(R.id.league_rb_match, 116);
        sViewsWithIds.put(R.id.league_rb_text, 117);
        sViewsWithIds.put(R.id.league_rb_statistics, 118);
        sViewsWithIds.put(R.id.league_host_column, 119);
        sViewsWithIds.put(R.id.live_league_beauty, 120);
        sViewsWithIds.put(R.id.league_member_column, 121);
        sViewsWithIds.put(R.id.league_viewPager, 122);
        sViewsWithIds.put(R.id.live_game_bottom_layout, 123);
        sViewsWithIds.put(R.id.live_host_bottom_layout, 124);
        sViewsWithIds.put(R.id.live_host_beauty_iv, 125);
        sViewsWithIds.put(R.id.live_member_bottom_layout, 126);
        sViewsWithIds.put(R.id.live_h5game_view, 127);
        sViewsWithIds.put(R.id.live_h5game_content, 128);
        sViewsWithIds.put(R.id.live_h5game_webView, 129);
        sViewsWithIds.put(R.id.live_h5game_tab, 130);
        sViewsWithIds.put(R.id.live_h5game_member_tab, 131);
        sViewsWithIds.put(R.id.live_h5game_host_tab, 132);
        sViewsWithIds.put(R.id.live_h5game_beauty_host, 133);
        sViewsWithIds.put(R.id.live_h5game_more_content, 134);
        sViewsWithIds.put(R.id.rl_heart, 135);
        sViewsWithIds.put(R.id.heart_layout, 136);
        sViewsWithIds.put(R.id.screen_video, 137);
        sViewsWithIds.put(R.id.hostLeaveIv, 138);
        // Slot 139 is the one slot the constructor wraps in a ViewStubProxy instead of casting to
        // a plain view, so the view behind this id must be a ViewStub.
        sViewsWithIds.put(R.id.liveroom_splash_root, 139);
        sViewsWithIds.put(R.id.bottom_line_view, 140);
        sViewsWithIds.put(R.id.guide_game_close_iv, 141);
        sViewsWithIds.put(R.id.guide_game_show_member, 142);
        sViewsWithIds.put(R.id.guide_game_show_host, 143);
        sViewsWithIds.put(R.id.live_webView, 144);
        sViewsWithIds.put(R.id.meiyan, 145);
        // 146 is the highest slot, which is why the public constructor asks mapBindings for 147
        // entries (0 through 146). Adding a view at slot 147 would need that count raised too, or
        // the lookup would fall outside the array.
        sViewsWithIds.put(R.id.rl_empty, 146);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * These fields hold one final listener per click id from 1 to 41, and mCallbackN is always
     * built with id N. Each is assigned once in the constructor and never replaced. They stay
     * correct when liveModel changes because the handler reads mLiveModel on every click instead
     * of keeping a copy.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Entry point for an already inflated root view. mapBindings fills an array of 147 slots,
     * placing views listed in sViewsWithIds at their mapped index. The result goes to the private
     * constructor, which does all the setup.
     */
    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 147, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Every slot it casts must hold a view of the stated type, so this
     * constructor, sViewsWithIds and the layout must change together.
     */
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no observable fields, which matches
        // onFieldChange returning false. The arguments are positional and follow the superclass
        // parameter order, not slot order. For example, the first argument is slot 94, and
        // bindings[0], the root FrameLayout, comes near the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.TextView) bindings[98]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.FrameLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[1]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[42]
            , (com.sylevo.cp365.suixinbo.customviews.RedPacketsSurfaceVew) bindings[75]
            , (android.view.View) bindings[140]
            , (android.widget.LinearLayout) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (com.sylevo.cp365.suixinbo.customviews.RelativeRootView) bindings[53]
            , (android.webkit.WebView) bindings[106]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[74]
            , (com.sylevo.cp365.customview.GiftFrameLayout) bindings[79]
            , (com.sylevo.cp365.customview.GiftFrameLayout) bindings[80]
            , (android.widget.ImageView) bindings[141]
            , (android.widget.ImageView) bindings[143]
            , (android.widget.ImageView) bindings[142]
            , (android.widget.LinearLayout) bindings[59]
            , (com.sylevo.cp365.suixinbo.customviews.HeartLayout) bindings[136]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[101]
            , (android.widget.ImageView) bindings[138]
            , (android.widget.LinearLayout) bindings[49]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[105]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[119]
            , (android.widget.RelativeLayout) bindings[121]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[116]
            , (android.widget.RadioButton) bindings[118]
            , (android.widget.RadioButton) bindings[117]
            , (android.widget.RadioGroup) bindings[115]
            , (androidx.viewpager.widget.ViewPager) bindings[122]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[123]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[128]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[132]
            , (android.widget.RelativeLayout) bindings[131]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.FrameLayout) bindings[127]
            , (android.webkit.WebView) bindings[129]
            , (android.widget.ImageView) bindings[48]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageButton) bindings[120]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[45]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.webkit.WebView) bindings[144]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[139])
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.FrameLayout) bindings[81]
            , (android.widget.FrameLayout) bindings[85]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.FrameLayout) bindings[83]
            , (android.widget.FrameLayout) bindings[87]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[90]
            , (android.view.View) bindings[78]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.ImageView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[108]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[145]
            , (android.view.View) bindings[58]
            , (android.widget.TextView) bindings[91]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[73]
            , (android.widget.RelativeLayout) bindings[146]
            , (android.widget.RelativeLayout) bindings[135]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[66]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[65]
            , (android.widget.RelativeLayout) bindings[55]
            );
        // Sets the tag of each of the 42 views handled here to null. Of these, frameLayoutSlot134
        // is the only one that gets no click listener in executeBindings; the other 41 each get
        // exactly one.
        this.textViewSlot13.setTag(null);
        this.textViewSlot7.setTag(null);
        this.textViewSlot30.setTag(null);
        this.imageViewSlot48.setTag(null);
        this.imageViewSlot117.setTag(null);
        this.textViewSlot118.setTag(null);
        this.imageViewSlot36.setTag(null);
        this.imageViewSlot41.setTag(null);
        this.imageButtonSlot82.setTag(null);
        this.imageButtonSlot85.setTag(null);
        this.imageViewSlot87.setTag(null);
        this.imageButtonSlot84.setTag(null);
        this.imageButtonSlot83.setTag(null);
        this.imageButtonSlot86.setTag(null);
        this.imageViewSlot79.setTag(null);
        this.imageViewSlot74.setTag(null);
        this.imageViewSlot78.setTag(null);
        this.imageViewSlot71.setTag(null);
        this.linearLayoutSlot130.setTag(null);
        this.imageViewSlot76.setTag(null);
        this.imageViewSlot77.setTag(null);
        this.imageViewSlot90.setTag(null);
        this.imageViewSlot96.setTag(null);
        this.imageViewSlot95.setTag(null);
        this.imageViewSlot94.setTag(null);
        this.textViewSlot47.setTag(null);
        this.textViewSlot89.setTag(null);
        this.imageViewSlot91.setTag(null);
        this.imageViewSlot53.setTag(null);
        this.imageViewSlot63.setTag(null);
        this.imageViewSlot55.setTag(null);
        this.viewSlot70.setTag(null);
        this.imageViewSlot64.setTag(null);
        this.imageViewSlot60.setTag(null);
        this.imageViewSlot62.setTag(null);
        this.imageViewSlot51.setTag(null);
        this.imageViewSlot56.setTag(null);
        // Ties the stub proxy to this binding before any inflation happens, so a binding created
        // when the stub inflates belongs to this one. executeBindings later looks that binding up
        // through getBinding.
        this.viewStubProxySlot100.setContainingBinding(this);
        this.imageViewSlot52.setTag(null);
        this.relativeLayoutSlot121.setTag(null);
        this.imageViewSlot61.setTag(null);
        this.imageViewSlot66.setTag(null);
        this.frameLayoutSlot134.setTag(null);
        // Stores this binding on the root view, so the root can be mapped back to it, for example
        // by DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback26 = new ClickDispatcher(this, 26);
        // Each ClickDispatcher gets this binding plus an id, and the id is the case number in
        // _internalCallbackOnClick. Field N and id N must stay matched, but the order of these
        // assignments does not matter because nothing reads the fields until the rebind pass.
        mCallback38 = new ClickDispatcher(this, 38);
        mCallback14 = new ClickDispatcher(this, 14);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback29 = new ClickDispatcher(this, 29);
        mCallback41 = new ClickDispatcher(this, 41);
        mCallback15 = new ClickDispatcher(this, 15);
        mCallback27 = new ClickDispatcher(this, 27);
        mCallback31 = new ClickDispatcher(this, 31);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback30 = new ClickDispatcher(this, 30);
        mCallback24 = new ClickDispatcher(this, 24);
        mCallback36 = new ClickDispatcher(this, 36);
        mCallback12 = new ClickDispatcher(this, 12);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback39 = new ClickDispatcher(this, 39);
        mCallback37 = new ClickDispatcher(this, 37);
        mCallback13 = new ClickDispatcher(this, 13);
        mCallback25 = new ClickDispatcher(this, 25);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback40 = new ClickDispatcher(this, 40);
        mCallback22 = new ClickDispatcher(this, 22);
        mCallback34 = new ClickDispatcher(this, 34);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback18 = new ClickDispatcher(this, 18);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback35 = new ClickDispatcher(this, 35);
        mCallback11 = new ClickDispatcher(this, 11);
        mCallback23 = new ClickDispatcher(this, 23);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback16 = new ClickDispatcher(this, 16);
        mCallback20 = new ClickDispatcher(this, 20);
        mCallback32 = new ClickDispatcher(this, 32);
        mCallback28 = new ClickDispatcher(this, 28);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback19 = new ClickDispatcher(this, 19);
        mCallback33 = new ClickDispatcher(this, 33);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback21 = new ClickDispatcher(this, 21);
        mCallback17 = new ClickDispatcher(this, 17);
        mCallback2 = new ClickDispatcher(this, 2);
        // Comes after every listener field is assigned. The pass it schedules reads those fields
        // under bit 0x2, so it attaches 41 real listeners and never a null one.
        invalidateAll();
    }

    /**
     * Forces the listener wiring to run again on the next pass and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the all-ones starting value and any pending 0x1
                // bit become 0x2 alone. Dropping 0x1 loses nothing, because executeBindings has no
                // work keyed on that bit.
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested after the lock is released; only the flag write needs the
        // monitor.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is set. For example, it is false right after executeBindings
     * clears the flags and true again once setLiveModel sets 0x1. It looks only at this binding's
     * flags, not at the splash stub's binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 10, the same id setLiveModel reports through notifyPropertyChanged.
     * Any other id leaves state unchanged and returns false. A non-null value for id 10 that is
     * not a LiveEventListener throws ClassCastException at the cast, while null is accepted and
     * clears the listener.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setLiveModel((com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1, notifies observers of property 10 and schedules a rebind.
     * Null is allowed, and every click then finds no listener and does nothing.
     */
    public void setLiveModel(@Nullable com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener LiveModel) {
        // Written outside the synchronized block; the lock below guards only mDirtyFlags.
        this.mLiveModel = LiveModel;
        synchronized(this) {
            // OR keeps any pending 0x2, so a liveModel set before the first pass does not cancel
            // the listener wiring. Worked: after construction the flags are 0x2, and a call here
            // makes them 0x3. The next pass still sees 0x2 and attaches all listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the constructor passed 0), so there is never a field
     * change to react to. Returning false signals that nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Filled from mDirtyFlags under the lock, then used without it for the rest of the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under one lock. A setLiveModel or invalidateAll that runs
            // during the pass therefore sets fresh bits and triggers another pass, instead of
            // being wiped out by a clear that happens later.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 does work here. Worked: the first pass after construction sees 0x2 and
        // attaches all 41 listeners. A later pass triggered only by setLiveModel sees 0x1, skips
        // this block, and the listeners already in place reach the new model at the next click.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view's listener id decides which LiveEventListener method runs. For example,
            // textViewSlot13 gets mCallback4, so a click on it reaches case 4 and
            // onAdvanceTextClick.
            this.textViewSlot13.setOnClickListener(mCallback4);
            this.textViewSlot7.setOnClickListener(mCallback1);
            this.textViewSlot30.setOnClickListener(mCallback5);
            this.imageViewSlot48.setOnClickListener(mCallback10);
            this.imageViewSlot117.setOnClickListener(mCallback11);
            this.textViewSlot118.setOnClickListener(mCallback18);
            this.imageViewSlot36.setOnClickListener(mCallback2);
            this.imageViewSlot41.setOnClickListener(mCallback37);
            this.imageButtonSlot82.setOnClickListener(mCallback39);
            this.imageButtonSlot85.setOnClickListener(mCallback31);
            this.imageViewSlot87.setOnClickListener(mCallback33);
            this.imageButtonSlot84.setOnClickListener(mCallback38);
            this.imageButtonSlot83.setOnClickListener(mCallback35);
            this.imageButtonSlot86.setOnClickListener(mCallback40);
            this.imageViewSlot79.setOnClickListener(mCallback36);
            this.imageViewSlot74.setOnClickListener(mCallback32);
            this.imageViewSlot78.setOnClickListener(mCallback34);
            this.imageViewSlot71.setOnClickListener(mCallback41);
            // The one layout view wired for clicks here; its id 3 leads to onHostInfoAreaClick.
            this.linearLayoutSlot130.setOnClickListener(mCallback3);
            this.imageViewSlot76.setOnClickListener(mCallback22);
            this.imageViewSlot77.setOnClickListener(mCallback20);
            this.imageViewSlot90.setOnClickListener(mCallback23);
            this.imageViewSlot96.setOnClickListener(mCallback24);
            this.imageViewSlot95.setOnClickListener(mCallback21);
            this.imageViewSlot94.setOnClickListener(mCallback19);
            this.textViewSlot47.setOnClickListener(mCallback12);
            this.textViewSlot89.setOnClickListener(mCallback16);
            this.imageViewSlot91.setOnClickListener(mCallback15);
            this.imageViewSlot53.setOnClickListener(mCallback13);
            this.imageViewSlot63.setOnClickListener(mCallback17);
            this.imageViewSlot55.setOnClickListener(mCallback14);
            // A plain View used as a click target; id 25 sends it to onBottomEntryClick, the same
            // method as ids 18 and 31.
            this.viewSlot70.setOnClickListener(mCallback25);
            this.imageViewSlot64.setOnClickListener(mCallback26);
            this.imageViewSlot60.setOnClickListener(mCallback30);
            this.imageViewSlot62.setOnClickListener(mCallback29);
            this.imageViewSlot51.setOnClickListener(mCallback28);
            this.imageViewSlot56.setOnClickListener(mCallback27);
            this.imageViewSlot52.setOnClickListener(mCallback7);
            this.relativeLayoutSlot121.setOnClickListener(mCallback8);
            this.imageViewSlot61.setOnClickListener(mCallback9);
            // Listeners are only ever set in this block and never removed. Running invalidateAll
            // again just sets the same 41 objects on the same views.
            this.imageViewSlot66.setOnClickListener(mCallback6);
        }
        // the splash layout is only bound once its view stub has been inflated
        if (viewStubProxySlot100.getBinding() != null) {
            // Runs on every pass whatever the flags, so the inflated stub's binding gets its
            // pending work done alongside this binding's. Before inflation the check above skips
            // it.
            executeBindingsOn(viewStubProxySlot100.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each ClickDispatcher was built with, and ids outside 1 to 41 match
        // no case, so the click is ignored. No handler receives the clicked view, so the id alone
        // picks the action. Several ids share a method, as noted at each call.
        switch(sourceId) {
            // Fired by textViewSlot7.
            case 1: {
                // localize variables for thread safety
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;



                // The null test runs on the local copy, so the check and the call below use the
                // same reference even if setLiveModel replaces the field in between. A null model
                // makes the click a no-op.
                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 1, from textViewSlot7, reaches onTopLabelClick.
                    liveModel.onTopLabelClick();
                }
                // Each case ends in break, so one click calls at most one method. Without it the
                // click would fall into the next case and also fire that case's handler.
                break;
            }
            // Fired by imageViewSlot36.
            case 2: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 2 reaches onCornerIconClick.
                    liveModel.onCornerIconClick();
                }
                break;
            }
            // Fired by linearLayoutSlot130.
            case 3: {
                // localize variables for thread safety
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 3 reaches onHostInfoAreaClick, and it is the one handler fired by a
                    // LinearLayout.
                    liveModel.onHostInfoAreaClick();
                }
                break;
            }
            // Fired by textViewSlot13.
            case 4: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 4 reaches onAdvanceTextClick.
                    liveModel.onAdvanceTextClick();
                }
                break;
            }
            // Fired by textViewSlot30.
            case 5: {
                // localize variables for thread safety
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 5 reaches onHostLabelClick.
                    liveModel.onHostLabelClick();
                }
                break;
            }
            // Fired by imageViewSlot66.
            case 6: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 6 reaches onInfoStripClick.
                    liveModel.onInfoStripClick();
                }
                break;
            }
            // Fired by imageViewSlot52.
            case 7: {
                // localize variables for thread safety
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Ids 7 and 8 lead to two separate methods, onMatchTimeIconClick here and
                    // onMatchTimeTextClick next.
                    liveModel.onMatchTimeIconClick();
                }
                break;
            }
            // Fired by relativeLayoutSlot121.
            case 8: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 8, from relativeLayoutSlot121, reaches onMatchTimeTextClick.
                    liveModel.onMatchTimeTextClick();
                }
                break;
            }
            // Fired by imageViewSlot61.
            case 9: {
                // localize variables for thread safety
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 9 reaches onMatchAreaClick.
                    liveModel.onMatchAreaClick();
                }
                break;
            }
            // Fired by imageViewSlot48.
            case 10: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // onLeftToolClick is reached from three ids: 10 here, 19 (imageViewSlot94) and
                    // 39 (imageButtonSlot82). Giving one of these views its own action means
                    // giving it its own method, since editing this call changes all three.
                    liveModel.onLeftToolClick();
                }
                break;
            }
            // Fired by imageViewSlot117.
            case 11: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // onMiddleToolClick is shared by ids 11, 23 (imageViewSlot90) and 40
                    // (imageButtonSlot86).
                    liveModel.onMiddleToolClick();
                }
                break;
            }
            // Fired by textViewSlot47.
            case 12: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 12 reaches onLeagueButtonClick.
                    liveModel.onLeagueButtonClick();
                }
                break;
            }
            // Fired by imageViewSlot53, and handled the same as id 17.
            case 13: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // This call and case 17 both reach onLeagueMoreClick, so imageViewSlot53 and
                    // imageViewSlot63 behave the same.
                    liveModel.onLeagueMoreClick();
                }
                break;
            }
            // Fired by imageViewSlot55.
            case 14: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // onRightToolClick is shared by ids 14, 21 (imageViewSlot95) and 41
                    // (imageViewSlot71).
                    liveModel.onRightToolClick();
                }
                break;
            }
            // Fired by imageViewSlot91.
            case 15: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 15 reaches onLeagueOptionClick.
                    liveModel.onLeagueOptionClick();
                }
                break;
            }
            // Fired by textViewSlot89.
            case 16: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 16 reaches onLeagueToggleClick.
                    liveModel.onLeagueToggleClick();
                }
                break;
            }
            // Fired by imageViewSlot63, and handled the same as id 13.
            case 17: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    liveModel.onLeagueMoreClick();
                }
                break;
            }
            // Fired by textViewSlot118.
            case 18: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // onBottomEntryClick is shared by ids 18, 25 (viewSlot70) and 31
                    // (imageButtonSlot85).
                    liveModel.onBottomEntryClick();
                }
                break;
            }
            // Fired by imageViewSlot94.
            case 19: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Second of the three ids that reach onLeftToolClick, alongside 10 and 39.
                    liveModel.onLeftToolClick();
                }
                break;
            }
            // Fired by imageViewSlot77.
            case 20: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // onShortcutClick is shared by ids 20 and 26 (imageViewSlot64).
                    liveModel.onShortcutClick();
                }
                break;
            }
            // Fired by imageViewSlot95.
            case 21: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Second of the three ids that reach onRightToolClick, alongside 14 and 41.
                    liveModel.onRightToolClick();
                }
                break;
            }
            // Fired by imageViewSlot76.
            case 22: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 22 reaches onHostCornerClick.
                    liveModel.onHostCornerClick();
                }
                break;
            }
            // Fired by imageViewSlot90.
            case 23: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Second of the three ids that reach onMiddleToolClick, alongside 11 and 40.
                    liveModel.onMiddleToolClick();
                }
                break;
            }
            // Fired by imageViewSlot96.
            case 24: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // onBottomActionClick is reached from four ids: 24, 27 (imageViewSlot56), 32
                    // (imageViewSlot74) and 34 (imageViewSlot78). That is more than any other
                    // method in this switch.
                    liveModel.onBottomActionClick();
                }
                break;
            }
            // Fired by viewSlot70.
            case 25: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Second of the three ids that reach onBottomEntryClick, alongside 18 and 31.
                    liveModel.onBottomEntryClick();
                }
                break;
            }
            // Fired by imageViewSlot64.
            case 26: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Second of the two ids that reach onShortcutClick, alongside 20.
                    liveModel.onShortcutClick();
                }
                break;
            }
            // Fired by imageViewSlot56.
            case 27: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Second of the four ids that reach onBottomActionClick.
                    liveModel.onBottomActionClick();
                }
                break;
            }
            // Fired by imageViewSlot51.
            case 28: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 28 reaches onMemberOptionClick.
                    liveModel.onMemberOptionClick();
                }
                break;
            }
            // Fired by imageViewSlot62.
            case 29: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 29 reaches onMemberExtraClick.
                    liveModel.onMemberExtraClick();
                }
                break;
            }
            // Fired by imageViewSlot60.
            case 30: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // onSideIconClick is shared by ids 30 and 33 (imageViewSlot87).
                    liveModel.onSideIconClick();
                }
                break;
            }
            // Fired by imageButtonSlot85.
            case 31: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Last of the three ids that reach onBottomEntryClick, and the only one of
                    // them fired by an ImageButton.
                    liveModel.onBottomEntryClick();
                }
                break;
            }
            // Fired by imageViewSlot74.
            case 32: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Third of the four ids that reach onBottomActionClick.
                    liveModel.onBottomActionClick();
                }
                break;
            }
            // Fired by imageViewSlot87.
            case 33: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Second of the two ids that reach onSideIconClick, alongside 30.
                    liveModel.onSideIconClick();
                }
                break;
            }
            // Fired by imageViewSlot78, and handled the same as imageViewSlot74.
            case 34: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Last of the four ids that reach onBottomActionClick.
                    liveModel.onBottomActionClick();
                }
                break;
            }
            // Fired by imageButtonSlot83.
            case 35: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 35, from imageButtonSlot83, reaches onGameToolClick.
                    liveModel.onGameToolClick();
                }
                break;
            }
            // Fired by imageViewSlot79.
            case 36: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 36 reaches onGameSwitchClick.
                    liveModel.onGameSwitchClick();
                }
                break;
            }
            // Fired by imageViewSlot41.
            case 37: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 37 reaches onGamePanelClick.
                    liveModel.onGamePanelClick();
                }
                break;
            }
            // Fired by imageButtonSlot84.
            case 38: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Only id 38, from imageButtonSlot84, reaches onGameMenuClick.
                    liveModel.onGameMenuClick();
                }
                break;
            }
            // Fired by imageButtonSlot82.
            case 39: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Last of the three ids that reach onLeftToolClick, alongside 10 and 19.
                    liveModel.onLeftToolClick();
                }
                break;
            }
            // Fired by imageButtonSlot86.
            case 40: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Last of the three ids that reach onMiddleToolClick, alongside 11 and 23.
                    liveModel.onMiddleToolClick();
                }
                break;
            }
            // Fired by imageViewSlot71.
            case 41: {
                // localize variables for thread safety
                // liveModel != null
                boolean liveModelJavaLangObjectNull = false;
                // liveModel
                com.sylevo.cp365.ui.activity.LiveActivity.LiveEventListener liveModel = mLiveModel;



                liveModelJavaLangObjectNull = (liveModel) != (null);
                if (liveModelJavaLangObjectNull) {



                    // Id 41 is the highest case; it is the last of the three ids that reach
                    // onRightToolClick, alongside 14 and 21.
                    liveModel.onRightToolClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveModel
        flag 1 (0x2L): null
    flag mapping end*/
}
