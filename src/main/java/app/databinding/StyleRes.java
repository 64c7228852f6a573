/*
 * Holds the alert dialog theme id; the private constructor stops anyone making an instance.
 */
package app.databinding;

/** The app's style ids the code names, each equal to the R.style entry of the same name. */
public final class StyleRes {
    public static final int AlertDialogTheme = R.style.AlertDialogTheme;

    private StyleRes() {
    }
}
