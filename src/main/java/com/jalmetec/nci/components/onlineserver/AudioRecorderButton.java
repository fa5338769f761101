/*
 * A press-and-hold button drives voice recording through the shared AudioRecorder and a
 * RecordDialogManager popup. Touch down switches to the recording look. While recording is
 * allowed, dragging out of bounds switches to the cancel look, and dragging back switches to
 * recording again. On release, the result depends on recordStarted, canRecord, recordSeconds and
 * the current state: a too-short take is deleted, a finished take goes to the FinishCallback with
 * its length and file path, and a cancelled take is deleted. resetState then clears the flags for
 * the next press.
 */
package com.jalmetec.nci.components.onlineserver;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;

import com.jalmetec.nci.R;

import java.io.File;

public class AudioRecorderButton extends Button {
	public static final int BUTTON_STATE_NORMAL = 1;
	public static final int BUTTON_STATE_RECORDING = 2;
	public static final int BUTTON_STATE_CANCEI = 3;

	private FinishCallback audioFinishListener;

	private int buttonState = BUTTON_STATE_NORMAL;

	boolean canRecord = true;

	boolean recordStarted = false;

	float recordSeconds = 0;

	RecordDialogManager dialogManager;
	AudioRecorder audioRecorder;
	String savePath;
	File recordFile;
	Handler handler = new RecordHandler(this);
	private Context context;

	/**
	 * Only the AttributeSet constructor creates the dialog manager and recorder and sets the
	 * long-click listener; this one delegates to it.
	 */
	public AudioRecorderButton(Context context) {
		this(context, null);
	}

	public AudioRecorderButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		dialogManager = new RecordDialogManager(context);
		savePath = OnlineServer.storageDir;
		// The recorder is a singleton, so the listener set below replaces one set by any other
		// button, and the last constructed button is the one notified.
		audioRecorder = AudioRecorder.getInstance(savePath);
		audioRecorder.setOnAudioStateListener(new RecorderPrepareListener(this));
		setOnLongClickListener(new RecordLongClickListener(this));
	}

	final void resetState() {
		changeButtonState(BUTTON_STATE_NORMAL);
		canRecord = false;
		recordStarted = false;
		recordSeconds = 0;
		buttonState = BUTTON_STATE_NORMAL;
	}

	private boolean isOutOfBounds(float x, float y) {
		// The top edge allows 50 px of slack: y = -40 still counts as inside, y = -60 as outside.
		return (x < 0) || (x > getWidth()) || (y < -50) || (y > getHeight());
	}

	public void changeButtonState(int state) {
		// Only a real change acts, so a stream of MOVE events in the same zone does not call the
		// dialog again.
		if (state != buttonState) {
			buttonState = state;
			switch (buttonState) {
			case BUTTON_STATE_NORMAL:
				setBackgroundResource(R.drawable.chat_bottom_input_drawable);
				setText(R.string.str_recorder_normal);
				break;
			case BUTTON_STATE_RECORDING:
				setBackgroundResource(R.drawable.chat_bottom_intput_press_drawable);
				setText(R.string.str_recorder_recording);

				if (canRecord) {// 在录音
					dialogManager.recorder();
				}

				break;
			case BUTTON_STATE_CANCEI:
				setBackgroundResource(R.drawable.chat_bottom_intput_press_drawable);
				setText(R.string.str_recorder_want_cancel);
				dialogManager.WantToCancel();
				break;

			}
		}
	}

	public boolean onTouchEvent(MotionEvent event) {

		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			Log.i("touch", "走了down");
			changeButtonState(BUTTON_STATE_RECORDING);
			break;
		case MotionEvent.ACTION_MOVE:

			Log.i("tag", "move");

			if (canRecord) {
				if (isOutOfBounds(x, y)) {

					changeButtonState(BUTTON_STATE_CANCEI);
				}

				else {
					changeButtonState(BUTTON_STATE_RECORDING);
				}
			}

			break;
		case MotionEvent.ACTION_UP:
			if (!recordStarted) {
				resetState();
				return super.onTouchEvent(event);
			}

			// Anything under 0.3 seconds, such as 0.2, counts as too short. Message 274 reaches
			// the handler 1.3 seconds later.
			if (!canRecord || recordSeconds < 0.3f) {
				dialogManager.TooShort();
				audioRecorder.cancel();
				handler.sendEmptyMessageDelayed(274, 1300);

			} else { // normal

				if (buttonState == BUTTON_STATE_RECORDING) {

					dialogManager.dimissDialog();
					// Released before reporting, so the recorder has stopped writing by the time
					// the listener gets the path.
					audioRecorder.release();
					// 发给外部	
					if (audioFinishListener != null) {
						audioFinishListener.onfinish(recordSeconds,audioRecorder.getCurFilePath());
					}
				} else if (buttonState == BUTTON_STATE_CANCEI) {
					dialogManager.dimissDialog();
					audioRecorder.cancel();
				}

			}

			resetState();

			break;
		case MotionEvent.ACTION_CANCEL:
			Log.i("touch", "走了cancel");
			new Thread(new RecordStopScheduler(this)).start();
			break;
		}

		return super.onTouchEvent(event);
	}

	public void setOnAudioFinishListener(FinishCallback audioFinishListener) {
		this.audioFinishListener = audioFinishListener;
	}


}
