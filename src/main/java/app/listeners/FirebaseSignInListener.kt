package app.listeners

import android.widget.Toast
import app.R
import app.ui.FormFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

/**
 * Completion listener for the Firebase sign-in task.
 */
class FirebaseSignInListener(private val activity: LoginAndSignUpActivity): OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            // When the task succeeded, a new FormFragment is shown through the login activity's
            // support fragment manager.
            val firebaseFragment = FormFragment()
            firebaseFragment.show(activity.supportFragmentManager, firebaseFragment.tag)
            val user = task.result?.user
        } else {
            if (task.exception is FirebaseAuthInvalidCredentialsException) {
            }
            Toast.makeText(activity, task.exception?.localizedMessage ?: activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }
}
