/*
 * Runs as the single background worker for ImageLoader. It takes tasks in order from the loader's
 * shared taskQueue, downloads each URL into a file named by the task key in the external cache
 * directory, and then decodes that file. It hands each result to the loader's handler as message 1
 * and keeps a soft reference in memoryCache. When the queue is empty it waits on its own monitor
 * until ImageLoader notifies it, and it stops once running is false.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;

class ImageDownloadThread extends Thread {
    final ImageLoader imageLoader;
    private final Context context;

    ImageDownloadThread(ImageLoader imageLoader, Context context) {
        this.imageLoader = imageLoader;
        this.context = context;
    }

    @Override
    public void run() {
        // The inner loop drains the queue; the outer loop exists so the thread can sleep and then
        // resume draining after each notify.
        while (imageLoader.running) {
            while (imageLoader.running && !imageLoader.taskQueue.isEmpty()) {
                HttpURLConnection conn = null;
                InputStream is = null;
                OutputStream os = null;
                File file = null;
                try {
                    // Removing index 0 processes tasks first-in first-out, and the task leaves the
                    // queue before any network work starts.
                    ImageTask task = imageLoader.taskQueue.remove(0);

                    URL url = new URL(task.url);
                    conn = (HttpURLConnection) url
                            .openConnection();
                    // Both limits are in milliseconds, so a stalled connect or read fails after 30
                    // seconds and lands in the catch below.
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    conn.setInstanceFollowRedirects(true);

                    is = conn.getInputStream();

                    // The file name is the task key, which is the same name ImageLoader checks
                    // with file.exists() before it queues a download.
                    file = new File(context.getExternalCacheDir(), task.key);
                    os = new FileOutputStream(file);

                    System.out.println("外部文件存储1");
                    StreamUtils.CopyStream(is, os);

                    System.out.println("外部文件存储2");
                    // The streams are closed before the file is reopened so every copied byte is
                    // flushed to disk before decoding; finally then closes whichever stream is
                    // held at that point.
                    is.close();
                    os.close();

                    is = new FileInputStream(file);
                    task.bitmap = imageLoader.decodeStream(is);

                    // The message is sent before the cache put, so the handler receives the task
                    // even if the decode returned null.
                    Message.obtain(imageLoader.handler, 1, task).sendToTarget();

                    imageLoader.memoryCache.put(task.key, new SoftReference<Bitmap>(task.bitmap));

                } catch (Exception e) {
                    // Any failure drops the task and its partly written file; it is not requeued.
                    e.printStackTrace();
                    if (file != null)
                        file.delete();
                } finally {
                    closeQuietly(is);
                    closeQuietly(os);
                    if (conn != null)
                        conn.disconnect();
                }
            }

            if (!imageLoader.running)
                break;

            // This monitor is the thread object itself, the same one ImageLoader locks as
            // loaderThread before notify, so loadImage and quit can wake this wait.
            synchronized (this) {
                try {
                    // The queue and running flag are checked again under the lock so the thread
                    // does not sleep after quit or after a task has already arrived.
                    if (imageLoader.running && imageLoader.taskQueue.isEmpty())
                        this.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Skips null, so the finally block can pass streams that were never opened, and it prints
     * rather than propagates close errors.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
