/*
 * Gives each drawable name a fixed int through 911 public static final int constants and no logic,
 * so other code can pass a number checked by the compiler instead of a string name. Every value
 * shares the upper 16 bits 0x7f07, and the lower 16 bits rise by exactly one per constant in
 * declaration order, from 0x0008 to 0x0396. Names are declared in ASCII character order, so a
 * name's position in that order alone fixes its value. Nothing here holds mutable state or needs
 * calls in any particular order; reading a constant is all the class offers.
 */
package com.ralrezo.spybk5j;

/**
 * Being final with only a private constructor, it can be neither subclassed nor instantiated from
 * outside, and every member is read through the class name. Each field is a constant variable
 * initialised with a literal, so the Java language inlines its value into any class that reads it,
 * and such a read does not trigger initialization of this class. A caller compiled against one set
 * of values keeps them until it is recompiled, which matters if any value here is ever renumbered.
 * The constants also qualify as case labels in a switch.
 */
public final class R$drawable {

  /**
   * Private constructor to prevent instantiation.
   */
  private R$drawable() {}

  /**
   * Lowest value in the table: 0x7f070008 is 2131165184 + 8 = 2131165192 in decimal, which is how
   * Integer.toString or string concatenation renders it in logs. Any decimal of the form
   * 2131165184 + n, with n from 8 to 918, maps back to exactly one constant here: n = 8 is this
   * one and n = 918 is the last. Low halves 0x0000 to 0x0007 are not used by any constant in this
   * class, so those values name nothing here.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;

  public static final int abc_action_bar_item_background_material = 0x7f070009;

  public static final int abc_btn_borderless_material = 0x7f07000a;

  public static final int abc_btn_check_material = 0x7f07000b;

  public static final int abc_btn_check_material_anim = 0x7f07000c;

  /**
   * Zero-padded numeric suffixes keep text order equal to numeric order: _000 gets 0x7f07000d
   * (entry 13) and _015 gets 0x7f07000e (entry 14). Without padding the order can break, because
   * names compare character by character; a suffix _100 would sort before _15, since '0' comes
   * before '5', even though 100 is larger.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000e;

  public static final int abc_btn_colored_material = 0x7f07000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f070010;

  public static final int abc_btn_radio_material = 0x7f070011;

  public static final int abc_btn_radio_material_anim = 0x7f070012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;

  /**
   * Same padding rule with five digits: _00001 is 0x7f070015 and _00012 is 0x7f070016, one apart
   * because no other name sorts between them. Every name sharing the prefix abc_btn_ falls in the
   * span 0x7f07000a to 0x7f070016, 13 consecutive values, since they are contiguous in sorted
   * order.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;

  public static final int abc_cab_background_internal_bg = 0x7f070017;

  public static final int abc_cab_background_top_material = 0x7f070018;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;

  public static final int abc_control_background_material = 0x7f07001a;

  public static final int abc_dialog_material_background = 0x7f07001b;

  public static final int abc_edit_text_material = 0x7f07001c;

  public static final int abc_ic_ab_back_material = 0x7f07001d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;

  public static final int abc_ic_clear_material = 0x7f07001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;

  public static final int abc_ic_go_search_api_material = 0x7f070021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;

  public static final int abc_ic_menu_overflow_material = 0x7f070024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;

  public static final int abc_ic_search_api_material = 0x7f070028;

  public static final int abc_ic_voice_search_api_material = 0x7f070029;

  public static final int abc_item_background_holo_dark = 0x7f07002a;

  public static final int abc_item_background_holo_light = 0x7f07002b;

  public static final int abc_list_divider_material = 0x7f07002c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002d;

  public static final int abc_list_focused_holo = 0x7f07002e;

  public static final int abc_list_longpressed_holo = 0x7f07002f;

  public static final int abc_list_pressed_holo_dark = 0x7f070030;

  public static final int abc_list_pressed_holo_light = 0x7f070031;

  /**
   * Pairs that differ only in a final _dark or _light keep that order because 'd' comes before
   * 'l', so the _light value is always the _dark value plus one when no other name falls between
   * them; here 0x7f070032 is followed by 0x7f070033. The same holds for the disabled pair (0x34,
   * 0x35) and the plain selector pair (0x36, 0x37).
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070032;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070033;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070034;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070035;

  public static final int abc_list_selector_holo_dark = 0x7f070036;

  public static final int abc_list_selector_holo_light = 0x7f070037;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070038;

  public static final int abc_popup_background_mtrl_mult = 0x7f070039;

  public static final int abc_ratingbar_indicator_material = 0x7f07003a;

  public static final int abc_ratingbar_material = 0x7f07003b;

  public static final int abc_ratingbar_small_material = 0x7f07003c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003d;

  /**
   * abc_scrubber_control_off_mtrl_alpha (0x3d) precedes this one (0x3e) because after the shared
   * prefix 'o' sorts before 't'. The padded suffixes _000 and _005 then follow in numeric order,
   * giving 0x3e and 0x3f.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070040;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070041;

  public static final int abc_seekbar_thumb_material = 0x7f070042;

  public static final int abc_seekbar_tick_mark_material = 0x7f070043;

  public static final int abc_seekbar_track_material = 0x7f070044;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070045;

  public static final int abc_spinner_textfield_background_material = 0x7f070046;

  public static final int abc_star_black_48dp = 0x7f070047;

  public static final int abc_star_half_black_48dp = 0x7f070048;

  public static final int abc_switch_thumb_material = 0x7f070049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;

  public static final int abc_tab_indicator_material = 0x7f07004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;

  public static final int abc_text_cursor_material = 0x7f07004d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07004e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070050;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070053;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070054;

  public static final int abc_textfield_search_material = 0x7f070055;

  /**
   * Closes the abc_ block at 0x7f070056, low half 86, decimal 2131165270. The block spans 8
   * through 86, which is 86 - 8 + 1 = 79 constants, and it comes first because "abc" sorts before
   * "abo" ('c' before 'o').
   */
  public static final int abc_vector_test = 0x7f070056;

  /**
   * about1 through about3 take 0x57 to 0x59 and precede about_bg at 0x5a, because the digits '1'
   * to '3' (0x31 to 0x33) come before '_' (0x5F) in ASCII. Renaming about_bg to aboutbg would move
   * it after about3 only by coincidence of letters, so any rename can shift neighbouring values.
   */
  public static final int about1 = 0x7f070057;

  public static final int about2 = 0x7f070058;

  public static final int about3 = 0x7f070059;

  public static final int about_bg = 0x7f07005a;

  public static final int about_white_10 = 0x7f07005b;

  /**
   * aboutlisth (0x5c) follows about_white_10 (0x5b) because the comparison reaches '_' versus 'l',
   * and '_' is the smaller character. Underscore sorts after digits and upper-case letters but
   * before all lower-case letters, which explains most of the positions in this table.
   */
  public static final int aboutlisth = 0x7f07005c;

  /**
   * Opens the anythink_ block at 0x7f07005d, low half 93, decimal 2131165277. The block runs to
   * 0x7f0700ee, low half 238, so it holds 238 - 93 + 1 = 146 constants, the largest prefix group
   * after ksad_. Nearly all of them share the longer prefix anythink_myoffer_, which occupies the
   * middle of the block.
   */
  public static final int anythink_browser_close_icon = 0x7f07005d;

  public static final int anythink_browser_left_icon = 0x7f07005e;

  public static final int anythink_browser_refresh_icon = 0x7f07005f;

  public static final int anythink_browser_right_icon = 0x7f070060;

  public static final int anythink_browser_unleft_icon = 0x7f070061;

  public static final int anythink_browser_unright_icon = 0x7f070062;

  public static final int anythink_confirm_dialog_btn_cta = 0x7f070063;

  public static final int anythink_core_blue_corner_button_bg = 0x7f070064;

  public static final int anythink_core_icon_close = 0x7f070065;

  public static final int anythink_core_loading = 0x7f070066;

  public static final int anythink_core_warn_icon = 0x7f070067;

  public static final int anythink_interstitial_loading_default = 0x7f070068;

  public static final int anythink_myoffer_ad_logo = 0x7f070069;

  public static final int anythink_myoffer_ad_logo_default = 0x7f07006a;

  public static final int anythink_myoffer_ambience_gift_top = 0x7f07006b;

  public static final int anythink_myoffer_ambience_left = 0x7f07006c;

  public static final int anythink_myoffer_ambience_right = 0x7f07006d;

  public static final int anythink_myoffer_arrow_down_v2 = 0x7f07006e;

  public static final int anythink_myoffer_arrow_up = 0x7f07006f;

  public static final int anythink_myoffer_banner_close = 0x7f070070;

  public static final int anythink_myoffer_base_close_icon = 0x7f070071;

