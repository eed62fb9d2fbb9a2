/*
 * Shows a coins-credited message built from the "coins" extra. After 3500 ms it finishes and sends
 * an empty message 0 to one of two handlers, chosen by the "screenName" extra.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import `in`.re.wardingly.R
import `in`.re.wardingly.dailogFragments.BundleBottomSheetFragment
import `in`.re.wardingly.views.CustomFontTextView

import java.util.Date

class CoinsCreditedSplashActivity : AppCompatActivity() {
    private var textView: CustomFontTextView? = null
    var date: Date? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coinscredited_splash)
        val coins = intent.getStringExtra("coins")
        val screenName = intent.getStringExtra("screenName")
        textView = findViewById(R.id.text1)
        // The coins_credited string resource serves as a format pattern, with the coins value as
        // its argument.
        val text = String.format(resources.getString(R.string.coins_credited), coins)
        textView!!.text = text
        val launchTime = Date().time //now
        val handler = Handler()
        val runnable = Runnable {
            finish()
            when {
                // The match ignores case; any other value, including a missing extra, goes to
                // RatingRequestActivity.h. The ?. call skips the message when
                // BundleBottomSheetFragment.h is null.
                screenName.equals("BottomSheet", ignoreCase = true) -> {
                    BundleBottomSheetFragment.h?.sendEmptyMessage(0)
                }
                else -> {
                    RatingRequestActivity.h.sendEmptyMessage(0)
                }
            }
        }
        handler.postDelayed(runnable, 3500)
    }
}
