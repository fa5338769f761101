/*
 * Shows the detail page of one walking event, titled 行走埃及: a progress chart, a ranking list and a
 * join/refresh button. onCreateView inflates the layout, sets the background and title, and sends
 * the event-detail request to getVigorousWalkEvent through EgyptDecodeCallback before looking up
 * the button and list. handleEventInfo draws a fixed ten-point curve, with the number of filled
 * layers taken from mileage over distance. It also turns eventUserList into RankingEntry rows and
 * picks the button's image and listener from isJoin. requestJoinStatus posts to vigorousWalkIsjoin
 * through EgyptLoadCallback; when handleJoinResponse sees success, it switches the button and
 * reloads the details.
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
 * 行走埃及
 * 
 */
public class Healthwalk_walking_egypt extends BaseFragment {
	private LinearLayout containerLayout;
	private TextView titleView;
	private Button joinButton;
	private View rootView;
	private ListView memberList;
	private MyChartView chartView;
	/**
	 * Ten fixed points, x 1 to 10, rebuilt on each "0" or "1" response.
	 */
	private HashMap<Double, Double> chartData;
	private String eventId;
	private static final String tag = null;
	/**
	 * Join flag read from eventInfo: "0" means not joined and "1" means joined.
	 */
	private String isJoin;
	private Button topButton;

	/**
	 * The constructor's eventId is what both requests send; topButton is restyled in onCreateView.
	 */
	public Healthwalk_walking_egypt(Button topButton, String eventId) {
		this.topButton = topButton;
		this.eventId = eventId;
	}

