/*
 * A RelativeLayout whose first three children are taken as header, content and footer, shifted
 * vertically by the pull distances. Dragging the content past its top or bottom reveals the
 * refresh header or the load-more footer. dispatchTouchEvent turns finger movement into pullDownY
 * or pullUpY with growing resistance and steps through the state constants; it asks the content,
 * which must implement PullableChecker, whether it sits at an edge. On release it calls the
 * OnRefreshListener and schedules refreshScheduler. Callers end a cycle with refreshFinish or
 * loadmoreFinish, which report the result and then hand off to a completion handler after one
 * second.
 */
package com.jalmetec.nci.common.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;

public class PullToRefreshLayout extends RelativeLayout {
	// 初始状态
	public static final int INIT = 0;
	// 释放刷新
	public static final int RELEASE_TO_REFRESH = 1;
	// 正在刷新
	public static final int REFRESHING = 2;
	// 释放加载
	public static final int RELEASE_TO_LOAD = 3;
	// 正在加载
	public static final int LOADING = 4;
	// 刷新或加载完毕
	public static final int DONE = 5;
	// 当前状态
	int state = INIT;
	// 下拉的距离
	public float pullDownY = 0;
	// 上拉的距离
	float pullUpY = 0;
	// 刷新回调接口
	private OnRefreshListener refreshListener;
	// 下拉头
	private View headerContainer;

	private TextView headerText;
	View headerArrow;
	private View loadMoreLoading;
	private View footerContainer;
	private View headerLoading;
	private TextView loadMoreText;
	View footerArrow;
	private View loadMoreArrow;
	private View headerSuccess;
	private RotateAnimation rotateUp;
	private RotateAnimation rotateDown;
	// 头布局头部的高度
	float headerHeight = 200;
	// 底部加载条头部的高度
	float footerHeight = 200;
	public float scrollStep = 8;
	// 内容View
	private View contentView;
	// 是否加载了View用于判断是否需要重新加载View
	private boolean layoutInitialized = false;
	// 触摸拖动的Y轴坐标
	private float currentY;
	/**
	 * Y of the previous event; each move adds the difference from it, divided by resistance, to
	 * the pull distance.
	 */
	private float lastTouchY;
	private float touchDownY;
	/**
	 * ACTION_DOWN on touch down, -1 when a second finger goes down or up; the next move then only
	 * restores it, so the jump from a pointer change is not added to the pull.
	 */
	private int touchState;
	/**
	 * Set by setReleasePull and copied into pullDownFlag and pullUpFlag at each touch down and
	 * whenever neither pull applies.
	 */
	private boolean pullDownEnabled = true;
	private boolean pullUpEnabled = false;
	// 主动滚动计划
	RefreshTimer refreshScheduler;
	/**
	 * Passed to refreshScheduler in init.
	 */
	Handler scrollHandler = new PullScrollHandler(this);
	/**
	 * Set when the user drags during a running refresh or load; cleared on release once the pull
	 * is past the header or footer height.
	 */
	boolean keepOffset = false;
	/**
	 * Divisor on finger movement; starts at 2 and is recomputed after every move.
	 */
	private float resistance = 2;
	private boolean pullDownFlag = true;
	private boolean pullUpFlag = true;
	/**
	 * When false, pushing a pull-up back past zero does not re-enable pull-down; only
	 * setReleasePull(false, ...) changes it, and nothing sets it back.
	 */
	private boolean pullUpResetFlag = true;
	private boolean releaseFlag = true;
	private boolean pullToRefreshEnabled = true;

