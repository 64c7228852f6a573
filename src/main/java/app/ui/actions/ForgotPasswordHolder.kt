/*
 * Holds the forgot-password dialog so ForgotPasswordSubscriber can update it.
 */
package app.ui.actions

import app.ui.ForgotPasswordDialogFragment

class ForgotPasswordHolder(var mForgotPasswordDialogFragment: ForgotPasswordDialogFragment)
