package network.logging

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

object ChunkedLogger : HttpLoggingInterceptor.Logger {
    private const val CHUNK_SIZE = 1000

    override fun log(message: String) {
        // Messages of up to 1000 characters are written whole, so only longer messages reach the
        // chunking loop.
        if (message.length <= CHUNK_SIZE) {
            Log.d("OkHttp", message)
            return
        }

        // Long messages are written in chunks.
        for (i in 0..message.length / CHUNK_SIZE) {
            val start = i * CHUNK_SIZE
            val end = start + CHUNK_SIZE
            // A 2500-character message gives chunks 0–1000, 1000–2000 and 2000–2500; a
            // 2000-character message ends with an empty chunk.
            val chunk = if (end < message.length) message.substring(start, end) else message.substring(start, message.length)
            Log.d("OkHttp", chunk)
        }
    }
}
