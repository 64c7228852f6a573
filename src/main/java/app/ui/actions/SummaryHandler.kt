package app.ui.actions

/** The handler a summary row's binding (SummaryBinding) holds; no first-commit line calls a member of it. */
interface SummaryHandler
