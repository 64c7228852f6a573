package app.ui.actions

import app.ui.CameraSearchChoiceDialog

/** Holds the fragment this handler acts for. */
class FragmentContextHolderAlt(var mFragmentContext: CameraSearchChoiceDialog)
