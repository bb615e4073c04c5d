/*
 * Maps animation resource names to the integer IDs that Android resource APIs expect; callers read
 * a field and pass its value on. The class holds nothing beyond these numbers, and every value
 * starts with 0x7f01, so all of them fall in one block.
 */
package com.fk.newvideo;

public final class R$anim {
  /**
   * The fields are static but not final, so they are not compile-time constants: a switch cannot
   * use them as case labels, and any assignment to one would change what later lookups resolve to.
   */
  public static int abc_fade_in = 0x7f010000;
  public static int abc_fade_out = 0x7f010001;
  public static int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static int abc_popup_enter = 0x7f010003;
  public static int abc_popup_exit = 0x7f010004;
  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static int abc_slide_in_bottom = 0x7f010006;
  public static int abc_slide_in_top = 0x7f010007;
  public static int abc_slide_out_bottom = 0x7f010008;
  public static int abc_slide_out_top = 0x7f010009;
  public static int abc_tooltip_enter = 0x7f01000a;
  public static int abc_tooltip_exit = 0x7f01000b;
  /**
   * Values skip numbers (0x7f01000b is followed by 0x7f01000d), so an ID cannot be computed from
   * its neighbor by adding one; always read the named field.
   */
  public static int anim_marquee_in = 0x7f01000d;
  public static int anim_marquee_out = 0x7f01000e;
  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010011;
  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010012;
  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010013;
  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010014;
  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010015;
  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010016;
  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010017;
  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010018;
  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010019;
  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001a;
  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001b;
  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001c;
  /**
   * Here the values jump from 0x7f01001c to 0x7f010030, so being adjacent by name does not mean
   * being consecutive by value.
   */
  public static int design_bottom_sheet_slide_in = 0x7f010030;
  public static int design_bottom_sheet_slide_out = 0x7f010031;
  public static int design_snackbar_in = 0x7f010032;
  public static int design_snackbar_out = 0x7f010033;
  public static int fade_in = 0x7f010045;
  public static int fade_out = 0x7f010046;
  public static int fragment_fast_out_extra_slow_in = 0x7f010047;
  public static int modal_in = 0x7f010050;
  public static int modal_out = 0x7f010051;
  public static int mtrl_bottom_sheet_slide_in = 0x7f010052;
  public static int mtrl_bottom_sheet_slide_out = 0x7f010053;
  public static int mtrl_card_lowers_interpolator = 0x7f010054;
  public static int pickerview_dialog_scale_in = 0x7f010056;
  public static int pickerview_dialog_scale_out = 0x7f010057;
  public static int pickerview_slide_in_bottom = 0x7f010058;
  public static int pickerview_slide_out_bottom = 0x7f010059;
  public static int scale_in = 0x7f010064;
  public static int scale_out = 0x7f010065;
  public static int slide_left_in = 0x7f01006e;
  public static int slide_left_out = 0x7f01006f;
  public static int slide_right_in = 0x7f010070;
  public static int slide_right_out = 0x7f010071;
  /**
   * The private constructor stops instantiation, so the class serves only as a namespace for its
   * static fields.
   */
  private R$anim() {}
}
