/*
 * Maps integer resource names to the IDs the Android resource system assigns, in the same
 * static-field form as the drawable table but with every value in the 0x7f0a range. The integers
 * themselves live in the resources, not here: a caller passes one of these IDs to
 * Resources.getInteger to read the configured value. Fields are in ascending name order, and each
 * ID is above the one before it.
 */
package com.fk.newvideo;

public final class R$integer {
  /**
   * The first two IDs are 0x7f0a0000 (2131361792 in decimal) and 0x7f0a0001. The next field is
   * 0x7f0a0003, so the values are not contiguous.
   */
  public static int abc_config_activityDefaultDur = 0x7f0a0000;
  public static int abc_config_activityShortDur = 0x7f0a0001;
  public static int animation_default_duration = 0x7f0a0003;
  public static int app_bar_elevation_anim_duration = 0x7f0a0004;
  public static int bottom_sheet_slide_duration = 0x7f0a0005;
  public static int cancel_button_image_alpha = 0x7f0a0006;
  public static int config_tooltipAnimTime = 0x7f0a0007;
  public static int default_blur_radius = 0x7f0a0008;
  public static int default_downsample_factor = 0x7f0a0009;
  public static int design_snackbar_text_max_lines = 0x7f0a000a;
  public static int design_tab_indicator_anim_duration_ms = 0x7f0a000b;
  public static int hide_password_duration = 0x7f0a000d;
  public static int m3_btn_anim_delay_ms = 0x7f0a000f;
  public static int m3_btn_anim_duration_ms = 0x7f0a0010;
  public static int m3_card_anim_delay_ms = 0x7f0a0011;
  public static int m3_card_anim_duration_ms = 0x7f0a0012;
  public static int m3_chip_anim_duration = 0x7f0a0013;
  /**
   * The digits in these names are not the stored values: this field holds the ID 0x7f0a0014
   * (2131361812). _1000 comes before _150 because '0' sorts before '5', so the IDs 0x14, 0x15,
   * 0x16 follow string order rather than numeric order.
   */
  public static int m3_sys_motion_duration_100 = 0x7f0a0014;
  public static int m3_sys_motion_duration_1000 = 0x7f0a0015;
  public static int m3_sys_motion_duration_150 = 0x7f0a0016;
  public static int m3_sys_motion_duration_200 = 0x7f0a0017;
  public static int m3_sys_motion_duration_250 = 0x7f0a0018;
  public static int m3_sys_motion_duration_300 = 0x7f0a0019;
  public static int m3_sys_motion_duration_350 = 0x7f0a001a;
  public static int m3_sys_motion_duration_400 = 0x7f0a001b;
  public static int m3_sys_motion_duration_450 = 0x7f0a001c;
  public static int m3_sys_motion_duration_50 = 0x7f0a001d;
  public static int m3_sys_motion_duration_500 = 0x7f0a001e;
  public static int m3_sys_motion_duration_550 = 0x7f0a001f;
  public static int m3_sys_motion_duration_600 = 0x7f0a0020;
  public static int m3_sys_motion_duration_700 = 0x7f0a0021;
  public static int m3_sys_motion_duration_800 = 0x7f0a0022;
  public static int m3_sys_motion_duration_900 = 0x7f0a0023;
  public static int m3_sys_motion_path = 0x7f0a0024;
  public static int material_motion_duration_long_1 = 0x7f0a0025;
  public static int material_motion_duration_long_2 = 0x7f0a0026;
  public static int material_motion_duration_medium_1 = 0x7f0a0027;
  public static int material_motion_duration_medium_2 = 0x7f0a0028;
  public static int material_motion_duration_short_1 = 0x7f0a0029;
  public static int material_motion_duration_short_2 = 0x7f0a002a;
  public static int material_motion_path = 0x7f0a002b;
  public static int mtrl_badge_max_character_count = 0x7f0a002d;
  public static int mtrl_btn_anim_delay_ms = 0x7f0a002e;
  public static int mtrl_btn_anim_duration_ms = 0x7f0a002f;
  public static int mtrl_calendar_header_orientation = 0x7f0a0030;
  public static int mtrl_calendar_selection_text_lines = 0x7f0a0031;
  public static int mtrl_calendar_year_selector_span = 0x7f0a0032;
  public static int mtrl_card_anim_delay_ms = 0x7f0a0033;
  public static int mtrl_card_anim_duration_ms = 0x7f0a0034;
  public static int mtrl_chip_anim_duration = 0x7f0a0035;
  public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0a0036;
  public static int mtrl_view_gone = 0x7f0a0037;
  public static int mtrl_view_invisible = 0x7f0a0038;
  public static int mtrl_view_visible = 0x7f0a0039;
  public static int show_password_duration = 0x7f0a003c;
  public static int status_bar_notification_info_maxnum = 0x7f0a003d;

  /**
   * A private constructor on a final class allows no instances, so the fields are read only as
   * R$integer.<name>.
   */
  private R$integer() {}
}
