/*
 * Shows the detail page of one walking event, titled 勇闯加勒比: a progress chart, a ranking list and a
 * join/refresh button. onCreateView inflates the layout, sets the background and title, requests
 * the event details from getVigorousWalkEvent through CaribbeanCallback, and looks up the button
 * and list. handleEventInfo fills the chart with a fixed ten-point curve and a layer count taken
 * from the event's mileage ratio. It also builds RankingEntry rows and picks the button's image
 * and listener from isJoin and from whether a user list came back. requestJoinStatus calls
 * vigorousWalkIsjoin through CaribbeanDistanceCallback; on success, handleJoinResponse switches
 * the button and requests the details again.
 */
package com.jalmetec.nci.components.healthwalk;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 加勒比海
 * 
 */
public class Healthwalk_in_the_caribbean extends BaseFragment {
	private LinearLayout containerLayout;
	private TextView titleView;
	private Button joinButton;
	private View rootView;
	private ListView memberList;
	private MyChartView chartView;
	/**
	 * The same ten fixed x-to-y points are set on every response; only the layer count depends on
	 * server data.
	 */
	HashMap<Double, Double> chartData;
	private String eventId;
	private static final String tag = null;
	/**
	 * Join flag from the last event response: "0" means not joined and "1" means joined.
	 */
	private String isJoin;
	private Button topButton;

	/**
	 * eventId is sent in both requests; topButton is the host's shared top-bar button.
	 */
	public Healthwalk_in_the_caribbean(Button topButton, String eventId) {
		this.topButton = topButton;
		this.eventId = eventId;
	}

