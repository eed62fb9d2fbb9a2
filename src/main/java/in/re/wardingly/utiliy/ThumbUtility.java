package in.re.wardingly.utiliy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;

/**
 * Makes a video's thumbnail: run() takes the first frame of the video at the URL, keeps it as a
 * JPEG in the app's private "thumbs" folder and hands it to the callback. loadImageFromStorage
 * reads a thumbnail kept before.
 */
public class ThumbUtility implements Runnable {

    private static final String TAG = "ThumbUtility";

    public interface BitmapCallback {
        void processCompleted(Bitmap bitmapImage);
    }

    private final Context context;
    private final String videoUrl;
    private final BitmapCallback callback;

    public ThumbUtility(Context context, String videoUrl, BitmapCallback callback) {
        this.context = context;
        this.videoUrl = videoUrl;
        this.callback = callback;
    }

    /**
     * Runs on the caller's thread and reads the video over the network, so callers hand it to a
     * pool. A video that can't be read gives no callback.
     */
    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (videoUrl.startsWith("http")) {
                retriever.setDataSource(videoUrl, new HashMap<>());
            } else {
                retriever.setDataSource(videoUrl);
            }
            Bitmap bitmap = retriever.getFrameAtTime();
            if (bitmap != null) {
                try (FileOutputStream out = new FileOutputStream(thumbFile(context, videoUrl))) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                callback.processCompleted(bitmap);
            }
        } catch (RuntimeException | IOException e) {
            Log.e(TAG, "no thumbnail for " + videoUrl + ": " + e.getMessage());
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Throws FileNotFoundException when no thumbnail has been kept for this URL yet.
     */
    public static Bitmap loadImageFromStorage(Context context, String videoUrl) throws FileNotFoundException {
        FileInputStream in = new FileInputStream(thumbFile(context, videoUrl));
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    private static File thumbFile(Context context, String videoUrl) {
        String name = UUID.nameUUIDFromBytes(videoUrl.getBytes(StandardCharsets.UTF_8)) + ".jpg";
        return new File(context.getDir("thumbs", Context.MODE_PRIVATE), name);
    }
}
