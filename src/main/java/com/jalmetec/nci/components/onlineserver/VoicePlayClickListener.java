/*
 * Plays a voice message on tap. It swaps the icon's background to the voice animation and starts
 * it, then hands the message's fileName to AudioPlayer. The PlayCompletionListener it passes
 * restores the static icon when playback ends.
 */
package com.jalmetec.nci.components.onlineserver;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.jalmetec.nci.R;

/**
 * 播放录音的点击事件监听
 * 
 */
class VoicePlayClickListener implements View.OnClickListener {

	final ChatMessageAdapter adapter;

	private final ImageView animView;
	/**
	 * Fixed when the row is built, so the clip played is whichever item sits at this index at
	 * click time.
	 */
	private final int position;

	VoicePlayClickListener(ChatMessageAdapter adapter,
			ImageView iconImageView, int position) {
		this.adapter = adapter;
		this.animView = iconImageView;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		try {
			animView.setBackgroundResource(R.drawable.anim_voice_item);
			// The cast below expects anim_voice_item to produce an AnimationDrawable; if not, the
			// exception is caught and shown as a playback failure.
			Drawable animationDrawable = animView.getBackground();
			((AnimationDrawable) animationDrawable).start();
			AudioPlayer.paly(adapter.server.chatItems.get(position).getFileName(),
					new PlayCompletionListener(this, animView));
		} catch (Exception e) {
			// Any exception from the animation or AudioPlayer ends here, shows a short "playback
			// failed" toast and prints the stack trace.
			Toast.makeText(adapter.server.hostActivity, "播放失败", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}

	}

}
