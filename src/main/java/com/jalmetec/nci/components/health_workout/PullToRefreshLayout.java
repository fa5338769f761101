/*
 * A vertical container whose content can be pulled down to refresh or pushed up to load more. It
 * expects three children in order, header, content and footer, with the content implementing
 * PullableContentChecker. dispatchTouchEvent turns finger movement into pullDistance or
 * pushDistance, onLayout shifts all three children by their sum, and setState moves among the five
 * states, updating header and footer views. Releasing past a threshold calls the listener's
 * onRefresh or onLoadMore, and the caller reports the outcome through refreshFinish or
 * loadmoreFinish. autoScroller, which shares handler, is started after every release.
 */
package com.jalmetec.nci.components.health_workout;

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

public class PullToRefreshLayout extends RelativeLayout
{
	/** 初始状态 **/
	private static final int INIT = 0;	
	/** 释放刷新状态 **/
	private static final int RELEASE_TO_REFRESH = 1;
	/** 正在刷新状态 **/
	private static final int REFRESHING = 2;
	/** 释放加载更多状态 **/
	private static final int RELEASE_TO_LOAD = 3;
	/** 正在加载状态 **/
	private static final int LOADING = 4;
	/** 当前状态 **/
	int state = INIT;
	/** 刷新操作的监听器 **/
	private PullToRefreshListener refreshListener;
	/** 箭头旋转动画 **/
	private RotateAnimation rotateUp;
	/** 进度旋转动画 **/
	private RotateAnimation rotateDown;

