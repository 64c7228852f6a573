package app.ui.model.settings

/** The state a settings row's binding (SettingsBinding2) holds; no first-commit line reads a member of it. */
class SettingsState
