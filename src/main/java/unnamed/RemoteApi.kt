package unnamed

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The device's HTTP interface. Commands go to the remote-control port (8809) as a text/plain
 * body; queryCommand asks the device's web port (e.g. "identify").
 */
interface RemoteApi {

    @GET("/")
    suspend fun queryCommand(@Query("cmd") command: String, @Query("tid") tid: String?): Response<ResponseBody>

    @POST("/")
    suspend fun sendCommand(@Body body: RequestBody, @Header("Connection") connection: String): Response<ResponseBody>
}
