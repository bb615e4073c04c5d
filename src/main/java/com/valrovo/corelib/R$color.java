/*
 * Maps colour resource names to the integer IDs that the Android resource system uses to look
 * those colours up, with one public static int field per name. A caller reads a field and passes
 * the number to a resource lookup, which resolves it against the current configuration and returns
 * a colour or colour state list. A field never holds an ARGB value itself, even when its name
 * looks like one. The class has no methods or instance state, and nothing here depends on call
 * order. The only thing shared is the set of static values, which every reader sees alike.
 */
package com.valrovo.corelib;

/**
 * Declared final, with a private constructor as its only constructor, so it works purely as a
 * namespace of constants and can be neither subclassed nor created from outside. Code reaches the
 * IDs as R$color followed by the field name.
 */
public final class R$color {
  /**
   * Android packs a resource ID as a package byte, a type byte and a 16-bit entry index. Here 0x7f
   * is the application package, 0x06 is the type byte that every field in this class shares, and
   * 0x0001 is the entry. With the top byte at 0x7f the sign bit is clear, so every value in this
   * class is a positive int and none equals 0. Code that treats 0 as "no colour set" therefore
   * cannot mistake any of these IDs for that case.
   */
  public static int _xpopup_content_color = 0x7f060001;

  /**
   * The IDs rise strictly from each field to the next one down the list, so no two names share a
   * number. A value read back from one of these fields maps to exactly one name in this class.
   */
  public static int _xpopup_list_divider = 0x7f060002;

  public static int _xpopup_title_color = 0x7f060003;

  /**
   * Each field is static but not final, so it is not a compile-time constant. It cannot serve as a
   * case label in a switch statement, and any code that assigns to it changes the ID seen by every
   * later reader in the process. Readers get whatever value the field holds at the moment they
   * read it.
   */
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060004;

  public static int abc_background_cache_hint_selector_material_light = 0x7f060005;

  public static int abc_btn_colored_borderless_text_material = 0x7f060006;

  public static int abc_btn_colored_text_material = 0x7f060007;

  public static int abc_color_highlight_material = 0x7f060008;

  public static int abc_decor_view_status_guard = 0x7f060009;

  public static int abc_decor_view_status_guard_light = 0x7f06000a;

  public static int abc_hint_foreground_material_dark = 0x7f06000b;

  public static int abc_hint_foreground_material_light = 0x7f06000c;

  /**
   * This group comes in dark and light pairs with distinct IDs, one right after the other:
   * 0x7f06000d for dark and 0x7f06000e for light. The class does no choosing between them, so any
   * pick between a dark and a light variant happens where the ID is read.
   */
  public static int abc_primary_text_disable_only_material_dark = 0x7f06000d;

  public static int abc_primary_text_disable_only_material_light = 0x7f06000e;

  public static int abc_primary_text_material_dark = 0x7f06000f;

  public static int abc_primary_text_material_light = 0x7f060010;

  public static int abc_search_url_text = 0x7f060011;

  public static int abc_search_url_text_normal = 0x7f060012;

  public static int abc_search_url_text_pressed = 0x7f060013;

  public static int abc_search_url_text_selected = 0x7f060014;

  public static int abc_secondary_text_material_dark = 0x7f060015;

  public static int abc_secondary_text_material_light = 0x7f060016;

  public static int abc_tint_btn_checkable = 0x7f060017;

  public static int abc_tint_default = 0x7f060018;

  public static int abc_tint_edittext = 0x7f060019;

  public static int abc_tint_seek_thumb = 0x7f06001a;

  public static int abc_tint_spinner = 0x7f06001b;

  public static int abc_tint_switch_track = 0x7f06001c;

  /**
   * The entry numbers are not contiguous. The one just below is 0x001e and the next one down jumps
   * to 0x0023, leaving 0x001f to 0x0022 unassigned in this class. Adding an offset to one field's
   * ID therefore does not reliably land on the ID of the field listed after it. Look each ID up by
   * name instead.
   */
  public static int accent_material_dark = 0x7f06001d;

  public static int accent_material_light = 0x7f06001e;

  /**
   * This ID follows 0x7f06001e with a gap of five. Field order and numeric order still agree, but
   * the spacing does not.
   */
  public static int androidx_core_ripple_material_light = 0x7f060023;

  public static int androidx_core_secondary_text_default_material_light = 0x7f060024;

  /**
   * From here on, order follows the names compared character by character. This one sorts after
   * the androidx entries because 'b' comes after 'a', and so gets the larger entry 0x0037.
   */
  public static int background = 0x7f060037;

  public static int background_floating_material_dark = 0x7f060038;

  public static int background_floating_material_light = 0x7f060039;

  public static int background_material_dark = 0x7f06003a;

  public static int background_material_light = 0x7f06003b;

  public static int bright_foreground_disabled_material_dark = 0x7f06007c;

  public static int bright_foreground_disabled_material_light = 0x7f06007d;

  public static int bright_foreground_inverse_material_dark = 0x7f06007e;

  public static int bright_foreground_inverse_material_light = 0x7f06007f;

  public static int bright_foreground_material_dark = 0x7f060080;

  public static int bright_foreground_material_light = 0x7f060081;

  public static int button_material_dark = 0x7f060082;

  public static int button_material_light = 0x7f060083;

  public static int cardview_dark_background = 0x7f06008a;

  public static int cardview_light_background = 0x7f06008b;

  public static int cardview_shadow_end_color = 0x7f06008c;

  public static int cardview_shadow_start_color = 0x7f06008d;

  public static int checkbox_themeable_attribute_color = 0x7f0600e1;

  /**
   * A name containing a capital letter shows the ordering is by character code, not by dictionary
   * order. At the sixth character, colorPrimary has 'P' (0x50) and color_2e9fee has '_' (0x5f). So
   * colorPrimary (0x00e5) and colorPrimaryDark (0x00e6) come before color_2e9fee (0x00f3).
   */
  public static int colorPrimary = 0x7f0600e5;

  public static int colorPrimaryDark = 0x7f0600e6;

  /**
   * The colour-like suffixes in this run of names are just names. The field's value is a resource
   * ID in the 0x7f06 range, not the colour written in the name. Passing the field straight to
   * something that expects an ARGB int would paint whatever colour those ID bits happen to spell.
   */
  public static int color_2e9fee = 0x7f0600f3;

