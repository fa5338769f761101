/*
 * Handles the back button of the personal-info screen: with one or no back-stack entry it finishes
 * the host activity, otherwise it immediately pops the top fragment, such as the action screen
 * that SaveWalkUserResponseHandler adds.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;

	/** 返回按钮监听器 */
	class BackClickListener implements OnClickListener {
		/** 外部类对象引用 */
		final HealthWalkPersonalInformationFragment fragment;

		/**
		 * 构造方法
		 * @param fragment
		 */
		BackClickListener(HealthWalkPersonalInformationFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			if (fragment.fragmentManager.getBackStackEntryCount() <= 1) {
				fragment.hostActivity.finish();
			} else {
				// 弹出栈顶Fragment
				fragment.fragmentManager.popBackStackImmediate();
			}
		}
	}
