package com.jalmetec.nci.components.onlineserver;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetec.nci.R;

/**
 * The overlay shown while the record button is held: recording with its voice level, the cancel
 * hint, or "too short".
 */
public class RecordDialogManager {
    private final Context context;
    private Dialog dialog;
    private ImageView iconView;
    private ImageView levelView;
    private TextView labelView;

    public RecordDialogManager(Context context) {
        this.context = context;
    }

    public void showRecorderingDialog() {
        dialog = new Dialog(context);
        View view = View.inflate(context, R.layout.onlineserver_audio_dialog, null);
        iconView = (ImageView) view.findViewById(R.id.recorder_dialog_icon);
        levelView = (ImageView) view.findViewById(R.id.recorder_dialog_voice);
        labelView = (TextView) view.findViewById(R.id.recorder_dialog_label);
        dialog.setContentView(view);
        dialog.show();
    }

    public void recorder() {
        show(R.drawable.recorder, View.VISIBLE, "手指上滑，取消发送");
    }

    public void WantToCancel() {
        show(R.drawable.cancel, View.GONE, "松开手指，取消发送");
    }

    public void TooShort() {
        show(R.drawable.voice_to_short, View.GONE, "录音时间过短");
    }

    public void dimissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** level 1..7: the level bar fills that many sevenths. */
    public void showChangeVoidLevel(int level) {
        if (dialog != null && dialog.isShowing()) {
            levelView.setImageLevel(level * 10000 / 7);
        }
    }

    private void show(int icon, int levelVisibility, String label) {
        if (dialog != null && dialog.isShowing()) {
            iconView.setImageResource(icon);
            levelView.setVisibility(levelVisibility);
            labelView.setText(label);
        }
    }
}
