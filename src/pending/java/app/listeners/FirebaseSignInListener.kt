package app.listeners

import app.ui.FormFragment
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

/**
 * Completion listener for the Firebase sign-in task.
 */
class FirebaseSignInListener(private val activity: LoginAndSignUpActivity): d.j.b.b.p.c<d.j.d.b.d> {
    override fun a(task: d.j.b.b.p.f<d.j.d.b.d>) {
        if (task.d()) {
            // When task.d() is true, a new FormFragment is shown through the login activity's
            // support fragment manager.
            val firebaseFragment = FormFragment()
            firebaseFragment.show(activity.supportFragmentManager, firebaseFragment.tag)
            val user = (task.b() as d.j.d.b.b.w?)?.a
        } else {
            if (task.a() is FirebaseAuthInvalidCredentialsException) {
            }
        }
    }
}