  public static final int anythink_myoffer_base_skip_icon = 0x7f070072;

  public static final int anythink_myoffer_bg_ambience_border = 0x7f070073;

  public static final int anythink_myoffer_bg_asseblem_card_splash = 0x7f070074;

  public static final int anythink_myoffer_bg_banner = 0x7f070075;

  public static final int anythink_myoffer_bg_banner_ad_choice = 0x7f070076;

  public static final int anythink_myoffer_bg_banner_native = 0x7f070077;

  public static final int anythink_myoffer_bg_bottom_banner = 0x7f070078;

  public static final int anythink_myoffer_bg_btn_cta_banner = 0x7f070079;

  /**
   * A name that is an exact prefix of another always sorts first:
   * anythink_myoffer_bg_btn_cta_banner is 0x79 and the same name plus _radius_24 is 0x7a.
   * Appending a suffix to a new name therefore places it directly after its base, pushing every
   * later value up by one.
   */
  public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 0x7f07007a;

  public static final int anythink_myoffer_bg_btn_player_action_36 = 0x7f07007b;

  public static final int anythink_myoffer_bg_button_radius_12 = 0x7f07007c;

  public static final int anythink_myoffer_bg_button_round_border_white = 0x7f07007d;

  public static final int anythink_myoffer_bg_circle_white = 0x7f07007e;

  public static final int anythink_myoffer_bg_feedback_button = 0x7f07007f;

  public static final int anythink_myoffer_bg_feedback_dialog = 0x7f070080;

  public static final int anythink_myoffer_bg_feedback_submit = 0x7f070081;

  public static final int anythink_myoffer_bg_feedback_submit_normal = 0x7f070082;

  public static final int anythink_myoffer_bg_feedback_submit_pressed = 0x7f070083;

  public static final int anythink_myoffer_bg_feedback_textview = 0x7f070084;

  public static final int anythink_myoffer_bg_feedback_textview_color = 0x7f070085;

  public static final int anythink_myoffer_bg_feedback_textview_cta_color = 0x7f070086;

  public static final int anythink_myoffer_bg_feedback_textview_normal = 0x7f070087;

  public static final int anythink_myoffer_bg_feedback_textview_pressed = 0x7f070088;

  public static final int anythink_myoffer_bg_red_radius_4 = 0x7f070089;

  public static final int anythink_myoffer_bg_shake_border_thumb = 0x7f07008a;

  public static final int anythink_myoffer_bg_single_pic_splash_shake = 0x7f07008b;

  public static final int anythink_myoffer_bg_splash_bottom = 0x7f07008c;

  public static final int anythink_myoffer_bg_splash_card_bottom = 0x7f07008d;

  public static final int anythink_myoffer_bg_splash_card_cta = 0x7f07008e;

  public static final int anythink_myoffer_bg_splash_card_top = 0x7f07008f;

  public static final int anythink_myoffer_bg_white_radius_14 = 0x7f070090;

  public static final int anythink_myoffer_bubble_gift = 0x7f070091;

  public static final int anythink_myoffer_close_icon = 0x7f070092;

  public static final int anythink_myoffer_dash_white_line = 0x7f070093;

  public static final int anythink_myoffer_feedback_dialog_close = 0x7f070094;

  public static final int anythink_myoffer_feedback_icon = 0x7f070095;

  public static final int anythink_myoffer_finger_g2c_v2 = 0x7f070096;

  public static final int anythink_myoffer_finger_white_v1 = 0x7f070097;

  public static final int anythink_myoffer_g2c_count_down_item_bg = 0x7f070098;

  public static final int anythink_myoffer_g2c_fudai = 0x7f070099;

  public static final int anythink_myoffer_g2c_fullori_bg = 0x7f07009a;

  public static final int anythink_myoffer_g2c_fullori_corner_bg = 0x7f07009b;

  public static final int anythink_myoffer_g2c_fullori_finger = 0x7f07009c;

  public static final int anythink_myoffer_g2c_gesture_arrow = 0x7f07009d;

  public static final int anythink_myoffer_g2c_gesture_bg = 0x7f07009e;

  public static final int anythink_myoffer_g2c_gift_chop = 0x7f07009f;

  public static final int anythink_myoffer_g2c_gift_group = 0x7f0700a0;

  public static final int anythink_myoffer_g2c_gift_icon = 0x7f0700a1;

  public static final int anythink_myoffer_g2c_jump_confirm_bg = 0x7f0700a2;

  public static final int anythink_myoffer_g2c_jump_confirm_cta_bg = 0x7f0700a3;

  public static final int anythink_myoffer_g2c_lucky_bag = 0x7f0700a4;

  public static final int anythink_myoffer_g2c_lucky_bag_arrow = 0x7f0700a5;

  public static final int anythink_myoffer_g2c_lucky_bag_mask = 0x7f0700a6;

  public static final int anythink_myoffer_g2c_question_dialog_bg = 0x7f0700a7;

  public static final int anythink_myoffer_g2c_question_dialog_cta_bg = 0x7f0700a8;

  public static final int anythink_myoffer_g2c_seek_bar_bg = 0x7f0700a9;

  public static final int anythink_myoffer_g2c_slide_finger = 0x7f0700aa;

  public static final int anythink_myoffer_g2c_white_line = 0x7f0700ab;

  public static final int anythink_myoffer_g2c_white_line_2 = 0x7f0700ac;

  public static final int anythink_myoffer_g2c_white_point = 0x7f0700ad;

  public static final int anythink_myoffer_guide_to_click_finger = 0x7f0700ae;

  public static final int anythink_myoffer_half_screen_bg_feedback_normal = 0x7f0700af;

  public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 0x7f0700b0;

  public static final int anythink_myoffer_icon_close_with_border = 0x7f0700b1;

  public static final int anythink_myoffer_icon_red_packet = 0x7f0700b2;

  public static final int anythink_myoffer_inctask_qa_right_hint = 0x7f0700b3;

  public static final int anythink_myoffer_invalid_button_shape = 0x7f0700b4;

  public static final int anythink_myoffer_invalid_button_shape_radius_24 = 0x7f0700b5;

  public static final int anythink_myoffer_left_white_arrow = 0x7f0700b6;

  public static final int anythink_myoffer_letter_bottom = 0x7f0700b7;

  public static final int anythink_myoffer_letter_tip = 0x7f0700b8;

  public static final int anythink_myoffer_letter_top = 0x7f0700b9;

  public static final int anythink_myoffer_loading = 0x7f0700ba;

  public static final int anythink_myoffer_mask_half_shadow_bg = 0x7f0700bb;

  public static final int anythink_myoffer_native_bg_desc = 0x7f0700bc;

  public static final int anythink_myoffer_open_icon_gold = 0x7f0700bd;

  public static final int anythink_myoffer_panel_textview_2 = 0x7f0700be;

  public static final int anythink_myoffer_panel_textview_banner = 0x7f0700bf;

  public static final int anythink_myoffer_player_fail = 0x7f0700c0;

  public static final int anythink_myoffer_player_replay = 0x7f0700c1;

  public static final int anythink_myoffer_player_resume = 0x7f0700c2;

  public static final int anythink_myoffer_red_packet_bottom_half = 0x7f0700c3;

  public static final int anythink_myoffer_red_packet_cta_button = 0x7f0700c4;

  public static final int anythink_myoffer_red_packet_ec_bottom = 0x7f0700c5;

  public static final int anythink_myoffer_red_packet_ec_icon = 0x7f0700c6;

  public static final int anythink_myoffer_red_packet_ec_poster = 0x7f0700c7;

  /**
   * The frame names follow frameN = 0x7f0700c7 + N for N from 1 to 6; for example frame4 gives
   * 0xc7 + 4 = 0xcb. The formula holds only while N stays a single digit, because a name ending
   * frame10 would sort between frame1 and frame2.
   */
  public static final int anythink_myoffer_red_packet_frame1 = 0x7f0700c8;

  public static final int anythink_myoffer_red_packet_frame2 = 0x7f0700c9;

  public static final int anythink_myoffer_red_packet_frame3 = 0x7f0700ca;

  public static final int anythink_myoffer_red_packet_frame4 = 0x7f0700cb;

  public static final int anythink_myoffer_red_packet_frame5 = 0x7f0700cc;

  public static final int anythink_myoffer_red_packet_frame6 = 0x7f0700cd;

  public static final int anythink_myoffer_red_packet_receive_page_top = 0x7f0700ce;

  public static final int anythink_myoffer_red_packet_top_half = 0x7f0700cf;

  public static final int anythink_myoffer_reward_icon = 0x7f0700d0;

  public static final int anythink_myoffer_right_arrow = 0x7f0700d1;

  public static final int anythink_myoffer_rp_second_endcard_bg = 0x7f0700d2;

