/*
 * Holds one int for each named color as a public static field, collected in a holder class that is
 * never instantiated, so other code reads values directly, as in R$color.white. Nothing runs here
 * except the field initializers, which run once when the class is first initialized; there are no
 * methods, no calls to order and no state besides the fields themselves. In this listing each
 * value is larger than the one before it, and the names run in character-code order, so numeric
 * suffixes sort as text rather than as numbers.
 */
package com.fk.newvideo;

/**
 * Marking the class final stops subclassing. Together with the private constructor, this means the
 * fields can only be reached statically through the class name.
 */
public final class R$color {

    /**
     * Only this class can call the private constructor, and nothing in it does, so no instance is
     * ever made and every field read goes through the class.
     */
    private R$color() {}

    /**
     * None of these fields is final, so none is a Java constant expression. The compiler does not
     * copy their values into callers, which read the value the field holds at run time. For the
     * same reason they cannot appear as switch case labels or as annotation values.
     */
    public static int _xpopup_content_color = 2131099649;

    public static int _xpopup_list_divider = 2131099650;

    public static int _xpopup_title_color = 2131099651;

    /**
     * The _dark and _light pairs in this group sit next to each other and differ by one. For
     * example, abc_background_cache_hint_selector_material_dark is 2131099652 and the _light field
     * is 2131099653. Since the whole listing rises strictly, no two fields share a value, so a map
     * keyed by these ints will not collide.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099652;

    public static int abc_background_cache_hint_selector_material_light = 2131099653;

    public static int abc_btn_colored_borderless_text_material = 2131099654;

    public static int abc_btn_colored_text_material = 2131099655;

    public static int abc_color_highlight_material = 2131099656;

    public static int abc_decor_view_status_guard = 2131099657;

    public static int abc_decor_view_status_guard_light = 2131099658;

    public static int abc_hint_foreground_material_dark = 2131099659;

    public static int abc_hint_foreground_material_light = 2131099660;

    public static int abc_primary_text_disable_only_material_dark = 2131099661;

    public static int abc_primary_text_disable_only_material_light = 2131099662;

    public static int abc_primary_text_material_dark = 2131099663;

    public static int abc_primary_text_material_light = 2131099664;

    public static int abc_search_url_text = 2131099665;

    public static int abc_search_url_text_normal = 2131099666;

    public static int abc_search_url_text_pressed = 2131099667;

    public static int abc_search_url_text_selected = 2131099668;

    public static int abc_secondary_text_material_dark = 2131099669;

    public static int abc_secondary_text_material_light = 2131099670;

    public static int abc_tint_btn_checkable = 2131099671;

    public static int abc_tint_default = 2131099672;

    public static int abc_tint_edittext = 2131099673;

    public static int abc_tint_seek_thumb = 2131099674;

    public static int abc_tint_spinner = 2131099675;

    public static int abc_tint_switch_track = 2131099676;

    /**
     * The values are not consecutive across the listing. accent_material_light is 2131099678 while
     * the next field, androidx_core_ripple_material_light, is 2131099683, a step of 5. Code must
     * never reach one field by adding an offset to another; look each one up by name.
     */
    public static int accent_material_dark = 2131099677;

    public static int accent_material_light = 2131099678;

    public static int androidx_core_ripple_material_light = 2131099683;

    public static int androidx_core_secondary_text_default_material_light = 2131099684;

    /**
     * background is 2131099703, a step of 19 from
     * androidx_core_secondary_text_default_material_light at 2131099684. This is another place
     * where neighbouring fields are not neighbouring numbers.
     */
    public static int background = 2131099703;

    public static int background_floating_material_dark = 2131099704;

    public static int background_floating_material_light = 2131099705;

    public static int background_material_dark = 2131099706;

    public static int background_material_light = 2131099707;

    public static int bright_foreground_disabled_material_dark = 2131099772;

    public static int bright_foreground_disabled_material_light = 2131099773;

    public static int bright_foreground_inverse_material_dark = 2131099774;

    public static int bright_foreground_inverse_material_light = 2131099775;

    public static int bright_foreground_material_dark = 2131099776;

    public static int bright_foreground_material_light = 2131099777;

    public static int button_material_dark = 2131099778;

    public static int button_material_light = 2131099779;

    public static int cardview_dark_background = 2131099786;

    public static int cardview_light_background = 2131099787;

    public static int cardview_shadow_end_color = 2131099788;

    public static int cardview_shadow_start_color = 2131099789;

    public static int checkbox_themeable_attribute_color = 2131099873;

    /**
     * colorPrimary (2131099877) and colorPrimaryDark (2131099878) come before color_2e9fee
     * (2131099891). This is because the character 'P' has a lower code than '_', which is the same
     * character-code order the rest of the listing follows.
     */
    public static int colorPrimary = 2131099877;

    public static int colorPrimaryDark = 2131099878;

    /**
     * The suffix on these color_ names is only part of the identifier. color_2e9fee holds
     * 2131099891, a number unrelated to the letters in its name, so code must not parse the name
     * to get a value.
     */
    public static int color_2e9fee = 2131099891;

    public static int color_333333 = 2131099892;

    public static int color_646566 = 2131099911;

    public static int color_666666 = 2131099913;

    public static int color_773c00 = 2131099922;

    public static int color_999999 = 2131099933;

    /**
     * color_A37045 (2131099936) and color_EFEFEF (2131099971) come before color_FFE3DE and the
     * lowercase color_c8c9cc (2131100035). In character-code order, upper-case letters sort ahead
     * of lower-case ones, and the values follow that order.
     */
    public static int color_A37045 = 2131099936;

    public static int color_EFEFEF = 2131099971;

    public static int color_FFE3DE = 2131100006;

    public static int color_c8c9cc = 2131100035;

