/*
 * Holds a replaceable NotificationListPresenter reference, exposed to Java as a plain field.
 */
package app.ui.actions

import app.ui.NotificationListPresenter

class FragmentContextHolder(@JvmField var fragment: NotificationListPresenter)
