/*
 * Touch handler for the A–Z side index: it maps the touch height to a letter, scrolls the city
 * list to that letter's header, shows the letter in a hint, and darkens the strip while pressed.
 */
package com.jalmetec.nci.components.location;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class IndexTouchListener implements View.OnTouchListener {
	final LocationFragment fragment;

	IndexTouchListener(LocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float y = event.getY();
		// For example, with indexItemHeight 20, a y of 45 gives index 2, the letter C; indexes
		// outside the letters array are ignored.
		int index = (int) (y / fragment.indexItemHeight);
		if (index > -1 && index < fragment.letters.length) {
			String key = fragment.letters[index];
			if (fragment.letterPositions.containsKey(key)) {
				int position = fragment.letterPositions.get(key);
				// letterPositions holds indexes into cityNames, but the ListView counts its header
				// views first, so the header count is added.
				if (fragment.cityListView.getHeaderViewsCount() > 0) {
					fragment.cityListView.setSelectionFromTop(position
							+ fragment.cityListView.getHeaderViewsCount(), 0);
				} else {
					fragment.cityListView.setSelectionFromTop(position, 0);
				}

				fragment.indexHint.setVisibility(View.VISIBLE);
				fragment.indexHint.setText(fragment.letters[index]);
			}
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			fragment.indexLayout.setBackgroundColor(Color
					.parseColor("#606060"));
			break;
		case MotionEvent.ACTION_UP:
			fragment.indexLayout.setBackgroundColor(Color
					.parseColor("#00ffffff"));
			fragment.indexHint.setVisibility(View.INVISIBLE);
			break;
		}
		// Returning true consumes the down event, so move and up events keep coming to this
		// listener.
		return true;
	}

}