    public static int color_d93635 = 2131100040;

    /**
     * color_permission (2131100084) and color_sub_main (2131100087) differ by 3, not 1, although
     * they are adjacent here.
     */
    public static int color_permission = 2131100084;

    public static int color_sub_main = 2131100087;

    /**
     * custom_color is 2131100217, a step of 130 from color_sub_main at 2131100087. This is the
     * widest jump so far, and it confirms that positions in the listing say nothing about numeric
     * distance.
     */
    public static int custom_color = 2131100217;

    public static int dark_transparent = 2131100220;

    public static int default_overlay_color = 2131100221;

    /**
     * The design_dark_default_color_ block (2131100224 to 2131100236) and the
     * design_default_color_ block (2131100237 to 2131100249) each have 13 fields with matching
     * name endings. A caller switching between the two sets should still pick each field by its
     * full name.
     */
    public static int design_bottom_navigation_shadow_color = 2131100222;

    public static int design_box_stroke_color = 2131100223;

    public static int design_dark_default_color_background = 2131100224;

    public static int design_dark_default_color_error = 2131100225;

    public static int design_dark_default_color_on_background = 2131100226;

    public static int design_dark_default_color_on_error = 2131100227;

    public static int design_dark_default_color_on_primary = 2131100228;

    public static int design_dark_default_color_on_secondary = 2131100229;

    public static int design_dark_default_color_on_surface = 2131100230;

    public static int design_dark_default_color_primary = 2131100231;

    public static int design_dark_default_color_primary_dark = 2131100232;

    public static int design_dark_default_color_primary_variant = 2131100233;

    public static int design_dark_default_color_secondary = 2131100234;

    public static int design_dark_default_color_secondary_variant = 2131100235;

    public static int design_dark_default_color_surface = 2131100236;

    public static int design_default_color_background = 2131100237;

    public static int design_default_color_error = 2131100238;

    public static int design_default_color_on_background = 2131100239;

    public static int design_default_color_on_error = 2131100240;

    public static int design_default_color_on_primary = 2131100241;

    public static int design_default_color_on_secondary = 2131100242;

    public static int design_default_color_on_surface = 2131100243;

    public static int design_default_color_primary = 2131100244;

    public static int design_default_color_primary_dark = 2131100245;

    public static int design_default_color_primary_variant = 2131100246;

    public static int design_default_color_secondary = 2131100247;

    public static int design_default_color_secondary_variant = 2131100248;

    public static int design_default_color_surface = 2131100249;

    public static int design_error = 2131100250;

    public static int design_fab_shadow_end_color = 2131100251;

    public static int design_fab_shadow_mid_color = 2131100252;

    public static int design_fab_shadow_start_color = 2131100253;

    public static int design_fab_stroke_end_inner_color = 2131100254;

    public static int design_fab_stroke_end_outer_color = 2131100255;

    public static int design_fab_stroke_top_inner_color = 2131100256;

    public static int design_fab_stroke_top_outer_color = 2131100257;

    public static int design_icon_tint = 2131100258;

    public static int design_snackbar_background_color = 2131100259;

    public static int dim_foreground_disabled_material_dark = 2131100263;

    public static int dim_foreground_disabled_material_light = 2131100264;

    public static int dim_foreground_material_dark = 2131100265;

    public static int dim_foreground_material_light = 2131100266;

    /**
     * The emui_color_gray_ suffixes sort as text, so gray_10 (2131100271) comes between gray_1
     * (2131100270) and gray_7 (2131100272). The same rule holds for every numbered family below.
     */
    public static int emui_color_gray_1 = 2131100270;

    public static int emui_color_gray_10 = 2131100271;

    public static int emui_color_gray_7 = 2131100272;

    public static int error_color_material_dark = 2131100274;

    public static int error_color_material_light = 2131100275;

    public static int foreground_material_dark = 2131100305;

    public static int foreground_material_light = 2131100306;

    public static int griddividercolor = 2131100328;

    public static int highlighted_text_material_dark = 2131100345;

    public static int highlighted_text_material_light = 2131100346;

    public static int light_transparent = 2131100441;

    public static int line_item = 2131100446;

    /**
     * The m3_ group runs from 2131100456 to 2131100773 without a break in its own numbering.
     * m3_appbar_overlay_color is 2131100456 and m3_tonal_button_ripple_color_selector is
     * 2131100773: 318 fields, one per value.
     */
    public static int m3_appbar_overlay_color = 2131100456;

    public static int m3_assist_chip_icon_tint_color = 2131100457;

    public static int m3_assist_chip_stroke_color = 2131100458;

    public static int m3_button_background_color_selector = 2131100459;

    public static int m3_button_foreground_color_selector = 2131100460;

    public static int m3_button_outline_color_selector = 2131100461;

    public static int m3_button_ripple_color = 2131100462;

    public static int m3_button_ripple_color_selector = 2131100463;

    public static int m3_calendar_item_disabled_text = 2131100464;

    public static int m3_calendar_item_stroke_color = 2131100465;

    public static int m3_card_foreground_color = 2131100466;

    public static int m3_card_ripple_color = 2131100467;

    public static int m3_card_stroke_color = 2131100468;

    public static int m3_chip_assist_text_color = 2131100469;

    public static int m3_chip_background_color = 2131100470;

    public static int m3_chip_ripple_color = 2131100471;

    public static int m3_chip_stroke_color = 2131100472;

    public static int m3_chip_text_color = 2131100473;

    public static int m3_dark_default_color_primary_text = 2131100474;

    public static int m3_dark_default_color_secondary_text = 2131100475;

    public static int m3_dark_highlighted_text = 2131100476;

    public static int m3_dark_hint_foreground = 2131100477;

    public static int m3_dark_primary_text_disable_only = 2131100478;

