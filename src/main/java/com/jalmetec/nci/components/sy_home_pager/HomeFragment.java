/*
 * Builds the home screen: pull-to-refresh, top bar buttons, a headline ticker, three child
 * fragments (banner, hot products, hot activities) added in one transaction, and a module launched
 * into a container whose fragment tag is kept. The three request methods each send the session's
 * cid, login name and session id, serialized to JSON, to a named service method, with a callback
 * that holds this fragment. onVisibilityChanged re-applies the top bar and passes a hidden state
 * on to the launched module.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.health_workout.PullToRefreshLayout;
import com.jalmetec.nci.components.health_workout.RefreshListenerAdapter;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.BaseFragmentActivity;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.bean.MoreTitle;
import com.jalmetec.nci.bean.TopTitle;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment {

	Map<String, String> requestParams;
	List<TopTitle> newsList;
	List<MoreTitle> titleList;
	List<TopTitle> moreNewsList;

	private View rootView;

	RelativeLayout topContainer;
	MainScrollUpAdvertisementView advertisementView;
	private TextView titleView, moreView;// 头条的标题，更多
	// 刷新控件
	public PullToRefreshLayout refreshLayout;
	private String tag;

	private int position = 0;

	private boolean visible = true;

	boolean firstLoad = true;

	boolean autoScroll = true;

	@Override
	protected void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		try {
			if (!visible) {
				refreshTopView();
				// Uses the tag returned by launchActivityAdd in onCreateView.
				Fragment child = fragmentManager.findFragmentByTag(tag);
				if (null != child) {
					child.onHiddenChanged(false);
				}
			} else {
				topBar.restoreTopBarConfig();
				Fragment child = fragmentManager.findFragmentByTag(tag);
				if (child != null) {
					child.onHiddenChanged(true);
				}
			}
		} catch (Exception e) {
			e.getStackTrace();
		}
	}

	/**
	 * Like the other requests, but also sends titleId. TopLineCallback receives the reply.
	 */
	void requestHeadLine(String titleId) {

			Map<String, String> requestParams = new HashMap<String, String>();
			requestParams.put("cid", UserSession.getInstance().getCid());
			requestParams
					.put("loginId", UserSession.getInstance().getUserName());
			requestParams.put("sessionId", UserSession.getInstance()
					.getSessionId());
			requestParams.put("titleId", titleId);
			String jsonParam = JSON.toJSONString(requestParams);
				ServiceEngine.Request(hostActivity, "", "getHeadLineContent",
						jsonParam, new TopLineCallback(this, hostActivity));
	}


	/**
	 * Sends only the session fields. TopTitlesCallback receives the reply.
	 */
	final void requestMoreHeadLine() {
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("cid", UserSession.getInstance().getCid());
		requestParams.put("loginId", UserSession.getInstance().getUserName());
		requestParams
				.put("sessionId", UserSession.getInstance().getSessionId());
		String jsonParam = JSON.toJSONString(requestParams);
		ServiceEngine.Request(hostActivity, "", "getMoreHeadLine", jsonParam,
				new TopTitlesCallback(this, hostActivity));
	}

	/**
	 * Called once per view creation, and BannerCallback receives the headline titles.
	 */
	final void requestHeadLineTitle() {
			Map<String, String> requestParams = new HashMap<String, String>();
			requestParams.put("cid", UserSession.getInstance().getCid());
			requestParams.put("loginId", UserSession.getInstance()
					.getUserName());
			requestParams.put("sessionId", UserSession.getInstance()
					.getSessionId());
			String jsonParam = JSON.toJSONString(requestParams);
			ServiceEngine.Request(hostActivity, "", "getHeadLineTitle",
					jsonParam, new BannerCallback(this, hostActivity));
	}

	/**
	 * Static, so one timestamp is shared by all callers in the process.
	 */
	private static long lastClickTime;
	/**
	 * Stores the time only when it returns false, so a burst is measured from the last accepted
	 * click. With period 1000: t=0 gives false, t=400 gives true, and t=1200 gives false because
	 * 1200 - 0 >= 1000.
	 */
	public static  boolean isFastClick(long period) {
		long time = System.currentTimeMillis();
		if ( time - lastClickTime < period) {
			return true;
		}
		lastClickTime = time;
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((BaseFragmentActivity) hostActivity).showFloatBtn(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.ss4_main, null);

		try {
			// 刷新控件
			refreshLayout = ((PullToRefreshLayout) rootView.findViewById(R.id.lay_11));
			refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(hostActivity, new HomeRefreshListener(this)));

			// Sets the top bar before the child fragments and the module are added.
			refreshTopView();

			// Billboards
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			// All three replacements take effect together on the single commit below.
			transaction.replace(R.id.id_12, new Billboards());
			// HotProduct
			transaction.replace(R.id.id_13, new HotProduct());
			// HotActivity
			transaction.replace(R.id.id_14, new HotActivities());
			transaction.commit();

			// The returned tag is kept so that onVisibilityChanged can find the launched fragment.
			tag = ModuleLauncher.launchActivityAdd(hostActivity, "99",
					R.id.id_11_4);
		} catch (Exception e) {
			// The exception is dropped, and the header text setup below runs either way.
			e.getStackTrace();
		}
			// 更多
		moreView = (TextView) rootView.findViewById(R.id.id_11_tvmore);
			// 头条
		titleView = (TextView) rootView.findViewById(R.id.id_11_twtitle);
		titleView.setText("头条：");
		// The size is the value 58 run through BitmapCache.px2dip, the same as the other home
		// section titles.
		titleView.setTextSize(BitmapCache.px2dip(hostActivity,58));
		titleView.setTextColor(Color.parseColor("#4d4d4d"));
		moreView.setText("更多");
		moreView.setTextSize(BitmapCache.px2dip(hostActivity,58));
		moreView.setTextColor(Color.parseColor("#4d4d4d"));

		advertisementView = (MainScrollUpAdvertisementView) rootView
				.findViewById(R.id.lay_11_advertl);
		topContainer=(RelativeLayout)rootView.findViewById(R.id.lay_11_4);
		advertisementView.setTextSize(15f);
		// Runs only after advertisementView is found, so the callback's reply can reach the ticker
		// view.
		requestHeadLineTitle();
		moreView.setOnClickListener(new MoreHeadLineClickListener(this));


		return rootView;
	}

	/**
	 * Sets each top bar button's image and click listener. The extra button is hidden and the
	 * service button is shown.
	 */
	public void refreshTopView() {
		topBar.settingButton.setVisibility(View.VISIBLE);
		SoftReference<Bitmap> image = BitmapCache.getSoftBitmap(hostActivity,
				R.drawable.fbtnhome);
		topBar.settingButton.setBackgroundDrawable(new BitmapDrawable(hostActivity
				.getResources(), image.get()));
		topBar.settingButton.setOnClickListener(new SetClickListener(this));

		SoftReference<Bitmap> imageCom = BitmapCache.getSoftBitmap(
				hostActivity, R.drawable.ss4_comment);
		topBar.signButton.setBackgroundDrawable(new BitmapDrawable(getResources(),
				imageCom.get()));
		topBar.signButton.setOnClickListener(new SignClickListener(this));

		topBar.extraButton.setVisibility(View.GONE);

		topBar.serviceButton.setVisibility(View.VISIBLE);

		topBar.serviceButton.setOnClickListener(new OnlineServerClickListener(this));

	}

	@Override
	public void onPause() {
		super.onPause();
		Log.e("devuser","devuserdevuser停止");
		// Baidu Mobile Stats onPause and onResume are paired to time how long this page is shown.
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.e("devuser","devuserdevuser开始");
		StatService.onResume(this);

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Set after the view is destroyed.
		visible = false;
	}
}
