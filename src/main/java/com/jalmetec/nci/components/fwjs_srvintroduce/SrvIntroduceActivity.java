/*
 * Service introduction screen with four collapsible tabs. onCreate sets the content layout and
 * then builds the tabs. Building them reads one content record and one channel name per fixed
 * channel id from the application database, adds a banner image scaled to the screen width, and
 * attaches one shared click listener. The records, web views, tab layouts, scroll view and
 * selection flags are package-visible so TabClickListener can read and change them, and that
 * listener keeps at most one flag set at a time.
 */
package com.jalmetec.nci.components.fwjs_srvintroduce;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.db.ChannelContent;
import com.jalmetec.nci.common.db.ChannelDao;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.ArrayList;

public class SrvIntroduceActivity extends BaseFragmentActivity {

	private MyApplication application;
	
	private LinearLayout imageContainer;
	ScrollView scrollView;
	
	LinearLayout tabOneLayout;
	LinearLayout tabTwoLayout;
	LinearLayout tabThreeLayout;
	LinearLayout tabFourLayout;
	
	WebView webOne;
	WebView webTwo;
	WebView webThree;
	WebView webFour;
	
	/**
	 * Content records for the four channels; any may be null, which the tab listener turns into an
	 * empty page.
	 */
	ChannelContent firstRecord;
	ChannelContent secondRecord;
	ChannelContent thirdRecord;
	ChannelContent fourthRecord;
	
	/**
	 * Selection flags start false, so the first click on any tab opens it.
	 */
	boolean tabOneSelected;
	boolean tabTwoSelected;
	boolean tabThreeSelected;
	boolean tabFourSelected;
	
	private void initTabs(){
		// Channel ids 66 to 69 map to tabs one to four in order; each id drives that tab's content
		// record and its header name.
		SQLiteDatabase db = app.db;
		int channel_id_one = 66;
		int channel_id_two = 67;
		int channel_id_three = 68;
		int channel_id_four = 69;
		
		firstRecord = ChannelContent.findByChannelId(db, channel_id_one);
		secondRecord = ChannelContent.findByChannelId(db, channel_id_two);
		thirdRecord = ChannelContent.findByChannelId(db, channel_id_three);
		fourthRecord = ChannelContent.findByChannelId(db, channel_id_four);
		
		TextView head_one = (TextView)findViewById(R.id.two_textview_one);
		TextView head_two = (TextView)findViewById(R.id.two_textview_two);
		TextView head_three = (TextView)findViewById(R.id.two_textview_three);
		TextView head_four = (TextView)findViewById(R.id.two_textview_four);
		
		ArrayList<ChannelDao> list_one = ChannelDao.findByChannelId(db, channel_id_one);
		ArrayList<ChannelDao> list_two = ChannelDao.findByChannelId(db, channel_id_two);
		ArrayList<ChannelDao> list_three = ChannelDao.findByChannelId(db, channel_id_three);
		ArrayList<ChannelDao> list_four = ChannelDao.findByChannelId(db, channel_id_four);
		
		// An empty channel list gives an empty header instead of an index error, and with several
		// rows only the first name is used.
		head_one.setText(list_one.size()>0? list_one.get(0).getChannelName(): "");
		head_two.setText(list_two.size()>0? list_two.get(0).getChannelName(): "");
		head_three.setText(list_three.size()>0? list_three.get(0).getChannelName(): "");
		head_four.setText(list_four.size()>0? list_four.get(0).getChannelName(): "");
		
		scrollView = (ScrollView)findViewById(R.id.two_scrollview);
		imageContainer = (LinearLayout) this.findViewById(R.id.two_images_linearlayout);
		
		ImageView imageview = new ImageView(this);
		int resId = R.drawable.fwjs_image;
		// The bitmap is decoded only to read its size and is recycled at once; the ImageView loads
		// the resource again by itself.
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		bitmap.recycle();
		
		
		// The width is the screen width less 10, and the height keeps the aspect ratio by
		// multiplying before dividing to limit integer truncation: a 700x350 image on a 720-wide
		// screen becomes 710 by 355.
		imageview.setLayoutParams(new ViewGroup.LayoutParams(AppConfig.screenWidth-10, h*(AppConfig.screenWidth-10)/w));
		imageview.setImageResource(resId);
		imageContainer.addView(imageview);
		
		webOne = (WebView)findViewById(R.id.two_webview_one);
		webTwo = (WebView)findViewById(R.id.two_webview_two);
		webThree = (WebView)findViewById(R.id.two_webview_three);
		webFour = (WebView)findViewById(R.id.two_webview_four);
		
		tabOneLayout = (LinearLayout)findViewById(R.id.two_linearlayout_one);
		tabTwoLayout = (LinearLayout)findViewById(R.id.two_linearlayout_two);
		tabThreeLayout = (LinearLayout)findViewById(R.id.two_linearlayout_three);
		tabFourLayout = (LinearLayout)findViewById(R.id.two_linearlayout_four);
		
		// All four tabs share one listener, which tells them apart by view id.
		tabOneLayout.setOnClickListener(tabClickListener);
		tabTwoLayout.setOnClickListener(tabClickListener);
		tabThreeLayout.setOnClickListener(tabClickListener);
		tabFourLayout.setOnClickListener(tabClickListener);
	}
	
	/**
	 * Field initializers run before onCreate, so the listener exists when initTabs
	 * attaches it.
	 */
	private View.OnClickListener tabClickListener = new TabClickListener(this);  
	protected static boolean initialized = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// initTabs runs after the container layout is set because it looks up every tab view by id
		// in that layout.
		this.setContainerView("服务介绍",R.layout.fwjs_srvintroduce_activity);
		application = (MyApplication) getApplicationContext();
		initTabs();
	}
	
}