    public static int m3_default_color_primary_text = 2131100479;

    public static int m3_default_color_secondary_text = 2131100480;

    public static int m3_dynamic_dark_default_color_primary_text = 2131100481;

    public static int m3_dynamic_dark_default_color_secondary_text = 2131100482;

    public static int m3_dynamic_dark_highlighted_text = 2131100483;

    public static int m3_dynamic_dark_hint_foreground = 2131100484;

    public static int m3_dynamic_dark_primary_text_disable_only = 2131100485;

    public static int m3_dynamic_default_color_primary_text = 2131100486;

    public static int m3_dynamic_default_color_secondary_text = 2131100487;

    public static int m3_dynamic_highlighted_text = 2131100488;

    public static int m3_dynamic_hint_foreground = 2131100489;

    public static int m3_dynamic_primary_text_disable_only = 2131100490;

    public static int m3_elevated_chip_background_color = 2131100491;

    public static int m3_highlighted_text = 2131100492;

    public static int m3_hint_foreground = 2131100493;

    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131100494;

    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131100495;

    public static int m3_navigation_bar_ripple_color_selector = 2131100496;

    public static int m3_navigation_item_background_color = 2131100497;

    public static int m3_navigation_item_icon_tint = 2131100498;

    public static int m3_navigation_item_ripple_color = 2131100499;

    public static int m3_navigation_item_text_color = 2131100500;

    public static int m3_popupmenu_overlay_color = 2131100501;

    public static int m3_primary_text_disable_only = 2131100502;

    public static int m3_radiobutton_ripple_tint = 2131100503;

    public static int m3_ref_palette_black = 2131100504;

    /**
     * Each m3_ref_palette tone family here has 13 fields, with suffixes 0, 10, 100, 20, 30, 40,
     * 50, 60, 70, 80, 90, 95 and 99 in that text order. So neutral100 (2131100507) sits between
     * neutral10 (2131100506) and neutral20 (2131100508). Code that loops over tones numerically
     * cannot step through these values in order.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 2131100505;

    public static int m3_ref_palette_dynamic_neutral10 = 2131100506;

    public static int m3_ref_palette_dynamic_neutral100 = 2131100507;

    public static int m3_ref_palette_dynamic_neutral20 = 2131100508;

    public static int m3_ref_palette_dynamic_neutral30 = 2131100509;

    public static int m3_ref_palette_dynamic_neutral40 = 2131100510;

    public static int m3_ref_palette_dynamic_neutral50 = 2131100511;

    public static int m3_ref_palette_dynamic_neutral60 = 2131100512;

    public static int m3_ref_palette_dynamic_neutral70 = 2131100513;

    public static int m3_ref_palette_dynamic_neutral80 = 2131100514;

    public static int m3_ref_palette_dynamic_neutral90 = 2131100515;

    public static int m3_ref_palette_dynamic_neutral95 = 2131100516;

    public static int m3_ref_palette_dynamic_neutral99 = 2131100517;

    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100518;

    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100519;

    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100520;

    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100521;

    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100522;

    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100523;

    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100524;

    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100525;

    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100526;

    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100527;

    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100528;

    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100529;

    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100530;

    public static int m3_ref_palette_dynamic_primary0 = 2131100531;

    public static int m3_ref_palette_dynamic_primary10 = 2131100532;

    public static int m3_ref_palette_dynamic_primary100 = 2131100533;

    public static int m3_ref_palette_dynamic_primary20 = 2131100534;

    public static int m3_ref_palette_dynamic_primary30 = 2131100535;

    public static int m3_ref_palette_dynamic_primary40 = 2131100536;

    public static int m3_ref_palette_dynamic_primary50 = 2131100537;

    public static int m3_ref_palette_dynamic_primary60 = 2131100538;

    public static int m3_ref_palette_dynamic_primary70 = 2131100539;

    public static int m3_ref_palette_dynamic_primary80 = 2131100540;

    public static int m3_ref_palette_dynamic_primary90 = 2131100541;

    public static int m3_ref_palette_dynamic_primary95 = 2131100542;

    public static int m3_ref_palette_dynamic_primary99 = 2131100543;

    public static int m3_ref_palette_dynamic_secondary0 = 2131100544;

    public static int m3_ref_palette_dynamic_secondary10 = 2131100545;

    public static int m3_ref_palette_dynamic_secondary100 = 2131100546;

    public static int m3_ref_palette_dynamic_secondary20 = 2131100547;

    public static int m3_ref_palette_dynamic_secondary30 = 2131100548;

    public static int m3_ref_palette_dynamic_secondary40 = 2131100549;

    public static int m3_ref_palette_dynamic_secondary50 = 2131100550;

    public static int m3_ref_palette_dynamic_secondary60 = 2131100551;

    public static int m3_ref_palette_dynamic_secondary70 = 2131100552;

    public static int m3_ref_palette_dynamic_secondary80 = 2131100553;

    public static int m3_ref_palette_dynamic_secondary90 = 2131100554;

    public static int m3_ref_palette_dynamic_secondary95 = 2131100555;

    public static int m3_ref_palette_dynamic_secondary99 = 2131100556;

    public static int m3_ref_palette_dynamic_tertiary0 = 2131100557;

    public static int m3_ref_palette_dynamic_tertiary10 = 2131100558;

    public static int m3_ref_palette_dynamic_tertiary100 = 2131100559;

    public static int m3_ref_palette_dynamic_tertiary20 = 2131100560;

    public static int m3_ref_palette_dynamic_tertiary30 = 2131100561;

    public static int m3_ref_palette_dynamic_tertiary40 = 2131100562;

    public static int m3_ref_palette_dynamic_tertiary50 = 2131100563;

    public static int m3_ref_palette_dynamic_tertiary60 = 2131100564;

    public static int m3_ref_palette_dynamic_tertiary70 = 2131100565;

    public static int m3_ref_palette_dynamic_tertiary80 = 2131100566;

    public static int m3_ref_palette_dynamic_tertiary90 = 2131100567;

    public static int m3_ref_palette_dynamic_tertiary95 = 2131100568;

    public static int m3_ref_palette_dynamic_tertiary99 = 2131100569;

    /**
     * The m3_ref_palette_error family follows the same 13-suffix pattern, from error0 at
     * 2131100570 to error99 at 2131100582.
     */
    public static int m3_ref_palette_error0 = 2131100570;

