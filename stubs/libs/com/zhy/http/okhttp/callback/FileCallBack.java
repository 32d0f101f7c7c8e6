// Stand-in for the okhttputils library (2.6 API), written from the app's callers.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Saves a response body into destFileDir/destFileName. Progress, the file and errors are all
 * reported on the main thread; the ids are the request's id (0 here).
 */
public abstract class FileCallBack {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(File response, int id);

    /** progress runs from 0 to 1; total is the body's length, -1 when unknown. */
    public void inProgress(float progress, long total, int id) {
    }

    /** Writes the body to the file on the calling (network) thread and returns the file. */
    public File saveFile(Response response, final int id) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response");
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        final long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    final float progress = done * 1f / total;
                    MAIN.post(() -> inProgress(progress, total, id));
                }
            }
        }
        return file;
    }
}
