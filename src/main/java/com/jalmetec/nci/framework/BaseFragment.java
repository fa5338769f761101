/*
 * Base for fragments hosted in a BaseFragmentActivity: onCreate copies the host's top bar, root
 * layout, application and fragment manager, and takes its module row from the arguments or from
 * the host. Subclasses may call initTopBar to put up their own bar, which onDestroyView takes down
 * again, and init to hide the keyboard and set the title. Show and hide changes reach subclasses
 * through onVisibilityChanged, which onResume also calls, except on the first resume after a view
 * is made.
 */
package com.jalmetec.nci.framework;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.image.DebugLog;

/**
 * 
 * Describe:Fragment的公共父类
 * 处理的逻辑
 * 1.topBar的初始化
 * 2.排除子类虚拟按键
 */
public class BaseFragment extends Fragment {

	protected RelativeLayout contentLayout;

	public BaseFragmentActivity activity;//所在的BaseFragmentActivity对象
	public FragmentActivity hostActivity;
	public Framework framework;//框架对象
	public TopBar topBar;//标题栏
	public FragmentManager fragmentManager;//Fragment管理器
	public MyApplication app;//全局对象

	/**
	 * Set by initTopBar; tells onDestroyView whether this fragment has a bar of its own to take
	 * down.
	 */
	private boolean initialized = false;
	private boolean hidden = false;
	/**
	 * Set in onViewCreated so that the resume following a new view skips onVisibilityChanged once;
	 * onResume clears it again.
	 */
	private boolean pendingResume = false;

	@SuppressWarnings("static-access")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.hostActivity = this.getActivity();
		// The host must be a BaseFragmentActivity, or this cast throws ClassCastException.
		activity = (BaseFragmentActivity) this.hostActivity;
		topBar = activity.topBar;
		contentLayout = activity.rootLayout;
		app = ((MyApplication) this.hostActivity.getApplicationContext());
		fragmentManager = this.hostActivity.getSupportFragmentManager();

		if(this.getArguments()!=null){
			this.framework = this.getArguments().getParcelable("framework");
		}
		// The argument wins when present; otherwise the host's module row is used, which may
		// itself be null.
		if (this.framework == null) {
			this.framework = activity.framework;
		}
	}

	/**
	 * 初始化Bar
	 */
	@SuppressWarnings("static-access")
	protected void initTopBar() {
		initialized = true;
		// The new bar replaces only this fragment's topBar field; the host keeps its own.
		topBar = new TopBar(this.hostActivity, this.framework)
		.initBar(contentLayout);
		System.out.println("addFloatActionbarForMore------BaseFragment----"+contentLayout.getChildCount()+"---"+(contentLayout.getChildCount() -  2));
		// Hides the child second from the end: with three children after initBar, index 1 goes
		// GONE. onDestroyView removes the last child and shows this one again, so the two steps
		// must stay paired.
		contentLayout.getChildAt(contentLayout.getChildCount() - 2)
				.setVisibility(View.GONE);
	}

	protected void onPrepare(){
	
	}
	
	/**
	 * 隐藏软键盘并设置标题
	 * @param view
	 * @param title
	 */
	protected void init(View view, String title) {
		if (view != null) {
			FragmentActivity fragmentActivity = getActivity();
			((InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		if (title != null) {
			// topBar must already be set, by onCreate or by initTopBar.
			topBar.titleText.setText(title);
		}
	}
	
	/**
     * Describe:页面隐藏状态改变时的回调方法.
     * @param hidden
     */
    protected void onVisibilityChanged(boolean hidden){
    	
    }

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Only a fragment that put up a bar removes one, so the host layout is left alone
		// otherwise.
		if (initialized) {
			contentLayout.removeViewAt(contentLayout.getChildCount() - 1);
			contentLayout.getChildAt(contentLayout.getChildCount() - 1)
					.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Kept so that onResume can skip the callback while the fragment is hidden.
		this.hidden = hidden;
		onVisibilityChanged(this.hidden);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		System.out.println("resumeKey-------" + pendingResume);
		// The first resume after onViewCreated only clears pendingResume; later resumes call
		// onVisibilityChanged(false) when the fragment is not hidden.
		if(!pendingResume){
			System.out.println("resumeKey == false");
			if (!this.hidden) {
				onVisibilityChanged(hidden);
			}
		}else {
			pendingResume = false;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Menu, home, search, camera and the three volume keys are consumed while this
				// view has focus; back and every other key return false and are passed on.
				if (((keyCode == KeyEvent.KEYCODE_MENU)
						|| (keyCode == KeyEvent.KEYCODE_HOME)
						|| (keyCode == KeyEvent.KEYCODE_SEARCH)
						|| (keyCode == KeyEvent.KEYCODE_CAMERA)
						|| (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
						|| (keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) || (keyCode == KeyEvent.KEYCODE_VOLUME_UP))) {
					return true;
				}
				return false;
			}
		});
		
		DebugLog.Log(BaseFragment.class.getSimpleName(),"onViewCreated----------"+getClass().getName().toString());
		pendingResume = true;
	}
}
