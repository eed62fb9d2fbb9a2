/*
 * Runs a one-to-one video call screen on an RTC engine. It reads a token and channel name from the
 * launching intent, asks for microphone and camera permission, then creates the engine, configures
 * video, attaches a local preview and joins the channel. Engine events arrive in mRtcEventHandler,
 * which posts remote-user joins and departures to the UI thread, where a single remote view is
 * added or removed. mCallEnd records whether the user has hung up: the call button switches
 * between endCall and startCall on the same engine, and onDestroy leaves the channel if a call is
 * still active before destroying the engine.
 */
package `in`.re.wardingly.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import `in`.re.wardingly.R

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.UserInfo
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoCanvas.RENDER_MODE_HIDDEN
import io.agora.rtc.video.VideoEncoderConfiguration

class VideoChatViewActivity : AppCompatActivity()  {
    private var mRtcEngine: RtcEngine? = null
    private var mMuted = false

    /**
     * mLocalVideo is rebuilt by setupLocalVideo each time a call starts. mRemoteVideo holds the
     * one displayed remote user and is null while no remote user is shown.
     */
    private var mLocalVideo: VideoCanvas? = null
    private var mRemoteVideo: VideoCanvas? = null

    /**
     * Becomes true after the user hangs up with the call button. It decides whether the next click
     * starts or ends a call, and whether onDestroy still has to leave the channel.
     */
    private var mCallEnd = false
    /**
     * Both values come from the intent extras "token" and "channel" and stay null when an extra is
     * absent.
     */
    private var access_token:String? = null
    private var channel_name:String? = null


    /**
     * Shows the first remote user that joins. The view normally goes into the full-size remote
     * container. If the user has swapped views and the local preview now sits there, the remote
     * view goes into the small local container instead and is drawn as a media overlay, so it
     * stays above the full-size view.
     */
    private fun setupRemoteVideo(uid: Int) {
        var tmpContainer: ViewGroup = findViewById<RelativeLayout>(R.id.remote_video_view_container)

         if (tmpContainer.indexOfChild(mLocalVideo!!.view) > -1) {
            tmpContainer = findViewById<FrameLayout>(R.id.local_video_view_container)
        }

        // Only one remote video view is shown.
        if (mRemoteVideo != null) {
            // A user who joins while another is shown is never displayed later, because only
            // onUserJoined calls this method.
            return
        }
        val view: SurfaceView = RtcEngine.CreateRendererView(baseContext)
        view.setZOrderMediaOverlay(tmpContainer === findViewById<FrameLayout>(R.id.local_video_view_container))
        tmpContainer.addView(view)
        mRemoteVideo = VideoCanvas(view, RENDER_MODE_HIDDEN, uid)
        // Initializes the video view of a remote user.
        mRtcEngine!!.setupRemoteVideo(mRemoteVideo)
    }

    /**
     * Only the displayed user's departure clears the view: if uid 7 is shown and uid 9 leaves,
     * nothing changes. Clearing mRemoteVideo lets the next user who joins be shown.
     */
    private fun onRemoteUserLeft(uid: Int) {
        if (mRemoteVideo != null) {
            if (mRemoteVideo!!.uid == uid) {
                removeFromParent(mRemoteVideo)
                // Destroys remote view
                mRemoteVideo = null
            }
        }
    }


