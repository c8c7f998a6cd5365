/*
 * Uploads a file by an HTTP PUT of its raw bytes to the ApiClient base URL plus cos/{uuid}/{file
 * name}, using one shared OkHttp client. A non-empty response body is taken as the access URL.
 * Every outcome is posted to a main-thread Handler, so listener calls always run on the main
 * thread, each tagged with the uuid's string.
 */
package cos;

import android.os.Handler;
import android.os.Looper;

import com.zy.gamapp.network.ApiClient;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to the cloud storage (COS) and reports each upload's access URL, tagged with the
 * uuid it was started with, on the main thread. The storage's address is {ApiClient base}cos/.
 */
public class CosUploader {

    public interface UploadListener {
        void cosUploadSuccess(String accessUrl, String uuid);

        void cosUploadFail(String uuid);

        void cosUploadProgress(long currentSize, long totalSize);
    }

    private static final CosUploader instance = new CosUploader();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static CosUploader getInstance() {
        return instance;
    }

    public void upload(File file, UUID uuid, UploadListener listener) {
        String id = uuid.toString();
        // A missing path or a directory fails at once. The failure is still posted, so the
        // listener is never called from inside upload itself.
        if (!file.isFile()) {
            mainHandler.post(() -> listener.cosUploadFail(id));
            return;
        }
        Request request = new Request.Builder()
                .url(ApiClient.baseUrl() + "cos/" + id + "/" + file.getName())
                .put(RequestBody.create(MediaType.get("application/octet-stream"), file))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.cosUploadFail(id));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status, an absent body or an empty body all produce an empty url,
                // which the posted block treats as a failure.
                String url = response.isSuccessful() && response.body() != null ? response.body().string() : "";
                mainHandler.post(() -> {
                    if (url.isEmpty()) {
                        listener.cosUploadFail(id);
                    } else {
                        // Progress is reported only once, as complete, just before success.
                        listener.cosUploadProgress(file.length(), file.length());
                        listener.cosUploadSuccess(url, id);
                    }
                });
            }
        });
    }
}
