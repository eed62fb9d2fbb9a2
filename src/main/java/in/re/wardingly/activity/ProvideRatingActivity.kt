/*
 * Shows a screen where the user rates one contact in four categories and can send that contact an
 * invite code. onCreate reads the contact from the intent extras, asks ProvideRatingViewModel for
 * any earlier rating, normalises the phone number, wires the bars and buttons, and then attaches
 * observers through subscribe and sendRequest. Answers come back through LiveData: an earlier
 * rating locks or fills the bars, a submit answer opens a medals sheet, and an invite-code answer
 * opens a filtered share chooser. ratingAlreadyExistModel, mobileNo, country_code and invite_code
 * are shared by these callbacks, and mWaitingDialog is shown before each request and dismissed
 * when its answer arrives or the screen pauses.
 */
package `in`.re.wardingly.activity

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.willy.ratingbar.ScaleRatingBar
import `in`.re.wardingly.R
import `in`.re.wardingly.dailogFragments.MedalsBottomSheetFragment
import `in`.re.wardingly.databinding.ActivityProvideRatingBinding
import `in`.re.wardingly.model.RatingAlreadyExistModel
import `in`.re.wardingly.model.SentInviteCodeModel
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import `in`.re.wardingly.viewModel.ContactSyncViewModel
import `in`.re.wardingly.viewModel.ProvideRatingViewModel
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.webService.ResponseModel
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * The activity holds its state in mutable fields that onCreate fills and the LiveData callbacks
 * read later, so field values depend on the order in which answers arrive.
 */
class ProvideRatingActivity : AppCompatActivity() {
    private var toolbar: Toolbar? = null
    /**
     * These four fields hold whole stars taken from the change listeners and are sent as-is on
     * submit. A bar whose listener never fires leaves its field at 0.
     */
    private var overallRating = 0
    private var aspRating = 0
    private var promisinRating = 0
    private var avgRating = 0
    private var provideRatingBinding: ActivityProvideRatingBinding? = null
    private var review: String? = null
    /**
     * Starts as the raw "mobileNo" extra and is replaced by the national number once parsing
     * succeeds in onCreate, so requests sent before parsing carry the raw value.
     */
    private var mobileNo: String? = null
    /**
     * Set only when phone parsing succeeds and yields a country code; otherwise it stays null, and
     * the invite jid falls back to its default prefix.
     */
    private var country_code: String? = null
    private var ratingStatus: String? = null
    /**
     * A value of 0 means the contact is identified by mobile number alone, and each request
     * builder switches its payload on that.
     */
    private var userId = 0
    private var userName: String? = null
    private var invite_code: String? = null
    private var thanksDoneBtn: Button? = null
    private var medalsBottomSheetFragment: MedalsBottomSheetFragment? = null
    private var mWaitingDialog: LoadingProgressDialog? = null
    /**
     * Stays null until the earlier-rating request returns 200. While null, checkRating finds no
     * end date and provideRatingValidation sends a new-rating payload with no id.
     */
    private var ratingAlreadyExistModel: RatingAlreadyExistModel? = null
    private lateinit var viewModel: ProvideRatingViewModel
    private lateinit var viewModel2: ContactSyncViewModel
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    private lateinit var InvNonContact: CustomFontButton
    /**
     * Remembers the handler this instance stored in the companion h, so onDestroy can tell whether
     * h still belongs to this instance.
     */
    private var ownHandler: Handler? = null