    /**
     * initUI wires the buttons first. The extras are read before the permission check because the
     * join that may follow at once needs them. If either permission is missing, the join is
     * deferred to onRequestPermissionsResult.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_chat_view)

        initUI()

        if(intent != null){
            this.access_token = intent.getStringExtra("token")
            this.channel_name = intent.getStringExtra("channel")
        }

        // && stops at the first missing permission, but checkSelfPermission then requests both
        // permissions at once, so one dialog covers both.
        if (checkSelfPermission(requestedPermissions[0], PERMISSION_REQ_ID)
            && checkSelfPermission(requestedPermissions[1], PERMISSION_REQ_ID)
        ) {
            initEngineAndJoinChannel()
        }

    }



    private fun initUI() {
        // Sample logs are optional.
        showSampleLogs()
        findViewById<View>(R.id.btn_call).setOnClickListener { onCallClicked() }
        findViewById<View>(R.id.btn_mute).setOnClickListener { onLocalAudioMuteClicked() }
        findViewById<View>(R.id.btn_switch_camera).setOnClickListener { onSwitchCameraClicked() }
        findViewById<View>(R.id.local_video_view_container).setOnClickListener { onLocalContainerClick() }
    }

    private val requestedPermissions =
        arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    /**
     * Returns true only when this permission is already granted. Otherwise it starts an
     * asynchronous request for the whole requestedPermissions array under requestCode and returns
     * false, leaving the outcome to onRequestPermissionsResult.
     */
    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(this, permission) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, requestedPermissions, requestCode)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQ_ID) {
            // An interrupted request delivers empty arrays; the request is made again on recreation.
            if (grantResults.size < requestedPermissions.size) {
                return
            }
            // The results are checked by index in the order of requestedPermissions: audio first,
            // camera second. Refusing either one closes the activity.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                || grantResults[1] != PackageManager.PERMISSION_GRANTED
            ) {
                showLongToast(
                    "Need permissions " + Manifest.permission.RECORD_AUDIO +
                            "/" + Manifest.permission.CAMERA
                )
                finish()
                return
            }

            // Here we continue only if all permissions are granted.
            initEngineAndJoinChannel()
        }
    }

    /**
     * runOnUiThread lets this be called from any thread. The toast uses the application context.
     */
    private fun showLongToast(msg: String) {
        this.runOnUiThread {
            Toast.makeText(
                applicationContext, msg,
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Order matters. Every later step dereferences mRtcEngine with !!, so the engine must be
     * created first. Video must then be enabled and configured, and the local preview attached,
     * before joining.
     */
    private fun initEngineAndJoinChannel() {
        initializeEngine()
        setupVideoConfig()
        setupLocalVideo()
        joinChannel()
    }

    /**
     * Any failure to create the engine is logged and rethrown as a RuntimeException carrying the
     * stack trace. The caller therefore fails instead of continuing with a null engine.
     */
    private fun initializeEngine() {
        try {
            mRtcEngine = RtcEngine.create(baseContext, getString(R.string.agora_app_id), mRtcEventHandler)
        } catch (e: Exception) {
            Log.e(TAG, Log.getStackTraceString(e))

            throw RuntimeException("""
    NEED TO check rtc sdk init fatal error
    ${Log.getStackTraceString(e)}
    """.trimIndent())
        }

    }

    /**
     * Enables video and sets the encoder to 640x360 at 15 fps in fixed portrait orientation. This
     * runs only once; startCall does not repeat it.
     */
    private fun setupVideoConfig() {
        mRtcEngine!!.enableVideo()

        mRtcEngine!!.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
    }

    /**
     * A new SurfaceView is created on every call, so startCall after endCall gets a fresh preview.
     * The overlay flag keeps the small local container drawn above the full-size remote view.
     */
    private fun setupLocalVideo() {
        // This is used to set a local preview.
        val surface = RtcEngine.CreateRendererView(baseContext)
        surface.setZOrderMediaOverlay(true)
        findViewById<FrameLayout>(R.id.local_video_view_container).addView(surface)
        mLocalVideo = VideoCanvas(surface, RENDER_MODE_HIDDEN, 0)
        mRtcEngine!!.setupLocalVideo(mLocalVideo)
    }

    private fun joinChannel() {
        // A missing or placeholder token is passed as null.
        var token:String? = access_token

        if (TextUtils.isEmpty(token) || TextUtils.equals(
                token,
                "#YOUR ACCESS TOKEN#"
            )
        ) {
            token = null
        }
        mRtcEngine!!.joinChannel(token, channel_name, "Extra Optional Data", 0)
    }

    /**
     * Leaves the channel only while a call is still active, since endCall has already left it
     * otherwise. The engine is then destroyed through the static RtcEngine.destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!mCallEnd && mRtcEngine != null) {
            leaveChannel()
        }
        RtcEngine.destroy()
    }

    private fun leaveChannel() {
        mRtcEngine!!.leaveChannel()
    }

    /**
     * Each click flips the mute state. The outgoing audio stream is muted or resumed, and the icon
     * follows: btn_mute while muted, btn_unmute otherwise.
     */
    fun onLocalAudioMuteClicked() {
        mMuted = !mMuted
        mRtcEngine!!.muteLocalAudioStream(mMuted)

        val res = if (mMuted) R.drawable.btn_mute else R.drawable.btn_unmute
        val iv = findViewById<ImageView>(R.id.btn_mute)
        iv.setImageResource(res)
    }

    fun onSwitchCameraClicked() {
        mRtcEngine!!.switchCamera()
    }

    /**
     * mCallEnd picks the action. After a hang-up, the next click rejoins and shows the end-call
     * icon; during a call, a click hangs up and shows the start-call icon. After each click, the
     * mute and camera buttons are visible during a call and hidden after hanging up.
     */
    fun onCallClicked() {
        if (mCallEnd) {
            startCall()
            mCallEnd = false
            (findViewById<View>(R.id.btn_call) as ImageView).setImageResource(R.drawable.btn_endcall)
        } else {
            endCall()
            mCallEnd = true
            (findViewById<View>(R.id.btn_call) as ImageView).setImageResource(R.drawable.btn_startcall)
        }
        showButtons(!mCallEnd)
    }

    private fun startCall() {
        setupLocalVideo()
        joinChannel()
    }

    /**
     * Both views are detached and both canvases cleared before leaving the channel. A later
     * startCall then builds a new local preview, and the next user who joins can be shown.
     */
    private fun endCall() {
        removeFromParent(mLocalVideo)
        mLocalVideo = null
        removeFromParent(mRemoteVideo)
        mRemoteVideo = null
        leaveChannel()
    }

    private fun showButtons(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btn_mute).visibility = visibility
        findViewById<View>(R.id.btn_switch_camera).visibility = visibility
    }

    /**
     * Detaches the canvas view from whatever container holds it and returns that container. It
     * returns null when the canvas is null or its view is already detached; switchView uses the
     * result to learn where the view was.
     */
    private fun removeFromParent(canvas: VideoCanvas?): ViewGroup? {
        if (canvas != null) {
            val parent = canvas.view.parent
            if (parent != null) {
                val group = parent as ViewGroup
                group.removeView(canvas.view)
                return group
            }
        }
        return null
    }

    /**
     * Moves a view to the other container. A view leaving the small local container goes into the
     * full remote one with the overlay off; a view going the other way gets the overlay on, so it
     * is drawn on top. A null canvas or a detached view gives a null parent and matches neither
     * branch.
     */
    private fun switchView(canvas: VideoCanvas?) {
        val parent = removeFromParent(canvas)
        if (parent === findViewById<View>(R.id.local_video_view_container)) {
            if (canvas!!.view is SurfaceView) {
                (canvas.view as SurfaceView).setZOrderMediaOverlay(false)
            }
            findViewById<RelativeLayout>(R.id.remote_video_view_container).addView(canvas.view)
        } else if (parent === findViewById<View>(R.id.remote_video_view_container)) {
            if (canvas!!.view is SurfaceView) {
                (canvas.view as SurfaceView).setZOrderMediaOverlay(true)
            }
            findViewById<FrameLayout>(R.id.local_video_view_container).addView(canvas.view)
        }
    }

    /**
     * Swaps the two views, moving the local one first and then the remote one. If no remote user
     * is shown, only the local preview moves, into the full-size container.
     */
    fun onLocalContainerClick() {
        switchView(mLocalVideo)
        switchView(mRemoteVideo)
    }

    private fun showSampleLogs() {
    }

    /**
     * Callbacks that touch views or show toasts post their work with runOnUiThread. The remaining
     * overrides only call the superclass.
     */
    private val mRtcEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {

        @Override
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            // The toast text joins the channel and the uid, so channel "room" with uid 42 shows
            // "room42".
            this@VideoChatViewActivity.runOnUiThread { Toast.makeText(this@VideoChatViewActivity, channel+uid, Toast.LENGTH_SHORT).show() }
        }

        @Override
        override fun onUserJoined(uid: Int, elapsed: Int) {
            this@VideoChatViewActivity.runOnUiThread { setupRemoteVideo(uid) }
        }

        @Override
        override fun onUserOffline(uid: Int, reason: Int) {
            this@VideoChatViewActivity.runOnUiThread { onRemoteUserLeft(uid) }
        }

        @Override
        override fun onError(err: Int) {
            // Shows the numeric error code as text.
            this@VideoChatViewActivity.runOnUiThread { Toast.makeText(this@VideoChatViewActivity, err.toString(), Toast.LENGTH_SHORT).show() }
        }

        @Override
        override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onRejoinChannelSuccess(channel, uid, elapsed)
        }

        @Override
        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {
            super.onLeaveChannel(stats)
        }

        @Override
        override fun onLocalUserRegistered(uid: Int, userAccount: String) {
            super.onLocalUserRegistered(uid, userAccount)
        }

        @Override
        override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo) {
            super.onUserInfoUpdated(uid, userInfo)
        }

        @Override
        override fun onApiCallExecuted(error: Int, api: String, result: String) {
            super.onApiCallExecuted(error, api, result)
        }

        @Override
        override fun onTokenPrivilegeWillExpire(token: String) {
            super.onTokenPrivilegeWillExpire(token)
        }

        @Override
        override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
        }
    }

    companion object {
        private const val TAG = "VideoChatViewActivity"
        /**
         * This request code links onRequestPermissionsResult to the request made in
         * checkSelfPermission.
         */
        private const val PERMISSION_REQ_ID = 22
    }
}
