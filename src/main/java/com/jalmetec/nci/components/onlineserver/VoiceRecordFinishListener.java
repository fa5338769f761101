/*
 * Receives a finished voice recording, stores its path on the server and starts a new thread to
 * upload it.
 */
package com.jalmetec.nci.components.onlineserver;

class VoiceRecordFinishListener implements FinishCallback {

     final OnlineServer server;

    VoiceRecordFinishListener(OnlineServer server) {
        this.server = server;
    }

    @Override
    public void onfinish(float voiceTime, String url) {
        // VoiceUploadTask reads this shared field later instead of taking the path as an argument.
        server.photoFileName = url;// 录音文件的路径
        // 在新线程中上传录音
        new Thread(new VoiceUploadTask(this)).start();
    }
}
