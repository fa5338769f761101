/*
 * Runs off the UI thread to shrink an image file in place, upload it, and then mark the matching
 * chat entry as failed or send its uploaded reference as a chat message.
 */
package com.jalmetec.nci.components.onlineserver;

import android.util.Log;

import java.io.File;

class FileUploadTask implements Runnable {

    private final String filePath;
    final OnlineServer server;
    private final String msgId;

    FileUploadTask(OnlineServer server, String filePath, String msgId) {
        this.server = server;
        this.filePath = filePath;
        this.msgId = msgId;
    }

    @Override
    public void run() {
        try {
            Log.i("info", "上传的路径---filePath=" + filePath);
            
            // Re-encodes a resized bitmap over the original file; nothing is uploaded if saving
            // fails.
            if (ImageUtils.saveBitmap2file(ImageUtils.revitionImageSize(filePath), filePath)) {
                String result = server.uploadFile(new File(filePath));
                Log.i("info", "上传后的result==" + result + "   " + result.equals("0"));
                // Walks back from the newest entry until the ID matches: with 5 items and the
                // match at index 3, it checks 4 and then 3. The entry must already be in
                // chatItems.
                int position = server.chatItems.size() - 1;
                while (!server.chatItems.get(position).getMessageId().equals(msgId)) {
                    position--;
                }
                // Any result other than "0" counts as a failure: the entry gets state "1" in
                // memory and in the database, and the list is refreshed.
                if (!result.equals("0")) {
                    server.chatItems.get(position).setState("1");
                    server.updateMessageState(position, "1");
                    server.uiHandler.sendEmptyMessage(2);
                    return;
                }

                Log.i("info", "上传成功");
                // 将路径发送过去
                if (new File(filePath).exists()) {
                    // The content sent is server.uploadFolderUrl wrapped as "[upfileimg[...]]",
                    // the same form that ChatMessageHandler unwraps on receipt.
                    String newFileName = "[upfileimg[" + server.uploadFolderUrl + "]]";
                    // 将文件名进行封装.
                    server.replyMessageTemplate = server.buildTextMessage(
                            server.loginId,
                            server.serviceNumber, msgId, newFileName);
                    ((ChatMessage) server.chatItems.get(position))
                            .setMsgContent(newFileName);
                    // Memory and database both get the new content before sending, so a later
                    // reload shows the same text.
                    server.updateMessageContent(position, newFileName);
                    server.sendMessage(server.replyMessageTemplate,
                            position);
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed, so the entry keeps whatever state it had before.
            e.printStackTrace();
        }

    }
}
