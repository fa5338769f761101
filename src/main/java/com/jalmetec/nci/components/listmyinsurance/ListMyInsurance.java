/*
 * Shows the "my insurance" screen as a fragment: a ListView of the module's Framework items
 * beneath a header that switches between a logged-out and a logged-in account panel. onCreate
 * clones entry 4 of AppConfig.moduleFrameworks and creates the image loader. onCreateView inflates
 * the root, sets up the top bar and calls init, which inflates the header, runs updateLoginView
 * and attaches the adapter. Whenever the fragment is shown again, onVisibilityChanged repeats the
 * top bar and header refresh and scrolls back to the first row. Account data comes from the
 * UserSession singleton, and listeners get this fragment so they can reach hostActivity.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.common.image.ScreenUtils;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.BaseFragmentActivity;
import com.jalmetec.nci.framework.Framework;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "我的保险"模块视图类.
 */
public class ListMyInsurance extends BaseFragment {
	/** If there is no login */
	private RelativeLayout loggedOutLayout;
	/** After the login */
	private RelativeLayout loggedInLayout;
	/** listview */
	private ListView listView;
	/** headerView */
	private View headerView;
	/** footerView */
	private View footerView;
	/** list item list */
	List<Framework> frameworkItems;
	/** list数据适配器类 */
	private InsuranceListAdapter adapter;
	/** 图片加载器 */
	private ImageLoader imageLoader;
	/** 勋章 */
	private TextView medalTitle;
	private ImageView medalImage;
	private LinearLayout medalLayout;
	/** Linked policy */
	private LinearLayout policyLayout;
	/** Policy change */
	private LinearLayout securityLayout;
	/** Claims */
	private LinearLayout claimLayout;
	/** VIP banner */
	private LinearLayout vipBannerLayout;
	/** text */
	private TextView linkedPolicyLabel;
	/**
	 * These views and the row layouts below are looked up only in the logged-in branch of
	 * updateLoginView, so they stay null until a logged-in header has been built;
	 * onVisibilityChanged relies on that null check for policyCountText.
	 */
	private TextView policyCountText;
	private TextView policyChangeLabel;
	private TextView policyChangeCountText;
	private TextView claimLabel;
	private TextView policyPayCountText;
	/** Logged-out interface background image */
	private Bitmap loggedOutBackground;
	/** After the landing page background image */
	private Bitmap loggedInBackground;
	/** 根视图 */
	private View rootView;
	/** 勋章列表 */
	private ArrayList<Map<String, String>> itemList;

	// 分享处理类
	private Handler shareHandler = new ShareResultHandler(this);
	

	
	/**
	 * 根据Image名反射出ImageID
	 * 
	 * @param imgName
	 *            .png不能省略
	 * @return imgID
	 */
	private int resourceIdOf(String imgName) {
		// Cuts the name at its last dot and reads the R.drawable field of that name by reflection,
		// so "medal_a.png" reads R.drawable.medal_a. Any failure returns 0: a null name, a name
		// with no dot (lastIndexOf gives -1, so substring throws) or a missing field; the
		// exception is only printed.
		int resID = 0;
		try {
			Field field = R.drawable.class.getDeclaredField(imgName.substring(
					0, imgName.lastIndexOf(".")));
			// field.get(null) works because R.drawable fields are static; the boxed value is
			// turned into text and parsed back to an int.
			resID = Integer.parseInt(field.get(null).toString());
		} catch (Exception e) {
			// Intercepting exceptions
			e.printStackTrace();
		}
		return resID;
	}

	/**
	 * 请求销售员专区接口
	 * 
	 * @param index 选中项在frameworkItems中的位置
	 */
	void checkSalesmanAuth(final int index) {
		// Sends the session's cid, user name and session id as JSON to the "salesmanZone" service.
		// The item index is passed through to QueryResultCallback.
		Map<String, Object> queryParam = new HashMap<String, Object>();
		queryParam.put("cid", UserSession.getInstance().getCid());
		queryParam.put("loginId", UserSession.getInstance().getUserName());
		queryParam.put("sessionId", UserSession.getInstance().getSessionId());
		String requestStr = JSON.toJSONString(queryParam);
		ServiceEngine.Request(hostActivity, "", "salesmanZone", requestStr,
				new QueryResultCallback(this, hostActivity, index));
	}

