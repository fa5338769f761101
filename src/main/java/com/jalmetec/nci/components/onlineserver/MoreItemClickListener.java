package com.jalmetec.nci.components.onlineserver;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import java.util.UUID;

/**
 * The "more" grid: 照片 picks an image from the gallery (request 0), 拍摄 takes a photo (request 1),
 * whose thumbnail OnlineServer saves under photoName.
 */
class MoreItemClickListener implements AdapterView.OnItemClickListener {
    final OnlineServer server;

    MoreItemClickListener(OnlineServer server) {
        this.server = server;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setType("image/*");
            server.startActivityForResult(pick, 0);
        } else {
            server.photoName = UUID.randomUUID().toString().replace("-", "") + ".png";
            server.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
        }
    }
}