  public static final int anythink_myoffer_second_endcard_bg = 0x7f0700d3;

  public static final int anythink_myoffer_seek_bar_icon = 0x7f0700d4;

  public static final int anythink_myoffer_shake_icon = 0x7f0700d5;

  public static final int anythink_myoffer_skip_icon = 0x7f0700d6;

  /**
   * The three arrows follow arrow_N = 0x7f0700d6 + N, so arrow_2 is 0xd8 and arrow_3 is 0xd9. They
   * sit after anythink_myoffer_slide... names because "sl" follows "sk", which puts skip_icon at
   * 0xd6 just before them.
   */
  public static final int anythink_myoffer_slide_up_arrow_1 = 0x7f0700d7;

  public static final int anythink_myoffer_slide_up_arrow_2 = 0x7f0700d8;

  public static final int anythink_myoffer_slide_up_arrow_3 = 0x7f0700d9;

  public static final int anythink_myoffer_splash_ad_label_bg = 0x7f0700da;

  public static final int anythink_myoffer_splash_bg_info = 0x7f0700db;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 0x7f0700dc;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 0x7f0700dd;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 0x7f0700de;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor = 0x7f0700df;

  public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 0x7f0700e0;

  public static final int anythink_myoffer_splash_bg_shake_hint_text = 0x7f0700e1;

  public static final int anythink_myoffer_splash_bg_skip = 0x7f0700e2;

  public static final int anythink_myoffer_splash_endcard_header_bg = 0x7f0700e3;

  public static final int anythink_myoffer_splash_star = 0x7f0700e4;

  public static final int anythink_myoffer_splash_star_gray = 0x7f0700e5;

  public static final int anythink_myoffer_video_mute_icon = 0x7f0700e6;

  public static final int anythink_myoffer_video_mute_icon_s = 0x7f0700e7;

  public static final int anythink_myoffer_video_mute_v2 = 0x7f0700e8;

  public static final int anythink_myoffer_video_no_mute_v2 = 0x7f0700e9;

  public static final int anythink_myoffer_webview_bg_reload_button = 0x7f0700ea;

  public static final int anythink_myoffer_webview_reload_icon = 0x7f0700eb;

  public static final int anythink_player_view_placeholder_icon = 0x7f0700ec;

  public static final int anythink_reward_tips_icon = 0x7f0700ed;

  /**
   * Last anythink_ value, 0xee, low half 238, decimal 2131165422. The next constant, appqiu, gets
   * 0xef because "an" sorts before "ap" ('n' before 'p').
   */
  public static final int anythink_reward_tips_icon_check = 0x7f0700ee;

  public static final int appqiu = 0x7f0700ef;

  public static final int arrow_back = 0x7f0700f0;

  /**
   * The art names follow artNN = 0x7f0700f0 + NN: art07 is 0xf7 and art12 is 0xfc, low half 252,
   * decimal 2131165436. Two-digit padding keeps art10 to art12 after art09.
   */
  public static final int art01 = 0x7f0700f1;

  public static final int art02 = 0x7f0700f2;

  public static final int art03 = 0x7f0700f3;

  public static final int art04 = 0x7f0700f4;

  public static final int art05 = 0x7f0700f5;

  public static final int art06 = 0x7f0700f6;

  public static final int art07 = 0x7f0700f7;

  public static final int art08 = 0x7f0700f8;

  public static final int art09 = 0x7f0700f9;

  public static final int art10 = 0x7f0700fa;

  public static final int art11 = 0x7f0700fb;

  public static final int art12 = 0x7f0700fc;

  public static final int avd_hide_password = 0x7f0700fd;

  public static final int avd_show_password = 0x7f0700fe;

  /**
   * back takes 0xff, low half 255, decimal 2131165439, the largest value whose low half fits in
   * one byte. The next constant crosses into 0x100 without any gap.
   */
  public static final int back = 0x7f0700ff;

  /**
   * Opens the bd_ block at 0x7f070100, low half 256, decimal 2131165440. The carry from 0xff to
   * 0x100 stays inside the low 16 bits, so the shared upper half 0x7f07 is unchanged. The block
   * runs to 0x7f070152, 83 constants in all.
   */
  public static final int bd_bg_app_icon = 0x7f070100;

  public static final int bd_bg_black_round_rectangle = 0x7f070101;

  public static final int bd_bg_blur_white = 0x7f070102;

  public static final int bd_bg_hot_recommendation = 0x7f070103;

  public static final int bd_bg_round_corner_blue = 0x7f070104;

  public static final int bd_bg_square_round_corner_blue = 0x7f070105;

  public static final int bd_ic_arrow_up = 0x7f070106;

  public static final int bd_ic_black_arrow_left = 0x7f070107;

  public static final int bd_ic_black_cross = 0x7f070108;

  public static final int bd_ic_black_three_points = 0x7f070109;

  public static final int bd_ic_blue_no_ad = 0x7f07010a;

  public static final int bd_ic_fallback = 0x7f07010b;

  public static final int bd_ic_fallback_gray = 0x7f07010c;

  public static final int bd_ic_gift_box = 0x7f07010d;

  public static final int bd_ic_gift_ribbon = 0x7f07010e;

  public static final int bd_ic_gold_star = 0x7f07010f;

  public static final int bd_ic_gray_ad = 0x7f070110;

  public static final int bd_ic_gray_ad_logo = 0x7f070111;

  public static final int bd_ic_gray_bqt_logo = 0x7f070112;

  public static final int bd_ic_gray_complaints = 0x7f070113;

  public static final int bd_ic_gray_cross = 0x7f070114;

  public static final int bd_ic_gray_cross_black_round = 0x7f070115;

  public static final int bd_ic_gray_cross_white_oval = 0x7f070116;

  public static final int bd_ic_gray_left_quot = 0x7f070117;

  public static final int bd_ic_gray_logo = 0x7f070118;

  public static final int bd_ic_gray_low_quality = 0x7f070119;

  public static final int bd_ic_gray_repeat = 0x7f07011a;

  public static final int bd_ic_gray_right_quot = 0x7f07011b;

  public static final int bd_ic_gray_star = 0x7f07011c;

  public static final int bd_ic_gray_unlike = 0x7f07011d;

  public static final int bd_ic_guide_circle = 0x7f07011e;

  public static final int bd_ic_guide_finger = 0x7f07011f;

  public static final int bd_ic_half_gold_star = 0x7f070120;

  public static final int bd_ic_light_gray_cross = 0x7f070121;

  public static final int bd_ic_orange_cross = 0x7f070122;

  public static final int bd_ic_slide_arrow_duplicate = 0x7f070123;

  public static final int bd_ic_slide_arrow_point = 0x7f070124;

  public static final int bd_ic_stars = 0x7f070125;

  public static final int bd_ic_twist_phone = 0x7f070126;

  public static final int bd_ic_video_play = 0x7f070127;

  public static final int bd_ic_white_ad_gray_bg = 0x7f070128;

  public static final int bd_ic_white_ad_logo = 0x7f070129;

  public static final int bd_ic_white_ad_logo_gray_bg = 0x7f07012a;

  public static final int bd_ic_white_answer_error = 0x7f07012b;

  public static final int bd_ic_white_answer_right = 0x7f07012c;

  public static final int bd_ic_white_apo = 0x7f07012d;

  public static final int bd_ic_white_arrow_left = 0x7f07012e;

  public static final int bd_ic_white_arrow_right = 0x7f07012f;

  public static final int bd_ic_white_bqt_gray_bg = 0x7f070130;

  public static final int bd_ic_white_bqt_logo = 0x7f070131;

  public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f070132;

  public static final int bd_ic_white_comments = 0x7f070133;

  public static final int bd_ic_white_cross = 0x7f070134;

  public static final int bd_ic_white_cross_circle_shadow = 0x7f070135;

  public static final int bd_ic_white_cross_dark_round = 0x7f070136;

  public static final int bd_ic_white_cross_in_circle = 0x7f070137;

  public static final int bd_ic_white_dl = 0x7f070138;

  public static final int bd_ic_white_finger_shadow = 0x7f070139;

  public static final int bd_ic_white_fullscreen_shrink = 0x7f07013a;

  public static final int bd_ic_white_fullscreen_stretch = 0x7f07013b;

  public static final int bd_ic_white_link = 0x7f07013c;

  public static final int bd_ic_white_logo = 0x7f07013d;

  public static final int bd_ic_white_logo_gray_bg = 0x7f07013e;

  public static final int bd_ic_white_pause = 0x7f07013f;

  public static final int bd_ic_white_pause_gray_round = 0x7f070140;

  public static final int bd_ic_white_play = 0x7f070141;

  public static final int bd_ic_white_replay = 0x7f070142;

  public static final int bd_ic_white_replay_gray_round = 0x7f070143;

