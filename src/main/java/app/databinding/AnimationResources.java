package app.databinding;

import com.lorvilia.mobikul.R;

/** The animation resources the code names. */
public final class AnimationResources {
    public static final int slide_up = R.anim.slide_up;
    public static final int slide_down = R.anim.slide_down;
}
