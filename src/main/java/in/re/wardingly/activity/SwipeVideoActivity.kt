/*
 * Shows SwipeVideoFragment, built from a start position, a profile list and an optional list of
 * video strings passed as extras, with a toolbar whose Up button closes the screen.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import `in`.re.wardingly.R
import `in`.re.wardingly.fragment.SwipeVideoFragment
import `in`.re.wardingly.model.PublicProfile
import `in`.re.wardingly.utiliy.LoadingProgressDialog
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayList

class SwipeVideoActivity : AppCompatActivity() {
    private lateinit var mWaitingDialog: LoadingProgressDialog
    private var toolbar: Toolbar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_video)
        mWaitingDialog = LoadingProgressDialog(this)
        // "position" must be present and hold a decimal integer string, or !! or parseInt throws.
        // "array" is cast unchecked to a profile list, while "videos_array" may be absent and pass
        // null.
        val fragment: Fragment =
            SwipeVideoFragment.newInstance(
                Integer.parseInt(intent.getStringExtra("position")!!),intent.getSerializableExtra(
                    "array"
                ) as ArrayList<PublicProfile>,
                intent.getSerializableExtra("videos_array") as ArrayList<String>?
            )


        val transaction =
            supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment).commit()

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()!!.setHomeButtonEnabled(true);
        getSupportActionBar()!!.setDisplayShowTitleEnabled(false);
    }

    /**
     * Returns true for every item, so all menu selections count as handled; only Home finishes the
     * activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }
}
