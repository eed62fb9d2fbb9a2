/*
 * Shows a web page inside the app: the opening Intent gives the "url" to load and the "title" for
 * the toolbar, and the Up arrow closes the screen.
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

/**
 * Help page: shows the "url" extra in a WebView under the "title" extra, on the web view screen's
 * layout.
 */
class HelpFaqActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        // The layout's toolbar becomes the action bar, but its built-in title is hidden so that
        // the custom toolbar_title TextView shows the "title" extra instead.
        setSupportActionBar(findViewById<View>(R.id.toolbarLayout) as Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.toolbar_title).text = intent.getStringExtra("title")

        val webView = findViewById<WebView>(R.id.webview)
        // A plain WebViewClient makes the WebView load tapped links itself rather than passing
        // them to a browser app.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        // The opening Intent must carry a "url" extra.
        webView.loadUrl(intent.getStringExtra("url")!!)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item counts as handled, but only Up closes the screen.
        if (item.itemId == android.R.id.home)
            finish()
        return true
    }
}
