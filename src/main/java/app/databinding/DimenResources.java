/*
 * Re-exports two spacing dimension ids from the imported R class under their own names.
 */
package app.databinding;

import com.lorvilia.mobikul.R;

/** The dimensions the code names. */
public final class DimenResources {
    public static final int spacing_small = R.dimen.spacing_small;
    public static final int spacing_huge = R.dimen.spacing_huge;
}
