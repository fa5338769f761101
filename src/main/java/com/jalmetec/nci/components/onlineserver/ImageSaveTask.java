/*
 * Writes a captured bitmap to storageDir plus server.photoName and then starts the upload by
 * passing that same path to server.upLoadImag.
 */
package com.jalmetec.nci.components.onlineserver;

import android.graphics.Bitmap;

import java.io.File;

class ImageSaveTask implements Runnable {

    private final Bitmap bitmap;
    final OnlineServer server;

    ImageSaveTask(OnlineServer server, Bitmap bitmap) {
        this.server = server;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            // 看看是否有这个路径文件 如果没有就创建
            File path = new File(OnlineServer.storageDir);
            // The directory is created on demand; errors are ignored, and any failure shows up
            // later when the bitmap is saved.
            if (!path.exists()) {
                path.mkdirs();
            }
        } catch (Exception e) {
        }
        // 将照片保存到文件
        ImageUtils.saveBitmap22file(bitmap, OnlineServer.storageDir + server.photoName);
        // 进行上传
        server.upLoadImag(OnlineServer.storageDir + server.photoName);
    }
}