    public static int m3_ref_palette_error10 = 2131100571;

    public static int m3_ref_palette_error100 = 2131100572;

    public static int m3_ref_palette_error20 = 2131100573;

    public static int m3_ref_palette_error30 = 2131100574;

    public static int m3_ref_palette_error40 = 2131100575;

    public static int m3_ref_palette_error50 = 2131100576;

    public static int m3_ref_palette_error60 = 2131100577;

    public static int m3_ref_palette_error70 = 2131100578;

    public static int m3_ref_palette_error80 = 2131100579;

    public static int m3_ref_palette_error90 = 2131100580;

    public static int m3_ref_palette_error95 = 2131100581;

    public static int m3_ref_palette_error99 = 2131100582;

    public static int m3_ref_palette_neutral0 = 2131100583;

    public static int m3_ref_palette_neutral10 = 2131100584;

    public static int m3_ref_palette_neutral100 = 2131100585;

    public static int m3_ref_palette_neutral20 = 2131100586;

    public static int m3_ref_palette_neutral30 = 2131100587;

    public static int m3_ref_palette_neutral40 = 2131100588;

    public static int m3_ref_palette_neutral50 = 2131100589;

    public static int m3_ref_palette_neutral60 = 2131100590;

    public static int m3_ref_palette_neutral70 = 2131100591;

    public static int m3_ref_palette_neutral80 = 2131100592;

    public static int m3_ref_palette_neutral90 = 2131100593;

    public static int m3_ref_palette_neutral95 = 2131100594;

    public static int m3_ref_palette_neutral99 = 2131100595;

    public static int m3_ref_palette_neutral_variant0 = 2131100596;

    public static int m3_ref_palette_neutral_variant10 = 2131100597;

    public static int m3_ref_palette_neutral_variant100 = 2131100598;

    public static int m3_ref_palette_neutral_variant20 = 2131100599;

    public static int m3_ref_palette_neutral_variant30 = 2131100600;

    public static int m3_ref_palette_neutral_variant40 = 2131100601;

    public static int m3_ref_palette_neutral_variant50 = 2131100602;

    public static int m3_ref_palette_neutral_variant60 = 2131100603;

    public static int m3_ref_palette_neutral_variant70 = 2131100604;

    public static int m3_ref_palette_neutral_variant80 = 2131100605;

    public static int m3_ref_palette_neutral_variant90 = 2131100606;

    public static int m3_ref_palette_neutral_variant95 = 2131100607;

    public static int m3_ref_palette_neutral_variant99 = 2131100608;

    public static int m3_ref_palette_primary0 = 2131100609;

    public static int m3_ref_palette_primary10 = 2131100610;

    public static int m3_ref_palette_primary100 = 2131100611;

    public static int m3_ref_palette_primary20 = 2131100612;

    public static int m3_ref_palette_primary30 = 2131100613;

    public static int m3_ref_palette_primary40 = 2131100614;

    public static int m3_ref_palette_primary50 = 2131100615;

    public static int m3_ref_palette_primary60 = 2131100616;

    public static int m3_ref_palette_primary70 = 2131100617;

    public static int m3_ref_palette_primary80 = 2131100618;

    public static int m3_ref_palette_primary90 = 2131100619;

    public static int m3_ref_palette_primary95 = 2131100620;

    public static int m3_ref_palette_primary99 = 2131100621;

    public static int m3_ref_palette_secondary0 = 2131100622;

    public static int m3_ref_palette_secondary10 = 2131100623;

    public static int m3_ref_palette_secondary100 = 2131100624;

    public static int m3_ref_palette_secondary20 = 2131100625;

    public static int m3_ref_palette_secondary30 = 2131100626;

    public static int m3_ref_palette_secondary40 = 2131100627;

    public static int m3_ref_palette_secondary50 = 2131100628;

    public static int m3_ref_palette_secondary60 = 2131100629;

    public static int m3_ref_palette_secondary70 = 2131100630;

    public static int m3_ref_palette_secondary80 = 2131100631;

    public static int m3_ref_palette_secondary90 = 2131100632;

    public static int m3_ref_palette_secondary95 = 2131100633;

    public static int m3_ref_palette_secondary99 = 2131100634;

    public static int m3_ref_palette_tertiary0 = 2131100635;

    public static int m3_ref_palette_tertiary10 = 2131100636;

    public static int m3_ref_palette_tertiary100 = 2131100637;

    public static int m3_ref_palette_tertiary20 = 2131100638;

    public static int m3_ref_palette_tertiary30 = 2131100639;

    public static int m3_ref_palette_tertiary40 = 2131100640;

    public static int m3_ref_palette_tertiary50 = 2131100641;

    public static int m3_ref_palette_tertiary60 = 2131100642;

    public static int m3_ref_palette_tertiary70 = 2131100643;

    public static int m3_ref_palette_tertiary80 = 2131100644;

    public static int m3_ref_palette_tertiary90 = 2131100645;

    public static int m3_ref_palette_tertiary95 = 2131100646;

    public static int m3_ref_palette_tertiary99 = 2131100647;

