package app.databinding;

import com.lorvilia.mobikul.R;

/**
 * Colour resource identifiers.
 */
public final class AppColors {
    public static final int text_color_primary = R.color.text_color_primary;
    public static final int text_color_secondary = R.color.text_color_secondary;
}
