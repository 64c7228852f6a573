package app.ui.actions

import app.ui.OrderItemsBottomSheet

/** Holds the fragment this handler acts for. */
class FragmentContextHolderB(val mFragmentContext: OrderItemsBottomSheet)
