/*
 * Builds the account home screen from three child fragments (head, menu, order) placed by tag, and
 * keeps the top bar and those children in step with its own visibility. Each init clears stored
 * certification data, shows a blocking spinner and starts a StatusFetchRunnable on a new thread;
 * an AccountStatusHandler is created in the constructor. The static certInfo is read both here and
 * by VerifyHead to decide what a certified user sees. The static VerifyMenu.menuOverlay is removed
 * from contentLayout whenever the screen is hidden or its view destroyed.
 */
package com.jalmetec.nci.components.myaccount;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.BaseFragmentActivity;
import com.jalmetec.nci.framework.Framework;

/***
 * 我的账户
 *
 */
public class AccountStatus extends BaseFragment implements OnClickListener
{
	Fragment headFragment, menuFragment, orderFragment;

	private View rootView;
	private ScrollView scrollView;

	/**
	 * Static, so its value outlives this fragment instance and is shared with VerifyHead; null is
	 * treated as not certified.
	 */
	public static CustomerInfo certInfo;

	private final String logTag = "AccountStatus";

	ProgressDialog progressDialog;

	private Framework argumentFramework;
	public AccountStatus self=this;
	 
	public AccountStatus() {   
		handler = new AccountStatusHandler(this);
	 }
	
	@Override
	protected void onVisibilityChanged(boolean hidden) {
		
		super.onVisibilityChanged(hidden);

		try
		{
			// Looked up by the tags given in onCreateView. A child not yet added makes its lookup
			// null, and the calls on it below then throw into the catch.
			headFragment = fragmentManager.findFragmentByTag("head");
			menuFragment = fragmentManager.findFragmentByTag("menu");
			orderFragment = fragmentManager.findFragmentByTag("order");
			if (hidden == false)
			{
				/**
				 * 这里需要重新刷新导航栏
				 */
				refreshTopView();
				scrollView.smoothScrollTo(0, 0);
				// refreshTopView has just hidden both buttons, so the certified branch only adds
				// the right-button listener.
				if(certInfo != null && certInfo.sertificationStatus())
				{
					topBar.rightButton.setOnClickListener(self);
				}
				else
				{
					topBar.rightButton.setVisibility(View.INVISIBLE);
					topBar.leftButton.setVisibility(View.INVISIBLE);
				}
					
				
				headFragment.onHiddenChanged(false);
				menuFragment.onHiddenChanged(false);
				orderFragment.onHiddenChanged(false);
				// Reshowing repeats init, so every return to this screen clears certification data
				// and fetches status again behind a new spinner.
				init(rootView, argumentFramework.getModuleName());
			} else
			{
				if(VerifyMenu.menuOverlay != null)
				{
					contentLayout.removeView(VerifyMenu.menuOverlay);
					// Cleared after removal so a later hide or onDestroyView does not remove it
					// again.
					VerifyMenu.menuOverlay  = null;
				}
				headFragment.onHiddenChanged(true);
				menuFragment.onHiddenChanged(true);
				orderFragment.onHiddenChanged(true);
			}
		}
		 catch(Exception e)
		{
			 e.getStackTrace();
		}
	}
	
	@Override
	protected void init(View view, String title)
	{
		super.init(view, title);
		/**
		 * 主页面加载之前先清空保存的实名认证信息
		 */
		CustomerInfo.clearSertificationInfor();
		progressDialog = new ProgressDialog(hostActivity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("正在请求服务器...");
		// Neither the back key nor an outside touch can dismiss the spinner.
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		new Thread(new StatusFetchRunnable(AccountStatus.this)).start();
	}

	@Override
	public void onClick(View v)
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without arguments argumentFramework stays null, and onCreateView then fails on getModuleName.
		// MyAccountActivity supplies this argument.
		if (getArguments() != null)
		{
			argumentFramework = getArguments().getParcelable(
					"framework");
		}
		 ((BaseFragmentActivity)hostActivity).showFloatBtn(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.user_account, null);
		scrollView = (ScrollView) rootView.findViewById(R.id.verify_scrollview);
		/**
		 * 使用Fragment加载页面
		 */
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.head_container, new VerifyHead(), "head");
		transaction.replace(R.id.menu_container, new VerifyMenu(), "menu");
		transaction.replace(R.id.order_container, new VerifyOrder(), "order");
		// commit is asynchronous, so the children exist only after the transaction runs, not yet
		// when init is called below.
		transaction.commit();
		refreshTopView();
		init(rootView, argumentFramework.getModuleName());
		return rootView;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		try
		{
			if(VerifyMenu.menuOverlay != null)
			{
				contentLayout.removeView(VerifyMenu.menuOverlay);
				VerifyMenu.menuOverlay  = null;
			}
		}
		catch(Exception e)
		{
			e.getStackTrace();
		}
	}

	public void refreshTopView()
	{
		topBar.rightButton.setVisibility(View.INVISIBLE);
		topBar.leftButton.setVisibility(View.INVISIBLE);
		topBar.headerView.setVisibility(View.VISIBLE);
		topBar.headerView.findViewById(R.id.app_myaccount_msg).setOnClickListener(
				 new MessageCenterClickListener(this)
				);
		topBar.headerView.findViewById(R.id.app_myaccount_setting).setOnClickListener(
				 new SettingsClickListener(this)   
				);
	}
	Handler handler;
}
