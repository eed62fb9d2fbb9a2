/*
 * Shows a read-only preview of a profile. The full name and two image URLs come from the launching
 * intent's extras, and both images are loaded with Glide using the shared request options from
 * Utils. The Up button closes the screen.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide

import `in`.re.wardingly.R
import `in`.re.wardingly.utiliy.Utils

class PreviewActivity : AppCompatActivity() {
    private var toolbar: Toolbar? = null
    var username: TextView? = null
    var userImag: ImageView? = null
    var qrImage: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)

        //this UI for showing  profile user full name, image and qr code of user.
        userImag = findViewById(R.id.userImag)
        username = findViewById(R.id.username)
        qrImage = findViewById(R.id.qrImage)
        toolbar = findViewById(R.id.toolbarLayout)
        setSupportActionBar(this@PreviewActivity.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val toolbar_title = findViewById<TextView>(R.id.toolbar_title)
        toolbar_title.setText("Preview")

        // set data
        username?.text = intent.getStringExtra("fullName")

        // Glide loads asynchronously and ties each request to this activity's lifecycle, so the
        // profile and QR images appear once they are fetched.
        Glide.with(this)
            .setDefaultRequestOptions(Utils.getRequestOptions())
            .load(intent.getStringExtra("profileImageUrl"))
            .into(userImag!!)

        Glide.with(this)
            .setDefaultRequestOptions(Utils.getRequestOptions())
            .load(intent.getStringExtra("qr_image_url"))
            .into(qrImage!!)
    }

    /**
     * Returns true for every item; only home acts.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

}
