package app

/** A category of the supplier's "all categories" list, to add: the Category with a selected flag (id, name, selected). */
typealias CategoryOption = app.model2.Category
