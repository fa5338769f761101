/*
 * Static dispatcher that turns a Framework module record into navigation. Every branch and
 * branchAdd overload acts only when the visibility flag is "0". If the module needs login and
 * UserSession reports no login, it sends the user to LoginActicity. Otherwise it switches on the
 * module type: list pages, reflectively loaded Activity or Fragment detail pages, the web view,
 * another installed app, an advert page, or a toast. The launchActivity helpers first resolve a
 * module id through ModuleRegistry against the application's framework list, two of them on a new
 * thread.
 */
package com.jalmetec.nci.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.components.webview.WebviewActivity;

import java.util.ArrayList;

/**
 * 模块启动器工具类
 */
public class ModuleLauncher {

	/**
	 * 跳转到下一页面
	 * 
	 * 
	 * @param context
	 * @param framework
	 */

	public static void branch(Context context, Framework framework) {
		// Everything runs inside one try, so any exception is printed and the call just stops;
		// this includes a NullPointerException from a null framework. A visibility flag other than
		// "0" means nothing happens.
		try {
			if ("0".equals(framework.getIsVisible())) { // 表明模块可见
				if ("1".equals(framework.getIsLogin())
						&& !UserSession.getInstance().isLogin()) { // 需要登录且用户未登录
					// The module travels as the "framework" extra; every intent this class builds
					// also carries a "test" extra.
					Intent intent = new Intent(context, LoginActicity.class);
					intent.putExtra("test", "test");
					intent.putExtra("framework", framework);
					context.startActivity(intent);
				} else if ("1".equals(framework.getModuleType())) { // 列表页面
					// A parent id of "0" marks a top-level module, which opens TabActivity. A
					// nested list module is added as a ListModules fragment, so the context must
					// then be a FragmentActivity or the cast throws.
					if ("0".equals(framework.getParentId())) {
						toTabActivity(context, framework);
					} else {
						toListModules((FragmentActivity) context, framework);
					}

				} else if ("2".equals(framework.getModuleType())) {
					// 通过反射创建fragment或者activity
					try {
						// 判断是否为顶级模块
						if ("0".equals(framework.getParentId())) { // 是
							System.out.println("DETAILS1");
							toTabActivity(context, framework);
						} else { // 非
							System.out.println("DETAILS2");
							// The class suffix picks the host. For example, "pay.PayActivity" ends
							// in "Activity", so it is loaded via toActivity and started; any other
							// name is instantiated as a Fragment.
							if (framework.getPackageName().endsWith(
									"Activity")) {
								Log.i("TAG", "00000000000");
								Intent intent = new Intent(context, toActivity(context, framework));
								intent.putExtra("framework", framework);
								intent.putExtra("test", "test");
								context.startActivity(intent);
							} else {
								System.out.println("zoule-------------");
								// The fragment replaces whatever MainFragmentLayout holds. It is
								// tagged with the module id and pushed on the back stack, so Back
								// restores the previous page.
								Fragment mFragment = toFragment(context,
										framework);
								((FragmentActivity) context)
										.getSupportFragmentManager()
										.beginTransaction()
										.replace(
												R.id.MainFragmentLayout,
												mFragment,
												framework.getModuleId())
										.addToBackStack("ModuleLaunchManager")
										.commit();
							}
						}
					} catch (Exception e1) {
						// Failures to find or instantiate the class end here and are only logged,
						// so the user sees no navigation.
						DebugLog.Log("ModuleLaunchManager", e1.toString());
					}
				} else if ("3".equals(framework.getModuleType())) { // 模块是网址
					// URL modules open only when a click URL is set. This overload also passes the
					// module name, which the other overloads do not.
					if (framework.getClickUrl() != null) {
						context.startActivity(new Intent(context,
								WebviewActivity.class)
								.putExtra("framework", framework)
								.putExtra("test", "test").putExtra("name", framework.getModuleName()));
					}
				} else if ("4".equals(framework.getModuleType())) { // 模块跳转到其他应用
					// Type "4" treats the package name as another app's id.
					// getLaunchIntentForPackage returns null when that app has no launch entry on
					// the device, and that case shows a long toast instead.
					PackageManager packageManager = context
							.getPackageManager();
					Intent intent = new Intent();
					intent = packageManager
							.getLaunchIntentForPackage(framework
									.getPackageName());
					if (intent == null) {
						Toast.makeText(context, "应用未下载", Toast.LENGTH_LONG).show();
					} else {
						context.startActivity(intent);
					}
				} else if ("5".equals(framework.getModuleType())) { // 跳转到广告页
					// Advert modules reuse the package name as an activity class and pass the
					// module id under "advert". A failed class lookup lands in the outer catch.
					Intent intent = new Intent(context, toActivity(context, framework));
					intent.putExtra("advert", framework.getModuleId());
					intent.putExtra("test", "test");
					context.startActivity(intent);
				} else if ("0".equals(framework.getModuleType())) { // 模块未定义
					Toast.makeText(context, "此功能需要更新后使用",Toast.LENGTH_LONG).show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 跳转到下一页面
	 * @param context
	 * @param framework
	 * @param bundle
	 */
	public static void branch(Context context, Framework framework, Bundle bundle) {
		
		// Same dispatch as the two-argument branch, except that the bundle is merged into the
		// launched intent or becomes the fragment's arguments. List modules receive no bundle.
		// There is no outer try, so exceptions outside the type "2" and type "5" blocks reach the
		// caller.
		if ("0".equals(framework.getIsVisible())) { // 表明模块可见
			if ("1".equals(framework.getIsLogin())
					&& !UserSession.getInstance().isLogin()) { // 需要登录且用户未登录
				Intent intent = new Intent(context, LoginActicity.class);
				intent.putExtra("test", "test");
				intent.putExtra("framework", framework);
				intent.putExtras(bundle);
				context.startActivity(intent);
			} else if ("1".equals(framework.getModuleType())) { // 列表页面
				if ("0".equals(framework.getParentId())) { // 是
					toTabActivity(context, framework);
				} else { // 非
					toListModules((FragmentActivity) context, framework);
					}

				} else if ("2".equals(framework.getModuleType())) {

					try {
						// 判断是否为顶级模块
						if ("0".equals(framework.getParentId())) { // 是
							toTabActivity(context, framework);
						} else { // 非
							if (framework.getPackageName().endsWith("Activity")) {
								System.out.println("DETAILS3");
								Intent intent = new Intent(context, toActivity(context, framework));
								intent.putExtra("framework", framework);
								intent.putExtra("test", "test");
								if (bundle != null) {
									intent.putExtras(bundle);
								}
								context.startActivity(intent);
							} else {
								Fragment mFragment = toFragment(context,
										framework);
								// setArguments replaces the bundle toFragment built, so the
								// fragment sees only the caller's bundle. This replace also adds
								// no tag, unlike the two-argument overload.
								mFragment.setArguments(bundle);
								((FragmentActivity) context)
										.getSupportFragmentManager()
										.beginTransaction()
										.replace(
												R.id.MainFragmentLayout,
												mFragment)
										.addToBackStack("ModuleLaunchManager")
										.commit();
							}
						}

					} catch (Exception e1) {
						DebugLog.Log("ModuleLaunchManager", e1.toString());
					}
				}
				else if ("3".equals(framework.getModuleType())) { // 模块是网址
				// The web view gets neither the bundle nor a "name" extra here.
				if (framework.getClickUrl() != null) {
					context.startActivity(new Intent(context,
							WebviewActivity.class)
							.putExtra("framework", framework)
							.putExtra("test", "test"));
				}
			} 
				else if ("4".equals(framework.getModuleType())) { // 模块跳转到其他应用
				PackageManager packageManager = context
						.getPackageManager();
				Intent intent = new Intent();
				intent = packageManager
						.getLaunchIntentForPackage(framework
								.getPackageName());
				if (intent == null) {
					Toast.makeText(context, "应用未下载", Toast.LENGTH_LONG).show();
				} else {
					context.startActivity(intent);
				}
			} 
				else if ("0".equals(framework.getModuleType())) { // 模块未定义
					Toast.makeText(context, "此功能需要更新后使用",Toast.LENGTH_LONG).show();
				}
				else if ("5".equals(framework.getModuleType())) { // 跳转到广告页
					// A failed advert class lookup is printed here, since this overload has no
					// outer catch.
					try {
						Intent intent = new Intent(context, toActivity(context, framework));
						intent.putExtra("advert", framework.getModuleId());
						intent.putExtra("test", "test");
						context.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
		}
	
	/**
	 * 跳转到下一页面
	 * 
	 * @param context
	 * @param framework
	 * @param bundle
	 * @param containerId
	 */
	public static void branch(Context context, Framework framework,
			Bundle bundle, int containerId) {

		// Targets a caller-given container instead of MainFragmentLayout. Every list module,
		// nested or not, goes to TabActivity. There is no advert branch, so type "5" does nothing.
		// A null bundle is accepted everywhere.
		if ("0".equals(framework.getIsVisible())) { // 表明模块可见
			if ("1".equals(framework.getIsLogin())
					&& !UserSession.getInstance().isLogin()) { // 需要登录且用户未登录
				Intent intent = new Intent(context, LoginActicity.class);
				intent.putExtra("test", "test");
				intent.putExtra("framework", framework);
				if (bundle != null) {
					intent.putExtras(bundle);
				}
				context.startActivity(intent);
			} else if ("1".equals(framework.getModuleType())) { // 列表页面
				toTabActivity(context, framework);

			} else if ("2".equals(framework.getModuleType())) {
				System.out.println("DETAILS");
				try {
					// 判断是否为顶级模块
					if ("0".equals(framework.getParentId())) { // 是
						toTabActivity(context, framework);
					} else { // 非
						if (framework.getPackageName().endsWith("Activity")) {
							Intent intent = new Intent(context, toActivity(context, framework));
							intent.putExtra("framework", framework);
							intent.putExtra("test", "test");
							if (bundle != null) {
								intent.putExtras(bundle);
							}
							context.startActivity(intent);
						} else {
							// toFragment always sets an arguments bundle holding "framework", so
							// getArguments is non-null here. putAll merges the caller's keys over
							// it, so a caller key named "framework" would overwrite the module.
							Fragment mFragment = toFragment(context, framework);
							if (bundle != null) {
								mFragment.getArguments().putAll(bundle);
							}
							((FragmentActivity) context)
									.getSupportFragmentManager()
									.beginTransaction()
									.replace(containerId, mFragment)
									.addToBackStack("ModuleLaunchManager")
									.commit();
						}
					}
				} catch (Exception e1) {
					DebugLog.Log("ModuleLaunchManager", e1.toString());
				}
			} else if ("3".equals(framework.getModuleType())) { // 模块是网址
				if (framework.getClickUrl() != null) {
					context.startActivity(new Intent(context,
							WebviewActivity.class)
							.putExtra("framework", framework)
							.putExtra("test", "test"));
				}
			} else if ("4".equals(framework.getModuleType())) { // 模块跳转到其他应用
				PackageManager packageManager = context.getPackageManager();
				Intent intent = new Intent();
				intent = packageManager.getLaunchIntentForPackage(framework
						.getPackageName());
				if (intent == null) {
					Toast.makeText(context, "应用未下载", Toast.LENGTH_LONG).show();
				} else {
					context.startActivity(intent);
				}
			} else if ("0".equals(framework.getModuleType())) { // 模块未定义
				Toast.makeText(context, "此功能需要更新后使用", Toast.LENGTH_LONG).show();
			}

		}
	}
	
	/**
	 * 添加模块页面
	 * @param context
	 * @param framework
	 * @return
	 */
	public static  String branchAdd(Context context, Framework framework) {
		// Same decisions as the two-argument branch, but a detail fragment is added over
		// MainFragmentLayout's content instead of replacing it. There is no outer try, so a null
		// framework throws.
		if ("0".equals(framework.getIsVisible())) { // 表明模块可见
			if ("1".equals(framework.getIsLogin()) && !UserSession.getInstance().isLogin()) { // 需要登录且用户未登录
				Intent intent = new Intent(context, LoginActicity.class);
				intent.putExtra("test", "test");
				intent.putExtra("framework", framework);
				context.startActivity(intent);
			} else if ("1".equals(framework.getModuleType())) { // 列表页面
				if ("0".equals(framework.getParentId())) {
					toTabActivity(context, framework);
				} else {
					toListModules((FragmentActivity) context, framework);
				}

			} else if ("2".equals(framework.getModuleType())) {
				try {
					// 判断是否为顶级模块
					if ("0".equals(framework.getParentId())) { // 是
						System.out.println("DETAILS1");
						toTabActivity(context, framework);
					} else {
						System.out.println("DETAILS2");
						if (framework.getPackageName().endsWith("Activity")) {
							Intent intent = new Intent(context, toActivity(context, framework));
							intent.putExtra("framework", framework);
							intent.putExtra("test", "test");
							context.startActivity(intent);
						} else {
							// The page underneath stays in place. Popping the
							// "ModuleLaunchManager" back-stack entry removes the added fragment
							// again.
							Fragment mFragment = toFragment(context, framework);
							((FragmentActivity) context)
									.getSupportFragmentManager()
									.beginTransaction()
									.add(R.id.MainFragmentLayout, mFragment,
											framework.getModuleId())
									.addToBackStack("ModuleLaunchManager")
									.commit();
							
						}
					}

				} catch (Exception e1) {
					DebugLog.Log("ModuleLaunchManager", e1.toString());
				}
			} else if ("3".equals(framework.getModuleType())) { // 模块是网址
				if (framework.getClickUrl() != null) {
					context.startActivity(new Intent(context,
							WebviewActivity.class)
							.putExtra("framework", framework)
							.putExtra("test", "test"));
				}
			} else if ("4".equals(framework.getModuleType())) { // 模块跳转到其他应用
				PackageManager packageManager = context
						.getPackageManager();
				Intent intent = new Intent();
				intent = packageManager
						.getLaunchIntentForPackage(framework
								.getPackageName());
				if (intent == null) {
					Toast.makeText(context, "应用未下载", Toast.LENGTH_LONG).show();
				} else {
					context.startActivity(intent);
				}
			} else if ("0".equals(framework.getModuleType())) { // 模块未定义
				Toast.makeText(context, "此功能需要更新后使用",Toast.LENGTH_LONG).show();
			}
		}
		// The module id is returned whatever happened, even if the module was hidden or the user
		// was sent to log in.
		return framework.getModuleId();
	}
	
	/**
	 * 添加模块页面
	 * @param context
	 * @param framework
	 * @param bundle
	 * @param containerId
	 * @return
	 */
	public static String branchAdd(Context context, Framework framework,Bundle bundle, int containerId) {
		
		// Container form of branchAdd. A bundle, when present, is merged into the fragment's
		// arguments or the intent's extras. List modules always go to TabActivity, and type "5" is
		// not handled.
		if ("0".equals(framework.getIsVisible())) { // 表明模块可见
			if ("1".equals(framework.getIsLogin())
					&& !UserSession.getInstance().isLogin()) { // 需要登录且用户未登录
				Intent intent = new Intent(context, LoginActicity.class);
				intent.putExtra("test", "test");
				intent.putExtra("framework", framework);
				if (bundle != null) {
					intent.putExtras(bundle);
				}
				context.startActivity(intent);
			} else if ("1".equals(framework.getModuleType())) { // 列表页面
				toTabActivity(context, framework);
			} else if ("2".equals(framework.getModuleType())) {
				try {
					// 判断是否为顶级模块
					if ("0".equals(framework.getParentId())) { // 是
						toTabActivity(context, framework);
					} else { // 非
						if (framework.getPackageName().endsWith("Activity")) {
							System.out.println("DETAILS3");
							Intent intent = new Intent(context, toActivity(context, framework));
							intent.putExtra("framework", framework);
							intent.putExtra("test", "test");
							if (bundle != null) {
								intent.putExtras(bundle);
							}
							context.startActivity(intent);
						} else {
							// This add is committed without addToBackStack, so Back does not
							// remove the fragment; it stays until removed through its module id
							// tag.
							Fragment mFragment = toFragment(context,framework);
							if (bundle != null) {
								mFragment.getArguments().putAll(bundle);
							}
							((FragmentActivity) context)
									.getSupportFragmentManager()
									.beginTransaction()
									.add(containerId, mFragment,
											framework.getModuleId())
									.commit();
						}
					}
				} catch (Exception e1) {
					DebugLog.Log("ModuleLaunchManager", e1.toString());
				}
			} else if ("3".equals(framework.getModuleType())) {
				if (framework.getClickUrl() != null) {
					context.startActivity(new Intent(context,
							WebviewActivity.class)
							.putExtra("framework", framework)
							.putExtra("test", "test"));
				}
			} else if ("4".equals(framework.getModuleType())) { // 模块跳转到其他应用
				PackageManager packageManager = context
						.getPackageManager();
				Intent intent = new Intent();
				intent = packageManager
						.getLaunchIntentForPackage(framework
								.getPackageName());
				if (intent == null) {
					Toast.makeText(context, "应用未下载", Toast.LENGTH_LONG).show();
				} else {
					context.startActivity(intent);
				}
			} else if ("0".equals(framework.getModuleType())) { // 模块未定义
				Toast.makeText(context, "此功能需要更新后使用",Toast.LENGTH_LONG).show();
			}
		}
		// Returned even when nothing was launched.
		return framework.getModuleId();
	}
	
	/**
	 * Starts a ready-made intent after adding the "test" extra.
	 */
	public static void launchActivity(Context context, Intent intent) {

		intent.putExtra("test", "test");
		context.startActivity(intent);
	}

	/**
	 * Resolves the id in the application's framework list, which requires a MyApplication context.
	 * A null result is absorbed by branch's outer catch.
	 */
	public static void launchActivity(Context context, String moduleId) {

		ArrayList<Framework> frameworks = ((MyApplication) context
				.getApplicationContext()).frameworks;
		Framework framework = ModuleRegistry
				.findByModuleId(frameworks, moduleId);
		branch(context, framework);

	}

	/**
	 * Passes a null bundle; the four-argument branch null-checks every bundle use, so no extras
	 * are added.
	 */
	public static void launchActivity(Context context, String moduleId, int containerId) {

		ArrayList<Framework> frameworks = ((MyApplication) context
				.getApplicationContext()).frameworks;
		Framework framework = ModuleRegistry
				.findByModuleId(frameworks, moduleId);
		branch(context, framework, null, containerId);

	}

	/**
	 * Lookup and dispatch run on a new thread through LaunchRunnable. This returns at once, and no
	 * result or error comes back to the caller.
	 */
	public static void launchActivity(Context context, String moduleId, Bundle bundle) {

		new Thread(new LaunchRunnable(context, moduleId, bundle)).start();
	}

	/**
	 * Same asynchronous launch as above, through LaunchContainerRunnable, into the given
	 * container.
	 */
	public static void launchActivity(Context context, String moduleId, Bundle bundle, int containerId) {

		new Thread(new LaunchContainerRunnable(context, moduleId, bundle,
				containerId)).start();
	}
	
	/**
	 * Resolves the id and returns branchAdd's result, which is the module's id.
	 */
	public static String launchActivityAdd(Context context, String moduleId) {

		ArrayList<Framework> frameworks = ((MyApplication) context
				.getApplicationContext()).frameworks;
		Framework framework = ModuleRegistry
				.findByModuleId(frameworks, moduleId);
		return branchAdd(context, framework);

	}
	
	/**
	 * Passes a null bundle, so a fragment receives only its "framework" argument.
	 */
	public static String launchActivityAdd(Context context, String moduleId,
			int containerId) {
		ArrayList<Framework> frameworks = ((MyApplication) context
				.getApplicationContext()).frameworks;
		Framework framework = ModuleRegistry
				.findByModuleId(frameworks, moduleId);
		return branchAdd(context, framework, null, containerId);

	}
	
	/**
	 * 启动Activity方法
	 * 
	 * @param framework
	 * @param context
	 * @return
	 * @throws NameNotFoundException
	 * @throws ClassNotFoundException
	 */
	public static Class toActivity(Context context, Framework framework)
			throws PackageManager.NameNotFoundException, ClassNotFoundException {
		// The class name is the installed package name, then ".", then the module's package name
		// field. For example, "a.b" and "c.DActivity" give "a.b.c.DActivity". A missing class
		// throws ClassNotFoundException to the caller.
		PackageInfo info;
		info = context.getPackageManager().getPackageInfo(
				context.getPackageName(), 0);
		return Class.forName(info.packageName + "."
				+ framework.getPackageName());

	}
	/**
	 * 启动Fragment方法
	 * @param context
	 * @param framework
	 * @return
	 */
	public static Fragment toFragment(Context context, Framework framework) {

		// Builds the same qualified name as toActivity. Fragment.instantiate needs that class to
		// be a support Fragment with a public no-argument constructor.
		PackageManager packageManager = context.getPackageManager();
		PackageInfo info = null;
		try {
			info = packageManager.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		String fragmentName = info.packageName + "."
				+ framework.getPackageName();
		// The fresh arguments bundle holds the module under "framework", which the four-argument
		// branch and branchAdd later merge into.
		Bundle bundle = new Bundle();
		bundle.putParcelable("framework", framework);
		return Fragment.instantiate(context, fragmentName, bundle);
	}
	
	/**
	 * Adds, rather than replaces, a ListModules fragment over MainFragmentLayout with the module
	 * as its "framework" argument.
	 */
	public static void toListModules(FragmentActivity context, Framework framework) {
		FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
		ListModules listModules = new ListModules();
		Bundle bd = new Bundle();
		bd.putParcelable("framework", framework);
		listModules.setArguments(bd);
		// The tag and the back-stack name are both "listModules", so Back pops the list and
		// returns to the page beneath.
		transaction.add(R.id.MainFragmentLayout, listModules, "listModules").addToBackStack("listModules");
		transaction.commit();
	}
	
	/**
	 * Logout sequence: clear the session, exit the activity stack, then wipe LocalUserInfo, which
	 * LoginCallback fills with the reply, login type and password.
	 */
	public static void toLoginActivity(Context context) {
		UserSession session = UserSession.getInstance();
		session.exitLogin();
		ActivityStack stack = ActivityStack.getInstance();
		stack.exit();
		SharedPreferences myPreferences = context.getSharedPreferences("LocalUserInfo", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = myPreferences.edit();
		editor.clear();
		editor.commit();
		
		Intent intent = new Intent(context, TabActivity.class);
		// Opens TabActivity on the fourth bottom-bar item, so AppConfig.bottomBarItems needs at
		// least four entries or get throws.
		intent.putExtra("framework", AppConfig.bottomBarItems.get(3));
		intent.putExtra("test", "test");
		context.startActivity(intent);
	}
	
	/**
	 * Opens TabActivity on the fourth bottom-bar item without touching the session, the stored
	 * preferences or the activity stack.
	 */
	public static void toMyAccount(Context context) {
		Intent intent = new Intent(context, TabActivity.class);
		intent.putExtra("framework", AppConfig.bottomBarItems.get(3));
		intent.putExtra("test", "test");
		context.startActivity(intent);
	}
	
	/**
	 * 跳转到TabActivity,带有指定Framework的模块
	 * @param context
	 * @param framework
	 */
	public static void toTabActivity(Context context, Framework framework){
		// ActivityStack.exit is called before TabActivity starts with the given module. Top-level
		// list and detail modules from every branch overload come through here.
		ActivityStack mStack = ActivityStack.getInstance();
		mStack.exit();
		Intent intent = new Intent(context , TabActivity.class);
		intent.putExtra("framework", framework);
		intent.putExtra("test", "test");
		context.startActivity(intent);
	}
	
}
