/*
 * Builds a service screen of three tab pages that share one set of cards, and sets each card's
 * badge and icon from type strings stored per channel in the app database. onCreate sets the
 * content view, then checkUpdate loads twelve channel records, keeps the type strings of the first
 * ten, inflates all three pages into one container and registers the activity as touch listener on
 * the three tab icons. showInitialPage then picks the visible page from the intent extra "flag",
 * and onTouch repeats the same switch when a tab is touched. Every switch first rebinds the card
 * fields and click listeners to the chosen page with vidCardInit, then refreshes the badges on all
 * three pages with initBadge. checkUpdate must run before either of them, because both use the
 * page views and tab icons it creates; myDialog and call open a dialog with call buttons and dial
 * a number.
 */
package com.jalmetec.nci.components.vipsrv;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.ChannelContent;
import com.jalmetec.nci.common.view.CustomDialog;
import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.framework.BaseFragmentActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * The activity is its own touch listener for the three tab icons; the click listeners for the
 * cards are separate objects that receive this activity when they are built.
 */
public class VipSrvActivity extends BaseFragmentActivity implements View.OnTouchListener{
	protected static boolean sShowVip= true;
	LinearLayout containerLayout;
	/**
	 * Opened in onCreate from the private preferences file named "VipPrefs".
	 */
	private SharedPreferences vipPrefs;
	
	// 各卡片对应的频道 id
	private int channelId1 = 78,
		channelId2 = 79,
		channelId3 = 80,
		channelId4 = 81,
		channelId5 = 82,
		channelId6 = 83,
		channelId7 = 84,
		channelId8 = 85,
		channelId9 = 86,
		channelId10 = 87,
		channelId11 = 105,
		channelId12 = 106;
	
	/**
	 * Each type string carries one flag character per page: index 0 for page one, 1 for page two
	 * and 2 for page three. initBadge reads all three, so each string needs at least three
	 * characters or charAt throws StringIndexOutOfBoundsException.
	 */
	private String cardType1,cardType2,cardType3,cardType4,cardType5,cardType6,cardType7,cardType8,cardType9,cardType10;
	
	private ImageView tabIconFirst;
	private ImageView tabIconSecond;
	private ImageView tabIconThird;
	
	private LinearLayout headerLayout;
	
	private LinearLayout cardContainer;
	/**
	 * All three pages are inflated once in checkUpdate and stay attached to cardContainer; a page
	 * switch only changes their visibility, leaving exactly one of them VISIBLE.
	 */
	private View pageOne;
	private View pageTwo;
	private View pageThree;
	
	ScrollView scrollView;
	
	/**
	 * vidCardInit reassigns these from whichever page it was last given, so they always refer to
	 * the most recently initialised page, not to all three.
	 */
	TextView cardText1;
	TextView cardText2;
	TextView cardText3; 
	TextView cardText4;
	TextView cardText5;
	TextView cardText6;
	TextView cardText7;
	TextView cardText8;
	TextView cardText9;
	TextView cardText10;
	TextView cardText11;
	TextView cardText12;
	TextView cardText13;
	
	int pageIndex;
	/**
	 * allGone resets all twelve of these to false.
	 */
	boolean flag1; 
	boolean flag2; 
	boolean flag3; 
	boolean flag4; 
	boolean flag5;
	boolean flag6; 
	boolean flag7;
	boolean flag8;
	boolean flag9;
	boolean flag10;
	boolean flag11;
	boolean flag12;
	/**
	 * checkUpdate fills these by fixed channel id; this class reads type strings from the first
	 * ten only.
	 */
	ChannelContent channelRecord1;
	ChannelContent channelRecord2;
	ChannelContent channelRecord3;
	ChannelContent channelRecord4;
	ChannelContent channelRecord5;
	ChannelContent channelRecord6;
	ChannelContent channelRecord7;
	ChannelContent channelRecord8;
	ChannelContent channelRecord9;
	ChannelContent channelRecord10;
	ChannelContent channelRecord11;
	ChannelContent channelRecord12;
	/**
	 * Holds the dialog most recently built by myDialog; it stays null until myDialog runs.
	 */
	CustomDialog callDialog ;
	
	/**
	 * 根据传入的 flag 决定首先显示哪一页
	 */
	private void showInitialPage(){
		// getExtras() returns null when the launching intent carries no extras, and that would
		// throw here, so callers must always put some extra. A missing "flag" key yields null,
		// which matches neither branch and falls through to page one.
		String flag=activity.getIntent().getExtras().getString("flag");
		// The flag values do not follow page order: "1" opens page three, "2" opens page two, and
		// anything else, including null, opens page one.
		if("1".equals(flag)){
			tabIconFirst.setBackgroundResource(R.drawable.new_img_0101_102);
			tabIconSecond.setBackgroundResource(R.drawable.new_img_02_1);
			tabIconThird.setBackgroundResource(R.drawable.new_img_03_0101);
			// vidCardInit runs before the page becomes visible, so the cardText fields and click
			// listeners already point at the page the user is about to see.
			vidCardInit(pageThree);
			pageOne.setVisibility(View.GONE);
			pageTwo.setVisibility(View.GONE);
			pageThree.setVisibility(View.VISIBLE);
			// initBadge refreshes badges on all three pages, not only the one shown, so hidden
			// pages are already up to date when a tab is touched later.
			initBadge();
		}else if("2".equals(flag)){
			tabIconFirst.setBackgroundResource(R.drawable.new_img_0101_102);
			tabIconSecond.setBackgroundResource(R.drawable.new_img_0202_0201);
			tabIconThird.setBackgroundResource(R.drawable.new_img_0302);
			vidCardInit(pageTwo);
			pageOne.setVisibility(View.GONE);
			pageTwo.setVisibility(View.VISIBLE);
			pageThree.setVisibility(View.GONE);
			initBadge();
		}else{
			tabIconFirst.setBackgroundResource(R.drawable.new_img_0101);
			tabIconSecond.setBackgroundResource(R.drawable.new_img_02_1);
			tabIconThird.setBackgroundResource(R.drawable.new_img_0302);
			// pageOne was already initialised in checkUpdate; calling vidCardInit again reassigns
			// the same fields and attaches the same listener instances, which gives the same
			// result.
			vidCardInit(pageOne);
			pageOne.setVisibility(View.VISIBLE);
			pageTwo.setVisibility(View.GONE);
			pageThree.setVisibility(View.GONE);
			initBadge();
		}
		
	}
	