    /**
     * The order matters: the binding and dialog must exist before previousRatingDataValidation
     * shows the dialog, and the observers are attached last. LiveData still delivers an answer
     * that arrived earlier, because a new observer receives the current value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        provideRatingBinding = DataBindingUtil.setContentView<ActivityProvideRatingBinding>(
            this, R.layout.activity_provide_rating
        )
        toolbar = findViewById(R.id.toolbarLayout)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val toolbarLabel = findViewById<TextView>(R.id.toolbar_title)
        toolbarLabel.setText(getString(R.string.con_pro_provide_rating))


        // Both view models are scoped to this activity, so their LiveData values outlive a
        // configuration change. That is why subscribe and sendRequest guard against a replayed
        // value.
        viewModel = ViewModelProviders.of(this).get(ProvideRatingViewModel::class.java)
        viewModel2 = ViewModelProvider(this).get(ContactSyncViewModel::class.java)
        InvNonContact = findViewById(R.id.Noncontact_invite)
        medalsBottomSheetFragment = MedalsBottomSheetFragment()


        // One dialog instance is reused for every request. Each request path shows it, and each
        // observer branch dismisses it.
        mWaitingDialog = LoadingProgressDialog(this)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)


        // Kept in the companion so other code can close this screen. A message with what == 0
        // calls finish() and any other what is ignored. Because it is static, it points at the
        // most recently created instance until that instance is destroyed.
        h = object : Handler() {
            override fun handleMessage(message: Message) {
                super.handleMessage(message)
                if (message.what == 0) {
                    finish()
                }
            }
        }
        ownHandler = h

        // Put the WhatsApp icon into the rated text
        val tickDot = findViewById<TextView>(R.id.ratedText)
        // The span covers the character at index 13 only, so the text of ratedText must be at
        // least 14 characters long or setSpan throws.
        val mImageSpan = ImageSpan(this, R.drawable.ic_whastsapp)
        val ssBuilder = SpannableString(tickDot.text)
        ssBuilder.setSpan(
            mImageSpan,
            13,
            14,
            0
        )


        tickDot.setText(ssBuilder)

        if (intent != null) {
            ratingStatus = intent.getStringExtra("ratingStatus")
            mobileNo = intent.getStringExtra("mobileNo")
            // The extra must be present and numeric; a missing extra fails the !! and a
            // non-numeric one makes toInt throw, either of which stops onCreate.
            userId = intent.getStringExtra("userId")!!.toInt()

            // Removes every literal "null" substring, not just a whole-value null. For example, "A
            // null" becomes "A ".
            userName = intent.getStringExtra("userName")!!.replace("null", "")


            //Validating before provide rating
            previousRatingDataValidation();
            // The scroll area is shown in both cases; only the request layout depends on the extra
            // being exactly the string "true".
            if (ratingStatus == "true") {
                provideRatingBinding!!.scrollViewProRatingLayout.setVisibility(View.VISIBLE)
                provideRatingBinding!!.ratingRequestLayout.setVisibility(View.GONE)
            } else {
                provideRatingBinding!!.scrollViewProRatingLayout.setVisibility(View.VISIBLE)
                provideRatingBinding!!.ratingRequestLayout.setVisibility(View.VISIBLE)
            }
            if (userId != 0 && userId.toString().length != 0) {
            }
        }

        //get country code
        val phonenumberUtil = PhoneNumberUtil.createInstance(getApplicationContext())
        var swissNumberProto: Phonenumber.PhoneNumber? = null
        try {
            swissNumberProto = phonenumberUtil.parse(mobileNo, "IN")
            val isValid = swissNumberProto.hasCountryCode()
            if (isValid) {
                country_code = "+" + swissNumberProto.getCountryCode()
            }
            mobileNo = swissNumberProto.getNationalNumber().toString() + ""
        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: " + e.toString())
        }
        provideRatingBinding!!.submitRatingDesc.setText(resources.getString(R.string.provide_rating_text))
        provideRatingBinding!!.submitRatingUserName.setText(userName)
        provideRatingBinding!!.thanksDoneBtn.setOnClickListener { finish() }
        provideRatingBinding!!.conProSubmitBtn.setOnClickListener {
            // Only the overall bar is required. The other three may be 0 and are then sent as 0.
            if (provideRatingBinding!!.overAllRatingBar.rating == 0f) {
                Toast.makeText(
                    applicationContext,
                    "General Quotient rating is required to submit the rating",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                mFirebaseAnalytics.logEvent("submit_rate", null)
                // Review text is read at click time, while the star values come from the fields
                // that the change listeners keep up to date.
                review = provideRatingBinding!!.RatingCommentBox.getText().toString()
                provideRatingValidation()
            }
        }
        // Returning false lets the rating bar still handle the touch itself. checkRating runs on
        // every touch event, including down, move and up, so its toast can appear more than once
        // per gesture.
        provideRatingBinding!!.overAllRatingBar.setOnTouchListener { view, motionEvent ->
            checkRating(
                provideRatingBinding!!.overAllRatingBar
            )
            false
        }
        provideRatingBinding!!.AspRatingRatingBar.setOnTouchListener { view, motionEvent ->
            checkRating(
                provideRatingBinding!!.AspRatingRatingBar
            )
            false
        }
        provideRatingBinding!!.promisingRatingBar.setOnTouchListener { view, motionEvent ->
            checkRating(
                provideRatingBinding!!.promisingRatingBar
            )
            false
        }
        provideRatingBinding!!.avgRatingBar.setOnTouchListener { view, motionEvent ->
            checkRating(
                provideRatingBinding!!.avgRatingBar
            )
            false
        }
        provideRatingBinding!!.overAllRatingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            overallRating = provideRatingBinding!!.overAllRatingBar.getRating().toInt()
        }
        provideRatingBinding!!.AspRatingRatingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            aspRating = provideRatingBinding!!.AspRatingRatingBar.getRating().toInt()
        }
        provideRatingBinding!!.promisingRatingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            promisinRating =
                provideRatingBinding!!.promisingRatingBar.getRating().toInt()
        }
        provideRatingBinding!!.avgRatingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            avgRating = provideRatingBinding!!.avgRatingBar.getRating().toInt()
        }

        // The lambda reads the mobileNo field at click time, so it sends the parsed national
        // number when parsing succeeded.
        InvNonContact.setOnClickListener(View.OnClickListener { inviteCodeSendRequestValidation(mobileNo) })
        subscribe()
        sendRequest()
    }

    /**
     * Attaches the two rating observers: one for submit answers, with a replay guard, and one for
     * the earlier-rating lookup, without a guard.
     */
    fun subscribe() {
        val provideRatingLiveData = viewModel.getProvideRatingMutableLiveData()
        // Captures whatever value the LiveData already holds before observing. A new observer is
        // handed that value at once, and the guard below drops it so an old submit answer is not
        // acted on again.
        var staleProvideRating: Any? = provideRatingLiveData.value
        provideRatingLiveData.observe(this, object : Observer<ResponseModel<*>?> {
            override fun onChanged(responseModel: ResponseModel<*>?) {
                val replayed = staleProvideRating != null && responseModel === staleProvideRating
                // Cleared after the first delivery, so any later answer, even the same object
                // posted again, is handled normally.
                staleProvideRating = null
                if (replayed) return
                if (responseModel != null) {
                    if (responseModel.status_code == 200) {
                        Toast.makeText(
                            this@ProvideRatingActivity, responseModel.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        val bundle = Bundle()
                        bundle.putString("user_id", userId.toString())
                        bundle.putString("mobile", mobileNo)
                        // This local shadows the field created in onCreate, so a new sheet is
                        // built and shown on each successful submit. It is given user_id and
                        // mobile as arguments.
                        val medalsBottomSheetFragment =
                            MedalsBottomSheetFragment.newInstance()
                        medalsBottomSheetFragment!!.setArguments(bundle)
                        medalsBottomSheetFragment!!.show(
                            supportFragmentManager,
                            "MedalsBottomSheetFragment"
                        )
                        Handler().postDelayed(Runnable {
                        }, 3000)
                        mWaitingDialog?.dismiss()
                    } else {
                        Toast.makeText(
                            this@ProvideRatingActivity,
                            responseModel.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        mWaitingDialog?.dismiss()
                    }
                } else {
                    Toast.makeText(
                        this@ProvideRatingActivity,
                        "Something went wrong!",
                        Toast.LENGTH_SHORT
                    ).show()
                    mWaitingDialog?.dismiss()
                }
            }
        })
        // There is no replay guard here, so a stored lookup answer is applied again whenever this
        // observer is attached.
        viewModel.getGetRatingMutableLiveData()
            .observe(this, object : Observer<ResponseModel<*>?> {
                override fun onChanged(responseModel: ResponseModel<*>?) {
                    if (responseModel != null) {
                        if (responseModel.status_code == 200) {
                            // Stored for later use by checkRating (end dates) and
                            // provideRatingValidation (id and review_again). A 200 answer with
                            // null data fails the !! casts below.
                            ratingAlreadyExistModel =
                                responseModel.data as RatingAlreadyExistModel?
                            if ((responseModel.data as RatingAlreadyExistModel?)!!.isReview_again()) {
                                provideRatingBinding!!.conProSubmitBtn.isEnabled = true
                                provideRatingBinding!!.RatingCommentBox.isEnabled = true
                                if ((responseModel.data as RatingAlreadyExistModel?)!!.profile_rating >= 1) {
                                    provideRatingBinding!!.overAllRatingBar.setIsIndicator(true)
                                    provideRatingBinding!!.conProSubmitBtn.setText("Update")
                                    provideRatingBinding!!.conProSubmitBtn.isEnabled = true
                                    provideRatingBinding!!.alreadyRatingText.visibility =
                                        View.VISIBLE
                                    provideRatingBinding!!.alreadyRatingText.text =
                                        resources.getString(R.string.rating_if_update)
                                }
                                if ((responseModel.data as RatingAlreadyExistModel?)!!.aspiration_rating >= 1) {
                                    provideRatingBinding!!.AspRatingRatingBar.setIsIndicator(true)
                                    provideRatingBinding!!.conProSubmitBtn.setText("Update")
                                    provideRatingBinding!!.conProSubmitBtn.isEnabled = true
                                    provideRatingBinding!!.alreadyRatingText.visibility =
                                        View.VISIBLE
                                    provideRatingBinding!!.alreadyRatingText.text =
                                        resources.getString(R.string.rating_if_update)
                                }
                                if ((responseModel.data as RatingAlreadyExistModel?)!!.average_rating >= 1) {
                                    provideRatingBinding!!.avgRatingBar.setIsIndicator(true)
                                    provideRatingBinding!!.conProSubmitBtn.setText("Update")
                                    provideRatingBinding!!.conProSubmitBtn.isEnabled = true
                                    provideRatingBinding!!.alreadyRatingText.visibility =
                                        View.VISIBLE
                                    provideRatingBinding!!.alreadyRatingText.text =
                                        resources.getString(R.string.rating_if_update)
                                }
                                if ((responseModel.data as RatingAlreadyExistModel?)!!.promising_rating >= 1) {
                                    provideRatingBinding!!.promisingRatingBar.setIsIndicator(true)
                                    provideRatingBinding!!.conProSubmitBtn.setText("Update")
                                    provideRatingBinding!!.conProSubmitBtn.isEnabled = true
                                    provideRatingBinding!!.alreadyRatingText.visibility =
                                        View.VISIBLE
                                    provideRatingBinding!!.alreadyRatingText.text =
                                        resources.getString(R.string.rating_if_update)
                                }
                            } else if (!(responseModel.data as RatingAlreadyExistModel?)!!.isReview_again()) {
                                provideRatingBinding!!.overAllRatingBar.setIsIndicator(true)
                                provideRatingBinding!!.AspRatingRatingBar.setIsIndicator(true)
                                provideRatingBinding!!.promisingRatingBar.setIsIndicator(true)
                                provideRatingBinding!!.avgRatingBar.setIsIndicator(true)
                                provideRatingBinding!!.conProSubmitBtn.isEnabled = false
                                provideRatingBinding!!.RatingCommentBox.isEnabled = false
                                provideRatingBinding!!.conProSubmitBtn.alpha = 0.4f
                                provideRatingBinding!!.conProSubmitBtn.setText("Update")
                                provideRatingBinding!!.alreadyRatingText.visibility =
                                    View.VISIBLE
                                provideRatingBinding!!.alreadyRatingText.text =
                                    resources.getString(R.string.rating_if_update)
                            }


                            // Both branches fill the bars and the comment box from the stored
                            // rating, so a locked bar shows the earlier value.
                            provideRatingBinding!!.overAllRatingBar.setRating(
                                (responseModel.data as RatingAlreadyExistModel?)!!.profile_rating.toFloat()
                            )
                            provideRatingBinding!!.AspRatingRatingBar.setRating(
                                (responseModel.data as RatingAlreadyExistModel?)!!.aspiration_rating.toFloat()
                            )
                            provideRatingBinding!!.promisingRatingBar.setRating(
                                (responseModel.data as RatingAlreadyExistModel?)!!.promising_rating.toFloat()
                            )
                            provideRatingBinding!!.avgRatingBar.setRating(
                                (responseModel.data as RatingAlreadyExistModel?)!!.average_rating.toFloat()
                            )
                            provideRatingBinding!!.RatingCommentBox.setText(
                                (responseModel.data as RatingAlreadyExistModel?)!!.review
                            )
                            mWaitingDialog?.dismiss()
                        } else {
                            Toast.makeText(
                                this@ProvideRatingActivity,
                                responseModel.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            mWaitingDialog?.dismiss()
                        }
                    } else {
                        Toast.makeText(
                            this@ProvideRatingActivity,
                            "Something went wrong!",
                            Toast.LENGTH_SHORT
                        ).show()
                        mWaitingDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Decides on touch whether a locked bar may be edited again by comparing that bar's end date
     * with the current time. It only unlocks or toasts; it never locks a bar.
     */
    fun checkRating(scaleRatingBar: ScaleRatingBar) {
        val dt_Current = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // A bar showing 0 stars is skipped, because it was never locked by the lookup observer.
        val previousDate = Math.round(scaleRatingBar.getRating()).toFloat()
        var stringDate: String? = null
        // Bars are matched by identity to choose the end-date field of the stored rating. If no
        // rating is stored, stringDate stays null and the check is skipped.
        if (scaleRatingBar === provideRatingBinding!!.AspRatingRatingBar) {
            stringDate = ratingAlreadyExistModel?.aspiration_end_date
        } else if (scaleRatingBar === provideRatingBinding!!.avgRatingBar) {
            stringDate = ratingAlreadyExistModel?.average_end_date
        } else if (scaleRatingBar === provideRatingBinding!!.promisingRatingBar) {
            stringDate = ratingAlreadyExistModel?.promising_end_date
        } else if (scaleRatingBar === provideRatingBinding!!.overAllRatingBar) {
            stringDate = ratingAlreadyExistModel?.end_date
        }
        if (previousDate != 0f && stringDate != null) {
            //end date
            try {
                val d_a = dt_Current.parse(stringDate)

                //current date
                val currentTime = Date()
                // Formatting and then parsing now drops the milliseconds, so both dates are
                // compared at one-second resolution, like the end date.
                val stringCurrentDate = dt_Current.format(currentTime)
                val d_c = dt_Current.parse(stringCurrentDate)

                //Getting the days,hours,minutes difference in long
                val diff: Long = d_a.time - d_c.time
                // The Long division truncates before the conversion to float. For example, diff =
                // 129,600,000 ms (36 h) gives diffInDays 1 and differenceHours 36 % 24 = 12, so
                // the toast reports 1 day.
                val diffInDays: Float = (diff / (1000 * 60 * 60 * 24)).toFloat()
                val differenceSec: Float = ((diff / 1000) % 60).toFloat()
                val differenceMinutes: Float = ((diff / (60 * 1000)) % 60).toFloat()
                val differenceHours: Float = ((diff / (60 * 60 * 1000)) % 24).toFloat()
                val days: Int = Math.round(diffInDays)
                // For an end date 20 hours away, days is 0 and fullhours is 20, so the hours
                // message is shown. Under one hour, both are 0 and the message reports 0 hours.
                val fullhours: Int = Math.round(differenceHours)
                // Three cases: an end date after now blocks and reports whole days, or whole hours
                // when under a day; one before now unlocks. When the two are equal to the second,
                // diff is 0, so differenceHours is 0 and the bar unlocks.
                if (d_a.compareTo(d_c) > 0) {
                    println("Date 1 occurs after Date 2")
                    println("Number of Days between dates: $diffInDays")
                    println("Number of Hours between dates: $differenceHours")
                    println("Number of Minutes between dates: $differenceMinutes")
                    if (days > 0) {
                        Toast.makeText(
                            this,
                            "Oops!\n" + "You have already rated " + userName + ".\nHold your Horses for another " + days + " days to rate again!",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this,
                            "Oops you have already rated " + userName + ".\n Hold your Horses for another " + fullhours + " hours to rate again!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (d_a.compareTo(d_c) < 0) {
                    println("Date 1 occurs before Date 2")
                    // Only this path and the equal-time case clear the indicator flag, which lets
                    // the user pick a new value on this touch.
                    scaleRatingBar.setIsIndicator(false)
                } else if (d_a.compareTo(d_c) == 0) {
                    println("Both dates are equal")
                    if (differenceHours == 0f) {
                        scaleRatingBar.setIsIndicator(false)
                    } else {
                        Toast.makeText(
                            this,
                            "Oops you have already rated " + userName + ".\n Hold your Horses for another " + fullhours + " hours to rate again!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    ///previous rating validation///
    fun previousRatingDataValidation() {
        try {
            mWaitingDialog?.show()
            val jsonObject = JSONObject()
            if (userId == 0) {
                jsonObject.put("user_id", 0)
                jsonObject.put("mobile", mobileNo)
            } else {
                jsonObject.put("user_id", userId)
                jsonObject.put("mobile", 0)
            }
            mWaitingDialog?.show()
            // Any exception, not only a JSON one, is caught and logged, which leaves the dialog
            // showing with no request made.
            viewModel.getRatingData(jsonObject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one of three submit payloads. If a rating is stored, its id is sent and the
     * review_again flag goes to provideRatingData as the boolean. If none is stored, a new rating
     * is sent keyed by mobile and country_code when userId is 0, or by user_id and mobile
     * otherwise.
     */
    private fun provideRatingValidation() {
        try {
            if (ratingAlreadyExistModel != null) {
                if (ratingAlreadyExistModel!!.isReview_again()) {
                    mWaitingDialog?.show()
                    val jsonObject = JSONObject()
                    jsonObject.put("id", ratingAlreadyExistModel!!.getId())
                    jsonObject.put("user_id", userId)
                    jsonObject.put("mobile", mobileNo)
                    jsonObject.put("review", review)
                    jsonObject.put("profile_rating", overallRating)
                    jsonObject.put("aspiration_rating", aspRating)
                    jsonObject.put("promising_rating", promisinRating)
                    jsonObject.put("average_rating", avgRating)
                    // The two stored-rating payloads are the same and differ only in the boolean
                    // passed to the view model.
                    viewModel.provideRatingData(jsonObject.toString(), true)
                } else {
                    mWaitingDialog?.show()
                    val jsonObject = JSONObject()
                    jsonObject.put("id", ratingAlreadyExistModel!!.getId())
                    jsonObject.put("user_id", userId)
                    jsonObject.put("mobile", mobileNo)
                    jsonObject.put("review", review)
                    jsonObject.put("profile_rating", overallRating)
                    jsonObject.put("aspiration_rating", aspRating)
                    jsonObject.put("promising_rating", promisinRating)
                    jsonObject.put("average_rating", avgRating)
                    viewModel.provideRatingData(jsonObject.toString(), false)
                }
            } else {
                mWaitingDialog?.show()
                val jsonObject = JSONObject()
                if (userId == 0) {
                    jsonObject.put("mobile", mobileNo)
                    // With org.json, putting a null value removes the key, so country_code is
                    // omitted when parsing failed, and mobile is omitted when it is null.
                    jsonObject.put("country_code", country_code)
                } else {
                    jsonObject.put("user_id", userId)
                    jsonObject.put("mobile", mobileNo)
                }
                jsonObject.put("review", review)
                jsonObject.put("profile_rating", overallRating)
                jsonObject.put("aspiration_rating", aspRating)
                jsonObject.put("promising_rating", promisinRating)
                jsonObject.put("average_rating", avgRating)
                viewModel.provideRatingData(jsonObject.toString(), false)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the contact-sync view model to send an invite code to the given number. The answer is
     * handled by the observer set up in sendRequest.
     */
    private fun inviteCodeSendRequestValidation(mobileNo: String?) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("mobile_number", mobileNo)
            mWaitingDialog?.show()
            viewModel2.sentInviteCode(jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Handles invite-code answers with the same stale-value guard as subscribe. A 200 answer
     * either asks for confirmation or shares at once.
     */
    private fun sendRequest() {
        val inviteCodeLiveData = viewModel2.getSentInviteCodeModelMutableLiveData()
        // The value held before observing is dropped on first delivery, so reopening the screen
        // does not reopen the share chooser for an old answer.
        var staleInviteCode: Any? = inviteCodeLiveData.value
        inviteCodeLiveData
            .observe(this, object : Observer<ResponseModel<*>?> {
                override fun onChanged(responseModel: ResponseModel<*>?) {
                    val replayed = staleInviteCode != null && responseModel === staleInviteCode
                    staleInviteCode = null
                    if (replayed) return
                    if (responseModel != null) {
                        if (responseModel.status_code == 200) {
                            invite_code = (responseModel.data as SentInviteCodeModel?)!!.getInvite_code()
                            // A previously invited contact with a code gets a confirmation dialog,
                            // and only "yes" shares; with no code, nothing is shown. A contact not
                            // yet invited is shared with at once.
                            if ((responseModel.data as SentInviteCodeModel?)!!.isIs_invite()) {
                                if (invite_code != null) {
                                    MaterialAlertDialogBuilder(
                                        this@ProvideRatingActivity,
                                        R.style.AlertDialogTheme
                                    )
                                        .setTitle("Are you sure?")
                                        .setMessage("You want to send invite code again to this user?")
                                        .setPositiveButton(
                                            android.R.string.yes,
                                            DialogInterface.OnClickListener { dialog, which -> //share code on default implemeted app
                                                newshareablemethod()
                                            })
                                        .setNegativeButton(
                                            android.R.string.no,
                                            null
                                        ).show()
                                }
                            } else {
                                //share code on default implemeted app
                                newshareablemethod()
                            }
                            // The dialog is dismissed right away, while the confirmation dialog or
                            // chooser is still open.
                            mWaitingDialog?.dismiss()
                        } else {
                            Toast.makeText(
                                this@ProvideRatingActivity,
                                responseModel.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            mWaitingDialog?.dismiss()
                        }
                    } else {
                        Toast.makeText(
                            this@ProvideRatingActivity,
                            "Something went wrong!",
                            Toast.LENGTH_SHORT
                        ).show()
                        mWaitingDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Builds a chooser limited to apps whose package name contains one of the listed strings; all
     * other apps are left out. Messaging packages get ACTION_SENDTO with an "smsto:" URI, so the
     * recipient is prefilled. The "com.whatsapp" entry gets a "jid" extra built with country_code,
     * or "91" when it is unknown.
     */
    private fun newshareablemethod() {
        // The body is built by string concatenation, so a null userName or invite_code appears as
        // the text "null".
        val body =
            ("Hiya! " + userName + " " + resources.getString(R.string.invite_code_text)
                    + "Your exclusice code is: " + invite_code + " Lets party!")
        val targetedShareIntents: MutableList<Intent> = ArrayList<Intent>()
        val share = Intent()
        share.setAction(Intent.ACTION_SEND)
        share.setType("text/plain")
        val pm = applicationContext.packageManager
        // Lists every activity that accepts a plain-text ACTION_SEND. An empty list ends the
        // method with no toast.
        val resInfo = pm.queryIntentActivities(share, 0)
        if (!resInfo.isEmpty()) {
            println("Have package")
            for (info in resInfo) {
                val targetedShare = Intent()
                val packageName = info.activityInfo.packageName
                Log.i("Package Name", packageName)
                // Matching uses contains, so any package whose name includes a listed string is
                // kept. Each kept intent is pinned to its exact activity by both component and
                // package.
                if (packageName.contains("com.twitter.android") || packageName.contains("com.facebook.katana") || packageName.contains(
                        "com.google.android.apps.plus"
                    ) || packageName.contains("com.google.android.talk") || packageName.contains(
                        "com.slack"
                    ) || packageName.contains(
                        "com.google.android.gm"
                    ) || packageName.contains("com.facebook.orca") || packageName.contains("com.yahoo.mobile") || packageName.contains(
                        "com.skype.raider"
                    ) || packageName.contains("com.linkedin.android")
                ) {
                    targetedShare.setComponent(ComponentName(packageName, info.activityInfo.name))
                    targetedShare.putExtra("AppName", info.loadLabel(pm).toString())
                    targetedShare.setAction(android.content.Intent.ACTION_SEND)
                    targetedShare.setType("text/plain")
                    targetedShare.putExtra(android.content.Intent.EXTRA_TEXT, body)
                    targetedShare.putExtra(
                        android.content.Intent.EXTRA_SUBJECT,
                        "Join me on TrustScore!"
                    )
                    targetedShare.setPackage(packageName)
                    targetedShareIntents.add(targetedShare)
                } else if (packageName.contains("com.google.android.apps.messaging") || packageName.contains(
                        "com.android.mms"
                    )
                ) {
                    targetedShare.setComponent(ComponentName(packageName, info.activityInfo.name))
                    targetedShare.putExtra("AppName", info.loadLabel(pm).toString())
                    // For messaging apps, SENDTO with an smsto: URI is used, with the text in the
                    // sms_body extra, so the chosen app opens a conversation with mobileNo.
                    targetedShare.setAction(Intent.ACTION_SENDTO)
                    targetedShare.setData(Uri.parse("smsto:" + mobileNo))
                    targetedShare.putExtra(
                        "sms_body",
                        body
                    )
                    targetedShare.setPackage(packageName)
                    targetedShareIntents.add(targetedShare)
                } else if (packageName.contains("com.whatsapp")) {
                    targetedShare.setComponent(ComponentName(packageName, info.activityInfo.name))
                    targetedShare.putExtra("AppName", info.loadLabel(pm).toString())
                    targetedShare.setAction(Intent.ACTION_SEND)
                    targetedShare.putExtra("jid", (country_code?.replace("+", "") ?: "91") + mobileNo + "@s.whatsapp.net")
                    targetedShare.putExtra(
                        Intent.EXTRA_TEXT,
                        body
                    )
                    targetedShare.setPackage(packageName)
                    targetedShare.setType("text/plain")
                    targetedShareIntents.add(targetedShare)
                }
            }


            if (!targetedShareIntents.isEmpty()) {
                // Every added intent carries an AppName extra, so the comparator's !! always has a
                // value. The list is sorted by app label before the chooser is built.
                targetedShareIntents.sortWith(
                    Comparator<Intent> { o1, o2 ->
                        o1.getStringExtra("AppName")!!
                            .compareTo(o2.getStringExtra("AppName")!!)
                    })
                // The first intent after sorting becomes the chooser's main target, and the rest
                // are passed as initial intents, so the chooser offers only the filtered apps.
                val chooserIntent =
                    Intent.createChooser(targetedShareIntents.removeAt(0), "Share via")
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    targetedShareIntents.toTypedArray()
                )
                startActivity(chooserIntent)
            } else {
                Toast.makeText(applicationContext, "No app to share.", Toast.LENGTH_LONG).show()
            }
        }
    }


    /**
     * Home closes the screen and the notification item opens NotificationActivity. Every item,
     * handled or not, reports true as consumed.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.notification -> {
                startActivity(Intent(this, NotificationActivity::class.java))
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.notification_menu, menu)
        return true
    }

    /**
     * Replaces h only while it still holds this instance's handler, so a newer instance keeps its
     * own. The fresh Handler ignores all messages, so a later what == 0 message no longer calls
     * finish on this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWaitingDialog?.dismiss()
        if (ownHandler != null && h === ownHandler) h = Handler()
    }

    /**
     * Dismissing on pause and stop hides the spinner for any request still in flight. LiveData
     * delivers that answer only once the screen is active again.
     */
    override fun onPause() {
        super.onPause()
        mWaitingDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        mWaitingDialog?.dismiss()
    }

    companion object {
        /**
         * Holds the handler of the most recent live instance. It is set in onCreate and swapped in
         * onDestroy, and it must not be read before any instance has run onCreate.
         */
        lateinit var h: Handler
    }
}
