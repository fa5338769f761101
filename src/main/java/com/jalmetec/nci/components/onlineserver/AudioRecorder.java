/*
 * Records microphone audio into an AMR narrow-band file through one shared MediaRecorder.
 * prepareAudio must run first: it frees any earlier recorder, builds the file under the given
 * folder, starts recording and tells the registered listener once recording runs. While recording,
 * getVoiceLevel turns the peak amplitude into a level from 1 to maxLevel. release stops and frees
 * the recorder but keeps the file. cancel does the same, then deletes the file and forgets its
 * path.
 */
package com.jalmetec.nci.components.onlineserver;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
	private String basePath;
	private MediaRecorder recorder;
	private String filePath;
	private File file;
	private static AudioRecorder instance;

	private AudioRecorder(String filePath) {

		this.basePath = filePath;

	}

	private boolean isPrepared;

	private WellPreparedListener stateListener;

	/**
	 * Double-checked creation: only the first call that builds the instance uses its filePath
	 * argument.
	 */
	public static AudioRecorder getInstance(String filePath) {
		if (instance == null) {
			synchronized (AudioRecorder.class) {
				if (instance == null) {
					instance = new AudioRecorder(filePath);
				}
			}
		}

		return instance;
	}

	public void cancel() {
		release();
		if (filePath != null) {
			try {
				File f = new File(filePath);
				f.delete();
				filePath = null;
			} catch (Exception e) {
			}
		}
	}

	public String getCurFilePath() {

		return filePath;
	}

	public int getVoiceLevel(int maxLevel) {
		if (isPrepared) {
			try {
				// getMaxAmplitude gives the peak since its previous call, 0 to 32767, so level
				// lies in 0 to maxLevel-1. For example, maxLevel 7 and amplitude 16384 give 3.5,
				// which is cut to 3 and returned as 4.
				int level = (int) (recorder.getMaxAmplitude() * maxLevel / 32768f);
				int value = (level + 1);// 音量范围 1 到 maxLevel

				Log.i("tag", "audioManager----maxLevel==" + maxLevel
						+ "getMaxAmplitude()" + recorder.getMaxAmplitude()
						+ "音量==" + value);

				return value;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Also returned when nothing is recording or reading the amplitude throws.
		return 1;
	}

	public void prepareAudio(File file, String baseName) {
		try {
			isPrepared = false;
			release();

			this.file = new File(file, baseName);
			filePath = this.file.getAbsolutePath();

			recorder = new MediaRecorder();
			recorder.setOutputFile(this.file.getAbsolutePath());
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

			recorder.prepare();
			recorder.start();

			isPrepared = true;
			if (stateListener != null) {
				stateListener.wellPrepared();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// A failed prepare or start would otherwise leave a half-built recorder held in the
			// field.
			if (!isPrepared) {
				release();
			}
		}
	}

	public void release() {
		if (recorder != null) {
			try {
				// stop throws a RuntimeException when no audio was captured. Catching it still
				// lets the recorder be freed below.
				recorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			recorder.release();
			recorder = null;
		}
	}

	public void setOnAudioStateListener(WellPreparedListener listener) {
		this.stateListener = listener;
	}

}
