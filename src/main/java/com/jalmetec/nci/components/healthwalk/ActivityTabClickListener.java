/*
 * Switches the action screen to its event tab when clicked. It records the tab name in the
 * fragment and its shared preferences, and sets the three event icons and the three tab button
 * images so that only the middle tab shows as selected. It then tints the header, shows only the
 * event container and asks the fragment to request the event list. All the state it touches lives
 * in the HealthWalkActionInformationFragment passed in, so that fragment's views and preferences
 * must exist before the first click.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.image.BitmapCache;

	/** 活动按钮监听器 */
	class ActivityTabClickListener implements OnClickListener {
		/** 外部类对象引用 */
		final HealthWalkActionInformationFragment fragment;

		/**
		 * 构造方法
		 * @param fragment
		 */
		ActivityTabClickListener(HealthWalkActionInformationFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			fragment.actionName = "活动";
			// The committed "actionname" is read back by StartActionClickListener, and any value
			// other than "开始" makes its next click switch back to the walk tab instead of starting
			// a sport session.
			fragment.preferences.edit().putString("actionname", fragment.actionName).commit();
			// Whichever branch runs, eventIconOne gets the Caribbean drawable loaded through
			// BitmapCache.getBitMap2Size and wrapped with the host activity's resources; the
			// second and third icons follow the same pattern.
			if (new BitmapDrawable(fragment.hostActivity.getResources(),
					BitmapCache.getBitMap2Size(fragment.hostActivity, R.drawable.healthwalk_action_in_the_caribbean)) == null) {
				fragment.eventIconOne.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity
						.getResources(), BitmapCache.getBitMap2Size(fragment.hostActivity,
								R.drawable.healthwalk_action_in_the_caribbean)));
			} else {
				fragment.eventIconOne.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity
						.getResources(), BitmapCache.getBitMap2Size(fragment.hostActivity,
								R.drawable.healthwalk_action_in_the_caribbean)));
			}

			if (new BitmapDrawable(fragment.hostActivity.getResources(),
					BitmapCache.getBitMap2Size(fragment.hostActivity, R.drawable.healthwalk_action_walking_egypt)) == null) {
				fragment.eventIconTwo.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity
						.getResources(), BitmapCache.getBitMap2Size(fragment.hostActivity,
								R.drawable.healthwalk_action_walking_egypt)));
			} else {
				fragment.eventIconTwo.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity
						.getResources(), BitmapCache.getBitMap2Size(fragment.hostActivity,
								R.drawable.healthwalk_action_walking_egypt)));
			}

			if (new BitmapDrawable(fragment.hostActivity.getResources(),
					BitmapCache.getBitMap2Size(fragment.hostActivity, R.drawable.healthwalk_action_the_silk_road)) == null) {
				fragment.eventIconThree.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity
						.getResources(), BitmapCache.getBitMap2Size(fragment.hostActivity,
								R.drawable.healthwalk_action_the_silk_road)));
			} else {
				fragment.eventIconThree.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity
						.getResources(), BitmapCache.getBitMap2Size(fragment.hostActivity,
								R.drawable.healthwalk_action_the_silk_road)));
			}
			// Tab images come from BitmapCache.getSoftBitmap and are unwrapped with get(); only
			// tabButtonTwo gets its select variant, and the other two get their not-select
			// variants.
			fragment.tabButtonOne.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity.getResources(),
					BitmapCache.getSoftBitmap(fragment.hostActivity, R.drawable.healthwalk_home_page_start_not_select)
							.get()));
			fragment.tabButtonTwo.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity.getResources(),
					BitmapCache.getSoftBitmap(fragment.hostActivity, R.drawable.healthwalk_home_page_action_select)
							.get()));
			fragment.tabButtonThree.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity.getResources(),
					BitmapCache.getSoftBitmap(fragment.hostActivity, R.drawable.healthwalk_home_page_rank_not_select)
							.get()));

			// RankTabClickListener sets the same #FFE9ECF1 header colour, while
			// StartActionClickListener sets it back to white.
			fragment.headerLayout.setBackgroundColor(android.graphics.Color.parseColor("#FFE9ECF1"));

			// Only the event container stays visible; the rank and start listeners set these same
			// three views the other way round.
			fragment.eventContainer.setVisibility(View.VISIBLE);
			fragment.walkContainer.setVisibility(View.GONE);
			fragment.rankingPanel.setVisibility(View.GONE);

			// 请求取活动列表
			fragment.requestEventList();
		}
	}
