package `in`.re.wardingly.utiliy

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.util.Util
import `in`.re.wardingly.application.RewardApp
import java.io.IOException

/**
 * Downloads the video bios named in the "KEY_STORY_DATA" input into RewardApp.simpleCache, keyed
 * by URL as the players' CacheDataSourceFactory reads them, so they start without waiting for the
 * network. Null or empty entries are skipped; a video that fails is logged and the rest go on.
 */
class PreCachingService(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

  override fun doWork(): Result {
    val cache = RewardApp.simpleCache ?: return Result.failure()
    val dataSource = CacheDataSource.Factory()
      .setCache(cache)
      .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(applicationContext, "exo")))
      .createDataSource()
    for (url in inputData.getStringArray(KEY_STORY_DATA).orEmpty()) {
      if (url.isNullOrEmpty()) continue
      try {
        CacheWriter(dataSource, DataSpec(Uri.parse(url)), null, null).cache()
      } catch (e: IOException) {
        Log.e(TAG, "could not cache $url: ${e.message}")
      }
    }
    return Result.success()
  }

  companion object {
    private const val TAG = "PreCachingService"
    private const val KEY_STORY_DATA = "KEY_STORY_DATA"
  }
}