  public static final int bd_ic_white_shake_gesture = 0x7f070144;

  /**
   * The speed names use three-digit padding, so text order matches speed order, and value =
   * 0x7f070145 + (speed - 75) / 25. For speed150: (150 - 75) / 25 = 3, giving 0x148, which is the
   * declared value. The id is only a position and is not proportional to the speed in the name.
   */
  public static final int bd_ic_white_speed075 = 0x7f070145;

  public static final int bd_ic_white_speed100 = 0x7f070146;

  public static final int bd_ic_white_speed125 = 0x7f070147;

  public static final int bd_ic_white_speed150 = 0x7f070148;

  public static final int bd_ic_white_speed175 = 0x7f070149;

  public static final int bd_ic_white_speed200 = 0x7f07014a;

  public static final int bd_ic_white_three_points = 0x7f07014b;

  public static final int bd_ic_white_voice = 0x7f07014c;

  public static final int bd_ic_white_voice_mute = 0x7f07014d;

  public static final int bd_ic_yellow_dl_black_bg = 0x7f07014e;

  public static final int bd_ic_yellow_lp_black_bg = 0x7f07014f;

  public static final int bd_progress_bar_horizontal_blue = 0x7f070150;

  public static final int bd_rsp_big_red_heart = 0x7f070151;

  /**
   * Last bd_ value, 0x152, low half 338, decimal 2131165522; bd_rsp_big_... comes one before it
   * because 'b' sorts before 's'. The following bg_ names come next since "bd" sorts before "bg".
   */
  public static final int bd_rsp_small_red_heart = 0x7f070152;

  public static final int bg_round_blue = 0x7f070153;

  public static final int bg_round_white = 0x7f070154;

  public static final int black_radio_10 = 0x7f070155;

  /**
   * black_radio_10 (0x155) comes before black_radio_6 (0x156) because names compare as text and
   * '1' sorts before '6'. Numbers in these unpadded names say nothing about their order, so a name
   * ending _8 would land after _6 but a name ending _12 would land before _6.
   */
  public static final int black_radio_6 = 0x7f070156;

  public static final int blackback = 0x7f070157;

  public static final int brvah_sample_footer_loading = 0x7f070158;

  public static final int brvah_sample_footer_loading_progress = 0x7f070159;

  public static final int btn_checkbox_checked_mtrl = 0x7f07015a;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07015b;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07015c;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07015d;

  public static final int btn_radio_off_mtrl = 0x7f07015e;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07015f;

  public static final int btn_radio_on_mtrl = 0x7f070160;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070161;

  public static final int cal_btn_10 = 0x7f070162;

  public static final int cal_gray_10 = 0x7f070163;

  /**
   * The car names follow carNN = 0x7f070163 + NN: car01 is 0x164, car10 is 0x16d and car12 is
   * 0x16f, twelve consecutive values. The same two-digit padding used by art and nature keeps them
   * in numeric order.
   */
  public static final int car01 = 0x7f070164;

  public static final int car02 = 0x7f070165;

  public static final int car03 = 0x7f070166;

  public static final int car04 = 0x7f070167;

  public static final int car05 = 0x7f070168;

  public static final int car06 = 0x7f070169;

  public static final int car07 = 0x7f07016a;

  public static final int car08 = 0x7f07016b;

  public static final int car09 = 0x7f07016c;

  public static final int car10 = 0x7f07016d;

  public static final int car11 = 0x7f07016e;

  public static final int car12 = 0x7f07016f;

  public static final int circle_background = 0x7f070170;

  public static final int close = 0x7f070171;

  public static final int colorback = 0x7f070172;

  /**
   * The design_ block holds five constants, 0x173 to 0x177. design_ic_visibility (0x174) sits
   * directly before design_ic_visibility_off (0x175) by the prefix rule, and design_password_eye
   * (0x176) follows because 'i' sorts before 'p'.
   */
  public static final int design_fab_background = 0x7f070173;

  public static final int design_ic_visibility = 0x7f070174;

  public static final int design_ic_visibility_off = 0x7f070175;

  public static final int design_password_eye = 0x7f070176;

  public static final int design_snackbar_background = 0x7f070177;

  public static final int download = 0x7f070178;

  public static final int feedbtn = 0x7f070179;

  public static final int feedbtn2 = 0x7f07017a;

  /**
   * Only two gdt_ constants exist, 0x17b and 0x17c; the _pause name comes first because after "p"
   * the comparison is 'a' against 'l'.
   */
  public static final int gdt_ic_express_pause = 0x7f07017b;

  public static final int gdt_ic_express_play = 0x7f07017c;

  public static final int green_dot = 0x7f07017d;

  public static final int homeaddtip = 0x7f07017e;

  public static final int homecenter = 0x7f07017f;

  public static final int homecenterpoint = 0x7f070180;

  public static final int homelock = 0x7f070181;

  public static final int homelockopen = 0x7f070182;

  /**
   * The rank names follow homeranktopN = 0x7f070182 + N for N from 1 to 4, so homeranktop3 is
   * 0x185. They sit before homesearchtop_bg (0x187) because 'r' sorts before 's'.
   */
  public static final int homeranktop1 = 0x7f070183;

  public static final int homeranktop2 = 0x7f070184;

  public static final int homeranktop3 = 0x7f070185;

  public static final int homeranktop4 = 0x7f070186;

  public static final int homesearchtop_bg = 0x7f070187;

  /**
   * The top names follow hometopN = 0x7f070187 + N for N from 1 to 5, so hometop5 is 0x18c;
   * hometopbg then takes 0x18d because the digit '5' sorts before the letter 'b'.
   */
  public static final int hometop1 = 0x7f070188;

  public static final int hometop2 = 0x7f070189;

  public static final int hometop3 = 0x7f07018a;

  public static final int hometop4 = 0x7f07018b;

  public static final int hometop5 = 0x7f07018c;

  public static final int hometopbg = 0x7f07018d;

  public static final int hometopsearch = 0x7f07018e;

  /**
   * homtop_bg (0x18f) sorts after every home... name although it is shorter: at the fourth
   * character 'e' is smaller than 't', so home... names come first whatever their length.
   */
  public static final int homtop_bg = 0x7f07018f;

  /**
   * The ic_ group holds nine constants from 0x190 to 0x198. ic_mtrl_chip_checked_black (0x195)
   * precedes ic_mtrl_chip_checked_circle (0x196) since 'b' sorts before 'c'.
   */
  public static final int ic_clock_black_24dp = 0x7f070190;

  public static final int ic_floating_ball = 0x7f070191;

  public static final int ic_keyboard_black_24dp = 0x7f070192;

  public static final int ic_lock_screen = 0x7f070193;

  public static final int ic_mtrl_checked_circle = 0x7f070194;

  public static final int ic_mtrl_chip_checked_black = 0x7f070195;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070196;

  public static final int ic_mtrl_chip_close_circle = 0x7f070197;

  public static final int ic_stat_bd_notif_download = 0x7f070198;

  public static final int imageview_bg = 0x7f070199;

  /**
   * item_radio_13 (0x19a) and item_radio_25 (0x19b) precede itemright (0x19c) because '_' sorts
   * before 'r'. The unpadded numbers happen to fall in numeric order here only because both have
   * two digits.
   */
  public static final int item_radio_13 = 0x7f07019a;

  public static final int item_radio_25 = 0x7f07019b;

  public static final int itemright = 0x7f07019c;