	/********** 处理服务器返回的健步走活动详情 **********/
	@SuppressWarnings({ "unused", "deprecation" })
	void handleEventInfo(String receivedStr) {
		// Handles the detail response. Code "0" fills the chart, ranking and button. Code "1"
		// draws an empty-progress chart and shows ResultMsg. Any other code, or a missing one,
		// leaves the screen unchanged.
		JSONObject response = JSON.parseObject(receivedStr);
		String resultCode = response.getString("ResultCode");
		System.out.println("ResultCode:" + resultCode);
		String resultMsg = response.getString("ResultMsg");
		System.out.println("ResultMsg:" + resultMsg);
		if (resultCode != null && !"".equals(resultCode)
				&& resultCode.equals("0")) {
			JSONObject eventInfo = response.getJSONObject("eventInfo");
			JSONArray eventUserList = response.getJSONArray("eventUserList");
			// This local shadows the field, so later requests still send the constructor's
			// eventId.
			String eventId = eventInfo.getString("eventId");// 活动id
			String eventName = eventInfo.getString("eventName");// 活动名称
			String eventDistance = eventInfo.getString("eventDistance");
			String eventMileage = eventInfo.getString("eventMileage");
			// Progress in tenths: a mileage of 25 over a distance of 40 gives 6.25, which rounds
			// up to 7 layers. Anything above 10 is capped at 10. A zero distance gives Infinity,
			// which becomes 10, or NaN for 0/0, which casts to 0. A null or non-numeric string
			// makes parseDouble throw.
			double dy = (Double.parseDouble(eventMileage) / Double
					.parseDouble(eventDistance) * 10);
			int layerJzCount;
			if (dy > 10) {
				layerJzCount = 10;
			} else {
				layerJzCount = (int) Math.ceil(dy);
			}

			chartData = new HashMap<Double, Double>();
			chartData.put((double) 1, (double) 20);
			chartData.put((double) 2, (double) 28);
			chartData.put((double) 3, (double) 35);
			chartData.put((double) 4, (double) 39);
			chartData.put((double) 5, (double) 30);
			chartData.put((double) 6, (double) 25);
			chartData.put((double) 7, (double) 20);
			chartData.put((double) 8, (double) 25);
			chartData.put((double) 9, (double) 30);
			chartData.put((double) 10, (double) 20);
			
			// The total of 50 and the step of 10 are set before SetTuView is given the same values
			// together with the layer count.
			chartView.setTotalvalue(50);
			chartView.setPjvalue(10);
			chartView.setMap(chartData);
			chartView.setMargint(20);
			chartView.setMarginb(50);
			chartView.SetTuView(chartData, 50, 10, "x", "y", layerJzCount);

			isJoin = eventInfo.getString("isJoin");// 是否报名
			ArrayList<RankingEntry> rankingEntries = new ArrayList<RankingEntry>();
			// When eventUserList is absent, no adapter is set and the button gets the reload
			// listener or the second toast listener instead.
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
				// Only "0" and "1" change the button; any other value keeps its current image and
				// listener, and a null value throws.
				if (isJoin.equals("0")) {
					// 0-未加入
					joinButton.setBackgroundResource(R.drawable.healthmanage_joinhere);
					joinButton.setOnClickListener(new EgyptRefreshClickListener(
							this));
				} else if (isJoin.equals("1")) {
					// 1-加入
					joinButton.setBackgroundResource(R.drawable.healthmanage_refresh_btn);
					joinButton.setOnClickListener(new EgyptJoinedToastListener(
							this));
				}
				memberList.setAdapter(new RankingAdapter(this.hostActivity,
						rankingEntries));
			} else {
				if (isJoin.equals("0")) {
					// 0-未加入
					joinButton.setBackgroundResource(R.drawable.healthmanage_joinhere);
					joinButton.setOnClickListener(new EgyptReloadClickListener(
							this));
				} else if (isJoin.equals("1")) {
					// 1-加入
					joinButton.setBackgroundResource(R.drawable.healthmanage_refresh_btn);
					joinButton
							.setOnClickListener(new EgyptJoinedToastListener2(
									this));
				}
			}
		} else if (resultCode != null && !"".equals(resultCode)
				&& resultCode.equals("1")) {
			// Uses the chartView field set in onCreateView and draws it with 0 layers before
			// showing the server's message.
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
			chartView.SetTuView(chartData, totalvalue, pjvalue, "x", "y",
					layerJzCount);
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
	 * Binds the join button and ranking list that both response handlers write to.
	 */
	private void findViews() {
		joinButton = (Button) rootView.findViewById(R.id.healthmanage_walk_join_button);
		memberList = (ListView) rootView.findViewById(R.id.healthmanage_walk_rank_list);
	}

	/********** 处理服务器返回的健步走加入活动请求 **********/
	final void handleJoinResponse(String receivedStr) {
		// Handles the join response. ResultCode "0" is success; anything else shows ResultMsg in a
		// toast.
		JSONObject response = JSON.parseObject(receivedStr);
		String resultCode = response.getString("ResultCode");
		String resultMsg = response.getString("ResultMsg");

		if (resultCode != null && !"".equals(resultCode)
				&& resultCode.equals("0")) {
			joinButton.setBackgroundResource(R.drawable.healthmanage_refresh_btn);
			joinButton.setOnClickListener(new EgyptJoinedToastListener3(this));
			Toast.makeText(hostActivity, "您好！您已经加入成功！", Toast.LENGTH_LONG).show();
			// Requests the details again so the ranking and the isJoin state match the new
			// membership.
			requestEventInfo();
		} else {
			Toast.makeText(hostActivity, resultMsg, Toast.LENGTH_LONG).show();
		}
	}

	/********** 请求活动详情 **********/
	private void requestEventInfo() {
		// Request body: cid, sessionId and loginId from UserSession, plus the constructor's
		// eventId; EgyptDecodeCallback receives the reply.
		Map<String, Object> sendmap = new HashMap<String, Object>();
		sendmap.put("cid", UserSession.getInstance().getCid());
		sendmap.put("sessionId", UserSession.getInstance().getSessionId());
		sendmap.put("loginId", UserSession.getInstance().getUserName());
		sendmap.put("eventId", eventId);// 活动ID
		System.out.println("eventID:" + eventId);
		String content = JSON.toJSONString(sendmap);

		String serviceName = "getVigorousWalkEvent";
		ServiceEngine.Request(hostActivity, "", serviceName, content, new EgyptDecodeCallback(this, hostActivity));
	}

	/********** 请求加入活动 **********/
	final void requestJoinStatus() {
		// Same body as the detail request, sent to vigorousWalkIsjoin; EgyptLoadCallback receives
		// the reply.
		Map<String, Object> sendmap = new HashMap<String, Object>();
		sendmap.put("cid", UserSession.getInstance().getCid());
		sendmap.put("sessionId", UserSession.getInstance().getSessionId());
		sendmap.put("loginId", UserSession.getInstance().getUserName());
		sendmap.put("eventId", eventId);// 活动ID
		String content = JSON.toJSONString(sendmap);

		String serviceName = "vigorousWalkIsjoin";
		ServiceEngine.Request(hostActivity, "", serviceName, content, new EgyptLoadCallback(this, hostActivity));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.healthmanage_walk_event_detail_activity, null);
		topBar.backButton.setOnClickListener(new EgyptBackClickListener(this));
		
		// The chart view comes from the newly inflated layout, which handleEventInfo draws into.
		chartView = (MyChartView)rootView.findViewById(R.id.home_submit_info_view);
		// The container's background is the bg_changzhengzhilv image, loaded through
		// BitmapCache.getBitMap2Size.
		containerLayout = (LinearLayout) rootView.findViewById(R.id.event_detail_container);
		Bitmap internetBitmap = BitmapCache.getBitMap2Size(hostActivity,
				R.drawable.bg_changzhengzhilv);
		BitmapDrawable bd1 = new BitmapDrawable(hostActivity.getResources(),
				internetBitmap);
		if (bd1 == null) {
			containerLayout.setBackgroundDrawable(new BitmapDrawable(
					hostActivity.getResources(), BitmapCache.getBitMap2Size(
							hostActivity, R.drawable.bg_changzhengzhilv)));
		} else {
			containerLayout.setBackgroundDrawable(new BitmapDrawable(
					hostActivity.getResources(), BitmapCache.getBitMap2Size(
							hostActivity, R.drawable.bg_changzhengzhilv)));
		}

		titleView = (TextView) rootView.findViewById(R.id.event_detail_event_name);
		titleView.setText("行走埃及");

		// The request is sent here, and findViews runs after it; joinButton and memberList are set
		// only by findViews.
		requestEventInfo();
		init(rootView, "行走埃及");
		findViews();
		// The shared top-bar button is shown with the upload-history image at 96 by 30.
		topButton.setVisibility(View.VISIBLE);
		topButton.setBackgroundDrawable(new BitmapDrawable(
				hostActivity.getResources(), BitmapCache.getSoftBitmap(hostActivity,
						R.drawable.healthmanage_upload_history_btn).get()));
		topButton.setWidth(96);
		topButton.setHeight(30);
		return rootView;
	}
}
