/*
 * Maps drawable names to integer resource identifiers, one public static final int per name, so
 * code can name a drawable by field instead of by a bare number. Most fields get their value in
 * their own declaration; ten are blank finals that the static initializer at the end assigns, so
 * callers read those at run time rather than having them copied in at compile time. The class has
 * no methods and a private constructor, so it is used only through static field reads. Values rise
 * strictly in declaration order, in runs of consecutive numbers separated by gaps.
 */
package com.google.android.material;

/**
 * Final with only static int fields and a private constructor, so it can neither be subclassed nor
 * instantiated; each field holds one identifier and no two fields share a value.
 */
public final class R$drawable {
  /**
   * A field initialized in place with a literal is a compile-time constant, so any class reading
   * it gets the number copied in when that class is compiled; changing the value here does not
   * reach such readers until they are recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131232034;
  
  public static final int abc_action_bar_item_background_material = 2131232035;
  
  public static final int abc_btn_borderless_material = 2131232036;
  
  public static final int abc_btn_check_material = 2131232037;
  
  public static final int abc_btn_check_material_anim = 2131232038;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131232039;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131232040;
  
  public static final int abc_btn_colored_material = 2131232041;
  
  public static final int abc_btn_default_mtrl_shape = 2131232042;
  
  public static final int abc_btn_radio_material = 2131232043;
  
  public static final int abc_btn_radio_material_anim = 2131232044;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131232045;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131232046;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131232047;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131232048;
  
  public static final int abc_cab_background_internal_bg = 2131232049;
  
  public static final int abc_cab_background_top_material = 2131232050;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131232051;
  
  public static final int abc_control_background_material = 2131232052;
  
  public static final int abc_dialog_material_background = 2131232053;
  
  public static final int abc_edit_text_material = 2131232054;
  
  public static final int abc_ic_ab_back_material = 2131232055;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131232056;
  
  public static final int abc_ic_clear_material = 2131232057;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131232058;
  
  public static final int abc_ic_go_search_api_material = 2131232059;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131232060;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131232061;
  
  public static final int abc_ic_menu_overflow_material = 2131232062;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131232063;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131232064;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131232065;
  
  public static final int abc_ic_search_api_material = 2131232066;
  
  public static final int abc_ic_voice_search_api_material = 2131232067;
  
  public static final int abc_item_background_holo_dark = 2131232068;
  
  public static final int abc_item_background_holo_light = 2131232069;
  
  public static final int abc_list_divider_material = 2131232070;
  
  public static final int abc_list_divider_mtrl_alpha = 2131232071;
  
  public static final int abc_list_focused_holo = 2131232072;
  
  public static final int abc_list_longpressed_holo = 2131232073;
  
  public static final int abc_list_pressed_holo_dark = 2131232074;
  
  public static final int abc_list_pressed_holo_light = 2131232075;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131232076;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131232077;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131232078;
  
  public static final int abc_list_selector_disabled_holo_light = 2131232079;
  
  public static final int abc_list_selector_holo_dark = 2131232080;
  
  public static final int abc_list_selector_holo_light = 2131232081;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131232082;
  
  public static final int abc_popup_background_mtrl_mult = 2131232083;
  
  public static final int abc_ratingbar_indicator_material = 2131232084;
  
  public static final int abc_ratingbar_material = 2131232085;
  
  public static final int abc_ratingbar_small_material = 2131232086;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131232087;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131232088;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131232089;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131232090;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131232091;
  
  public static final int abc_seekbar_thumb_material = 2131232092;
  
  public static final int abc_seekbar_tick_mark_material = 2131232093;
  
  public static final int abc_seekbar_track_material = 2131232094;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131232095;
  
  public static final int abc_spinner_textfield_background_material = 2131232096;
  
  public static final int abc_star_black_48dp = 2131232097;
  
  public static final int abc_star_half_black_48dp = 2131232098;
  
  public static final int abc_switch_thumb_material = 2131232099;
  
  public static final int abc_switch_track_mtrl_alpha = 2131232100;
  
  public static final int abc_tab_indicator_material = 2131232101;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131232102;
  
  public static final int abc_text_cursor_material = 2131232103;
  
  public static final int abc_text_select_handle_left_mtrl = 2131232104;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131232105;
  
  public static final int abc_text_select_handle_right_mtrl = 2131232106;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131232107;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131232108;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131232109;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131232110;
  
  public static final int abc_textfield_search_material = 2131232111;
  
  /**
   * Ends the abc_ run at 2131232112; the next value here is 2131232136, so no field in this class
   * takes 2131232113 through 2131232135.
   */
  public static final int abc_vector_test = 2131232112;
  
