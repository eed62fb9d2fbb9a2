/*
 * Plays one video. The address in the VIDEO_PLAY_KEY extra is parsed into a Uri, handed to the
 * exomedia VideoView and started at once. The back control just finishes the activity.
 */
package `in`.re.wardingly.activity

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.devbrackets.android.exomedia.ui.widget.VideoView

import `in`.re.wardingly.R

class VideoPlayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vedio_play)


        findViewById<ConstraintLayout>(R.id.setBackBtn).setOnClickListener {
            finish()
        }


        if(intent != null){
            findViewById<VideoView>(R.id.video_view).setVideoURI(Uri.parse(intent.getStringExtra(VIDEO_PLAY_KEY)))
            findViewById<VideoView>(R.id.video_view).start()
        }
    }

    companion object {
         /**
          * Callers put the video address under this key as a string extra.
          */
         const val VIDEO_PLAY_KEY = "VIDEO_PLAY_KEY"
    }
}
