package app.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sign-up sheet.
 */
class FormFragment : BottomSheetDialogFragment()
