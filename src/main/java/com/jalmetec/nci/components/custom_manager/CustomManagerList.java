/*
 * Fragment that shows account managers in a swipe-menu list and lets the user delete one or open
 * the add page. onCreateView builds the adapter over managerList, gives rows a delete menu from
 * CustomManagerMenuCreator and sends menu taps to a confirm dialog. Confirming calls
 * deleteRequest, and CustomManagerDeleteCallback then refills managerList in place from the
 * server's reply. Tapping the title opens AddCustomManager.
 */
package com.jalmetec.nci.components.custom_manager;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.swipelistview.SwipeMenuCreator;
import com.jalmetec.nci.common.view.swipelistview.SwipeMenuListView;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomManagerList extends BaseFragment {
	
	private SwipeMenuListView listView;
	
	private TextView titleView;
	
	private View root;
	
	/**
	 * Set by the one-argument constructor and shared with the adapter, so in-place changes show in
	 * the list; the no-argument constructor leaves it null.
	 */
	List<CustomManagerBean> managerList = null;
	/**
	 * Holds the list parsed from the last successful delete reply before it is copied into
	 * managerList.
	 */
	List<CustomManagerBean> fetchedList = null;
	
	CustomManagerAdapter adapter;
	MessageDialog dialog;
	
	public CustomManagerList(){}
	
	public CustomManagerList(List<CustomManagerBean> list){
		managerList = list;
	}
	
	/**
	 * Converts density-independent pixels to pixels for this screen; for example, 90 dp at density
	 * 2.0 gives 180 px, truncated to an int.
	 */
	int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
	
	/**
	 * position indexes managerList, the same list the adapter shows, so it names the row the user
	 * swiped.
	 */
	public void deleteRequest(int position){
		
		@SuppressWarnings("unchecked")
		Map<String, String> params = new HashMap<String, String>();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		// The salesman number is the only field that identifies which manager to delete.
		params.put("salesmanNo", managerList.get(position).getSalesmanNo());
		String jsonString = JSON.toJSONString(params);
        ServiceEngine.Request(hostActivity, "", "accountManagerDel",
                jsonString, new CustomManagerDeleteCallback(this, hostActivity));
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		root = inflater.inflate(R.layout.fragment_custom_manager, null);
		topBar.rightView.setVisibility(View.INVISIBLE);
		init(root, "客户经理");
		
		listView = (SwipeMenuListView) root.findViewById(R.id.fragment_custom_manager_list);
		
		titleView = (TextView) root.findViewById(R.id.fragment_custom_manager_title);
		titleView.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(), BitmapCache.getSoftBitmap(hostActivity, R.drawable.order_titlebar).get()));
		adapter = new CustomManagerAdapter(hostActivity, managerList);
		listView.setAdapter(adapter);
		
		SwipeMenuCreator creator = new CustomManagerMenuCreator(this);

		listView.setMenuCreator(creator);
		
		listView.setOnMenuItemClickListener(new CustomManagerMenuItemClickListener(this));
				
		titleView.setOnClickListener(new CustomManagerAddClickListener(this));
		return root;

	}
  
}
