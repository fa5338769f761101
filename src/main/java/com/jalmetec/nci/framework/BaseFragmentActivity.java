/*
 * Base screen that builds the shared template: a root layout with a day or night background, a top
 * bar, a floating button, a hidden unread badge and the container its subclasses fill with
 * fragments. onCreate wires these in a fixed order, then starts the screen-state observer, the
 * update prompt, a redirect thread and a receiver for sync and unread-message broadcasts, which
 * onDestroy releases. Touches outside a focused EditText hide the keyboard, back pops one fragment
 * or closes the screen, and leaving the app stops the music service.
 */
package com.jalmetec.nci.framework;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.AppManager;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.db.UpdateEntity;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.image.NetworkUtil;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.image.ScreenStateObserver;
import com.jalmetec.nci.common.service.MusicService;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.onlineserver.CircleTextview;
import com.jalmetec.nci.components.onlineserver.GroupFloatbtnCircleTextView;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * Describe:界面所在的Activity的公共父类
 * 主要处理逻辑
 * 1.初始化TopBar
 * 2.初始化触摸功能
 */
public class BaseFragmentActivity extends FragmentActivity {
	public MyApplication app;
	public RelativeLayout rootLayout;
	public TopBar topBar;
	public FragmentManager fragmentManager = getSupportFragmentManager();
	public Framework framework;	
	public FragmentActivity activity = this;
	CircleTextview unreadBadge;
	/**
	 * Static, so one count is shared by every screen of this class.
	 */
	public static int unreadMessageCount;
	private ScreenStateObserver screenObserver;
	
	public GroupFloatbtnCircleTextView floatButton;
	/**
	 * Registered once in onCreate and unregistered in onDestroy.
	 */
	private BroadcastReceiver messageReceiver = new BaseFragmentActivityReceiver(this);
	MessageDialog dialog;
	long timestamp = 0;
	
	/**
	 * Describe:初始化屏幕状态改变监听器.
	 */
	private void initScreenObserver() {
		screenObserver = new ScreenStateObserver(activity);
        //已屏幕开关、锁屏状态的监听
		screenObserver.observerScreenStateUpdate(new MusicScreenListener(this));
	}
	
	/**
	 * 切换到UI线程处理更新信息
	 * @param updateEntity
	 */
	private void showUpdate(final UpdateEntity updateEntity){
		activity.runOnUiThread(new UpdatePromptRunnable(this,updateEntity));
    }
	
	/**
	 * 检查版本号
	 */
	private void checkUpdate(){
		// AppManager.skipUpdateCheck turns the prompt off entirely; otherwise the values come from
		// the userprefs preferences, and only an updatedFlag of "1" leads to a prompt.
		if(!AppManager.skipUpdateCheck){
			UpdateEntity updateEntity = new UpdateEntity();
			SharedPreferences sp = activity.getSharedPreferences("userprefs", Context.MODE_PRIVATE);
			String opeFlag = sp.getString("updatedFlag", "");
			DebugLog.Log(BaseFragmentActivity.class.getSimpleName(),"1为可以更新-----------"+opeFlag);
			if("1".equals(opeFlag)){
				String versionCode = sp.getString("versionCode", "");
				String versionDesc = sp.getString("versionDesc", "");
				String uploadUrl = sp.getString("uploadUrl", "");
				String forcedUpdating = sp.getString("forcedUpdating", "");
				updateEntity.setOpeFlag(opeFlag);
				updateEntity.setUploadUrl(uploadUrl);
				updateEntity.setVersionCode(versionCode);
				updateEntity.setVersionDesc(versionDesc);
				updateEntity.setForcedUpdating(forcedUpdating);
				//如果是wifi环境提醒
				if(NetworkUtil.isWiFiActive(activity)){
					System.out.println("版本号："+versionCode);
					System.out.println("当前版本号："+PhoneValidator.getVersionName(activity));
					String temfilename = versionCode+".tmp";
					String localPath = Environment.getExternalStorageDirectory()+"/"+temfilename;
					// On WiFi the package may already be downloaded: for versionCode "12" the file
					// looked for is 12.apk at the top of external storage, and if it exists it is
					// offered directly instead of the general prompt.
					File file = new File(Environment.getExternalStorageDirectory()+"/"+versionCode+".apk");
					System.out.println("file"+file.getName());
					if(file.exists()){
						activity.runOnUiThread(new VersionUpdateRunnable(this,forcedUpdating,versionCode,versionDesc,file));
					}else{
						showUpdate(updateEntity);
					}
				}else{
					// Off WiFi the general prompt is shown.
					showUpdate(updateEntity);
				}
			}
		}
	}
	
