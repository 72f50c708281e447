package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One HTTP request of the login client whose JSON answer is read as a T. execute() runs it on the
 * calling thread; a failed connection gives 9000, an HTTP error or an unreadable answer 9001.
 * HTTPS uses the platform's certificate checks.
 */
public final class RequestHandle<T> implements CancellableRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private static final Gson GSON = new Gson();

    public final Call call;
    public final Class<T> type;

    public RequestHandle(String url, RequestBody body, Class<T> type) {
        Request.Builder request = new Request.Builder().url(url);
        if (body != null) {
            request.post(body);
        }
        this.call = CLIENT.newCall(request.build());
        this.type = type;
    }

    public T execute() throws LoginTask.LoginError {
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new LoginTask.LoginError(9001);
            }
            T result = GSON.fromJson(response.body().charStream(), type);
            if (result == null) {
                throw new LoginTask.LoginError(9001);
            }
            return result;
        } catch (IOException e) {
            throw new LoginTask.LoginError(9000);
        } catch (JsonParseException e) {
            throw new LoginTask.LoginError(9001);
        }
    }

    @Override
    public void cancel() {
        call.cancel();
    }
}
