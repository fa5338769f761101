/*
 * Fragment that shows one walking event. When its view is created, it lays out the chart and
 * background and sends a getVigorousWalkEvent request. renderEventDetail turns the JSON reply into
 * a progress index on a fixed ten-point chart, a ranking list, and a join button whose image and
 * click handler follow isJoin. handleJoinResult reacts to a join reply by switching the button to
 * its joined state and asking for the event detail again. requestJoinStatus sends a
 * vigorousWalkIsjoin request with the same session fields. onCreateView fills the view fields, and
 * the reply handlers read them.
 */
package com.jalmetec.nci.components.healthwalk;

import com.jalmetec.nci.R;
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
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class Healhtwalk_the_silk_road extends BaseFragment {

	private static final String TAG = null;
	/**
	 * The event id sent with every request; it is set once in the constructor.
	 */
	private String eventId;
	private Button joinButton;
	private ListView eventListView;
	private View rootView;
	private LinearLayout backgroundLayout;
	private TextView titleView;
	private Button triggerButton;

	/**
	 * Join flag from the last successful event reply; "0" gives the join image and "1" gives the
	 * already-joined image.
	 */
	private String isJoin;
	private MyChartView chartView;
	/**
	 * Ten chart points keyed 1 to 10, rebuilt with the same values on every code "0" or code "1"
	 * reply.
	 */
	private HashMap<Double, Double> dataMap;

	/**
	 * Keeps the host's button, which onCreateView makes visible and restyles, and the event id
	 * used by both request methods.
	 */
	public Healhtwalk_the_silk_road(Button button, String eventId)
	{
		super();
		triggerButton = button;
		this.eventId = eventId;
	}

	/**
	 * On ResultCode "0" this fills the chart, ranking and button. On "1" it draws the chart at
	 * progress 0 and toasts ResultMsg. Any other code, including a missing one, changes nothing on
	 * screen.
	 */
	void renderEventDetail(String response)
	{
		JSONObject object = JSON.parseObject(response);
		String resultCode = object.getString("ResultCode");
		System.out.println((new StringBuilder("ResultCode:")).append(resultCode).toString());
		String resultMsg = object.getString("ResultMsg");
		System.out.println((new StringBuilder("ResultMsg:")).append(resultMsg).toString());
		if(resultCode != null && !"".equals(resultCode) && resultCode.equals("0")) {
			JSONObject eventInfoObject = object.getJSONObject("eventInfo");
			JSONArray eventUserListArray = object.getJSONArray("eventUserList");
			eventInfoObject.getString("eventId");
			eventInfoObject.getString("eventName");
			String distance = eventInfoObject.getString("eventDistance");
			String mileage = eventInfoObject.getString("eventMileage");
			System.out.println((new StringBuilder("eventMileage:")).append(mileage).toString());
			System.out.println((new StringBuilder("eventDistance:")).append(distance).toString());
			// progress on a scale of 0 to 10
			double ratio = Double.parseDouble(mileage) / Double.parseDouble(distance) * 10D;
			// Rounds up and caps at 10. For example, mileage 37 of distance 100 gives 3.7, so the
			// index is 4, and 150 of 100 gives 15, so the index is 10. Both strings must parse as
			// numbers, or parseDouble throws.
			int progressIndex = ratio > 10D ? 10 : (int)Math.ceil(ratio);
			// The curve is the same fixed ten values as in the code "1" branch and does not come
			// from the reply.
			dataMap = new HashMap();
			dataMap.put(Double.valueOf(1D), Double.valueOf(20D));
			dataMap.put(Double.valueOf(2D), Double.valueOf(28D));
			dataMap.put(Double.valueOf(3D), Double.valueOf(35D));
			dataMap.put(Double.valueOf(4D), Double.valueOf(39D));
			dataMap.put(Double.valueOf(5D), Double.valueOf(30D));
			dataMap.put(Double.valueOf(6D), Double.valueOf(25D));
			dataMap.put(Double.valueOf(7D), Double.valueOf(20D));
			dataMap.put(Double.valueOf(8D), Double.valueOf(25D));
			dataMap.put(Double.valueOf(9D), Double.valueOf(30D));
			dataMap.put(Double.valueOf(10D), Double.valueOf(20D));
			// setTotalvalue 50 and setPjvalue 10 match the 50 and 10 passed to SetTuView below,
			// which also gets the computed progress index.
			chartView.setTotalvalue(50);
			chartView.setPjvalue(10);
			chartView.setMap(dataMap);
			chartView.setMargint(20);
			chartView.setMarginb(50);
			chartView.SetTuView(dataMap, 50, 10, "x", "y", progressIndex);
			// Both branches below call equals on isJoin, so the reply must contain it; a value
			// other than "0" or "1" leaves the button as it was.
			isJoin = eventInfoObject.getString("isJoin");
			ArrayList rankingEntries = new ArrayList();
			// Whether eventUserList is present decides two things: if it is, a ranking adapter is
			// set; if not, no adapter is set and different listener classes go on the join button.
			if(eventUserListArray != null) {
				for(int j = 0; j < eventUserListArray.size(); j++) {
					// Each array element becomes a RankingEntry built from nickName, loginId and
					// distance, kept in reply order.
					JSONObject jsonobject = (JSONObject)eventUserListArray.get(j);
					RankingEntry rankingentry = new RankingEntry();
					String nickName = jsonobject.getString("nickName");
					String loginId = jsonobject.getString("loginId");
					String userDistance = jsonobject.getString("distance");
					rankingentry.setNickName(nickName);
					rankingentry.setLoginId(loginId);
					rankingentry.setDistance(userDistance);
					rankingEntries.add(rankingentry);
					System.out.println((new StringBuilder("nickName:")).append(nickName).toString());
					System.out.println((new StringBuilder("loginId:")).append(loginId).toString());
					System.out.println((new StringBuilder("distance:")).append(userDistance).toString());
				}

				if(isJoin.equals("0")) {
					joinButton.setBackgroundResource(R.drawable.healthwalk_in_the_caribbean_join);
					joinButton.setOnClickListener(new SilkRoadRefreshClickListener(this));
				} else
				if(isJoin.equals("1")) {
					joinButton.setBackgroundResource(R.drawable.healthwalk_in_the_caribbean_already_join);
					joinButton.setOnClickListener(new SilkRoadAlreadyJoinedToast(this));
				}
				// A new adapter built from this reply replaces any earlier list contents.
				eventListView.setAdapter(new RankingAdapter(hostActivity, rankingEntries));
			} else
			if(isJoin.equals("0")) {
				joinButton.setBackgroundResource(R.drawable.healthwalk_in_the_caribbean_join);
				joinButton.setOnClickListener(new SilkRoadRetryClickListener(this));
			} else
			if(isJoin.equals("1")) {
				joinButton.setBackgroundResource(R.drawable.healthwalk_in_the_caribbean_already_join);
				joinButton.setOnClickListener(new SilkRoadJoinedNotice(this));
			}
		} else
		if(resultCode != null && !"".equals(resultCode) && resultCode.equals("1"))
		{
			dataMap = new HashMap();
			dataMap.put(Double.valueOf(1D), Double.valueOf(20D));
			dataMap.put(Double.valueOf(2D), Double.valueOf(28D));
			dataMap.put(Double.valueOf(3D), Double.valueOf(35D));
			dataMap.put(Double.valueOf(4D), Double.valueOf(39D));
			dataMap.put(Double.valueOf(5D), Double.valueOf(30D));
			dataMap.put(Double.valueOf(6D), Double.valueOf(25D));
			dataMap.put(Double.valueOf(7D), Double.valueOf(20D));
			dataMap.put(Double.valueOf(8D), Double.valueOf(25D));
			dataMap.put(Double.valueOf(9D), Double.valueOf(30D));
			dataMap.put(Double.valueOf(10D), Double.valueOf(20D));
			// This branch draws with progress index 0 before the scale setters run, the reverse of
			// the code "0" order.
			chartView.SetTuView(dataMap, 50, 10, "x", "y", 0);
			chartView.setTotalvalue(50);
			chartView.setPjvalue(10);
			chartView.setMap(dataMap);
			chartView.setMargint(20);
			chartView.setMarginb(50);
			// Shows the server's own ResultMsg text.
			Toast.makeText(hostActivity, resultMsg, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Needs rootView to be inflated first; renderEventDetail and handleJoinResult use both views
	 * this method assigns.
	 */
	private void bindViews()
	{
		joinButton = (Button)rootView.findViewById(R.id.healthmanage_walk_join_button);
		eventListView = (ListView)rootView.findViewById(R.id.healthmanage_walk_rank_list);
	}

	/**
	 * On ResultCode "0" this marks the button as joined, shows a fixed message and requests the
	 * event detail again so the chart and ranking refresh. Otherwise it toasts ResultMsg.
	 */
	final void handleJoinResult(String s)
	{
		JSONObject jsonobject = JSON.parseObject(s);
		String resultCode = jsonobject.getString("ResultCode");
		// The parameter s is reused to hold ResultMsg for the failure toast.
		s = jsonobject.getString("ResultMsg");
		if(resultCode != null && !"".equals(resultCode) && resultCode.equals("0")) {
				joinButton.setBackgroundResource(R.drawable.healthwalk_in_the_caribbean_already_join);
				joinButton.setOnClickListener(new SilkRoadDuplicateTapNotice(this));
				Toast.makeText(hostActivity, "\u60A8\u597D\uff01\u60A8\u5DF2\u7ECF\u52A0\u5165\u6210\u529F\uFF01", Toast.LENGTH_LONG).show();
			requestEventDetail();
		} else {
			Toast.makeText(hostActivity, s, Toast.LENGTH_LONG).show();
		}
	}

	private void requestEventDetail()
	{
		// Sends cid, sessionId and loginId from the UserSession singleton, plus eventId, as a JSON
		// string to getVigorousWalkEvent; the reply goes to SilkRoadResponseCallback.
		HashMap params = new HashMap();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("eventId", eventId);
		System.out.println((new StringBuilder("eventID:")).append(eventId).toString());
		ServiceEngine.Request(hostActivity, "", "getVigorousWalkEvent", JSON.toJSONString(params), new SilkRoadResponseCallback(this, hostActivity));
	}

	final void requestJoinStatus()
	{
		// Sends the same four parameters as requestEventDetail to vigorousWalkIsjoin, with
		// SilkRoadInfoCallback receiving the reply.
		HashMap params = new HashMap();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("eventId", eventId);
		ServiceEngine.Request(hostActivity, "", "vigorousWalkIsjoin", JSON.toJSONString(params), new SilkRoadInfoCallback(this, hostActivity));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The layout is inflated with no parent, so no container layout params apply to the root
		// view.
		rootView = inflater.inflate(R.layout.healthwalk_in_the_caribbean, null);
		topBar.backButton.setOnClickListener(new SilkRoadBackClickListener(this));
		chartView = (MyChartView)rootView.findViewById(R.id.home_submit_info_view);
		backgroundLayout = (LinearLayout)rootView.findViewById(R.id.event_detail_container);
		Object obj = null;
		// obj starts null and both branches set the container background to a resized copy of the
		// silk-road drawable from BitmapCache.
		if(((BitmapDrawable) (obj)) == null) {
			obj = BitmapCache.getBitMap2Size(hostActivity, R.drawable.healthwalk_the_silk_road_bg);
			obj = new BitmapDrawable(hostActivity.getResources(), ((android.graphics.Bitmap) (obj)));
			backgroundLayout.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(), BitmapCache.getBitMap2Size(hostActivity, R.drawable.healthwalk_the_silk_road_bg)));
		} else {
			backgroundLayout.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(), BitmapCache.getBitMap2Size(hostActivity, R.drawable.healthwalk_the_silk_road_bg)));
		}
		titleView = (TextView)rootView.findViewById(R.id.event_detail_event_name);
		// Fixed title text, the same string later passed to init.
		titleView.setText("\u4E1D\u7EF8\u4E4B\u8DEF");
		// The detail request goes out before bindViews runs, while the reply handler reads
		// joinButton and eventListView, which bindViews assigns.
		requestEventDetail();
		init(rootView, "\u4E1D\u7EF8\u4E4B\u8DEF");
		bindViews();
		// Shows the host's button with a settings image. setWidth and setHeight take pixels, so 96
		// by 30 is not scaled for screen density.
		triggerButton.setVisibility(View.VISIBLE);
		triggerButton.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.healthwalk_home_page_set).get()));
		triggerButton.setWidth(96);
		triggerButton.setHeight(30);
		return rootView;
	}
}
