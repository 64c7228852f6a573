/*
 * Runnable that registers the stored service via FCMMessageReceiverService.updateService, then
 * sends the stored token through ValidationUtils.KeyboardHelper.sendToken.
 */
package app.firebase.messaging

import app.checkout.ValidationUtils
import com.lorvilia.mobikul.firebase.FCMMessageReceiverService

class FcmTokenRunnable : Runnable {

    private val token: String
    private val service: FCMMessageReceiverService

    /**
     * The parameter shadows the class name only inside this constructor, so in run the same name
     * refers to the class.
     */
    constructor(FCMMessageReceiverService: FCMMessageReceiverService, token: String) {
        this.service = FCMMessageReceiverService
        this.token = token
    }

    override fun run() {
        FCMMessageReceiverService.updateService(service)
        ValidationUtils.KeyboardHelper.sendToken(service, this@FcmTokenRunnable.token)
    }
}
