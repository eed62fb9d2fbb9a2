/*
 * Logs the action, data URI and path of the intent that opened this screen.
 */
package `in`.re.wardingly.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import `in`.re.wardingly.R

class DeepLinkTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link_test)

        val intent: Intent? = intent
        val action: String ="${intent?.action}"
        // The !! throws when the launching intent carries no data URI, so this screen needs a link
        // to open it.
        val data: Uri = intent?.data!!
        val type:String = "${data.path}"


        data.getQueryParameter("code")
        data.getQueryParameter("slug")


        println("---------------------------------------")
        println(action)
        println(data)
        println(type)

    }
}
