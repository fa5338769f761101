/*
 * Handles the start button on the action screen, either starting a sport session or returning to
 * the walk tab, depending on the stored "actionname" preference. When that name is "开始", which is
 * also the default when nothing is stored, it creates a HealthRunUtil for the host activity, sets
 * its user ID from the session cid and starts the sport. Otherwise it stores "开始", marks the first
 * tab as selected, turns the header white, and shows the walk container with its background while
 * hiding the other panels. It then prints the session and the params' height, weight and sex.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.BitmapCache;
import com.taltator.healthrun.sport.util.HealthRunUtil;

	/** 开始运动监听器 */
	class StartActionClickListener implements OnClickListener {
		/** 外部类引用 */
		final HealthWalkActionInformationFragment fragment;

		/**
		 * 构造方法
		 * @param fragment
		 */
		StartActionClickListener(HealthWalkActionInformationFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			// The event and ranking tab listeners commit their names under this same key, so a
			// click after visiting either of those tabs takes the else branch.
			fragment.actionName = fragment.preferences.getString("actionname", "开始");

			if (fragment.actionName.equals("开始")) {
				// 调用走跑算法
				HealthRunUtil healthRunUtil = new HealthRunUtil(fragment.hostActivity);
				String userId = UserSession.getInstance().getCid();
				// 设置用户ID
				healthRunUtil.setUserId("XHRS-" + userId);
				healthRunUtil.startSport();
				fragment.actionName = "开始";
				fragment.preferences.edit().putString("actionname", fragment.actionName);
			} else {
				// 如果不为开始时,根据标签，切换显示内容
				fragment.actionName = "开始";
				fragment.preferences.edit().putString("actionname", fragment.actionName).commit();

				fragment.tabButtonOne.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity.getResources(),
						BitmapCache.getSoftBitmap(fragment.hostActivity, R.drawable.healthwalk_home_page_start_select)
								.get()));
				fragment.tabButtonTwo.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity.getResources(),
						BitmapCache.getSoftBitmap(fragment.hostActivity, R.drawable.healthwalk_home_page_action_not_select)
								.get()));
				fragment.tabButtonThree.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity.getResources(),
						BitmapCache.getSoftBitmap(fragment.hostActivity, R.drawable.healthwalk_home_page_rank_not_select)
								.get()));
				fragment.headerLayout.setBackgroundColor(android.graphics.Color.WHITE);

				fragment.eventContainer.setVisibility(View.GONE);
				fragment.walkContainer.setVisibility(View.VISIBLE);
				if (new BitmapDrawable(fragment.hostActivity.getResources(),
						BitmapCache.getBitMap2Size(fragment.hostActivity, R.drawable.healthwalk_home_page_bg)) == null) {
					fragment.walkContainer.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity
							.getResources(), BitmapCache.getBitMap2Size(fragment.hostActivity,
									R.drawable.healthwalk_home_page_bg)));
				} else {
					fragment.walkContainer.setBackgroundDrawable(new BitmapDrawable(fragment.hostActivity
							.getResources(), BitmapCache.getBitMap2Size(fragment.hostActivity,
									R.drawable.healthwalk_home_page_bg)));
				}
				fragment.rankingPanel.setVisibility(View.GONE);

				String height = (String) fragment.params.get("height");
				// weight gets ".0" appended, so a stored weight of "65" prints as "65.0".
				String weight = (String) fragment.params.get("weight") + ".0";
				String sex = (String) fragment.params.get("sex");
				System.out.println("UserInfoManager.getInstance().getCid():" + UserSession.getInstance().getCid());
				System.out.println("UserInfoManager.getInstance().getBirthday():"
						+ UserSession.getInstance().getBirthday());
				System.out.println("weight:" + weight);
				System.out.println("height:" + height);
				// sex is parsed as an integer and printed plus one, so "0" prints 1; a null or
				// non-numeric sex makes parseInt throw NumberFormatException.
				System.out.println("sex:" + (Integer.parseInt(sex) + 1));
				fragment.preferences.edit().putString("actionname", fragment.actionName);
			}
		}
	}
