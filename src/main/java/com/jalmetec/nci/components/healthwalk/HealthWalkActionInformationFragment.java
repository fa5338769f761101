/*
 * Shows the health-walk result screen with three tabs: the walk statistics passed in through
 * params, a list of three walk events fetched from the server, and an event ranking with a
 * three-place podium plus a scrolling list. onCreateView inflates the layout, binds every view,
 * fills the statistics and wires the tab listeners. It then reopens whichever tab name was last
 * saved in the "healthwalk_action" preferences under "actionname". showActivityTab and
 * showRankingTab save their tab name, switch panel visibility and send a server request whose
 * reply goes to a handler object. handleEventList and showRankingData fill the panels from JSON
 * replies, so binding must happen before any of these display methods run.
 */
package com.jalmetec.nci.components.healthwalk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class HealthWalkActionInformationFragment extends BaseFragment {

	private static final String TAG = null;
	private TextView firstRankName;
	private TextView firstRankDistance;
	private TextView secondRankName;
	private TextView secondRankDistance;
	private TextView thirdRankName;
	private TextView thirdRankDistance;
	private TextView distanceText;
	private TextView calorieText;
	private TextView timeText;
	private TextView speedText;
	private LinearLayout eventLayoutFirst;
	private LinearLayout eventLayoutSecond;
	private LinearLayout eventLayoutThird;
	private TextView eventStatusFirst;
	private TextView eventStatusSecond;
	private TextView eventStatusThird;
	private TextView eventDistanceSecond;
	private TextView eventDistanceThird;
	private TextView eventDistanceFirst;
	private TextView eventCountSecond;
	private TextView eventCountThird;
	private TextView eventCountFirst;
	private ListView rankingListView;
	private RelativeLayout walkTabLayout;
	private RelativeLayout eventTabLayout;
	private RelativeLayout rankTabLayout;
	private ImageView rankBackgroundImage;
	private ImageView distanceIcon;
	private ImageView calorieIcon;
	private View rootView; //通过布局insflater生成的视图文件
	/**
	 * Name of the visible tab, one of "开始", "活动" or "排行榜"; onCreateView restores it from
	 * preferences, and the two tab methods overwrite and persist it.
	 */
	String actionName = "开始";//点击按钮的动作
	/**
	 * Rebuilt on every ranking reply in server order; index 0 is treated as first place.
	 */
	private ArrayList<WalkRankItem> rankingItems;
	LinearLayout headerLayout;
	LinearLayout walkContainer;
	LinearLayout eventContainer;
	LinearLayout rankingPanel;
	private JSONArray rankingJsonArray;
	ImageView eventIconOne;
	ImageView eventIconTwo;
	ImageView eventIconThree;
	
	Button tabButtonOne;
	Button tabButtonTwo;
	Button tabButtonThree;
	
	/**
	 * Opened in onCreateView; showActivityTab and showRankingTab write through it, so they must
	 * not run before onCreateView.
	 */
	SharedPreferences preferences;
	/**
	 * Sent as the "rankType" request field; showRankingTab always uses "0".
	 */
	String rankType;
	
	TextView walkTabLabel;
	TextView eventTabLabel;
	TextView rankTabLabel;
	
	ImageView walkTabIcon;
	ImageView eventTabIcon;
	ImageView rankTabIcon;
	
	/**
	 * Walk statistics keyed "distance", "calorie", "longTime" and "averageSpeed", shown as-is by
	 * showWalkStats.
	 */
	HashMap<String,String> params;
	
	
	Button actionButton;

	/**
	 * Leaves params and actionButton null; onCreateView uses actionButton and showWalkStats uses
	 * params, so creating the view needs the two-argument constructor.
	 */
	public HealthWalkActionInformationFragment() {
	}

	public HealthWalkActionInformationFragment(HashMap<String, String> params,
			Button actionButton) {
		super();
		this.params = params;
		this.actionButton = actionButton;
	}

	
	/**
	 * Parses the "EventRankingList" array and splits it between the podium views and
	 * rankingListView. With three or fewer entries, the list is emptied and all three podium slots
	 * are reset to "无" and "0公里" before the available entries overwrite them, so two entries leave
	 * third place at "无". With more than three, the first three go to the podium and the rest to a
	 * WalkRankAdapter; for example, five entries put indices 0–2 on the podium and 3–4 in the
	 * list.
	 */
	void showRankingData(String result) {
		
		rankingJsonArray = JSON.parseObject(result).getJSONArray("EventRankingList");
		rankingItems = new ArrayList<WalkRankItem>();
		
		// Every field is cast to String, so the reply must send userId, nickName, distance,
		// longTime, calorie and number as JSON strings; a numeric value would throw
		// ClassCastException.
		for(int i = 0;i<rankingJsonArray.size();i++){
			
			JSONObject json = (JSONObject) rankingJsonArray.get(i);
			String userId = (String) json.get("userId");
			String nickName = (String) json.get("nickName");
			String distance = (String) json.get("distance");
			String longTime = (String) json.get("longTime");
			String calorie = (String) json.get("calorie");
			String no = (String) json.get("number");
			WalkRankItem rankItem = new WalkRankItem();
			rankItem.setUserId(userId);
			rankItem.setNickName(nickName);
			rankItem.setDistance(distance);
			rankItem.setLongTime(longTime);
			rankItem.setCalorie(calorie);
			rankItem.setNo(no);
			rankingItems.add(rankItem);
		}
		if (rankingItems.size() <=3) {//后台返回的排名只有三条或者小于三条的时候显示那三条记录，其余为"无"

		
		// Removing the adapter clears any rows left from an earlier, longer ranking.
		rankingListView.setBackgroundColor(Color.parseColor("#ffffff"));
		rankingListView.setAdapter(null);

			// Reset first so names from a previous reply don't linger when this one has fewer than
			// three entries.
			firstRankName.setText("无");
			firstRankDistance.setText("0公里");
			secondRankName.setText("无");
			secondRankDistance.setText("0公里");
			thirdRankName.setText("无");
			thirdRankDistance.setText("0公里");
			
			for (int i = 0; i < rankingItems.size(); i++) {

				   if (i == 0) {
						firstRankName.setText(rankingItems.get(0).getNickName());
						firstRankDistance.setText(
								rankingItems.get(0).getDistance() + "公里");
					}	else if (i == 1) {
						secondRankName
								.setText(rankingItems.get(1).getNickName());
						secondRankDistance.setText(
								rankingItems.get(1).getDistance() + "公里");
					}	else if (i == 2) {
						thirdRankName.setText(rankingItems.get(2).getNickName());
						thirdRankDistance.setText(rankingItems.get(2)
								.getDistance() + "公里");
					}
			}
			
		

	} else {//后台返回的排名大于三条记录

					// topThreeItems always receives exactly three entries here, since this branch
					// needs more than three.
					ArrayList<WalkRankItem> topThreeItems = new ArrayList<WalkRankItem>();

					ArrayList<WalkRankItem> middleItems = new ArrayList<WalkRankItem>();

				 	for (int i = 0; i < rankingItems.size(); i++) {
					if (i < 3) {
						topThreeItems.add(rankingItems.get(i));
					} else {
						middleItems.add(rankingItems.get(i));
					}

				}
				
					for (int i = 0; i < topThreeItems.size(); i++) {
						WalkRankItem item = topThreeItems
								.get(i);
						if (i == 0) {
							firstRankName.setText(item.getNickName());
							firstRankDistance.setText(item.getDistance() + "公里");
						} else if (i == 1) {
							secondRankName.setText(item.getNickName());
							secondRankDistance.setText(item.getDistance() + "公里");
						}else if (i == 2) {
							thirdRankName.setText(item.getNickName());
							thirdRankDistance.setText(item.getDistance() + "公里");
						}
					}

					// Only the entries after the third reach the adapter, so no user appears both
					// on the podium and in the list.
					WalkRankAdapter rankAdapter = new WalkRankAdapter(
							hostActivity, middleItems,rankingListView);

					rankingListView.setAdapter(rankAdapter);

			

		}
		
	}

	
	/**
	 * Finds the header, panels, statistic text views and tab buttons, sets the first tab button's
	 * default image, then binds the event and walk-tab views. Must run after rootView is inflated
	 * and before showWalkStats, setTabListeners or any tab method.
	 */
	private void bindViews() {
		headerLayout = (LinearLayout) rootView.findViewById(R.id.fragment_healthwalk_action_info_header);
		eventContainer = (LinearLayout) rootView.findViewById(R.id.fragment_activity_info);
		distanceText = (TextView) rootView.findViewById(R.id.health_walk_distancetxt);
		calorieText = (TextView) rootView.findViewById(R.id.health_walk_autoWalk_calorietxt);
		timeText = (TextView) rootView.findViewById(R.id.health_walk_longtimetxt);
		speedText = (TextView) rootView.findViewById(R.id.health_walk_speedtxt);
		tabButtonOne = (Button)rootView.findViewById(R.id.tab_one);
		tabButtonTwo = (Button)rootView.findViewById(R.id.tab_two);
		tabButtonThree = (Button)rootView.findViewById(R.id.tab_three);
		walkContainer = (LinearLayout)rootView.findViewById(R.id.activity_info);
		rankingPanel = (LinearLayout)rootView.findViewById(R.id.fragment_healthwalk_action_info_ranking_panel);
		tabButtonOne.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),BitmapCache.getSoftBitmap(hostActivity, R.drawable.heath_walk_tab_start_default).get()));
		//绑定活动列表视图
		bindEventViews();
		//绑定开始菜单视图
		bindWalkViews();
	}
	/**
	 * Builds a JSON body from the current UserSession (cid, sessionId, loginId) plus the given
	 * value as "rankType" and sends it as "getEventRankingList"; the reply is handed to a
	 * WalkDataResponseHandler holding this fragment.
	 */
	final void requestRanking(String eventId) {
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("cid",UserSession.getInstance().getCid());
		params.put("sessionId",UserSession.getInstance().getSessionId());
		params.put("loginId",UserSession.getInstance().getUserName());
		params.put("rankType",eventId);
		
		String data = JSON.toJSONString(params);
		ServiceEngine.Request(hostActivity, "", "getEventRankingList", data,
				new WalkDataResponseHandler(this, hostActivity));
	}
	/**
	 * Binds the three event icons and, for each event row, its layout, status, distance and count
	 * views. The distance and count views named Second and Third come from the ids ending "_one"
	 * and "_two", and the First ones from "_three"; handleEventList fills them by these field
	 * names.
	 */
	private void bindEventViews() {
		
		eventIconOne = (ImageView) rootView.findViewById(R.id.event_icon_one);
		eventIconTwo = (ImageView) rootView.findViewById(R.id.event_icon_two);
		eventIconThree = (ImageView) rootView.findViewById(R.id.event_icon_three);
		
		
		//活动视图
		eventLayoutFirst = (LinearLayout) rootView.findViewById(R.id.fragment_healthwalk_action_info_event_info_one);
		eventLayoutSecond = (LinearLayout) rootView.findViewById(R.id.fragment_healthwalk_action_info_event_info_two);
		eventLayoutThird = (LinearLayout) rootView.findViewById(R.id.fragment_healthwalk_action_info_event_info_three);
		eventStatusFirst = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_event_status_one);
		eventStatusSecond = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_event_status_two);
		eventStatusThird = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_event_status_three);
		eventDistanceSecond = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_event_distance_one);
		eventDistanceThird = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_event_distance_two);
		eventDistanceFirst = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_event_distance_three);
		eventCountSecond = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_event_count_one);
		eventCountThird = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_event_count_two);
		eventCountFirst = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_event_count_three);
	}
	

	/**
	 * Reads ResultCode: "0" fills the event panel from the "walkEvent" array, "1" shows ResultMsg
	 * in a long toast, and any other code, empty or missing, is ignored without feedback.
	 */
	final void handleEventList(String result){
		
		JSONObject rootJson = JSON.parseObject(result);
		String code = rootJson.getString("ResultCode");
		String msg = rootJson.getString("ResultMsg");
		
		if(code == null || "".equals(code)|| !code.equals("0")){
			if(code != null && !"".equals(code) && code.equals("1")){
				Toast.makeText(hostActivity, msg, Toast.LENGTH_LONG).show();
			}
		}else {
			JSONArray jsonArray = rootJson.getJSONArray("walkEvent");
			ArrayList<EventInfo> eventList = new ArrayList<EventInfo>();
			for(int i = 0;i<jsonArray.size();i++){
				JSONObject json = (JSONObject) jsonArray.get(i);
			String eventId = json.getString("eventId");
			String eventName	= json.getString("eventName");
			String eventDistance= json.getString("eventDistance");
			String isPermit= json.getString("isPermit");
			String peopleNum= json.getString("peopleNum");
			
			EventInfo item = new EventInfo();
			item.setEventId(eventId);
			item.setEventName(eventName);
			item.setEventDistance(eventDistance);
			item.setIsPermit(isPermit);
			item.setPeopleNum(peopleNum);
			eventList.add(item);
			}
			// The success path reads indices 0, 1 and 2, so "walkEvent" must hold at least three
			// entries or get throws IndexOutOfBoundsException; entries past the third are parsed
			// but not shown.
			eventDistanceSecond.setText("公里数："+eventList.get(1).getEventDistance()+"km");
			eventCountSecond.setText(eventList.get(1).getPeopleNum()+"人参与");
			eventDistanceThird.setText("公里数："+eventList.get(2).getEventDistance()+"km");
			eventCountThird.setText(eventList.get(2).getPeopleNum()+"人参与");
			eventDistanceFirst.setText("公里数："+eventList.get(0).getEventDistance()+"km");
			eventCountFirst.setText(eventList.get(0).getPeopleNum()+"人参与");
			
			// isPermit "0" colours a status orange (#FFA11A) and any other value grey (#B3B3B3);
			// the three status views take items 1, 2 and 0 in that order.
			eventStatusFirst.setTextColor(Color.parseColor(eventList.get(1).getIsPermit().equals("0")?"#FFA11A":"#B3B3B3"));
			eventStatusSecond.setTextColor(Color.parseColor(eventList.get(2).getIsPermit().equals("0")?"#FFA11A":"#B3B3B3"));
			eventStatusThird.setTextColor(Color.parseColor(eventList.get(0).getIsPermit().equals("0")?"#FFA11A":"#B3B3B3"));
			
			// Each row listener receives the whole eventList, not only its own entry.
			eventLayoutFirst.setOnClickListener(new CaribbeanEventClickListener(this, eventList));
			eventLayoutSecond.setOnClickListener(new EgyptEventClickListener(this, eventList));
			eventLayoutThird.setOnClickListener(new SilkRoadEventClickListener(this, eventList));
		}
	}
	
	/**
	 * Binds the three tab layouts with their icons and labels, the ranking image and podium views,
	 * the statistic icons, and rankingListView, which showRankingData fills.
	 */
	private void bindWalkViews() {
		walkTabLayout = (RelativeLayout) rootView.findViewById(R.id.walk_tab_layout);
		walkTabIcon = (ImageView) rootView.findViewById(R.id.walk__tab_icon);
		eventTabLayout = (RelativeLayout) rootView.findViewById(R.id.activity_tab_layout);
		eventTabIcon = (ImageView) rootView.findViewById(R.id.activity_tab_icon);
		rankTabLayout = (RelativeLayout) rootView.findViewById(R.id.ranking_tab_layout);
		rankTabIcon = (ImageView) rootView.findViewById(R.id.ranking_tab_icon);
		rankBackgroundImage = (ImageView) rootView.findViewById(R.id.fragment_healthwalk_action_info_rank_info_img);
		distanceIcon = (ImageView) rootView.findViewById(R.id.distance_icon);
		calorieIcon = (ImageView) rootView.findViewById(R.id.calorie_icon);
		thirdRankName = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_no_three_name);
		secondRankName = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_no_two_name);
		firstRankName = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_no_one_name);
		firstRankDistance = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_userinfo_one_);
		secondRankDistance = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_userinfo_two);
		thirdRankDistance = (TextView) rootView.findViewById(R.id.fragment_healthwalk_action_info_userinfo_three);
		walkTabLabel = (TextView) rootView.findViewById(R.id.walk__tab_txt);
		eventTabLabel = (TextView) rootView.findViewById(R.id.activity_tab_txt);
		rankTabLabel = (TextView) rootView.findViewById(R.id.ranking_tab_txt);
		rankingListView = (ListView) rootView.findViewById(R.id.rank_info);
	}


	//显示开始按钮中的统计数据
	private void showWalkStats() {
		
		// Values are copied from params without formatting or units.
		distanceText.setText(params.get("distance"));
		calorieText.setText(params.get("calorie"));
		timeText.setText(params.get("longTime"));
		speedText.setText(params.get("averageSpeed"));
		// Either branch sets walkContainer's background to the resized main image.
		if(new BitmapDrawable(hostActivity.getResources(),
				BitmapCache.getBitMap2Size(hostActivity, R.drawable.heath_walk_action_info_main_bg)) == null){
			walkContainer.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),
					BitmapCache.getBitMap2Size(hostActivity, R.drawable.heath_walk_action_info_main_bg)));
		}else{
			walkContainer.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),
				BitmapCache.getBitMap2Size(hostActivity, R.drawable.heath_walk_action_info_main_bg)));
		}
	}

	/**
	 * Wires the three tab layouts and the three tab buttons to listener objects that each receive
	 * this fragment; runs after bindViews, since every target is a bound view.
	 */
	private void setTabListeners(){
		walkTabLayout.setOnClickListener(new TabFirstClickListener(this));
		eventTabLayout.setOnClickListener(new TabSecondClickListener(this));
		rankTabLayout.setOnClickListener(new TabThirdClickListener(this));
		tabButtonOne.setOnClickListener(new StartActionClickListener(this));
		tabButtonTwo.setOnClickListener(new ActivityTabClickListener(this));
		tabButtonThree.setOnClickListener(new RankTabClickListener(this));
	}
	/**
	 * Saves "排行榜", swaps the three tab button images, shows only the ranking panel, then requests
	 * the ranking with rankType "0".
	 */
	private void showRankingTab() {
		
		actionName = "排行榜";
		// commit() writes before returning, so the next onCreateView reopens this tab even if the
		// fragment is torn down right after.
		preferences.edit().putString("actionname", actionName).commit();
		
		tabButtonOne.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),BitmapCache.getSoftBitmap(hostActivity, R.drawable.heath_walk_tab_btn_red).get()));
		tabButtonTwo.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),BitmapCache.getSoftBitmap(hostActivity, R.drawable.heath_walk_tab_activity_default).get()));
		tabButtonThree.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),BitmapCache.getSoftBitmap(hostActivity, R.drawable.heath_walk_tab_ranking_default).get()));
		
		rankingPanel.setVisibility(View.VISIBLE);
		
		eventContainer.setVisibility(View.GONE);
		walkContainer.setVisibility(View.GONE);
		headerLayout.setBackgroundColor(Color.parseColor("#FFE9ECF1"));
		
		//getEventRankingList
		rankType = "0";
		requestRanking(rankType);
	}	
		
	/**
	 * Saves "活动", sets the three event icons to their default images, swaps the tab button images,
	 * shows only the event panel and requests the event list; the panel text is filled later from
	 * the reply.
	 */
	private void showActivityTab() {
		
		
		actionName = "活动";
		preferences.edit().putString("actionname", actionName).commit();

		 if(new BitmapDrawable(hostActivity.getResources(),
	                BitmapCache.getBitMap2Size(hostActivity, R.drawable.heath_walk_silk_road_default)) == null)
	        {
			 eventIconThree.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),
		                BitmapCache.getBitMap2Size(hostActivity, R.drawable.heath_walk_silk_road_default)));

	        }
	        else
	        {
	        	eventIconThree.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),
		                BitmapCache.getBitMap2Size(hostActivity, R.drawable.heath_walk_silk_road_default)));
	        }
		 
		 if(new BitmapDrawable(hostActivity.getResources(),
	                BitmapCache.getBitMap2Size(hostActivity, R.drawable.heath_walk_egypt_default)) == null)
	        {
			 eventIconTwo.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),
		                BitmapCache.getBitMap2Size(hostActivity, R.drawable.heath_walk_egypt_default)));

	        }
	        else
	        {
	        	eventIconTwo.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),
		                BitmapCache.getBitMap2Size(hostActivity, R.drawable.heath_walk_egypt_default)));
	        }
		 
	        if(new BitmapDrawable(hostActivity.getResources(),
	                BitmapCache.getBitMap2Size(hostActivity, R.drawable.heath_walk_caribbean_default)) == null)
	        {   
	        	eventIconOne.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),
		                BitmapCache.getBitMap2Size(hostActivity, R.drawable.heath_walk_caribbean_default)));

	        }
	        else
	        {
	        	eventIconOne.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),
		                BitmapCache.getBitMap2Size(hostActivity, R.drawable.heath_walk_caribbean_default)));
	        }
		tabButtonOne.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),BitmapCache.getSoftBitmap(hostActivity, R.drawable.heath_walk_tab_btn_red).get()));
		tabButtonTwo.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),BitmapCache.getSoftBitmap(hostActivity, R.drawable.heath_walk_tab_activity_outdoor).get()));
		tabButtonThree.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),BitmapCache.getSoftBitmap(hostActivity, R.drawable.heath_walk_tab_ranking_outdoor).get()));
		
		headerLayout.setBackgroundColor(Color.parseColor("#FFE9ECF1"));
		
		eventContainer.setVisibility(View.VISIBLE);
		walkContainer.setVisibility(View.GONE);
		rankingPanel.setVisibility(View.GONE);
		
		requestEventList();
	}
	
	/**
	 * Sends the UserSession's cid, sessionId and loginId as "getVigorousWalkEventList"; unlike
	 * requestRanking it adds no extra field, and the reply goes to an ActionInfoResponseHandler.
	 */
	final void requestEventList() {
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("cid",UserSession.getInstance().getCid());
		params.put("sessionId",UserSession.getInstance().getSessionId());
		params.put("loginId",UserSession.getInstance().getUserName());

		
		String data = JSON.toJSONString(params);
		ServiceEngine.Request(hostActivity, "", "getVigorousWalkEventList", data,
				new ActionInfoResponseHandler(this, hostActivity));
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView=inflater.inflate(R.layout.fragment_healthwalk_action_info, null);
		preferences = hostActivity.getSharedPreferences("healthwalk_action",
				Context.MODE_PRIVATE);
		// Defaulting to "开始" means a first visit keeps the walk statistics view.
		actionName = preferences.getString("actionname", "开始");
		System.out.println("action_name:"+actionName);
		
		init(rootView, "健步走");
		actionButton.setVisibility(View.VISIBLE);
		actionButton.setBackgroundDrawable(new BitmapDrawable(
				hostActivity.getResources(),
				BitmapCache.getSoftBitmap(hostActivity,
						R.drawable.heath_walk_restart_default).get()));
		// Width and height are in pixels, so the button's size varies with screen density.
		actionButton.setWidth(96);
		actionButton.setHeight(30);
		// Order matters: bindViews fills the fields that showWalkStats and setTabListeners
		// dereference, and the tab restore below needs both.
		bindViews(); //绑定视图
		showWalkStats(); //显示开始按钮中的统计数据
		setTabListeners(); //开始菜单各个选项的监听
		
		// The top bar's back button is given an ActionToggleClickListener holding this fragment.
		topBar.backButton.setOnClickListener(new ActionToggleClickListener(this));
		
		// "开始" needs no call, and any other stored value also takes no action, leaving the view as
		// bindViews and showWalkStats set it.
		if (actionName.equals("开始")) {
			
			//接受的actionName为开始，保持默认的开始视图
		} 
		else if (actionName.equals("活动")) {
			
			//接受的actionName为活动，显示活动视图
			showActivityTab();
		} 
		else if (actionName.equals("排行榜")) {
			
			//接受的actionName为排行榜，显示排行榜视图
			showRankingTab();
		}
		
		
		return rootView;
	}

}
