package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Builds the Retrofit services that talk to a device. */
object RetrofitProvider {

    /** The [cls] service of the device at [baseUrl] (e.g. "http://192.168.1.2:8809"). */
    @JvmStatic
    fun <T> createRetrofit(baseUrl: String, cls: Class<T>, client: OkHttpClient): T =
        Retrofit.Builder().baseUrl(baseUrl).client(client).build().create(cls)

    /** An HTTP client whose connect, read and write timeouts are [timeoutSec] seconds. */
    @JvmStatic
    fun createClient(timeoutSec: Int): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(timeoutSec.toLong(), TimeUnit.SECONDS)
        .readTimeout(timeoutSec.toLong(), TimeUnit.SECONDS)
        .writeTimeout(timeoutSec.toLong(), TimeUnit.SECONDS)
        .build()
}

/** Turns a device response into a [DataResult]. */
object ResponseHandler {

    /** A 2xx response goes to [onSuccess] with its body text; any other to [onError]. */
    @JvmStatic
    fun handle(
        response: retrofit2.Response<okhttp3.ResponseBody>,
        onSuccess: (String) -> DataResult,
        onError: (ErrorResult) -> DataResult
    ): DataResult = if (response.isSuccessful) {
        onSuccess(response.body()?.string().orEmpty())
    } else {
        response.errorBody()?.close()
        onError(ErrorResult(response.code(), response.message()))
    }
}
