/*
 * Four named int compile-time constants; callers embed the numbers, so edits need callers
 * recompiled.
 */
package app.databinding;

public final class MenuIds {
  public static final int crop_image_menu = 2131623936;

  public static final int menu_dashboard = 2131623939;

  public static final int menu_main = 2131623940;

  public static final int menu_order_details = 2131623941;
}
