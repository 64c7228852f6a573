package app.ui.actions

import app.ui.ProductDetailsFragment

/** Holds the fragment this handler acts for. */
class FragmentContextHolder3(var fragment: ProductDetailsFragment)