	/**
	 * 网页打开方式
	 */
	final void openWebPage(String url) {
		// An explicit intent targets WebviewActivity, and the page address travels under the extra
		// key "url".
		Intent toWeb = new Intent();
		toWeb.setClass(activity, WebviewActivity.class);
		toWeb.putExtra("url", url);
		// The intent goes through ModuleLauncher instead of startActivity.
		ModuleLauncher.launchActivity(activity, toWeb);
	}
	
	
	/**
	 * 读取各频道数据并初始化页面
	 */
	private void checkUpdate() {
 		// 数据库操作
		SQLiteDatabase db = app.db;		
		// The lookups use the fixed ids 78 to 87, then 105 and 106, all from the same app.db
		// handle.
		channelRecord1 = ChannelContent.findByChannelId(db,channelId1); 
		channelRecord2 = ChannelContent.findByChannelId(db,channelId2); 
		channelRecord3 = ChannelContent.findByChannelId(db,channelId3); 
		channelRecord4 = ChannelContent.findByChannelId(db,channelId4); 
		channelRecord5 = ChannelContent.findByChannelId(db,channelId5); 
		channelRecord6 = ChannelContent.findByChannelId(db,channelId6); 
		channelRecord7 = ChannelContent.findByChannelId(db,channelId7); 
		channelRecord8 = ChannelContent.findByChannelId(db,channelId8); 
		channelRecord9 = ChannelContent.findByChannelId(db,channelId9); 
		channelRecord10 = ChannelContent.findByChannelId(db,channelId10);
		channelRecord11 = ChannelContent.findByChannelId(db,channelId11);
		channelRecord12 = ChannelContent.findByChannelId(db,channelId12);
		
		
		// 读取各频道的类型标记
		cardType1 = channelRecord1.getType();
		// getType is called directly on each record, so these lines assume every lookup above
		// returned a record.
		cardType2 = channelRecord2.getType();
		cardType3 = channelRecord3.getType();
		cardType4 = channelRecord4.getType();
		cardType5 = channelRecord5.getType();
		cardType6 = channelRecord6.getType();
		cardType7 = channelRecord7.getType();
		cardType8 = channelRecord8.getType();
		cardType9 = channelRecord9.getType();
		cardType10 = channelRecord10.getType();
		
		
		// These lookups search the layout set by setContainerView in onCreate, so checkUpdate must
		// not run before that call.
		scrollView = (ScrollView)findViewById(R.id.simple);
		headerLayout = (LinearLayout) findViewById(R.id.layoutId_033560);
		headerLayout.setBackgroundResource(R.drawable.new_img_0230_head_4);
		
		RelativeLayout tabBar = (RelativeLayout) findViewById(R.id.layoutId_03354333);
		cardContainer = (LinearLayout)findViewById(R.id.middle_line);
		tabIconFirst = (ImageView) findViewById(R.id.new_img_01);
		tabIconSecond = (ImageView) findViewById(R.id.new_img_02);
		tabIconThird = (ImageView) findViewById(R.id.new_img_03);
		// The same listener serves all three icons; onTouch tells them apart by comparing the
		// touched view with each field.
		tabIconFirst.setOnTouchListener(this);
		tabIconSecond.setOnTouchListener(this);
		tabIconThird.setOnTouchListener(this);
		
		// The page is inflated with a null root, so the root layout parameters in its XML are not
		// applied; addView then gives it the container's default layout parameters.
		pageOne = LayoutInflater.from(activity).inflate(R.layout.vip_ccard_page, null);
		cardContainer.addView(pageOne); 
		// Only page one is bound here, so until a tab switch the cardText fields and card
		// listeners exist for page one alone.
		vidCardInit(pageOne);
		
		pageTwo = LayoutInflater.from(activity).inflate(R.layout.vip_ccard_page2, null);
		cardContainer.addView(pageTwo);
		// Pages two and three start hidden; showInitialPage, called right after checkUpdate,
		// decides which page is finally visible.
		pageTwo.setVisibility(View.GONE);
		
		pageThree = LayoutInflater.from(activity).inflate(R.layout.vip_ccard_page3, null);
		cardContainer.addView(pageThree); 
		pageThree.setVisibility(View.GONE);
		
		// Badges are set here only when types 1 through 10 are all present, since a null type would
		// throw in charAt. When this check fails, the badges keep their layout defaults, because
		// initBadge makes the same check.
		if (cardType1 != null && cardType2 != null && cardType3 != null && cardType4 != null && cardType5 != null
				&& cardType6 != null && cardType7 != null && cardType8 != null && cardType9 != null
				&& cardType10 != null) {
			// showInitialPage calls initBadge again immediately afterwards, so this first pass is
			// repeated with the same type strings.
			initBadge();
		}
		
	}
	