  /**
   * Opens the ksad_ block at 0x7f07019d, low half 413, decimal 2131165597. It runs to 0x7f070291,
   * low half 657, decimal 2131165841, so it holds 657 - 413 + 1 = 245 constants, about 27 percent
   * of the 911 in the class and the largest prefix group.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f07019d;

  public static final int ksad_ad_dislike_gray = 0x7f07019e;

  public static final int ksad_ad_hand = 0x7f07019f;

  public static final int ksad_ad_icon = 0x7f0701a0;

  public static final int ksad_ad_live_end = 0x7f0701a1;

  public static final int ksad_api_default_app_icon = 0x7f0701a2;

  public static final int ksad_arrow_left = 0x7f0701a3;

  public static final int ksad_author_circle = 0x7f0701a4;

  public static final int ksad_author_icon_bg = 0x7f0701a5;

  public static final int ksad_button_bg = 0x7f0701a6;

  public static final int ksad_click_wave_bg = 0x7f0701a7;

  public static final int ksad_close_bg = 0x7f0701a8;

  public static final int ksad_compliance_view_bg = 0x7f0701a9;

  public static final int ksad_compliance_white_bg = 0x7f0701aa;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0701ab;

  public static final int ksad_coupon_dialog_bg = 0x7f0701ac;

  public static final int ksad_default_app_icon = 0x7f0701ad;

  public static final int ksad_download_progress_mask_bg = 0x7f0701ae;

  public static final int ksad_draw_bottom_bg = 0x7f0701af;

  public static final int ksad_draw_card_close = 0x7f0701b0;

  public static final int ksad_draw_card_white_bg = 0x7f0701b1;

  public static final int ksad_draw_concert_light_bg = 0x7f0701b2;

  public static final int ksad_draw_convert_light_press = 0x7f0701b3;

  public static final int ksad_draw_convert_light_unpress = 0x7f0701b4;

  public static final int ksad_draw_convert_normal_bg = 0x7f0701b5;

  public static final int ksad_draw_download_progress = 0x7f0701b6;

  public static final int ksad_draw_follow_arrow_down = 0x7f0701b7;

  public static final int ksad_draw_follow_btn_bg = 0x7f0701b8;

  public static final int ksad_draw_live_actionbar_shop_bg = 0x7f0701b9;

  public static final int ksad_draw_live_bottom_base_bg = 0x7f0701ba;

  public static final int ksad_draw_live_button_bg = 0x7f0701bb;

  public static final int ksad_feed_actionbar_before_bg = 0x7f0701bc;

  public static final int ksad_feed_actionbar_cover_bg = 0x7f0701bd;

  public static final int ksad_feed_actionbar_cover_normal = 0x7f0701be;

  public static final int ksad_feed_actionbar_cover_pressed = 0x7f0701bf;

  public static final int ksad_feed_actionbar_h5_cover = 0x7f0701c0;

  public static final int ksad_feed_app_download_before_bg = 0x7f0701c1;

  public static final int ksad_feed_app_h5_before_bg = 0x7f0701c2;

  public static final int ksad_feed_biserial_bg = 0x7f0701c3;

  public static final int ksad_feed_download_progress = 0x7f0701c4;

  public static final int ksad_feed_download_progress_novel = 0x7f0701c5;

  public static final int ksad_feed_immerse_image_bg = 0x7f0701c6;

  public static final int ksad_feed_immerse_video_bg = 0x7f0701c7;

  public static final int ksad_feed_novel_bg = 0x7f0701c8;

  public static final int ksad_feed_novel_bottom_bg = 0x7f0701c9;

  public static final int ksad_feed_shake_bg = 0x7f0701ca;

  public static final int ksad_feed_webview_bg = 0x7f0701cb;

  public static final int ksad_ic_arrow_right = 0x7f0701cc;

  public static final int ksad_ic_arrow_right_main_color = 0x7f0701cd;

  public static final int ksad_ic_clock = 0x7f0701ce;

  public static final int ksad_ic_clock_grey = 0x7f0701cf;

  public static final int ksad_ic_default_user_avatar = 0x7f0701d0;

  public static final int ksad_ic_fire = 0x7f0701d1;

  public static final int ksad_ic_reflux_recommend = 0x7f0701d2;

  public static final int ksad_ic_rotate_line = 0x7f0701d3;

  public static final int ksad_ic_rotate_phone = 0x7f0701d4;

  public static final int ksad_ic_shake_combo_hand = 0x7f0701d5;

  public static final int ksad_ic_shake_hand = 0x7f0701d6;

  public static final int ksad_ic_shake_phone = 0x7f0701d7;

  public static final int ksad_icon_auto_close = 0x7f0701d8;

  public static final int ksad_image_player_sweep1 = 0x7f0701d9;

  public static final int ksad_image_player_sweep2 = 0x7f0701da;

  public static final int ksad_install_dialog_bg = 0x7f0701db;

  public static final int ksad_install_tips_bg = 0x7f0701dc;

  public static final int ksad_install_tips_bottom_bg = 0x7f0701dd;

  public static final int ksad_install_tips_btn_install_bg = 0x7f0701de;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0701df;

  public static final int ksad_install_tips_ic_close = 0x7f0701e0;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0701e1;

  public static final int ksad_interstitial_btn_bg = 0x7f0701e2;

  public static final int ksad_interstitial_btn_voice = 0x7f0701e3;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0701e4;

  public static final int ksad_interstitial_close = 0x7f0701e5;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0701e6;

  public static final int ksad_interstitial_left_arrow = 0x7f0701e7;

  public static final int ksad_interstitial_left_slide_bg = 0x7f0701e8;

  public static final int ksad_interstitial_mute = 0x7f0701e9;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f0701ea;

  public static final int ksad_interstitial_right_arrow = 0x7f0701eb;

  public static final int ksad_interstitial_right_slide_bg = 0x7f0701ec;

  public static final int ksad_interstitial_toast_bg = 0x7f0701ed;

  public static final int ksad_interstitial_toast_logo = 0x7f0701ee;

  public static final int ksad_interstitial_unmute = 0x7f0701ef;

  public static final int ksad_interstitial_video_play = 0x7f0701f0;

  public static final int ksad_jinniu_light_sweep = 0x7f0701f1;

  /**
   * The doubled prefix ksad_ksad_ is ordered by its full text, so these three names fall between
   * ksad_jinniu_light_sweep (0x1f1) and ksad_live_... (0x1f5), since 'k' lies between 'j' and 'l';
   * they take 0x1f2 to 0x1f4.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0701f2;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0701f3;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0701f4;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f0701f5;

  public static final int ksad_live_top_back = 0x7f0701f6;

  public static final int ksad_logo_bg_big_radius = 0x7f0701f7;

  public static final int ksad_logo_gray = 0x7f0701f8;

  public static final int ksad_logo_white = 0x7f0701f9;

  public static final int ksad_main_color_card_bg = 0x7f0701fa;

  public static final int ksad_message_toast_2_bg = 0x7f0701fb;

  public static final int ksad_message_toast_bg = 0x7f0701fc;

  public static final int ksad_native_rotate_alpha_phone = 0x7f0701fd;

  public static final int ksad_native_rotate_circle = 0x7f0701fe;

  public static final int ksad_native_rotate_line = 0x7f0701ff;

  public static final int ksad_native_rotate_phone = 0x7f070200;

  public static final int ksad_native_video_duration_bg = 0x7f070201;

  public static final int ksad_navi_back_selector = 0x7f070202;

  public static final int ksad_navi_close_selector = 0x7f070203;

  public static final int ksad_navigation_back = 0x7f070204;

  public static final int ksad_navigation_back_pressed = 0x7f070205;

  public static final int ksad_navigation_close = 0x7f070206;

  public static final int ksad_navigation_close_pressed = 0x7f070207;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f070208;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f070209;

  public static final int ksad_notification_default_icon = 0x7f07020a;

  public static final int ksad_notification_install_bg = 0x7f07020b;

  public static final int ksad_notification_progress = 0x7f07020c;

  public static final int ksad_notification_small_icon = 0x7f07020d;

  public static final int ksad_page_close = 0x7f07020e;

  public static final int ksad_photo_video_play_icon_2 = 0x7f07020f;

  public static final int ksad_play_again_dialog_img = 0x7f070210;

  public static final int ksad_play_again_dialog_img_bg = 0x7f070211;

  public static final int ksad_playable_pre_tips_bg = 0x7f070212;

  public static final int ksad_reward_apk_stars_divider = 0x7f070213;

  public static final int ksad_reward_apk_tags_divider = 0x7f070214;

  public static final int ksad_reward_call_bg = 0x7f070215;

  public static final int ksad_reward_card_bg = 0x7f070216;

  public static final int ksad_reward_card_close = 0x7f070217;

  public static final int ksad_reward_card_tag_bg = 0x7f070218;

  public static final int ksad_reward_card_tag_white_bg = 0x7f070219;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f07021a;

  public static final int ksad_reward_deep_task_view_bg = 0x7f07021b;

  public static final int ksad_reward_follow_add = 0x7f07021c;

  public static final int ksad_reward_follow_arrow_down = 0x7f07021d;

  public static final int ksad_reward_gift = 0x7f07021e;

  public static final int ksad_reward_install_btn_bg = 0x7f07021f;

  public static final int ksad_reward_jinniu_close = 0x7f070220;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f070221;

  public static final int ksad_reward_live_app_download_bg = 0x7f070222;

  public static final int ksad_reward_live_download_progress = 0x7f070223;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f070224;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f070225;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f070226;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f070227;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f070228;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f070229;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f07022a;

  public static final int ksad_reward_preview_bottom_bg = 0x7f07022b;

  public static final int ksad_reward_preview_close = 0x7f07022c;

  public static final int ksad_reward_preview_top_gift = 0x7f07022d;

  public static final int ksad_reward_preview_topbar_progress = 0x7f07022e;

  public static final int ksad_reward_red_right_arrow = 0x7f07022f;

  public static final int ksad_reward_reflux_recommand = 0x7f070230;

  public static final int ksad_reward_reflux_title_close = 0x7f070231;

  public static final int ksad_reward_step_big_icon_forground = 0x7f070232;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f070233;

  public static final int ksad_reward_step_icon_checked = 0x7f070234;

  public static final int ksad_reward_task_dialog_bg = 0x7f070235;

  public static final int ksad_sdk_logo = 0x7f070236;

  public static final int ksad_seconed_confirm_bg = 0x7f070237;

  public static final int ksad_seekbar_btn_slider = 0x7f070238;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f070239;

  public static final int ksad_shake_center_bg = 0x7f07023a;

  public static final int ksad_shake_layout_bg = 0x7f07023b;

  public static final int ksad_shake_tips_bg = 0x7f07023c;

  public static final int ksad_shake_tips_icon_bg = 0x7f07023d;

  public static final int ksad_skip_view_bg = 0x7f07023e;

  public static final int ksad_slide_hand = 0x7f07023f;

  public static final int ksad_slide_hand_bg = 0x7f070240;

  public static final int ksad_slide_square_bg_shape = 0x7f070241;

  public static final int ksad_splash_actionbar_bg = 0x7f070242;

  public static final int ksad_splash_base_arrows = 0x7f070243;

  public static final int ksad_splash_bg_slide = 0x7f070244;

  public static final int ksad_splash_default_bgimg = 0x7f070245;

  public static final int ksad_splash_default_icon = 0x7f070246;

  public static final int ksad_splash_down_highlight_arrow = 0x7f070247;

  public static final int ksad_splash_endcard_btn_bg = 0x7f070248;

  public static final int ksad_splash_endcard_close = 0x7f070249;

  public static final int ksad_splash_endcard_close_bg = 0x7f07024a;

  public static final int ksad_splash_endcard_giftbox = 0x7f07024b;

  public static final int ksad_splash_endcard_title = 0x7f07024c;

  public static final int ksad_splash_float_white_bg = 0x7f07024d;

  public static final int ksad_splash_hand = 0x7f07024e;

  public static final int ksad_splash_hand_lb = 0x7f07024f;

  public static final int ksad_splash_hand_lt = 0x7f070250;

  public static final int ksad_splash_hand_rb = 0x7f070251;

  /**
   * The four hand corners order by both letters in turn: lb (0x24f), lt (0x250), rb (0x251), rt
   * (0x252). 'l' sorts before 'r' and 'b' before 't', and the plain ksad_splash_hand (0x24e) comes
   * first as their prefix.
   */
  public static final int ksad_splash_hand_rt = 0x7f070252;

