package app.store.model

/** The sub-category lists name the category entry so. */
typealias CategoryData = AddressEntry
