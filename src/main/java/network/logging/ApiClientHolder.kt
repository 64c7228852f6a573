/*
 * Caches one Retrofit and rebuilds it, with a fresh OkHttpClient logging full bodies through
 * ChunkedLogger, whenever shop.baseUrl differs from the cached base URL. provideApiService calls
 * getRetrofit first, so client is set before its dispatcher is read.
 */
package network.logging

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the app. The shop server's address is the setting shop.baseUrl (a system
 * property), by default this machine.
 */
object ApiClientHolder {

    private var retrofit: Retrofit? = null
    private var client: OkHttpClient? = null

    @JvmStatic
    fun getRetrofit(): Retrofit? {
        val baseUrl = System.getProperty("shop.baseUrl", "http://127.0.0.1:8080/")
        // The first call compares null with the address and builds; later calls rebuild only after
        // the property changes, as when a test points it at another server port.
        if (retrofit?.baseUrl()?.toString() != baseUrl) {
            client = OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor(ChunkedLogger).setLevel(HttpLoggingInterceptor.Level.BODY))
                .build()
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client!!)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        return retrofit
    }

    /** The requests in flight, which a closing sheet cancels. */
    @JvmStatic
    fun provideApiService(): Dispatcher = getRetrofit().let { client!!.dispatcher() }
}
