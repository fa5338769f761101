/*
 * Builds the gold mall home page. It has a header with user and gold views, a sign-in button,
 * entry points and a marquee bulletin, plus an hourly countdown, a two-prize banner pager, a
 * two-prize lottery pager and an exchange grid. onCreateView requests attendanceForDay, wires
 * every view, and starts a one-second Timer running GoldMallCountdownTask; onPause cancels that
 * timer, and onResume starts a new one and re-queries attendance. buildBannerPages and
 * buildPagerPages turn bannerList and prizeList into pages of two prizes each, with one indicator
 * dot per page, and need those lists filled first. The package-private fields are the state shared
 * with the listeners, adapters, callbacks and handler that receive this fragment.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class GoldMall extends BaseFragment {

	private LinearLayout contentLayout;
	private ScrollView scrollView;
	private View rootView;
	TextView exchangeButton;
	// 轮播区域
	LinearLayout bannerBox;
	private ViewPager bannerPager;
	private LinearLayout bannerDots;
	/**
	 * Prizes for the banner pager; buildBannerPages may append a copy of its first item.
	 */
	List<PrizeBean> bannerList;
	private GoldMallCountdownTask countdownTask;
	Timer countdownTimer;
	/**
	 * bannerViews and bannerDotImages grow in step, one page view and one dot for each pair of
	 * banner prizes.
	 */
	List<View> bannerViews;
	List<ImageView> bannerDotImages = null;
	GoldMallTabPagerAdapter bannerAdapter;
	/**
	 * Reset to 0 in onCreateView, along with pagerPosition.
	 */
	int bannerPosition;
	MarqueeText marqueeText;
	List<BulletinInfo> noticeList;
	LinearLayout prizeBox;
	private ViewPager pagerView;
	private LinearLayout pagerDots;
	List<View> pagerViews;
	List<ImageView> pagerDotImages = null;
	/**
	 * Prizes for the lower pager; buildPagerPages may pad it with a copy of its first item.
	 */
	List<PrizeBean> prizeList;
	GoldMallPagerAdapter pagerAdapter;
	int pagerPosition;
	private GridView gridView;
	List<PrizeBean> exchangePrizes = null;
	GoldMallPrizeAdapter gridAdapter;
	// 头区域
	private LinearLayout dailyTaskLayout;
	private LinearLayout myPrizeLayout;
	TextView goldCountView;
	int lotteryCount;
	TextView userNameView;
	TextView signDaysView;
	TextView tomorrowSignView;
	int goldTotal;
	boolean signedToday;
	boolean hasMore;
	Button signButton;
	// 辅助数据
	String entryType = "20";
	/**
	 * One hour in seconds; initHeader splits it into hours, minutes and seconds for the first
	 * countdown display.
	 */
	int countdownSeconds = 1 * 60 * 60;
	boolean ready;
	/**
	 * When true, initHeader gives the sign-in button its night background.
	 */
	boolean nightMode;
	StringBuilder noticeBuilder = null;

	// 倒计时相关
	TextView hourView; // 时
	TextView minuteView; // 分
	TextView secondView; // 秒
	/**
	 * Split values of countdownSeconds, kept in fields so they are shared with the countdown code
	 * that receives this fragment.
	 */
	int hours; // 时
	int minutes; // 分
	int seconds; // 秒

	public GoldMall() {
	}

	public GoldMall(String entryType) {
		this.entryType = entryType;
	}

	/**
	 * Created with the fragment instance, before any view exists, and given this fragment.
	 */
	final Handler countdownHandler = new GoldMallCountdownHandler(
			this);

	private void initHeader() {
		goldCountView = (TextView) rootView
				.findViewById(R.id.textView_goldMall_goldNum);
		userNameView = (TextView) rootView
				.findViewById(R.id.textView_goldMall_userName);
		signDaysView = (TextView) rootView.findViewById(R.id.textView_goldMall_signDays);
		tomorrowSignView = (TextView) rootView.findViewById(R.id.textView_goldMall_tomorrowSign);
		marqueeText = (MarqueeText) rootView
				.findViewById(R.id.marqueeTextView_goldMall_bulletin);
		// MARQUEE ellipsizing on a single line with a repeat limit of -1 makes the bulletin scroll
		// without end.
		marqueeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		marqueeText.setSingleLine(true);
		marqueeText.setMarqueeRepeatLimit(-1);
		marqueeText.startScroll();
		signButton = (Button) rootView
				.findViewById(R.id.button_goldMall_signIn);
		if (nightMode) {
			signButton
					.setBackgroundResource(R.drawable.jbsc_gold_mall_sign_in_night);
		}
		signButton.setOnClickListener(new GoldSignClickListener(this));
		myPrizeLayout = (LinearLayout) rootView
				.findViewById(R.id.linearLayout_goldMall_prizeEntry);
		myPrizeLayout.setOnClickListener(new MyPrizeClickListener(this));
		dailyTaskLayout = (LinearLayout) rootView
				.findViewById(R.id.linearLayout_goldMall_dailyTaskEntry);
		dailyTaskLayout.setOnClickListener(new DailyTaskClickListener(
				this));
		bannerBox = (LinearLayout) rootView
				.findViewById(R.id.linearLayout_goldMall_seckillBox);
		prizeBox = (LinearLayout) rootView
				.findViewById(R.id.linearLayout_goldMall_prizeBox);
		hourView = (TextView) rootView
				.findViewById(R.id.textView_goldMall_countdown_hour);
		minuteView = (TextView) rootView
				.findViewById(R.id.textView_goldMall_countdown_minute);
		secondView = (TextView) rootView
				.findViewById(R.id.textView_goldMall_countdown_second);
		// Example: 3600 seconds gives hours 1, minutes (3600 - 3600) / 60 = 0 and seconds 0, shown
		// as 01, 00, 00; 3725 would give 01, 02, 05. Values below 10 get a leading zero, and a
		// zero or negative total shows 00 in each view.
		if (countdownSeconds > 0) {
			hours = countdownSeconds / 3600;
			minutes = (countdownSeconds - hours * 3600) / 60;
			seconds = countdownSeconds - hours * 3600 - minutes * 60;
			hourView.setText(new StringBuilder()
					.append((hours < 10) ? ("0" + hours) : (hours))
					.toString());
			minuteView.setText(new StringBuilder()
					.append((minutes < 10) ? ("0" + minutes) : (minutes))
					.toString());
			secondView.setText(new StringBuilder()
					.append((seconds < 10) ? ("0" + seconds) : (seconds))
					.toString());
		} else {
			hourView.setText("00");
			minuteView.setText("00");
			secondView.setText("00");
		}
	}

	private void initBanner() {
		bannerPager = (ViewPager) rootView
				.findViewById(R.id.pagerView_goldMall_banner);
		bannerDots = (LinearLayout) rootView
				.findViewById(R.id.linearLayout_goldMall_bannerDots);
		bannerViews = new ArrayList<View>();
		bannerDotImages = new ArrayList<ImageView>();
		// The adapter and page listener receive this fragment; the view and dot lists are created
		// empty just before the adapter is attached.
		bannerAdapter = new GoldMallTabPagerAdapter(this);
		bannerPager.setAdapter(bannerAdapter);
		bannerPager.setOnPageChangeListener(new BannerPageChangeListener(
				this));
	}

	private void initPager() {
		pagerView = (ViewPager) rootView
				.findViewById(R.id.pagerView_goldMall_pagerView);
		pagerDots = (LinearLayout) rootView
				.findViewById(R.id.linearLayout_goldMall_pagerDots);
		pagerViews = new ArrayList<View>();
		pagerDotImages = new ArrayList<ImageView>();
		pagerAdapter = new GoldMallPagerAdapter(this);
		pagerView.setAdapter(pagerAdapter); 
		pagerView.setOnPageChangeListener(new PageIndicatorChangeListener(
				this));
	}

	private void initGrid() {
		gridView = (GridView) rootView
				.findViewById(R.id.gridView_goldMall_prizes);
		exchangePrizes = new ArrayList<PrizeBean>();
		gridAdapter = new GoldMallPrizeAdapter(this);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new ExchangePrizeItemClickListener(
				this));
	}

	final void buildBannerPages() {
		// An odd count is padded with a copy of the first prize, so every page has a left and a
		// right item; e.g. 5 prizes become 6 and give 3 pages. This changes bannerList itself, and
		// an empty list adds no pages.
		if (bannerList.size() % 2 != 0) {
			bannerList.add(bannerList.get(0));
		}
		// Page i shows prizes 2i and 2i+1.
		for (int i = 0; i < (bannerList.size() / 2); ++i) {
			View view = LayoutInflater.from(hostActivity).inflate(
					R.layout.jbsc_gold_mall_pager_item, null);
			LinearLayout leftBox = (LinearLayout) view
					.findViewById(R.id.linearLayout_goldMall_item_leftBox);
			TextView leftPrizeNameTextView = (TextView) view
					.findViewById(R.id.textView_goldMallPager_left_prizeName);
			TextView leftNumTextView = (TextView) view
					.findViewById(R.id.textView_goldMallPager_left_num);
			TextView leftGoldNumTextView = (TextView) view
					.findViewById(R.id.textView_goldMallPager_left_goldNum);
			ImageView leftImageView = (ImageView) view
					.findViewById(R.id.imageView_goldMallPager_left_prizeImage);
			LinearLayout rightBox = (LinearLayout) view
					.findViewById(R.id.linearLayout_goldMall_item_rightBox);
			TextView rightPrizeNameTextView = (TextView) view
					.findViewById(R.id.textView_goldMallPager_right_prizeName);
			TextView rightNumTextView = (TextView) view
					.findViewById(R.id.textView_goldMallPager_right_num);
			TextView rightGoldNumTextView = (TextView) view
					.findViewById(R.id.textView_goldMallPager_right_goldNum);
			ImageView rightImageView = (ImageView) view
					.findViewById(R.id.imageView_goldMallPager_right_prizeImage);
			// 左边项
			PrizeBean prizeBean = bannerList.get(i * 2);
			leftPrizeNameTextView.setText(prizeBean.getPrizeName());
			// Names longer than 10 characters are drawn at 13 scaled pixels.
			if (leftPrizeNameTextView.getText().length() > 10) {
				leftPrizeNameTextView.setTextSize(13);
			}
			// The banner hides the remaining-count views that buildPagerPages fills.
			leftNumTextView.setVisibility(View.GONE);
			leftGoldNumTextView.setText(prizeBean.getGoldNum() + "金币");
			Glide
					.with(hostActivity.getApplicationContext())
					.load(prizeBean.getPictureUrl()).into(leftImageView);
			// 右边项
			prizeBean = bannerList.get(i * 2 + 1);
			rightPrizeNameTextView.setText(prizeBean.getPrizeName());
			if (rightPrizeNameTextView.getText().length() > 10) {
				rightPrizeNameTextView.setTextSize(13);
			}
			rightNumTextView.setVisibility(View.GONE);
			rightGoldNumTextView.setText(prizeBean.getGoldNum() + "金币");
			Glide
					.with(hostActivity.getApplicationContext())
					.load(prizeBean.getPictureUrl()).into(rightImageView);
			// The left and right boxes get different listeners; each receives only this fragment,
			// not the prize or the page index.
			leftBox.setOnClickListener(new SeckillClickListener(this));
			rightBox.setOnClickListener(
					new SeckillDetailClickListener(this));
			ImageView imageView = new ImageView(hostActivity);
			// Each dot is 2 pixels high with 4-pixel side margins, and only the first page's dot
			// starts selected.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 2);
			layoutParams.setMargins(4, 0, 4, 0);
			imageView.setLayoutParams(layoutParams);
			if (i == 0) {
				imageView
						.setBackgroundResource(R.drawable.jbsc_gold_mall_dot_selected);
			} else {
				imageView
						.setBackgroundResource(R.drawable.jbsc_gold_mall_dot);
			}
			// Dot i and page i share the same index in bannerDotImages and bannerViews.
			bannerDotImages.add(imageView);
			bannerDots.addView(imageView);
			bannerViews.add(view);
		}
	}

	final void buildPagerPages() {
		// Same padding as the banner: an odd prizeList gets its first prize appended, so 3 prizes
		// give 2 pages.
		if (prizeList.size() % 2 != 0) {
			prizeList.add(prizeList.get(0));
		}
		for (int i = 0; i < (prizeList.size() / 2); ++i) {
			View view = LayoutInflater.from(hostActivity).inflate(
					R.layout.jbsc_gold_mall_pager_item, null);
			LinearLayout leftBox = (LinearLayout) view
					.findViewById(R.id.linearLayout_goldMall_item_leftBox);
			TextView leftPrizeNameTextView = (TextView) view
					.findViewById(R.id.textView_goldMallPager_left_prizeName);
			TextView leftNumTextView = (TextView) view
					.findViewById(R.id.textView_goldMallPager_left_num);
			TextView leftGoldNumTextView = (TextView) view
					.findViewById(R.id.textView_goldMallPager_left_goldNum);
			ImageView leftImageView = (ImageView) view
					.findViewById(R.id.imageView_goldMallPager_left_prizeImage);
			LinearLayout rightBox = (LinearLayout) view
					.findViewById(R.id.linearLayout_goldMall_item_rightBox);
			TextView rightPrizeNameTextView = (TextView) view
					.findViewById(R.id.textView_goldMallPager_right_prizeName);
			TextView rightNumTextView = (TextView) view
					.findViewById(R.id.textView_goldMallPager_right_num);
			TextView rightGoldNumTextView = (TextView) view
					.findViewById(R.id.textView_goldMallPager_right_goldNum);
			ImageView rightImageView = (ImageView) view
					.findViewById(R.id.imageView_goldMallPager_right_prizeImage);
			// 左边项
			PrizeBean prizeBean = prizeList.get(i * 2);
			leftPrizeNameTextView.setText(prizeBean.getPrizeName());
			// Unlike the banner, this pager shows the remaining count, e.g. 剩余5件 for 5 left, and
			// keeps long names at their normal size.
			leftNumTextView.setText("剩余" + prizeBean.getRemainingNum() + "件");
			leftGoldNumTextView.setText(prizeBean.getGoldNum() + "金币");
			Glide
					.with(hostActivity.getApplicationContext())
					.load(prizeBean.getPictureUrl()).into(leftImageView);
			// 右边项
			prizeBean = prizeList.get(i * 2 + 1);
			rightPrizeNameTextView.setText(prizeBean.getPrizeName());
			rightNumTextView.setText("剩余" + prizeBean.getRemainingNum() + "件");
			rightGoldNumTextView.setText(prizeBean.getGoldNum() + "金币");
			Glide
					.with(hostActivity.getApplicationContext())
					.load(prizeBean.getPictureUrl()).into(rightImageView);
			// 左右分别加入对应的监听
			leftBox.setOnClickListener(new LuckDrawClickListener(
					this));
			rightBox.setOnClickListener(
					new LuckDrawSecondClickListener(this));
			ImageView imageView = new ImageView(hostActivity);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 2);
			layoutParams.setMargins(4, 0, 4, 0);
			imageView.setLayoutParams(layoutParams);
			if (i == 0) {
				imageView
						.setBackgroundResource(R.drawable.jbsc_gold_mall_dot_selected);
			} else {
				imageView
						.setBackgroundResource(R.drawable.jbsc_gold_mall_dot);
			}
			// pagerViews and pagerDotImages stay index-aligned, one entry per page.
			pagerViews.add(view);
			pagerDotImages.add(imageView);
			pagerDots.addView(imageView);
		}
	}

	/**
	 * Sends the same attendanceForDay request as loadAttendance but hands the reply to
	 * SeckillStatusCallback; onResume calls it whenever it restarts the timer.
	 */
	private void queryAttendance() {
		JSONObject request = new JSONObject();
		request.put("cid", UserSession.getInstance().getCid());
		request.put("sessionId", UserSession.getInstance()
				.getSessionId());
		request.put("loginId", UserSession.getInstance()
				.getUserName());
		request.put("enterType", entryType);
		ServiceEngine.Request(hostActivity, "", "attendanceForDay",
				request.toJSONString(),
				new SeckillStatusCallback(this, hostActivity));
	}

	/**
	 * Requests attendanceForDay with the session fields and entryType, with GoldMallLoadCallback
	 * for the reply; onCreateView calls it before any view is wired.
	 */
	final void loadAttendance() {
		JSONObject request = new JSONObject();
		request.put("cid", UserSession.getInstance().getCid());
		request.put("sessionId", UserSession.getInstance()
				.getSessionId());
		request.put("loginId", UserSession.getInstance()
				.getUserName());
		request.put("enterType", entryType);
		ServiceEngine.Request(hostActivity, "", "attendanceForDay",
				request.toJSONString(),
				new GoldMallLoadCallback(this, hostActivity));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = LayoutInflater.from(hostActivity).inflate(
				R.layout.jbsc_gold_mall, null);
		init(rootView, "金币商城");
		// Both pagers start again at their first page each time the view is created.
		pagerPosition = 0;
		bannerPosition = 0;
		loadAttendance();
		initHeader();
		// The first tick comes one second after creation and then one every second. The timer is
		// created here, so the onResume that follows finds it non-null and does not start a second
		// one.
		countdownTask = new GoldMallCountdownTask(this);
		countdownTimer = new Timer();
		countdownTimer.schedule(countdownTask, 1000, 1000);
		// The banner, pager and grid get their adapters here, backed by empty lists.
		initBanner();
		initPager();
		initGrid();
		exchangeButton = (TextView) rootView
				.findViewById(R.id.textView_goldMall_more);
		exchangeButton.setOnClickListener(new GoldExchangeClickListener(
				this));
		scrollView = (ScrollView) rootView
				.findViewById(R.id.scrollView_goldMall);
		contentLayout = (LinearLayout) rootView
				.findViewById(R.id.linearLayout_goldMall_box);
		// Focus goes to the outer content layout and the scroll view is moved to the top, so the
		// page opens at its start.
		contentLayout.setFocusable(true);
		contentLayout.setFocusableInTouchMode(true);
		contentLayout.requestFocus();
		scrollView.smoothScrollTo(0, 0); 
		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();
		// A cancelled Timer cannot schedule tasks again, so it is set to null; onResume takes that
		// null as its cue to create a new one.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
			if (countdownTask != null) {
				countdownTask = null;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs only after onPause has cleared the timer: it re-queries attendance and restarts the
		// one-second countdown with a fresh task.
		if (countdownTimer == null) {
			queryAttendance();
			countdownTimer = new Timer();
			countdownTask = new GoldMallCountdownTask(this);
			countdownTimer.schedule(countdownTask, 1000, 1000);
		}
	}

	@Override
	protected void init(View rootView, String title) {
		super.init(rootView, title);
	}
}
