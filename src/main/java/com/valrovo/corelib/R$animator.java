/*
 * Maps each animator resource name to an integer id, with one public static field per resource,
 * and has no methods or shared state. Every value here starts with 0x7f02; the type byte 0x02
 * keeps these ids apart from the animation ids in R$anim, which start with 0x7f01.
 */
package com.valrovo.corelib;

/** Application-specific resources. */
public final class R$animator {
    /**
     * Private so the class cannot be instantiated, which leaves only its static fields for use.
     */
    private R$animator() {}

    /**
     * The low sixteen bits give the entry index, so 0x7f020000 is entry 0 and 0x7f020020 on the
     * last field is entry 32.
     */
    public static int design_appbar_state_list_animator = 0x7f020000;
    public static int design_fab_hide_motion_spec = 0x7f020001;
    public static int design_fab_show_motion_spec = 0x7f020002;
    public static int fragment_close_enter = 0x7f020003;
    public static int fragment_close_exit = 0x7f020004;
    public static int fragment_fade_enter = 0x7f020005;
    public static int fragment_fade_exit = 0x7f020006;
    public static int fragment_open_enter = 0x7f020007;
    public static int fragment_open_exit = 0x7f020008;
    public static int linear_indeterminate_line1_head_interpolator = 0x7f02000a;
    public static int linear_indeterminate_line1_tail_interpolator = 0x7f02000b;
    public static int linear_indeterminate_line2_head_interpolator = 0x7f02000c;
    public static int linear_indeterminate_line2_tail_interpolator = 0x7f02000d;
    public static int m3_btn_elevated_btn_state_list_anim = 0x7f02000e;
    public static int m3_btn_state_list_anim = 0x7f02000f;
    public static int m3_card_elevated_state_list_anim = 0x7f020010;
    public static int m3_card_state_list_anim = 0x7f020011;
    public static int m3_chip_state_list_anim = 0x7f020012;
    public static int m3_elevated_chip_state_list_anim = 0x7f020013;
    public static int mtrl_btn_state_list_anim = 0x7f020014;
    public static int mtrl_btn_unelevated_state_list_anim = 0x7f020015;
    public static int mtrl_card_state_list_anim = 0x7f020016;
    public static int mtrl_chip_state_list_anim = 0x7f020017;
    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020018;
    public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020019;
    public static int mtrl_extended_fab_hide_motion_spec = 0x7f02001a;
    public static int mtrl_extended_fab_show_motion_spec = 0x7f02001b;
    /**
     * Because these fields are not final, code reads them as ordinary static fields and cannot use
     * them as switch labels.
     */
    public static int mtrl_extended_fab_state_list_animator = 0x7f02001c;
    public static int mtrl_fab_hide_motion_spec = 0x7f02001d;
    public static int mtrl_fab_show_motion_spec = 0x7f02001e;
    public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f02001f;
    public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020020;
}
