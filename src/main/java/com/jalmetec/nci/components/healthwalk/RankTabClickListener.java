/*
 * Switches the action screen to its ranking tab. It stores "排行榜" as the action name in the
 * fragment and its preferences, and marks only the third tab button as selected. It shows the
 * ranking panel, hides the event and walk containers and requests ranking data of type "0".
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.image.BitmapCache;

	/** 排行榜按钮监听器 */
	class RankTabClickListener implements OnClickListener {

		/** 外部类对象引用 */
		final HealthWalkActionInformationFragment fragment;

		/**
		 * 构造方法
		 * @param fragment
		 */
		RankTabClickListener(HealthWalkActionInformationFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			fragment.actionName = "排行榜";
			// The stored name makes StartActionClickListener's next click take its tab-switching
			// branch instead of starting a sport session.
			fragment.preferences.edit().putString("actionname", fragment.actionName).commit();
			fragment.tabButtonOne.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity.getResources(),
					BitmapCache.getSoftBitmap(fragment.hostActivity, R.drawable.healthwalk_home_page_start_not_select)
							.get()));
			fragment.tabButtonTwo.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity.getResources(),
					BitmapCache.getSoftBitmap(fragment.hostActivity, R.drawable.healthwalk_home_page_action_not_select)
							.get()));
			fragment.tabButtonThree.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity.getResources(),
					BitmapCache.getSoftBitmap(fragment.hostActivity, R.drawable.healthwalk_home_page_rank_select)
							.get()));

			fragment.rankingPanel.setVisibility(View.VISIBLE);
			fragment.eventContainer.setVisibility(View.GONE);
			fragment.walkContainer.setVisibility(View.GONE);
			fragment.headerLayout.setBackgroundColor(android.graphics.Color.parseColor("#FFE9ECF1"));
			// rankType is kept on the fragment and reset to "0" on every click before
			// requestRanking gets it, so each return to this tab starts from type "0".
			fragment.rankType = "0";
			fragment.requestRanking(fragment.rankType);
		}
	}