  public static int color_333333 = 0x7f0600f4;

  public static int color_646566 = 0x7f060107;

  public static int color_666666 = 0x7f060109;

  public static int color_773c00 = 0x7f060112;

  public static int color_999999 = 0x7f06011d;

  /**
   * Digits sort before capital letters, and capitals sort before lowercase. This name therefore
   * lands after color_999999 (0x011d) and before color_c8c9cc (0x0183): 0x0120 sits between them.
   */
  public static int color_A37045 = 0x7f060120;

  public static int color_EFEFEF = 0x7f060143;

  public static int color_FFE3DE = 0x7f060166;

  public static int color_c8c9cc = 0x7f060183;

  public static int color_d93635 = 0x7f060188;

  /**
   * color_sub_main gets 0x01b7, after the hex-style names. Its sixth character is '_' as in the
   * others, so the comparison is settled further on, where 's' is larger than every digit and
   * every letter used in those names.
   */
  public static int color_sub_main = 0x7f0601b7;

  public static int custom_color = 0x7f060239;

  /**
   * The entry numbers keep rising across groups whose names start differently: custom_color is
   * 0x0239, dark_transparent 0x023c and default_overlay_color 0x023d. The small gaps between them
   * carry no meaning within this class.
   */
  public static int dark_transparent = 0x7f06023c;

  public static int default_overlay_color = 0x7f06023d;

  public static int design_bottom_navigation_shadow_color = 0x7f06023e;

  public static int design_box_stroke_color = 0x7f06023f;

  /**
   * Dark variants here sort before the plain defaults because "design_dark_" beats
   * "design_default_" at the 'a' against 'e'. So the dark background is 0x0240, while the plain
   * default background further down is 0x024d.
   */
  public static int design_dark_default_color_background = 0x7f060240;

  public static int design_dark_default_color_error = 0x7f060241;

  public static int design_dark_default_color_on_background = 0x7f060242;

  public static int design_dark_default_color_on_error = 0x7f060243;

  public static int design_dark_default_color_on_primary = 0x7f060244;

  public static int design_dark_default_color_on_secondary = 0x7f060245;

  public static int design_dark_default_color_on_surface = 0x7f060246;

  public static int design_dark_default_color_primary = 0x7f060247;

  public static int design_dark_default_color_primary_dark = 0x7f060248;

  public static int design_dark_default_color_primary_variant = 0x7f060249;

  public static int design_dark_default_color_secondary = 0x7f06024a;

  public static int design_dark_default_color_secondary_variant = 0x7f06024b;

  public static int design_dark_default_color_surface = 0x7f06024c;

  public static int design_default_color_background = 0x7f06024d;

  public static int design_default_color_error = 0x7f06024e;

  public static int design_default_color_on_background = 0x7f06024f;

  public static int design_default_color_on_error = 0x7f060250;

  public static int design_default_color_on_primary = 0x7f060251;

  public static int design_default_color_on_secondary = 0x7f060252;

  public static int design_default_color_on_surface = 0x7f060253;

  public static int design_default_color_primary = 0x7f060254;

  public static int design_default_color_primary_dark = 0x7f060255;

  public static int design_default_color_primary_variant = 0x7f060256;

  public static int design_default_color_secondary = 0x7f060257;

  public static int design_default_color_secondary_variant = 0x7f060258;

  public static int design_default_color_surface = 0x7f060259;

  public static int design_error = 0x7f06025a;

  public static int design_fab_shadow_end_color = 0x7f06025b;

  public static int design_fab_shadow_mid_color = 0x7f06025c;

  public static int design_fab_shadow_start_color = 0x7f06025d;

  public static int design_fab_stroke_end_inner_color = 0x7f06025e;

  public static int design_fab_stroke_end_outer_color = 0x7f06025f;

  public static int design_fab_stroke_top_inner_color = 0x7f060260;

  public static int design_fab_stroke_top_outer_color = 0x7f060261;

  public static int design_icon_tint = 0x7f060262;

  public static int design_snackbar_background_color = 0x7f060263;

  public static int dim_foreground_disabled_material_dark = 0x7f060267;

  public static int dim_foreground_disabled_material_light = 0x7f060268;

  public static int dim_foreground_material_dark = 0x7f060269;

  public static int dim_foreground_material_light = 0x7f06026a;

  /**
   * Numbers inside names sort as text, not as values. gray_1 is 0x026e, gray_10 is 0x026f and
   * gray_7 is 0x0270, because "1" is a prefix of "10" and '1' is smaller than '7'. Don't assume a
   * larger number in the name means a larger ID.
   */
  public static int emui_color_gray_1 = 0x7f06026e;

  public static int emui_color_gray_10 = 0x7f06026f;

  public static int emui_color_gray_7 = 0x7f060270;

  public static int error_color_material_dark = 0x7f060272;

  public static int error_color_material_light = 0x7f060273;

  public static int foreground_material_dark = 0x7f060291;

  public static int foreground_material_light = 0x7f060292;

  public static int griddividercolor = 0x7f0602a8;

  public static int highlighted_text_material_dark = 0x7f0602b9;

  public static int highlighted_text_material_light = 0x7f0602ba;

  public static int light_transparent = 0x7f060319;

  public static int line_item = 0x7f06031e;

  /**
   * The m3_ names form the largest contiguous run in this class, from 0x0328 up to 0x0465, with
   * each entry exactly one above the previous. Inside this run alone, neighbouring IDs do differ
   * by one.
   */
  public static int m3_appbar_overlay_color = 0x7f060328;

  public static int m3_assist_chip_icon_tint_color = 0x7f060329;

  public static int m3_assist_chip_stroke_color = 0x7f06032a;

  public static int m3_button_background_color_selector = 0x7f06032b;

  public static int m3_button_foreground_color_selector = 0x7f06032c;

  public static int m3_button_outline_color_selector = 0x7f06032d;

  public static int m3_button_ripple_color = 0x7f06032e;

  public static int m3_button_ripple_color_selector = 0x7f06032f;

  public static int m3_calendar_item_disabled_text = 0x7f060330;

  public static int m3_calendar_item_stroke_color = 0x7f060331;

  public static int m3_card_foreground_color = 0x7f060332;

