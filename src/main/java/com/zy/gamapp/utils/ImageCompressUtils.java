/*
 * Shrinks a picture file into a JPEG copy in the cache directory, either on the caller's thread or
 * on a shared background thread. compress first reads only the image bounds and picks a
 * power-of-two sample size that keeps the decoded image near twice the target side. It then scales
 * the bitmap down to at most MAX_SIDE and writes it out. compressAsync runs compress on the worker
 * and hands the result to the callback on the main thread.
 */
package com.zy.gamapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Makes pictures small enough to upload: at most 1080 px on the long side, JPEG at quality 80, in
 * the app's cache.
 */
public final class ImageCompressUtils {
    private static final int MAX_SIDE = 1080;
    private static final Executor worker = Executors.newSingleThreadExecutor();

    public interface CompressCallback {
        void onSuccess(File imgFile);

        void onMultiSuccess(List<File> fileList);

        void onFail();
    }

    private ImageCompressUtils() {
    }

    /** The compressed copy, or null when the file cannot be read as a picture. */
    public static File compress(Context context, File source) {
        if (source == null || !source.exists()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the width and height, without allocating pixels; for an unreadable file both
        // come back negative, so the loop below is skipped and the real decode returns null.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while the sampled long side stays above 2160. Example: 4000x3000
        // gives 4000 > 2160, so the size becomes 2; 2000 is not above 2160, so the decode is about
        // 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE * 2) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        // Continuing the example, 1080 / 2000 = 0.54, giving 1080x810; a picture already within
        // 1080 keeps scale 1 and is not rescaled.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File target = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return target;
        } catch (IOException e) {
            return null;
        }
    }

    /** Compresses on a worker thread and reports on the main thread. */
    public static void compressAsync(Context context, File source, CompressCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // The worker is one thread, so queued requests run one at a time in order, and only the
        // callback is posted back to the main looper.
        worker.execute(() -> {
            File result = compress(context, source);
            main.post(() -> {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFail();
                }
            });
        });
    }
}
