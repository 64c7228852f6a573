package app.model

import androidx.databinding.BaseObservable

/**
 * The base of the models the server sends inside other answers (an address, a quote); the screens
 * bind to them and follow their changes.
 */
open class ApiModel : BaseObservable()
