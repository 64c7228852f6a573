package app.model

/** The base of the app's response models, the one the seller models call ApiResponse. */
typealias ApiModel = app.seller.model.ApiResponse