    /**
     * m3_ref_palette_black (2131100504) and m3_ref_palette_white (2131100648) have no tone suffix.
     * They fall at the two ends of the palette fields only because of where "black" and "white"
     * sort.
     */
    public static int m3_ref_palette_white = 2131100648;

    public static int m3_selection_control_button_tint = 2131100649;

    public static int m3_selection_control_ripple_color_selector = 2131100650;

    public static int m3_slider_active_track_color = 2131100651;

    public static int m3_slider_halo_color = 2131100652;

    public static int m3_slider_inactive_track_color = 2131100653;

    public static int m3_slider_thumb_color = 2131100654;

    public static int m3_switch_thumb_tint = 2131100655;

    public static int m3_switch_track_tint = 2131100656;

    /**
     * The m3_sys_color_dark_ set has 26 fields, including error, error_container, on_error and
     * on_error_container. The m3_sys_color_dynamic_dark_ set below has 22 and contains none of
     * those four names. Code that swaps one prefix for the other will not find a matching field
     * for them.
     */
    public static int m3_sys_color_dark_background = 2131100657;

    public static int m3_sys_color_dark_error = 2131100658;

    public static int m3_sys_color_dark_error_container = 2131100659;

    public static int m3_sys_color_dark_inverse_on_surface = 2131100660;

    public static int m3_sys_color_dark_inverse_primary = 2131100661;

    public static int m3_sys_color_dark_inverse_surface = 2131100662;

    public static int m3_sys_color_dark_on_background = 2131100663;

    public static int m3_sys_color_dark_on_error = 2131100664;

    public static int m3_sys_color_dark_on_error_container = 2131100665;

    public static int m3_sys_color_dark_on_primary = 2131100666;

    public static int m3_sys_color_dark_on_primary_container = 2131100667;

    public static int m3_sys_color_dark_on_secondary = 2131100668;

    public static int m3_sys_color_dark_on_secondary_container = 2131100669;

    public static int m3_sys_color_dark_on_surface = 2131100670;

    public static int m3_sys_color_dark_on_surface_variant = 2131100671;

    public static int m3_sys_color_dark_on_tertiary = 2131100672;

    public static int m3_sys_color_dark_on_tertiary_container = 2131100673;

    public static int m3_sys_color_dark_outline = 2131100674;

    public static int m3_sys_color_dark_primary = 2131100675;

    public static int m3_sys_color_dark_primary_container = 2131100676;

    public static int m3_sys_color_dark_secondary = 2131100677;

    public static int m3_sys_color_dark_secondary_container = 2131100678;

    public static int m3_sys_color_dark_surface = 2131100679;

    public static int m3_sys_color_dark_surface_variant = 2131100680;

    public static int m3_sys_color_dark_tertiary = 2131100681;

    public static int m3_sys_color_dark_tertiary_container = 2131100682;

    public static int m3_sys_color_dynamic_dark_background = 2131100683;

    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100684;

    public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100685;

    public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100686;

    public static int m3_sys_color_dynamic_dark_on_background = 2131100687;

    public static int m3_sys_color_dynamic_dark_on_primary = 2131100688;

    public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100689;

    public static int m3_sys_color_dynamic_dark_on_secondary = 2131100690;

    public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100691;

    public static int m3_sys_color_dynamic_dark_on_surface = 2131100692;

    public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100693;

    public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100694;

    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100695;

    public static int m3_sys_color_dynamic_dark_outline = 2131100696;

    public static int m3_sys_color_dynamic_dark_primary = 2131100697;

    public static int m3_sys_color_dynamic_dark_primary_container = 2131100698;

    public static int m3_sys_color_dynamic_dark_secondary = 2131100699;

    public static int m3_sys_color_dynamic_dark_secondary_container = 2131100700;

    public static int m3_sys_color_dynamic_dark_surface = 2131100701;

    public static int m3_sys_color_dynamic_dark_surface_variant = 2131100702;

    public static int m3_sys_color_dynamic_dark_tertiary = 2131100703;

    public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100704;

    /**
     * The m3_sys_color_dynamic_light_ set has the same 22 name endings as the dynamic_dark set.
     * The m3_sys_color_light_ set after it has the same 26 as the dark set, error fields included.
     */
    public static int m3_sys_color_dynamic_light_background = 2131100705;

    public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100706;

    public static int m3_sys_color_dynamic_light_inverse_primary = 2131100707;

    public static int m3_sys_color_dynamic_light_inverse_surface = 2131100708;

    public static int m3_sys_color_dynamic_light_on_background = 2131100709;

    public static int m3_sys_color_dynamic_light_on_primary = 2131100710;

    public static int m3_sys_color_dynamic_light_on_primary_container = 2131100711;

    public static int m3_sys_color_dynamic_light_on_secondary = 2131100712;

    public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100713;

    public static int m3_sys_color_dynamic_light_on_surface = 2131100714;

    public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100715;

    public static int m3_sys_color_dynamic_light_on_tertiary = 2131100716;

    public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100717;

    public static int m3_sys_color_dynamic_light_outline = 2131100718;

    public static int m3_sys_color_dynamic_light_primary = 2131100719;

    public static int m3_sys_color_dynamic_light_primary_container = 2131100720;

    public static int m3_sys_color_dynamic_light_secondary = 2131100721;

    public static int m3_sys_color_dynamic_light_secondary_container = 2131100722;

    public static int m3_sys_color_dynamic_light_surface = 2131100723;

    public static int m3_sys_color_dynamic_light_surface_variant = 2131100724;

    public static int m3_sys_color_dynamic_light_tertiary = 2131100725;

    public static int m3_sys_color_dynamic_light_tertiary_container = 2131100726;

    public static int m3_sys_color_light_background = 2131100727;

    public static int m3_sys_color_light_error = 2131100728;

    public static int m3_sys_color_light_error_container = 2131100729;

