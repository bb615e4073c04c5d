package com.sylevo.caibo;

/**
 * Holds the integer ids that Android views are looked up by, for example with findViewById. The
 * fields are static but not final. Java therefore does not inline them as compile-time constants:
 * every use reads the field at run time, and the fields cannot be used as switch case labels.
 * Because they are mutable, assigning to one changes what every later lookup searches for.
 */
public final class R$id {
    /**
     * The league_* fields are declared first but hold the highest values. Java field order has no
     * effect on the values. The whole listing is one unbroken run from 2131299591 to 2131300009 in
     * ASCII name order. This block continues straight after league (2131299998):
     * league_bottom_layout is 2131299999 and league_more_content is 2131300009.
     */
    public static int league_bottom_layout = 2131299999;
    public static int league_camera = 2131300000;
    /**
     * league_collect and league_collect_1 are separate ids, 2131300001 and 2131300002. A suffix
     * never makes two names share a value.
     */
    public static int league_collect = 2131300001;
    public static int league_collect_1 = 2131300002;
    public static int league_dragView = 2131300003;
    public static int league_edit_close = 2131300004;
    public static int league_host_column = 2131300005;
    public static int league_list = 2131300006;
    public static int league_logo_iv = 2131300007;
    public static int league_member_column = 2131300008;
    public static int league_more_content = 2131300009;
    /**
     * This block starts the run at 2131299591 and rises by exactly one per name up to
     * ksad_yoda_dialog_container at 2131299838. A duplicate value would let two different names
     * find the same view, so each number must stay unique across the class.
     */
    public static int ksad_reward_live_subscribe_btn_follow = 2131299591;
    public static int ksad_reward_live_subscribe_count = 2131299592;
    public static int ksad_reward_live_subscribe_desc = 2131299593;
    public static int ksad_reward_live_subscribe_follower_area = 2131299594;
    public static int ksad_reward_live_subscribe_follower_icon1 = 2131299595;
    public static int ksad_reward_live_subscribe_follower_icon2 = 2131299596;
    public static int ksad_reward_live_subscribe_follower_icon3 = 2131299597;
    public static int ksad_reward_live_subscribe_icon = 2131299598;
    public static int ksad_reward_live_subscribe_kwai_logo = 2131299599;
    public static int ksad_reward_live_subscribe_name = 2131299600;
    public static int ksad_reward_live_subscribe_right = 2131299601;
    public static int ksad_reward_live_subscribe_root = 2131299602;
    public static int ksad_reward_live_subscribe_stub = 2131299603;
    public static int ksad_reward_order_btn_buy = 2131299604;
    public static int ksad_reward_order_card = 2131299605;
    public static int ksad_reward_order_coupon = 2131299606;
    public static int ksad_reward_order_coupon_list = 2131299607;
    public static int ksad_reward_order_dialog_btn_close = 2131299608;
    public static int ksad_reward_order_dialog_btn_deny = 2131299609;
    public static int ksad_reward_order_dialog_btn_view_detail = 2131299610;
    public static int ksad_reward_order_dialog_desc = 2131299611;
    public static int ksad_reward_order_dialog_icon = 2131299612;
    public static int ksad_reward_order_end_btn_buy = 2131299613;
    public static int ksad_reward_order_end_btn_close = 2131299614;
    public static int ksad_reward_order_end_card = 2131299615;
    public static int ksad_reward_order_end_card_root = 2131299616;
    public static int ksad_reward_order_end_desc = 2131299617;
    public static int ksad_reward_order_end_icon = 2131299618;
    public static int ksad_reward_order_end_price = 2131299619;
    public static int ksad_reward_order_end_title = 2131299620;
    public static int ksad_reward_order_icon = 2131299621;
    public static int ksad_reward_order_kwai_logo = 2131299622;
    public static int ksad_reward_order_price = 2131299623;
    public static int ksad_reward_order_root = 2131299624;
    public static int ksad_reward_order_text_area = 2131299625;
    public static int ksad_reward_order_title = 2131299626;
    public static int ksad_reward_origin_live_base1 = 2131299627;
    public static int ksad_reward_origin_live_base_stub = 2131299628;
    public static int ksad_reward_origin_live_end_page_stub = 2131299629;
    public static int ksad_reward_origin_live_end_page_stub_landscape = 2131299630;
    public static int ksad_reward_origin_live_relative = 2131299631;
    public static int ksad_reward_origin_live_root = 2131299632;
    public static int ksad_reward_origin_live_shop_stub = 2131299633;
    public static int ksad_reward_play_layout = 2131299634;
    public static int ksad_reward_preview_hand_slide = 2131299635;
    public static int ksad_reward_preview_hand_slide_container = 2131299636;
    public static int ksad_reward_preview_logo = 2131299637;
    public static int ksad_reward_preview_topbar = 2131299638;
    public static int ksad_reward_right_arrow = 2131299639;
    public static int ksad_reward_task_dialog_abandon = 2131299640;
    public static int ksad_reward_task_dialog_continue = 2131299641;
    public static int ksad_reward_task_dialog_icon = 2131299642;
    public static int ksad_reward_task_dialog_steps = 2131299643;
    public static int ksad_reward_task_dialog_title = 2131299644;
    public static int ksad_reward_task_step_item_icon = 2131299645;
    public static int ksad_reward_task_step_item_icon_text = 2131299646;
    public static int ksad_reward_task_step_item_text = 2131299647;
    public static int ksad_reward_text_aera = 2131299648;
    public static int ksad_reward_time_close_dialog_btn_continue = 2131299649;
    public static int ksad_reward_time_close_dialog_btn_deny = 2131299650;
    public static int ksad_reward_time_close_dialog_desc = 2131299651;
    public static int ksad_reward_time_close_dialog_detail = 2131299652;
    public static int ksad_reward_time_close_dialog_icon = 2131299653;
    public static int ksad_reward_time_close_dialog_play_time_tips = 2131299654;
    public static int ksad_reward_time_close_dialog_title = 2131299655;
    public static int ksad_right_area_webview = 2131299656;
    public static int ksad_right_area_webview_container = 2131299657;
    public static int ksad_right_close = 2131299658;
    public static int ksad_root_container = 2131299659;
    public static int ksad_root_live_container = 2131299660;
    public static int ksad_rotate_action = 2131299661;
    public static int ksad_rotate_combo_action_text = 2131299662;
    public static int ksad_rotate_combo_layout = 2131299663;
    public static int ksad_rotate_combo_root = 2131299664;
    public static int ksad_rotate_combo_rotate_view = 2131299665;
    public static int ksad_rotate_combo_slide_action_text = 2131299666;
    public static int ksad_rotate_combo_slide_arrow_bottom = 2131299667;
    public static int ksad_rotate_combo_slide_arrow_top = 2131299668;
    public static int ksad_rotate_combo_slide_round_img = 2131299669;
    public static int ksad_rotate_layout = 2131299670;
    public static int ksad_rotate_root = 2131299671;
    public static int ksad_rotate_text = 2131299672;
    public static int ksad_rotate_view = 2131299673;
    public static int ksad_score_fifth = 2131299674;
    public static int ksad_score_fourth = 2131299675;
    public static int ksad_second_confirm_cancle = 2131299676;
    public static int ksad_second_confirm_content_view = 2131299677;
    public static int ksad_second_confirm_ensure = 2131299678;
    public static int ksad_second_confirm_root_view = 2131299679;
    public static int ksad_shake_action = 2131299680;
    public static int ksad_shake_center_circle_area = 2131299681;
    public static int ksad_shake_center_circle_area_bg = 2131299682;
    public static int ksad_shake_center_icon = 2131299683;
    public static int ksad_shake_center_root = 2131299684;
    public static int ksad_shake_center_sub_title = 2131299685;
    public static int ksad_shake_center_title = 2131299686;
    public static int ksad_shake_combo_button_background = 2131299687;
    public static int ksad_shake_combo_button_spread = 2131299688;
    public static int ksad_shake_combo_layout = 2131299689;
    public static int ksad_shake_combo_root = 2131299690;
    public static int ksad_shake_combo_shake_icon = 2131299691;
    public static int ksad_shake_combo_shake_main_text = 2131299692;
    public static int ksad_shake_combo_slide_action_text = 2131299693;
    public static int ksad_shake_combo_slide_arrow_bottom = 2131299694;
    public static int ksad_shake_combo_slide_arrow_top = 2131299695;
    public static int ksad_shake_combo_slide_popup_view = 2131299696;
    public static int ksad_shake_combo_sub_text = 2131299697;
    public static int ksad_shake_layout = 2131299698;
    public static int ksad_shake_root = 2131299699;
    public static int ksad_shake_text = 2131299700;
    public static int ksad_shake_tips_label = 2131299701;
    public static int ksad_shake_view = 2131299702;
    public static int ksad_skip_icon = 2131299703;
    public static int ksad_skip_view_area = 2131299704;
    public static int ksad_skip_view_divider = 2131299705;
    public static int ksad_skip_view_skip = 2131299706;
    public static int ksad_skip_view_timer = 2131299707;
    public static int ksad_slide_combo_action_sub_text = 2131299708;
    public static int ksad_slide_combo_action_text = 2131299709;
    public static int ksad_slide_combo_layout = 2131299710;
    public static int ksad_slide_combo_root = 2131299711;
    public static int ksad_slide_combo_round_bg = 2131299712;
    public static int ksad_slide_combo_slide_hand = 2131299713;
    public static int ksad_slide_layout = 2131299714;
    public static int ksad_space = 2131299715;
    public static int ksad_splash_actionbar_full_screen = 2131299716;
    public static int ksad_splash_actionbar_native = 2131299717;
    public static int ksad_splash_actionbar_native_root = 2131299718;
    public static int ksad_splash_actionbar_native_stub = 2131299719;
    public static int ksad_splash_actionbar_text = 2131299720;
    public static int ksad_splash_background = 2131299721;
    public static int ksad_splash_circle_skip_left_view = 2131299722;
    public static int ksad_splash_circle_skip_right_view = 2131299723;
    public static int ksad_splash_default_desc = 2131299724;
    public static int ksad_splash_default_icon = 2131299725;
    public static int ksad_splash_default_image_view = 2131299726;
    public static int ksad_splash_default_image_view_container = 2131299727;
    public static int ksad_splash_default_img = 2131299728;
    public static int ksad_splash_default_tips = 2131299729;
    public static int ksad_splash_default_title = 2131299730;
    public static int ksad_splash_end_card_giftbox_view = 2131299731;
    public static int ksad_splash_end_card_native_bg = 2131299732;
    public static int ksad_splash_end_card_native_dialog_root = 2131299733;
    public static int ksad_splash_end_card_native_root = 2131299734;
    public static int ksad_splash_end_card_native_view = 2131299735;
    public static int ksad_splash_endcard_actionbar = 2131299736;
    public static int ksad_splash_endcard_close_img = 2131299737;
    public static int ksad_splash_endcard_view_stub = 2131299738;
    public static int ksad_splash_foreground = 2131299739;
    public static int ksad_splash_left_top_root = 2131299740;
    public static int ksad_splash_logo_container = 2131299741;
    public static int ksad_splash_preload_left_tips = 2131299742;
    public static int ksad_splash_preload_right_tips = 2131299743;
    public static int ksad_splash_right_top_root = 2131299744;
    public static int ksad_splash_root_container = 2131299745;
    public static int ksad_splash_skip_left_view = 2131299746;
    public static int ksad_splash_skip_right_view = 2131299747;
    /**
     * Ordering is by raw character code, so uppercase sorts before '_' and lowercase. That is why
     * slideTouchView (2131299748) and slideView (2131299749) come before slide_actiontext
     * (2131299750).
     */
    public static int ksad_splash_slideTouchView = 2131299748;
    public static int ksad_splash_slideView = 2131299749;
    public static int ksad_splash_slide_actiontext = 2131299750;
    public static int ksad_splash_slide_title = 2131299751;
    public static int ksad_splash_slideview_root = 2131299752;
    public static int ksad_splash_sound = 2131299753;
    public static int ksad_splash_video_player = 2131299754;
    public static int ksad_splash_webview_container = 2131299755;
    public static int ksad_split_land_ad_feed_video = 2131299756;
    public static int ksad_split_mini_close_btn = 2131299757;
    public static int ksad_split_texture = 2131299758;
    public static int ksad_status_tv = 2131299759;
    public static int ksad_tab_text = 2131299760;
    public static int ksad_tf_h5_ad_desc = 2131299761;
    public static int ksad_tf_h5_open_btn = 2131299762;
    public static int ksad_title = 2131299763;
    public static int ksad_tk_dialog_container = 2131299764;
    public static int ksad_tk_root_container = 2131299765;
    public static int ksad_tk_view = 2131299766;
    public static int ksad_toast_view = 2131299767;
    public static int ksad_top_flag_layout = 2131299768;
    public static int ksad_top_layout = 2131299769;
    public static int ksad_top_left = 2131299770;
    public static int ksad_top_toolbar_close_tip = 2131299771;
    public static int ksad_total_count_down_text = 2131299772;
    public static int ksad_video_app_tail_frame = 2131299773;
    public static int ksad_video_blur_bg = 2131299774;
    public static int ksad_video_complete_app_container = 2131299775;
    public static int ksad_video_complete_app_icon = 2131299776;
    public static int ksad_video_complete_h5_container = 2131299777;
    public static int ksad_video_container = 2131299778;
    public static int ksad_video_control_button = 2131299779;
    public static int ksad_video_control_container = 2131299780;
    public static int ksad_video_control_fullscreen = 2131299781;
    public static int ksad_video_control_fullscreen_container = 2131299782;
    public static int ksad_video_control_fullscreen_title = 2131299783;
    public static int ksad_video_control_play_button = 2131299784;
    public static int ksad_video_control_play_duration = 2131299785;
    public static int ksad_video_control_play_status = 2131299786;
    public static int ksad_video_control_play_total = 2131299787;
    public static int ksad_video_count_down = 2131299788;
    public static int ksad_video_cover = 2131299789;
    public static int ksad_video_cover_image = 2131299790;
    public static int ksad_video_error_container = 2131299791;
    public static int ksad_video_fail_tip = 2131299792;
    public static int ksad_video_first_frame = 2131299793;
    public static int ksad_video_first_frame_container = 2131299794;
    public static int ksad_video_h5_tail_frame = 2131299795;
    public static int ksad_video_immerse_text = 2131299796;
    public static int ksad_video_immerse_text_container = 2131299797;
    public static int ksad_video_network_unavailable = 2131299798;
    public static int ksad_video_play_bar_app_landscape = 2131299799;
    public static int ksad_video_play_bar_app_portrait = 2131299800;
    public static int ksad_video_play_bar_h5 = 2131299801;
    public static int ksad_video_player = 2131299802;
    public static int ksad_video_progress = 2131299803;
    public static int ksad_video_root_container = 2131299804;
    public static int ksad_video_sound_switch = 2131299805;
    public static int ksad_video_tail_frame = 2131299806;
    public static int ksad_video_tail_frame_container = 2131299807;
    public static int ksad_video_text_below = 2131299808;
    public static int ksad_video_text_below_action_bar = 2131299809;
    public static int ksad_video_text_below_action_icon = 2131299810;
    public static int ksad_video_text_below_action_icon_layout = 2131299811;
    public static int ksad_video_text_below_action_title = 2131299812;
    public static int ksad_video_tf_logo = 2131299813;
    public static int ksad_video_thumb_container = 2131299814;
    public static int ksad_video_thumb_image = 2131299815;
    public static int ksad_video_thumb_img = 2131299816;
    public static int ksad_video_thumb_left = 2131299817;
    public static int ksad_video_thumb_mid = 2131299818;
    public static int ksad_video_thumb_right = 2131299819;
    /**
     * ksad_video_webView and ksad_video_webview differ only in letter case but are distinct ids,
     * 2131299820 and 2131299821. A lookup with the wrong one will not find the other's view.
     */
    public static int ksad_video_webView = 2131299820;
    /**
     * 'V' sorts before 'v' by character code, so the camel-case name takes the lower value.
     */
    public static int ksad_video_webview = 2131299821;
    public static int ksad_video_webview_h5auth = 2131299822;
    public static int ksad_web_bottom_card_webView = 2131299823;
    public static int ksad_web_card_container = 2131299824;
    public static int ksad_web_card_frame = 2131299825;
    public static int ksad_web_card_webView = 2131299826;
    public static int ksad_web_default_bottom_card_webView = 2131299827;
    public static int ksad_web_download_container = 2131299828;
    public static int ksad_web_download_progress = 2131299829;
    public static int ksad_web_exit_intercept_negative_btn = 2131299830;
    public static int ksad_web_exit_intercept_positive_btn = 2131299831;
    public static int ksad_web_reward_task_layout = 2131299832;
    public static int ksad_web_reward_task_text = 2131299833;
    public static int ksad_web_tip_bar = 2131299834;
    public static int ksad_web_tip_bar_textview = 2131299835;
    public static int ksad_web_tip_close_btn = 2131299836;
    public static int ksad_web_video_seek_bar = 2131299837;
    public static int ksad_yoda_dialog_container = 2131299838;
    /**
     * The run continues from ksad_yoda_dialog_container (2131299838) with no gap:
     * kuai3two_tv_mission is 2131299839.
     */
    public static int kuai3two_tv_mission = 2131299839;
    public static int kuai3twothree_ll_parent = 2131299840;
    public static int kuaijietouzhu = 2131299841;
    public static int kuaijietouzhu_ll = 2131299842;
    public static int kwad_actionbar_des_text = 2131299843;
    public static int kwad_actionbar_title = 2131299844;
    /**
     * label, label1 to label3 and the label_* names follow one another in name order. label1 is
     * 2131299845 and label_dianqiu is 2131299848, because digits sort before '_'.
     */
    public static int label1 = 2131299845;
    public static int label2 = 2131299846;
    public static int label3 = 2131299847;
    public static int label_dianqiu = 2131299848;
    public static int label_dianqiu_no = 2131299849;
    public static int label_double_yellow = 2131299850;
    public static int label_hongpai = 2131299851;
    public static int label_huangpai = 2131299852;
    public static int label_jinqiu = 2131299853;
    public static int label_list = 2131299854;
    public static int label_list_hint = 2131299855;
    public static int label_ll = 2131299856;
    public static int label_method1_1 = 2131299857;
    public static int label_method1_2 = 2131299858;
    public static int label_method1_3 = 2131299859;
    public static int label_tv = 2131299860;
    public static int label_video = 2131299861;
    public static int label_wulong = 2131299862;
    public static int label_wuxiao = 2131299863;
    public static int labeled = 2131299864;
    public static int lajitong = 2131299865;
    public static int last_tv = 2131299866;
    public static int launch_product_query = 2131299867;
    /**
     * lay_down (2131299868) precedes layout (2131299869) because '_' has a lower character code
     * than 'o'.
     */
    public static int lay_down = 2131299868;
    /**
     * layout, layout1, layout2 and layout_1 take 2131299869 to 2131299872 in that order, since '1'
     * and '2' sort before '_'. Names that look alike therefore still map to neighbouring but
     * different ids.
     */
    public static int layout = 2131299869;
    public static int layout1 = 2131299870;
    public static int layout2 = 2131299871;
    public static int layout_1 = 2131299872;
    public static int layout_account = 2131299873;
    public static int layout_activity = 2131299874;
    public static int layout_ad = 2131299875;
    public static int layout_add_time = 2131299876;
    public static int layout_advertising = 2131299877;
    public static int layout_app_download = 2131299878;
    public static int layout_app_name = 2131299879;
    public static int layout_app_version = 2131299880;
    public static int layout_app_yy = 2131299881;
    public static int layout_aspect_ratio = 2131299882;
    public static int layout_basket_title = 2131299883;
    public static int layout_calculate = 2131299884;
    public static int layout_cancel = 2131299885;
    public static int layout_card = 2131299886;
    public static int layout_comment = 2131299887;
    public static int layout_community = 2131299888;
    public static int layout_contribute = 2131299889;
    public static int layout_data = 2131299890;
    public static int layout_detail = 2131299891;
    public static int layout_device_id = 2131299892;
    public static int layout_device_info = 2131299893;
    public static int layout_disturb = 2131299894;
    public static int layout_empty = 2131299895;
    public static int layout_expert = 2131299896;
    public static int layout_expert_reply = 2131299897;
    public static int layout_flag = 2131299898;
    public static int layout_fold = 2131299899;
    public static int layout_free = 2131299900;
    public static int layout_gather_menu = 2131299901;
    public static int layout_gather_setting = 2131299902;
    public static int layout_graphic = 2131299903;
    public static int layout_imei = 2131299904;
    public static int layout_info = 2131299905;
    public static int layout_infor = 2131299906;
    public static int layout_is_jinji = 2131299907;
    public static int layout_isnum = 2131299908;
    public static int layout_item = 2131299909;
    public static int layout_jinli = 2131299910;
    public static int layout_language = 2131299911;
    public static int layout_like = 2131299912;
    public static int layout_live_pusher_info = 2131299913;
    public static int layout_location = 2131299914;
    public static int layout_login_device = 2131299915;
    public static int layout_login_way = 2131299916;
    public static int layout_look_manager = 2131299917;
    public static int layout_main = 2131299918;
    public static int layout_match = 2131299919;
    public static int layout_menu = 2131299920;
    public static int layout_microphone = 2131299921;
    public static int layout_name = 2131299922;
    public static int layout_needcharge = 2131299923;
    public static int layout_one = 2131299924;
    public static int layout_open_vip = 2131299925;
    public static int layout_option = 2131299926;
    public static int layout_ordinary = 2131299927;
    public static int layout_os = 2131299928;
    public static int layout_os_version = 2131299929;
    public static int layout_other_info = 2131299930;
    public static int layout_password = 2131299931;
    public static int layout_permission = 2131299932;
    public static int layout_personal_info = 2131299933;
    public static int layout_phone = 2131299934;
    public static int layout_plan = 2131299935;
    public static int layout_plan_tips = 2131299936;
    public static int layout_privacy = 2131299937;
    public static int layout_read_write = 2131299938;
    public static int layout_record = 2131299939;
    public static int layout_recycle = 2131299940;
    public static int layout_red = 2131299941;
    public static int layout_reply = 2131299942;
    public static int layout_reset_account = 2131299943;
    public static int layout_reward = 2131299944;
    /**
     * layout_root is a plain id like the others. Nothing in this class ties it to a particular
     * parent; which view carries it is set by the layout that declares it.
     */
    public static int layout_root = 2131299945;
    public static int layout_rotate_wheel = 2131299946;
    public static int layout_scale_wheel = 2131299947;
    public static int layout_scheme = 2131299948;
    public static int layout_screen = 2131299949;
    public static int layout_sdk = 2131299950;
    public static int layout_sdk_version = 2131299951;
    public static int layout_search_record = 2131299952;
    public static int layout_share = 2131299953;
    public static int layout_skip = 2131299954;
    public static int layout_start_time = 2131299955;
    public static int layout_status = 2131299956;
    public static int layout_stop_time = 2131299957;
    public static int layout_take_photo = 2131299958;
    public static int layout_talk = 2131299959;
    public static int layout_teach = 2131299960;
    public static int layout_text = 2131299961;
    public static int layout_text_msg = 2131299962;
    public static int layout_three_1 = 2131299963;
    public static int layout_three_2 = 2131299964;
    public static int layout_three_3 = 2131299965;
    public static int layout_three_img_1 = 2131299966;
    public static int layout_three_img_2 = 2131299967;
    public static int layout_three_img_3 = 2131299968;
    public static int layout_three_tv_1 = 2131299969;
    public static int layout_three_tv_2 = 2131299970;
    public static int layout_three_tv_3 = 2131299971;
    public static int layout_time = 2131299972;
    public static int layout_time_name = 2131299973;
    public static int layout_tips = 2131299974;
    public static int layout_title = 2131299975;
    public static int layout_title2 = 2131299976;
    public static int layout_title_1 = 2131299977;
    public static int layout_title_2 = 2131299978;
    public static int layout_title_2_line = 2131299979;
    public static int layout_title_3 = 2131299980;
    public static int layout_top1 = 2131299981;
    public static int layout_top2 = 2131299982;
    public static int layout_top3 = 2131299983;
    public static int layout_two_1 = 2131299984;
    public static int layout_two_2 = 2131299985;
    public static int layout_user = 2131299986;
    public static int layout_user_bottom = 2131299987;
    public static int layout_user_id = 2131299988;
    public static int layout_vip = 2131299989;
    public static int layout_vote = 2131299990;
    public static int layout_vote_options_1 = 2131299991;
    public static int layout_vote_options_2 = 2131299992;
    public static int layout_vote_options_3 = 2131299993;
    public static int layout_vote_options_more = 2131299994;
    public static int layout_wechat = 2131299995;
    public static int layout_whll = 2131299996;
    public static int layout_whss = 2131299997;
    /**
     * league (2131299998) sits immediately below league_bottom_layout (2131299999). Together they
     * join the block at the top of the class to this one, so the run has no break at the end of
     * the file.
     */
    public static int league = 2131299998;
}
