/*
 * Hosts the main screen, which has a five-tab bottom bar; each tab shows a module fragment in
 * content_frame. initBottomBar runs from onCreate. It inflates the bar, hooks up the tab listener,
 * and opens either the module in framework or the home module. showModuleFragment hides every tab
 * fragment, then shows or creates the chosen one, using a login fragment instead when the module
 * needs a login and nobody is logged in. The selected index lives in a static field that
 * updateBottomBar draws from. Back pops fragments first and ends the process on a second press
 * within two seconds.
 */
package com.jalmetec.nci.framework;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.image.FileUtil;
import com.jalmetec.nci.common.service.MusicService;
import com.jalmetec.nci.common.service.SyncService;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.health_workout.News;
import com.jalmetec.nci.components.sy_home_pager.HomeFragment;

public class TabActivity extends BaseFragmentActivity{
	private ViewStub bottomBarStub;
	public static String infoCount;
	
	// 将要导航的里的编号保存到这个变量
	protected static int bottomBarStatus = 0;
	public   int currentTabIndex = -1;	
	private RadioButton tabHome,tabSecond,tabThird,tabFourth,tabFifth;
	private View bottomBarView = null;
	
	boolean isExiting;
	
	private void initBottomBar() {
		// 导航栏fragment 回退时改变状态（监听fragment回退时的状态）
		fragmentManager.addOnBackStackChangedListener(new TabBackStackListener(this));
		
		bottomBarStub=(ViewStub) activity.findViewById(R.id.bottombar_stub);
		// ViewStub.inflate replaces the stub in its parent and works only once, so initBottomBar
		// must run only once per activity.
		bottomBarView=bottomBarStub.inflate();
		tabHome=(RadioButton) bottomBarView.findViewById(R.id.tab_home);
		tabSecond=(RadioButton) bottomBarView.findViewById(R.id.tab_second);
		tabThird=(RadioButton) bottomBarView.findViewById(R.id.tab_third);
		tabFourth=(RadioButton) bottomBarView.findViewById(R.id.tab_fourth);
		tabFifth=(RadioButton) bottomBarView.findViewById(R.id.tab_fifth);
		// Icons are drawn before the group listener is attached, so checking a button here does
		// not switch tabs.
		updateBottomBar();
		
		RadioGroup tabGroup = (RadioGroup) bottomBarView.findViewById(R.id.tab_rg_menu);
		tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				boolean isLogin = UserSession.getInstance().isLogin();
				// Without a session, the second and third tabs push a login fragment targeted at
				// their module instead of opening it: tab_second maps to bottomBarItems index 1
				// and tab_third to index 2.
				if ((checkedId == R.id.tab_second ||checkedId == R.id.tab_third) && ! isLogin) {
					fragmentManager
							.beginTransaction()
							.add(
									R.id.content_frame,
									new LoginActivityFragment(
											AppConfig.bottomBarItems.get((checkedId == R.id.tab_second) ? 1 : 2), null), "LoginActivityFragment").addToBackStack(null).commit();
					return;
				}
				switch (checkedId) {
				case R.id.tab_home:
					// Pops one back-stack entry before showing home; when the stack is empty the
					// call does nothing.
					fragmentManager.popBackStackImmediate();
					showModuleFragment(0);
					// Each case redraws all five icons, so only the chosen tab shows its "down"
					// image.
					tabHome.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_home_down).get()));
					tabSecond.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_second_normal).get()));
					tabThird.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_third_normal).get()));
					tabFourth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fourth_normal).get()));
					tabFifth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fifth_normal).get()));
					break;
					
				case R.id.tab_second:
					System.out.println("进入第二个导航栏-------");
					showModuleFragment(1);
					tabHome.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_home_normal).get()));
					tabSecond.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_second_down).get()));
					tabThird.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_third_normal).get()));
					tabFourth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fourth_normal).get()));
					tabFifth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fifth_normal).get()));
					break;
					
				case R.id.tab_third:
					showModuleFragment(2);
					tabHome.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_home_normal).get()));
					tabSecond.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_second_normal).get()));
					tabThird.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_third_down).get()));
					tabFourth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fourth_normal).get()));
					tabFifth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fifth_normal).get()));					
					break;
					
				case R.id.tab_fourth:
					showModuleFragment(3);
					tabHome.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_home_normal).get()));
					tabSecond.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_second_normal).get()));
					tabThird.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_third_normal).get()));
					tabFourth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fourth_down).get()));
					tabFifth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fifth_normal).get()));
					break;
					
				case R.id.tab_fifth:
					showModuleFragment(4);
					tabHome.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_home_normal).get()));
					tabSecond.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_second_normal).get()));
					tabThird.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_third_normal).get()));
					tabFourth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fourth_normal).get()));
					tabFifth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fifth_down).get()));					
					break;
				}
			}
		});
		
		// A launch module sets the tab index and the shown fragment through the same
		// moduleIndexMap lookup on its module id.
		if (framework!=null) {
			topBar.leftButton.setVisibility(View.INVISIBLE);
			
			// 按模块编号设置底部导航相应的图标状态
			setbottomBarStatus(AppConfig.moduleIndexMap.get(framework.getModuleId()));
			// 显示对应模块的界面
			showModuleFragment(AppConfig.moduleIndexMap.get(framework.getModuleId()));
			
		} else {
			// Without a launch module only home is added. It is tagged with its module id so
			// showModuleFragment can later find and hide it, and it is not placed on the back
			// stack.
			HomeFragment homeFragment=new HomeFragment();
			Bundle data=new Bundle();
			data.putParcelable("framework", AppConfig.bottomBarItems.get(0));
			homeFragment.setArguments(data);
			fragmentManager.beginTransaction()
					.add(R.id.content_frame,homeFragment,AppConfig.bottomBarItems.get(0).getModuleId()).commit();
			
		}
		
	}
	
	/**
	 * 显示bottom一级页面
	 */
	final void showModuleFragment(int fragmentIndex) {	
		System.out.println("进入了attach方法--------------------");
		
		// Builds one transaction that hides each tab fragment found by its module-id tag, plus the
		// login fragment, and then shows or adds the chosen one. fragmentIndex must be a valid
		// index into AppConfig.bottomBarItems.
		FragmentTransaction tx = fragmentManager.beginTransaction();
		
		for (int i = 0; i < AppConfig.bottomBarItems.size(); i++) {			
			Framework f=AppConfig.bottomBarItems.get(i);
					
			Fragment tabFragment=fragmentManager.findFragmentByTag(f.getModuleId());
			
			if (tabFragment!=null) {
				System.out.println("i------------"+i);
				tx.hide(tabFragment);
			}
			
		}
		
		
			
		Fragment loginFragment=fragmentManager.findFragmentByTag("LoginActivityFragment");
		if(loginFragment!=null)
		tx.hide(loginFragment);
		
		
		Fragment listModules=fragmentManager.findFragmentByTag("listModules");
		
		System.out.println("listModules"+listModules);
		// The pop runs at once and is separate from tx, which is committed only at the end.
		if (listModules!=null) {
			// 回退到添加listModules之前的状态，避免栈中出现多个相同的listModules
			fragmentManager.popBackStackImmediate("listModules", FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
		
		
		Framework framework=AppConfig.bottomBarItems.get(fragmentIndex);
		
		// 通过modelid 找到，如果隐藏，那么就显示
		Fragment displayFragment =fragmentManager.findFragmentByTag(framework.getModuleId());
		
		// A fragment that already exists is shown again with its state kept; a new one is built
		// only on the first visit.
		if (displayFragment!=null) {
			tx.show(displayFragment);
		} else {
			// A module marked "1" with no session reuses the single fragment tagged
			// "LoginActivityFragment", retargeted to this module, or adds one if none exists yet.
			if("1".equals(framework.getIsLogin())&&!UserSession.getInstance().isLogin()){
				
				// 通过tag查找，如果有那么就显示
				Fragment login=fragmentManager.findFragmentByTag("LoginActivityFragment");
				if (login!=null) {
					((LoginActivityFragment) login).targetFramework = framework;
					tx.show(login);
				} else {
					tx.add(R.id.content_frame,new LoginActivityFragment(framework, null),"LoginActivityFragment");
				}
				
			}else{
					Bundle data=new Bundle();
					data.putParcelable("framework",framework);
					// The new fragment is tagged with its module id, which is the tag the hide
					// loop above looks up.
					Fragment module=ModuleLauncher.toFragment(activity, framework);
					//添加界面传参
					module.setArguments(data);
					tx.add(R.id.content_frame,module,framework.getModuleId());
			}
			
		}
		
		tx.commit();
		// Applies the commit at once, so a findFragmentByTag call right after this method sees the
		// new state.
		fragmentManager.executePendingTransactions();		
	}
	
	public ViewStub getViewStub() {
		return bottomBarStub;
	}
	
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Any failure in initBottomBar is printed and swallowed, so the activity still opens,
		// possibly with a partly set-up bar.
		try {
			initBottomBar();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	 }
	
	
	 /**
	  * Time in ms of the last Back press that showed the exit toast; 0 means there has been none
	  * yet.
	  */
	 long lastBackPressTime = 0;
	 
	 /**
	  * 	返回键：栈中有fragment时回退，否则两秒内再按一次退出程序
	  */
	 @Override
	 public boolean onKeyDown(int keyCode,
	 KeyEvent event) {
		boolean isConsume=false;
		
		// Only the first key-down of a Back press acts here; repeats from holding the key, and all
		// other keys, go to super.onKeyDown.
		if (keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0) {
			
			System.out.println("thisManager.getBackStackEntryCount()----"+fragmentManager.getBackStackEntryCount());		
			// While fragments are on the back stack, each press pops one of them.
			if(fragmentManager.getBackStackEntryCount()>0)
				fragmentManager.popBackStackImmediate();		
			else{
				// 退出时会有两秒内点两次才推出	
				if(System.currentTimeMillis() - lastBackPressTime > 2000){
					Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
					// Storing the time opens a two-second window. A press stored at 10000 ms is
					// followed by one at 11500 ms: 1500 is not above 2000, so the app exits. A
					// press at 12500 ms would show the toast again instead.
					lastBackPressTime = System.currentTimeMillis();
				}else{
					//关闭服务
					stopService(new Intent(TabActivity.this,MusicService.class));
					// Both services are stopped and the session ended before the activities are
					// finished and the process is killed.
					stopService(new Intent(TabActivity.this,SyncService.class));
					//退出系统
					UserSession.getInstance().exitLogin();
					ActivityStack.getInstance().exit();
					//清空缓存文件
					for (int i = 0; i < News.cachedNews.size(); i++) {
						// Deletes each cached news file through FileUtil before the process ends.
						FileUtil.deleteFile(News.cachedNews.get(i));
					}
					News.cachedNews=null;
					
					//强制关闭进程，后台不会运行
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}
			// Every handled Back press is reported as consumed, so the default handling never
			// finishes the activity.
			isConsume=true;
		} else {
			isConsume=super.onKeyDown(keyCode, event);
		}
	 	return isConsume;
	 }	
	
	 
	 /**
	  * 设定底部导航的选中状态并刷新图标
	  * @param num 导航编号
	  */
	 public void setbottomBarStatus(int num){
		 // The field is static even though it is written through this, so the value is shared by
		 // all TabActivity instances.
		 this.bottomBarStatus = num;
		 updateBottomBar();
	 }
	 
	 /**
	  * 设置底部导航的图标状态
	  */
	 public void updateBottomBar(){
		 
		 DebugLog.Log("TabActivity", "initBottombar----->"+this.bottomBarStatus);
		 
		 // Resets all five icons to normal, then checks and highlights the tab matching
		 // bottomBarStatus. A value outside 0 to 4 leaves every icon normal and checks no button.
		 tabHome.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_home_normal).get()));
		 tabSecond.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_second_normal).get()));
		 tabThird.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_third_normal).get()));
		 tabFourth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fourth_normal).get()));
		 tabFifth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fifth_normal).get()));
		 if(0 == this.bottomBarStatus){			 
			 tabHome.setChecked(true);
			 tabHome.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_home_down).get()));
			
		 }else if(1 == this.bottomBarStatus){
			 tabSecond.setChecked(true);
			 tabSecond.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_second_down).get()));
		 }else if(2 == this.bottomBarStatus){
			 tabThird.setChecked(true);
			 tabThird.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_third_down).get()));
		 }else if(3 == this.bottomBarStatus){
			 tabFourth.setChecked(true);			
			 tabFourth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fourth_down).get()));
		 }else if(4 == this.bottomBarStatus){
			 tabFifth.setChecked(true);
			 tabFifth.setButtonDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(activity, R.drawable.tab_fifth_down).get()));
		 }	
	 }
	
}
