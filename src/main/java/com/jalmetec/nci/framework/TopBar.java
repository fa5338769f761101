/*
 * Builds the top bar from the topbar layout and wires the back and search buttons. Its views are
 * public fields, and several appear under more than one name. initBar must run before any field is
 * used, because every lookup happens there. restoreTopBarConfig later resets the badge, the back
 * icon, visibility and listeners. The back button either pops the fragment stack or finishes the
 * activity, depending on this fragment's arguments.
 */
package com.jalmetec.nci.framework;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;

/**
 * 初始化顶部TopBar
 */
public class TopBar  extends BaseFragment{
	
	/**
	 * Given through the constructor and used for inflating, resources and the back action.
	 */
	FragmentActivity activity;
	public View topBarView;
	public LinearLayout leftContainer, rightContainer;
	public Button leftButton, secondaryButton, rightButton;
	public TextView titleView, badgeView;
	/** The same views under the names the screens use. */
	public Button backButton, extraButton, menuButton;
	public TextView titleText;
	public View backLayout, rightView, titleBar, homeBar, loginActionBar, headerView, accountIcon;
	public Button settingsButton, settingButton, messageButton, serviceButton, consultButton, signButton,
			torchButton, personalCenterButton, accountButton;
	
	private Framework framework;
	
	public TopBar(FragmentActivity activity,Framework framework) {
		this.activity = activity;
		this.framework = framework;
	}

	public TopBar initBar(ViewGroup root) {
		 
		// root supplies layout params only; attachToRoot is false, so the view is added by hand at
		// the end of initBar after all lookups.
		topBarView = LayoutInflater.from(activity).inflate( R.layout.topbar, root, false);
		
		titleView = (TextView)topBarView.findViewById(R.id.title);
		//设置字体大小
		titleView.setTextSize(BitmapCache.px2dip(activity, 66));
		
		leftButton = (Button)topBarView.findViewById(R.id.left_button);
		leftButton.setBackgroundDrawable(new BitmapDrawable(activity.getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.topview_back).get()));
		secondaryButton = (Button)topBarView.findViewById(R.id.second_right_button);
		secondaryButton.setBackgroundDrawable(new BitmapDrawable(activity.getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.topview_back).get()));
		
		badgeView = (TextView)topBarView.findViewById(R.id.badge);
		rightButton = (Button)topBarView.findViewById(R.id.right_button);
		rightButton.setBackgroundDrawable(new BitmapDrawable(activity.getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.topbar_search).get()));
		leftContainer = (LinearLayout)topBarView.findViewById(R.id.box_left);
		rightContainer = (LinearLayout)topBarView.findViewById(R.id.box_right);
		
		setClickListeners(leftButton, rightButton);
		// These alias fields point to the same view objects, so changing one name changes what the
		// other shows.
		backButton = leftButton;
		extraButton = secondaryButton;
		menuButton = rightButton;
		titleText = titleView;
		titleBar = titleView;
		backLayout = leftContainer;
		rightView = rightContainer;
		homeBar = topBarView.findViewById(R.id.home_bar);
		loginActionBar = topBarView.findViewById(R.id.login_action_bar);
		headerView = topBarView.findViewById(R.id.header_view);
		// Chained assignments give both names the same button; both are null if the layout lacks
		// that id.
		settingsButton = settingButton = (Button) topBarView.findViewById(R.id.settings_button);
		serviceButton = consultButton = (Button) topBarView.findViewById(R.id.service_button);
		signButton = (Button) topBarView.findViewById(R.id.sign_button);
		messageButton = (Button) topBarView.findViewById(R.id.message_button);
		torchButton = (Button) topBarView.findViewById(R.id.torch_button);
		accountIcon = personalCenterButton = accountButton = (Button) topBarView.findViewById(R.id.account_button);
		
		root.addView(topBarView);
		
		return this;
	}
	
	private void setClickListeners(View topLeft, View topRight) {
		topLeft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Bundle args = getArguments();
				// If the arguments carry EXTRA_FRAGMENT_STACK, one fragment is popped; with no
				// arguments, or without that key, the whole activity finishes.
				if (null != args && args.containsKey(AppConfig.EXTRA_FRAGMENT_STACK)) {
					activity.getSupportFragmentManager().popBackStackImmediate();
				} else {
					activity.finish();
				}
				// The slide-right animation is applied in both cases.
				activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});
		
		topRight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// 搜索
			}
		});
	}
	
	/**
	 * Undoes per-screen changes to the bar; calling setClickListeners again replaces any listeners
	 * that screens set in between.
	 */
	public void restoreTopBarConfig(){
		
		badgeView.setVisibility(View.INVISIBLE);
		leftButton.setBackgroundDrawable(new BitmapDrawable(activity.getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.topview_back).get()));
		leftButton.setVisibility(View.VISIBLE);
		rightButton.setVisibility(View.VISIBLE);
		setClickListeners(leftButton, rightButton);
	}

}
