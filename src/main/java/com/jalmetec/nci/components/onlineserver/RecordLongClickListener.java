/*
 * On long press, marks recording as started and creates the save directory if missing. It names a
 * new file with a random UUID and an .amr suffix, then asks the recorder to prepare it. Returning
 * false leaves the event unconsumed, so a normal click can still follow.
 */
package com.jalmetec.nci.components.onlineserver;

import android.view.View;

import java.io.File;
import java.util.UUID;

/**
 * 长按录音准备
 * 
 */
class RecordLongClickListener implements View.OnLongClickListener
{
    final AudioRecorderButton button;

    RecordLongClickListener(AudioRecorderButton audioRecorderButton)
    {
        button = audioRecorderButton;
    }

    @Override
    public boolean onLongClick(View v)
    {
        button.recordStarted = true;

        File dir = new File(button.savePath);
        if (!dir.exists())
        {
            dir.mkdirs();
        }
         String recorderFileName = UUID.randomUUID().toString() + ".amr";
        button.recordFile = new File(dir, recorderFileName);
        button.audioRecorder.prepareAudio(dir, recorderFileName);
        return false;
    }
}
