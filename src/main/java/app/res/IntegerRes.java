/*
 * Names fifteen integer entries as compile-time int constants from 2131427328 to 2131427343,
 * rising in declaration order; classes that use them get the values copied in at compile time.
 */
package app.res;

public final class IntegerRes {
	
	public final static int abc_config_activityDefaultDur = 2131427328;
	public final static int abc_config_activityShortDur = 2131427329;
	public final static int app_bar_elevation_anim_duration = 2131427330;
	public final static int bottom_sheet_slide_duration = 2131427331;
	public final static int cancel_button_image_alpha = 2131427332;
	public final static int config_tooltipAnimTime = 2131427333;
	public final static int design_snackbar_text_max_lines = 2131427334;
	public final static int design_tab_indicator_anim_duration_ms = 2131427335;
	/**
	 * 2131427336 is skipped, so entries cannot be found by counting up by one from the first.
	 */
	public final static int hide_password_duration = 2131427337;
	public final static int mtrl_btn_anim_delay_ms = 2131427338;
	public final static int mtrl_btn_anim_duration_ms = 2131427339;
	public final static int mtrl_chip_anim_duration = 2131427340;
	public final static int mtrl_tab_indicator_anim_duration_ms = 2131427341;
	public final static int show_password_duration = 2131427342;
	public final static int status_bar_notification_info_maxnum = 2131427343;
	
}