  public static int m3_card_ripple_color = 0x7f060333;

  public static int m3_card_stroke_color = 0x7f060334;

  public static int m3_chip_assist_text_color = 0x7f060335;

  public static int m3_chip_background_color = 0x7f060336;

  public static int m3_chip_ripple_color = 0x7f060337;

  public static int m3_chip_stroke_color = 0x7f060338;

  public static int m3_chip_text_color = 0x7f060339;

  public static int m3_dark_default_color_primary_text = 0x7f06033a;

  public static int m3_dark_default_color_secondary_text = 0x7f06033b;

  public static int m3_dark_highlighted_text = 0x7f06033c;

  public static int m3_dark_hint_foreground = 0x7f06033d;

  public static int m3_dark_primary_text_disable_only = 0x7f06033e;

  public static int m3_default_color_primary_text = 0x7f06033f;

  public static int m3_default_color_secondary_text = 0x7f060340;

  public static int m3_dynamic_dark_default_color_primary_text = 0x7f060341;

  public static int m3_dynamic_dark_default_color_secondary_text = 0x7f060342;

  public static int m3_dynamic_dark_highlighted_text = 0x7f060343;

  public static int m3_dynamic_dark_hint_foreground = 0x7f060344;

  public static int m3_dynamic_dark_primary_text_disable_only = 0x7f060345;

  public static int m3_dynamic_default_color_primary_text = 0x7f060346;

  public static int m3_dynamic_default_color_secondary_text = 0x7f060347;

  public static int m3_dynamic_highlighted_text = 0x7f060348;

  public static int m3_dynamic_hint_foreground = 0x7f060349;

  public static int m3_dynamic_primary_text_disable_only = 0x7f06034a;

  public static int m3_elevated_chip_background_color = 0x7f06034b;

  public static int m3_highlighted_text = 0x7f06034c;

  public static int m3_hint_foreground = 0x7f06034d;

  public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06034e;

  public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06034f;

  public static int m3_navigation_bar_ripple_color_selector = 0x7f060350;

  public static int m3_navigation_item_background_color = 0x7f060351;

  public static int m3_navigation_item_icon_tint = 0x7f060352;

  public static int m3_navigation_item_ripple_color = 0x7f060353;

  public static int m3_navigation_item_text_color = 0x7f060354;

  public static int m3_popupmenu_overlay_color = 0x7f060355;

  public static int m3_primary_text_disable_only = 0x7f060356;

  public static int m3_radiobutton_ripple_tint = 0x7f060357;

  /**
   * Within a palette the tone suffixes sort as text. Worked through the dynamic neutral rows just
   * below: neutral0 is 0x0359, neutral10 is 0x035a, neutral100 is 0x035b and neutral20 is 0x035c.
   * So tone 100 sits between tones 10 and 20, not at the end. Code that walks tones by adding 1 to
   * an ID would visit them in this text order.
   */
  public static int m3_ref_palette_black = 0x7f060358;

  public static int m3_ref_palette_dynamic_neutral0 = 0x7f060359;

  public static int m3_ref_palette_dynamic_neutral10 = 0x7f06035a;

  public static int m3_ref_palette_dynamic_neutral100 = 0x7f06035b;

  public static int m3_ref_palette_dynamic_neutral20 = 0x7f06035c;

  public static int m3_ref_palette_dynamic_neutral30 = 0x7f06035d;

  public static int m3_ref_palette_dynamic_neutral40 = 0x7f06035e;

  public static int m3_ref_palette_dynamic_neutral50 = 0x7f06035f;

  public static int m3_ref_palette_dynamic_neutral60 = 0x7f060360;

  public static int m3_ref_palette_dynamic_neutral70 = 0x7f060361;

  public static int m3_ref_palette_dynamic_neutral80 = 0x7f060362;

  public static int m3_ref_palette_dynamic_neutral90 = 0x7f060363;

  public static int m3_ref_palette_dynamic_neutral95 = 0x7f060364;

  public static int m3_ref_palette_dynamic_neutral99 = 0x7f060365;

  public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060366;

  public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060367;

  public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060368;

  public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060369;

  public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06036a;

  public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06036b;

  public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06036c;

  public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06036d;

  public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f06036e;

  public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f06036f;

  public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060370;

  public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060371;

  public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060372;

  public static int m3_ref_palette_dynamic_primary0 = 0x7f060373;

  public static int m3_ref_palette_dynamic_primary10 = 0x7f060374;

  public static int m3_ref_palette_dynamic_primary100 = 0x7f060375;

  public static int m3_ref_palette_dynamic_primary20 = 0x7f060376;

  public static int m3_ref_palette_dynamic_primary30 = 0x7f060377;

  public static int m3_ref_palette_dynamic_primary40 = 0x7f060378;

  public static int m3_ref_palette_dynamic_primary50 = 0x7f060379;

  public static int m3_ref_palette_dynamic_primary60 = 0x7f06037a;

  public static int m3_ref_palette_dynamic_primary70 = 0x7f06037b;

  public static int m3_ref_palette_dynamic_primary80 = 0x7f06037c;

  public static int m3_ref_palette_dynamic_primary90 = 0x7f06037d;

  public static int m3_ref_palette_dynamic_primary95 = 0x7f06037e;

  public static int m3_ref_palette_dynamic_primary99 = 0x7f06037f;

  public static int m3_ref_palette_dynamic_secondary0 = 0x7f060380;

  public static int m3_ref_palette_dynamic_secondary10 = 0x7f060381;

  public static int m3_ref_palette_dynamic_secondary100 = 0x7f060382;

  public static int m3_ref_palette_dynamic_secondary20 = 0x7f060383;

  public static int m3_ref_palette_dynamic_secondary30 = 0x7f060384;

  public static int m3_ref_palette_dynamic_secondary40 = 0x7f060385;

  public static int m3_ref_palette_dynamic_secondary50 = 0x7f060386;

  public static int m3_ref_palette_dynamic_secondary60 = 0x7f060387;

  public static int m3_ref_palette_dynamic_secondary70 = 0x7f060388;

  public static int m3_ref_palette_dynamic_secondary80 = 0x7f060389;

  public static int m3_ref_palette_dynamic_secondary90 = 0x7f06038a;

  public static int m3_ref_palette_dynamic_secondary95 = 0x7f06038b;