	// 按各频道类型标记的前三位，分别设置三页中对应卡片的角标和图标
	private void initBadge(){
		// The same guard that checkUpdate applies before its call is repeated here, because
		// onTouch and showInitialPage call this method without checking.
		if (cardType1 == null || cardType2 == null || cardType3 == null || cardType4 == null || cardType5 == null
				|| cardType6 == null || cardType7 == null || cardType8 == null || cardType9 == null
				|| cardType10 == null) {
			return;
		}
		
		// Only the character '1' switches a badge on; any other character counts as off. For
		// example, a type string "101" shows the badge and the lit icon on pages one and three and
		// hides them on page two.
		char oneFlag = cardType1.charAt(0);
		char oneShowFlag = cardType1.charAt(1);
		char oneTypeFlag = cardType1.charAt(2);
		// Every page layout reuses the same view ids, so each lookup is limited to its own page;
		// if a page lacked one of these ids, findViewById would return null and the setVisibility
		// call below would throw.
		ImageView oneBadge1 = (ImageView)pageOne.findViewById(R.id.new_fundstateId2);
		ImageView oneBadge2 = (ImageView)pageTwo.findViewById(R.id.new_fundstateId2);
		ImageView oneBadge3 = (ImageView)pageThree.findViewById(R.id.new_fundstateId2);
		ImageView oneIcon1 = (ImageView)pageOne.findViewById(R.id.new_ImageViewShow1);
		ImageView oneIcon2 = (ImageView)pageTwo.findViewById(R.id.new_ImageViewShow1);
		ImageView oneIcon3 = (ImageView)pageThree.findViewById(R.id.new_ImageViewShow1);
		if ('1' == oneFlag) {
			// A hidden badge is made INVISIBLE, not GONE, so it keeps its space and the card
			// layout does not shift when the flag changes.
			oneBadge1.setVisibility(View.VISIBLE); 
			oneIcon1.setBackgroundResource(R.drawable.new_positionin1);
		}else {
			oneBadge1.setVisibility(View.INVISIBLE);
			oneIcon1.setBackgroundResource(R.drawable.new_positionin);
		}
		if ('1' == oneShowFlag) {
			oneBadge2.setVisibility(View.VISIBLE);
			oneIcon2.setBackgroundResource(R.drawable.new_positionin1);
		}else {
			oneBadge2.setVisibility(View.INVISIBLE);
			oneIcon2.setBackgroundResource(R.drawable.new_positionin);
		}
		if ('1' == oneTypeFlag) {
			oneBadge3.setVisibility(View.VISIBLE);
			oneIcon3.setBackgroundResource(R.drawable.new_positionin1);
		}else {
			oneBadge3.setVisibility(View.INVISIBLE);
			oneIcon3.setBackgroundResource(R.drawable.new_positionin);
		}
		
		
		
		// Card two follows the same pattern as card one, using its own badge id and its own pair
		// of icon drawables for on and off.
		char twoFlag = cardType2.charAt(0);
		char twoShowFlag = cardType2.charAt(1);
		char twoTypeFlag = cardType2.charAt(2);
		ImageView twoBadge1 = (ImageView)pageOne.findViewById(R.id.new_SecuritiesstateId60);
		ImageView twoBadge2 = (ImageView)pageTwo.findViewById(R.id.new_SecuritiesstateId60);
		ImageView twoBadge3 = (ImageView)pageThree.findViewById(R.id.new_SecuritiesstateId60);
		ImageView twoIcon1 = (ImageView)pageOne.findViewById(R.id.new_ImageViewShow2);
		ImageView twoIcon2 = (ImageView)pageTwo.findViewById(R.id.new_ImageViewShow2);
		ImageView twoIcon3 = (ImageView)pageThree.findViewById(R.id.new_ImageViewShow2);
		if ('1' == twoFlag) {
			twoBadge1.setVisibility(View.VISIBLE);
			twoIcon1.setBackgroundResource(R.drawable.new_positionin3);
		}else {
			twoBadge1.setVisibility(View.INVISIBLE);
			twoIcon1.setBackgroundResource(R.drawable.new_positionin2);
		}
		if ('1' == twoShowFlag) {
			twoBadge2.setVisibility(View.VISIBLE);
			twoIcon2.setBackgroundResource(R.drawable.new_positionin3);
		}else {
			twoBadge2.setVisibility(View.INVISIBLE);
			twoIcon2.setBackgroundResource(R.drawable.new_positionin2);
		}
		if ('1' == twoTypeFlag) {
			twoBadge3.setVisibility(View.VISIBLE);
			twoIcon3.setBackgroundResource(R.drawable.new_positionin3);
		}else {
			twoBadge3.setVisibility(View.INVISIBLE);
			twoIcon3.setBackgroundResource(R.drawable.new_positionin2);
		}
		
		
		
		// Card three reads cardType3 and picks its own pair of drawables in the same way.
		char threeFlag = cardType3.charAt(0);
		char threeShowFlag = cardType3.charAt(1);
		char threeTypeFlag = cardType3.charAt(2);
		ImageView threeBadge1 = (ImageView)pageOne.findViewById(R.id.new_futurestateId60);
		ImageView threeBadge2 = (ImageView)pageTwo.findViewById(R.id.new_futurestateId60);
		ImageView threeBadge3 = (ImageView)pageThree.findViewById(R.id.new_futurestateId60);
		ImageView threeIcon1 = (ImageView)pageOne.findViewById(R.id.new_ImageViewShow3);
		ImageView threeIcon2 = (ImageView)pageTwo.findViewById(R.id.new_ImageViewShow3);
		ImageView threeIcon3 = (ImageView)pageThree.findViewById(R.id.new_ImageViewShow3);
		if ('1' == threeFlag) {
			threeBadge1.setVisibility(View.VISIBLE);
			threeIcon1.setBackgroundResource(R.drawable.new_positionin5);
		}else {
			threeBadge1.setVisibility(View.INVISIBLE);
			threeIcon1.setBackgroundResource(R.drawable.new_positionin4);
		}
		if ('1' == threeShowFlag) {
			threeBadge2.setVisibility(View.VISIBLE);
			threeIcon2.setBackgroundResource(R.drawable.new_positionin5);
		}else {
			threeBadge2.setVisibility(View.INVISIBLE);
			threeIcon2.setBackgroundResource(R.drawable.new_positionin4);
		}
		if ('1' == threeTypeFlag) {
			threeBadge3.setVisibility(View.VISIBLE);
			threeIcon3.setBackgroundResource(R.drawable.new_positionin5);
		}else {
			threeBadge3.setVisibility(View.INVISIBLE);
			threeIcon3.setBackgroundResource(R.drawable.new_positionin4);
		}
		
		
		// Card four reads cardType4; the badge still follows the flag of the page's position in
		// the string.
		char fourFlag = cardType4.charAt(0);
		char fourShowFlag = cardType4.charAt(1);
		char fourTypeFlag = cardType4.charAt(2);
		ImageView fourBadge1 = (ImageView)pageOne.findViewById(R.id.new_assurestateId60);
		ImageView fourBadge2 = (ImageView)pageTwo.findViewById(R.id.new_assurestateId60);
		ImageView fourBadge3 = (ImageView)pageThree.findViewById(R.id.new_assurestateId60);
		ImageView fourIcon1 = (ImageView)pageOne.findViewById(R.id.new_ImageViewShow4);
		ImageView fourIcon2 = (ImageView)pageTwo.findViewById(R.id.new_ImageViewShow4);
		ImageView fourIcon3 = (ImageView)pageThree.findViewById(R.id.new_ImageViewShow4);
		if ('1' == fourFlag) {
			fourBadge1.setVisibility(View.VISIBLE);
			fourIcon1.setBackgroundResource(R.drawable.new_positionin7);
		}else {
			fourBadge1.setVisibility(View.INVISIBLE);
			fourIcon1.setBackgroundResource(R.drawable.new_positionin6);
		}
		if ('1' == fourShowFlag) {
			fourBadge2.setVisibility(View.VISIBLE);
			fourIcon2.setBackgroundResource(R.drawable.new_positionin7);
		}else {
			fourBadge2.setVisibility(View.INVISIBLE);
			fourIcon2.setBackgroundResource(R.drawable.new_positionin6);
		}
		if ('1' == fourTypeFlag) {
			fourBadge3.setVisibility(View.VISIBLE);
			fourIcon3.setBackgroundResource(R.drawable.new_positionin7);
		}else {
			fourBadge3.setVisibility(View.INVISIBLE);
			fourIcon3.setBackgroundResource(R.drawable.new_positionin6);
		}
		
		
		// Card five reads cardType5; its badge is shown or hidden per page in the same way as the
		// other cards.
		char fiveFlag = cardType5.charAt(0);
		char fiveShowFlag = cardType5.charAt(1);
		char fiveTypeFlag = cardType5.charAt(2);
		ImageView fiveBadge1 = (ImageView)pageOne.findViewById(R.id.new_wmcstateId60);
		ImageView fiveBadge2 = (ImageView)pageTwo.findViewById(R.id.new_wmcstateId60);
		ImageView fiveBadge3 = (ImageView)pageThree.findViewById(R.id.new_wmcstateId60);
		ImageView fiveIcon1 = (ImageView)pageOne.findViewById(R.id.new_ImageViewShow5);
		ImageView fiveIcon2 = (ImageView)pageTwo.findViewById(R.id.new_ImageViewShow5);
		ImageView fiveIcon3 = (ImageView)pageThree.findViewById(R.id.new_ImageViewShow5);
		if ('1' == fiveFlag) {
			fiveBadge1.setVisibility(View.VISIBLE);
			fiveIcon1.setBackgroundResource(R.drawable.new_positionin10);
		}else {
			fiveBadge1.setVisibility(View.INVISIBLE);
			fiveIcon1.setBackgroundResource(R.drawable.new_positionin10);
		}
		if ('1' == fiveShowFlag) {
			fiveBadge2.setVisibility(View.VISIBLE);
			fiveIcon2.setBackgroundResource(R.drawable.new_positionin10);
		}else {
			fiveBadge2.setVisibility(View.INVISIBLE);
			fiveIcon2.setBackgroundResource(R.drawable.new_positionin10);
		}
		if ('1' == fiveTypeFlag) {
			fiveBadge3.setVisibility(View.VISIBLE);
			fiveIcon3.setBackgroundResource(R.drawable.new_positionin10);
		}else {
			fiveBadge3.setVisibility(View.INVISIBLE);
			fiveIcon3.setBackgroundResource(R.drawable.new_positionin10);
		}
		
		
		
		// Card six reads cardType6 and switches between its own two drawables.
		char sixFlag = cardType6.charAt(0);
		char sixShowFlag = cardType6.charAt(1);
		char sixTypeFlag = cardType6.charAt(2);
		ImageView sixBadge1 = (ImageView)pageOne.findViewById(R.id.new_fxstateId60);
		ImageView sixBadge2 = (ImageView)pageTwo.findViewById(R.id.new_fxstateId60);
		ImageView sixBadge3 = (ImageView)pageThree.findViewById(R.id.new_fxstateId60);
		ImageView sixIcon1 = (ImageView)pageOne.findViewById(R.id.new_ImageViewShow6);
		ImageView sixIcon2 = (ImageView)pageTwo.findViewById(R.id.new_ImageViewShow6);
		ImageView sixIcon3 = (ImageView)pageThree.findViewById(R.id.new_ImageViewShow6);
		if ('1' == sixFlag) {
			sixBadge1.setVisibility(View.VISIBLE);
			sixIcon1.setBackgroundResource(R.drawable.new_positionin9);
		}else {
			sixBadge1.setVisibility(View.INVISIBLE);
			sixIcon1.setBackgroundResource(R.drawable.new_positionin8);
		}
		if ('1' == sixShowFlag) {
			sixBadge2.setVisibility(View.VISIBLE);
			sixIcon2.setBackgroundResource(R.drawable.new_positionin9);
		}else {
			sixBadge2.setVisibility(View.INVISIBLE);
			sixIcon2.setBackgroundResource(R.drawable.new_positionin8);
		}
		if ('1' == sixTypeFlag) {
			sixBadge3.setVisibility(View.VISIBLE);
			sixIcon3.setBackgroundResource(R.drawable.new_positionin9);
		}else {
			sixBadge3.setVisibility(View.INVISIBLE);
			sixIcon3.setBackgroundResource(R.drawable.new_positionin8);
		}
		
		
		
		// Card seven reads cardType7 with the same three-position rule.
		char sevenFlag = cardType7.charAt(0);
		char sevenShowFlag = cardType7.charAt(1);
		char sevenTypeFlag = cardType7.charAt(2);
		ImageView sevenBadge1 = (ImageView)pageOne.findViewById(R.id.new_treatstateId60);
		ImageView sevenBadge2 = (ImageView)pageTwo.findViewById(R.id.new_treatstateId60);
		ImageView sevenBadge3 = (ImageView)pageThree.findViewById(R.id.new_treatstateId60);
		ImageView sevenIcon1 = (ImageView)pageOne.findViewById(R.id.new_ImageViewShow7);
		ImageView sevenIcon2 = (ImageView)pageTwo.findViewById(R.id.new_ImageViewShow7);
		ImageView sevenIcon3 = (ImageView)pageThree.findViewById(R.id.new_ImageViewShow7);
		if ('1' == sevenFlag) {
			sevenBadge1.setVisibility(View.VISIBLE);
			sevenIcon1.setBackgroundResource(R.drawable.new_positionin12);
		}else {
			sevenBadge1.setVisibility(View.INVISIBLE);
			sevenIcon1.setBackgroundResource(R.drawable.new_positionin11);
		}
		if ('1' == sevenShowFlag) {
			sevenBadge2.setVisibility(View.VISIBLE);
			sevenIcon2.setBackgroundResource(R.drawable.new_positionin12);
		}else {
			sevenBadge2.setVisibility(View.INVISIBLE);
			sevenIcon2.setBackgroundResource(R.drawable.new_positionin11);
		}
		if ('1' == sevenTypeFlag) {
			sevenBadge3.setVisibility(View.VISIBLE);
			sevenIcon3.setBackgroundResource(R.drawable.new_positionin12);
		}else {
			sevenBadge3.setVisibility(View.INVISIBLE);
			sevenIcon3.setBackgroundResource(R.drawable.new_positionin11);
		}
		
		
		
		// Card eight reads cardType8; each of the three pages gets its own badge and icon lookup.
		char eightFlag = cardType8.charAt(0);
		char eightShowFlag = cardType8.charAt(1);
		char eightTypeFlag = cardType8.charAt(2);
		ImageView eightBadge1 = (ImageView)pageOne.findViewById(R.id.new_pbcstateId60);
		ImageView eightBadge2 = (ImageView)pageTwo.findViewById(R.id.new_pbcstateId60);
		ImageView eightBadge3 = (ImageView)pageThree.findViewById(R.id.new_pbcstateId60);
		ImageView eightIcon1 = (ImageView)pageOne.findViewById(R.id.new_ImageViewShow8);
		ImageView eightIcon2 = (ImageView)pageTwo.findViewById(R.id.new_ImageViewShow8);
		ImageView eightIcon3 = (ImageView)pageThree.findViewById(R.id.new_ImageViewShow8);
		if ('1' == eightFlag) {
			eightBadge1.setVisibility(View.VISIBLE);
			eightIcon1.setBackgroundResource(R.drawable.new_positionin15);
		}else {
			eightBadge1.setVisibility(View.INVISIBLE);
			eightIcon1.setBackgroundResource(R.drawable.new_positionin14);
		}
		if ('1' == eightShowFlag) {
			eightBadge2.setVisibility(View.VISIBLE);
			eightIcon2.setBackgroundResource(R.drawable.new_positionin15);
		}else {
			eightBadge2.setVisibility(View.INVISIBLE);
			eightIcon2.setBackgroundResource(R.drawable.new_positionin14);
		}
		if ('1' == eightTypeFlag) {
			eightBadge3.setVisibility(View.VISIBLE);
			eightIcon3.setBackgroundResource(R.drawable.new_positionin15);
		}else {
			eightBadge3.setVisibility(View.INVISIBLE);
			eightIcon3.setBackgroundResource(R.drawable.new_positionin14);
		}
		
		
		// Card nine reads cardType9 in the same way.
		char nineFlag = cardType9.charAt(0);
		char nineShowFlag = cardType9.charAt(1);
		char nineTypeFlag = cardType9.charAt(2);
		ImageView nineBadge1 = (ImageView)pageOne.findViewById(R.id.new_acctstateId60);
		ImageView nineBadge2 = (ImageView)pageTwo.findViewById(R.id.new_acctstateId60);
		ImageView nineBadge3 = (ImageView)pageThree.findViewById(R.id.new_acctstateId60);
		ImageView nineIcon1 = (ImageView)pageOne.findViewById(R.id.new_ImageViewShow9);
		ImageView nineIcon2 = (ImageView)pageTwo.findViewById(R.id.new_ImageViewShow9);
		ImageView nineIcon3 = (ImageView)pageThree.findViewById(R.id.new_ImageViewShow9);
		if ('1' == nineFlag) {
			nineBadge1.setVisibility(View.VISIBLE);
			nineIcon1.setBackgroundResource(R.drawable.new_positionin18);
		}else {
			nineBadge1.setVisibility(View.INVISIBLE);
			nineIcon1.setBackgroundResource(R.drawable.new_positionin17);
		}
		if ('1' == nineShowFlag) {
			nineBadge2.setVisibility(View.VISIBLE);
			nineIcon2.setBackgroundResource(R.drawable.new_positionin18);
		}else {
			nineBadge2.setVisibility(View.INVISIBLE);
			nineIcon2.setBackgroundResource(R.drawable.new_positionin17);
		}
		if ('1' == nineTypeFlag) {
			nineBadge3.setVisibility(View.VISIBLE);
			nineIcon3.setBackgroundResource(R.drawable.new_positionin18);
		}else {
			nineBadge3.setVisibility(View.INVISIBLE);
			nineIcon3.setBackgroundResource(R.drawable.new_positionin17);
		}
		
		
		
		// Card ten reads cardType10 and uses a separately named pair of drawables, one for on and
		// one for off.
		char tenFlag = cardType10.charAt(0);
		char tenShowFlag = cardType10.charAt(1);
		char tenTypeFlag = cardType10.charAt(2);
		ImageView tenBadge1 = (ImageView)pageOne.findViewById(R.id.new_moneyfundstateId60);
		ImageView tenBadge2 = (ImageView)pageTwo.findViewById(R.id.new_moneyfundstateId60);
		ImageView tenBadge3 = (ImageView)pageThree.findViewById(R.id.new_moneyfundstateId60);
		ImageView tenIcon1 = (ImageView)pageOne.findViewById(R.id.new_ImageViewShow10);
		ImageView tenIcon2 = (ImageView)pageTwo.findViewById(R.id.new_ImageViewShow10);
		ImageView tenIcon3 = (ImageView)pageThree.findViewById(R.id.new_ImageViewShow10);
		if ('1' == tenFlag) {
			tenBadge1.setVisibility(View.VISIBLE);
			tenIcon1.setBackgroundResource(R.drawable.vipsrv_icon_gray_10_on);
		}else {
			tenBadge1.setVisibility(View.INVISIBLE);
			tenIcon1.setBackgroundResource(R.drawable.vipsrv_icon_gray_10);
		}
		if ('1' == tenShowFlag) {
			tenBadge2.setVisibility(View.VISIBLE);
			tenIcon2.setBackgroundResource(R.drawable.vipsrv_icon_gray_10_on);
		}else {
			tenBadge2.setVisibility(View.INVISIBLE);
			tenIcon2.setBackgroundResource(R.drawable.vipsrv_icon_gray_10);
		}
		if ('1' == tenTypeFlag) {
			tenBadge3.setVisibility(View.VISIBLE);
			tenIcon3.setBackgroundResource(R.drawable.vipsrv_icon_gray_10_on);
		}else {
			tenBadge3.setVisibility(View.INVISIBLE);
			tenIcon3.setBackgroundResource(R.drawable.vipsrv_icon_gray_10);
		}
	}
	