    public static int m3_sys_color_light_inverse_on_surface = 2131100730;

    public static int m3_sys_color_light_inverse_primary = 2131100731;

    public static int m3_sys_color_light_inverse_surface = 2131100732;

    public static int m3_sys_color_light_on_background = 2131100733;

    public static int m3_sys_color_light_on_error = 2131100734;

    public static int m3_sys_color_light_on_error_container = 2131100735;

    public static int m3_sys_color_light_on_primary = 2131100736;

    public static int m3_sys_color_light_on_primary_container = 2131100737;

    public static int m3_sys_color_light_on_secondary = 2131100738;

    public static int m3_sys_color_light_on_secondary_container = 2131100739;

    public static int m3_sys_color_light_on_surface = 2131100740;

    public static int m3_sys_color_light_on_surface_variant = 2131100741;

    public static int m3_sys_color_light_on_tertiary = 2131100742;

    public static int m3_sys_color_light_on_tertiary_container = 2131100743;

    public static int m3_sys_color_light_outline = 2131100744;

    public static int m3_sys_color_light_primary = 2131100745;

    public static int m3_sys_color_light_primary_container = 2131100746;

    public static int m3_sys_color_light_secondary = 2131100747;

    public static int m3_sys_color_light_secondary_container = 2131100748;

    public static int m3_sys_color_light_surface = 2131100749;

    public static int m3_sys_color_light_surface_variant = 2131100750;

    public static int m3_sys_color_light_tertiary = 2131100751;

    public static int m3_sys_color_light_tertiary_container = 2131100752;

    public static int m3_tabs_icon_color = 2131100753;

    public static int m3_tabs_ripple_color = 2131100754;

    public static int m3_text_button_background_color_selector = 2131100755;

    public static int m3_text_button_foreground_color_selector = 2131100756;

    public static int m3_text_button_ripple_color_selector = 2131100757;

    public static int m3_textfield_filled_background_color = 2131100758;

    public static int m3_textfield_indicator_text_color = 2131100759;

    public static int m3_textfield_input_text_color = 2131100760;

    public static int m3_textfield_label_color = 2131100761;

    public static int m3_textfield_stroke_color = 2131100762;

    public static int m3_timepicker_button_background_color = 2131100763;

    public static int m3_timepicker_button_ripple_color = 2131100764;

    public static int m3_timepicker_button_text_color = 2131100765;

    public static int m3_timepicker_clock_text_color = 2131100766;

    public static int m3_timepicker_display_background_color = 2131100767;

    public static int m3_timepicker_display_ripple_color = 2131100768;

    public static int m3_timepicker_display_stroke_color = 2131100769;

    public static int m3_timepicker_display_text_color = 2131100770;

    public static int m3_timepicker_secondary_text_button_ripple_color = 2131100771;

    public static int m3_timepicker_secondary_text_button_text_color = 2131100772;

    public static int m3_tonal_button_ripple_color_selector = 2131100773;

    /**
     * material_blue_grey_800 starts at 2131100779, a step of 6 from
     * m3_tonal_button_ripple_color_selector at 2131100773.
     */
    public static int material_blue_grey_800 = 2131100779;

    public static int material_blue_grey_900 = 2131100780;

    public static int material_blue_grey_950 = 2131100781;

    public static int material_cursor_color = 2131100782;

    public static int material_deep_teal_200 = 2131100783;

    public static int material_deep_teal_500 = 2131100784;

    public static int material_divider_color = 2131100785;

    /**
     * The material_dynamic_ families repeat the 13-suffix text order used by the
     * m3_ref_palette_dynamic_ fields. There are five families: neutral, neutral_variant, primary,
     * secondary and tertiary. Each family's values are consecutive, for example primary0 at
     * 2131100812 through primary99 at 2131100824.
     */
    public static int material_dynamic_neutral0 = 2131100786;

    public static int material_dynamic_neutral10 = 2131100787;

    public static int material_dynamic_neutral100 = 2131100788;

    public static int material_dynamic_neutral20 = 2131100789;

    public static int material_dynamic_neutral30 = 2131100790;

    public static int material_dynamic_neutral40 = 2131100791;

    public static int material_dynamic_neutral50 = 2131100792;

    public static int material_dynamic_neutral60 = 2131100793;

    public static int material_dynamic_neutral70 = 2131100794;

    public static int material_dynamic_neutral80 = 2131100795;

    public static int material_dynamic_neutral90 = 2131100796;

    public static int material_dynamic_neutral95 = 2131100797;

    public static int material_dynamic_neutral99 = 2131100798;

    public static int material_dynamic_neutral_variant0 = 2131100799;

    public static int material_dynamic_neutral_variant10 = 2131100800;

    public static int material_dynamic_neutral_variant100 = 2131100801;

    public static int material_dynamic_neutral_variant20 = 2131100802;

    public static int material_dynamic_neutral_variant30 = 2131100803;

    public static int material_dynamic_neutral_variant40 = 2131100804;

    public static int material_dynamic_neutral_variant50 = 2131100805;

    public static int material_dynamic_neutral_variant60 = 2131100806;

    public static int material_dynamic_neutral_variant70 = 2131100807;

    public static int material_dynamic_neutral_variant80 = 2131100808;

    public static int material_dynamic_neutral_variant90 = 2131100809;

    public static int material_dynamic_neutral_variant95 = 2131100810;

    public static int material_dynamic_neutral_variant99 = 2131100811;

    public static int material_dynamic_primary0 = 2131100812;

    public static int material_dynamic_primary10 = 2131100813;

    public static int material_dynamic_primary100 = 2131100814;

    public static int material_dynamic_primary20 = 2131100815;

    public static int material_dynamic_primary30 = 2131100816;

    public static int material_dynamic_primary40 = 2131100817;