  public static int m3_ref_palette_dynamic_secondary99 = 0x7f06038c;

  public static int m3_ref_palette_dynamic_tertiary0 = 0x7f06038d;

  public static int m3_ref_palette_dynamic_tertiary10 = 0x7f06038e;

  public static int m3_ref_palette_dynamic_tertiary100 = 0x7f06038f;

  public static int m3_ref_palette_dynamic_tertiary20 = 0x7f060390;

  public static int m3_ref_palette_dynamic_tertiary30 = 0x7f060391;

  public static int m3_ref_palette_dynamic_tertiary40 = 0x7f060392;

  public static int m3_ref_palette_dynamic_tertiary50 = 0x7f060393;

  public static int m3_ref_palette_dynamic_tertiary60 = 0x7f060394;

  public static int m3_ref_palette_dynamic_tertiary70 = 0x7f060395;

  public static int m3_ref_palette_dynamic_tertiary80 = 0x7f060396;

  public static int m3_ref_palette_dynamic_tertiary90 = 0x7f060397;

  public static int m3_ref_palette_dynamic_tertiary95 = 0x7f060398;

  public static int m3_ref_palette_dynamic_tertiary99 = 0x7f060399;

  /**
   * Each palette family repeats the same thirteen tone names, 0, 10, 100, 20 through 90, 95 and
   * 99, in the same text order. So the error family runs from 0x039a to 0x03a6, a span of exactly
   * thirteen entries.
   */
  public static int m3_ref_palette_error0 = 0x7f06039a;

  public static int m3_ref_palette_error10 = 0x7f06039b;

  public static int m3_ref_palette_error100 = 0x7f06039c;

  public static int m3_ref_palette_error20 = 0x7f06039d;

  public static int m3_ref_palette_error30 = 0x7f06039e;

  public static int m3_ref_palette_error40 = 0x7f06039f;

  public static int m3_ref_palette_error50 = 0x7f0603a0;

  public static int m3_ref_palette_error60 = 0x7f0603a1;

  public static int m3_ref_palette_error70 = 0x7f0603a2;

  public static int m3_ref_palette_error80 = 0x7f0603a3;

  public static int m3_ref_palette_error90 = 0x7f0603a4;

  public static int m3_ref_palette_error95 = 0x7f0603a5;

  public static int m3_ref_palette_error99 = 0x7f0603a6;

  public static int m3_ref_palette_neutral0 = 0x7f0603a7;

  public static int m3_ref_palette_neutral10 = 0x7f0603a8;

  public static int m3_ref_palette_neutral100 = 0x7f0603a9;

  public static int m3_ref_palette_neutral20 = 0x7f0603aa;

  public static int m3_ref_palette_neutral30 = 0x7f0603ab;

  public static int m3_ref_palette_neutral40 = 0x7f0603ac;

  public static int m3_ref_palette_neutral50 = 0x7f0603ad;

  public static int m3_ref_palette_neutral60 = 0x7f0603ae;

  public static int m3_ref_palette_neutral70 = 0x7f0603af;

  public static int m3_ref_palette_neutral80 = 0x7f0603b0;

  public static int m3_ref_palette_neutral90 = 0x7f0603b1;

  public static int m3_ref_palette_neutral95 = 0x7f0603b2;

  public static int m3_ref_palette_neutral99 = 0x7f0603b3;

  public static int m3_ref_palette_neutral_variant0 = 0x7f0603b4;

  public static int m3_ref_palette_neutral_variant10 = 0x7f0603b5;

  public static int m3_ref_palette_neutral_variant100 = 0x7f0603b6;

  public static int m3_ref_palette_neutral_variant20 = 0x7f0603b7;

  public static int m3_ref_palette_neutral_variant30 = 0x7f0603b8;

  public static int m3_ref_palette_neutral_variant40 = 0x7f0603b9;

  public static int m3_ref_palette_neutral_variant50 = 0x7f0603ba;

  public static int m3_ref_palette_neutral_variant60 = 0x7f0603bb;

  public static int m3_ref_palette_neutral_variant70 = 0x7f0603bc;

  public static int m3_ref_palette_neutral_variant80 = 0x7f0603bd;

  public static int m3_ref_palette_neutral_variant90 = 0x7f0603be;

  public static int m3_ref_palette_neutral_variant95 = 0x7f0603bf;

  public static int m3_ref_palette_neutral_variant99 = 0x7f0603c0;

  public static int m3_ref_palette_primary0 = 0x7f0603c1;

  public static int m3_ref_palette_primary10 = 0x7f0603c2;

  public static int m3_ref_palette_primary100 = 0x7f0603c3;

  public static int m3_ref_palette_primary20 = 0x7f0603c4;

  public static int m3_ref_palette_primary30 = 0x7f0603c5;

  public static int m3_ref_palette_primary40 = 0x7f0603c6;

  public static int m3_ref_palette_primary50 = 0x7f0603c7;

  public static int m3_ref_palette_primary60 = 0x7f0603c8;

  public static int m3_ref_palette_primary70 = 0x7f0603c9;

  public static int m3_ref_palette_primary80 = 0x7f0603ca;

  public static int m3_ref_palette_primary90 = 0x7f0603cb;

  public static int m3_ref_palette_primary95 = 0x7f0603cc;

  public static int m3_ref_palette_primary99 = 0x7f0603cd;

  public static int m3_ref_palette_secondary0 = 0x7f0603ce;

  public static int m3_ref_palette_secondary10 = 0x7f0603cf;

  public static int m3_ref_palette_secondary100 = 0x7f0603d0;

  public static int m3_ref_palette_secondary20 = 0x7f0603d1;

  public static int m3_ref_palette_secondary30 = 0x7f0603d2;

  public static int m3_ref_palette_secondary40 = 0x7f0603d3;

  public static int m3_ref_palette_secondary50 = 0x7f0603d4;

  public static int m3_ref_palette_secondary60 = 0x7f0603d5;

  public static int m3_ref_palette_secondary70 = 0x7f0603d6;

  public static int m3_ref_palette_secondary80 = 0x7f0603d7;

  public static int m3_ref_palette_secondary90 = 0x7f0603d8;

  public static int m3_ref_palette_secondary95 = 0x7f0603d9;

  public static int m3_ref_palette_secondary99 = 0x7f0603da;

