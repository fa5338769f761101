package com.jalmetec.nci.components.sys_scan_qr_code;

import android.media.MediaPlayer;

/**
 * Rewinds the finished player to position zero, so a later start plays the sound from the
 * beginning.
 */
class ReplayOnCompletionListener implements MediaPlayer.OnCompletionListener {
    final QRCode_Scan_Fragment fragment;

    ReplayOnCompletionListener(QRCode_Scan_Fragment qrCodeScanFragment) {
        fragment = qrCodeScanFragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaplayer) {
        mediaplayer.seekTo(0);
    }
}
