/*
 * Checks a sign-up form on the device and posts it as JSON through UserRegistrationViewModel. The
 * observer set up in registerUser handles the server's answer: it stores the returned user and the
 * typed mobile number, then moves to OtpActivity. A second view model sends the participation
 * ticket for the user already stored. registerUser runs at the end of onCreate, and it must run
 * before the sign-up button is used, because registration() dereferences viewModel. One
 * LoadingProgressDialog is shown before each request and dismissed in each observer and in
 * onDestroy.
 */
package `in`.re.wardingly.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import `in`.re.wardingly.databinding.ActivityRegistrationBinding
import `in`.re.wardingly.model.CurrentUserModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.InviteCodeRequestViewModel
import `in`.re.wardingly.viewModel.UserRegistrationViewModel
import `in`.re.wardingly.webService.ResponseModel
import org.json.JSONObject

/**
 * Sign-up screen. A new account is stored like a login and goes on to OtpActivity, which asks for
 * the OTP itself because no "login" extra is passed. Someone who has signed up can ask the admin
 * for a place in the network from here (request-ticket).
 */
class RegistrationActivity : AppCompatActivity() {

    /**
     * Set only in registerUser; registration() relies on it being non-null by then.
     */
    private var viewModel: UserRegistrationViewModel? = null
    private var mWaitingDialog: LoadingProgressDialog? = null
    private lateinit var binding: ActivityRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mWaitingDialog = LoadingProgressDialog(this)

        binding.SignUpBtn.setOnClickListener { registration() }
        // Login opens on top of this screen, which stays in the back stack.
        binding.regLoginBtn.setOnClickListener { startActivity(Intent(this, LoginActivity::class.java)) }
        binding.privacyPolicyText.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra(WebViewActivity.PRIV_OR_TERM, "priv")
            startActivity(intent)
        }

        val ticketViewModel = ViewModelProviders.of(this).get(InviteCodeRequestViewModel::class.java)
        // One observer serves every ticket request: it closes the waiting dialog and shows the
        // server's message, or a generic one when the answer is null.
        ticketViewModel.inviteCodeModelMutableLiveData.observe(this, Observer {
            mWaitingDialog?.dismiss()
            Toast.makeText(this, it?.message ?: "Something went wrong!", Toast.LENGTH_SHORT).show()
        })
        // The ticket is asked for the signed-up user, whose token the request carries.
        binding.reqAdminforParticipate.setOnClickListener {
            val user = PreferenceUtils.getRegisterUser(this)
            if (user == null) {
                Toast.makeText(this, "Please sign up first.", Toast.LENGTH_SHORT).show()
            } else {
                mWaitingDialog?.show()
                // The body is {"mobile": <stored user's mobile>}.
                ticketViewModel.inviteCodeRequest(JSONObject().put("mobile", user.mobile).toString())
            }
        }

        registerUser()
    }

    private fun registration() {
        // The checks run in order and stop at the first failure: first name, then an empty mobile,
        // then its length, which must be 7 to 13 characters. For example, "123456" (6) is rejected
        // and "9876543210" (10) passes. Last name and email are sent unchecked and may be empty.
        val mobile = binding.regmobileNo.text.toString()
        if (binding.regFirstName.text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter your first name.", Toast.LENGTH_SHORT).show()
        } else if (mobile.isEmpty()) {
            Toast.makeText(this, "Please enter your mobile no.", Toast.LENGTH_SHORT).show()
        } else if (mobile.length <= 6 || mobile.length > 13) {
            Toast.makeText(this, "Please enter correct mobile no", Toast.LENGTH_SHORT).show()
        } else {
            val obj = JSONObject()
            obj.put("first_name", binding.regFirstName.text.toString())
            obj.put("last_name", binding.regLastName.text.toString())
            obj.put("email", binding.regemailId.text.toString())
            obj.put("mobile", mobile)
            // The country code goes in its own field, separate from the mobile number.
            obj.put("country_code", binding.ccp.selectedCountryCode)
            obj.put("device_token", PreferenceUtils.getDeviceToken(this))
            mWaitingDialog?.show()
            viewModel!!.registration(obj.toString())
        }
    }

    private fun registerUser() {
        // ViewModelProviders scopes the view model to this activity, so the same instance and its
        // LiveData survive configuration changes.
        viewModel = ViewModelProviders.of(this).get(UserRegistrationViewModel::class.java)

        // A null answer means the request produced no response. Status 200 means the account was
        // created. Any other code shows the server's message as a long toast.
        viewModel!!.registrationModelMutableLiveData.observe(this, Observer { responseModel: ResponseModel<CurrentUserModel>? ->
            mWaitingDialog?.dismiss()
            if (responseModel == null) {
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
            } else if (responseModel.status_code == 200) {
                // OtpActivity reads the mobile number and the token from the stored user.
                PreferenceUtils.setUserData(this, Gson().toJson(responseModel.data, CurrentUserModel::class.java))
                // The mobile number is read again from the input field, not from the response.
                PreferenceUtils.setMobile(applicationContext, binding.regmobileNo.text.toString())
                val intent = Intent(this, OtpActivity::class.java)
                intent.putExtra("mobileNo", binding.regmobileNo.text.toString())
                startActivity(intent)
                // finish takes sign-up off the back stack, so Back from the OTP screen does not
                // return here.
                finish()
            } else {
                Toast.makeText(this, responseModel.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the waiting dialog if a request is still pending when the activity goes away.
        mWaitingDialog?.dismiss()
    }
}
