/*
 * A RelativeLayout whose three children, in order header, Pullable content and footer, slide
 * together as the finger drags. dispatchTouchEvent turns vertical moves into pullDistance (down,
 * positive) or pushDistance (up, negative) and moves between DONE, ENTER_REFRESH and
 * ENTER_LOADMORE as thresholds are crossed. On release it enters REFRESHING or LOADING and calls
 * the OnRefreshListener. onLayout offsets all children by the sum of both distances. After each
 * release a RefreshTimer ticks PullRefreshScrollHandler every 5 ms. refreshFinish and
 * loadmoreFinish show the outcome and post delayed handlers.
 */
package com.jalmetec.nci.components.customer_action_list;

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
	/**
	 * Holds one of the five state constants; within this class only setState writes it, and
	 * setState also updates the header and footer views.
	 */
	int state = 0;
	/** 刷新或加载状态，该状态表示刷新或加载完毕 */
	private static final int DONE = 0;
	/** 刷新或加载状态，该状态表示下拉刷新状态 */
	private static final int ENTER_REFRESH = 1;
	/** 刷新或加载状态，该状态表示正在刷新 */
	private static final int REFRESHING = 2;
	/** 刷新或加载状态，该状态表示上拉加载更多状态 */
	private static final int ENTER_LOADMORE = 3;
	/** 刷新或加载状态，该状态表示正在加载 */
	private static final int LOADING = 4;
	/** 下拉的距离 */
	public float pullDistance = 0;
	/**
	 * Upward drag offset: zero or negative, clamped to no less than minus the measured height.
	 */
	float pushDistance = 0;
	/**
	 * Marks a touch in which a second pointer went down or up; the next move is then skipped, only
	 * resetting touchState to 0, so the extra finger cannot make the content jump.
	 */
	private static final int INVALD = -1;
	/** 界面处理的触摸操作 */
	private int touchState;
	/** 下拉刷新距离阀值 */
	float pullThreshold = 200;
	/** 上拉加载更多阀值 */
	float pushThreshold = 200;
	/** 释放阀值 */
	public float releaseThreshold = 8;
	/**该标志布局最初是否已经初始化**/
	private boolean initialized = false;
	private View contentView;
	private View headerView;
	private TextView headerLabel;
	View headerArrow;
	private View headerProgress;
	private View headerSuccess;
	private View footerView;
	private TextView loadMoreLabel;
	View footerArrow;
	private View footerProgress;
	private View footerSuccess;
	private RotateAnimation rotateUp;
	private RotateAnimation rotateDown;
	private float downY;
	private float lastY;
	private float moveY;
	/**释放标志变量，只有在下拉或者上拉过程中距离达到一定阀值释放之后，该标志变量才为真**/
	boolean canRelease = false;
	private float damping = 2;
	RefreshTimer scheduler;
	/**
	 * Dragging a pull back past zero sets canPullDown false and canPullUp true, and the reverse
	 * for a push, so one gesture can carry on the other way; ACTION_DOWN restores both.
	 */
	private boolean canPullDown = true;
	private boolean canPullUp = true;
	/** 执行自动回滚的handler */
	Handler handler = new PullRefreshScrollHandler(this);
	private boolean pullEnabled = true;
	private OnRefreshListener refreshListener;

	public static final int SUCCEED = 0;
	public static final int FAIL = 1;

	public PullToRefreshLayout(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	/**
	 * RefreshTimer.schedule runs the first tick at once and then every 5 ms.
	 */
	final void startTimer() {
		scheduler.schedule(5);
	}	

	void setState(int state) {
		this.state = state;
		switch (this.state) {
		// DONE restores arrows and labels but leaves the progress views alone; refreshFinish and
		// loadmoreFinish hide those.
		case DONE:
			headerSuccess.setVisibility(View.GONE);
			headerLabel.setText(R.string.pull_to_refresh);
			headerArrow.clearAnimation();
			headerArrow.setVisibility(View.VISIBLE);

			footerSuccess.setVisibility(View.GONE);
			loadMoreLabel.setText(R.string.pull_to_load);
			footerArrow.clearAnimation();
			footerArrow.setVisibility(View.VISIBLE);
			break;
		case ENTER_REFRESH:
			headerLabel.setText(R.string.release_to_refresh);
			headerArrow.startAnimation(rotateUp);
			break;
		case REFRESHING:
			headerArrow.clearAnimation();
			headerProgress.setVisibility(View.VISIBLE);
			headerArrow.setVisibility(View.INVISIBLE);
			headerProgress.startAnimation(rotateDown);
			headerLabel.setText(R.string.refreshing);
			break;
		case ENTER_LOADMORE:
			loadMoreLabel.setText(R.string.release_to_load);
			footerArrow.startAnimation(rotateUp);
			break;
		case LOADING:
			footerArrow.clearAnimation();
			footerProgress.setVisibility(View.VISIBLE);
			footerArrow.setVisibility(View.INVISIBLE);
			footerProgress.startAnimation(rotateDown);

			loadMoreLabel.setText(R.string.loading);
			break;
		default:
			break;
		}
	}

	private void init(Context context) {
		// The handler field is already assigned here, since field initializers run before the
		// constructor body that calls init.
		scheduler = new RefreshTimer(this, handler);
		rotateUp = (RotateAnimation) AnimationUtils.loadAnimation(context,
				R.anim.rotate_up);
		rotateDown = (RotateAnimation) AnimationUtils.loadAnimation(context,
				R.anim.rotate_down);
		LinearInterpolator lir = new LinearInterpolator();
		rotateUp.setInterpolator(lir);
		rotateDown.setInterpolator(lir);
	}

	private void resetFlags() {
		canPullDown = true;
		canPullUp = true;
	}

	/**
	 * Header and footer are only known after the first onLayout, so setState and the finish
	 * methods need that layout pass first.
	 */
	private void initViews() {
		headerArrow = headerView.findViewById(R.id.pull_icon);
		headerLabel = (TextView) headerView.findViewById(R.id.state_tv);
		headerProgress = headerView.findViewById(R.id.refreshing_icon);
		headerSuccess = headerView.findViewById(R.id.state_iv);
		footerArrow = footerView.findViewById(R.id.pullup_icon);
		loadMoreLabel = (TextView) footerView.findViewById(R.id.loadstate_tv);
		footerProgress = footerView.findViewById(R.id.loading_icon);
		footerSuccess = footerView.findViewById(R.id.loadstate_iv);
	}

	/**
	 * 该方法处理拖动的整个过程，所有控件的位置的变化皆由该方法发起
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			lastY = downY;
			// Cancelling stops the ticks started at the last release, so the finger takes over
			// from the current offset.
			scheduler.cancel();
			touchState = 0;
			resetFlags();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			touchState = INVALD;
			break;
		case MotionEvent.ACTION_UP:
			moveY = 0;
			downY = 0;
			if (pullDistance > pullThreshold || -pushDistance > pushThreshold) {
				canRelease = false;
			}
			if (state == ENTER_REFRESH) {
				setState(REFRESHING);
				if (refreshListener != null) {
					refreshListener.onRefresh(this);
				}
			} else if (state == ENTER_LOADMORE) {
				setState(LOADING);
				if (refreshListener != null) {
					refreshListener.onLoadMore(this);
				}
			}
			// The timer starts on every release, whether or not a threshold was reached.
			startTimer();
			break;
		case MotionEvent.ACTION_MOVE:
			moveY = ev.getY();
			if (pullEnabled) {
				if (touchState == 0) {
					// The middle child is cast to Pullable, so it must implement that interface;
					// pulling down is only tried while no load runs, pulling up while no refresh
					// runs.
					if (((Pullable) contentView).canPullDown()
							&& canPullDown && state != LOADING) {
						pullDistance += (ev.getY() - lastY) / damping;
						if (pullDistance < 0) {
							pullDistance = 0;
							canPullDown = false;
							canPullUp = true;
						}
						if (pullDistance > getMeasuredHeight())
							pullDistance = getMeasuredHeight();
						if (state == REFRESHING) {
							canRelease = true;
						}

					} else if (((Pullable) contentView).canPullUp()
							&& canPullUp && state != REFRESHING) {
						pushDistance += (ev.getY() - lastY) / damping;
						if (pushDistance > 0) {
							pushDistance = 0;
							canPullDown = true;
							canPullUp = false;
						}
						if (pushDistance < -getMeasuredHeight())
							pushDistance = -getMeasuredHeight();
						if (state == LOADING) {
							canRelease = true;
						}
					} else {
						resetFlags();
					}
				} else {
					touchState = 0;
				}

				lastY = ev.getY();
				// Example: with measured height 1000 and a combined distance of 500, damping is 2
				// + 2·tan(π/4) = 4, so a 20 px finger move adds 5 px; at 0 it is 2, and it grows
				// without bound as the distance nears the height.
				damping = (float) (2 + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight()
						* (pullDistance + Math.abs(pushDistance))));
				requestLayout();
				// Example with a threshold of 200: crossing 200 while DONE enters ENTER_REFRESH
				// and dropping back below it returns to DONE, so releasing at 210 starts a
				// refresh.
				if (pullDistance <= pullThreshold && state == ENTER_REFRESH) {
					setState(DONE);
				}
				if (pullDistance >= pullThreshold && state == DONE) {
					setState(ENTER_REFRESH);
				}
				if (-pushDistance <= pushThreshold && state == ENTER_LOADMORE) {
					setState(DONE);
				}
				if (-pushDistance >= pushThreshold && state == DONE) {
					setState(ENTER_LOADMORE);
				}
				// Once the combined offset passes 8 px the event reaches the children as
				// ACTION_CANCEL, so the content stops scrolling or pressing while the layout
				// moves.
				if (pullDistance + Math.abs(pushDistance) > 8) {
					ev.setAction(MotionEvent.ACTION_CANCEL);
				}
			}
			break;
		}
		// Every event still reaches the children, and returning true keeps the whole gesture
		// coming to this layout.
		super.dispatchTouchEvent(ev);
		return true;
	}

	/**
	 * Any result other than SUCCEED shows the failure label and icon; a PullRefreshDelayHandler
	 * message follows one second later.
	 */
	public void loadmoreFinish(int result) {
		footerProgress.clearAnimation();
		footerProgress.setVisibility(View.GONE);
		switch (result) {
		case SUCCEED:
			footerSuccess.setVisibility(View.VISIBLE);
			loadMoreLabel.setText(R.string.load_succeed);
			footerSuccess.setBackgroundResource(R.drawable.load_succeed);
			break;
		case FAIL:
		default:
			footerSuccess.setVisibility(View.VISIBLE);
			loadMoreLabel.setText(R.string.load_fail);
			footerSuccess.setBackgroundResource(R.drawable.load_failed);
			break;
		}
		new PullRefreshDelayHandler(this).sendEmptyMessageDelayed(0, 1000);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The first pass fixes the child order (0 header, 1 content, 2 footer) and takes each
		// threshold from the measured height of the first child of header or footer, which must
		// therefore be ViewGroups.
		if (!initialized) {
			headerView = getChildAt(0);
			contentView = getChildAt(1);
			footerView = getChildAt(2);
			initialized = true;
			initViews();
			pullThreshold = ((ViewGroup) headerView).getChildAt(0)
					.getMeasuredHeight();
			pushThreshold = ((ViewGroup) footerView).getChildAt(0)
					.getMeasuredHeight();
		}
		// Example: offset 150 with a 200 px header puts the header at -50..150, the content from
		// 150 down, and the footer right under the content.
		headerView.layout(0, (int) (pullDistance + pushDistance)
				- headerView.getMeasuredHeight(), headerView.getMeasuredWidth(),
				(int) (pullDistance + pushDistance));
		contentView.layout(0, (int) (pullDistance + pushDistance),
				contentView.getMeasuredWidth(), (int) (pullDistance + pushDistance)
						+ contentView.getMeasuredHeight());
		footerView.layout(0, (int) (pullDistance + pushDistance)
				+ contentView.getMeasuredHeight(), footerView.getMeasuredWidth(),
				(int) (pullDistance + pushDistance) + contentView.getMeasuredHeight()
						+ footerView.getMeasuredHeight());
	}

	/**
	 * As in loadmoreFinish, any result other than SUCCEED counts as failure; a
	 * PullRefreshResetHandler message follows one second later.
	 */
	public void refreshFinish(int result) {
		headerProgress.clearAnimation();
		headerProgress.setVisibility(View.GONE);

		switch (result) {
		case SUCCEED:
			headerSuccess.setVisibility(View.VISIBLE);
			headerLabel.setText(R.string.refresh_succeed);
			headerSuccess.setBackgroundResource(R.drawable.refresh_succeed);
			break;
		case FAIL:
		default:
			headerSuccess.setVisibility(View.VISIBLE);
			headerLabel.setText(R.string.refresh_fail);
			headerSuccess.setBackgroundResource(R.drawable.refresh_failed);
			break;
		}

		new PullRefreshResetHandler(this).sendEmptyMessageDelayed(0, 1000);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	/**
	 * 设置是否能拉动滑动
	 * 
	 */
	public void setPullToRefreshScroll(boolean pullEnabled) {
		// When false, move events no longer change the distances or the state, but down and up
		// events are still handled.
		this.pullEnabled = pullEnabled;
	}

}
