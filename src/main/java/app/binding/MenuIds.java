/*
 * Menu identifiers as ints that rise with the name, from 2131623936 to 2131623942; filter_menu and
 * information_menu are blank finals set in the static block.
 */
package app.binding;

public final class MenuIds {

    // Menu IDs
    public static final int crop_image_menu = 2131623936;
    public static final int filter_menu;
    public static final int information_menu;
    public static final int menu_dashboard = 2131623939;
    public static final int menu_main = 2131623940;
    public static final int menu_order_details = 2131623941;
    public static final int search_menu = 2131623942;

    static {
        filter_menu = 2131623937;
        information_menu = 2131623938;
    }
}
