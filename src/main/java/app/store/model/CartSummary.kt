package app.store.model

/** The summary a thumbnail row binds (`ThumbnailContentBinding.summary`); the first commit reads none of its members. */
class CartSummary
