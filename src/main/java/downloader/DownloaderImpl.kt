package downloader

import okhttp3.OkHttpClient
import org.schabi.newpipe.extractor.downloader.Downloader

/** The extractor's downloader, over an OkHttp client built from the given builder. */
class DownloaderImpl(builder: OkHttpClient.Builder) : Downloader() {
    val client: OkHttpClient = builder.build()
}
