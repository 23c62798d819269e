/*
 * Builds a multipart POST with the video and, when one exists, a cover image, sends it
 * asynchronously with OkHttp, and turns the reply into an UploadResult. The body is wrapped in
 * CountingBody, which calls progress() whenever the written percentage changes. Both progress()
 * and deliver() post to a main-thread Handler, so the callback set by attachView runs on the UI
 * thread, and anything arriving while callback is null is dropped.
 */
package com.ixrotra.bowl.business.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixrotra.bowl.business.api.RetrofitClient;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 上传视频和封面到点播服务（vod/upload?signature=…），进度和结果在主线程回调
 */
public class UploadPresenter {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever OkHttp thread
     * posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Uses the shared connect timeout, but 60-second read and write timeouts. These limit each
     * socket read or write while a large video streams, not the whole upload.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(RetrofitClient.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    private UploadContract.UploadCallback callback;

    public UploadPresenter(Context context) {
    }

    public void attachView(UploadContract.UploadCallback callback) {
        this.callback = callback;
    }

    public void upload(UploadContract.UploadParams params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null path becomes new File(""), so the part is still added. The error then surfaces
        // when OkHttp tries to read the file and arrives through onFailure.
        File video = new File(params.str1 == null ? "" : params.str1);
        builder.addFormDataPart("video", video.getName(), RequestBody.create(MediaType.parse("video/mp4"), video));
        // The cover part is added only when str2 names an existing regular file. Otherwise the
        // part is simply omitted.
        if (!TextUtils.isEmpty(params.str2) && new File(params.str2).isFile()) {
            File cover = new File(params.str2);
            builder.addFormDataPart("cover", cover.getName(), RequestBody.create(MediaType.parse("image/jpeg"), cover));
        }
        Request request = new Request.Builder()
                .url(RetrofitClient.BASE_URL + "vod/upload?signature=" + params.signature)
                .post(new CountingBody(builder.build()))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                UploadContract.UploadResult result = new UploadContract.UploadResult();
                result.code = -1;
                result.descMsg = e.getMessage();
                deliver(result);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                UploadContract.UploadResult result = new UploadContract.UploadResult();
                try {
                    // A response body can be read only once, so it is read into a string first and
                    // used both for parsing and as the error text.
                    String body = response.body() != null ? response.body().string() : "";
                    // Only a 2xx reply is parsed. Any other status skips the JSON step and goes to
                    // the branch below.
                    JsonObject json = response.isSuccessful() ? new Gson().fromJson(body, JsonObject.class) : null;
                    if (json == null) {
                        // A non-2xx reply, or a 2xx reply whose body parses to null (for example
                        // an empty body), reports the HTTP status as code, such as 413, with the
                        // raw body as descMsg.
                        result.code = response.code();
                        result.descMsg = body;
                    } else {
                        // A missing code key counts as failure (-1). A non-numeric code throws, is
                        // caught below and also ends as -1.
                        result.code = json.has("code") ? json.get("code").getAsInt() : -1;
                        result.descMsg = string(json, "msg");
                        // File fields are filled only on code 0 with an object-valued data.
                        // Otherwise they stay null, even if the server sent them.
                        if (result.code == 0 && json.has("data") && json.get("data").isJsonObject()) {
                            JsonObject data = json.getAsJsonObject("data");
                            result.fileId = string(data, "fileId");
                            result.fileUrl = string(data, "fileUrl");
                            result.coverUrl = string(data, "coverUrl");
                        }
                    }
                } catch (RuntimeException | IOException e) {
                    // Catches malformed JSON, a top-level value that is not an object, and a
                    // failed body read, reporting each with code -1.
                    result.code = -1;
                    result.descMsg = e.getMessage();
                } finally {
                    response.close();
                }
                deliver(result);
            }
        });
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Returns null for an absent key or a JSON null. A nested object or array here makes
        // getAsString throw, which onResponse catches and reports as -1.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void deliver(final UploadContract.UploadResult result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onUploadResult(result);
                }
            }
        });
    }

    private void progress(final long uploadBytes, final long totalBytes) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onPublishProgress(uploadBytes, totalBytes);
                }
            }
        });
    }

    /** 统计已写出的字节数，按百分比变化回调进度 */
    private class CountingBody extends RequestBody {
        private final RequestBody delegate;

        CountingBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Read once before writing. For a multipart body this is -1 if any part's length is
            // unknown, and the check below then turns progress reporting off.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                long lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    if (total > 0) {
                        // The integer percentage of the total. For example, 52,430 of 1,048,576
                        // bytes gives 5, and progress() fires only when this value changes.
                        long percent = written * 100 / total;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            progress(written, total);
                        }
                    }
                }
            });
            delegate.writeTo(counting);
            // The flush pushes the last buffered bytes through the counting sink, so the final
            // chunk is counted and reported.
            counting.flush();
        }
    }
}
