/*
 * Holds a flat table of int view id constants, one field per name, with no methods and no state
 * beyond them. Most values are fixed integer literals. scantxt and surfaceview instead take their
 * values from the imported R.id class, so those two follow whatever that class defines. Callers
 * read a field by name. Nothing here maps an int back to a name or checks that two names hold
 * distinct values.
 */
package com.example.myapplication;

import com.emirates.loto.R;

/**
 * Declared final so it cannot be subclassed. Every member is public static final, so callers use
 * ViewIds.name without creating an instance.
 */
public final class ViewIds {
  /**
   * A static final int set from a literal is a compile-time constant, so Java copies its value
   * into each class that reads it. After a literal here changes, every class that uses it must be
   * recompiled to pick up the new value.
   */
  public static final int accessibility_action_clickable_span = 2131296268;
  /**
   * The 32 custom action ids, suffixes 0 to 31, are listed in text order, so _10 through _19 sit
   * between _1 and _2. accessibility_custom_action_2 is therefore 2131296281, not 2131296270 plus
   * one. Each index maps only to its own field, and no arithmetic on the suffix yields the id.
   */
  public static final int accessibility_custom_action_0 = 2131296269;
  public static final int accessibility_custom_action_1 = 2131296270;
  public static final int accessibility_custom_action_10 = 2131296271;
  public static final int accessibility_custom_action_11 = 2131296272;
  public static final int accessibility_custom_action_12 = 2131296273;
  public static final int accessibility_custom_action_13 = 2131296274;
  public static final int accessibility_custom_action_14 = 2131296275;
  public static final int accessibility_custom_action_15 = 2131296276;
  public static final int accessibility_custom_action_16 = 2131296277;
  public static final int accessibility_custom_action_17 = 2131296278;
  public static final int accessibility_custom_action_18 = 2131296279;
  public static final int accessibility_custom_action_19 = 2131296280;
  public static final int accessibility_custom_action_2 = 2131296281;
  public static final int accessibility_custom_action_20 = 2131296282;
  public static final int accessibility_custom_action_21 = 2131296283;
  public static final int accessibility_custom_action_22 = 2131296284;
  public static final int accessibility_custom_action_23 = 2131296285;
  public static final int accessibility_custom_action_24 = 2131296286;
  public static final int accessibility_custom_action_25 = 2131296287;
  public static final int accessibility_custom_action_26 = 2131296288;
  public static final int accessibility_custom_action_27 = 2131296289;
  public static final int accessibility_custom_action_28 = 2131296290;
  public static final int accessibility_custom_action_29 = 2131296291;
  public static final int accessibility_custom_action_3 = 2131296292;
  public static final int accessibility_custom_action_30 = 2131296293;
  public static final int accessibility_custom_action_31 = 2131296294;
  public static final int accessibility_custom_action_4 = 2131296295;
  public static final int accessibility_custom_action_5 = 2131296296;
  public static final int accessibility_custom_action_6 = 2131296297;
  public static final int accessibility_custom_action_7 = 2131296298;
  public static final int accessibility_custom_action_8 = 2131296299;
  public static final int accessibility_custom_action_9 = 2131296300;
  /**
   * The values leave gaps; for example action_bar_title is 2131296307 and action_container is
   * 2131296309. A run of names cannot be assumed to have contiguous values when looping over them
   * or sizing an array from the first and last value.
   */
  public static final int action_bar = 2131296301;
  public static final int action_bar_activity_content = 2131296302;
  public static final int action_bar_container = 2131296303;
  public static final int action_bar_root = 2131296304;
  public static final int action_bar_spinner = 2131296305;
  public static final int action_bar_subtitle = 2131296306;
  public static final int action_bar_title = 2131296307;
  public static final int action_container = 2131296309;
  public static final int action_context_bar = 2131296310;
  public static final int action_divider = 2131296311;
  public static final int action_image = 2131296312;
  public static final int action_menu_divider = 2131296313;
  public static final int action_menu_presenter = 2131296314;
  public static final int action_mode_bar = 2131296315;
  public static final int action_mode_bar_stub = 2131296316;
  public static final int action_mode_close_button = 2131296317;
  public static final int action_text = 2131296319;
  public static final int actions = 2131296320;
  public static final int activity_chooser_view_content = 2131296321;
  public static final int add = 2131296322;
  public static final int adjust_height = 2131296323;
  public static final int adjust_width = 2131296324;
  public static final int alertTitle = 2131296325;
  /**
   * Plain-word names such as always, never, forever and auto each hold exactly one int. Every
   * place that reads the same name gets the same value, whatever widget it is used with.
   */
  public static final int always = 2131296327;
  public static final int async = 2131296332;
  public static final int auto = 2131296333;
  public static final int beginning = 2131296336;
  public static final int blocking = 2131296337;
  public static final int bottom = 2131296338;
  public static final int buttonPanel = 2131296379;
  public static final int center = 2131296406;
  public static final int checkbox = 2131296414;
  public static final int checked = 2131296415;
  public static final int chronometer = 2131296418;
  /**
   * The field is spelled cicleOverlay, and references must use that exact name to compile against
   * this class.
   */
  public static final int cicleOverlay = 2131296419;
  public static final int collapseActionView = 2131296432;
  public static final int container = 2131296437;
  public static final int content = 2131296438;
  public static final int contentPanel = 2131296439;
  public static final int coordinator = 2131296440;
  public static final int copy = 2131296441;
  public static final int custom = 2131296444;
  public static final int customPanel = 2131296445;
  public static final int dark = 2131296448;
  public static final int dataBinding = 2131296449;
  public static final int decor_content_parent = 2131296454;
  public static final int default_activity_button = 2131296455;
  public static final int design_bottom_sheet = 2131296456;
  public static final int design_menu_item_action_area = 2131296457;
  public static final int design_menu_item_action_area_stub = 2131296458;
  public static final int design_menu_item_text = 2131296459;
  public static final int design_navigation_view = 2131296460;
  public static final int dialog_button = 2131296461;
  public static final int disableHome = 2131296464;
  public static final int edit_query = 2131296480;
  public static final int end = 2131296510;
  public static final int expand_activities_button = 2131296521;
  public static final int expanded_menu = 2131296522;
  public static final int fill = 2131296531;
  public static final int filled = 2131296534;
  public static final int fixed = 2131296538;
  public static final int forever = 2131296543;
  public static final int ghost_view = 2131296549;
  public static final int gone = 2131296552;
  public static final int group_divider = 2131296553;
  public static final int home = 2131296560;
  public static final int homeAsUp = 2131296561;
  public static final int ic_back = 2131296573;
  public static final int icon = 2131296574;
  public static final int icon_group = 2131296576;
  public static final int icon_only = 2131296579;
  public static final int ifRoom = 2131296582;
  public static final int image = 2131296583;
  public static final int info = 2131296595;
  public static final int invisible = 2131296611;
  public static final int italic = 2131296612;
  public static final int item_touch_helper_previous_elevation = 2131296613;
  public static final int iv_scan = 2131296625;
  public static final int labeled = 2131296637;
  public static final int largeLabel = 2131296640;
  public static final int left = 2131296657;
  public static final int light = 2131296658;
  /**
   * line1 and line3 hold the consecutive values 2131296659 and 2131296660, and there is no line2
   * field, so a name sequence here does not imply a number sequence.
   */
  public static final int line1 = 2131296659;
  public static final int line3 = 2131296660;
  public static final int listMode = 2131296671;
  public static final int list_item = 2131296673;
  public static final int masked = 2131296704;
  public static final int message = 2131296705;
  public static final int middle = 2131296706;
  public static final int mini = 2131296709;
  public static final int mtrl_child_content_container = 2131296726;
  public static final int mtrl_internal_children_alpha_tag = 2131296727;
  public static final int multiply = 2131296737;
  public static final int navigation_header_container = 2131296741;
  public static final int never = 2131296742;
  public static final int none = 2131296745;
  public static final int normal = 2131296746;
  public static final int notification_background = 2131296747;
  public static final int notification_main_column = 2131296749;
  public static final int notification_main_column_container = 2131296750;
  public static final int off = 2131296751;
  public static final int on = 2131296754;
  public static final int onAttachStateChangeListener = 2131296755;
  public static final int onDateChanged = 2131296756;
  public static final int outline = 2131296758;
  public static final int packed = 2131296759;
  public static final int parallax = 2131296760;
  public static final int parent = 2131296761;
  public static final int parentPanel = 2131296762;
  public static final int parent_matrix = 2131296765;
  public static final int percent = 2131296773;
  public static final int pin = 2131296775;
  public static final int progress_circular = 2131296782;
  public static final int progress_horizontal = 2131296783;
  public static final int radio = 2131296785;
  public static final int right = 2131296799;
  public static final int right_icon = 2131296801;
  public static final int right_side = 2131296802;
  public static final int save_non_transition_alpha = 2131296810;
  /**
   * Unlike its neighbours, this value is read from R.id.scantxt instead of being written as a
   * literal, so it matches whatever that generated field holds. scantxt1 just below is a separate
   * literal and is not derived from it.
   */
  public static final int scantxt = R.id.scantxt;
  public static final int scantxt1 = 2131296814;
  public static final int screen = 2131296815;
  public static final int scrollIndicatorDown = 2131296817;
  public static final int scrollIndicatorUp = 2131296818;
  public static final int scrollView = 2131296819;
  public static final int scrollable = 2131296821;
  public static final int search_badge = 2131296822;
  public static final int search_bar = 2131296823;
  public static final int search_button = 2131296824;
  public static final int search_close_btn = 2131296825;
  public static final int search_edit_frame = 2131296826;
  public static final int search_go_btn = 2131296827;
  public static final int search_mag_icon = 2131296828;
  public static final int search_plate = 2131296829;
  public static final int search_src_text = 2131296830;
  public static final int search_voice_btn = 2131296831;
  public static final int select_dialog_listview = 2131296834;
  public static final int selected = 2131296835;
  public static final int share = 2131296836;
  public static final int shortcut = 2131296837;
  public static final int showCustom = 2131296838;
  public static final int showHome = 2131296839;
  public static final int showTitle = 2131296840;
  public static final int smallLabel = 2131296846;
  public static final int snackbar_action = 2131296847;
  public static final int snackbar_text = 2131296848;
  public static final int spacer = 2131296852;
  public static final int split_action_bar = 2131296855;
  public static final int spread = 2131296860;
  public static final int spread_inside = 2131296861;
  public static final int src_atop = 2131296862;
  public static final int src_in = 2131296863;
  public static final int src_over = 2131296864;
  public static final int standard = 2131296865;
  public static final int start = 2131296866;
  public static final int stretch = 2131296869;
  public static final int submenuarrow = 2131296871;
  public static final int submit_area = 2131296873;
  /**
   * Like scantxt, this value comes from R.id.surfaceview. If that generated id changes, this field
   * follows it, while the literal fields around it keep their written values.
   */
  public static final int surfaceview = R.id.surfaceview;
  public static final int tabMode = 2131296875;
  /**
   * The tag_ constants are plain ints like every other field. Any two of them differ only because
   * their literals differ, and nothing in the class enforces uniqueness.
   */
  public static final int tag_accessibility_actions = 2131296876;
  public static final int tag_accessibility_clickable_spans = 2131296877;
  public static final int tag_accessibility_heading = 2131296878;
  public static final int tag_accessibility_pane_title = 2131296879;
  public static final int tag_screen_reader_focusable = 2131296880;
  public static final int tag_transition_group = 2131296881;
  public static final int tag_unhandled_key_event_manager = 2131296882;
  public static final int tag_unhandled_key_listeners = 2131296883;
  public static final int text = 2131296888;
  public static final int text2 = 2131296889;
  public static final int textSpacerNoButtons = 2131296891;
  public static final int textSpacerNoTitle = 2131296892;
  public static final int textWatcher = 2131296895;
  public static final int textinput_counter = 2131296898;
  public static final int textinput_error = 2131296899;
  public static final int textinput_helper_text = 2131296900;
  public static final int textview1 = 2131296901;
  public static final int time = 2131296902;
  public static final int title = 2131296903;
  public static final int titleDividerNoCustom = 2131296904;
  public static final int title_template = 2131296905;
  public static final int top = 2131296907;
  public static final int topPanel = 2131296908;
  public static final int touch_outside = 2131296911;
  public static final int transition_current_scene = 2131296912;
  public static final int transition_layout_save = 2131296913;
  public static final int transition_position = 2131296914;
  public static final int transition_scene_layoutid_cache = 2131296915;
  public static final int transition_transform = 2131296916;
  /**
   * The literal values jump by 132 here, from 2131296916 for transition_transform to 2131297048
   * for unchecked, so neighbouring names do not imply neighbouring numbers.
   */
  public static final int unchecked = 2131297048;
  public static final int uniform = 2131297049;
  public static final int unlabeled = 2131297050;
  public static final int up = 2131297051;
  public static final int useLogo = 2131297052;
  public static final int view1 = 2131297055;
  public static final int view_offset_helper = 2131297067;
  public static final int visible = 2131297076;
  public static final int wide = 2131297080;
  public static final int withText = 2131297082;
  /**
   * wrap and wrap_content are separate constants, 2131297083 and 2131297084, so a comparison
   * against one does not match the other.
   */
  public static final int wrap = 2131297083;
  public static final int wrap_content = 2131297084;
}