	/**
	 * topbar上的消息的徽章
	 */
	private void initBadge() {
		unreadBadge = (CircleTextview) findViewById(R.id.center_home_center);
		unreadBadge.setBackgroundColor(Color.RED);
		// The badge gets a number here but stays hidden until something makes it visible.
		unreadBadge.setNotifiText(99);
		unreadBadge.setVisibility(View.INVISIBLE);
	}
	/**
	 * 绑定监听事件
	 */
	private void bindListeners() {		
		// floatButton must already be found, as onCreate does before calling this.
		floatButton.setOnClickListener(new FloatButtonClickListener(this));
		floatButton.setOnTouchListener(new FloatButtonTouchListener(this));
    }
	
	public void attachFragment(){
		
	}

	/**
	 * Android may re-create a screen in a new process, where the launcher never ran and the app's
	 * data is unset: such a screen goes back through the launcher.
	 */
	void redirectActivity() {
		if (AppConfig.bottomBarItems == null) {
			startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
			// finish takes this screen off the stack, so back does not return to it.
			finish();
		}
	}

	/**
	 * After the sync service reloaded the module table: this screen's module row is taken from it.
	 */
	void refreshAfterSync() {
		// Without a module id, or when the reloaded table has no matching row, the current row is
		// kept.
		if (framework != null && framework.getModuleId() != null) {
			Framework synced = ModuleRegistry.findByModuleId(app.frameworks, framework.getModuleId());
			if (synced != null) {
				framework = synced;
			}
		}
	}
	