    public static int material_dynamic_primary50 = 2131100818;

    public static int material_dynamic_primary60 = 2131100819;

    public static int material_dynamic_primary70 = 2131100820;

    public static int material_dynamic_primary80 = 2131100821;

    public static int material_dynamic_primary90 = 2131100822;

    public static int material_dynamic_primary95 = 2131100823;

    public static int material_dynamic_primary99 = 2131100824;

    public static int material_dynamic_secondary0 = 2131100825;

    public static int material_dynamic_secondary10 = 2131100826;

    public static int material_dynamic_secondary100 = 2131100827;

    public static int material_dynamic_secondary20 = 2131100828;

    public static int material_dynamic_secondary30 = 2131100829;

    public static int material_dynamic_secondary40 = 2131100830;

    public static int material_dynamic_secondary50 = 2131100831;

    public static int material_dynamic_secondary60 = 2131100832;

    public static int material_dynamic_secondary70 = 2131100833;

    public static int material_dynamic_secondary80 = 2131100834;

    public static int material_dynamic_secondary90 = 2131100835;

    public static int material_dynamic_secondary95 = 2131100836;

    public static int material_dynamic_secondary99 = 2131100837;

    public static int material_dynamic_tertiary0 = 2131100838;

    public static int material_dynamic_tertiary10 = 2131100839;

    public static int material_dynamic_tertiary100 = 2131100840;

    public static int material_dynamic_tertiary20 = 2131100841;

    public static int material_dynamic_tertiary30 = 2131100842;

    public static int material_dynamic_tertiary40 = 2131100843;

    public static int material_dynamic_tertiary50 = 2131100844;

    public static int material_dynamic_tertiary60 = 2131100845;

    public static int material_dynamic_tertiary70 = 2131100846;

    public static int material_dynamic_tertiary80 = 2131100847;

    public static int material_dynamic_tertiary90 = 2131100848;

    public static int material_dynamic_tertiary95 = 2131100849;

    public static int material_dynamic_tertiary99 = 2131100850;

    /**
     * The material_grey_ suffixes also sort as text, so material_grey_50 (2131100853) falls
     * between grey_300 (2131100852) and grey_600 (2131100854).
     */
    public static int material_grey_100 = 2131100851;

    public static int material_grey_300 = 2131100852;

    public static int material_grey_50 = 2131100853;

    public static int material_grey_600 = 2131100854;

    public static int material_grey_800 = 2131100855;

    public static int material_grey_850 = 2131100856;

    public static int material_grey_900 = 2131100857;

    public static int material_harmonized_color_error = 2131100858;

    public static int material_harmonized_color_error_container = 2131100859;

    public static int material_harmonized_color_on_error = 2131100860;

    public static int material_harmonized_color_on_error_container = 2131100861;

    public static int material_on_background_disabled = 2131100862;

    public static int material_on_background_emphasis_high_type = 2131100863;

    public static int material_on_background_emphasis_medium = 2131100864;

    public static int material_on_primary_disabled = 2131100865;

    public static int material_on_primary_emphasis_high_type = 2131100866;

    public static int material_on_primary_emphasis_medium = 2131100867;

    public static int material_on_surface_disabled = 2131100868;

    public static int material_on_surface_emphasis_high_type = 2131100869;

    public static int material_on_surface_emphasis_medium = 2131100870;

    public static int material_on_surface_stroke = 2131100871;

    public static int material_slider_active_tick_marks_color = 2131100872;

    public static int material_slider_active_track_color = 2131100873;

    public static int material_slider_halo_color = 2131100874;

    public static int material_slider_inactive_tick_marks_color = 2131100875;

    public static int material_slider_inactive_track_color = 2131100876;

    public static int material_slider_thumb_color = 2131100877;

    public static int material_timepicker_button_background = 2131100878;

    public static int material_timepicker_button_stroke = 2131100879;

    public static int material_timepicker_clock_text_color = 2131100880;

    public static int material_timepicker_clockface = 2131100881;

    public static int material_timepicker_modebutton_tint = 2131100882;

    /**
     * mtrl_btn_bg_color_selector begins at 2131100922, a step of 40 from
     * material_timepicker_modebutton_tint at 2131100882.
     */
    public static int mtrl_btn_bg_color_selector = 2131100922;

    public static int mtrl_btn_ripple_color = 2131100923;

    public static int mtrl_btn_stroke_color_selector = 2131100924;

    public static int mtrl_btn_text_btn_bg_color_selector = 2131100925;

    public static int mtrl_btn_text_btn_ripple_color = 2131100926;

    public static int mtrl_btn_text_color_disabled = 2131100927;

    public static int mtrl_btn_text_color_selector = 2131100928;

    public static int mtrl_btn_transparent_bg_color = 2131100929;

    public static int mtrl_calendar_item_stroke_color = 2131100930;

    public static int mtrl_calendar_selected_range = 2131100931;

    public static int mtrl_card_view_foreground = 2131100932;

    public static int mtrl_card_view_ripple = 2131100933;

    public static int mtrl_chip_background_color = 2131100934;

    public static int mtrl_chip_close_icon_tint = 2131100935;

    public static int mtrl_chip_surface_color = 2131100936;

    public static int mtrl_chip_text_color = 2131100937;

    public static int mtrl_choice_chip_background_color = 2131100938;

    public static int mtrl_choice_chip_ripple_color = 2131100939;

    public static int mtrl_choice_chip_text_color = 2131100940;

    public static int mtrl_error = 2131100941;

    public static int mtrl_fab_bg_color_selector = 2131100942;

    public static int mtrl_fab_icon_text_color_selector = 2131100943;

    public static int mtrl_fab_ripple_color = 2131100944;

    public static int mtrl_filled_background_color = 2131100945;

