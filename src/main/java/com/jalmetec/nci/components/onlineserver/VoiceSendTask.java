/*
 * Records and sends an outgoing voice message after its upload. It writes a chatLog row and an
 * in-memory entry, both in state "2", refreshes the list, and sends the wrapped upload reference.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.ContentValues;
import android.util.Log;

import java.util.Date;
import java.util.UUID;

class VoiceSendTask implements Runnable {

    private final String messageType;
    private final String filePath;
    final OnlineServer server;

    VoiceSendTask(OnlineServer server, String messageType, String filePath) {
        this.server = server;
        this.messageType = messageType;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        // 将文件名进行封装.
        if (messageType.equals("0")) {
            String newUploadFolderURL = "[upfilevoice[" + server.uploadFolderUrl + "]]";
            // A random UUID without hyphens, 32 hex characters, serves as the message ID; a later
            // "comm" message with this ID moves the entry from "2" to "0".
            String msgID = UUID.randomUUID().toString().replace("-", "");

            Log.i("tag", "newUploadFolderURL==" + newUploadFolderURL);
            // Source "0" marks a local message, so the local filePath is kept as its file name
            // while the content holds the remote reference.
            ContentValues contentValues = server.buildChatValues(
                    msgID,
                    server.loginId,
                    "0",
                    "vioce",
                    server.loginId,
                    server.serviceNumber,
                    newUploadFolderURL,
                    filePath,
                    null, "2", server
                            .dateFormat.format(new Date()), null, null, null);
            server.database.insert("chatLog", null, contentValues);
            // 添加到缓存显示数据中
            ChatMessage chatMessage = new ChatMessage(
                    msgID,
                    server.loginId,
                    "0",
                    "vioce",
                    server.loginId,
                    server.serviceNumber,
                    newUploadFolderURL,
                    filePath, null, "2", server.dateFormat
                            .format(new Date()), null, null, null);
            // The entry must be in chatItems before sendMessage, which is given its index.
            server.chatItems.add(chatMessage);
            server.uiHandler.sendEmptyMessage(2);
            OnlineMessage voiceMessage = server.buildTextMessage(
                    server.loginId,
                    server.serviceNumber, msgID,
                    newUploadFolderURL);
            // size() - 1 refers to the entry just added, as long as nothing else appends in
            // between.
            server.sendMessage(voiceMessage, server.chatItems.size() - 1);
        }
    }
}