	/********** 处理服务器返回的健步走活动详情 **********/
	void handleEventInfo(String receivedStr) {
		// Handles the event-detail response. Code "0" draws the chart and ranking, code "1" draws
		// a chart with no layers and shows ResultMsg, and any other code does nothing.
		JSONObject response = JSON.parseObject(receivedStr);
		String resultCode = response.getString("ResultCode");
		System.out.println("ResultCode:" + resultCode);
		String resultMsg = response.getString("ResultMsg");
		System.out.println("ResultMsg:" + resultMsg);
		if (resultCode != null && !"".equals(resultCode)
				&& resultCode.equals("0")) {
			JSONObject eventInfo = response.getJSONObject("eventInfo");
			JSONArray eventUserList = response.getJSONArray("eventUserList");
			// This local shadows the field, so the eventId sent in later requests stays the one
			// given to the constructor.
			String eventId = eventInfo.getString("eventId");// 活动id
			String eventName = eventInfo.getString("eventName");// 活动名称
			String eventDistance = eventInfo.getString("eventDistance");
			String eventMileage = eventInfo.getString("eventMileage");
			System.out.println("eventMileage:" + eventMileage);
			System.out.println("eventDistance:" + eventDistance);
			// Tenths of the event covered: 37 of 100 gives 3.7, which rounds up to 4 layers.
			// Ratios above 10 are capped at 10. With a distance of "0", a non-zero mileage gives
			// Infinity, which becomes 10, while 0/0 gives NaN, which the int cast turns into 0. A
			// null or non-numeric value throws from parseDouble.
			double dy = (Double.parseDouble(eventMileage) / Double
					.parseDouble(eventDistance) * 10);
			int totalvalue = 50;
			int pjvalue = 10;
			int layerJzCount;
			if(dy>10) {
				layerJzCount = 10;
			}else {
				layerJzCount = (int)Math.ceil(dy);
			}
			
			chartData = new HashMap<Double, Double>();
			chartData.put(1d, 20d);
			chartData.put(2d, 28d);
			chartData.put(3d, 35d);
			chartData.put(4d, 39d);
			chartData.put(5d, 30d);
			chartData.put(6d, 25d);
			chartData.put(7d, 20d);
			chartData.put(8d, 25d);
			chartData.put(9d, 30d);
			chartData.put(10d, 20d);  
			
			// The success branch calls the setters before SetTuView, passing a total of 50 and a
			// step of 10.
			chartView.setTotalvalue(totalvalue);
			chartView.setPjvalue(pjvalue);
			chartView.setMap(chartData);
			chartView.setMargint(20);
			chartView.setMarginb(50);
			chartView.SetTuView(chartData, totalvalue,pjvalue,"x","y", layerJzCount);
			isJoin = eventInfo.getString("isJoin");// 是否报名
			ArrayList<RankingEntry> rankingEntries = new ArrayList<RankingEntry>();
			// The ranking adapter is set only when the server sent a user list. Without one, the
			// list keeps its previous contents and the button gets a different pair of listeners.
			if (eventUserList != null) {
				for (int i = 0; i < eventUserList.size(); i++) {
					JSONObject jsonObj = (JSONObject) eventUserList.get(i);
					RankingEntry re = new RankingEntry();
					String nickname = jsonObj.getString("nickName");// 用户昵称
					String loginId = jsonObj.getString("loginId");// 登录名
					String distance = jsonObj.getString("distance");// 当前距离
					re.setNickName(nickname);
					re.setLoginId(loginId);
					re.setDistance(distance);
					rankingEntries.add(re);
					System.out.println("nickName:" + nickname);
					System.out.println("loginId:" + loginId);
					System.out.println("distance:" + distance);
				}
				// An isJoin value other than "0" or "1" leaves the button as it was; a null value
				// throws here.
				if (isJoin.equals("0")) {
					// 0-未加入
					joinButton.setBackgroundResource(R.drawable.healthmanage_joinhere);
					joinButton.setOnClickListener(new CaribbeanRefreshClickListener(this));
				} else if (isJoin.equals("1")) {
					// 1-加入
					joinButton.setBackgroundResource(R.drawable.healthmanage_refresh_btn);
					joinButton
							.setOnClickListener(new JoinedToastClickListener(
									this));
				}
				memberList.setAdapter(new RankingAdapter(this.hostActivity,
						rankingEntries));
			} else {
				if (isJoin.equals("0")) {
					// 0-未加入
					joinButton.setBackgroundResource(R.drawable.healthmanage_joinhere);
					joinButton.setOnClickListener(new RetryClickListener(this));
				} else if (isJoin.equals("1")) {
					// 1-加入
					joinButton.setBackgroundResource(R.drawable.healthmanage_refresh_btn);
					joinButton.setOnClickListener(new JoinedToastClickListener2(
							this));
				}
			}
		} else if (resultCode != null && !"".equals(resultCode)
				&& resultCode.equals("1")) {
			// The chart view is looked up again and drawn with the fixed curve and a layer count
			// of 0, so no progress is shown.
			chartView = (MyChartView)rootView.findViewById(R.id.home_submit_info_view);
			chartData = new HashMap<Double, Double>();
			chartData.put(1d, 20d);
			chartData.put(2d, 28d);
			chartData.put(3d, 35d);
			chartData.put(4d, 39d);
			chartData.put(5d, 30d);
			chartData.put(6d, 25d);
			chartData.put(7d, 20d);
			chartData.put(8d, 25d);
			chartData.put(9d, 30d);
			chartData.put(10d, 20d);
			
			int layerJzCount = 0;
			int totalvalue = 50;
			int pjvalue = 10;
			chartView.SetTuView(chartData, 50, 10, "x", "y", layerJzCount);
			chartView.setTotalvalue(totalvalue);
			chartView.setPjvalue(pjvalue);
			chartView.setMap(chartData);
			chartView.setMargint(20);
			chartView.setMarginb(50);
			
			Toast.makeText(hostActivity, resultMsg, Toast.LENGTH_LONG).show();
			return;
		}
	}

	/**
	 * handleEventInfo and handleJoinResponse use joinButton and memberList, so this must run
	 * before any response is handled.
	 */
	private void findViews() {
		joinButton = (Button) rootView
				.findViewById(R.id.healthmanage_walk_join_button);
		memberList = (ListView) rootView
				.findViewById(R.id.healthmanage_walk_rank_list);
	}