  public static final int ksad_splash_left_highlight_arrow = 0x7f070253;

  public static final int ksad_splash_logo = 0x7f070254;

  public static final int ksad_splash_logo_bg = 0x7f070255;

  public static final int ksad_splash_mute = 0x7f070256;

  public static final int ksad_splash_mute_pressed = 0x7f070257;

  public static final int ksad_splash_right_highlight_arrow = 0x7f070258;

  public static final int ksad_splash_rotate_combo_left_arrow = 0x7f070259;

  public static final int ksad_splash_rotate_combo_phone = 0x7f07025a;

  public static final int ksad_splash_rotate_combo_right_arrow = 0x7f07025b;

  public static final int ksad_splash_rotate_type_two = 0x7f07025c;

  public static final int ksad_splash_shake_combo_border = 0x7f07025d;

  public static final int ksad_splash_shake_combo_button = 0x7f07025e;

  public static final int ksad_splash_side_bg = 0x7f07025f;

  public static final int ksad_splash_slide_animation_hand = 0x7f070260;

  public static final int ksad_splash_slide_round_bg = 0x7f070261;

  public static final int ksad_splash_slide_round_white_bg = 0x7f070262;

  public static final int ksad_splash_slide_square_bg = 0x7f070263;

  public static final int ksad_splash_slide_tag = 0x7f070264;

  public static final int ksad_splash_sound_selector = 0x7f070265;

  public static final int ksad_splash_unmute = 0x7f070266;

  public static final int ksad_splash_unmute_pressed = 0x7f070267;

  public static final int ksad_splash_up_highlight_arrow = 0x7f070268;

  public static final int ksad_splash_vplus_close = 0x7f070269;

  public static final int ksad_split_mini_video_close_btn = 0x7f07026a;

  public static final int ksad_star_checked = 0x7f07026b;

  public static final int ksad_star_half = 0x7f07026c;

  public static final int ksad_star_unchecked = 0x7f07026d;

  public static final int ksad_tips_card_bg = 0x7f07026e;

  public static final int ksad_toast_corner_bg = 0x7f07026f;

  public static final int ksad_toast_text = 0x7f070270;

  public static final int ksad_video_actionbar_app_progress = 0x7f070271;

  public static final int ksad_video_actionbar_cover_bg = 0x7f070272;

  public static final int ksad_video_actionbar_cover_normal = 0x7f070273;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f070274;

  public static final int ksad_video_actionbar_h5_bg = 0x7f070275;

  /**
   * Two-digit sizes keep this trio in numeric order: _12_bg is 0x276, _16_bg 0x277 and _20_bg
   * 0x278. A three-digit size such as 100 would sort before 12 because '0' sorts before '2'.
   */
  public static final int ksad_video_app_12_bg = 0x7f070276;

  public static final int ksad_video_app_16_bg = 0x7f070277;

  public static final int ksad_video_app_20_bg = 0x7f070278;

  public static final int ksad_video_btn_bg = 0x7f070279;

  public static final int ksad_video_closedialog_bg = 0x7f07027a;

  public static final int ksad_video_install_bg = 0x7f07027b;

  public static final int ksad_video_play_165 = 0x7f07027c;

  public static final int ksad_video_play_176 = 0x7f07027d;

  public static final int ksad_video_player_back_btn = 0x7f07027e;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f07027f;

  public static final int ksad_video_player_fullscreen_btn = 0x7f070280;

  public static final int ksad_video_player_pause_btn = 0x7f070281;

  public static final int ksad_video_player_pause_center = 0x7f070282;

  public static final int ksad_video_player_play_btn = 0x7f070283;

  public static final int ksad_video_progress = 0x7f070284;

  public static final int ksad_video_progress_normal = 0x7f070285;

  public static final int ksad_video_reward_deep_task_icon = 0x7f070286;

  public static final int ksad_video_reward_icon = 0x7f070287;

  public static final int ksad_video_skip_icon = 0x7f070288;

  public static final int ksad_video_sound_close = 0x7f070289;

  public static final int ksad_video_sound_open = 0x7f07028a;

  public static final int ksad_video_sound_selector = 0x7f07028b;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f07028c;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f07028d;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f07028e;

  public static final int ksad_web_reward_task_img = 0x7f07028f;

  public static final int ksad_web_reward_task_text_bg = 0x7f070290;

  /**
   * Last ksad_ value, 0x291, low half 657; lauchtop then takes 0x292 because "ks" sorts before
   * "la".
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f070291;

  public static final int lauchtop = 0x7f070292;

  public static final int live_loading_anim = 0x7f070293;

  public static final int live_loading_background = 0x7f070294;

  public static final int lockbg = 0x7f070295;

  public static final int lockhome = 0x7f070296;

  /**
   * The list names follow lockhomelistN = 0x7f070296 + N for N from 1 to 6, so lockhomelist6 is
   * 0x29c; lockhome itself is 0x296 as their prefix, and lockbg (0x295) comes before it because
   * 'b' sorts before 'h'.
   */
  public static final int lockhomelist1 = 0x7f070297;

  public static final int lockhomelist2 = 0x7f070298;

  public static final int lockhomelist3 = 0x7f070299;

  public static final int lockhomelist4 = 0x7f07029a;

  public static final int lockhomelist5 = 0x7f07029b;

  public static final int lockhomelist6 = 0x7f07029c;

  public static final int logo = 0x7f07029d;

  /**
   * The material_ group holds ten constants, 0x29e to 0x2a7. material_cursor_drawable comes first
   * because 'c' sorts before 'i', and within the keyboard arrows left, next, previous and right
   * follow plain letter order, not direction.
   */
  public static final int material_cursor_drawable = 0x7f07029e;

  public static final int material_ic_calendar_black_24dp = 0x7f07029f;

  public static final int material_ic_clear_black_24dp = 0x7f0702a0;

  public static final int material_ic_edit_black_24dp = 0x7f0702a1;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0702a2;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0702a3;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0702a4;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0702a5;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0702a6;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0702a7;

  /**
   * mine_radi (0x2a8) comes before mineitem1 (0x2a9) because '_' sorts before 'i'. The new names
   * follow minenewN = 0x7f0702aa + N, so minenew3 is 0x2ad.
   */
  public static final int mine_radi = 0x7f0702a8;

  public static final int mineitem1 = 0x7f0702a9;

  public static final int mineitem2 = 0x7f0702aa;

