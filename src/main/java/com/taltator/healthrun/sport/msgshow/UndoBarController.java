package com.taltator.healthrun.sport.msgshow;

import android.app.Activity;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A message bar along the bottom of an activity, hidden again after a few seconds. type 1 is an
 * error (red), 2 a success (green), anything else a notice (grey). Tapping the bar hands it to
 * the listener's onUndo.
 */
public class UndoBarController {

	public interface UndoListener {
		void onUndo(Parcelable token);
	}

	private static final long DURATION = 3500;

	public static void show(Activity activity, String message, int type) {
		show(activity, message, null, type);
	}

	public static void show(Activity activity, String message, final UndoListener listener, int type) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		if (content == null) {
			return;
		}
		final TextView bar = new TextView(activity);
		bar.setText(message);
		bar.setTextColor(Color.WHITE);
		bar.setGravity(Gravity.CENTER);
		int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
		bar.setPadding(pad, pad, pad, pad);
		bar.setBackgroundColor(type == 1 ? 0xE0C62828 : type == 2 ? 0xE02E7D32 : 0xE0424242);
		bar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hide(bar);
				if (listener != null) {
					listener.onUndo(null);
				}
			}
		});
		content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		bar.postDelayed(new Runnable() {
			@Override
			public void run() {
				hide(bar);
			}
		}, DURATION);
	}

	private static void hide(View bar) {
		if (bar.getParent() != null) {
			((ViewGroup) bar.getParent()).removeView(bar);
		}
	}
}
