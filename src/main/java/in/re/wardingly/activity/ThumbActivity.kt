/*
 * Runs a background counter: the start button sets a volatile flag and launches a thread that
 * sleeps one second and increments count while the flag stays true. The stop button and onDestroy
 * clear the flag so the loop ends after its current sleep.
 */
package `in`.re.wardingly.activity

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import `in`.re.wardingly.R

class ThumbActivity : AppCompatActivity() {
    /**
     * Volatile makes the main thread's write visible to the worker's loop check.
     */
    @Volatile
    private var mstop = false
    var count = 0
    var t : Thread? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thumb)
        val start=findViewById<Button>(R.id.button2)
        // Every press starts a new thread, so two presses leave two loops, each adding 1 per
        // second.
        start!!.setOnClickListener {
            mstop = true
            runthread()
        }
        val stop=findViewById<Button>(R.id.button3)
        stop!!.setOnClickListener {
            stopthread1()
        }
    }

    private fun runthread() {
        val th=Thread {
            while (mstop) {
                try {
                    Thread.sleep(1000)
                    // The lock on the activity serializes increments when several threads run at
                    // once.
                    synchronized(this@ThumbActivity) { count += 1 }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        th.start()

    }
    private fun stopthread1() {
        // The worker notices only at its next loop check, up to about a second later, and may add
        // one more before stopping.
        mstop=false
    }

    override fun onDestroy() {
        stopthread1()
        super.onDestroy()
    }

}
