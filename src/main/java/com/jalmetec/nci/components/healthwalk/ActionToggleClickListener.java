/*
 * Handles a click that either leaves the health walk action screen or resets it to its walk view.
 * The choice depends on the "actionname" value stored in the owning fragment's preferences. When
 * that value is "开始", the click pops the back stack or finishes the host activity. Otherwise it
 * restores the three tab button backgrounds, shows the walk container instead of the event
 * container and hides the ranking panel. It then stores "开始", so the next click leaves the screen.
 */
package com.jalmetec.nci.components.healthwalk;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;

/**
 * 点击行动开始返回或停留在该页
 *
 */
class ActionToggleClickListener implements View.OnClickListener {
/** The owning fragment */
private final HealthWalkActionInformationFragment fragment;

/**
 * Constructor
 * @param fragment The owning fragment
 */
ActionToggleClickListener(final HealthWalkActionInformationFragment fragment) {
	this.fragment = fragment;
} /* End of constructor. */

/** Override to toggle action contents */
public void onClick(final View v) {
	// The stored value is read on each click rather than relying on the fragment's field. A
	// missing key defaults to "开始", so a click with nothing stored takes the leave branch.
	fragment.actionName = fragment.preferences.getString("actionname", "开始");
	if (fragment.actionName.equals("开始")) {
		// With more than one back stack entry, the pop runs synchronously and shows the previous
		// fragment; with one or none, the whole host activity is closed.
		if (fragment.fragmentManager.getBackStackEntryCount() > 1) {
			fragment.fragmentManager.popBackStackImmediate();
		} else {
			fragment.hostActivity.finish();
		}
	} else {
		fragment.tabButtonOne.setBackgroundDrawable(new BitmapDrawable(
				fragment.hostActivity.getResources(),
				BitmapCache.getSoftBitmap(fragment.hostActivity,
						R.drawable.sportsflag_walk_a).get()));
		fragment.tabButtonTwo.setBackgroundDrawable(new BitmapDrawable(
				fragment.hostActivity.getResources(),
				BitmapCache.getSoftBitmap(fragment.hostActivity,
						R.drawable.primitive_world_a).get()));
		fragment.tabButtonThree.setBackgroundDrawable(new BitmapDrawable(
				fragment.hostActivity.getResources(),
				BitmapCache.getSoftBitmap(fragment.hostActivity,
						R.drawable.montage_list_a).get()));
		
		fragment.headerLayout.setBackgroundColor(Color.WHITE);
		fragment.eventContainer.setVisibility(View.GONE);
		fragment.walkContainer.setVisibility(View.VISIBLE);
		if (new BitmapDrawable(
				fragment.hostActivity.getResources(),
				BitmapCache
						.getBitMap2Size(fragment.hostActivity,
								R.drawable.curtain_bg2)) != null) {
			fragment.walkContainer
					.setBackgroundDrawable(new BitmapDrawable(
							fragment.hostActivity.getResources(),
							BitmapCache
									.getBitMap2Size(
											fragment.hostActivity,
											R.drawable.curtain_bg2)));
		} else {
			fragment.walkContainer
					.setBackgroundDrawable(new BitmapDrawable(
							fragment.hostActivity.getResources(),
							BitmapCache
									.getBitMap2Size(
											fragment.hostActivity,
											R.drawable.curtain_bg2)));
		}
		
		fragment.rankingPanel.setVisibility(View.GONE);
		// Writing "开始" both to preferences and to the field keeps them equal, so the next click
		// takes the leave branch.
		fragment.preferences.edit().putString("actionname", "开始").commit();
		fragment.actionName = "开始";
	}
} /* End of onClick(). */
} /* End of ActionToggleClickListener. */
