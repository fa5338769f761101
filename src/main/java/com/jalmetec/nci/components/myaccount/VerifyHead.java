/*
 * Draws the header of the account screen: avatar, name and masked mobile number, certification
 * badges, a notice link, and wallet and loan buttons. init builds and styles the views from
 * onCreateView, taking bitmaps from BitmapCache through soft references and sizing layouts from
 * drawable dimensions. updateHeadView rewrites the text and badges from the static
 * AccountStatus.certInfo whenever onVisibilityChanged reports the fragment shown. Exceptions from
 * both paths are caught and dropped, so a failure leaves the header partly built or unchanged.
 */
package com.jalmetec.nci.components.myaccount;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.ScreenUtils;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;

import java.lang.ref.SoftReference;

/**
 * 头部
 * 
 */
public class VerifyHead extends BaseFragment
{

	private View rootView;
	private RelativeLayout headerLayout;

	private TextView nameText;
	private TextView mobileText;
	private ImageView remoteCerIcon;
	private ImageView otcCerIcon;
	private Button walletButton;
	private Button loanButton;

	MessageDialog dialog;

	/**
	 * 更新View
	 */
	private void updateHeadView()
	{
		// No certification data yet means the header keeps whatever init or an earlier update set.
		if (AccountStatus.certInfo == null)
		{
			return;
		}
		if (!AccountStatus.certInfo.sertificationStatus())
		{
			// An empty remit flag gives the title without the trailing period; any other value,
			// null included, adds it.
			if ("".equals(AccountStatus.certInfo.getRemitConfirmFlag()))
			{
				nameText.setText("实名认证");
			} else
			{
				nameText.setText("实名认证.");
			}
			mobileText.setText("实名认证后，您可体验更多功能");
			nameText.setOnClickListener(new ActivationClickListener(this));
			// Badges are hidden here and shown only by the certified branch, which never hides
			// them itself.
			remoteCerIcon.setVisibility(View.GONE);
			otcCerIcon.setVisibility(View.GONE);

		} else if (AccountStatus.certInfo.sertificationStatus())
		{
			nameText.setText(AccountStatus.certInfo.getUserName());
			String mobileNoStr = AccountStatus.certInfo.getMobileNo();
			// Keeps the first three characters and everything from the eighth on: "12345678901"
			// becomes "123****8901". A number shorter than seven characters throws here.
			mobileNoStr = mobileNoStr.substring(0, 3) + "****"
					+ mobileNoStr.substring(7, mobileNoStr.length());
			mobileText.setText(mobileNoStr);
			if (AccountStatus.certInfo.RemoteCerStatus())
			{
				remoteCerIcon.setVisibility(View.VISIBLE);
			}

			if (AccountStatus.certInfo.OtcCerStatus())
			{
				otcCerIcon.setVisibility(View.VISIBLE);
			}
			// Replaces the "0.0" placeholder that init wrote.
			walletButton.setText("钱包：" + AccountStatus.certInfo.getAccountBalance());
		}
	}

