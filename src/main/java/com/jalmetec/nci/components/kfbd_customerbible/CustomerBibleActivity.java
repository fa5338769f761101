/*
 * Keeps local copies of the content images for content id 3 and opens the manual viewer once all
 * of them are present. onCreate reads the records from the app database, pairs image names with
 * remarks, and collects the missing files into pendingNames via checkUpdate. If nothing is missing
 * it opens ManualBibleActivity; otherwise it asks whether to update. bindListeners shows
 * progressDialog and starts LoadPagesThread. Download progress and failures reach
 * CustomerBibleHandler as messages 0 to 3, and restartUpdate clears the pending lists and asks the
 * handler to re-check. The counters, pending lists and progressDialog are shared between this
 * class, the handler and the listeners.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.ContentRecord;
import com.jalmetec.nci.common.image.ImageUtils;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;

public class CustomerBibleActivity extends BaseFragmentActivity {
    // 保存文件的目录
    private final static String imageDir = Environment.getExternalStorageDirectory() + "/nci/";
    private ArrayList<String> imageNames;// 图片名称数组
    /**
     * Filled by checkUpdate with the names of images that have no file yet; the index matches
     * pendingRemarks.
     */
    ArrayList<String> pendingNames;// 待更新图片名称数组
    ProgressDialog progressDialog;// 更新进度
    /**
     * Holds a count of images, not bytes: downloadImage sets it to pendingNames.size(), and the
     * handler uses it as the progress maximum.
     */
    long totalLength;// 本次更新长度
    /**
     * Incremented once per successfully saved image and sent to the handler as the progress value.
     */
    int finishedCount = 0;// 完成长度
    private boolean cancelled = false;// 取消更新
    private Map<String, String> remarkMap = null;// 图片描述
    private ArrayList<String> remarks = null;
    ArrayList<String> pendingRemarks = null;
    private File imageDirFile = null;
    /**
     * Set to false by notifyUpdateFailed and back to true by restartUpdate.
     */
    boolean updateSuccess = true;
    /**
     * Created during field initialisation, so its messages run on the looper of the thread that
     * builds the activity.
     */
    Handler handler = new CustomerBibleHandler(this);

    /**
     * 初始化所有已下载的翻页素材到图片数组
     */
    private void loadPageImages() {
        // 取得图片数组
        imageNames = new ArrayList<String>();
        pendingNames = new ArrayList<String>();
        remarks = new ArrayList<String>();
        pendingRemarks = new ArrayList<String>();
        imageDirFile = new File(imageDir);
        // 建立保存图片的目录
        if (!imageDirFile.exists()) {
            imageDirFile.mkdirs();
        }

        // 取得所有内容图片信息
        ArrayList<ContentRecord> content = ContentRecord.findByContentId(app.db, 3);
        // No records means there is nothing to read, so an alert is shown with finishActivity
        // true.
        if (content == null || content.size() == 0) {
            showAlert("获取更新内容失败，暂无可阅读内容。", true);
        } else {
            // Names and remarks are added at the same index, so checkUpdate can copy the matching
            // remark for each missing image.
            for (int i = 0; content != null && i < content.size(); i++) {
                String imageName = content.get(i).getImageName();
                String remark2 = content.get(i).getRemark2();
                imageNames.add(imageName);
                remarks.add(remark2);
            }
            // 检查是否有要下载的图片
            if (!checkUpdate()) {
                initBadge();
            } else {
                openManualBible();
            }
        }
    }

    /**
     * 下载图片
     * 
     * @param image String 图片名称
     * @param url String 图片URL
     */
    void downloadImage(String image, String url) {
        try {
            // With 3 pending images the maximum becomes 3, and each successful save moves the
            // progress up by one. The total is re-sent on every call.
            totalLength = pendingNames.size();// 待下载图片数量
            // 通知Handler 已经得到待下载图片的总数

            Message message = new Message();
            message.what = 0;
            message.getData().putLong("totalLength", totalLength);
            handler.sendMessage(message);
            // 从服务器上获取图片并写入文件
            ImageUtils iu = new ImageUtils();
            iu.saveImage(url, image);
            finishedCount = finishedCount + 1;

            // 通知Handler 已经完成的长度
            message = new Message();

            message.what = 1;

            message.getData().putLong("totalFinish", finishedCount);

            handler.sendMessage(message);

        } catch (ClientProtocolException e) {
            // ClientProtocolException extends IOException, so its catch must come first. It is
            // logged and reported as a failed update.
            e.printStackTrace();
            notifyUpdateFailed();
        } catch (IOException e) {
            e.printStackTrace();
            notifyUpdateFailed();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            notifyUpdateFailed();
        } catch (Exception e) {
            e.printStackTrace();
            notifyUpdateFailed();
        }
    }

    /**
     * 警告对话框
     * 
     * @param message
     * @param finishActivity
     */
    void showAlert(final String message, boolean finishActivity) {
        // The dialog is not cancelable and ignores outside touches, so only the confirm button,
        // handled by FinishDialogListener with the finishActivity flag, closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // 设置属性
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setCancelable(false);

        // 设置按钮
        builder.setPositiveButton("确定", new FinishDialogListener(this, finishActivity));

        // 创建对话框
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // 显示对话框
        dialog.show();
    }

    private boolean hasImage(String image) {
        // A file counts as present if anything exists at imageDir plus the name; its size and
        // content are not checked.
        File file = new File(imageDir + image);
        return file.exists() ? true : false;
    }

    /**
     * 检查更新
     * 
     * @return boolean 是否下载完成
     */
    final boolean checkUpdate() {
        // It appends to the pending lists without clearing them, which is why restartUpdate
        // empties both lists before message 3 runs this method again.
        boolean error = false;
        // 检查是否有要下载的图片
        for (int i = 0; i < imageNames.size(); i++) {
            if (!hasImage(imageNames.get(i))) {
                pendingNames.add(imageNames.get(i));
                pendingRemarks.add(remarks.get(i));
            }
        }

        // The result is true when no image is missing, even though the variable is called error.
        error = pendingNames.size() == 0;
        return error;
    }

    /**
     * 提示用户是否更新内容
     */
    private void initBadge() {
        // The size in the message is fixed text and is not computed from pendingNames. The buttons
        // go to DownloadConfirmListener and ExitConfirmListener, and outside touches are ignored.
        Dialog dialog = new AlertDialog.Builder(activity).setTitle("内容更新")
                .setMessage("有6.68M的内容需要更新？若不更新，则无法浏览。").setPositiveButton("更新", new DownloadConfirmListener(this))
                .setNegativeButton("不更新", new ExitConfirmListener(this)).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * progressDialog must already be assigned, because it is shown here before the download thread
     * starts.
     */
    final void bindListeners() {
        // 1.显示对话框
        progressDialog.show();
        // 启动线程下载图片
        new LoadPagesThread(this).start();
    }

    /**
     * 通知更新失败
     */
    private void notifyUpdateFailed() {

        // Records the failure, then sends message 2 so the dialog work happens in the handler.
        updateSuccess = false;

        // 通知Handler 取消下载
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    /**
     * 重新开始更新
     */
    final void restartUpdate() {
        // Resets the flag and both pending lists, then sends message 3 so the handler runs
        // checkUpdate on a fresh list.
        updateSuccess = true;
        pendingNames.clear();// 清空待下载数组
        pendingRemarks.clear();
        // 通知Handler 重新检查更新
        Message message = new Message();
        message.what = 3;
        handler.sendMessage(message);
    }

    /**
     * 打开用户手册
     */
    final void openManualBible() {
        // ManualBibleActivity extends BaseFragment, so it is placed into MainFragmentLayout like any
        // fragment.
        fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new ManualBibleActivity())
                .addToBackStack("ManualBibleActivity").commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All setup happens here: loading records, checking files, and either prompting or opening
        // the viewer.
        loadPageImages();
    }

}