	// isGet为"0"时绑定点击事件
	private void bindGetClick(String isGet, View v, final int image) {
		// Only the exact value "0" gets a BadgeToastListener. A null isGet throws
		// NullPointerException here, and any other value leaves the view with whatever listener an
		// earlier call set, because the same header views are reused across rebuilds.
		if (isGet.equals("0")) {
			v.setOnClickListener(new BadgeToastListener(this, image));
		}
	}

	/**
	 * 更新已登入用户界面方法
	 */
	@SuppressWarnings("deprecation")
	private void updateLoginView() {
		
		// Rebuilds the header for the current session state, then re-attaches it to the list. Both
		// callers wrap this in try/catch, so an exception part-way, such as a null sex or medal
		// list from UserSession, skips the rest of the setup, including the header re-attach at
		// the end, and is only logged.
		if (!UserSession.getInstance().isLogin()) {
			//If you do not log
			RelativeLayout layoutHead = (RelativeLayout) headerView.findViewById(R.id.layout_head);
			// INVISIBLE rather than GONE keeps the hidden panel's space in the header layout.
			loggedInLayout.setVisibility(View.INVISIBLE);
			loggedOutLayout.setVisibility(View.VISIBLE);
			if(AppConfig.hasTheme){
				// When themed the header uses wdbx_bg1, otherwise header_bg; if the cached bitmap
				// comes back null, logged_out_background is used instead. The chosen bitmap is
				// also kept in loggedOutBackground.
				loggedOutBackground = BitmapCache.getSoftBitmap(hostActivity, R.drawable.wdbx_bg1).get();
				if(loggedOutBackground != null) {
    				//设置未登录的背景图片
    				layoutHead.setBackgroundDrawable(new BitmapDrawable(getResources(), loggedOutBackground));
    			} else {
    				layoutHead.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.logged_out_background).get()));
    			}
			}else {
				loggedOutBackground = BitmapCache.getSoftBitmap(hostActivity, R.drawable.header_bg).get();
				if(loggedOutBackground != null) {
    				layoutHead.setBackgroundDrawable(new BitmapDrawable(getResources(), loggedOutBackground));
    			} else {
    				layoutHead.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.logged_out_background).get()));
    			}
			}
			
			// The logged-out panel uses the opposite pairing: logged_out_background first, with
			// header_bg as the fallback.
			Bitmap outLayoutBackground = BitmapCache.getSoftBitmap(hostActivity, R.drawable.logged_out_background).get();
			if(outLayoutBackground != null) {
				//设置未登录的背景图片
				loggedOutLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), outLayoutBackground));
			} else {
				loggedOutLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.header_bg).get()));
			}
			// A new listener is created on every rebuild and replaces the previous one, so
			// repeated calls do not stack listeners.
			loggedOutLayout.setOnClickListener(new LoginRedirectListener(this));
		} else if (UserSession.getInstance().isLogin()){
			//If you have logged in
			loggedInLayout.setVisibility(View.VISIBLE);
			loggedOutLayout.setVisibility(View.INVISIBLE);
			RelativeLayout roundLayoutRelative = (RelativeLayout) headerView.findViewById(R.id.bg_round_layout);
			roundLayoutRelative.setOnClickListener(new NoOpClickListener(this));
			//头像
			ImageView imgAvatar = (ImageView) headerView.findViewById(R.id.profile_image);
			// Sex "1" selects the male icon; every other value, empty included, selects the female
			// icon, while a null sex throws.
			if(UserSession.getInstance().getSex().equals("1")){
				Glide.with(getContext()).load(R.drawable.icon_man).into(imgAvatar);
			}else {
				Glide.with(getContext()).load(R.drawable.icon_woman).into(imgAvatar);
			}
			ImageView imgAvatarBg = (ImageView) headerView.findViewById(R.id.profile_image_bg);
			imgAvatarBg.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.metting_icon_white).get()));
			// The avatar background image is set and then hidden with GONE, so it takes no space.
			imgAvatarBg.setVisibility(View.GONE);
			//Reference custom user name
			TextView tvName = (TextView) headerView.findViewById(R.id.name_cn);
			TextView tvTip = (TextView) headerView.findViewById(R.id.tip_title);
			tvName.setText("HI , " + UserSession.getInstance().getUserName());
			//Gets the user rank and displays the corresponding logo
			ImageView iVipView = (ImageView) headerView.findViewById(R.id.vip_type);
			// Levels "1", "2" and "3" each pick a badge image. Any other non-empty level keeps the
			// view's earlier image yet still gets the click listener, while a null or empty level
			// binds nothing in this call.
			if (UserSession.getInstance().getVipLevel() != null && !UserSession.getInstance().getVipLevel().equals("")) {
				if(UserSession.getInstance().getVipLevel().equals("1")){
					iVipView.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.bpa_broker_intro).get()));
				}else if (UserSession.getInstance().getVipLevel().equals("2")) {
					iVipView.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.bpa_ambassador_intro).get()));
				}else if(UserSession.getInstance().getVipLevel().equals("3")){
					iVipView.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.bpa_promotor_intro).get()));
				}
				// Bind vip click events
				iVipView.setOnClickListener(new ModuleLaunchListener(this));
			}
			// "HH" gives the hour 00–23 in the device's default time zone. Hours 0–11 greet with
			// 上午 and 12–23 with 下午, so 09 gives 上午 and 14 gives 下午.
			SimpleDateFormat sdf = new SimpleDateFormat("HH");
			String today = sdf.format(new Date());
			int time = Integer.valueOf(today);
			String halfDay = time < 12 ? "上午" : "下午";
			tvTip.setText(halfDay + "好, 欢迎您来到示例保险！");// Reference to the prompt word
			// Define a button
			TextView tvService = (TextView) headerView.findViewById(R.id.text_bar_service);
			// Set button parameters
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			int screenHeight = ScreenUtils.getScreenHeight(getContext());
			int screenWidth = ScreenUtils.getScreenWidth(getContext());
			float scale = 0;
			// Scales the base margin of 70 by the smaller of the height ratio to 1280 and the
			// width ratio to 720. 1920×1080 gives min(1.5, 1.5) = 1.5 and a margin of 105;
			// 2340×1080 gives min(1.83, 1.5) = 1.5, also 105.
			scale = Math.min(screenHeight / 1280.0F, screenWidth / 720.0F);
			float dp = 70;
			dp *= scale;
			int topMargin = Math.round(dp);
			Log.e("LL", screenHeight+"----"+screenWidth+"----"+topMargin);
			param.topMargin = topMargin;
			// The right margin is a fixed 20 and is not scaled like the top margin.
			param.rightMargin = 20;
			param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			tvService.setLayoutParams(param);
			tvService.setOnClickListener(new AccountManageClickListener(this));
			vipBannerLayout = (LinearLayout)headerView.findViewById(R.id.vip_banner);
			vipBannerLayout.setVisibility(View.VISIBLE);
			ImageView jiantou1 = (ImageView)headerView.findViewById(R.id.jiantou1);
			jiantou1.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.wdbx_jiantou).get()));
			ImageView jiantou2 = (ImageView)headerView.findViewById(R.id.jiantou2);
			jiantou2.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.wdbx_jiantou).get()));
			//Linked policies
			linkedPolicyLabel = (TextView) headerView.findViewById(R.id.policy_layout_text);
			linkedPolicyLabel.setText("已关联保单");
			//Associated policy number of items
			policyCountText = (TextView) headerView.findViewById(R.id.policy_layout_text_count);
			// Each count shows the session value followed by 份; a null count shows 0份.
			if(UserSession.getInstance().getPolicyCount() != null){
				policyCountText.setText(UserSession.getInstance().getPolicyCount()+"份");
			}else {
				policyCountText.setText("0份");
			}
			//Policy change
			policyChangeLabel = (TextView) headerView.findViewById(R.id.security_layout_text);
			policyChangeLabel.setText("保单变更");
			//Change the number of policy items
			policyChangeCountText = (TextView) headerView.findViewById(R.id.security_layout_text_count);
			if(UserSession.getInstance().getPolicyChangeCount() != null){
				policyChangeCountText.setText(UserSession.getInstance().getPolicyChangeCount()+"份");
			}else {
				policyChangeCountText.setText("0份");
			}
			//Claims
			claimLabel = (TextView) headerView.findViewById(R.id.claim_layout_text);
			claimLabel.setText("理赔保单");
			//Claim the number of policy items
			policyPayCountText = (TextView) headerView.findViewById(R.id.claim_layout_text_count);
			if(UserSession.getInstance().getPolicyPayCount() != null){
				policyPayCountText.setText(UserSession.getInstance().getPolicyPayCount()+"份");
			}else{
				policyPayCountText.setText("0份");
			}
			//Set the listener
			policyLayout = (LinearLayout) headerView.findViewById(R.id.policy_layout);
			// The rows are found again and get fresh listeners on every rebuild; the fields keep
			// the latest views.
			policyLayout.setOnClickListener(new PolicyReleClickListener(this));
			//Set the listener
			securityLayout = (LinearLayout) headerView.findViewById(R.id.security_layout);
			securityLayout.setOnClickListener(new SecurityClickListener(this));
			//Set the listener
			claimLayout = (LinearLayout) headerView.findViewById(R.id.claim_layout);
			claimLayout.setOnClickListener(new InsuranceClaimClickListener(this));
			//勋章布局
			medalLayout = (LinearLayout) headerView.findViewById(R.id.medal_layout);
			medalLayout.setVisibility(View.VISIBLE);
			medalImage = (ImageView) headerView.findViewById(R.id.medal_image);
			medalImage.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.my_medal_icon).get()));
			//勋章标题
			medalTitle = (TextView) headerView.findViewById(R.id.medal_title);
			medalTitle.setText("我的勋章");
			//Get a list of medals
			itemList = UserSession.getInstance().getList();
			//勋章ImageView
			ImageView itemgGet0 = (ImageView) headerView.findViewById(R.id.item_get1);
			ImageView itemgGet1 = (ImageView) headerView.findViewById(R.id.item_get2);
			ImageView itemgGet2 = (ImageView) headerView.findViewById(R.id.item_get3);
			ImageView itemgGet3 = (ImageView) headerView.findViewById(R.id.item_get4);
			ImageView itemgGet4 = (ImageView) headerView.findViewById(R.id.item_get5);
			ImageView itemgGet5 = (ImageView) headerView.findViewById(R.id.item_get6);
			ImageView itemgGet6 = (ImageView) headerView.findViewById(R.id.item_get7);
			ImageView itemgGetBg1 = (ImageView) headerView.findViewById(R.id.item_get_bg1);
			ImageView itemgGetBg2 = (ImageView) headerView.findViewById(R.id.item_get_bg2);
			ImageView itemgGetBg3 = (ImageView) headerView.findViewById(R.id.item_get_bg3);
			ImageView itemgGetBg4 = (ImageView) headerView.findViewById(R.id.item_get_bg4);
			ImageView itemgGetBg5 = (ImageView) headerView.findViewById(R.id.item_get_bg5);
			ImageView itemgGetBg6 = (ImageView) headerView.findViewById(R.id.item_get_bg6);
			//Add background picture
			itemgGetBg1.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.default_img).get()));
			itemgGetBg2.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.default_img).get()));
			itemgGetBg3.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.default_img).get()));
			itemgGetBg4.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.default_img).get()));
			itemgGetBg5.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.default_img).get()));
			itemgGetBg6.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.default_img).get()));
			// All seven medal views share one LayoutParams. Its width is (AppConfig.screenWidth −
			// 60) / 4 with integer division, so 720 gives 165, and it has a left margin of 10.
			LinearLayout.LayoutParams iconGetParams = new LinearLayout.LayoutParams((AppConfig.screenWidth-20*3)/4, LinearLayout.LayoutParams.WRAP_CONTENT);
			iconGetParams.setMargins(10, 0, 0, 0);
			itemgGet0.setLayoutParams(iconGetParams);
			itemgGet1.setLayoutParams(iconGetParams);
			itemgGet2.setLayoutParams(iconGetParams);
			itemgGet3.setLayoutParams(iconGetParams);
			itemgGet4.setLayoutParams(iconGetParams);
			itemgGet5.setLayoutParams(iconGetParams);
			itemgGet6.setLayoutParams(iconGetParams);
			// Medals map to the seven views by position. Entries beyond index 6 fall to default
			// and are not shown, and views past the end of the list keep whatever image they
			// already had.
			for (int i=0;i<itemList.size();i++) {
				Map<String, String> item = itemList.get(i);
				// A failed name lookup yields id 0, which is passed on unchanged to BitmapCache
				// and to bindGetClick.
				int itemDrawableId = resourceIdOf(item.get("imageName"));
				switch (i) {
				case 0:
					itemgGet0.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, itemDrawableId).get()));
					bindGetClick(item.get("isGet"), itemgGet0, itemDrawableId);
					break;
				case 1:
					itemgGet1.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, itemDrawableId).get()));
					bindGetClick(item.get("isGet"), itemgGet1, itemDrawableId);
					break;
				case 2:
					itemgGet2.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, itemDrawableId).get()));
					bindGetClick(item.get("isGet"), itemgGet2, itemDrawableId);
					break;
				case 3:
					itemgGet3.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, itemDrawableId).get()));
					bindGetClick(item.get("isGet"), itemgGet3, itemDrawableId);
					break;
				case 4:
					itemgGet4.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, itemDrawableId).get()));
					bindGetClick(item.get("isGet"), itemgGet4, itemDrawableId);
					break;
				case 5:
					itemgGet5.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, itemDrawableId).get()));
					bindGetClick(item.get("isGet"), itemgGet5, itemDrawableId);
					break;
				case 6:
					itemgGet6.setImageDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, itemDrawableId).get()));
					bindGetClick(item.get("isGet"), itemgGet6, itemDrawableId);
					break;
				default:
					//do nothing
					break;
				}
			}	
			// When themed, the logged-in panel uses wdbx_bg1 and the VIP banner wdbx_bg3;
			// otherwise the panel uses header_bg and the banner wdbx_bg2. logged_out_background
			// replaces the panel bitmap whenever it comes back null.
			if(AppConfig.hasTheme){
				// 设置登录后的背景图片
				loggedInBackground = BitmapCache.getSoftBitmap(hostActivity, R.drawable.wdbx_bg1).get();
    			if(loggedInBackground != null) {
    				loggedInLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), loggedInBackground));
    			} else {
    				loggedInLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.logged_out_background).get()));
    			}
    			
    			this.vipBannerLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.wdbx_bg3).get()));
			}else {
				// 设置登录后的背景图片
				loggedInBackground = BitmapCache.getSoftBitmap(hostActivity, R.drawable.header_bg).get();
    			if(loggedInBackground != null) {
    				loggedInLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), loggedInBackground));
    			} else {
    				loggedInLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.logged_out_background).get()));
    			}
    			this.vipBannerLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.wdbx_bg2).get()));
			}
			
		}
		
		// Remove the Header on the first
		if (listView.getHeaderViewsCount() == 1) {
			listView.removeHeaderView(headerView);
		}
	
		// Add headView account information
		listView.addHeaderView(headerView);
	}

	@Override
	protected void onVisibilityChanged(boolean hidden) {
		super.onVisibilityChanged(hidden);
		// Runs only when the fragment is being shown; hiding does nothing. Any exception from the
		// refresh is caught and logged so it does not leave the visibility callback.
		if(!hidden){
			try {
				//Update navigation bar display
				refreshTopView();
				topBar.titleView.setText(framework.getModuleName());
				// Logged in user interface updates
				updateLoginView();
				// 回到列表顶部
				listView.setSelection(0);
				//Readjust the view reflects the number of associated policy
				if(policyCountText == null){
					// The count view exists only after a logged-in header has been built
				}else if(UserSession.getInstance().getPolicyCount() != null){
					policyCountText.setText(UserSession.getInstance().getPolicyCount()+"份");
				}else {
					policyCountText.setText("0份");
				}
			} catch (Exception e) {
				// Intercepting exceptions
				Log.e("ListMyInsurance", "refresh on visibility change failed", e);
			}
		}
	}

	@Override
	protected void init(View view, String moduleName) {
		// Reads views from the rootView field, not the view parameter, so onCreateView must assign
		// rootView before calling this. listView and both header panels must be found before
		// updateLoginView, which shows, hides and re-attaches them.
		super.init(view, moduleName);
		// Reference listView
		listView = (ListView) rootView.findViewById(R.id.lv_my_insurance);
		// Reference header view
		headerView = LayoutInflater.from(hostActivity).inflate(R.layout.view_insurance_list_header, null);
		// Reference footerView
		footerView = LayoutInflater.from(hostActivity).inflate(R.layout.view_insurance_list_footer, null);
		// Reference需要改变背景的logged_in 的RelativeLayout
		loggedInLayout = (RelativeLayout) headerView.findViewById(R.id.layout_head_logged_in);
		//按图片尺寸设置头像背景布局
		RelativeLayout bgRound = (RelativeLayout)headerView.findViewById(R.id.bg_round_layout);
		//Get the width of the image
		BitmapFactory.Options options = BitmapCache.getImageOption(hostActivity, R.drawable.metting_icon_green);
		// Sizes the avatar frame to the pixel width and height reported for metting_icon_green.
		bgRound.setLayoutParams(new RelativeLayout.LayoutParams(options.outWidth, options.outHeight));
		// Reference need to change the background logged_out the RelativeLayout
		loggedOutLayout = (RelativeLayout) headerView.findViewById(R.id.layout_head_logged_out);
		
		// Listed in the corresponding user modification information
		updateLoginView();
		
		// The listview loading adapter
		adapter = new InsuranceListAdapter(hostActivity, frameworkItems, this.imageLoader);
		// frameworkItems and imageLoader come from onCreate, which the fragment lifecycle runs
		// before onCreateView.
		listView.setAdapter(adapter);
		
		// Bind listener items
		listView.setOnItemClickListener(new ItemClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The cast of hostActivity to BaseFragmentActivity assumes that kind of host; any other
		// host throws ClassCastException here. frameworkItems is the clone of entry 4 of
		// AppConfig.moduleFrameworks, cast unchecked to List<Framework>.
		super.onCreate(savedInstanceState);
		//Node values for the current module
		frameworkItems = (List<Framework>) AppConfig.moduleFrameworks.get(4).clone();
		//Creating a picture loader
		imageLoader = ImageLoader.getNewInstance();
		//显示悬浮按钮
		((BaseFragmentActivity)hostActivity).showFloatBtn(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's layout params are not resolved against
		// container. rootView must be set here, before init runs.
		rootView = inflater.inflate(R.layout.component_listmyinsurance, null);
		// An exception from the top bar or from init is logged and the root view is still
		// returned, possibly with the list lacking its header or adapter.
		try {
			// Refresh the Header
			refreshTopView();			
			// Initialization components
			init(rootView, framework.getModuleName());

		} catch (Exception e) {
			// Intercepting exceptions
			Log.e("ListMyInsurance", "view initialization failed", e);
		}

		return rootView;
	}
	
	/**
	 * Refresh the top navigation bar
	 */
	public void refreshTopView() {
		// Called at creation and each time the fragment is shown again; the message and settings
		// buttons get new listeners each time, replacing the old ones.
		topBar.backButton.setVisibility(View.INVISIBLE);
		topBar.rightButton.setVisibility(View.INVISIBLE);
		topBar.rightContainer.setVisibility(View.VISIBLE);
		//消息按钮
		View viewMsg = topBar.rightContainer.findViewById(R.id.message_button);
		viewMsg.setOnClickListener(new MessageCenterClickListener(this));
		//设置按钮
		View viewSettings = topBar.rightContainer.findViewById(R.id.settings_button);
		viewSettings.setOnClickListener(new SettingsClickListener(this));
	}
}
