/*
 * One shared instance queues each download on its single OkHttp client. The response is streamed
 * to a file in chunks of up to 8192 bytes, and one DownloadInfo is updated as it goes. Every
 * observer call moves to the main thread: onNext after each chunk, then either onComplete once, or
 * onError once. onError covers a network failure, a non-success status, or a read or write error.
 */
package com.lb.project.util;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.data.DownloadInfo;
import com.up.constant.AppConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into AppConstant.apkPath, named after the last path segment of its URL.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final OkHttpClient client = new OkHttpClient();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void download(String url, DownLoadObserver observer) {
        DownloadInfo info = new DownloadInfo();
        // The text after the last '/', so ".../files/app.apk" gives "app.apk"; a URL with no '/'
        // is used whole.
        info.setFileName(url.substring(url.lastIndexOf('/') + 1));
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ThreadUtils.runOnUiThread(() -> observer.onError(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // A later download with the same name overwrites this file, because
                // FileOutputStream truncates it.
                File file = new File(AppConstant.apkPath, info.getFileName());
                file.getParentFile().mkdirs();
                try (ResponseBody body = response.body()) {
                    // Thrown inside the try, so the body is still closed and the status reaches
                    // onError as an IOException.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    // OkHttp reports -1 here when the response carries no length.
                    info.setTotal(body.contentLength());
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            info.setProgress(info.getProgress() + len);
                            // Every onNext receives the same DownloadInfo object, so it sees the
                            // progress reached when it runs, which may already be past this chunk.
                            ThreadUtils.runOnUiThread(() -> observer.onNext(info));
                        }
                    }
                } catch (IOException e) {
                    ThreadUtils.runOnUiThread(() -> observer.onError(e));
                    // Returning here keeps onComplete from following an error.
                    return;
                }
                ThreadUtils.runOnUiThread(observer::onComplete);
            }
        });
    }
}
