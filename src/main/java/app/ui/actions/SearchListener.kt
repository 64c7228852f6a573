package app.ui.actions

/** The listener a search layout binds (`BaseSearchBinding.searchListener`); the first commit calls none of its members. */
interface SearchListener
