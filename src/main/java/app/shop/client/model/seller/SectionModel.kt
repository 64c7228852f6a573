package app.shop.client.model.seller

/** The model a section layout binds (`AbstractSectionBinding.sectionModel`); the first commit reads none of its members. */
class SectionModel
