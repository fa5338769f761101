/*
 * Plays one audio source at a time through a single static MediaPlayer shared by all callers. paly
 * creates the player on first use or resets it for reuse, then prepares and starts it
 * synchronously, printing any failure. release frees it and clears the field, so the next paly
 * builds a fresh one. pause and resume cooperate through the paused flag, so resume restarts only
 * a player that pause actually stopped.
 */
package com.jalmetec.nci.components.onlineserver;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

public class AudioPlayer {
	static MediaPlayer mediaPlayer;
	private static boolean paused;

	public AudioPlayer() {
		super();
	}

	/**
	 * 播放
	 * 
	 * @funciton paly
	 * @param URL
	 * @return void
	 */
	public static void paly(String URL, OnCompletionListener listener) {
		if (mediaPlayer == null) {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setOnErrorListener(new PlayerErrorListener());
		} else {
			// reset returns an existing player to its idle state, which setDataSource requires.
			mediaPlayer.reset();
		}
		try {
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setDataSource(URL);
			mediaPlayer.setOnCompletionListener(listener);
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 释放
	 * 
	 * @function release
	 * @return void
	 * 
	 */
	public static void release() {
		if (null != mediaPlayer) {
			mediaPlayer.release();// 资源释放
			mediaPlayer = null;
		}
	}

	/**
	 * 暂停
	 * 
	 * @function pause
	 * @return void
	 * 
	 */
	public static void pause() {
		paused = false;
		if (null != mediaPlayer && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			paused = true;
		}
	}

	/**
	 * 继续播放
	 * 
	 * @function resume
	 * @return void
	 * 
	 */
	public static void resume() {
		if (null != mediaPlayer && paused) {
			mediaPlayer.start();
			paused = false;
		}
	}

}
