/*
 * Completion listener that resets the voice icon to its static drawable when playback ends,
 * replacing the animation that VoicePlayClickListener started.
 */
package com.jalmetec.nci.components.onlineserver;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.jalmetec.nci.R;

/**
 * 播放录音的完成事件
 * 
 */
class PlayCompletionListener implements MediaPlayer.OnCompletionListener {

	final VoicePlayClickListener parent;

	private final ImageView animView;

	PlayCompletionListener(VoicePlayClickListener voicePlayClickListener,
			ImageView animView) {
		parent = voicePlayClickListener;
		this.animView = animView;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		animView.setBackgroundResource(R.drawable.adj);
	}

}