	public PullToRefreshLayout(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	final void scheduleScroll() {
		// Cancelled again at the next touch down, so a new drag stops any scheduled movement.
		refreshScheduler.schedule(5);
	}

	/**
	 * DONE and unknown values only store the state. INIT restores texts and arrows but leaves the
	 * loading icons to refreshFinish and loadmoreFinish.
	 */
	void setState(int state) {
		this.state = state;
		switch (this.state) {
		case INIT:
			headerSuccess.setVisibility(View.GONE);
			headerText.setText(R.string.pull_to_refresh);
			headerArrow.clearAnimation();
			headerArrow.setVisibility(View.VISIBLE);
			loadMoreArrow.setVisibility(View.GONE);
			loadMoreText.setText(R.string.pull_up_to_load_more);
			footerArrow.clearAnimation();
			footerArrow.setVisibility(View.VISIBLE);
			break;
		case RELEASE_TO_REFRESH:
			headerText.setText(R.string.release_to_refresh);
			headerArrow.startAnimation(rotateUp);
			break;
		case REFRESHING:
			headerArrow.clearAnimation();
			// 显示进度条
			headerLoading.setVisibility(View.VISIBLE);
			headerArrow.setVisibility(View.INVISIBLE);
			headerLoading.startAnimation(rotateDown);
			headerText.setText(R.string.refreshing);
			break;

		case RELEASE_TO_LOAD:
			loadMoreText.setText(R.string.release_to_load_more);
			footerArrow.startAnimation(rotateUp);
			break;

		case LOADING:
			footerArrow.clearAnimation();
			loadMoreLoading.setVisibility(View.VISIBLE);
			footerArrow.setVisibility(View.INVISIBLE);
			loadMoreLoading.startAnimation(rotateDown);
			loadMoreText.setText(R.string.loading);
			break;
		default:
			;
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Children are read by index once, so the layout needs at least header, content and footer
		// in that order. Header and footer must be ViewGroups, and each one's first child's
		// measured height becomes the release threshold.
		if (!layoutInitialized) {
			// 首次布局时获取子View
			headerContainer = getChildAt(0);
			contentView = getChildAt(1);
			footerContainer = getChildAt(2);
			layoutInitialized = true;
			findViews();
			ViewGroup v1 = (ViewGroup) headerContainer;
			headerHeight = v1.getChildAt(0).getMeasuredHeight();

			ViewGroup v2 = (ViewGroup) footerContainer;
			footerHeight = v2.getChildAt(0).getMeasuredHeight();
		}
		// All three children move by pullDownY + pullUpY, and at most one of those is non-zero.
		// With a 200-pixel header and pullDownY 120, the header spans -80 to 120 and the content
		// starts at 120.
		headerContainer.layout(0, (int) (pullDownY + pullUpY)
				- headerContainer.getMeasuredHeight(),
				headerContainer.getMeasuredWidth(),
				(int) (pullDownY + pullUpY));
		contentView.layout(0, (int) (pullDownY + pullUpY),
				contentView.getMeasuredWidth(), (int) (pullDownY + pullUpY)
						+ contentView.getMeasuredHeight());

		footerContainer.layout(0, (int) (pullDownY + pullUpY)
				+ contentView.getMeasuredHeight(),
				footerContainer.getMeasuredWidth(), (int) (pullDownY + pullUpY)
						+ contentView.getMeasuredHeight()
						+ footerContainer.getMeasuredHeight());

	}

	private void init(Context context) {
		this.refreshScheduler = new RefreshTimer(this, scrollHandler);
		rotateUp = (RotateAnimation) AnimationUtils.loadAnimation(context,
				R.anim.rotate_up);
		rotateDown = (RotateAnimation) AnimationUtils.loadAnimation(context,
				R.anim.rotate_down);
		LinearInterpolator lir = new LinearInterpolator();
		// 匀速旋转
		rotateUp.setInterpolator(lir);
		rotateDown.setInterpolator(lir);
	}

	private void saveReleaseFlags() {
		pullDownFlag = pullDownEnabled;
		pullUpFlag = pullUpEnabled;
	}

	private void findViews() {
		headerArrow = headerContainer.findViewById(R.id.pullup_icon);
		headerText = (TextView) headerContainer
				.findViewById(R.id.pullup_header_text);
		headerLoading = headerContainer.findViewById(R.id.loading_layout);
		headerSuccess = headerContainer.findViewById(R.id.result_icon);
		footerArrow = footerContainer
				.findViewById(R.id.refresh_footer_arrow_image);
		loadMoreText = (TextView) footerContainer
				.findViewById(R.id.pullup_footer_text);
		loadMoreLoading = footerContainer.findViewById(R.id.loadmore_loading_icon);
		loadMoreArrow = footerContainer.findViewById(R.id.loadmore_fineshed);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Every event still goes to the parent afterwards, and true is always returned, so this
		// layout keeps receiving the gesture.
		switch (ev.getActionMasked()) {

		case MotionEvent.ACTION_DOWN:
			touchDownY = ev.getY();
			lastTouchY = touchDownY;
			refreshScheduler.cancel();
			touchState = MotionEvent.ACTION_DOWN;
			saveReleaseFlags();
			break;

		case MotionEvent.ACTION_MOVE:
			currentY = ev.getY();
			if (pullToRefreshEnabled) {

				// 下拉动作
				if (touchState == MotionEvent.ACTION_DOWN) {
					// The cast throws unless the content implements PullableChecker. Pull-down
					// wins when the content is at its top, and is blocked while loading so the two
					// cycles never overlap.
					if (((PullableChecker) contentView).canPullDown()
							&& pullDownFlag && state != LOADING) {
						pullDownY += (ev.getY() - lastTouchY) / resistance;
						// Dragging back past zero ends pull-down for this gesture and lets the
						// same gesture switch to pull-up.
						if (pullDownY < 0) {
							pullDownY = 0;
							pullDownFlag = false;
							pullUpFlag = true;
						}
						if (pullDownY > getMeasuredHeight()) {
							pullDownY = getMeasuredHeight();
						}
						if (state == REFRESHING) {
							// 正在刷新的时候触摸移动
							keepOffset = true;
						}
					} else if (((PullableChecker) contentView).canPullUp()
							&& pullUpFlag && state != REFRESHING) {
						// pullUpY grows negative as the finger moves up; it is capped at minus the
						// view height.
						pullUpY += (ev.getY() - lastTouchY) / resistance;
						if (pullUpY > 0) {
							pullUpY = 0;
							if (pullUpResetFlag) {
								pullDownFlag = true;
							}
							pullUpFlag = false;
						}
						if (pullUpY < -getMeasuredHeight()) {
							pullUpY = -getMeasuredHeight();
						}
						if (state == LOADING) {
							// 正在加载的时候触摸移动
							keepOffset = true;
						}
					} else {
						saveReleaseFlags();
					}
				} else {
					touchState = MotionEvent.ACTION_DOWN;
				}
				lastTouchY = ev.getY();
				// 根据下拉距离改变比例
				resistance = (float) (2 + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight()
						* (pullDownY + Math.abs(pullUpY))));
				requestLayout();

				// Crossing the threshold flips between INIT and the release state in both
				// directions, so dragging back before lifting cancels.
				if (pullDownY <= headerHeight && state == RELEASE_TO_REFRESH) {
					setState(INIT);
				}
				if (pullDownY >= headerHeight && state == INIT) {
					setState(RELEASE_TO_REFRESH);
				}

				// 下面是判断上拉加载的，同上，注意pullUpY是负值
				if (-pullUpY <= footerHeight && state == RELEASE_TO_LOAD) {
					setState(INIT);
				}
				if (-pullUpY >= footerHeight && state == INIT) {
					setState(RELEASE_TO_LOAD);
				}
				// 因为刷新和加载操作不能同时进行,所以pullDownY和pullUpY不会同时不为0,因此这里用(pullDownY +
				// Math.abs(pullUpY))就可以不对当前状态作区分了
				if ((pullDownY + Math.abs(pullUpY)) > 8) {
					// 防止下拉过程中误触发长按事件
					ev.setAction(MotionEvent.ACTION_CANCEL);
				}
			}
			break;

		case MotionEvent.ACTION_UP:
			currentY = 0;
			touchDownY = 0;
			// 下拉刷新操作
			if (pullDownY > headerHeight || -pullUpY > footerHeight) {
				keepOffset = false;
			}
			if (state == RELEASE_TO_REFRESH) {
				setState(REFRESHING);
				// 刷新操作
				if (refreshListener != null) {
					refreshListener.onRefresh(this);
				}
			}
			// 上拉加载操作
			else if (state == RELEASE_TO_LOAD) {
				setState(LOADING);
				// 加载操作
				if (refreshListener != null) {
					refreshListener.onLoadMore(this);
				}
			}

			// Scheduled on every release, whether or not a refresh or load started.
			scheduleScroll();
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			touchState = -1;
			break;

		}
		// 事件分发交给父类
		super.dispatchTouchEvent(ev);
		return true;
	}

	/**
	 * Any result other than SUCCEED shows the failure text and icon; the header stays for one
	 * second before RefreshCompleteHandler gets its message.
	 */
	public void refreshFinish(int refreshResult) {
		headerLoading.clearAnimation();
		headerLoading.setVisibility(View.GONE);
		switch (refreshResult) {
		case SUCCEED:
			headerSuccess.setVisibility(View.VISIBLE);
			headerText.setText(R.string.refresh_succeed);
			headerSuccess.setBackgroundResource(R.drawable.tip);
			break;
		default:
			headerSuccess.setVisibility(View.VISIBLE);
			headerText.setText(R.string.refresh_fail);
			headerSuccess.setBackgroundResource(R.drawable.delete_tip);
			break;
		}
		new RefreshCompleteHandler(this).sendEmptyMessageDelayed(0, 1000);
	}

	/**
	 * Any result other than SUCCEED shows the no-more text with the up arrow.
	 */
	public void loadmoreFinish(int refreshResult) {
		loadMoreLoading.clearAnimation();
		loadMoreLoading.setVisibility(View.GONE);
		switch (refreshResult) {
		case SUCCEED:
			loadMoreArrow.setVisibility(View.VISIBLE);
			loadMoreText.setText(R.string.load_succeed);
			loadMoreArrow.setBackgroundResource(R.drawable.load_succeed);
			break;
		default:
			loadMoreArrow.setVisibility(View.VISIBLE);
			loadMoreText.setText(R.string.no_more);
			loadMoreArrow.setBackgroundResource(R.drawable.load_arrow_up);
			
			break;
		}
		new LoadMoreCompleteHandler(this).sendEmptyMessageDelayed(0, 1000);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public void setPullToRefreshScroll(boolean enabled) {
		this.pullToRefreshEnabled = enabled;
	}

	public void setReleasePull(boolean releasePullDown,
			boolean releasePullUp) {
		// Takes effect only at the next touch down, when the flags are copied.
		this.pullDownEnabled = releasePullDown;
		this.pullUpEnabled = releasePullUp;
		if (!releasePullDown)
			this.pullUpResetFlag = false;
	}

	public static final int SUCCEED = 0;
}
