/*
 * Passes the recorder's prepared callback to the button by sending message 272, so the handler
 * enables recording and starts level polling.
 */
package com.jalmetec.nci.components.onlineserver;

/**
 * 录音准备工作完成后回调wellPrepared，
 * 来通知RecordButton，让其可以使用recorder
 * 
 */
class RecorderPrepareListener implements WellPreparedListener
{
    final AudioRecorderButton button;

    RecorderPrepareListener(AudioRecorderButton audioRecorderButton)
    {
        button = audioRecorderButton;
    }

    @Override
    public void wellPrepared()
    {
        // 通知录音准备完成
        button.handler.sendEmptyMessage(272);
    }
}