    public static int mtrl_filled_icon_tint = 2131100946;

    public static int mtrl_filled_stroke_color = 2131100947;

    public static int mtrl_indicator_text_color = 2131100948;

    public static int mtrl_navigation_bar_colored_item_tint = 2131100949;

    public static int mtrl_navigation_bar_colored_ripple_color = 2131100950;

    public static int mtrl_navigation_bar_item_tint = 2131100951;

    public static int mtrl_navigation_bar_ripple_color = 2131100952;

    public static int mtrl_navigation_item_background_color = 2131100953;

    public static int mtrl_navigation_item_icon_tint = 2131100954;

    public static int mtrl_navigation_item_text_color = 2131100955;

    public static int mtrl_on_primary_text_btn_text_color_selector = 2131100956;

    public static int mtrl_on_surface_ripple_color = 2131100957;

    public static int mtrl_outlined_icon_tint = 2131100958;

    public static int mtrl_outlined_stroke_color = 2131100959;

    public static int mtrl_popupmenu_overlay_color = 2131100960;

    public static int mtrl_scrim_color = 2131100961;

    public static int mtrl_tabs_colored_ripple_color = 2131100962;

    public static int mtrl_tabs_icon_color_selector = 2131100963;

    public static int mtrl_tabs_icon_color_selector_colored = 2131100964;

    public static int mtrl_tabs_legacy_text_color_selector = 2131100965;

    public static int mtrl_tabs_ripple_color = 2131100966;

    public static int mtrl_text_btn_text_color_selector = 2131100967;

    public static int mtrl_textinput_default_box_stroke_color = 2131100968;

    public static int mtrl_textinput_disabled_color = 2131100969;

    public static int mtrl_textinput_filled_box_default_background_color = 2131100970;

    public static int mtrl_textinput_focused_box_stroke_color = 2131100971;

    public static int mtrl_textinput_hovered_box_stroke_color = 2131100972;

    /**
     * The notification_ fields are consecutive, 2131100980 to 2131100982, and follow
     * mtrl_textinput_hovered_box_stroke_color at 2131100972.
     */
    public static int notification_action_color_filter = 2131100980;

    public static int notification_icon_bg_color = 2131100981;

    public static int notification_material_background_media_default_color = 2131100982;

    /**
     * pickerview_bgColor_default (2131100998) and pickerview_bgColor_overlay (2131100999) come
     * before pickerview_bg_topbar (2131101000). The upper-case 'C' has a lower character code than
     * '_', so the mixed-case names still follow the listing's one ordering rule.
     */
    public static int pickerview_bgColor_default = 2131100998;

    public static int pickerview_bgColor_overlay = 2131100999;

    public static int pickerview_bg_topbar = 2131101000;

    public static int pickerview_timebtn_nor = 2131101001;

    public static int pickerview_timebtn_pre = 2131101002;

    public static int pickerview_topbar_title = 2131101003;

    public static int pickerview_wheelview_textcolor_center = 2131101004;

    public static int pickerview_wheelview_textcolor_divider = 2131101005;

    public static int pickerview_wheelview_textcolor_out = 2131101006;

    public static int primary_dark_material_dark = 2131101048;

    public static int primary_dark_material_light = 2131101049;

    public static int primary_material_dark = 2131101050;

    public static int primary_material_light = 2131101051;

    public static int primary_text_default_material_dark = 2131101052;

    public static int primary_text_default_material_light = 2131101053;

    public static int primary_text_disabled_material_dark = 2131101054;

    public static int primary_text_disabled_material_light = 2131101055;

    /**
     * ptrtextcolor (2131101058) is one of the few lower-case names here with no separators, and it
     * still takes its place by plain character order.
     */
    public static int ptrtextcolor = 2131101058;

    public static int radiobutton_themeable_attribute_color = 2131101067;

    public static int ripple_material_dark = 2131101085;

    public static int ripple_material_light = 2131101086;

    public static int secondary_text_default_material_dark = 2131101094;

    public static int secondary_text_default_material_light = 2131101095;

    public static int secondary_text_disabled_material_dark = 2131101096;

    public static int secondary_text_disabled_material_light = 2131101097;

    /**
     * shimmer_color (2131101105) stands alone between the secondary_text_ fields and the
     * switch_thumb_ fields.
     */
    public static int shimmer_color = 2131101105;

    /**
     * As in the abc_ group, each switch_thumb_ _dark and _light pair is adjacent: disabled at
     * 2131101119 and 2131101120, plain at 2131101121 and 2131101122, normal at 2131101123 and
     * 2131101124.
     */
    public static int switch_thumb_disabled_material_dark = 2131101119;

    public static int switch_thumb_disabled_material_light = 2131101120;

    public static int switch_thumb_material_dark = 2131101121;

    public static int switch_thumb_material_light = 2131101122;

    public static int switch_thumb_normal_material_dark = 2131101123;

    public static int switch_thumb_normal_material_light = 2131101124;

    /**
     * The test_ fields run from 2131101134 to 2131101136. They are public like every other field
     * here, so any caller can reach them.
     */
    public static int test_color = 2131101134;

    public static int test_mtrl_calendar_day = 2131101135;

    public static int test_mtrl_calendar_day_selected = 2131101136;

    public static int tooltip_background_dark = 2131101166;

    public static int tooltip_background_light = 2131101167;

    /**
     * These two notification content and title fields are 2131101323 and 2131101324, a step of 156
     * from tooltip_background_light at 2131101167.
     */
    public static int upush_notification_content_color = 2131101323;

    public static int upush_notification_title_color = 2131101324;

    /**
     * white is the last and largest value, 2131101346. The fields in this class span 2131099649 to
     * 2131101346, and each one lies strictly between its listed neighbours.
     */
    public static int white = 2131101346;
}
