/*
 * Shows a full-size image in an ImageView loaded by Glide. The URL comes from the INTENT_EXTRA_URL
 * extra and is passed through getFullUrl first.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import `in`.re.wardingly.R
import java.net.MalformedURLException
import java.net.URL
import org.apache.commons.io.FilenameUtils

class ZoomImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom_image)

        val url = intent.getStringExtra(INTENT_EXTRA_URL)
        // A missing extra makes url null and the !! throws.
        Glide.with(this).load(getFullUrl(url!!)).into(findViewById<ImageView>(R.id.zoomImage))
    }

    companion object {

        const val INTENT_EXTRA_URL = "INTENT_EXTRA_URL"


        // Strips the thumbnail suffix to get the full-size image URL
        @JvmStatic
        fun getFullUrl(url: String): String {
            var url = url
            try {
                url = url.replace(".200x200_q100." + FilenameUtils.getExtension(URL(url).path), "")
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                // A malformed URL yields an empty string rather than the input.
                url = ""
            }

            return url
        }
    }
}
