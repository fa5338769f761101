package com.jalmetec.nci.components.onlineserver;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalmetec.nci.R;

class ImagePreviewClickListener  implements View.OnClickListener {
	final OnlineServer server;
	 /**
	  * Position in server.chatItems, fixed when the listener is bound; it is read again on each
	  * click.
	  */
	 private final int index;
	 ImagePreviewClickListener(OnlineServer server, int index) {
        this.server = server;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // 加载进大图
        Log.i("tag", "onclick---fileNameOrUri===" + server.lastError);
        View view = View.inflate(server.hostActivity, R.layout.online_dialog_image, null);
        AlertDialog dlg = new AlertDialog.Builder(server.hostActivity).create();
        // The dialog is shown first so that its window exists; attributes and content are then
        // applied to that window.
        dlg.show();
        Window window = dlg.getWindow();
        // 设置窗口的内容页面
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        // FILL_PARENT in both directions makes the preview take the whole window.
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(params);
        window.setContentView(view);
        // 显示图片，本地图片加 file:// 前缀
        MyImageView iv = (MyImageView)view.findViewById(R.id.image_item_image_iv);
        // The default drawable stays in place until the loader delivers the image.
        iv.setImageResource(R.drawable.public_default_image);
        if (server.chatItems.get(index).getSource().equals("0")) {
            ImageLoader.getInstance().displayImage(
                    "file://"
                            + server.chatItems.get(index).getFileName(), iv,
                    server.imageOptions);
        } else {
            ImageLoader.getInstance().displayImage(
                    server.chatItems.get(index).getFileName(), iv,
                    server.imageOptions);
        }
        // 添加点击图像可关闭的功能
        iv.setOnClickListener(new CloseDialogClickListener(this, dlg));
        iv.setOnClickImagViewListener(new CloseDialogImageListener(this, dlg));
    }
}
