/*
 * Concrete binding for the seller payout screen. It shows a PayoutSummary's sale, tax, commission
 * and remaining amounts, shows a progress bar while loading, shows the submit button only while a
 * payout remains, and hides the list when the summary counts no entries. Setters and field changes
 * record bits in mDirtyFlags (1 review, 2 loading, 4 view model, 8 full invalidation) and request
 * a rebind. executeBindings then updates only the views those bits affect. Clicks arrive in
 * onItemClick, which either expands or collapses the summary or starts a payout request through
 * the view model's activity.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.shopywise.android.R;

import com.lorvilia.mobikulmp.network.PaymentRepository;
import app.listeners2.ItemClickListener;
import app.model.order.PayoutSummary;
import app.seller.ui.SellerMessageSubscriber;
import app.seller.ui.TransactionFragmentLauncher;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.util.OnClickListenerFactory;

public class WithdrawFragmentBinding extends SellerReviewBaseBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These id-only views land in slots 10 to 12 of the 13-slot array, so the superclass
        // constructor can receive them.
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.layout_payment_summary, 11);
        sViewsWithIds.put(R.id.main_container, 12);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with bit 8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView feeText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * withdrawClickListener is created with 2 and summaryClickListener with 1, which are the two
     * cases onItemClick handles.
     */
    public final View.OnClickListener withdrawClickListener;
    public final View.OnClickListener summaryClickListener;

    public WithdrawFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // The view bindings are mapped once and then handed to the superclass and the fields
    private WithdrawFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot that setReview uses for the
        // PayoutSummary.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[10], (AppCompatTextView) bindings[1], (Button) bindings[6], (LinearLayout) bindings[11], (RelativeLayout) bindings[12], (RecyclerView) bindings[7]);
        this.averageText.setTag(null);
        this.submitButton.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.amountText = (AppCompatTextView) bindings[4];
        this.amountText.setTag(null);
        this.feeText = (AppCompatTextView) bindings[5];
        this.feeText.setTag(null);
        this.noteText = (AppCompatTextView) bindings[8];
        this.noteText.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.reviewList.setTag(null);
        // Both listeners must exist before the first full pass, because that pass attaches them to
        // their views.
        this.withdrawClickListener = OnClickListenerFactory.create(root, androidx.databinding.library.R.id.dataBinding, this, this::onItemClick, 2);
        this.summaryClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setReview(@Nullable PayoutSummary Review) {
        // updateRegistration drops the listener on any previous summary and observes the new one
        // as local field 0, so its later changes return through onFieldChange.
        updateRegistration(0, Review);
        this.review = Review;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            // Bit 2 reaches the progress bar and the note's visibility, but not the summary texts.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, yet every mask tested in executeBindings contains 8, so one pass
            // refreshes all views and attaches the listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean empty = false;
        Boolean booleanObj = this.loading;
        PayoutSummary Review = this.review;
        TransactionFragmentLauncher ViewModel = this.viewModel;
        boolean booleanObj2 = false;
        int subtitleVisibility = 0;
        String totalAmount = null;
        boolean booleanObj3 = false;
        int reviewListVisibility = 0;
        String feeText = null;
        int progressVisibility = 0;
        String amountText = null;
        int averageVisibility = 0;
        boolean booleanObj4 = false;
        String title = null;
        // Mask 10 is the loading bit (2) or a full invalidation (8).
        if ((dirtyFlags & 10) != 0) {
            booleanObj4 = safeUnbox(booleanObj);
            if ((dirtyFlags & 10) != 0) {
                if (booleanObj4) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // Example: a loading value of TRUE gives 0 (VISIBLE); FALSE or null, which safeUnbox
            // turns into false, gives 8 (GONE).
            progressVisibility = booleanObj4 ? 0 : 8;
        }
        // Mask 11 adds the review bit because the note's visibility depends on both the summary's
        // count and the loading flag.
        if (((dirtyFlags & 11) != 0)) {
            // Mask 9 covers values that depend only on the summary: the four texts, the submit
            // button and the list visibility.
            if ((dirtyFlags & 9) != 0) {
                String totalSale = null;
                String totalCommission = null;
                String remainingAmount = null;
                float remainingPayout = 0;
                // A null summary leaves the strings null and the payout at 0, which clears the
                // texts and hides the submit button.
                if (Review != null) {
                    totalSale = Review.getTotalSale();
                    totalCommission = Review.getTotalCommission();
                    remainingAmount = Review.getRemainingTransactionAmount();
                    remainingPayout = Review.getUnformattedRemainingPayout();
                    title = Review.getTotalTax();
                }
                // Example: a remaining payout of 12.5 shows the submit button; 0 or a negative
                // value hides it.
                boolean payoutEnabled = remainingPayout > 0;
                if ((dirtyFlags & 9) != 0) {
                    // Bits 16 to 8192 only record which branch was taken; of these, only bit 32 is
                    // read back later in this pass.
                    if (payoutEnabled) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                totalAmount = totalSale;
                amountText = totalCommission;
                feeText = remainingAmount;
                averageVisibility = payoutEnabled ? 0 : 8;
            }
            int totalCount = 0;
            if (Review != null) {
                totalCount = Review.getTotalCount();
            }
            // Example: a count of 0, including the count for a null summary, hides the list and
            // sets bit 32.
            empty = totalCount == 0;
            if ((dirtyFlags & 11) != 0) {
                if (empty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (empty) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                reviewListVisibility = empty ? 8 : 0;
            }
        }
        // The negated loading flag is computed only when bit 32 marks an empty list.
        if (((dirtyFlags & 32) != 0)) {
            booleanObj2 = !safeUnbox(booleanObj);
            if ((dirtyFlags & 10) != 0) {
                if (booleanObj2) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }
        if (((dirtyFlags & 11) != 0)) {
            // The note shows only for an empty list that is not loading. Example: a count of 0
            // with loading false shows it; a count of 0 with loading true hides it; a count of 3
            // hides it either way.
            if (empty) {
                booleanObj3 = booleanObj2;
            }
            if ((dirtyFlags & 11) != 0) {
                if (booleanObj3) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            subtitleVisibility = booleanObj3 ? 0 : 8;
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 8) != 0) {
            this.averageText.setOnClickListener(this.summaryClickListener);
            this.submitButton.setOnClickListener(this.withdrawClickListener);
        }
        if ((dirtyFlags & 9) != 0) {
            this.submitButton.setVisibility(averageVisibility);
            // titleText gets the total sale, subtitleText the total tax, amountText the commission
            // and feeText the remaining transaction amount.
            TextViewBindingAdapter.setText(this.titleText, totalAmount);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            TextViewBindingAdapter.setText(this.amountText, amountText);
            TextViewBindingAdapter.setText(this.feeText, feeText);
            this.reviewList.setVisibility(reviewListVisibility);
        }
        if ((dirtyFlags & 11) != 0) {
            this.noteText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 10) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    /**
     * The view model is read only when a click arrives, so bit 4 is in none of the masks in
     * executeBindings, and setting it refreshes no view.
     */
    @Override
    public void setViewModel(@Nullable TransactionFragmentLauncher ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Assignment by variable id is refused; the typed setters are the only way in.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the PayoutSummary registered by setReview, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onSummaryChanged((PayoutSummary) object, fieldId);
    }

    public final boolean onSummaryChanged(PayoutSummary Summary, int fieldId) {
        // fieldId 0 is a change to the whole object; it marks the review bit, and returning true
        // makes the library rebind. Changes to single properties return false and leave the views
        // as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean payoutEnabled = false;
        Object obj = null;
        switch (position) {
            case 1:
                TransactionFragmentLauncher transactionFragmentLauncher = this.viewModel;
                if (transactionFragmentLauncher != null) {
                    payoutEnabled = true;
                }
                if (payoutEnabled) {
                    LinearLayout linearLayout = transactionFragmentLauncher.activity.getMContentViewBinding().ratingContainer;
                    // A visible rating container is hidden together with the submit button, and
                    // the arrow points down; a hidden one is shown with the submit button, and the
                    // arrow points up.
                    if (linearLayout.getVisibility() == View.VISIBLE) {
                        linearLayout = transactionFragmentLauncher.activity.getMContentViewBinding().ratingContainer;
                        linearLayout.setVisibility(View.GONE);

                        Button withdrawButton = transactionFragmentLauncher.activity.getMContentViewBinding().submitButton;
                        withdrawButton.setVisibility(View.GONE);
                        transactionFragmentLauncher.activity.getMContentViewBinding().averageText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(transactionFragmentLauncher.activity, R.drawable.ic_down_arrow_grey_wrapper), null);
                    } else {
                        linearLayout = transactionFragmentLauncher.activity.getMContentViewBinding().ratingContainer;
                        linearLayout.setVisibility(View.VISIBLE);
                        transactionFragmentLauncher.activity.getMContentViewBinding().averageText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(transactionFragmentLauncher.activity, R.drawable.ic_up_arrow_grey_wrapper), null);

                        Button withdrawButton = transactionFragmentLauncher.activity.getMContentViewBinding().submitButton;
                        withdrawButton.setVisibility(View.VISIBLE);
                    }
                    return;

                }
                return;
            case 2:
                TransactionFragmentLauncher transactionFragmentLauncher2 = this.viewModel;
                if (transactionFragmentLauncher2 != null) {
                    obj = 1;
                }
                if (obj != null) {
                    // The content binding is marked as loading before the request starts. The
                    // request is subscribed on the io scheduler and its result is delivered on the
                    // main thread to a SellerMessageSubscriber.
                    transactionFragmentLauncher2.activity.getMContentViewBinding().setLoading(Boolean.valueOf(true));
                    PaymentRepository.requestPayout(transactionFragmentLauncher2.activity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SellerMessageSubscriber(transactionFragmentLauncher2, view, transactionFragmentLauncher2.activity, true));
                    return;

                }
                return;
            default:
                return;
        }
    }
}