  /**
   * These two fields are consecutive, 2131232136 and 2131232137, and are followed by another gap
   * up to 2131232176.
   */
  public static final int avd_hide_password = 2131232136;
  
  public static final int avd_show_password = 2131232137;
  
  /**
   * The eight btn_ fields run consecutively from 2131232176 to 2131232183.
   */
  public static final int btn_checkbox_checked_mtrl = 2131232176;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131232177;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131232178;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131232179;
  
  public static final int btn_radio_off_mtrl = 2131232180;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131232181;
  
  public static final int btn_radio_on_mtrl = 2131232182;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131232183;
  
  /**
   * Being private, this constructor stops any other class from creating an instance; its place
   * among the field declarations has no effect on their values.
   */
  private R$drawable() {}
  
  /**
   * The design_ group runs 2131232248 to 2131232252 with no holes, including design_password_eye,
   * whose value is supplied in the static initializer.
   */
  public static final int design_fab_background = 2131232248;
  
  public static final int design_ic_visibility = 2131232249;
  
  public static final int design_ic_visibility_off = 2131232250;
  
  /**
   * Blank final: it has no value in its declaration and is set to 2131232251 in the static
   * initializer, which fits between 2131232250 above and 2131232252 below. Because it is not a
   * constant expression, it cannot serve as a switch case label, it is not copied into readers at
   * compile time, and reading it first runs the class's static initialization.
   */
  public static final int design_password_eye;
  
  public static final int design_snackbar_background = 2131232252;
  
  /**
   * The ic_ values are not consecutive: 2131232336, then 2131232355, 2131232357, 2131232369, and
   * so on; the skipped numbers belong to no field in this class.
   */
  public static final int ic_arrow_back_black_24 = 2131232336;
  
  public static final int ic_clear_black_24 = 2131232355;
  
  public static final int ic_clock_black_24dp = 2131232357;
  
  public static final int ic_keyboard_black_24dp = 2131232369;
  
  public static final int ic_m3_chip_check = 2131232372;
  
  public static final int ic_m3_chip_checked_circle = 2131232373;
  
  public static final int ic_m3_chip_close = 2131232374;
  
  public static final int ic_mtrl_checked_circle = 2131232377;
  
  public static final int ic_mtrl_chip_checked_black = 2131232378;
  
  public static final int ic_mtrl_chip_checked_circle = 2131232379;
  
  public static final int ic_mtrl_chip_close_circle = 2131232380;
  
  public static final int ic_search_black_24 = 2131232384;
  
  /**
   * The eleven m3_ fields run consecutively from 2131232440 to 2131232450.
   */
  public static final int m3_appbar_background = 2131232440;
  
  public static final int m3_avd_hide_password = 2131232441;
  
  public static final int m3_avd_show_password = 2131232442;
  
  public static final int m3_password_eye = 2131232443;
  
  public static final int m3_popupmenu_background_overlay = 2131232444;
  
  public static final int m3_radiobutton_ripple = 2131232445;
  
  public static final int m3_selection_control_ripple = 2131232446;
  
  public static final int m3_tabs_background = 2131232447;
  
  public static final int m3_tabs_line_indicator = 2131232448;
  
  public static final int m3_tabs_rounded_line_indicator = 2131232449;
  
  public static final int m3_tabs_transparent_background = 2131232450;
  
  public static final int material_cursor_drawable = 2131232452;
  
  /**
   * Blank final, assigned 2131232453 in the static initializer, between material_cursor_drawable
   * at 2131232452 and material_ic_clear_black_24dp at 2131232454.
   */
  public static final int material_ic_calendar_black_24dp;
  
  public static final int material_ic_clear_black_24dp = 2131232454;
  
  /**
   * Blank final, assigned 2131232455 in the static initializer, which keeps the material_ run
   * unbroken from 2131232452 to 2131232461.
   */
  public static final int material_ic_edit_black_24dp;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232456;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232457;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232458;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232459;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232460;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232461;
  
  public static final int mtrl_bottomsheet_drag_handle = 2131232479;
  
  /**
   * This field and the next two are blank finals assigned 2131232480, 2131232481 and 2131232482 in
   * the static initializer, so the checkbox group stays consecutive into 2131232483 below.
   */
  public static final int mtrl_checkbox_button;
  
