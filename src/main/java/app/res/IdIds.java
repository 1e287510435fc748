/*
 * Maps view and tag identifier names to int IDs as static final fields, and every value begins
 * with 0x7f0a. Names are sorted by character code, so capitals precede lower case and digits in a
 * suffix compare as text. The values rise in that same order, with gaps. Twenty fields are blank
 * finals, declared in name order among the constants and assigned by the static block at the
 * bottom, which runs once when the class is initialized.
 */
package app.res;

/**
 * Final with no instance fields; it holds only the ID table.
 */
public final class IdIds {
	
	/**
	 * The four upper-case names come first because capital letters have lower character codes than
	 * lower-case ones. BOTTOM_END at 0x7f0a0003 is the lowest value, and 0x7f0a0004 and 0x7f0a0005
	 * are unused.
	 */
	public static final int BOTTOM_END = 0x7f0a0003;
	public static final int BOTTOM_START = 0x7f0a0006;
	public static final int TOP_END = 0x7f0a0022;
	public static final int TOP_START = 0x7f0a0025;
	/**
	 * Values for declaration-initialized fields are constant expressions and are copied into
	 * reading classes at compile time, so renumbering one requires rebuilding those classes.
	 */
	public static final int accessibility_action_clickable_span = 0x7f0a002b;
	/**
	 * The custom action suffixes sort as text, not as numbers. _0 is 0x7f0a002c and _1 is
	 * 0x7f0a002d, then _10 to _19 take 0x7f0a002e to 0x7f0a0037, so the value is not a fixed base
	 * plus the suffix.
	 */
	public static final int accessibility_custom_action_0 = 0x7f0a002c;
	public static final int accessibility_custom_action_1 = 0x7f0a002d;
	public static final int accessibility_custom_action_10 = 0x7f0a002e;
	public static final int accessibility_custom_action_11 = 0x7f0a002f;
	public static final int accessibility_custom_action_12 = 0x7f0a0030;
	public static final int accessibility_custom_action_13 = 0x7f0a0031;
	public static final int accessibility_custom_action_14 = 0x7f0a0032;
	public static final int accessibility_custom_action_15 = 0x7f0a0033;
	public static final int accessibility_custom_action_16 = 0x7f0a0034;
	public static final int accessibility_custom_action_17 = 0x7f0a0035;
	public static final int accessibility_custom_action_18 = 0x7f0a0036;
	public static final int accessibility_custom_action_19 = 0x7f0a0037;
	/**
	 * _2 gets 0x7f0a0038, after _19, because comparison stops at the first differing character,
	 * '1' against '2'.
	 */
	public static final int accessibility_custom_action_2 = 0x7f0a0038;
	public static final int accessibility_custom_action_20 = 0x7f0a0039;
	public static final int accessibility_custom_action_21 = 0x7f0a003a;
	public static final int accessibility_custom_action_22 = 0x7f0a003b;
	public static final int accessibility_custom_action_23 = 0x7f0a003c;
	public static final int accessibility_custom_action_24 = 0x7f0a003d;
	public static final int accessibility_custom_action_25 = 0x7f0a003e;
	public static final int accessibility_custom_action_26 = 0x7f0a003f;
	public static final int accessibility_custom_action_27 = 0x7f0a0040;
	public static final int accessibility_custom_action_28 = 0x7f0a0041;
	public static final int accessibility_custom_action_29 = 0x7f0a0042;
	/**
	 * _3 at 0x7f0a0043 lands between _29 and _30, and _4 to _9 then run unbroken to 0x7f0a004b.
	 */
	public static final int accessibility_custom_action_3 = 0x7f0a0043;
	public static final int accessibility_custom_action_30 = 0x7f0a0044;
	public static final int accessibility_custom_action_31 = 0x7f0a0045;
	public static final int accessibility_custom_action_4 = 0x7f0a0046;
	public static final int accessibility_custom_action_5 = 0x7f0a0047;
	public static final int accessibility_custom_action_6 = 0x7f0a0048;
	public static final int accessibility_custom_action_7 = 0x7f0a0049;
	public static final int accessibility_custom_action_8 = 0x7f0a004a;
	public static final int accessibility_custom_action_9 = 0x7f0a004b;
	/**
	 * The action_ block runs contiguously from 0x7f0a004c to 0x7f0a005b, then skips 0x7f0a005c
	 * before action_text.
	 */
	public static final int action_bar = 0x7f0a004c;
	public static final int action_bar_activity_content = 0x7f0a004d;
	public static final int action_bar_container = 0x7f0a004e;
	public static final int action_bar_root = 0x7f0a004f;
	public static final int action_bar_spinner = 0x7f0a0050;
	public static final int action_bar_subtitle = 0x7f0a0051;
	public static final int action_bar_title = 0x7f0a0052;
	public static final int action_container = 0x7f0a0053;
	public static final int action_context_bar = 0x7f0a0054;
	public static final int action_divider = 0x7f0a0055;
	public static final int action_image = 0x7f0a0056;
	public static final int action_menu_divider = 0x7f0a0057;
	public static final int action_menu_presenter = 0x7f0a0058;
	public static final int action_mode_bar = 0x7f0a0059;
	public static final int action_mode_bar_stub = 0x7f0a005a;
	public static final int action_mode_close_button = 0x7f0a005b;
	public static final int action_text = 0x7f0a005d;
	public static final int actions = 0x7f0a005e;
	public static final int activity_chooser_view_content = 0x7f0a005f;
	public static final int add = 0x7f0a0060;
	public static final int alertTitle = 0x7f0a0061;
	public static final int async = 0x7f0a0064;
	public static final int auto = 0x7f0a0065;
	public static final int blocking = 0x7f0a006b;
	public static final int bottom = 0x7f0a006c;
	public static final int buttonPanel = 0x7f0a006e;
	/**
	 * Blank final, assigned 0x7f0a006f in the static block. It is not a constant expression, so it
	 * cannot label a switch case or fill an annotation value. It is read at run time rather than
	 * inlined, and its first read from another class triggers this class's static initializer.
	 */
	public static final int cancel_button;
	public static final int center = 0x7f0a0072;
	public static final int checkbox = 0x7f0a0076;
	public static final int checked = 0x7f0a0077;
	public static final int chip = 0x7f0a0078;
	public static final int chip_group = 0x7f0a0079;
	public static final int chronometer = 0x7f0a007a;
	public static final int clear_text = 0x7f0a007c;
	/**
	 * Blank final. Its static-block value 0x7f0a0080 places it just before container at
	 * 0x7f0a0081.
	 */
	public static final int confirm_button;
	public static final int container = 0x7f0a0081;
	/**
	 * contentPanel directly follows content (0x7f0a0082 then 0x7f0a0083), since a name sorts
	 * before any longer name it prefixes.
	 */
	public static final int content = 0x7f0a0082;
	public static final int contentPanel = 0x7f0a0083;
	public static final int coordinator = 0x7f0a0086;
	public static final int custom = 0x7f0a0088;
	public static final int customPanel = 0x7f0a0089;
	public static final int cut = 0x7f0a008a;
	public static final int date_picker_actions = 0x7f0a008d;
	public static final int decor_content_parent = 0x7f0a008e;
	public static final int default_activity_button = 0x7f0a008f;
	public static final int design_bottom_sheet = 0x7f0a0091;
	public static final int design_menu_item_action_area = 0x7f0a0092;
	/**
	 * Blank finals for these two, 0x7f0a0093 and 0x7f0a0094, close the run from
	 * design_menu_item_action_area (0x7f0a0092) to design_navigation_view (0x7f0a0095).
	 */
	public static final int design_menu_item_action_area_stub;
	public static final int design_menu_item_text;
	public static final int design_navigation_view = 0x7f0a0095;
	public static final int dialog_button = 0x7f0a0096;
	public static final int dropdown_menu = 0x7f0a009b;
	public static final int edit_query = 0x7f0a009c;
	public static final int end = 0x7f0a009d;
	public static final int expand_activities_button = 0x7f0a00a1;
	public static final int expanded_menu = 0x7f0a00a2;
	public static final int fade = 0x7f0a00a3;
	public static final int fill = 0x7f0a00a5;
	public static final int filled = 0x7f0a00a8;
	public static final int filter_chip = 0x7f0a00a9;
	public static final int fixed = 0x7f0a00ab;
	public static final int forever = 0x7f0a00ac;
	public static final int ghost_view = 0x7f0a00b1;
	public static final int ghost_view_holder = 0x7f0a00b2;
	public static final int group_divider = 0x7f0a00b4;
	public static final int home = 0x7f0a00b8;
	public static final int icon = 0x7f0a00bb;
	public static final int icon_group = 0x7f0a00bc;
	public static final int image = 0x7f0a00be;
	public static final int info = 0x7f0a00c2;
	public static final int italic = 0x7f0a00c4;
	public static final int item_touch_helper_previous_elevation = 0x7f0a00c5;
	public static final int labeled = 0x7f0a00c7;
	public static final int largeLabel = 0x7f0a00c8;
	public static final int left = 0x7f0a00ca;
	public static final int line1 = 0x7f0a00cb;
	public static final int line3 = 0x7f0a00cc;
	/**
	 * listMode precedes list_item because 'M' has a lower code than '_'. The same rule puts
	 * scrollView before scrollable further down.
	 */
	public static final int listMode = 0x7f0a00d0;
	public static final int list_item = 0x7f0a00d1;
	public static final int masked = 0x7f0a00d6;
	public static final int message = 0x7f0a00d7;
	public static final int mini = 0x7f0a00d9;
	/**
	 * month_grid, month_title and three month_navigation_ names are blank finals. With the
	 * constant month_navigation_bar they fill 0x7f0a00da to 0x7f0a00df without a gap.
	 */
	public static final int month_grid;
	public static final int month_navigation_bar = 0x7f0a00db;
	public static final int month_navigation_fragment_toggle;
	public static final int month_navigation_next;
	public static final int month_navigation_previous;
	public static final int month_title;
	/**
	 * mtrl_calendar_day_selector_frame precedes mtrl_calendar_days_of_week because '_' has a lower
	 * code than 's'. The mtrl_ run here is unbroken from 0x7f0a00e0 to 0x7f0a00f3, mixing blank
	 * finals and constants.
	 */
	public static final int mtrl_calendar_day_selector_frame;
	public static final int mtrl_calendar_days_of_week;
	public static final int mtrl_calendar_frame = 0x7f0a00e2;
	public static final int mtrl_calendar_main_pane = 0x7f0a00e3;
	public static final int mtrl_calendar_months;
	public static final int mtrl_calendar_selection_frame = 0x7f0a00e5;
	public static final int mtrl_calendar_text_input_frame = 0x7f0a00e6;
	public static final int mtrl_calendar_year_selector_frame;
	public static final int mtrl_card_checked_layer_id = 0x7f0a00e8;
	/**
	 * Two more blank finals, at 0x7f0a00e9 and 0x7f0a00ea, sit between mtrl_card_checked_layer_id
	 * and mtrl_picker_fullscreen.
	 */
	public static final int mtrl_child_content_container;
	public static final int mtrl_internal_children_alpha_tag;
	public static final int mtrl_picker_fullscreen = 0x7f0a00eb;
	public static final int mtrl_picker_header = 0x7f0a00ec;
	public static final int mtrl_picker_header_selection_text = 0x7f0a00ed;
	public static final int mtrl_picker_header_title_and_selection = 0x7f0a00ee;
	public static final int mtrl_picker_header_toggle = 0x7f0a00ef;
	public static final int mtrl_picker_text_input_date = 0x7f0a00f0;
	public static final int mtrl_picker_text_input_range_end = 0x7f0a00f1;
	public static final int mtrl_picker_text_input_range_start = 0x7f0a00f2;
	public static final int mtrl_picker_title_text = 0x7f0a00f3;
	public static final int multiply = 0x7f0a00f4;
	public static final int navigation_header_container = 0x7f0a00f6;
	public static final int none = 0x7f0a00fa;
	public static final int normal = 0x7f0a00fb;
	public static final int notification_background = 0x7f0a00fd;
	public static final int notification_main_column = 0x7f0a00fe;
	public static final int notification_main_column_container = 0x7f0a00ff;
	public static final int off = 0x7f0a0100;
	public static final int on = 0x7f0a0101;
	public static final int outline = 0x7f0a0104;
	public static final int parallax = 0x7f0a0106;
	public static final int parentPanel = 0x7f0a0108;
	public static final int parent_matrix = 0x7f0a0109;
	public static final int password_toggle = 0x7f0a010c;
	public static final int pin = 0x7f0a0113;
	public static final int progress_circular = 0x7f0a011a;
	public static final int progress_horizontal = 0x7f0a011b;
	public static final int radio = 0x7f0a011c;
	public static final int right = 0x7f0a0124;
	public static final int right_icon = 0x7f0a0125;
	public static final int right_side = 0x7f0a0126;
	public static final int rounded = 0x7f0a0127;
	public static final int save_non_transition_alpha = 0x7f0a0129;
	public static final int save_overlay_view = 0x7f0a012a;
	public static final int scale = 0x7f0a012b;
	public static final int screen = 0x7f0a012d;
	/**
	 * scrollIndicatorDown and scrollIndicatorUp sit in the letter order of D and U, at 0x7f0a012f
	 * and 0x7f0a0130.
	 */
	public static final int scrollIndicatorDown = 0x7f0a012f;
	public static final int scrollIndicatorUp = 0x7f0a0130;
	public static final int scrollView = 0x7f0a0131;
	public static final int scrollable = 0x7f0a0132;
	public static final int search_badge = 0x7f0a0133;
	public static final int search_bar = 0x7f0a0134;
	public static final int search_button = 0x7f0a0135;
	public static final int search_close_btn = 0x7f0a0136;
	public static final int search_edit_frame = 0x7f0a0137;
	public static final int search_go_btn = 0x7f0a0138;
	public static final int search_mag_icon = 0x7f0a0139;
	public static final int search_plate = 0x7f0a013a;
	public static final int search_src_text = 0x7f0a013c;
	public static final int search_voice_btn = 0x7f0a013e;
	public static final int select_dialog_listview = 0x7f0a013f;
	public static final int selected = 0x7f0a0140;
	public static final int shortcut = 0x7f0a0142;
	public static final int slide = 0x7f0a0148;
	public static final int smallLabel = 0x7f0a0149;
	/**
	 * Blank finals at 0x7f0a014a and 0x7f0a014b, between smallLabel (0x7f0a0149) and spacer
	 * (0x7f0a014e).
	 */
	public static final int snackbar_action;
	public static final int snackbar_text;
	public static final int spacer = 0x7f0a014e;
	public static final int split_action_bar = 0x7f0a0151;
	public static final int src_atop = 0x7f0a0154;
	public static final int src_in = 0x7f0a0155;
	public static final int src_over = 0x7f0a0156;
	public static final int start = 0x7f0a0158;
	public static final int stretch = 0x7f0a015b;
	public static final int submenuarrow = 0x7f0a015c;
	public static final int submit_area = 0x7f0a015d;
	public static final int tabMode = 0x7f0a015e;
	/**
	 * The eight tag_ entries form an unbroken run from 0x7f0a0160 to 0x7f0a0167.
	 */
	public static final int tag_accessibility_actions = 0x7f0a0160;
	public static final int tag_accessibility_clickable_spans = 0x7f0a0161;
	public static final int tag_accessibility_heading = 0x7f0a0162;
	public static final int tag_accessibility_pane_title = 0x7f0a0163;
	public static final int tag_screen_reader_focusable = 0x7f0a0164;
	public static final int tag_transition_group = 0x7f0a0165;
	public static final int tag_unhandled_key_event_manager = 0x7f0a0166;
	public static final int tag_unhandled_key_listeners = 0x7f0a0167;
	public static final int test_checkbox_android_button_tint = 0x7f0a0169;
	public static final int test_checkbox_app_button_tint = 0x7f0a016a;
	public static final int text = 0x7f0a016b;
	/**
	 * text2, textSpacerNoButtons, text_input_end_icon and textinput_counter appear in this order
	 * because, by character code, '2' < 'S' < '_' < 'i'.
	 */
	public static final int text2 = 0x7f0a016c;
	public static final int textSpacerNoButtons = 0x7f0a016e;
	public static final int textSpacerNoTitle = 0x7f0a016f;
	public static final int text_input_end_icon = 0x7f0a0176;
	public static final int text_input_start_icon = 0x7f0a0177;
	/**
	 * These three blank finals take 0x7f0a0178 to 0x7f0a017a, between text_input_start_icon and
	 * time.
	 */
	public static final int textinput_counter;
	public static final int textinput_error;
	public static final int textinput_helper_text;
	public static final int time = 0x7f0a017b;
	public static final int title = 0x7f0a017c;
	public static final int titleDividerNoCustom = 0x7f0a017d;
	public static final int title_template = 0x7f0a017f;
	public static final int top = 0x7f0a0184;
	public static final int topPanel = 0x7f0a0185;
	public static final int touch_outside = 0x7f0a0186;
	public static final int transition_current_scene = 0x7f0a0187;
	public static final int transition_layout_save = 0x7f0a0188;
	public static final int transition_position = 0x7f0a0189;
	public static final int transition_scene_layoutid_cache = 0x7f0a018a;
	public static final int transition_transform = 0x7f0a018b;
	/**
	 * The values jump from 0x7f0a018b for transition_transform to 0x7f0a01a3 here, leaving
	 * 0x7f0a018c to 0x7f0a01a2 without a field.
	 */
	public static final int unchecked = 0x7f0a01a3;
	public static final int uniform = 0x7f0a01a4;
	public static final int unlabeled = 0x7f0a01a5;
	public static final int up = 0x7f0a01a6;
	public static final int view_offset_helper = 0x7f0a01a9;
	public static final int visible = 0x7f0a01ab;
	/**
	 * 0x7f0a01b6 is the highest value in the class.
	 */
	public static final int wrap_content = 0x7f0a01b6;