	/** 头部下拉距离 **/
	public float pullDistance = 0;
	/** 底部上拉距离 **/
	float pushDistance = 0;
	/** 释放开始刷新的头部距离阈值 **/
	float headerThreshold = 200;
	/** 释放开始加载更多的底部距离阈值 **/
	float footerThreshold = 200;
	public float maxPullDistance = 8;
	private View contentView;
	private View headerView;
	/**
	 * Set on the first layout; after that the three children and both thresholds are fixed.
	 */
	private boolean initialized = false;
	/** 刷新或加载中是否又被拖动 **/
	boolean isPulling = false;
	/**	自定义阻尼动画回弹 **/
	PullToRefreshTimer autoScroller;
	/**
	 * Divides each counted finger move before it is added to a distance; it starts at 2 and is
	 * recomputed after every counted move.
	 */
	private float damping = 2;
	/**	滑动阻尼操作监听器handler*/
	Handler handler = new PullToRefreshMoveHandler(this);
	/**
	 * canPullDown is cleared when a pull-down is dragged back past zero, so the same gesture can
	 * continue as a push-up. canPullUp is cleared the same way when a push-up returns past zero.
	 * Both flags reset on the next touch down or when neither direction applies.
	 */
	private boolean canPullDown = true;
	private boolean canPullUp = true;
	private View footerView;
	View headerArrow;
	private View headerProgress;
	private TextView headerText;
	private View headerResultView;
	View footerArrow;
	private View footerProgress;
	private TextView loadMoreLabel;
	private View footerResultView;
	private float currentY;
	/**
	 * 执行自动回到初始状态的回弹动画
	 * 
	 */
	final void scheduleAutoScroll()
	{
		// Starts autoScroller with 5; the next ACTION_DOWN cancels it again.
		autoScroller.schedule(5);
	}
	public PullToRefreshLayout(Context context)
	{
		super(context);
		// Each constructor sets up autoScroller here with handler, which its field initializer has
		// already created before the constructor body runs.
		initAnimations(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initAnimations(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initAnimations(context);
	}
/**
 * 设置刷新完成后的视图
 * @param result
 */
	public void refreshFinish( int result )
	{
		// Result 0 counts as success and any other value as failure; either way the spinner stops
		// first and RefreshFinishHandler gets a message after a 1000 ms delay.
		headerProgress.clearAnimation();
		headerProgress.setVisibility(View.GONE);
		switch (result)
		{
		case 0:
			headerResultView.setVisibility(View.VISIBLE);
			headerText.setText(R.string.refresh_succeed);
			headerResultView.setBackgroundResource(R.drawable.refresh_succeed);
			break;
		default:
			headerResultView.setVisibility(View.VISIBLE);
			headerText.setText(R.string.refresh_fail);
			headerResultView.setBackgroundResource(R.drawable.refresh_failed);
			break;
		}
		new RefreshFinishHandler(this).sendEmptyMessageDelayed(0, 1000);
	}
	/**
	 * 设置加载完成后的视图
	 * @param result
	 */
	public void loadmoreFinish(int result)
	{
		// Result 0 counts as success and any other value as failure; either way the spinner stops
		// first and LoadFinishHandler gets a message after a 1000 ms delay.
		footerProgress.clearAnimation();
		footerProgress.setVisibility(View.GONE);
		switch ( result )
		{
		case 0:
			footerResultView.setVisibility(View.VISIBLE);
			loadMoreLabel.setText(R.string.load_succeed);
			footerResultView.setBackgroundResource(R.drawable.load_succeed);
			break;
		default:
			footerResultView.setVisibility(View.VISIBLE);
			loadMoreLabel.setText(R.string.load_fail);
			footerResultView.setBackgroundResource(R.drawable.load_failed);
			break;
		}
		new LoadFinishHandler(this).sendEmptyMessageDelayed(0, 1000);
	}
/**
 * 初始化下拉箭头动画
 * @param context
 */
	private void initAnimations( Context context )
	{
		// autoScroller gets the same handler as the field. rotateUp flips an arrow when a release
		// state is reached, rotateDown spins the progress views, and both turn at constant speed.
		autoScroller = new PullToRefreshTimer(this, handler);
		rotateUp = (RotateAnimation)AnimationUtils.loadAnimation(context, R.anim.rotate_up);
		rotateDown = (RotateAnimation)AnimationUtils.loadAnimation(context, R.anim.rotate_down);
		LinearInterpolator lir = new LinearInterpolator();
		rotateUp.setInterpolator(lir);
		rotateDown.setInterpolator(lir);
	}
/**
 * 重置下拉和上拉的标志
 */
	private void resetScrollFlags()
	{
		canPullDown = true;
		canPullUp = true;
	}
/**
 * 设置状态显示
 * @param state
 */
	void setState( int state )
	{
		// Only the side that changed is touched, except INIT, which resets both header and footer.
		// The release states start the arrow flip, and the busy states hide the arrow and spin the
		// progress view.
		this.state = state;
		switch (this.state)
		{
		case RELEASE_TO_LOAD:
			loadMoreLabel.setText(R.string.release_to_load);
			footerArrow.startAnimation(rotateUp);
			break;
		case INIT:
			headerResultView.setVisibility(View.GONE);
			headerText.setText(R.string.pull_to_refresh);
			headerArrow.clearAnimation();
			headerArrow.setVisibility(View.VISIBLE);
			footerResultView.setVisibility(View.GONE);
			loadMoreLabel.setText(R.string.pull_to_load);
			footerArrow.clearAnimation();
			footerArrow.setVisibility(View.VISIBLE);
			break;
		case REFRESHING:
			headerArrow.clearAnimation();
			headerProgress.setVisibility(View.VISIBLE);
			headerArrow.setVisibility(View.INVISIBLE);
			headerProgress.startAnimation(rotateDown);
			headerText.setText(R.string.refreshing);
			break;
		case LOADING:
			footerArrow.clearAnimation();
			footerProgress.setVisibility(View.VISIBLE);
			footerArrow.setVisibility(View.INVISIBLE);
			footerProgress.startAnimation(rotateDown);
			loadMoreLabel.setText(R.string.loading);
			break;
		case RELEASE_TO_REFRESH:
			headerText.setText(R.string.release_to_refresh);
			headerArrow.startAnimation(rotateUp);
			break;
		}
	}
/**
 * 查找各个子视图控件
 */
	private void findChildViews()
	{
		// 找到下拉箭头和“正在刷新”进度
		headerArrow = headerView.findViewById(R.id.pull_to_refresh_image);
		headerText = (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
		headerProgress = headerView.findViewById(R.id.pull_to_refresh_progress);
		headerResultView = headerView.findViewById(R.id.pull_to_refresh_result);
		// 找到上拉箭头和“正在加载”进度
		footerArrow = footerView.findViewById(R.id.load_more_image);
		loadMoreLabel = (TextView) footerView.findViewById(R.id.load_more_text);
		footerProgress = footerView.findViewById(R.id.load_more_progress);
		footerResultView = footerView.findViewById(R.id.load_more_result);
	}
	/**
	 * Set to -1 when a second pointer goes down or up. The next move then skips the distance
	 * update and sets it back to 0, so the jump between fingers is not counted.
	 */
	private int multiTouchState;

	/**
	 * Recomputed on every move from the previous event's position, so a value set through
	 * setPullToRefreshScroll holds only until the next move.
	 */
	private boolean allowIntercept = true;

	private float lastY;
	private float downY;
	/**
	 * Position of the previous event of any kind, used to tell vertical from horizontal movement;
	 * lastY advances only on moves that pass that check.
	 */
	private int lastX = 0;
	private int lastTouchY = 0;
/**
 * 监听手指移动、上拉、下拉滑动的事件
 */
	@Override
	public boolean dispatchTouchEvent( MotionEvent envent )
	{
		int eventX = (int)envent.getX();
		int eventY = (int)envent.getY();
		switch (envent.getActionMasked())
		{
		case MotionEvent.ACTION_DOWN:
			downY = envent.getY();
			lastY = downY;
			autoScroller.cancel();// 停止回滚
			multiTouchState = 0;
			resetScrollFlags();
			break;
		case MotionEvent.ACTION_UP:
			currentY= 0;
			downY = 0;
			if (pullDistance > headerThreshold || -pushDistance > footerThreshold)
				isPulling = false;
			// Releasing in a release state starts the work and calls the listener; in any other
			// state nothing starts, and the rebound below runs either way.
			if (state == RELEASE_TO_REFRESH)
			{
				setState( REFRESHING );
				if (refreshListener != null)
				{
					refreshListener.onRefresh(this);
				}
			}
			else if (state == RELEASE_TO_LOAD)
			{
				setState( LOADING );
				if (refreshListener != null)
				{
					refreshListener.onLoadMore(this);
				}
			}
			scheduleAutoScroll();
			break;
		case MotionEvent.ACTION_MOVE:
			currentY = envent.getY();
			int dx = eventX - lastX;
			// A move counts only when its vertical change since the last event exceeds its
			// horizontal change; a mostly sideways move still reaches the children but changes no
			// distance.
			if (Math.abs(eventY - lastTouchY) > Math.abs(dx))
			{
				allowIntercept = true;
			}
			else
			{
				allowIntercept = false;
			}
			if (!allowIntercept)
			{
				break;
			}
			if (multiTouchState == 0)
			{
				// Pull-down is tried first: it needs the content at its top, canPullDown set and
				// no load running. Pull-up is tried only when pull-down does not apply and no
				// refresh is running.
				if (((PullableContentChecker) contentView).canPullDown() && canPullDown && state != LOADING)
				{
					// Dividing by damping makes the header trail the finger: with damping 2, a 100
					// px move adds 50.
					pullDistance += ( envent.getY() - lastY) / damping;
					if (pullDistance < 0)
					{
						pullDistance = 0;
						canPullDown = false;
						canPullUp = true;
					}
					if (pullDistance > getMeasuredHeight())
					{
						pullDistance = getMeasuredHeight();
					}
					if (state == REFRESHING)
					{
						isPulling = true;
					}
				}
				else if (((PullableContentChecker) contentView).canPullUp() && canPullUp && state != REFRESHING)
				{
					pushDistance = pushDistance + ( envent.getY() - lastY) / damping;
					if (pushDistance > 0)
					{
						pushDistance = 0;
						canPullDown = true;
						canPullUp = false;
					}
					if (pushDistance < -getMeasuredHeight())
					{
						pushDistance = -getMeasuredHeight();
					}
					if (state == LOADING)
					{
						isPulling = true;
					}
				}
				else
				{
					resetScrollFlags();
				}
			}
			else
			{
				multiTouchState = 0;
			}
			lastY = envent.getY();
			// Damping grows with the total offset and applies to the next move. For a layout 1000
			// px tall it is 2 at offset 0 and 2 + 2·tan(π/4) = 4 at offset 500, and it grows
			// without bound as the offset nears 1000.
			damping = (float) (2 + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight() * (pullDistance + Math.abs(pushDistance))));
			// Makes onLayout move the children to the new offset.
			requestLayout();
			// Crossing headerThreshold flips between INIT and RELEASE_TO_REFRESH, and
			// footerThreshold does the same for RELEASE_TO_LOAD. Each check needs INIT or a
			// release state, so REFRESHING and LOADING are never changed here.
			if (pullDistance <= headerThreshold && state == RELEASE_TO_REFRESH)
			{
				setState( INIT );
			}
			if (pullDistance >= headerThreshold && state == INIT)
			{
				setState( RELEASE_TO_REFRESH );
			}
			if (-pushDistance <= footerThreshold && state == RELEASE_TO_LOAD)
			{
				setState( INIT );
			}
			if (-pushDistance >= footerThreshold && state == INIT)
			{
				setState( RELEASE_TO_LOAD );
			}
			// Once the combined offset exceeds 8 px, the children get ACTION_CANCEL in place of
			// the move, so the pull does not also scroll or press the content.
			if ((pullDistance + Math.abs(pushDistance)) > 8)
			{
				envent.setAction(MotionEvent.ACTION_CANCEL);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_POINTER_DOWN:	
			multiTouchState = -1;
			break;
		}
		lastX = eventX;
		lastTouchY = eventY;
		// The event always reaches the children and true is always returned, so this layout keeps
		// receiving the rest of each gesture.
		super.dispatchTouchEvent(envent);
		return true;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// Runs once. It takes children 0, 1 and 2 as header, content and footer, and sets each
		// threshold to the measured height of the first child inside the header or footer,
		// replacing the 200 defaults.
		if (!initialized)
		{
			headerView = getChildAt(0);
			contentView = getChildAt(1);
			footerView = getChildAt(2);
			initialized = true;
			// 找到下拉箭头和“正在刷新”
			findChildViews();
			// 释放开始刷新的阈值
			headerThreshold  = (float) ( (ViewGroup) headerView).getChildAt(0).getMeasuredHeight();
			footerThreshold = (float) ( (ViewGroup) footerView).getChildAt(0).getMeasuredHeight();
		}
		// All three children move by pullDistance + pushDistance. With a 300 px header and
		// pullDistance 150, the header spans -150 to 150 and the content starts at 150. A negative
		// pushDistance lifts everything, bringing the footer into view.
		headerView.layout( 0, (int)(pullDistance + pushDistance)
				- headerView.getMeasuredHeight(), headerView.getMeasuredWidth(),
				(int)(pullDistance + pushDistance) );
		contentView.layout( 0, (int)(pullDistance + pushDistance), contentView.getMeasuredWidth(),
				(int)(pullDistance + pushDistance) + contentView.getMeasuredHeight() );
		footerView.layout( 0, (int)(pullDistance + pushDistance) + contentView.getMeasuredHeight(),
				footerView.getMeasuredWidth(), (int)(pullDistance + pushDistance)
						+ contentView.getMeasuredHeight() + footerView.getMeasuredHeight() );
	}

	public void setOnRefreshListener(PullToRefreshListener listener)
	{
		refreshListener = listener;
	}

	public void setPullToRefreshScroll(boolean isScrollable)
	{
		allowIntercept = isScrollable;
	}

}