  public static final int minenew1 = 0x7f0702ab;

  public static final int minenew2 = 0x7f0702ac;

  public static final int minenew3 = 0x7f0702ad;

  /**
   * The mtrl_ group holds ten constants, 0x2ae to 0x2b7, and sits after every mine... name because
   * at the second character 'i' sorts before 't'. mtrl_popupmenu_background (0x2b5) precedes its
   * _dark variant (0x2b6) by the prefix rule.
   */
  public static final int mtrl_dialog_background = 0x7f0702ae;

  public static final int mtrl_dropdown_arrow = 0x7f0702af;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0702b0;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0702b1;

  public static final int mtrl_ic_cancel = 0x7f0702b2;

  public static final int mtrl_ic_error = 0x7f0702b3;

  public static final int mtrl_navigation_bar_item_background = 0x7f0702b4;

  public static final int mtrl_popupmenu_background = 0x7f0702b5;

  public static final int mtrl_popupmenu_background_dark = 0x7f0702b6;

  public static final int mtrl_tabs_default_indicator = 0x7f0702b7;

  public static final int musicbg = 0x7f0702b8;

  public static final int musiccollectyes = 0x7f0702b9;

  public static final int musicmore = 0x7f0702ba;

  public static final int musicpase = 0x7f0702bb;

  /**
   * musicplay (0x2bc) comes first as the prefix of its numbered forms, and musicplayN = 0x7f0702bc
   * + N, so musicplay3 is 0x2bf. musicpase (0x2bb) precedes it because 'a' sorts before 'l'.
   */
  public static final int musicplay = 0x7f0702bc;

  public static final int musicplay1 = 0x7f0702bd;

  public static final int musicplay2 = 0x7f0702be;

  public static final int musicplay3 = 0x7f0702bf;

  /**
   * The set names break any simple formula: musicset1 to musicset4 take 0x2c0 to 0x2c3, but
   * musicset44 takes 0x2c4, pushing musicset5 to 0x2c5 rather than 0x2c4. musicset_bg (0x2c6)
   * follows because '_' sorts after every digit.
   */
  public static final int musicset1 = 0x7f0702c0;

  public static final int musicset2 = 0x7f0702c1;

  public static final int musicset3 = 0x7f0702c2;

  public static final int musicset4 = 0x7f0702c3;

  public static final int musicset44 = 0x7f0702c4;

  public static final int musicset5 = 0x7f0702c5;

  public static final int musicset_bg = 0x7f0702c6;

  public static final int musicsetno = 0x7f0702c7;

  public static final int musicsetyes = 0x7f0702c8;

  /**
   * The nature names follow natureNN = 0x7f0702c8 + NN, so nature12 is 0x2d4, low half 724,
   * decimal 2131165908. navigation_empty_icon (0x2d5) follows because "nat" sorts before "nav".
   */
  public static final int nature01 = 0x7f0702c9;

  public static final int nature02 = 0x7f0702ca;

  public static final int nature03 = 0x7f0702cb;

  public static final int nature04 = 0x7f0702cc;

  public static final int nature05 = 0x7f0702cd;

  public static final int nature06 = 0x7f0702ce;

  public static final int nature07 = 0x7f0702cf;

  public static final int nature08 = 0x7f0702d0;

  public static final int nature09 = 0x7f0702d1;

  public static final int nature10 = 0x7f0702d2;

  public static final int nature11 = 0x7f0702d3;

  public static final int nature12 = 0x7f0702d4;

  public static final int navigation_empty_icon = 0x7f0702d5;

  /**
   * The notification_ group holds eleven constants, 0x2d6 to 0x2e0. notification_bg (0x2d7)
   * precedes all its longer forms, and _low (0x2d8) precedes _normal (0x2db) because 'l' sorts
   * before 'n'.
   */
  public static final int notification_action_background = 0x7f0702d6;

  public static final int notification_bg = 0x7f0702d7;

  public static final int notification_bg_low = 0x7f0702d8;

  public static final int notification_bg_low_normal = 0x7f0702d9;

  public static final int notification_bg_low_pressed = 0x7f0702da;

  public static final int notification_bg_normal = 0x7f0702db;

  public static final int notification_bg_normal_pressed = 0x7f0702dc;

  public static final int notification_icon_background = 0x7f0702dd;

  public static final int notification_template_icon_bg = 0x7f0702de;

  public static final int notification_template_icon_low_bg = 0x7f0702df;

  public static final int notification_tile_bg = 0x7f0702e0;

  public static final int notify_panel_notification_icon_bg = 0x7f0702e1;

  public static final int orange_btn_6 = 0x7f0702e2;

  public static final int phone = 0x7f0702e3;

  public static final int ranklist_bg = 0x7f0702e4;

  public static final int rewardbg = 0x7f0702e5;

  public static final int rewardcacnel = 0x7f0702e6;

  public static final int seekbar_progress = 0x7f0702e7;

  public static final int seekbar_progresstwo = 0x7f0702e8;

  public static final int seekbar_thumb = 0x7f0702e9;

  /**
   * The tab names interleave _n and _s per number, but the extra tab_3 shifts later ones: tab_N_n
   * = 0x7f0702ea + 2 × (N - 1), plus 1 when N is 3 or more. For tab_4_n: 0x2ea + 6 + 1 = 0x2f1,
   * matching its value; for tab_2_n: 0x2ea + 2 = 0x2ec.
   */
  public static final int tab_1_n = 0x7f0702ea;

  public static final int tab_1_s = 0x7f0702eb;

  public static final int tab_2_n = 0x7f0702ec;

  public static final int tab_2_s = 0x7f0702ed;

  public static final int tab_3 = 0x7f0702ee;

  public static final int tab_3_n = 0x7f0702ef;

  public static final int tab_3_s = 0x7f0702f0;

  public static final int tab_4_n = 0x7f0702f1;

  public static final int tab_4_s = 0x7f0702f2;

  public static final int test_custom_background = 0x7f0702f3;

  public static final int test_level_drawable = 0x7f0702f4;

  public static final int tooltip_frame_dark = 0x7f0702f5;

  public static final int tooltip_frame_light = 0x7f0702f6;

  /**
   * Opens the tt_ block at 0x7f0702f7, low half 759, decimal 2131165943. It runs to 0x7f070383,
   * low half 899, decimal 2131166083, so it holds 899 - 759 + 1 = 141 constants.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0702f7;

  public static final int tt_ad_logo = 0x7f0702f8;

  public static final int tt_ad_logo_backup = 0x7f0702f9;

  public static final int tt_ad_logo_new = 0x7f0702fa;

  public static final int tt_ad_logo_small = 0x7f0702fb;

  public static final int tt_ad_skip_btn_bg = 0x7f0702fc;

  public static final int tt_adapter_baidu_logo = 0x7f0702fd;

  public static final int tt_adapter_gdt_logo = 0x7f0702fe;

  public static final int tt_adapter_ks_logo = 0x7f0702ff;

  public static final int tt_app_detail_back_btn = 0x7f070300;

  public static final int tt_app_detail_black = 0x7f070301;

  public static final int tt_app_detail_info = 0x7f070302;

  public static final int tt_appdownloader_action_bg = 0x7f070303;

  public static final int tt_appdownloader_action_new_bg = 0x7f070304;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f070305;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f070306;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f070307;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070308;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070309;

  public static final int tt_arrow_down = 0x7f07030a;

  public static final int tt_arrow_left = 0x7f07030b;

  public static final int tt_arrow_right = 0x7f07030c;

  public static final int tt_arrow_up = 0x7f07030d;

  public static final int tt_back_video = 0x7f07030e;

  public static final int tt_blue_hand = 0x7f07030f;

  public static final int tt_browser_progress_style = 0x7f070310;

  public static final int tt_close_btn = 0x7f070311;

  public static final int tt_close_move_details_normal = 0x7f070312;

  public static final int tt_copy_privacy_url_btn = 0x7f070313;

  public static final int tt_coupon_bg = 0x7f070314;

  public static final int tt_dislike_icon = 0x7f070315;

  public static final int tt_dislike_icon2 = 0x7f070316;

  public static final int tt_dislike_icon_inter_night = 0x7f070317;

  public static final int tt_dislike_icon_night = 0x7f070318;

  public static final int tt_download_btn_bg = 0x7f070319;

  public static final int tt_download_dialog_btn_bg = 0x7f07031a;

  public static final int tt_ecomm_page_backup_img = 0x7f07031b;

  public static final int tt_ecomm_page_btn_bg = 0x7f07031c;

  public static final int tt_ecomm_page_line = 0x7f07031d;

  public static final int tt_enlarge_video = 0x7f07031e;

  public static final int tt_forward_video = 0x7f07031f;

  public static final int tt_ic_back_light = 0x7f070320;

  public static final int tt_ic_top_again_bg = 0x7f070321;

  public static final int tt_ic_top_arrow_right = 0x7f070322;

  public static final int tt_icon_live_video = 0x7f070323;

  public static final int tt_im_fs_handle = 0x7f070324;

  public static final int tt_im_fs_tip = 0x7f070325;

  public static final int tt_live_ad_loading_btn_status = 0x7f070326;

  public static final int tt_live_ad_status_icon = 0x7f070327;

  public static final int tt_live_avatar_bg = 0x7f070328;

  public static final int tt_live_feed_status_icon = 0x7f070329;

  public static final int tt_live_icon_red = 0x7f07032a;

  public static final int tt_live_loading = 0x7f07032b;

  public static final int tt_live_video_loading_progress = 0x7f07032c;

  public static final int tt_lu_backup_img = 0x7f07032d;

  public static final int tt_mute = 0x7f07032e;

  public static final int tt_new_pause_video = 0x7f07032f;

  public static final int tt_new_play_video = 0x7f070330;

  public static final int tt_normalscreen_loading = 0x7f070331;

  public static final int tt_open_app_detail_download_btn_bg = 0x7f070332;

  public static final int tt_open_app_detail_list_item = 0x7f070333;

  public static final int tt_play_movebar_textpage = 0x7f070334;

  public static final int tt_playable_btn_bk = 0x7f070335;

  public static final int tt_playable_game_icon = 0x7f070336;

  public static final int tt_ratingbar_empty_star2 = 0x7f070337;

  public static final int tt_ratingbar_full_star2 = 0x7f070338;

  public static final int tt_refreshing_video_textpage = 0x7f070339;

  public static final int tt_refreshing_video_textpage_normal = 0x7f07033a;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f07033b;

  public static final int tt_retain_gift = 0x7f07033c;

  public static final int tt_reward_again_gift = 0x7f07033d;

  public static final int tt_reward_auth_gold_icon = 0x7f07033e;

  public static final int tt_reward_box_time_bg = 0x7f07033f;

  public static final int tt_reward_browse_multi_icon = 0x7f070340;

  public static final int tt_reward_chest_box = 0x7f070341;

  public static final int tt_reward_chest_btn_bg = 0x7f070342;

  /**
   * tt_reward_chest_gift2 (0x343) precedes tt_reward_chest_gift_open2 (0x344) because at the first
   * difference the digit '2' sorts before '_'.
   */
  public static final int tt_reward_chest_gift2 = 0x7f070343;

