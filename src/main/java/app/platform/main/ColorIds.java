/*
 * Re-exports three colour ids from the imported R class under fixed names; the private constructor
 * keeps the class a holder only.
 */
package app.platform.main;

import com.lorvilia.mobikulmpb2b.R;

/** The colour ids the verification card reads. */
public final class ColorIds {
    public static final int text_color_primary = R.color.text_color_primary;
    public static final int text_color_secondary = R.color.text_color_secondary;
    public static final int orderStatusClosedColor = R.color.orderStatusClosedColor;

    private ColorIds() {
    }
}
