/*
 * Error callback for the shared player: resets it and returns false, so Android then calls the
 * completion listener.
 */
package com.jalmetec.nci.components.onlineserver;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;

class PlayerErrorListener implements OnErrorListener{

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		AudioPlayer.mediaPlayer.reset();
		return false;
	}

}
