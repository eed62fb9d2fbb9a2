// Stand-in for com.fxn.pix.Options (Pix image picker), which no registry here serves: the settings
// that Pix.start hands to the picker screen.
package com.fxn.pix;

import java.io.Serializable;
import java.util.ArrayList;

public class Options implements Serializable {

    int requestCode;
    int count = 1;
    boolean frontfacing;
    ArrayList<String> preSelectedUrls = new ArrayList<>();
    int spanCount = 4;
    boolean excludeVideos;
    int videoDurationLimitinSeconds;
    int screenOrientation = -1;
    String path;

    public static Options init() {
        return new Options();
    }

    public Options setRequestCode(int requestCode) { this.requestCode = requestCode; return this; }
    public Options setCount(int count) { this.count = count; return this; }
    public Options setFrontfacing(boolean frontfacing) { this.frontfacing = frontfacing; return this; }
    public Options setPreSelectedUrls(ArrayList<String> urls) { preSelectedUrls = new ArrayList<>(urls); return this; }
    public Options setSpanCount(int spanCount) { this.spanCount = spanCount; return this; }
    public Options setExcludeVideos(boolean excludeVideos) { this.excludeVideos = excludeVideos; return this; }
    public Options setVideoDurationLimitinSeconds(int seconds) { videoDurationLimitinSeconds = seconds; return this; }
    public Options setScreenOrientation(int orientation) { screenOrientation = orientation; return this; }
    public Options setPath(String path) { this.path = path; return this; }
}