  public static int m3_ref_palette_tertiary0 = 0x7f0603db;

  public static int m3_ref_palette_tertiary10 = 0x7f0603dc;

  public static int m3_ref_palette_tertiary100 = 0x7f0603dd;

  public static int m3_ref_palette_tertiary20 = 0x7f0603de;

  public static int m3_ref_palette_tertiary30 = 0x7f0603df;

  public static int m3_ref_palette_tertiary40 = 0x7f0603e0;

  public static int m3_ref_palette_tertiary50 = 0x7f0603e1;

  public static int m3_ref_palette_tertiary60 = 0x7f0603e2;

  public static int m3_ref_palette_tertiary70 = 0x7f0603e3;

  public static int m3_ref_palette_tertiary80 = 0x7f0603e4;

  public static int m3_ref_palette_tertiary90 = 0x7f0603e5;

  public static int m3_ref_palette_tertiary95 = 0x7f0603e6;

  public static int m3_ref_palette_tertiary99 = 0x7f0603e7;

  public static int m3_ref_palette_white = 0x7f0603e8;

  public static int m3_selection_control_button_tint = 0x7f0603e9;

  public static int m3_selection_control_ripple_color_selector = 0x7f0603ea;

  public static int m3_slider_active_track_color = 0x7f0603eb;

  public static int m3_slider_halo_color = 0x7f0603ec;

  public static int m3_slider_inactive_track_color = 0x7f0603ed;

  public static int m3_slider_thumb_color = 0x7f0603ee;

  public static int m3_switch_thumb_tint = 0x7f0603ef;

  public static int m3_switch_track_tint = 0x7f0603f0;

  /**
   * System colours come in three families: plain dark and light, and dynamic dark and light. Each
   * family's names sort independently, so the same role gets unrelated IDs across them. For
   * example, background is 0x03f1 for dark, 0x040b for dynamic dark, 0x0421 for dynamic light and
   * 0x0437 for light.
   */
  public static int m3_sys_color_dark_background = 0x7f0603f1;

  public static int m3_sys_color_dark_error = 0x7f0603f2;

  public static int m3_sys_color_dark_error_container = 0x7f0603f3;

  public static int m3_sys_color_dark_inverse_on_surface = 0x7f0603f4;

  public static int m3_sys_color_dark_inverse_primary = 0x7f0603f5;

  public static int m3_sys_color_dark_inverse_surface = 0x7f0603f6;

  public static int m3_sys_color_dark_on_background = 0x7f0603f7;

  public static int m3_sys_color_dark_on_error = 0x7f0603f8;

  public static int m3_sys_color_dark_on_error_container = 0x7f0603f9;

  public static int m3_sys_color_dark_on_primary = 0x7f0603fa;

  public static int m3_sys_color_dark_on_primary_container = 0x7f0603fb;

  public static int m3_sys_color_dark_on_secondary = 0x7f0603fc;

  public static int m3_sys_color_dark_on_secondary_container = 0x7f0603fd;

  public static int m3_sys_color_dark_on_surface = 0x7f0603fe;

  public static int m3_sys_color_dark_on_surface_variant = 0x7f0603ff;

  public static int m3_sys_color_dark_on_tertiary = 0x7f060400;

  public static int m3_sys_color_dark_on_tertiary_container = 0x7f060401;

  public static int m3_sys_color_dark_outline = 0x7f060402;

  public static int m3_sys_color_dark_primary = 0x7f060403;

  public static int m3_sys_color_dark_primary_container = 0x7f060404;

  public static int m3_sys_color_dark_secondary = 0x7f060405;

  public static int m3_sys_color_dark_secondary_container = 0x7f060406;

  public static int m3_sys_color_dark_surface = 0x7f060407;

  public static int m3_sys_color_dark_surface_variant = 0x7f060408;

  public static int m3_sys_color_dark_tertiary = 0x7f060409;

  public static int m3_sys_color_dark_tertiary_container = 0x7f06040a;

  /**
   * The dynamic dark family has no error entries, so it is shorter than the plain dark one: 0x040b
   * to 0x0420 is twenty-two entries, against twenty-six from 0x03f1 to 0x040a. Code that maps one
   * family onto another by position would drift once it passes those names.
   */
  public static int m3_sys_color_dynamic_dark_background = 0x7f06040b;

  public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f06040c;

  public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f06040d;

  public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f06040e;

  public static int m3_sys_color_dynamic_dark_on_background = 0x7f06040f;

  public static int m3_sys_color_dynamic_dark_on_primary = 0x7f060410;

  public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060411;

  public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f060412;

  public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060413;

  public static int m3_sys_color_dynamic_dark_on_surface = 0x7f060414;

  public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060415;

  public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060416;

  public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060417;

  public static int m3_sys_color_dynamic_dark_outline = 0x7f060418;

  public static int m3_sys_color_dynamic_dark_primary = 0x7f060419;

  public static int m3_sys_color_dynamic_dark_primary_container = 0x7f06041a;

  public static int m3_sys_color_dynamic_dark_secondary = 0x7f06041b;

  public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f06041c;

  public static int m3_sys_color_dynamic_dark_surface = 0x7f06041d;

  public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f06041e;

  public static int m3_sys_color_dynamic_dark_tertiary = 0x7f06041f;

  public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060420;

  public static int m3_sys_color_dynamic_light_background = 0x7f060421;

  public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060422;

  public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f060423;

  public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060424;

  public static int m3_sys_color_dynamic_light_on_background = 0x7f060425;

  public static int m3_sys_color_dynamic_light_on_primary = 0x7f060426;

  public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060427;

  public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060428;

  public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060429;

  public static int m3_sys_color_dynamic_light_on_surface = 0x7f06042a;

  public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06042b;

  public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f06042c;

  public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06042d;

  public static int m3_sys_color_dynamic_light_outline = 0x7f06042e;

  public static int m3_sys_color_dynamic_light_primary = 0x7f06042f;

  public static int m3_sys_color_dynamic_light_primary_container = 0x7f060430;

  public static int m3_sys_color_dynamic_light_secondary = 0x7f060431;

  public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060432;

  public static int m3_sys_color_dynamic_light_surface = 0x7f060433;

  public static int m3_sys_color_dynamic_light_surface_variant = 0x7f060434;

