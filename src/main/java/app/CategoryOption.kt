package app

/** A category of the supplier's "all categories" list: the supplier Category (categoryId, name, visible). */
typealias CategoryOption = app.supplier.Category
