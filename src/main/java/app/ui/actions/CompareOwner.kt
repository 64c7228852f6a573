package app.ui.actions

/** What a compare-list request answers to: the view model of the compare screen's products. */
class CompareOwner(val holder: CatalogProductGridViewModel)