  public static int m3_sys_color_dynamic_light_tertiary = 0x7f060435;

  public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f060436;

  public static int m3_sys_color_light_background = 0x7f060437;

  public static int m3_sys_color_light_error = 0x7f060438;

  public static int m3_sys_color_light_error_container = 0x7f060439;

  public static int m3_sys_color_light_inverse_on_surface = 0x7f06043a;

  public static int m3_sys_color_light_inverse_primary = 0x7f06043b;

  public static int m3_sys_color_light_inverse_surface = 0x7f06043c;

  public static int m3_sys_color_light_on_background = 0x7f06043d;

  public static int m3_sys_color_light_on_error = 0x7f06043e;

  public static int m3_sys_color_light_on_error_container = 0x7f06043f;

  public static int m3_sys_color_light_on_primary = 0x7f060440;

  public static int m3_sys_color_light_on_primary_container = 0x7f060441;

  public static int m3_sys_color_light_on_secondary = 0x7f060442;

  public static int m3_sys_color_light_on_secondary_container = 0x7f060443;

  public static int m3_sys_color_light_on_surface = 0x7f060444;

  public static int m3_sys_color_light_on_surface_variant = 0x7f060445;

  public static int m3_sys_color_light_on_tertiary = 0x7f060446;

  public static int m3_sys_color_light_on_tertiary_container = 0x7f060447;

  public static int m3_sys_color_light_outline = 0x7f060448;

  public static int m3_sys_color_light_primary = 0x7f060449;

  public static int m3_sys_color_light_primary_container = 0x7f06044a;

  public static int m3_sys_color_light_secondary = 0x7f06044b;

  public static int m3_sys_color_light_secondary_container = 0x7f06044c;

  public static int m3_sys_color_light_surface = 0x7f06044d;

  public static int m3_sys_color_light_surface_variant = 0x7f06044e;

  public static int m3_sys_color_light_tertiary = 0x7f06044f;

  public static int m3_sys_color_light_tertiary_container = 0x7f060450;

  public static int m3_tabs_icon_color = 0x7f060451;

  public static int m3_tabs_ripple_color = 0x7f060452;

  public static int m3_text_button_background_color_selector = 0x7f060453;

  public static int m3_text_button_foreground_color_selector = 0x7f060454;

  public static int m3_text_button_ripple_color_selector = 0x7f060455;

  public static int m3_textfield_filled_background_color = 0x7f060456;

  public static int m3_textfield_indicator_text_color = 0x7f060457;

  public static int m3_textfield_input_text_color = 0x7f060458;

  public static int m3_textfield_label_color = 0x7f060459;

  public static int m3_textfield_stroke_color = 0x7f06045a;

  public static int m3_timepicker_button_background_color = 0x7f06045b;

  public static int m3_timepicker_button_ripple_color = 0x7f06045c;

  public static int m3_timepicker_button_text_color = 0x7f06045d;

  public static int m3_timepicker_clock_text_color = 0x7f06045e;

  public static int m3_timepicker_display_background_color = 0x7f06045f;

  public static int m3_timepicker_display_ripple_color = 0x7f060460;

  public static int m3_timepicker_display_stroke_color = 0x7f060461;

  public static int m3_timepicker_display_text_color = 0x7f060462;

  public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f060463;

  public static int m3_timepicker_secondary_text_button_text_color = 0x7f060464;

  public static int m3_tonal_button_ripple_color_selector = 0x7f060465;

  /**
   * A fresh group begins here at 0x046b, again after a gap from 0x0465. The material_ names then
   * run without gaps through 0x04d2.
   */
  public static int material_blue_grey_800 = 0x7f06046b;

  public static int material_blue_grey_900 = 0x7f06046c;

  public static int material_blue_grey_950 = 0x7f06046d;

  public static int material_cursor_color = 0x7f06046e;

  public static int material_deep_teal_200 = 0x7f06046f;

  public static int material_deep_teal_500 = 0x7f060470;

  public static int material_divider_color = 0x7f060471;

  /**
   * This palette mirrors the m3_ref_palette_dynamic tone layout and uses the same text order of
   * tones. The two palettes still hold different IDs for matching names: neutral0 here is 0x0472,
   * against 0x0359 in the other.
   */
  public static int material_dynamic_neutral0 = 0x7f060472;

  public static int material_dynamic_neutral10 = 0x7f060473;

  public static int material_dynamic_neutral100 = 0x7f060474;

  public static int material_dynamic_neutral20 = 0x7f060475;

  public static int material_dynamic_neutral30 = 0x7f060476;

  public static int material_dynamic_neutral40 = 0x7f060477;

  public static int material_dynamic_neutral50 = 0x7f060478;

  public static int material_dynamic_neutral60 = 0x7f060479;

  public static int material_dynamic_neutral70 = 0x7f06047a;

  public static int material_dynamic_neutral80 = 0x7f06047b;

  public static int material_dynamic_neutral90 = 0x7f06047c;

  public static int material_dynamic_neutral95 = 0x7f06047d;

  public static int material_dynamic_neutral99 = 0x7f06047e;

  public static int material_dynamic_neutral_variant0 = 0x7f06047f;

  public static int material_dynamic_neutral_variant10 = 0x7f060480;

  public static int material_dynamic_neutral_variant100 = 0x7f060481;

  public static int material_dynamic_neutral_variant20 = 0x7f060482;

  public static int material_dynamic_neutral_variant30 = 0x7f060483;

  public static int material_dynamic_neutral_variant40 = 0x7f060484;

  public static int material_dynamic_neutral_variant50 = 0x7f060485;

  public static int material_dynamic_neutral_variant60 = 0x7f060486;

  public static int material_dynamic_neutral_variant70 = 0x7f060487;

  public static int material_dynamic_neutral_variant80 = 0x7f060488;

  public static int material_dynamic_neutral_variant90 = 0x7f060489;

  public static int material_dynamic_neutral_variant95 = 0x7f06048a;

  public static int material_dynamic_neutral_variant99 = 0x7f06048b;

  public static int material_dynamic_primary0 = 0x7f06048c;

  public static int material_dynamic_primary10 = 0x7f06048d;

  public static int material_dynamic_primary100 = 0x7f06048e;

  public static int material_dynamic_primary20 = 0x7f06048f;

