/*
 * Re-exports four colour ids from the imported R class under the same names, for code that reads
 * them from here.
 */
package app.databinding;

import com.lorvilia.mobikul.R;

/**
 * Colour resource identifiers.
 */
public final class AppColors {
    public static final int text_color_primary = R.color.text_color_primary;
    public static final int text_color_secondary = R.color.text_color_secondary;
    public static final int colorAccent = R.color.colorAccent;
    public static final int grey_200 = R.color.grey_200;
}
