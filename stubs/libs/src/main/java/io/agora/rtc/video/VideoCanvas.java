// Stand-in for io.agora.rtc.video.VideoCanvas (Agora RTC SDK 3.4.0), whose engine needs a native
// library that cannot load here: the view that shows one user's video.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {

    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