  public static int material_dynamic_primary30 = 0x7f060490;

  public static int material_dynamic_primary40 = 0x7f060491;

  public static int material_dynamic_primary50 = 0x7f060492;

  public static int material_dynamic_primary60 = 0x7f060493;

  public static int material_dynamic_primary70 = 0x7f060494;

  public static int material_dynamic_primary80 = 0x7f060495;

  public static int material_dynamic_primary90 = 0x7f060496;

  public static int material_dynamic_primary95 = 0x7f060497;

  public static int material_dynamic_primary99 = 0x7f060498;

  public static int material_dynamic_secondary0 = 0x7f060499;

  public static int material_dynamic_secondary10 = 0x7f06049a;

  public static int material_dynamic_secondary100 = 0x7f06049b;

  public static int material_dynamic_secondary20 = 0x7f06049c;

  public static int material_dynamic_secondary30 = 0x7f06049d;

  public static int material_dynamic_secondary40 = 0x7f06049e;

  public static int material_dynamic_secondary50 = 0x7f06049f;

  public static int material_dynamic_secondary60 = 0x7f0604a0;

  public static int material_dynamic_secondary70 = 0x7f0604a1;

  public static int material_dynamic_secondary80 = 0x7f0604a2;

  public static int material_dynamic_secondary90 = 0x7f0604a3;

  public static int material_dynamic_secondary95 = 0x7f0604a4;

  public static int material_dynamic_secondary99 = 0x7f0604a5;

  public static int material_dynamic_tertiary0 = 0x7f0604a6;

  public static int material_dynamic_tertiary10 = 0x7f0604a7;

  public static int material_dynamic_tertiary100 = 0x7f0604a8;

  public static int material_dynamic_tertiary20 = 0x7f0604a9;

  public static int material_dynamic_tertiary30 = 0x7f0604aa;

  public static int material_dynamic_tertiary40 = 0x7f0604ab;

  public static int material_dynamic_tertiary50 = 0x7f0604ac;

  public static int material_dynamic_tertiary60 = 0x7f0604ad;

  public static int material_dynamic_tertiary70 = 0x7f0604ae;

  public static int material_dynamic_tertiary80 = 0x7f0604af;

  public static int material_dynamic_tertiary90 = 0x7f0604b0;

  public static int material_dynamic_tertiary95 = 0x7f0604b1;

  public static int material_dynamic_tertiary99 = 0x7f0604b2;

  /**
   * Grey shades also sort as text, so material_grey_50 (0x04b5) lands between grey_300 and
   * grey_600 rather than first.
   */
  public static int material_grey_100 = 0x7f0604b3;

  public static int material_grey_300 = 0x7f0604b4;

  public static int material_grey_50 = 0x7f0604b5;

  public static int material_grey_600 = 0x7f0604b6;

  public static int material_grey_800 = 0x7f0604b7;

  public static int material_grey_850 = 0x7f0604b8;

  public static int material_grey_900 = 0x7f0604b9;

  public static int material_harmonized_color_error = 0x7f0604ba;

  public static int material_harmonized_color_error_container = 0x7f0604bb;

  public static int material_harmonized_color_on_error = 0x7f0604bc;

  public static int material_harmonized_color_on_error_container = 0x7f0604bd;

  public static int material_on_background_disabled = 0x7f0604be;

  public static int material_on_background_emphasis_high_type = 0x7f0604bf;

  public static int material_on_background_emphasis_medium = 0x7f0604c0;

  public static int material_on_primary_disabled = 0x7f0604c1;

  public static int material_on_primary_emphasis_high_type = 0x7f0604c2;

  public static int material_on_primary_emphasis_medium = 0x7f0604c3;

  public static int material_on_surface_disabled = 0x7f0604c4;

  public static int material_on_surface_emphasis_high_type = 0x7f0604c5;

  public static int material_on_surface_emphasis_medium = 0x7f0604c6;

  public static int material_on_surface_stroke = 0x7f0604c7;

  public static int material_slider_active_tick_marks_color = 0x7f0604c8;

  public static int material_slider_active_track_color = 0x7f0604c9;

  public static int material_slider_halo_color = 0x7f0604ca;

  public static int material_slider_inactive_tick_marks_color = 0x7f0604cb;

  public static int material_slider_inactive_track_color = 0x7f0604cc;

  public static int material_slider_thumb_color = 0x7f0604cd;

  public static int material_timepicker_button_background = 0x7f0604ce;

  public static int material_timepicker_button_stroke = 0x7f0604cf;

  public static int material_timepicker_clock_text_color = 0x7f0604d0;

  public static int material_timepicker_clockface = 0x7f0604d1;

  public static int material_timepicker_modebutton_tint = 0x7f0604d2;

  /**
   * The mtrl_ group runs from 0x04fa without gaps up to 0x052b. A gap follows before the
   * notification entries at 0x0534.
   */
  public static int mtrl_btn_bg_color_selector = 0x7f0604fa;

  public static int mtrl_btn_ripple_color = 0x7f0604fb;

  public static int mtrl_btn_stroke_color_selector = 0x7f0604fc;

  public static int mtrl_btn_text_btn_bg_color_selector = 0x7f0604fd;

  public static int mtrl_btn_text_btn_ripple_color = 0x7f0604fe;

  public static int mtrl_btn_text_color_disabled = 0x7f0604ff;

  public static int mtrl_btn_text_color_selector = 0x7f060500;

  public static int mtrl_btn_transparent_bg_color = 0x7f060501;

  public static int mtrl_calendar_item_stroke_color = 0x7f060502;

  public static int mtrl_calendar_selected_range = 0x7f060503;

  public static int mtrl_card_view_foreground = 0x7f060504;

  public static int mtrl_card_view_ripple = 0x7f060505;

  public static int mtrl_chip_background_color = 0x7f060506;

  public static int mtrl_chip_close_icon_tint = 0x7f060507;

  public static int mtrl_chip_surface_color = 0x7f060508;

  public static int mtrl_chip_text_color = 0x7f060509;

  public static int mtrl_choice_chip_background_color = 0x7f06050a;

  public static int mtrl_choice_chip_ripple_color = 0x7f06050b;

  public static int mtrl_choice_chip_text_color = 0x7f06050c;

  public static int mtrl_error = 0x7f06050d;

