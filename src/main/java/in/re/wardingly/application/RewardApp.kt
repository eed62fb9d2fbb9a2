/*
 * Sets up process-wide state when the app starts: a static context, one shared disk cache for
 * ExoPlayer media, and attribution tracking through a listener that only prints what it receives.
 * The cache and context live in the companion object, so other code can reach them without an
 * Application reference.
 */
package `in`.re.wardingly.application

import android.app.Application
import android.content.Context

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import `in`.re.wardingly.otpDetect.helper.AppSignatureHelper

class RewardApp : Application() {


    companion object {
        private const val AF_DEV_KEY: String = "YOUR_APPSFLYER_DEV_KEY"
        var simpleCache: SimpleCache? = null
        var context: Context? = null
    }

    override fun onCreate() {
        context = this
        // 90 * 1024 * 1024 is 94,371,840 bytes; the product is computed as an Int, which still
        // fits, and is then widened to Long.
        val exoPlayerCacheSize: Long = (90 * 1024 * 1024) //90 mb

        val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize)
        val exoDatabaseProvider = ExoDatabaseProvider(context!!)
        // ExoPlayer allows only one SimpleCache per cache directory at a time, so the instance is
        // created once and reused; a second one on the same folder would throw.
        if (simpleCache == null)
            simpleCache = SimpleCache(
                cacheDir,
                leastRecentlyUsedCacheEvictor,
                exoDatabaseProvider
            )
        super.onCreate()

        AppSignatureHelper(context!!).getAppSignatures()

        val conversionListener: AppsFlyerConversionListener =
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(conversionData: Map<String, Any?>) {

                    // Print conversion data to logcat
                    for (attrName in conversionData.keys)
                        println(
                            "attribute: $attrName = " + conversionData[attrName]
                        )
                }

                override fun onConversionDataFail(errorMessage: String) {
                    println("error getting conversion data: $errorMessage")
                }

                override fun onAppOpenAttribution(conversionData: Map<String, String>) {
                    // Print conversion data to logcat
                    for (attrName in conversionData.keys)
                        println(
                            "attribute: $attrName = " + conversionData[attrName]
                        )
                }

                override fun onAttributionFailure(errorMessage: String) {
                    println("error onAttributionFailure : $errorMessage")
                }
            }


        // init must come before start: it registers the key and the listener, and start then
        // begins tracking for this app session.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, context!!)
        AppsFlyerLib.getInstance().start(context!!)

    }


}
