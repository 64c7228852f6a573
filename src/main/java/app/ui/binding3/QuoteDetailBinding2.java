package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quote.QuoteItem;
import app.quote.ui.QuoteNavigator;

/**
 * Base of the quote detail layout binding. Subclasses implement the four setters and decide which
 * views react to each variable.
 */
public abstract class QuoteDetailBinding2 extends ViewDataBinding {

    // data
    @Bindable
    public Boolean isLoading;
    @Bindable
    public QuoteNavigator mEvents;
    @Bindable
    public QuoteItem mData;
    @Bindable
    public String mText;
    // view
    @NonNull
    public final AppCompatTextView labelView1;
    @NonNull
    public final AppCompatTextView labelView2;
    @NonNull
    public final AppCompatTextView labelView3;
    @NonNull
    public final AppCompatTextView labelView4;
    @NonNull
    public final AppCompatTextView labelView5;
    @NonNull
    public final AppCompatTextView labelView6;
    @NonNull
    public final AppCompatTextView labelView7;
    @NonNull
    public final RecyclerView threadsList;
    @NonNull
    public final AppCompatTextView requestedOnValue;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final Button submitButton;

    /**
     * Parameters are positional: QuoteDetailBindingImpl passes bindings[7] as p4, which becomes
     * labelView1, and bindings[8] as p19, which becomes submitButton. Only p4, p6, p7, p8, p10,
     * p12, p14, p15, p17, p18 and p19 are stored; the rest are accepted and not kept.
     */
    public QuoteDetailBinding2(
            Object p1, @NonNull View p2, int p3,
            @NonNull AppCompatTextView p4, @NonNull AppCompatTextView p5, @NonNull AppCompatTextView p6,
            @NonNull AppCompatTextView p7, @NonNull AppCompatTextView p8,
            @NonNull AppCompatTextView p9,
            @NonNull AppCompatTextView p10, @NonNull AppCompatTextView p11,
            @NonNull AppCompatTextView p12,
            @NonNull AppCompatTextView p13, @NonNull AppCompatTextView p14, @NonNull RecyclerView p15,
            @NonNull AppCompatTextView p16, @NonNull AppCompatTextView p17,
            @NonNull NestedScrollView p18, @NonNull Button p19) {
        super(p1, p2, p3);
        this.labelView1 = p4;
        this.labelView2 = p6;
        this.labelView3 = p7;
        this.labelView4 = p8;
        this.labelView5 = p10;
        this.labelView6 = p12;
        this.labelView7 = p14;
        this.threadsList = p15;
        this.requestedOnValue = p17;
        this.scrollContainer = p18;
        this.submitButton = p19;
    }

    public abstract void setIsLoading(@Nullable Boolean p_isLoading);

    public abstract void setData(@Nullable QuoteItem p_data);

    public abstract void setText(@Nullable String text);

    public abstract void setEvents(@Nullable QuoteNavigator p_events);
}