  public static final int tt_reward_chest_gift_open2 = 0x7f070344;

  public static final int tt_reward_chest_tip = 0x7f070345;

  public static final int tt_reward_coin = 0x7f070346;

  public static final int tt_reward_dislike_icon = 0x7f070347;

  public static final int tt_reward_full_feedback = 0x7f070348;

  public static final int tt_reward_full_mute = 0x7f070349;

  public static final int tt_reward_full_unmute = 0x7f07034a;

  public static final int tt_right_arrow = 0x7f07034b;

  public static final int tt_saas_close = 0x7f07034c;

  public static final int tt_shadow_fullscreen_top = 0x7f07034d;

  public static final int tt_shop_page_red_bag = 0x7f07034e;

  public static final int tt_shop_page_return = 0x7f07034f;

  public static final int tt_shrink_fullscreen = 0x7f070350;

  public static final int tt_shrink_video = 0x7f070351;

  public static final int tt_skip_btn = 0x7f070352;

  public static final int tt_splash_ad_backup_bg = 0x7f070353;

  public static final int tt_splash_ad_backup_btn_bg = 0x7f070354;

  public static final int tt_splash_arrow = 0x7f070355;

  public static final int tt_splash_card_btn_bg = 0x7f070356;

  public static final int tt_splash_card_close = 0x7f070357;

  public static final int tt_splash_card_feedback_bg = 0x7f070358;

  public static final int tt_splash_card_shake = 0x7f070359;

  public static final int tt_splash_click_bar_go = 0x7f07035a;

  public static final int tt_splash_hand = 0x7f07035b;

  public static final int tt_splash_hand2 = 0x7f07035c;

  public static final int tt_splash_hand3 = 0x7f07035d;

  public static final int tt_splash_mute = 0x7f07035e;

  public static final int tt_splash_rock = 0x7f07035f;

  public static final int tt_splash_shake_hand = 0x7f070360;

  public static final int tt_splash_slide_right_bg = 0x7f070361;

  public static final int tt_splash_slide_right_circle = 0x7f070362;

  /**
   * tt_splash_slide_up_10 (0x363) comes before tt_splash_slide_up_arrow (0x364) because the digit
   * '1' sorts before every letter. The slide_up names then run in letter order: arrow, bg, circle,
   * finger, ending at 0x367.
   */
  public static final int tt_splash_slide_up_10 = 0x7f070363;

  public static final int tt_splash_slide_up_arrow = 0x7f070364;

  public static final int tt_splash_slide_up_bg = 0x7f070365;

  public static final int tt_splash_slide_up_circle = 0x7f070366;

  public static final int tt_splash_slide_up_finger = 0x7f070367;

  public static final int tt_splash_twist = 0x7f070368;

  public static final int tt_splash_unlock_btn_bg = 0x7f070369;

  public static final int tt_splash_unlock_icon_empty = 0x7f07036a;

  public static final int tt_splash_unlock_image_arrow = 0x7f07036b;

  public static final int tt_splash_unlock_image_go = 0x7f07036c;

  public static final int tt_splash_unmute = 0x7f07036d;

  public static final int tt_star = 0x7f07036e;

  public static final int tt_star_empty_bg = 0x7f07036f;

  public static final int tt_star_full_bg = 0x7f070370;

  public static final int tt_star_thick = 0x7f070371;

  public static final int tt_stop_movebar_textpage = 0x7f070372;

  public static final int tt_suggestion_logo = 0x7f070373;

  public static final int tt_tooltip_people = 0x7f070374;

  public static final int tt_ugen_back = 0x7f070375;

  public static final int tt_ugen_close = 0x7f070376;

  public static final int tt_ugen_logo = 0x7f070377;

  public static final int tt_ugen_muted = 0x7f070378;

  public static final int tt_ugen_rating_star = 0x7f070379;

  public static final int tt_ugen_unmuted = 0x7f07037a;

  public static final int tt_unmute = 0x7f07037b;

  public static final int tt_user = 0x7f07037c;

  public static final int tt_video_close_drawable = 0x7f07037d;

  public static final int tt_video_loading_progress_bar = 0x7f07037e;

  public static final int tt_white_hand = 0x7f07037f;

  public static final int tt_white_righterbackicon_titlebar = 0x7f070380;

  public static final int tt_white_slide_up = 0x7f070381;

  public static final int tt_wriggle_union = 0x7f070382;

  public static final int tt_wriggle_union_white = 0x7f070383;

  /**
   * The ttdownloader_ group follows the whole tt_ block because at the third character '_' (0x5F)
   * sorts before 'd' (0x64). It holds eleven constants, 0x384 to 0x38e.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f070384;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f070385;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f070386;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f070387;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f070388;

  public static final int ttdownloader_bg_transparent = 0x7f070389;

  public static final int ttdownloader_bg_white_corner = 0x7f07038a;

  public static final int ttdownloader_dash_line = 0x7f07038b;

  public static final int ttdownloader_icon_back_arrow = 0x7f07038c;

  public static final int ttdownloader_icon_download = 0x7f07038d;

  public static final int ttdownloader_icon_yes = 0x7f07038e;

  /**
   * The two wecom_ constants take 0x38f and 0x390, ordered by the character after the underscore
   * ('d' before 'z').
   */
  public static final int wecom_dukyib1 = 0x7f07038f;

  public static final int wecom_zdlpfa0 = 0x7f070390;

  /**
   * white_radio_10 (0x391), white_radio_16 (0x392) and white_radio_6 (0x393) are in text order, so
   * the smallest number sorts last. The same pattern appears in black_radio_10 and black_radio_6.
   */
  public static final int white_radio_10 = 0x7f070391;

  public static final int white_radio_16 = 0x7f070392;

  public static final int white_radio_6 = 0x7f070393;

  /**
   * whiteback (0x394) follows white_radio_6 because '_' sorts before 'b', and whitedownback
   * (0x395) follows because 'b' sorts before 'd'.
   */
  public static final int whiteback = 0x7f070394;

  public static final int whitedownback = 0x7f070395;

  /**
   * Highest value, 0x7f070396, low half 918, decimal 2131166102. The low halves span 8 through
   * 918, which is exactly 911 values for 911 constants, so each value in that range belongs to
   * exactly one name, with no gaps and no duplicates.
   */
  public static final int xialajiantou = 0x7f070396;
}
