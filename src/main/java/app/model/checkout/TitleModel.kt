package app.model.checkout

/** The model a title row binds (`TitleBinding.titleModel`); the first commit reads none of its members. */
class TitleModel
