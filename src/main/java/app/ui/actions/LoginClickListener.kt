/*
 * A dialog button handler that dismisses the dialog and opens LoginAndSignUpActivity from the
 * product details presenter's activity.
 */
package app.ui.actions

import android.content.DialogInterface
import android.content.Intent
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

class LoginClickListener(val owner: ProductDetailsPresenter) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, p1: Int) {
        dialogInterface.dismiss()
        owner.activity.startActivity(Intent(owner.activity, LoginAndSignUpActivity::class.java))
    }

}
