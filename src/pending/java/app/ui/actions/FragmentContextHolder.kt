package app.ui.actions

import app.ui.CurrencyBottomSheetFragment

/**
 * Holds a mutable reference to the currency bottom sheet fragment.
 */
class FragmentContextHolder(var fragment: CurrencyBottomSheetFragment)
