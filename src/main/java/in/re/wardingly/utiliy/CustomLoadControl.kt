package `in`.re.wardingly.utiliy

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl

/**
 * The buffering of the bio video players: playback starts once one second is buffered (two after
 * a stall), and 5 to 15 seconds ahead are kept loaded, so short clips start fast without loading
 * whole videos that may never be watched.
 */
class CustomLoadControl : LoadControl by DefaultLoadControl.Builder()
  .setBufferDurationsMs(5000, 15000, 1000, 2000)
  .build()
