package app.ui.actions

import android.content.Context

/** The click handler of a product under review at checkout; it holds the screen's context. */
class ProductReviewClickHandler(val mContext: Context)
