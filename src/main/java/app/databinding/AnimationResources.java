/*
 * Holds copies of the app's animation resource ids under the same names; each value is an id to
 * pass to animation calls, not an animation itself.
 */
package app.databinding;

import com.lorvilia.mobikul.R;

/** The animation resources the code names. */
public final class AnimationResources {
    public static final int slide_up = R.anim.slide_up;
    public static final int slide_down = R.anim.slide_down;
    public static final int enter_from_right = R.anim.enter_from_right;
    public static final int exit_to_left = R.anim.exit_to_left;
    public static final int enter_from_left = R.anim.enter_from_left;
    public static final int exit_to_right = R.anim.exit_to_right;
}
