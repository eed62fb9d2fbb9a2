/*
 * Collects a mobile number, sends it with the stored device token through the registration view
 * model's login request, and routes to OtpActivity based on the returned user's status. onCreate
 * sets up the toolbar, the loading dialog and Facebook app event logging, wires the login button,
 * then calls loginUser(). loginUser() creates the view model and registers the response observer;
 * login() dereferences that view model, so it must exist before the first click. The observer
 * saves the returned user to preferences and then reads it back to choose the next screen. The
 * waiting dialog is shown before the request and dismissed on every response path and in onPause,
 * onStop and onDestroy.
 */
package `in`.re.wardingly.activity

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import `in`.re.wardingly.R
import `in`.re.wardingly.model.CurrentUserModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.viewModel.UserRegistrationViewModel
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.views.CustomFontEdittext
import `in`.re.wardingly.webService.ResponseModel
import org.json.JSONException
import org.json.JSONObject

class LoginActivity : AppCompatActivity()  {

    /**
     * Created in onCreate after the SDK setup; logContactEvent dereferences it with !!, so it
     * relies on onCreate having run.
     */
    private var logger: AppEventsLogger? = null
    /**
     * Assigned only in loginUser(); onCreate calls that before returning, so it is set before any
     * button click can reach login().
     */
    private var viewModel: UserRegistrationViewModel? = null
    private var mWaitingDialog: LoadingProgressDialog? = null
    private var toolbar: Toolbar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        toolbar = findViewById<View>(R.id.toolbarLayout) as Toolbar
        setSupportActionBar(toolbar)
        // After setSupportActionBar with a Toolbar the support action bar is non-null, which makes
        // these !! dereferences hold.
        supportActionBar!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.colorFrenchBlue)))// Custom Color
        supportActionBar!!.elevation = 0f

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        //changing toolbar backbutton color
        toolbar!!.navigationIcon!!.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_ATOP)

        mWaitingDialog = LoadingProgressDialog(this)

        // The SDK is initialized before activateApp and newLogger below, which use the SDK's
        // application id and state.
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this, FacebookSdk.getApplicationId())

        FacebookSdk.setAutoLogAppEventsEnabled(true)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.setAdvertiserIDCollectionEnabled(true)

        logger = AppEventsLogger.newLogger(this)
        logger!!.logEvent("LoginActivity")


        findViewById<CustomFontButton>(R.id.loginBtn).setOnClickListener {
            login()
        }

        loginUser()
    }

    /**
     * Accepts input of 7 to 13 characters and checks length only, not digits: "123456" (6) is
     * rejected, "9876543210" (10) passes, and 14 characters are rejected.
     */
    private fun login(){
        if (findViewById<CustomFontEdittext>(R.id.logMobileNumber).text.toString().isEmpty()) {
            Toast.makeText(this, "Please enter your mobile no.", Toast.LENGTH_SHORT).show()
        } else if (findViewById<CustomFontEdittext>(R.id.logMobileNumber).text.toString().length <= 6 || findViewById<CustomFontEdittext>(R.id.logMobileNumber).text.toString().length > 13) {
            Toast.makeText(this, "Please enter correct mobile no", Toast.LENGTH_SHORT).show()
        } else {
            mWaitingDialog?.show()
            // The request body is {"mobile": ..., "device_token": ...}, serialized to a string for
            // the view model.
            val obj = JSONObject()
            try {
                obj.put("mobile", findViewById<CustomFontEdittext>(R.id.logMobileNumber).text.toString())
                obj.put("device_token", PreferenceUtils.getDeviceToken(this))
                mWaitingDialog?.show()
                viewModel!!.login(obj.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun loginUser(){
        // A ViewModel survives configuration changes, so an observer registered on a recreated
        // activity receives the last login response when it becomes active.
        viewModel = ViewModelProviders.of(this).get(UserRegistrationViewModel::class.java)

        // A null response and a non-200 status both end in a toast and dismiss the dialog; only
        // 200 proceeds.
        viewModel!!.loginModelMutableLiveData.observe(this, Observer { responseModel: ResponseModel<CurrentUserModel>? ->
            if (responseModel != null) {
                if (responseModel.status_code == 200) {
                    // setUserData must come before the getRegisterUser reads below, because those
                    // read the user back from preferences.
                    val jsonString: String = Gson().toJson(responseModel.data, CurrentUserModel::class.java)
                    PreferenceUtils.setUserData(this, jsonString)
                    mWaitingDialog?.dismiss()
                    // Status "1" logs a Contact event, stores the mobile number and opens
                    // OtpActivity. Status "0" opens it without logging or storing. Any other
                    // status only dismisses the dialog, and the user stays on this screen.
                    if (PreferenceUtils.getRegisterUser(this)!!.status.equals("1"))
                    {
                        val mobile = findViewById<CustomFontEdittext>(R.id.logMobileNumber).text.toString()
                        logContactEvent(mobile)
                        PreferenceUtils.setMobile(applicationContext, mobile)
                        val intent = Intent(this, OtpActivity::class.java)
                        intent.putExtra("mobileNo", findViewById<CustomFontEdittext>(R.id.logMobileNumber).text.toString())
                        // The OTP from the response is added as an extra only when the stored
                        // mobile equals this literal.
                        if (PreferenceUtils.getRegisterUser(this)!!.mobile.equals("5550100199"))
                            intent.putExtra("otpForDemoCheck", responseModel.data!!.otp)
                        intent.putExtra("login", true)
                        startActivity(intent)
                        // Finishing removes the login screen from the back stack, so back from
                        // OtpActivity does not return here.
                        finish()
                    }
                    else if (PreferenceUtils.getRegisterUser(this)!!.status.equals("0"))
                    {
                        val intent = Intent(this, OtpActivity::class.java)
                        intent.putExtra("mobileNo", findViewById<CustomFontEdittext>(R.id.logMobileNumber).text.toString())
                        intent.putExtra("login", true)
                        startActivity(intent)
                        finish()
                    }
                }
                else{
                    Toast.makeText(this, responseModel.message, Toast.LENGTH_LONG).show()
                    mWaitingDialog?.dismiss()
                }
            }
            else {
                mWaitingDialog?.dismiss()
                Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Logs the number under the "Contact" event with the "contactNumber" parameter, using the
     * logger created in onCreate.
     */
    private fun logContactEvent(contactNumber:String) {
        val params = Bundle()
        params.putString("contactNumber", contactNumber)
        logger!!.logEvent("Contact", params)
    }

    /**
     * The up arrow closes the screen, and true is returned for every item, including ones not
     * matched here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

        }
        return true
    }




    /**
     * Dismissing in onPause, onStop and onDestroy keeps the dialog from outliving the visible
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mWaitingDialog != null)
        {
            mWaitingDialog!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mWaitingDialog != null)
        {
            mWaitingDialog!!.dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mWaitingDialog != null)
        {
            mWaitingDialog!!.dismiss()
        }
    }
}
