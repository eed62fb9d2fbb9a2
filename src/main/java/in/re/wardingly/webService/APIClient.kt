/*
 * Builds one shared Retrofit instance on first access and returns that same instance on every
 * later access. The OkHttp client behind it has a disk cache in the app's cache directory, a
 * Chucker interceptor that records traffic followed by an HTTP logging interceptor, and long read
 * and write timeouts. The base URL comes from a string resource, and JSON passes through Gson.
 */
package `in`.re.wardingly.webService

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.FacebookSdk
import `in`.re.wardingly.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APIClient {
    private var retrofit: Retrofit? = null

    /**
     * JvmStatic exposes this getter to Java callers as a static method on APIClient.
     */
    @get:JvmStatic
    val client: Retrofit?
        get() {
            // The null check makes the build happen only on the first call. After that the stored
            // instance is returned unchanged.
            if (retrofit == null) {
                val httpCacheDirectory =
                    FacebookSdk.getApplicationContext().cacheDir
                // 10 * 1024 * 1024 gives 10,485,760 bytes as the cache's size limit.
                val cacheSize = 10 * 1024 * 1024
                val cache = Cache(httpCacheDirectory, cacheSize.toLong())
                // The token and cookie headers are redacted, and Chucker keeps up to 250000 bytes of
                // each body. Each setLevel replaces the one before it, so logging ends at HEADERS.
                val client =
                    OkHttpClient.Builder().cache(cache).addInterceptor(
                        ChuckerInterceptor.Builder(FacebookSdk.getApplicationContext())
                            .collector(ChuckerCollector(FacebookSdk.getApplicationContext()))
                            .maxContentLength(250000L)
                            .redactHeaders(setOf("Authorization", "Cookie"))
                            .alwaysReadResponseBody(false)
                            .build()
                    )
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.MINUTES)
                        .writeTimeout(10, TimeUnit.MINUTES)
                        .retryOnConnectionFailure(true)
                        .addInterceptor(
                            HttpLoggingInterceptor().apply {
                                redactHeader("Authorization")
                                redactHeader("Cookie")
                            }
                                .setLevel(HttpLoggingInterceptor.Level.BASIC)
                                .setLevel(HttpLoggingInterceptor.Level.BODY)
                                .setLevel(HttpLoggingInterceptor.Level.HEADERS)
                        ).build()
                // The application context from FacebookSdk supplies the base URL here, just as it
                // supplied the cache directory and Chucker's context above.
                retrofit = Retrofit.Builder()
                    .client(client)
                    .baseUrl(FacebookSdk.getApplicationContext().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit
        }
}
