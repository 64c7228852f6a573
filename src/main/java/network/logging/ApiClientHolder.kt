package network.logging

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

    @JvmStatic
    fun getRetrofit(): Retrofit? {
        val baseUrl = System.getProperty("shop.baseUrl", "http://127.0.0.1:8080/")
        if (retrofit?.baseUrl()?.toString() != baseUrl) {
            val client = OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor(ChunkedLogger).setLevel(HttpLoggingInterceptor.Level.BODY))
                .build()
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        return retrofit
    }

    /** The dispatcher of the requests in flight (cancelAll ends them). */
    @JvmStatic
    fun provideApiService(): okhttp3.Dispatcher = (getRetrofit()!!.callFactory() as OkHttpClient).dispatcher()
}