	static {
		// Each of the twenty blank finals must be assigned exactly once in this block, or the
		// class fails to compile. The lines follow declaration order, which is also ascending
		// value order.
		cancel_button							= 0x7f0a006f;
		confirm_button							= 0x7f0a0080;
		design_menu_item_action_area_stub		= 0x7f0a0093;
		design_menu_item_text					= 0x7f0a0094;
		// These five values, 0x7f0a00da and 0x7f0a00dc to 0x7f0a00df, skip only 0x7f0a00db, which
		// month_navigation_bar holds as a constant.
		month_grid								= 0x7f0a00da;
		month_navigation_fragment_toggle		= 0x7f0a00dc;
		month_navigation_next					= 0x7f0a00dd;
		month_navigation_previous				= 0x7f0a00de;
		month_title								= 0x7f0a00df;
		// 0x7f0a00e0, 0x7f0a00e1, 0x7f0a00e4 and 0x7f0a00e7 interleave with the constants
		// mtrl_calendar_frame, mtrl_calendar_main_pane, mtrl_calendar_selection_frame and
		// mtrl_calendar_text_input_frame, which hold 0x7f0a00e2, 0x7f0a00e3, 0x7f0a00e5 and
		// 0x7f0a00e6.
		mtrl_calendar_day_selector_frame		= 0x7f0a00e0;
		mtrl_calendar_days_of_week				= 0x7f0a00e1;
		mtrl_calendar_months					= 0x7f0a00e4;
		mtrl_calendar_year_selector_frame		= 0x7f0a00e7;
		mtrl_child_content_container			= 0x7f0a00e9;
		mtrl_internal_children_alpha_tag		= 0x7f0a00ea;
		// Swapping these two numbers would still compile, since the compiler checks only that each
		// field is assigned once.
		snackbar_action							= 0x7f0a014a;
		snackbar_text							= 0x7f0a014b;
		// 0x7f0a0178 to 0x7f0a017a are the last blank-final values; after them, every field up to
		// 0x7f0a01b6 is a constant.
		textinput_counter						= 0x7f0a0178;
		textinput_error							= 0x7f0a0179;
		textinput_helper_text					= 0x7f0a017a;
	}
	
}
