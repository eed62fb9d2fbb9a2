/*
 * Shows a permission notice whose text can hold tappable links, and lets the user continue only
 * through the positive button. Pressing it stores acceptance in PreferenceUtils, reads the flag
 * back for console output, and opens SyncContactForLoginActivity. The negative button only shows a
 * toast and leaves the user on this screen.
 */
package `in`.re.wardingly.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import `in`.re.wardingly.R
import `in`.re.wardingly.utiliy.PreferenceUtils
import `in`.re.wardingly.views.CustomFontButton

class MainPermission : AppCompatActivity() {
    var positive: CustomFontButton? = null
    private var negative: CustomFontButton? = null
    var textView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_permission)
        textView = findViewById(R.id.perm_text)
        // LinkMovementMethod makes link spans in the notice text respond to taps.
        textView!!.movementMethod = LinkMovementMethod.getInstance()
        positive = findViewById(R.id.perm_positive_button)
        negative = findViewById(R.id.perm_negative_button)
        positive!!.setOnClickListener {
            // Acceptance is written before the next screen starts, so the flag is already set when
            // SyncContactForLoginActivity runs.
            PreferenceUtils.setPermissionScreenAccepted(this, true)
            val value = PreferenceUtils.isPermissionScreenAccepted(this)
            println("Value after accepting is:$value")
            startActivity(
                Intent(
                    this,
                    SyncContactForLoginActivity::class.java
                )
            )
        }
        negative!!.setOnClickListener {
            Toast.makeText(
                this,
                "You must click OK to proceed further!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