	/********** 处理服务器返回的健步走加入活动请求 **********/
	final void handleJoinResponse(String receivedStr) {
		// Handles the join response. Only a ResultCode of "0" counts as joined; any other code
		// shows ResultMsg.
		JSONObject response = JSON.parseObject(receivedStr);
		String resultCode = response.getString("ResultCode");
		String resultMsg = response.getString("ResultMsg");

		if (resultCode != null && !"".equals(resultCode)
				&& resultCode.equals("0")) {
			joinButton.setBackgroundResource(R.drawable.healthmanage_refresh_btn);
			joinButton.setOnClickListener(new JoinedToastClickListener3(this));
			Toast.makeText(hostActivity, "您好！您已经加入成功！", Toast.LENGTH_LONG).show();
			// Reloads the details so that the ranking list and isJoin show the user as a member.
			requestEventInfo();
		} else {
			Toast.makeText(hostActivity, resultMsg, Toast.LENGTH_LONG).show();
		}
	}

	/********** 请求活动详情 **********/
	private void requestEventInfo() {
		// Sends cid, sessionId and loginId from UserSession along with the constructor's eventId;
		// the reply goes to CaribbeanCallback.
		Map<String, Object> sendmap = new HashMap<String, Object>();
		sendmap.put("cid", UserSession.getInstance().getCid());
		sendmap.put("sessionId", UserSession.getInstance().getSessionId());
		sendmap.put("loginId", UserSession.getInstance().getUserName());
		sendmap.put("eventId", eventId);// 活动ID
		System.out.println("eventID:"+eventId);
		String content = JSON.toJSONString(sendmap);

		String serviceName = "getVigorousWalkEvent";
		ServiceEngine.Request(hostActivity, "", serviceName, content, new CaribbeanCallback(this, hostActivity));
	}

	/********** 请求加入活动 **********/
	final void requestJoinStatus() {
		// Sends the same body as requestEventInfo, but to vigorousWalkIsjoin; the reply goes to
		// CaribbeanDistanceCallback.
		Map<String, Object> sendmap = new HashMap<String, Object>();
		sendmap.put("cid", UserSession.getInstance().getCid());
		sendmap.put("sessionId", UserSession.getInstance().getSessionId());
		sendmap.put("loginId", UserSession.getInstance().getUserName());
		sendmap.put("eventId", eventId);// 活动ID
		String content = JSON.toJSONString(sendmap);

		String serviceName = "vigorousWalkIsjoin";
		ServiceEngine.Request(hostActivity, "", serviceName, content, new CaribbeanDistanceCallback(this, hostActivity));
	}
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.healthmanage_walk_event_detail_activity, null);
		
		// The chart view is taken from the freshly inflated layout so that handleEventInfo can
		// draw on it.
		chartView = (MyChartView)rootView.findViewById(R.id.home_submit_info_view);
		
		/************* 初始化页面开始 ************/
		topBar.backButton
				.setOnClickListener(new CaribbeanBackClickListener(this));
		// The container's background is the bg_jialebi image, loaded through
		// BitmapCache.getBitMap2Size.
		containerLayout = (LinearLayout) rootView.findViewById(R.id.event_detail_container);
		Bitmap internetBitmap = BitmapCache.getBitMap2Size(hostActivity,
				R.drawable.bg_jialebi);
		BitmapDrawable bd1 = new BitmapDrawable(hostActivity.getResources(),
				internetBitmap);
		if (bd1 == null) {
			containerLayout.setBackgroundDrawable(new BitmapDrawable(
					hostActivity.getResources(), BitmapCache.getBitMap2Size(
							hostActivity, R.drawable.bg_jialebi)));
		} else {
			containerLayout.setBackgroundDrawable(new BitmapDrawable(
					hostActivity.getResources(), BitmapCache.getBitMap2Size(
							hostActivity, R.drawable.bg_jialebi)));
		}

		titleView = (TextView) rootView.findViewById(R.id.event_detail_event_name);
		titleView.setText("勇闯加勒比");
		/************* 初始化页面结束 ************/
		
		requestEventInfo();
		// init receives the view and title, and findViews then binds the button and list that the
		// event response needs.
		init(rootView, "勇闯加勒比");
		findViews();
		// The shared top-bar button is shown with the upload-history image at 96 by 30.
		topButton.setVisibility(View.VISIBLE);
		topButton.setBackgroundDrawable(new BitmapDrawable(hostActivity
				.getResources(), BitmapCache.getSoftBitmap(hostActivity,
				R.drawable.healthmanage_upload_history_btn).get()));
		topButton.setWidth(96);
		topButton.setHeight(30);
		return rootView;
	}
}