	/**
     * 触摸控制
     * @param event
     * @return
     */
	@Override
    public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			// Only the down event is checked, so the keyboard is hidden at most once per gesture.
			if (isShouldHideInput(v, event)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(event);
		}
		// Other actions go to the window first and fall back to onTouchEvent when nothing there
		// consumed them.
		if (getWindow().superDispatchTouchEvent(event)) {
			return true;
		}
		return onTouchEvent(event);
	}

	/**
	 * judge the app holds foreground or not
	 * 
	 * @return
	 */
	public boolean isAppOnForeground() {
		// Returns a list of application processes that are running on the
		// device

		ActivityManager activityManager = (ActivityManager) getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();

		List<RunningAppProcessInfo> appProcesses = activityManager
				.getRunningAppProcesses();
		// A null process list is treated as being in the background.
		if (appProcesses == null)
			return false;

		for (RunningAppProcessInfo appProcess : appProcesses) {
			// The name of the process that this object is associated with.
			if (appProcess.processName.equals(packageName)
					&& appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 判断点击位置是否在输入框之外，是则需要隐藏软键盘
	 * 
	 * @param v
	 * @param event
	 */
	public boolean isShouldHideInput(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// Edges count as outside: a field at left 100, top 200, 300 wide and 50 high keeps the
			// keyboard for touches with 100 < x < 400 and 200 < y < 250, while a touch at x 100
			// hides it.
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		// No focus, or focus on something other than an EditText, never hides the keyboard.
		return false;
	}
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Each screen's onCreate adds its first fragment from the intent, so a screen made again (after
		// a rotation) starts from that page: the saved fragments are not restored over it.
		super.onCreate(null);
		// The template must be set before any findViewById below; bindListeners needs floatButton
		// and initBadge needs the badge view.
		setContentView(R.layout.layout_baseactivity_template);
		floatButton = (GroupFloatbtnCircleTextView) this.findViewById(R.id.fltActionBtn);
		bindListeners();
		initBadge();
		app = (MyApplication) getApplicationContext();
		if(getIntent()!=null){
			// The module row may be absent; the top bar is then built with null, and fragments
			// falling back to this field get null too.
			this.framework = getIntent().getParcelableExtra("framework");
			if(framework!=null){
				DebugLog.Log(BaseFragmentActivity.class.getSimpleName(),"要跳进的组件名---->"+framework.getModuleName());
			}
			
			 String test= getIntent().getStringExtra("test");
		};
		rootLayout = (RelativeLayout) activity.findViewById(R.id.host_fragment_base);
		// 设置日、夜间模式背景
		Bitmap inBitmap = null;
		// AppConfig.hasTheme picks the night background, otherwise the day one; the bitmap comes
		// from a soft cache and may be null, in which case background and layout stay as inflated.
		if(AppConfig.hasTheme){
			inBitmap = BitmapCache.getSoftBitmap(activity, R.drawable.bg_night).get();
		} else {
			inBitmap = BitmapCache.getSoftBitmap(activity, R.drawable.bg_day).get();
		}
		if (inBitmap != null) {
			rootLayout.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), inBitmap));
			// Width fills the parent; height is the bitmap's own height in pixels.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					android.widget.LinearLayout.LayoutParams.MATCH_PARENT, inBitmap.getHeight());
			rootLayout.setLayoutParams(lp);
		}      
        // The root layout must be found first, since the bar is built into it.
        topBar = new TopBar(activity, framework).initBar(rootLayout);
        initScreenObserver();
        checkUpdate();
        new Thread(new ActivityRedirectRunnable(this)).start();
		DebugLog.Log(BaseFragmentActivity.class.getSimpleName(),"注册更新广播---->");
 		IntentFilter filter = new IntentFilter();
 		filter.addAction("syncDone");
		filter.addAction("BaseFragmentActivity.OnlineServer.UnreadMsg");
 		// Registered once here; both actions reach the same receiver.
 		activity.registerReceiver(messageReceiver, filter);
	}

	
	@Override
 	protected void onDestroy() {
 		super.onDestroy();
 		DebugLog.Log(BaseFragmentActivity.class.getSimpleName(),"取消注册广播---->");
 		// Releases what onCreate registered; unregistering a receiver that was never registered
 		// throws IllegalArgumentException.
 		activity.unregisterReceiver(messageReceiver);
 		screenObserver.unregisterScreenBroadcastReceiver();
 		ActivityStack.getInstance().removeActivity(activity);
 	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			// With one entry or none left, popping would empty the content container, so the
			// screen closes instead; the first fragment LoginActicity adds is such an entry.
			if (fragmentManager.getBackStackEntryCount() <= 1) {
				activity.finish();
			} else {
				fragmentManager.popBackStackImmediate();
			}
			// Every first press of back is consumed here; held-key repeats fall through to the
			// default handling.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The background is chosen again on each resume, so a change of AppConfig.hasTheme while
		// the screen was away is picked up.
		Bitmap inBitmap = null;
		if(AppConfig.hasTheme){
			inBitmap = BitmapCache.getSoftBitmap(activity, R.drawable.bg_night).get();
		} else {
			inBitmap = BitmapCache.getSoftBitmap(activity, R.drawable.bg_day).get();
		}
		if (inBitmap != null) {
			rootLayout.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), inBitmap));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					android.widget.LinearLayout.LayoutParams.MATCH_PARENT, inBitmap.getHeight());
			rootLayout.setLayoutParams(lp);
		}
	}
	

	@Override
	protected void onStop() {
		super.onStop();
		// When the app is still in front, only a log line is written; once it has gone to the
		// background the music service is stopped.
		if (isAppOnForeground()) {
			com.lidroid.xutils.util.LogUtils.e("");

		} else {
			stopService(new Intent(activity, MusicService.class));
			com.lidroid.xutils.util.LogUtils.e("关闭音乐服务");
		}
	}


	/**
	 * 给子类的fragment一个显示的布局
	 * @param title
	 * @param resID
	 */
	public void setContainerView(String title,int resID) {
		FrameLayout container=(FrameLayout) findViewById(R.id.host_fragment_content);
		TextView textView=(TextView) findViewById(R.id.tv_title);
		// Removes everything the content container holds, fragment views included, before the
		// inflated layout goes in.
		container.removeAllViews();
		textView.setText(title);
		textView.setVisibility(View.VISIBLE);
		// Inflated without a parent, so the layout params are set by hand to fill the container.
		View childView=LayoutInflater.from(this).inflate(resID, null);
		childView.setLayoutParams(new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT));
		container.addView(childView);
	}

    /**
     * 显示或隐藏悬浮按钮
     */
    public void showFloatBtn(boolean isVisible) {
		// Does nothing until onCreate has found the button.
		if (floatButton != null) {
			floatButton.setVisibility(View.VISIBLE);
			if (isVisible) {
				floatButton.setVisibility(View.VISIBLE);
			} else {
				floatButton.setVisibility(View.GONE);
			}
		}

	}
}
