package app.ui.model.address

/** The model one radio option binds (`RadioGroupBinding.viewModel`); the first commit reads none of its members. */
class RadioOptionModel
