/*
 * Uploads the recording whose path was stored on the server and passes the upload result and that
 * path to server.doVoiceResult.
 */
package com.jalmetec.nci.components.onlineserver;

import android.util.Log;

import java.io.File;

class VoiceUploadTask implements Runnable {

    final VoiceRecordFinishListener owner;

    VoiceUploadTask(VoiceRecordFinishListener voiceRecordFinishListener) {
        this.owner = voiceRecordFinishListener;
    }

    @Override
    public void run() {
        // Reads photoFileName when the task runs, so it uploads whatever path the field holds at
        // that moment.
        String result = owner.server.uploadFile(new File(owner.server.photoFileName));
        Log.i("tag", "上传后的result==" + result + "   " + result.equals("0"));
        owner.server.doVoiceResult(result, owner.server.photoFileName);
    }
}