	@Override
	protected void onVisibilityChanged(boolean hidden)
	{

		super.onVisibilityChanged(hidden);
		// Runs only on show; the catch keeps a malformed certInfo from crashing the screen.
		if (hidden == false)
		{
			try
			{
				updateHeadView();
			}
			catch(Exception e)
			{
				e.getStackTrace();
			}
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void init(View view, String title)
	{
		super.init(view, title);
		// rootView is bound in onCreateView before init runs; the view parameter goes only to the
		// superclass.
		headerLayout = (RelativeLayout) rootView.findViewById(R.id.account_status_view_topview_layout);
		BitmapFactory.Options options = BitmapCache.getImageOption(hostActivity,
				R.drawable.app_account_background);
		// The header is as tall as the background drawable's outHeight from
		// BitmapCache.getImageOption and as wide as its parent.
		LinearLayout.LayoutParams headLayoutParams = new LinearLayout.LayoutParams( LayoutParams.MATCH_PARENT, options.outHeight);
		headerLayout.setLayoutParams(headLayoutParams);
		// AppConfig.hasTheme picks the themed header and balance backgrounds instead of the
		// default ones.
		if (AppConfig.hasTheme)
		{
			headerLayout.setBackgroundResource(R.drawable.main_thema_actionbar);
		} else
		{
			headerLayout.setBackgroundResource(R.drawable.app_account_background);
		}

		RelativeLayout avatarLayout = (RelativeLayout) rootView.findViewById(R.id.icon_layout);
		options = BitmapCache.getImageOption(hostActivity,
				R.drawable.app_myaccount_avatar2x);
		// The avatar frame takes the avatar drawable's reported width and height.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				options.outWidth, options.outHeight);
		avatarLayout.setLayoutParams(layoutParams);

		ImageView sexView = (ImageView) rootView
				.findViewById(R.id.sex_iv);
		// Sex "1" gets one avatar and any other value the other. A null sex throws, is caught in
		// onCreateView, and stops init here.
		if (UserSession.getInstance().getSex().equals("1"))
		{
			Glide.with(getContext()).load(R.drawable.app_av2x)
					.into(sexView);
		} else
		{
			Glide.with(getContext()).load(R.drawable.app_avgirl2x)
					.into(sexView);
		}

		ImageView iconBgView = (ImageView) rootView
				.findViewById(R.id.icon_bg_iv);
		SoftReference<Bitmap> dSoftReference = BitmapCache.getSoftBitmap(
				hostActivity, R.drawable.app_myaccount_diamond);
		iconBgView.setImageDrawable(new BitmapDrawable(getResources(),
				dSoftReference.get()));
		// The diamond image is loaded and set, then hidden at once.
		iconBgView.setVisibility(View.GONE);
		// 用户姓名
		nameText = (TextView) rootView.findViewById(R.id.name_tv);
		// 用户手机号
		mobileText = (TextView) rootView.findViewById(R.id.mobile_tv);
		// 远程认证
		remoteCerIcon = (ImageView) rootView.findViewById(R.id.remote_auth_iv);
		SoftReference<Bitmap> rSoftReference = BitmapCache.getSoftBitmap(
				hostActivity, R.drawable.app_myaccount_head_fingerprint);
		remoteCerIcon.setImageDrawable(new BitmapDrawable(getResources(), rSoftReference.get()));
		// OTC认证
		otcCerIcon = (ImageView) rootView.findViewById(R.id.otc_auth_iv);
		SoftReference<Bitmap> realNameRef = BitmapCache.getSoftBitmap(hostActivity,
				R.drawable.app_myaccount_head_realname);
		otcCerIcon.setImageDrawable(new BitmapDrawable(getResources(), realNameRef.get()));
		// 通知，按屏幕比例设置上边距
		TextView notice = (TextView) rootView.findViewById(R.id.app_myaccount_notice);				
		RelativeLayout.LayoutParams targetLayoutParams = new RelativeLayout.LayoutParams( LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		int screenHeight = ScreenUtils.getScreenHeight(getContext());
		int screenWidth = ScreenUtils.getScreenWidth(getContext());
		// Scales the notice's top margin from a 720x1280 reference by the smaller of the two
		// ratios. On 1080x2340 the ratios are 1.83 and 1.5, so the margin is round(1.5 × 70) = 105
		// pixels.
		float scaleHeight = (float) screenHeight / 1280;
		float scaleWidth = (float) screenWidth / 720;
		float scale = Math.min(scaleHeight, scaleWidth);
		int marginTop = Math.round(scale * 70);
		Log.e("LL", screenHeight+"----"+screenWidth+"----"+marginTop);
		targetLayoutParams.topMargin = marginTop;
		targetLayoutParams.rightMargin = 20;
		targetLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		notice.setLayoutParams(targetLayoutParams);			
		notice.setOnClickListener(new AccountManageClickListener(this)
		);
		// 背景
		LinearLayout balanceLayout = (LinearLayout) rootView
				.findViewById(R.id.app_take_balances);
		if (AppConfig.hasTheme)
		{
			SoftReference<Bitmap> bSoftReference =  BitmapCache.getSoftBitmap(
							hostActivity,
							R.drawable.app_myaccount_bottom_green);
			// A soft reference can already be cleared when read, so a null bitmap triggers one
			// more request to BitmapCache before it is used.
			Bitmap balancebackground = bSoftReference.get();
			if (balancebackground != null)
			{
				balanceLayout.setBackgroundDrawable(new BitmapDrawable(getResources(),balancebackground));
			} else
			{
				SoftReference<Bitmap> retryReference = BitmapCache.getSoftBitmap(
								hostActivity,
								R.drawable.app_myaccount_bottom_green);
				balanceLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), retryReference.get()));
			}
		} else
		{
			SoftReference<Bitmap> reference = BitmapCache.getSoftBitmap(
					hostActivity, R.drawable.app_myaccount_bottom_norm);
			Bitmap background = reference.get();
			if (background != null)
			{
				balanceLayout.setBackgroundDrawable(new BitmapDrawable(
						getResources(), background));
			} else
			{
				SoftReference<Bitmap> retryReference = BitmapCache.getSoftBitmap(
						hostActivity, R.drawable.app_myaccount_bottom_norm);
				balanceLayout.setBackgroundDrawable(new BitmapDrawable(
						getResources(), retryReference.get()));
			}
		}
		ImageView balMoneyView = (ImageView) rootView
				.findViewById(R.id.right_icon_iv);
		SoftReference<Bitmap> rightIconRef = BitmapCache.getSoftBitmap(hostActivity,
				R.drawable.app_myaccount_right_icon);
		balMoneyView.setImageDrawable(new BitmapDrawable(getResources(),
				rightIconRef.get()));

		// 钱包
		walletButton = (Button) rootView
				.findViewById(R.id.wallet_bt);
		// Placeholder until updateHeadView writes the certified balance.
		walletButton.setText("钱包：0.0");
		// The wallet and loan buttons each get their own BitmapDrawable built from the same green
		// drawable resource.
		walletButton.setBackgroundDrawable( new BitmapDrawable(
				getResources(),
				BitmapCache.getSoftBitmap(hostActivity,
						R.drawable.app_myaccount_balrange_btn_green).get()));
		walletButton.setOnClickListener(new CertifyClickListener(this));

		// 我的贷款
		loanButton = (Button) rootView
				.findViewById(R.id.loan_bt);
		loanButton.setText("我的贷款");
		loanButton.setBackgroundDrawable(new BitmapDrawable(
				getResources(),
				BitmapCache.getSoftBitmap(hostActivity,
						R.drawable.app_myaccount_balrange_btn_green).get()));
		loanButton.setOnClickListener(new LoanInfoClickListener(this)
		);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.user_account_view_topview, null);
		try
		{
			// A null title is passed. Any exception in init is swallowed, so the view is still
			// returned, possibly half set up.
			init(rootView, null);
		}
		catch(Exception e)
		{
			e.getStackTrace();
		}
		return rootView;
	}

}
