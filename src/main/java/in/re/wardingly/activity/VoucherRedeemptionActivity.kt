/*
 * Shows a voucher code and price taken from the "voucher_code" and "voucher_price" extras, with
 * one button that closes the screen.
 */
package `in`.re.wardingly.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import `in`.re.wardingly.R
import `in`.re.wardingly.views.CustomFontButton
import `in`.re.wardingly.views.CustomFontTextView

class VoucherRedeemptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_redemption)

        findViewById<CustomFontTextView>(R.id.voucher_code).text =  intent.getStringExtra("voucher_code")
        findViewById<CustomFontTextView>(R.id.voucher_Price).text =  intent.getStringExtra("voucher_price")

        // The button finishes the activity first, then sends an empty message with code 0 to
        // VouchersActivity.h. Nothing is sent when h is null.
        findViewById<CustomFontButton>(R.id.button).setOnClickListener {
            finish()
            VouchersActivity.h?.sendEmptyMessage(0)
        }
    }
}
