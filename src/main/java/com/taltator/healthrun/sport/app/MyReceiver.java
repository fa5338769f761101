/*
 * Receives push broadcasts from the JPush SDK, logs each action with its extras, and routes custom
 * messages to the user. When the app is in the background or the screen is locked, a message
 * becomes a system notification. When the app is in front, it becomes an in-app popup through
 * App.show, unless the top activity is on an exclusion list. On its first broadcast, each receiver
 * instance fills that list and sets the shared static NotificationManager, which cancelNotify also
 * relies on. lastMsgTime records when the last message or notification was handled.
 */
package com.taltator.healthrun.sport.app;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.taltator.healthrun.sport.activity.MyResource;
import com.taltator.healthrun.sport.util.CommonLog;
import com.taltator.healthrun.sport.util.LogFactory;
import com.taltator.healthrun.sport.util.RunningForegroundUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

	//通知ID，轮流使用
	private static int [] notify_ids = { 102 ,103 ,104 };
	/**
	 * Static, so the rotation continues across receiver instances; sendnotify advances it before
	 * use, so the first notification gets id 103.
	 */
	private static int curr_notify_ids_index = 0;
	/**
	 * 不弹出消息提示的Activity
	 */
	private List<String> activityNames = new ArrayList<String>() ;
	private List<String> msgs = new ArrayList<String>();
	
	private static final CommonLog log = LogFactory.createLog();

	/**
	 * Per instance, while manager is static, so each new receiver instance fills its own lists
	 * again.
	 */
	private boolean isInit = false ;
	
	private static NotificationManager manager;
	
	/**
	 * Public and static so other code can read when a push last arrived; it stays 0 until the
	 * first one.
	 */
	public static long lastMsgTime = 0 ;
	/**
	 * 初始化
	 */
	private void init(Context mContext) {
		manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		
		activityNames.add("kumoway.vhs.healthrun.CompanyMessageActivity");
		activityNames.add("kumoway.vhs.healthrun.AboutNearPerActivity");
		activityNames.add("kumoway.vhs.healthrun.FriendChatActivity");
		activityNames.add("kumoway.vhs.healthrun.FriendChatGroupActivity");
		activityNames.add("kumoway.vhs.healthrun.FriendMessageActivity");
		activityNames.add("kumoway.vhs.healthrun.HealthAideActivity");
		activityNames.add("kumoway.vhs.healthrun.HealthFriendActivity");
		activityNames.add("kumoway.vhs.healthrun.HealthFriendDetailActivity");
		activityNames.add("kumoway.vhs.healthrun.HealthInviteRunActivity");
		
		msgs.add("你有一条系统通知");
		msgs.add("你有一条企业公告");
		msgs.add("你有一条意见反馈");
		
		isInit = true;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// Lazy init needs a Context, which is first available here.
		if(!isInit) {
			init(context);
		}
		Bundle bundle = intent.getExtras();
		log.d(new StringBuilder().append("onReceive - ").append(intent.getAction()).append(", extras: ").append(printBundle(bundle)).toString());

		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			log.d("接收Registration Id : " + regId);
			        
		} else if (JPushInterface.ACTION_UNREGISTER.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			log.d("接收UnRegistration Id : " + regId);
			
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			log.d("接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			// -1 is passed as the flag straight through to App.show.
			handleMsg(context,bundle.getString(JPushInterface.EXTRA_MESSAGE), -1) ;
			
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			log.d("接收到推送下来的通知");
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			log.d("接收到推送下来的通知的ID: " + notifactionId);
			// With a null message, handleMsg only updates lastMsgTime, because JPush has already
			// shown the notification itself.
			handleMsg(context,null, -1) ;
			
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			log.d("用户点击打开了通知");
			
			RunningForegroundUtil.isRunningForeground(context);

		} else if(JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())){
			log.d("用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
			
		} else {
			log.d(new StringBuilder().append("Unhandled intent - ").append(intent.getAction()).toString());
		}
	}

	/**
	 * Reads the single most recent task; true only when no keyguard restricts input and that
	 * task's top activity belongs to this package.
	 */
	private boolean isForegroundAndUnlocked(Context mContext) 
	{
		KeyguardManager km = (KeyguardManager)mContext.getSystemService(Context.KEYGUARD_SERVICE);
		boolean locked = km.inKeyguardRestrictedInputMode() ;
		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);  
		ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
		//本应用在前台且未锁屏
		if(!locked && mContext.getPackageName().equals(cn.getPackageName()) ) {
			return true ;
		}
		return false ;
	}

	private String getCurrAct(Context mContext) 
	{

		ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);  
		ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
		
		return cn.getClassName();
	}
	/**
	 * Keys missing from the preferences default to "", so an absent key counts the same as an
	 * empty value.
	 */
	private boolean isLogin(Context context) //判断是否登录
	{
		SharedPreferences login_info = context.getSharedPreferences("login_info", Context.MODE_PRIVATE);
		String login_name = login_info.getString("login_name", "");
		String login_password = login_info.getString("login_password", "");
		
		SharedPreferences userInfo = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		String member_id = userInfo.getString("member_id", "");
		String nickname = userInfo.getString("nickname", "");
		String birth = userInfo.getString("birth", "");
		String weight = userInfo.getString("weight", "");
		String height = userInfo.getString("height", "");
		String sex = userInfo.getString("sex", "");
		// Both saved credentials and all six profile fields must be non-empty; if any one is
		// empty, the result is false.
		if(login_name.length()>0&&login_password.length()>0) 
		{
			if(member_id.length()>0&&nickname.length()>0&&birth.length()>0
					&&weight.length()>0&&height.length()>0&&sex.length()>0)
			{
				return true;
			} 
			return false; 
		}else {
			return false;
		}
	}
	
	/*收到消息后判断应用是否在前台：
	*不在前台或已锁屏时发送通知；在前台时，当前页面不在列表中则弹出消息
	*/
	private void handleMsg(Context mContext,String msg,int flag){
		// Only a non-null message is shown; the timestamp below is updated in every case.
		if(msg!=null)
		{
			if(!isForegroundAndUnlocked(mContext)) {
				sendnotify(mContext, "健康交行", msg);
			}
			else
			{
				String activityName = getCurrAct(mContext);
				// Class names not in activityNames get the popup, and the current activity name is
				// passed along so App can attach it there.
				if(!activityNames.contains(activityName)) {
					App.getIns().show(activityName, msg , flag);
				}
			}
		}
		
		lastMsgTime = System.currentTimeMillis();
	}
	
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			// The notification id is stored as an int, so it is read with getInt; every other key
			// is read with getString.
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}
	
	//每条消息发一个通知，3个通知ID来回切换
	private void sendnotify(Context context,String title,String content) {
		// The icon is looked up by resource name at runtime through MyResource.
		Notification notif = new Notification(MyResource.getIdByName(context, "drawable", "ic_launcher"), null,System.currentTimeMillis());
		notif.defaults |= Notification.DEFAULT_SOUND; // 设置提示声音
		notif.defaults |= Notification.DEFAULT_VIBRATE; // 设置震动
		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Tapping the notification opens the app's launcher activity; request code 100 is the same
		// for every notification.
		notif.setLatestEventInfo(context, title, content,PendingIntent.getActivity(context, 100, launchIntent, 0)); // 设置信息显示,点击后执行的intent
		// Assigned rather than OR-ed, so only auto-cancel is set and the notification disappears
		// when tapped.
		notif.flags = Notification.FLAG_AUTO_CANCEL;

		// Index goes 0→1→2→0, giving ids 103, 104, 102, 103, and so on.
		curr_notify_ids_index = (curr_notify_ids_index+1) % notify_ids.length;
		manager.notify(notify_ids[curr_notify_ids_index], notif);
	}
	
	/**
	 * 取消所有通知
	 */
	public static void cancelNotify() {
		// manager is set only in init, so before any broadcast has arrived there is nothing to
		// cancel.
		if(manager!=null) 
		{
			for(int id:notify_ids) {
				manager.cancel(id);
			}
		}
	}
}
