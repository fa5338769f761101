/*
 * Shows a login screen where the user signs in either by user name or by mobile number, and a pair
 * of tabs whose look follows the mode field switches between the two. onCreateView inflates the
 * layout and runs init. init restores the last used account from the user_info preferences, sizes
 * backgrounds from bitmap dimensions and attaches listener objects to the tabs, buttons and
 * password checkbox. validateAccount and validatePassword toast an error and return false on bad
 * input. submitLogin saves the account, builds a JSON body and sends it through ServiceEngine.
 * registerFinish reuses that path to log in right after registration.
 */
package com.jalmetec.nci.framework;

import com.jalmetec.nci.R;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.Md5Util;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginActivityFragment extends BaseFragment implements RegisterFinishListener{
	/**
	 * Static, so it is shared by every instance of this fragment rather than held per screen.
	 */
	static Framework appFramework;
	private View rootView;
	private SharedPreferences prefs;

	/**
	 * Not read or written by any of the methods here.
	 */
	ArrayList<Map<String, String>> medalList;

	private Button usernameTabButton;
	private Button telTabButton;

	EditText accountEdit;
	EditText passwordEdit;

	private CheckBox showPasswordCheckBox;

	/**
	 * Stays null unless onAttach finds the expected host activity class.
	 */
	ExitLoginCallback loginCallback;
	/**
	 * Mode codes compared against mode; "0" selects user-name login and "1" selects mobile-number
	 * login.
	 */
	private final String telMode = "1";
	private final String usernameMode = "0";
	/**
	 * Starts in user-name mode and is changed only when init finds a saved phone number, or when a
	 * tab listener that receives this fragment changes it.
	 */
	String mode = usernameMode;

	private String loginId;
	MessageDialog noticeDialog;
   
	Framework targetFramework;
	Bundle arguments;

	public LoginActivityFragment() {
	}

	/**
	 * Keeps the framework and argument bundle given by the caller so that listeners holding this
	 * fragment can read them.
	 */
	public LoginActivityFragment(Framework framework, Bundle arguments) {
		this.targetFramework = framework;
		this.arguments = arguments;
	}

	/**
	 * 按当前登录方式记录账号并提交登录请求
	 */
	final void submitLogin(String account, String password) {
		// prefs must already be set by init, or the preference writes below throw a
		// NullPointerException.
		String content;
		Map m;
		// If mode holds neither code, nothing is saved and no request is sent.
		if (usernameMode.equals(mode)) {
			// Only user_name is written here and any saved user_tel is left in place; init checks
			// user_name first, so the user-name mode is still the one restored next time.
			prefs.edit().putString("user_name", account).commit();
			m = new HashMap();
			m.put("loginId", account);
			m.put("loginType", "u");
			m.put("password", password);
			content = JSON.toJSONString(m);
			requestLogin(content, password);
		} else if (telMode.equals(mode)) {
			// user_name is removed so that init, which prefers user_name, falls through to
			// user_tel and reopens in phone mode next time.
			prefs.edit().remove("user_name").putString("user_tel", account).commit();
			m = new HashMap();
			m.put("loginId", account);
			// The loginType value "m" marks a mobile-number login; "u" above marks a user-name
			// login.
			m.put("loginType", "m");
			m.put("password", password);
			content = JSON.toJSONString(m);
			requestLogin(content, password);
		}
	}

	/**
	 * 验证输入的账号信息
	 * 
	 * @param account
	 * @return boolean
	 */
	final boolean validateAccount(String account) {
		// Returns true only when the account fits the current mode; on failure a long toast
		// explains why and false is returned.
		boolean valid = false;
		if(usernameMode.equals(mode)) {
			if (account == null || account.length() == 0) {
				Toast.makeText(hostActivity, "用户名不能为空", Toast.LENGTH_LONG).show();
			} else if(account.length() < 5 || account.length() > 20){
				Toast.makeText(hostActivity, "请输入正确的用户名，用户名为5到20个字符", Toast.LENGTH_LONG).show();
			} else {
				valid = true;
			}
		}else if(telMode.equals(mode)) {
			if (account == null || account.length() == 0) {
				Toast.makeText(hostActivity, "手机号不能为空", Toast.LENGTH_LONG).show();
			} else if(!PhoneValidator.isMobileNO(account)) {
				Toast.makeText(hostActivity, "手机号输入不符合要求", Toast.LENGTH_LONG).show();
			} else {
				valid = true;
			}
		} else {
			valid = true;
		}
		return valid;
	}
 
	private void requestLogin(String param, final String password) {
		// The plain password passed in goes to LoginCallback together with this fragment and the
		// host activity; the request body already holds it inside the JSON.
		ServiceEngine.Request(hostActivity, "00_00_I01", "login", param, new LoginCallback(
				LoginActivityFragment.this, hostActivity, password));
	}

	/**
	 * 验证密码
	 * 
	 * @param pwd
	 * @return 验证结果
	 */
	final boolean validatePassword(String pwd) {
		// Empty or null input is reported before the format check, so the user gets the more
		// specific message.
		boolean valid = false;
		if (pwd == null || pwd.length() == 0) {
			Toast.makeText(hostActivity, "密码不能为空", Toast.LENGTH_LONG).show();
		} else if(!PhoneValidator.checkPassword(pwd)) {
			Toast.makeText(hostActivity, "密码输入不符合要求", Toast.LENGTH_LONG).show();
		} else {
			valid = true;
		}
		return valid;
	}

	final void updateTabStyles() {
		
		// The selected-tab image decides both the tab background and the height of the account
		// row, so the two always match.
		Bitmap bitmap = BitmapCache.getSoftBitmap(hostActivity, R.drawable.tab_middle).get();
		
		
		//修改登录窗口背景的高度
		LinearLayout bar = (LinearLayout) rootView.findViewById(R.id.account_bg);
		// This replaces the height that init set from the account_bg image, because init calls
		// this method after sizing the row.
		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, bitmap.getHeight());
		lp1.setMargins(0, 20, 0, 0);
		bar.setLayoutParams(lp1);
		
		Resources resource = getResources();
		if (usernameMode.equals(mode)) {
			usernameTabButton.setTextColor(Color.parseColor("#3fafee"));
			telTabButton.setTextColor(resource.getColor(R.color.bg_gray));
			// usernameTab选中，telTab未选中

			usernameTabButton.setBackgroundDrawable(new BitmapDrawable(resource, 
					bitmap));
			telTabButton.setBackgroundDrawable(new BitmapDrawable());//去掉背景框
		} else if (telMode.equals(mode)) {
			telTabButton.setTextColor(Color.parseColor("#3fafee"));
			usernameTabButton.setTextColor(resource.getColor(R.color.bg_gray));
			// telTab选中，usernameTab未选中
			telTabButton.setBackgroundDrawable(new BitmapDrawable(resource, 
					bitmap));//背景框
			usernameTabButton.setBackgroundDrawable(new BitmapDrawable());//去掉背景框
		}
	}

	private void bindCheckBoxListener() {
		showPasswordCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener(this)
		);
	}

	@Override
	protected void init(View view, String title) {
		super.init(view, title);
		// These preferences store the last successful account choice that submitLogin writes.
		prefs = this.hostActivity.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		String userName = prefs.getString("user_name", null);
		String userTel = prefs.getString("user_tel", null);
		
		LinearLayout bar = (LinearLayout) rootView.findViewById(R.id.account_bg);
		// Only the image bounds are read here through outHeight, to size the row before any tab
		// styling runs.
		BitmapFactory.Options options = BitmapCache.getImageOption(hostActivity, R.drawable.account_bg);
		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, options.outHeight);
		bar.setLayoutParams(lp1);
		accountEdit = (EditText) rootView.findViewById(R.id.accountEditText);
		ImageView accountIcon = (ImageView) rootView.findViewById(R.id.account_icon);
		accountIcon.setImageBitmap(BitmapCache.getSoftBitmap(hostActivity, R.drawable.account_bg).get());
		accountEdit.setHintTextColor(Color.parseColor("#b3b3b3"));

		passwordEdit = (EditText) rootView.findViewById(R.id.passwordEditText);
		ImageView passWordIcon = (ImageView) rootView.findViewById(R.id.passowrd_icon);
		passWordIcon.setImageBitmap(BitmapCache.getSoftBitmap(hostActivity, R.drawable.pass_bg).get());
		passwordEdit.setHintTextColor(Color.parseColor("#b3b3b3"));
		
		// user_name wins when both keys exist; with neither key, the field stays empty and mode
		// stays in user-name mode.
		if (userName != null) {
			// 上次是用户名登录
			accountEdit.setText(userName);
			mode = usernameMode;
		} else if (userTel != null) {
			// 上次是电话登录
			accountEdit.setText(userTel);
			mode = telMode;
		}
		
		usernameTabButton = (Button) rootView.findViewById(R.id.login_username_tab);
		telTabButton = (Button) rootView.findViewById(R.id.login_tel_tab);
		// Runs only after mode is restored and both tab buttons are found, so the saved mode is
		// the one shown as selected.
		updateTabStyles();
		usernameTabButton.setOnClickListener(new UsernameTabClickListener(this));
		telTabButton.setOnClickListener(new TelTabClickListener(this));
		
		
		Button forget = (Button) rootView.findViewById(R.id.forget_btn);
		forget.setTextColor(Color.parseColor("#3fafee"));

		forget.setOnClickListener(new ForgetPasswordClickListener(this));
		
		TextView note = (TextView) rootView.findViewById(R.id.note);

		LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		lp3.setMargins(35, 30, 35, 0);

		note.setLayoutParams(lp3);
		note.setText(Html.fromHtml("<font color=#ff0000>温馨提示 : </font><font color=#ff0000>网站、示例应用注册用户在网站、示例应用、微信均可直接登录使用。</font>"));

		LinearLayout loginBtnBg = (LinearLayout) rootView.findViewById(R.id.loginBtnBg);
		RelativeLayout loadRegBg = (RelativeLayout) rootView.findViewById(R.id.loadRegBg);
		Button loginButton = (Button) rootView.findViewById(R.id.login_btn);
		RelativeLayout type1Bg = (RelativeLayout)rootView.findViewById(R.id.type1Bg);
		Button registerButton = (Button) rootView.findViewById(R.id.register_btn);
		
		// For example, a screenWidth of 1080 gives 18 for both buttons, and 800 gives 15.
		if (AppConfig.screenWidth >= 1024) {
			loginButton.setTextSize(18);
			registerButton.setTextSize(18);
		} else {
			loginButton.setTextSize(15);
			registerButton.setTextSize(15);
		}
		// The grey button image sets the height of the login button row and is drawn behind both
		// button areas.
		Bitmap btnBg = BitmapCache.getSoftBitmap(hostActivity, R.drawable.button_grey).get();
		LinearLayout.LayoutParams btnBgLp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, btnBg.getHeight());
		btnBgLp.setMargins(20, 0, 20, 0);
		
		loginBtnBg.setLayoutParams(btnBgLp);
		loadRegBg.setBackgroundDrawable(new BitmapDrawable(getResources(), btnBg));
		type1Bg.setBackgroundDrawable(new BitmapDrawable(getResources(), btnBg));
		registerButton.setOnClickListener(new RegisterClickListener(this));
		loginButton.setOnClickListener(new LoginClickListener(this));

		showPasswordCheckBox = (CheckBox) rootView.findViewById(R.id.cb_forLogin);
		bindCheckBoxListener();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The whole class name must match this exact string; any other host leaves loginCallback
		// null.
		if (activity.getClass().getName().toString().equals("com.jalmetec.nci.framework.LoginActicity")) {
			this.loginCallback = (ExitLoginCallback) activity;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// rootView must be assigned before init runs, because init looks up every child view from
		// this field.
		rootView = inflater.inflate(R.layout.activity_login, null);
		init(rootView, "登录");
		refreshTopView();
		return rootView;
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the fragment becomes visible again, the shared top bar gets its login title
		// and actions back.
		if (!hidden) {
			// 在最前端显示 相当于调用了onResume();
			this.topBar.titleText.setText("登录");
			refreshTopView();
		}
	}

	/**
	 * The menu and back buttons are hidden and the login action bar is shown, with fresh click
	 * handlers bound to this fragment.
	 */
	public void refreshTopView() {
		this.topBar.menuButton.setVisibility(View.INVISIBLE);
		this.topBar.backButton.setVisibility(View.INVISIBLE);
		this.topBar.loginActionBar.setVisibility(View.VISIBLE);
		/*消息中心*/
		this.topBar.loginActionBar.findViewById(R.id.messageCenter).setOnClickListener(new LoginMessageCenterClickListener(this));
		/*设置部分*/
		this.topBar.loginActionBar.findViewById(R.id.login_settings).setOnClickListener(new LoginSettingsClickListener(this));
	}
	
	@Override
	public void registerFinish(Framework framework, String userName, String password) {
		// loginId is stored even when the login is skipped because a value is null.
		this.loginId = userName;
		if(loginId != null && password != null){
			updateTabStyles();
			// The password is sent as an upper-case MD5 hex string instead of plain text, and it
			// goes through submitLogin under whatever mode is current.
			String encrypted = Md5Util.MD5(password);
	    	encrypted = encrypted.toUpperCase();
			submitLogin(loginId, encrypted);
		}
	}
	
}
