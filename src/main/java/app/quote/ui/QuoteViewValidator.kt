/*
 * Its constructor takes a context and a QuoteThreadBinding but keeps neither.
 */
package app.quote.ui

import android.content.Context
import app.ui.binding3.QuoteThreadBinding

internal class QuoteViewValidator(mContext: Context, mBinding: QuoteThreadBinding)