	/**
	 * This method acts on whichever page vidCardInit bound last and needs it to have run at least
	 * once, because before that the cardText fields are null and the first call would throw. It
	 * hides cardText1 through cardText12 and clears every flag field.
	 */
	public void allGone(){
		cardText1.setVisibility(View.GONE); 
		cardText2.setVisibility(View.GONE);
		cardText3.setVisibility(View.GONE);
		cardText4.setVisibility(View.GONE);
		cardText5.setVisibility(View.GONE);
		cardText6.setVisibility(View.GONE);
		cardText7.setVisibility(View.GONE);
		cardText8.setVisibility(View.GONE);
		cardText9.setVisibility(View.GONE);
		cardText10.setVisibility(View.GONE);
		cardText11.setVisibility(View.GONE);
		cardText12.setVisibility(View.GONE);
		
		 flag1 =false; 
	 	 flag2 =false; 
		 flag3 =false; 
		 flag4 =false; 
		 flag5 =false;
		 flag6 =false; 
		 flag7 =false;
		 flag8 =false;
		 flag9 =false;
		 flag10 =false;
		 flag11 =false;
		 flag12 =false;
	}
	/**
	 * The number is joined to "tel:" as it stands, with no encoding, so "12345" becomes the URI
	 * tel:12345. ACTION_CALL dials at once without a confirmation step, and on Android it requires
	 * the CALL_PHONE permission; without it startActivity throws a SecurityException.
	 */
	public void call(String number) {
		Intent intent = new android.content.Intent();
		intent.setAction(android.content.Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:" + number));
		startActivity(intent);
	}
	/**
	 * The dialog is shown before its buttons are looked up. Dialog.show() creates the dialog first
	 * if it has not been created yet, so the button views can be found once it returns.
	 */
	public void myDialog() {
		// Each call builds a new dialog and stores it in callDialog, replacing any earlier reference.
		callDialog = new CustomDialog(activity,R.style.Custom_Dialog);
		// A newly built WindowManager.LayoutParams carries the class defaults, and setAttributes
		// applies them to the dialog window in place of the theme's own window attributes.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		callDialog.getWindow().setAttributes(lp);
		// The dialog can be closed with the back key, in addition to the cancel button wired
		// below.
		callDialog.setCancelable(true);
		callDialog.show();		
		((Button) callDialog.findViewById(R.id.btnCustomerService)).setOnClickListener(new CallServiceNumberListener(this));
		((Button) callDialog.findViewById(R.id.btnMobileHotLine)).setOnClickListener(new CallHotlineListener(this));
		((Button) callDialog.findViewById(R.id.dialog_cancel)).setOnClickListener(new DismissDialogListener(this));
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base class must finish its own setup first, because setContainerView, app and
		// activity come from it.
		super.onCreate(savedInstanceState);
		// This sets the title and the content layout; every findViewById in checkUpdate depends on
		// this layout being in place.
		this.setContainerView("高端客户服务", R.layout.vip_main_new);
		
		containerLayout = (LinearLayout) findViewById(R.id.content_layout);

		// MODE_PRIVATE limits the preferences file to this app.
		vipPrefs = getSharedPreferences("VipPrefs", MODE_PRIVATE);

		// The order matters: checkUpdate creates the tab icons and pages that showInitialPage then
		// switches between.
		checkUpdate();
		showInitialPage();
	}

	
	/**
	 * The touch listener runs on raw touch events, not clicks, so the page switches as soon as the
	 * finger goes down on a tab icon.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The drawable set for each tab state is repeated in showInitialPage. Both places must
		// pick the same drawables, or the tabs will look different depending on how the page was
		// reached.
		if(tabIconFirst == view){
			tabIconFirst.setBackgroundResource(R.drawable.new_img_0101);
			tabIconSecond.setBackgroundResource(R.drawable.new_img_02_1);
			tabIconThird.setBackgroundResource(R.drawable.new_img_0302);
			vidCardInit(pageOne);
			pageOne.setVisibility(View.VISIBLE);
			pageTwo.setVisibility(View.GONE);
			pageThree.setVisibility(View.GONE);
			initBadge();
		}else if(tabIconSecond == view){
			tabIconFirst.setBackgroundResource(R.drawable.new_img_0101_102);
			tabIconSecond.setBackgroundResource(R.drawable.new_img_0202_0201);
			tabIconThird.setBackgroundResource(R.drawable.new_img_0302);
			vidCardInit(pageTwo);
			pageOne.setVisibility(View.GONE);
			pageTwo.setVisibility(View.VISIBLE);
			pageThree.setVisibility(View.GONE);
			initBadge();
		}else if(tabIconThird == view){
			tabIconFirst.setBackgroundResource(R.drawable.new_img_0101_102);
			tabIconSecond.setBackgroundResource(R.drawable.new_img_02_1);
			tabIconThird.setBackgroundResource(R.drawable.new_img_03_0101);
			vidCardInit(pageThree);
			pageOne.setVisibility(View.GONE);
			pageTwo.setVisibility(View.GONE);
			pageThree.setVisibility(View.VISIBLE);
			initBadge();
		}
		// Returning false leaves the event unconsumed, so the icon's own onTouchEvent still runs.
		// If that view does not consume ACTION_DOWN either, the later events of the same gesture
		// are not delivered here.
		return false;
	}
	/**
	 * Both listeners are built during field initialisation, before onCreate runs, and each
	 * receives this activity. One instance of each is shared by every card on all three pages.
	 */
	View.OnClickListener buttonClickListener = new SectionToggleListener(this);
	View.OnClickListener cardClickListener = new TabClickListener(this); 
	// 查找页中的卡片控件并设置点击监听
	public void vidCardInit(View view){
		
		// Each lookup is limited to the page that was passed in, so every page layout must contain
		// all these ids; a missing id returns null, and the setOnClickListener call below would
		// then throw.
		Button cardButton1 = (Button) view.findViewById(R.id.new_BtnFundsection60);
		Button cardButton2 = (Button) view.findViewById(R.id.new_BtnSecuritiessection60);
		Button cardButton3 = (Button) view.findViewById(R.id.new_BtnFuturessection60);
		Button cardButton4 = (Button) view.findViewById(R.id.new_BtnProtectedsection60);
		Button cardButton5 = (Button) view.findViewById(R.id.new_BtnWmcsection60);
		Button cardButton6 = (Button) view.findViewById(R.id.new_BtnFx60);
		Button cardButton7 = (Button) view.findViewById(R.id.new_BtnTreatsection60);
		Button cardButton8 = (Button) view.findViewById(R.id.new_BtnPbcsection60);
		Button cardButton9 = (Button) view.findViewById(R.id.new_BtnAcctsection);
		Button cardButton10 = (Button) view.findViewById(R.id.new_BtnMoneysection60);
		
		RelativeLayout cardButton1relativelayout = (RelativeLayout) view.findViewById(R.id.new_layoutId_03354335);
		RelativeLayout cardButton2relativelayout = (RelativeLayout) view.findViewById(R.id.new_layoutId_033540);
		RelativeLayout cardButton3relativelayout = (RelativeLayout) view.findViewById(R.id.new_layoutId_033545);
		RelativeLayout cardButton4relativelayout = (RelativeLayout) view.findViewById(R.id.new_layoutId_0335550);
		RelativeLayout cardButton5relativelayout = (RelativeLayout) view.findViewById(R.id.new_layoutId_033555);
		RelativeLayout cardButton6relativelayout = (RelativeLayout) view.findViewById(R.id.new_layoutId_0335560);
		RelativeLayout cardButton7relativelayout = (RelativeLayout) view.findViewById(R.id.new_layoutId_0335565);
		RelativeLayout cardButton8relativelayout = (RelativeLayout) view.findViewById(R.id.new_layoutId_0335570);
		RelativeLayout cardButton9relativelayout = (RelativeLayout) view.findViewById(R.id.new_layoutId_033575);
		RelativeLayout cardButton10relativelayout = (RelativeLayout) view.findViewById(R.id.new_layoutId_033580);
		
		Button extraButton1 = (Button) view.findViewById(R.id.new_BtnInvestment_PlanningCalculator_ToNewUI);
		Button extraButton2 = (Button) view.findViewById(R.id.new_BtnBOCFixedDeposit);
		Button extraButton3 = (Button) view.findViewById(R.id.new_BtnVipServiceInstruction);
		Button excraButton4 = (Button) view.findViewById(R.id.new_BtnInvestmentReviewGtePromise1);
		
		RelativeLayout extraButton1RelativeLayout = (RelativeLayout) view.findViewById(R.id.new_BtnJSQ_New_UI);
		RelativeLayout extraButton2RelativeLayout = (RelativeLayout) view.findViewById(R.id.new_BtnZHDQ);
		RelativeLayout extraButton3RelativeLayout = (RelativeLayout) view.findViewById(R.id.new_BtnSYRT);
		RelativeLayout extraButton4RelativeLayout = (RelativeLayout) view.findViewById(R.id.new_BtnTZPL1);
		
		
		
		
		// These assignments overwrite the shared fields, which is why they follow whichever page
		// was initialised last.
		cardText1 = (TextView) view.findViewById(R.id.new_TextFundhot);
		cardText2 = (TextView) view.findViewById(R.id.new_TextSecuritieshot);
		cardText3 = (TextView) view.findViewById(R.id.new_TextWmchot);
		cardText4 = (TextView) view.findViewById(R.id.new_TextProtectedhot);
		cardText5 = (TextView) view.findViewById(R.id.new_TextFuturehot);
		cardText6 = (TextView) view.findViewById(R.id.new_TextFxhot);
		cardText7 = (TextView) view.findViewById(R.id.new_TextTreathot);
		cardText8 = (TextView) view.findViewById(R.id.new_TextPbchot);
		cardText9 = (TextView) view.findViewById(R.id.new_TextAccthot);
		cardText10 = (TextView) view.findViewById(R.id.new_TextMoneyhot);
		cardText11 = (TextView) view.findViewById(R.id.new_TextMoneySectionhot);
		cardText12 = (TextView) view.findViewById(R.id.new_TextPlanningCalculatorhot);
		cardText13 = (TextView) view.findViewById(R.id.new_TextBOCFixedDeposithot);
		
		// The ten card buttons and the four extra buttons all use the same button listener.
		cardButton1.setOnClickListener(buttonClickListener);
		cardButton2.setOnClickListener(buttonClickListener);
		cardButton3.setOnClickListener(buttonClickListener);
		cardButton4.setOnClickListener(buttonClickListener);
		cardButton5.setOnClickListener(buttonClickListener);
		cardButton6.setOnClickListener(buttonClickListener);
		cardButton7.setOnClickListener(buttonClickListener);
		cardButton8.setOnClickListener(buttonClickListener);
		cardButton9.setOnClickListener(buttonClickListener);
		cardButton10.setOnClickListener(buttonClickListener);
		
		extraButton1.setOnClickListener(buttonClickListener);
		extraButton2.setOnClickListener(buttonClickListener);
		extraButton3.setOnClickListener(buttonClickListener);
		excraButton4.setOnClickListener(buttonClickListener);
		
		// The card layouts around the buttons get the other listener, so a tap on the card body
		// and a tap on its button reach different listener objects.
		cardButton1relativelayout.setOnClickListener(cardClickListener);
		cardButton2relativelayout.setOnClickListener(cardClickListener);
		cardButton3relativelayout.setOnClickListener(cardClickListener);
		cardButton4relativelayout.setOnClickListener(cardClickListener);
		cardButton5relativelayout.setOnClickListener(cardClickListener);
		cardButton6relativelayout.setOnClickListener(cardClickListener);
		cardButton7relativelayout.setOnClickListener(cardClickListener);
		cardButton8relativelayout.setOnClickListener(cardClickListener);
		cardButton9relativelayout.setOnClickListener(cardClickListener);
		cardButton10relativelayout.setOnClickListener(cardClickListener);
		
		// The four extra layouts use the same card listener as the ten card layouts above.
		extraButton1RelativeLayout.setOnClickListener(cardClickListener);
		extraButton2RelativeLayout.setOnClickListener(cardClickListener);
		extraButton3RelativeLayout.setOnClickListener(cardClickListener);
		extraButton4RelativeLayout.setOnClickListener(cardClickListener);
	}
}