  public static int mtrl_fab_bg_color_selector = 0x7f06050e;

  public static int mtrl_fab_icon_text_color_selector = 0x7f06050f;

  public static int mtrl_fab_ripple_color = 0x7f060510;

  public static int mtrl_filled_background_color = 0x7f060511;

  public static int mtrl_filled_icon_tint = 0x7f060512;

  public static int mtrl_filled_stroke_color = 0x7f060513;

  public static int mtrl_indicator_text_color = 0x7f060514;

  public static int mtrl_navigation_bar_colored_item_tint = 0x7f060515;

  public static int mtrl_navigation_bar_colored_ripple_color = 0x7f060516;

  public static int mtrl_navigation_bar_item_tint = 0x7f060517;

  public static int mtrl_navigation_bar_ripple_color = 0x7f060518;

  public static int mtrl_navigation_item_background_color = 0x7f060519;

  public static int mtrl_navigation_item_icon_tint = 0x7f06051a;

  public static int mtrl_navigation_item_text_color = 0x7f06051b;

  public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f06051c;

  public static int mtrl_on_surface_ripple_color = 0x7f06051d;

  public static int mtrl_outlined_icon_tint = 0x7f06051e;

  public static int mtrl_outlined_stroke_color = 0x7f06051f;

  public static int mtrl_popupmenu_overlay_color = 0x7f060520;

  public static int mtrl_scrim_color = 0x7f060521;

  public static int mtrl_tabs_colored_ripple_color = 0x7f060522;

  public static int mtrl_tabs_icon_color_selector = 0x7f060523;

  public static int mtrl_tabs_icon_color_selector_colored = 0x7f060524;

  public static int mtrl_tabs_legacy_text_color_selector = 0x7f060525;

  public static int mtrl_tabs_ripple_color = 0x7f060526;

  public static int mtrl_text_btn_text_color_selector = 0x7f060527;

  public static int mtrl_textinput_default_box_stroke_color = 0x7f060528;

  public static int mtrl_textinput_disabled_color = 0x7f060529;

  public static int mtrl_textinput_filled_box_default_background_color = 0x7f06052a;

  public static int mtrl_textinput_focused_box_stroke_color = 0x7f06052b;

  public static int mtrl_textinput_hovered_box_stroke_color = 0x7f06052c;

  public static int notification_action_color_filter = 0x7f060534;

  public static int notification_icon_bg_color = 0x7f060535;

  public static int notification_material_background_media_default_color = 0x7f060536;

  /**
   * A capital letter inside the name decides the order again. "bgColor" beats "bg_topbar" because
   * 'C' (0x43) is smaller than '_' (0x5f), which gives bgColor_default 0x0546, bgColor_overlay
   * 0x0547 and bg_topbar 0x0548.
   */
  public static int pickerview_bgColor_default = 0x7f060546;

  public static int pickerview_bgColor_overlay = 0x7f060547;

  public static int pickerview_bg_topbar = 0x7f060548;

  public static int pickerview_timebtn_nor = 0x7f060549;

  public static int pickerview_timebtn_pre = 0x7f06054a;

  public static int pickerview_topbar_title = 0x7f06054b;

  public static int pickerview_wheelview_textcolor_center = 0x7f06054c;

  public static int pickerview_wheelview_textcolor_divider = 0x7f06054d;

  public static int pickerview_wheelview_textcolor_out = 0x7f06054e;

  /**
   * Entries that differ only in the dark or light suffix stay adjacent, with dark first, because
   * 'd' comes before 'l'. For example, the dark and light primary entries are 0x0578 and 0x0579.
   */
  public static int primary_dark_material_dark = 0x7f060578;

  public static int primary_dark_material_light = 0x7f060579;

  public static int primary_material_dark = 0x7f06057a;

  public static int primary_material_light = 0x7f06057b;

  public static int primary_text_default_material_dark = 0x7f06057c;

  public static int primary_text_default_material_light = 0x7f06057d;

  public static int primary_text_disabled_material_dark = 0x7f06057e;

  public static int primary_text_disabled_material_light = 0x7f06057f;

  public static int ptrtextcolor = 0x7f060582;

  public static int radiobutton_themeable_attribute_color = 0x7f06058b;

  public static int ripple_material_dark = 0x7f06059d;

  public static int ripple_material_light = 0x7f06059e;

  public static int secondary_text_default_material_dark = 0x7f0605a6;

  public static int secondary_text_default_material_light = 0x7f0605a7;

  public static int secondary_text_disabled_material_dark = 0x7f0605a8;

  public static int secondary_text_disabled_material_light = 0x7f0605a9;

  public static int shimmer_color = 0x7f0605b1;

  public static int switch_thumb_disabled_material_dark = 0x7f0605bf;

  public static int switch_thumb_disabled_material_light = 0x7f0605c0;

  public static int switch_thumb_material_dark = 0x7f0605c1;

  public static int switch_thumb_material_light = 0x7f0605c2;

  public static int switch_thumb_normal_material_dark = 0x7f0605c3;

  public static int switch_thumb_normal_material_light = 0x7f0605c4;

  /**
   * These entries follow the same scheme as every other field. The names alone give no reason to
   * treat them differently from the rest.
   */
  public static int test_color = 0x7f0605ce;

  public static int test_mtrl_calendar_day = 0x7f0605cf;

  public static int test_mtrl_calendar_day_selected = 0x7f0605d0;

  public static int tooltip_background_dark = 0x7f0605ee;

  public static int tooltip_background_light = 0x7f0605ef;

  /**
   * The gap before this entry is the widest in the list: 0x05ef to 0x068b is a jump of 156 (0x9c).
   * Entries in that stretch are not part of this class.
   */
  public static int upush_notification_content_color = 0x7f06068b;

  public static int upush_notification_title_color = 0x7f06068c;

  /**
   * This is the highest ID in the class. Worked span: entries run from 0x0001 to 0x06a2, which is
   * 1698 possible slots, but the class declares 637 fields. That is why arithmetic on IDs, such as
   * taking a difference or an index into an array, cannot stand in for lookup by name.
   */
  public static int white = 0x7f0606a2;

  /**
   * The only constructor is private and does nothing, so outside code cannot create an instance.
   * An instance would carry no state anyway, since every field is static.
   */
  private R$color() {}
}