  public static final int mtrl_checkbox_button_checked_unchecked;
  
  public static final int mtrl_checkbox_button_icon;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232483;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232484;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232485;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232486;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232487;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232488;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131232489;
  
  public static final int mtrl_dialog_background = 2131232490;
  
  /**
   * Blank final, assigned 2131232491 in the static initializer, between 2131232490 and 2131232492.
   */
  public static final int mtrl_dropdown_arrow;
  
  public static final int mtrl_ic_arrow_drop_down = 2131232492;
  
  public static final int mtrl_ic_arrow_drop_up = 2131232493;
  
  /**
   * Blank final, assigned 2131232494 in the static initializer, between 2131232493 and 2131232495.
   */
  public static final int mtrl_ic_cancel;
  
  public static final int mtrl_ic_check_mark = 2131232495;
  
  public static final int mtrl_ic_checkbox_checked = 2131232496;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131232497;
  
  public static final int mtrl_ic_error = 2131232498;
  
  public static final int mtrl_ic_indeterminate = 2131232499;
  
  /**
   * Blank final, assigned 2131232500 in the static initializer, so the mtrl_ run from 2131232479
   * to 2131232515 has no holes.
   */
  public static final int mtrl_navigation_bar_item_background;
  
  public static final int mtrl_popupmenu_background = 2131232501;
  
  public static final int mtrl_popupmenu_background_overlay = 2131232502;
  
  /**
   * The ten mtrl_switch_thumb fields take 2131232503 through 2131232512, one each in declaration
   * order.
   */
  public static final int mtrl_switch_thumb = 2131232503;
  
  public static final int mtrl_switch_thumb_checked = 2131232504;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131232505;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131232506;
  
  public static final int mtrl_switch_thumb_pressed = 2131232507;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131232508;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131232509;
  
  public static final int mtrl_switch_thumb_unchecked = 2131232510;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131232511;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131232512;
  
  public static final int mtrl_switch_track = 2131232513;
  
  public static final int mtrl_switch_track_decoration = 2131232514;
  
  public static final int mtrl_tabs_default_indicator = 2131232515;
  
  /**
   * Blank final, assigned 2131232523 in the static initializer; it stands alone between 2131232515
   * above and 2131232534 below.
   */
  public static final int navigation_empty_icon;
  
  /**
   * The twelve notification_ and notify_ fields run consecutively from 2131232534 to 2131232545.
   */
  public static final int notification_action_background = 2131232534;
  
  public static final int notification_bg = 2131232535;
  
  public static final int notification_bg_low = 2131232536;
  
  public static final int notification_bg_low_normal = 2131232537;
  
  public static final int notification_bg_low_pressed = 2131232538;
  
  public static final int notification_bg_normal = 2131232539;
  
  public static final int notification_bg_normal_pressed = 2131232540;
  
  public static final int notification_icon_background = 2131232541;
  
  public static final int notification_template_icon_bg = 2131232542;
  
  public static final int notification_template_icon_low_bg = 2131232543;
  
  public static final int notification_tile_bg = 2131232544;
  
  public static final int notify_panel_notification_icon_bg = 2131232545;
  
  /**
   * Stands alone at 2131232621, after a gap of 75 numbers from 2131232545.
   */
  public static final int test_level_drawable = 2131232621;
  
  /**
   * The last two fields are consecutive, 2131232632 and 2131232633, and hold the highest values in
   * the class.
   */
  public static final int tooltip_frame_dark = 2131232632;
  
  public static final int tooltip_frame_light = 2131232633;
  
  static {
    // Runs once, when the class is first initialized and before any of these fields can be read
    // through normal access. Each of the ten blank finals declared above is assigned exactly once
    // here; leaving one out or assigning one twice makes compilation fail.
    design_password_eye = 2131232251;
    material_ic_calendar_black_24dp = 2131232453;
    material_ic_edit_black_24dp = 2131232455;
    mtrl_checkbox_button = 2131232480;
    mtrl_checkbox_button_checked_unchecked = 2131232481;
    mtrl_checkbox_button_icon = 2131232482;
    mtrl_dropdown_arrow = 2131232491;
    mtrl_ic_cancel = 2131232494;
    mtrl_navigation_bar_item_background = 2131232500;
    // Assigns the last blank final; after this block finishes, every field in the class holds its
    // final value.
    navigation_empty_icon = 2131232523;
  }
}
