/*
 * Each listener holds the review form binding. On a change, it reads one view and writes the value
 * into that binding's reviewData; when reviewData is null, the safe call skips the write.
 */
package app.ui.binding2

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

// The review form's two-way listeners: each writes its view's entry back into the form's state.

/** The price rating bar. */
class NoteForCustomerListener(val binding: MakeReviewBinding) : InverseBindingListener {
    override fun onChange() {
        // The bar's float rating is truncated toward zero, so 3.5 stars is stored as 3.
        binding.reviewData?.rating = binding.mboundView2.rating.toInt()
    }
}

/** The value rating bar. */
class SampleInfoListener(val binding: MakeReviewBinding) : InverseBindingListener {
    override fun onChange() {
        binding.reviewData?.summaryRating = binding.mboundView4.rating.toInt()
    }
}

class ShippingInfoListener(val binding: MakeReviewBinding) : InverseBindingListener {
    override fun onChange() {
        // Stores the mboundView5 text as the nickname, using an empty string when the text is
        // null.
        binding.reviewData?.nickname = TextViewBindingAdapter.getTextString(binding.mboundView5) ?: ""
    }
}

/** The summary field. */
class ShippingBinding(val binding: MakeReviewBinding) : InverseBindingListener {
    override fun onChange() {
        binding.reviewData?.summary = TextViewBindingAdapter.getTextString(binding.mboundView6) ?: ""
    }
}
