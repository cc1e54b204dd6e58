// Bundled monitoring-library role: posts a report body over HTTP (OkHttp).
package ad.bridge;

import monitor.HttpResult;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class BridgeClient {
    private static final OkHttpClient client = new OkHttpClient();

    public static HttpResult post(String url, byte[] body, boolean json) throws IOException {
        MediaType type = MediaType.parse(json ? "application/json; charset=utf-8" : "application/octet-stream");
        Request request = new Request.Builder().url(url).post(RequestBody.create(body, type)).build();
        try (Response response = client.newCall(request).execute()) {
            return new HttpResult(response.isSuccessful() ? 0 : response.code());
        }
    }
}
