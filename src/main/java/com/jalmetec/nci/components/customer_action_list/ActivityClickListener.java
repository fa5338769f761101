/*
 * Handles a tap on a row whose picture arrived through ImageLoadedListener, reading the item at
 * the tapped position from the adapter at click time. Type "1" opens WebviewActivity with the
 * item's clickUrl as the "url" extra. Type "2" looks up the module whose id is the item's
 * activityId in the application's frameworks list and hands it to ModuleLauncher.branch. Any other
 * type, or an isLogin other than "1" or "0", does nothing.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

class ActivityClickListener implements View.OnClickListener {
		final ImageLoadedListener callback;
		private final String position;
		/**
		 * position is the row position as a decimal string, the same value used as the ImageView tag.
		 */
		ActivityClickListener(ImageLoadedListener imageLoadedListener, String position) {
			this.callback = imageLoadedListener;
			this.position = position;
		}
		
		@Override
		public void onClick(View v) {
			// Each use parses position again and indexes the adapter's current list, so that list
			// must still hold the row when the tap happens.
			if (callback.adapter.getItem(Integer.parseInt(position)).getActivityType().equals("1")) {			
				String url = callback.adapter.getItem(Integer.parseInt(position)).getClickUrl();
				Intent intent = new Intent(callback.adapter.context, WebviewActivity.class);
				intent.putExtra("url", url);
				callback.adapter.context.startActivity(intent);
			} else if (callback.adapter.getItem(Integer.parseInt(position)).getActivityType().equals("2")) {			
				if (callback.adapter.getItem(Integer.parseInt(position)).getIsLogin().equals("1")) {			
					// Logged in or not, the same lookup and launch follow; the session check does
					// not change which module starts.
					if (!UserSession.getInstance().isLogin()) {
						Framework framework = ModuleRegistry.findByModuleId((
								(MyApplication) callback.adapter.context.getApplicationContext()).frameworks,
								callback.adapter.getItem(Integer.parseInt(position)).getActivityId());
						System.out.println("framework:"+framework.getModuleName());
						ModuleLauncher.branch(callback.adapter.context, framework);
					} else {
						Framework framework = ModuleRegistry.findByModuleId((
								(MyApplication) callback.adapter.context.getApplicationContext()).frameworks,
								callback.adapter.getItem(Integer.parseInt(position)).getActivityId());
						System.out.println("getItem(Integer.parseInt(path)).getActivityId()"+callback.adapter.getItem(Integer.parseInt(position)).getActivityId());
						System.out.println("path\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014:"+position);
						System.out.println("framework:"+framework.getModuleName());
						ModuleLauncher.branch(callback.adapter.context, framework);
					}
				} else if (callback.adapter.getItem(Integer.parseInt(position)).getIsLogin().equals("0")) {
					// isLogin "0" launches the module without consulting the session.
					Framework framework = ModuleRegistry.findByModuleId((
							(MyApplication) callback.adapter.context.getApplicationContext()).frameworks,
							callback.adapter.getItem(Integer.parseInt(position)).getActivityId());
					System.out.println("framework:"+framework.getModuleName());
					ModuleLauncher.branch(callback.adapter.context, framework);
				}
			}
		}
}
