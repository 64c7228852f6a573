package app.checkout.model

import app.model.ApiModel

/**
 * Plain code and label pair with no Gson annotations.
 */
class CountryOption : ApiModel() {

    var code: String = ""

    var label: String = ""
}
