/*
 * Shows either the privacy policy or the terms and conditions in a WebView, chosen by the
 * PRIV_OR_TERM intent extra, which also sets the toolbar title. The Up arrow closes the screen.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import `in`.re.wardingly.R

class WebViewActivity : AppCompatActivity() {

    private var toolbar: Toolbar? = null
    /**
     * Set from the intent extra in onCreate before it is loaded.
     */
    var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        toolbar = findViewById<View>(R.id.toolbarLayout) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // The page and title follow the PRIV_OR_TERM extra: "priv" gives the privacy policy, and
        // any other value, including a missing extra, gives the terms and conditions.
        if (intent != null) {
            val privorterm = intent.getStringExtra(PRIV_OR_TERM)
            if (privorterm != null && privorterm == "priv") {
                url = PRIVACY_POLICY_URL
            } else {
                url = TERMS_CONDITIONS_URL
            }

            // The title follows the same rule as the URL: only "priv" shows "Privacy Policy".
            if (privorterm == "priv") {
                findViewById<TextView>(R.id.toolbar_title).text = "Privacy Policy"
            } else {
                findViewById<TextView>(R.id.toolbar_title).text = "Term & Condition"
            }
        }

        // Setting a WebViewClient keeps links opened inside this WebView instead of handing them
        // to another app.
        findViewById<WebView>(R.id.webview).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.webview).settings.loadsImagesAutomatically = true
        findViewById<WebView>(R.id.webview).scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // url holds one of the two constants whenever an intent is present.
        findViewById<WebView>(R.id.webview).loadUrl(url!!)
    }

    /**
     * The Up arrow finishes the activity; every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()
        return true
    }

    companion object {

        /**
         * Key of the extra that callers set to "priv" to get the privacy policy.
         */
        const val PRIV_OR_TERM = "privorterm"
        const val PRIVACY_POLICY_URL = "https://vendor.example/privacy-policy"
        const val TERMS_CONDITIONS_URL = "https://vendor.example/terms-and-conditions"
    }
}
