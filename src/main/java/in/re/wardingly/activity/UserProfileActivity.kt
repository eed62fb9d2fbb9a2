/*
 * Hosts UserProfileFragment in userProfileActive, forwarding the ReqFromNotification extra as a
 * fragment argument only when it equals "true".
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.re.wardingly.R
import `in`.re.wardingly.fragment.UserProfileFragment

class UserProfileActivity : AppCompatActivity() {

    companion object {
        const val REQ_PROF_VIEW = "ReqFromNotification"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)

        val ReqProfileView = intent?.getStringExtra(REQ_PROF_VIEW)
        var bundle: Bundle? = null
        // Any other value, or no extra, leaves bundle null, so the fragment gets no arguments.
        if (ReqProfileView != null && ReqProfileView == "true") {
            bundle = Bundle()
            bundle.putString(REQ_PROF_VIEW, ReqProfileView)
        }
        // On recreation the fragment manager restores the existing fragment, so returning here
        // avoids adding a second copy.
        if (savedInstanceState != null) return
        val userProf = UserProfileFragment()
        userProf.setArguments(bundle)
        val fragmentTransaction = getSupportFragmentManager().beginTransaction()
        fragmentTransaction.add(R.id.userProfileActive, userProf, userProf.javaClass.simpleName)
        fragmentTransaction.commit()
    }
}
