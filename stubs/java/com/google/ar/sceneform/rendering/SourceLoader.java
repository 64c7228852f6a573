// Part of the Sceneform stand-in (a device renderer no registry serves): reads a model's or texture's source
// (the shop's file over HTTP, or a local file or content URI) on a worker thread, and completes on the main thread.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CompletableFuture;

final class SourceLoader {
    interface Maker<T> {
        T make(byte[] bytes) throws IOException;
    }

    static <T> CompletableFuture<T> load(Context context, Uri source, Maker<T> maker) {
        CompletableFuture<T> future = new CompletableFuture<>();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T made = maker.make(read(context, source));
                main.post(() -> future.complete(made));
            } catch (Exception e) {
                main.post(() -> future.completeExceptionally(e));
            }
        }).start();
        return future;
    }

    private static byte[] read(Context context, Uri source) throws IOException {
        String scheme = source.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                ? new URL(source.toString()).openStream() : context.getContentResolver().openInputStream(source)) {
            if (in == null) throw new IOException("Cannot open " + source);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            if (out.size() == 0) throw new IOException("Empty source " + source);
            return out.toByteArray();
        }
    }
}
