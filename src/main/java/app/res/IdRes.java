/*
 * Maps a sorted list of identifier names to fixed int values that other code can compare against
 * and pass around. Each field is a static final int set from a literal, so it is a compile-time
 * constant, and the compiler copies its number into every class that uses it; changing a value
 * therefore needs those classes recompiled. Names are in code-point order and the values rise
 * strictly with them, from 2131361813 to 2131362984, with no duplicates, so every one of them can
 * be a case label in a single switch. Gaps are frequent, so no value can be reached from another
 * by adding an offset.
 */
package app.res;

/**
 * Holds only static constants and declares no constructor, so Java supplies an implicit public one
 * that nothing needs.
 */
public final class IdRes {
	
	/**
	 * Lowest value here; action_bar through action_bar_title take seven consecutive numbers,
	 * 2131361813 to 2131361819, before the first gap.
	 */
	public final static int action_bar = 2131361813;
	public final static int action_bar_activity_content = 2131361814;
	public final static int action_bar_container = 2131361815;
	public final static int action_bar_root = 2131361816;
	public final static int action_bar_spinner = 2131361817;
	public final static int action_bar_subtitle = 2131361818;
	public final static int action_bar_title = 2131361819;
	/**
	 * Three above action_bar_title (2131361819); the two numbers in between belong to no field in
	 * this class, so a value that falls between two fields names nothing here.
	 */
	public final static int action_container = 2131361822;
	public final static int action_context_bar = 2131361823;
	public final static int action_divider = 2131361824;
	public final static int action_image = 2131361825;
	public final static int action_menu_divider = 2131361826;
	public final static int action_menu_presenter = 2131361827;
	public final static int action_mode_bar = 2131361828;
	public final static int action_mode_bar_stub = 2131361829;
	public final static int action_mode_close_button = 2131361830;
	public final static int action_text = 2131361831;
	public final static int actions = 2131361833;
	public final static int activity_chooser_view_content = 2131361834;
	public final static int add = 2131361837;
	public final static int alertTitle = 2131361860;
	public final static int async = 2131361871;
	public final static int auto = 2131361883;
	public final static int blocking = 2131361909;
	public final static int bottom = 2131361910;
	public final static int buttonPanel = 2131361920;
	public final static int center = 2131361951;
	public final static int checkbox = 2131361964;
	public final static int chronometer = 2131361966;
	public final static int container = 2131362012;
	public final static int content = 2131362013;
	public final static int contentPanel = 2131362014;
	public final static int coordinator = 2131362016;
	public final static int custom = 2131362056;
	public final static int customPanel = 2131362057;
	public final static int decor_content_parent = 2131362082;
	public final static int default_activity_button = 2131362084;
	public final static int design_bottom_sheet = 2131362093;
	public final static int design_menu_item_action_area = 2131362094;
	public final static int design_menu_item_action_area_stub = 2131362095;
	public final static int design_menu_item_text = 2131362096;
	public final static int design_navigation_view = 2131362097;
	public final static int edit_query = 2131362117;
	public final static int end = 2131362129;
	public final static int expand_activities_button = 2131362139;
	public final static int expanded_menu = 2131362140;
	public final static int fill = 2131362154;
	public final static int filled = 2131362157;
	public final static int fixed = 2131362169;
	public final static int forever = 2131362175;
	public final static int ghost_view = 2131362190;
	public final static int group_divider = 2131362197;
	public final static int home = 2131362202;
	public final static int icon = 2131362207;
	public final static int icon_group = 2131362208;
	public final static int image = 2131362212;
	public final static int info = 2131362222;
	public final static int italic = 2131362228;
	public final static int item_touch_helper_previous_elevation = 2131362234;
	public final static int labeled = 2131362238;
	public final static int largeLabel = 2131362240;
	public final static int left = 2131362253;
	public final static int line1 = 2131362255;
	public final static int line3 = 2131362256;
	/**
	 * listMode comes before list_item because upper-case M sorts before underscore by code point,
	 * and their numbers 2131362262 and 2131362263 follow the same order.
	 */
	public final static int listMode = 2131362262;
	public final static int list_item = 2131362263;
	public final static int masked = 2131362283;
	public final static int message = 2131362298;
	public final static int mini = 2131362315;
	public final static int mtrl_child_content_container = 2131362325;
	public final static int mtrl_internal_children_alpha_tag = 2131362326;
	public final static int multiply = 2131362327;
	public final static int navigation_header_container = 2131362346;
	public final static int none = 2131362353;
	public final static int normal = 2131362354;
	public final static int notification_background = 2131362357;
	public final static int notification_main_column = 2131362360;
	public final static int notification_main_column_container = 2131362361;
	public final static int outline = 2131362416;
	public final static int parallax = 2131362420;
	public final static int parentPanel = 2131362422;
	public final static int parent_matrix = 2131362423;
	public final static int pin = 2131362440;
	/**
	 * Widest gap in this class: 99 above pin (2131362440).
	 */
	public final static int progress_circular = 2131362539;
	public final static int progress_horizontal = 2131362540;
	public final static int radio = 2131362585;
	public final static int right = 2131362634;
	public final static int right_icon = 2131362635;
	public final static int right_side = 2131362636;
	public final static int save_image_matrix = 2131362660;
	public final static int save_non_transition_alpha = 2131362662;
	public final static int save_scale_type = 2131362666;
	public final static int screen = 2131362670;
	public final static int scrollIndicatorDown = 2131362672;
	public final static int scrollIndicatorUp = 2131362673;
	public final static int scrollView = 2131362674;
	public final static int scrollable = 2131362676;
	public final static int search_badge = 2131362678;
	public final static int search_bar = 2131362679;
	public final static int search_button = 2131362681;
	public final static int search_close_btn = 2131362682;
	public final static int search_edit_frame = 2131362683;
	public final static int search_go_btn = 2131362684;
	public final static int search_mag_icon = 2131362686;
	public final static int search_plate = 2131362687;
	public final static int search_src_text = 2131362692;
	public final static int search_voice_btn = 2131362696;
	public final static int select_dialog_listview = 2131362697;
	/**
	 * Follows select_dialog_listview because underscore sorts before lower-case e.
	 */
	public final static int selected = 2131362698;
	public final static int shortcut = 2131362750;
	public final static int smallLabel = 2131362757;
	public final static int snackbar_action = 2131362761;
	public final static int snackbar_text = 2131362762;
	public final static int spacer = 2131362773;
	public final static int split_action_bar = 2131362787;
	public final static int src_atop = 2131362790;
	public final static int src_in = 2131362791;
	public final static int src_over = 2131362792;
	public final static int start = 2131362794;
	public final static int stretch = 2131362831;
	public final static int submenuarrow = 2131362836;
	public final static int submit_area = 2131362837;
	public final static int tabMode = 2131362858;
	public final static int tag_transition_group = 2131362860;
	public final static int tag_unhandled_key_event_manager = 2131362861;
	public final static int tag_unhandled_key_listeners = 2131362862;
	public final static int text = 2131362871;
	public final static int text2 = 2131362872;
	/**
	 * text, text2, textSpacerNoButtons, textSpacerNoTitle and text_input_password_toggle keep the
	 * same rule: the digit 2 sorts before S, which sorts before underscore.
	 */
	public final static int textSpacerNoButtons = 2131362873;
	public final static int textSpacerNoTitle = 2131362874;
	public final static int text_input_password_toggle = 2131362879;
	public final static int textinput_counter = 2131362881;
	public final static int textinput_error = 2131362882;
	public final static int textinput_helper_text = 2131362883;
	public final static int time = 2131362885;
	public final static int title = 2131362894;
	public final static int titleDividerNoCustom = 2131362895;
	public final static int title_template = 2131362901;
	public final static int top = 2131362906;
	public final static int topPanel = 2131362907;
	public final static int touch_outside = 2131362919;
	/**
	 * transition_current_scene through transition_transform hold five consecutive numbers,
	 * 2131362928 to 2131362932.
	 */
	public final static int transition_current_scene = 2131362928;
	public final static int transition_layout_save = 2131362929;
	public final static int transition_position = 2131362930;
	public final static int transition_scene_layoutid_cache = 2131362931;
	public final static int transition_transform = 2131362932;
	public final static int uniform = 2131362936;
	public final static int unlabeled = 2131362937;
	public final static int up = 2131362938;
	public final static int view_offset_helper = 2131362959;
	public final static int visible = 2131362968;
	/**
	 * Highest value here; at 2131362984 it is still below Integer.MAX_VALUE (2147483647), so no
	 * entry wraps negative.
	 */
	public final static int wrap_content = 2131362984;
	
}
