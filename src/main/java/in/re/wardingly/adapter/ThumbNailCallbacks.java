package in.re.wardingly.adapter;

/**
 * Told by the thumbnail adapter after the user removed a thumbnail, so the host can update its
 * upload button.
 */
public interface ThumbNailCallbacks {
    void elementRemoved();
}
