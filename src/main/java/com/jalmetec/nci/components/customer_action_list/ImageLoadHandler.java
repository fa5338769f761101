package com.jalmetec.nci.components.customer_action_list;

import android.os.Handler;
import android.os.Message;

/**
 * Delivers each finished download on the handler's thread. For message 1 it routes the bitmap
 * either to the listener or to the task's own ImageView.
 */
class ImageLoadHandler extends Handler {
    final ImageLoader imageLoader;

    ImageLoadHandler(ImageLoader imageLoader, ImageLoadListener listener) {
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    private final ImageLoadListener listener;

    @Override
    public void handleMessage(Message msg) {

        if (msg.what == 1) {
            ImageTask task = (ImageTask) msg.obj;
            // ImageLoader.listView is assigned by its ListView overload of loadImage; while it is
            // non-null, the listener gets the key and bitmap instead of the ImageView.
            if (imageLoader.listView != null) {
                listener.imageLoaded(task.key, task.bitmap);
            } else {
                task.imageView.setImageBitmap(task.bitmap);
            }
        }
    }
}
