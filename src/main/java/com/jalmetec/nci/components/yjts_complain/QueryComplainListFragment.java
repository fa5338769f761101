/*
 * Shows the user's complaint records as a paged list. onCreateView starts at page 1, attaches a
 * fresh adapter, requests that page and binds a pull-to-load-more listener. requestPage sends the
 * session fields plus the page number, and ComplainListCallback receives the reply with this
 * fragment. handleQueryResult decodes a reply and either adds its records to the adapter, ignores
 * it, or shows a dialog. currentPage, totalNumber and complainAdapter are package-visible so the
 * listener classes given this fragment can reach them.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.MyListView;
import com.jalmetec.nci.common.view.PullToRefreshLayout;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("InflateParams")
public class QueryComplainListFragment extends BaseFragment {

	private View rootView;

	private static String logTag = QueryComplainListFragment.class
			.getSimpleName();

	@ViewInject(R.id.pf_complain_query_results)
	private PullToRefreshLayout refreshLayout;

	@ViewInject(R.id.lv_query_complaint)
	private MyListView listView;

	/**
	 * 当前页码
	 */
	int currentPage;

	/**
	 * 作为listView的数据适配器
	 */
	ComplainListAdapter complainAdapter;

	/**
	 * 总共的投诉记录条数
	 */
	int totalNumber;

	/**
	 * 信息对话框
	 */
	Dialog dialog;

	/**
	 * 从服务器请求一页投诉记录
	 * 
	 * @param pageNumber
	 */
	void requestPage(int pageNumber) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("loginId", UserSession.getInstance().getUserName());
		map.put("cid", UserSession.getInstance().getCid());
		map.put("sessionId", UserSession.getInstance().getSessionId());
		// The page is sent as a string, so page 2 becomes "2".
		map.put("pageNo", "" + pageNumber);

		String serverPara = JSON.toJSONString(map);
		DebugLog.Log(logTag, "serverPara---->" + serverPara);

		ServiceEngine.Request(hostActivity, null, "oneKeyComplaintQuery",
				serverPara, new ComplainListCallback(this, hostActivity));
	}

	/**
	 * 处理接收到的投诉记录结果
	 * 
	 * @param response
	 */
	void handleQueryResult(ResponseInfo response) {
		// A decode failure is printed and leaves result null. A null result, or one that parses to
		// no JSON object, returns without any dialog.
		String result = null;
		try {
			result = ResponseDecoder.decode(response.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (result == null)
			return;
		if (JSONObject.parseObject(result) == null)
			return;

		DebugLog.Log(logTag, result);
		JSONObject obj = JSONObject.parseObject(result);
		String resultCode = obj.getString("ResultCode");
		String resultMsg = obj.getString("ResultMsg");
		// There are three outcomes: "0" carries data, "99" is dropped silently, and every other
		// code, including a missing one, shows 请求失败 with ComplainListBackListener.
		if ("0".equals(resultCode)) {
			String totalCount = obj.getString("TotalNumber");
			// A present TotalNumber marks a reply with records. Code "0" without it shows a 请求成功
			// dialog with ResultMsg and ComplainListDismissListener.
			if (!TextUtils.isEmpty(totalCount)) {
				// Integer.parseInt throws NumberFormatException if the total is not numeric, for
				// example "12a".
				totalNumber = Integer.parseInt(totalCount);

				JSONArray complainsInfo = obj.getJSONArray("complaintList");

				List<ComplainListItem> newList = new ArrayList<ComplainListItem>();

				// Each element is turned back into JSON text and bound to ComplainListItem, so one
				// reply yields one batch for the adapter.
				for (int i = 0; i < complainsInfo.size(); i++) {
					JSONObject json = complainsInfo.getJSONObject(i);
					ComplainListItem itemBean = JSONObject.parseObject(
							json.toString(), ComplainListItem.class);
					newList.add(itemBean);
				}
				// The adapter gets one batch per page reply.
				complainAdapter.add(newList);

			} else {
				dialog = new MessageDialog(hostActivity, 1, "确定", null,
						new ComplainListDismissListener(this), null, "请求成功",
						resultMsg);
				dialog.show();
			}

		} else if ("99".equals(resultCode)) {
			// do nothing
		} else {
			dialog = new MessageDialog(hostActivity, 1, "确定", null,
					new ComplainListBackListener(this), null, "请求失败", resultMsg);
			dialog.show();
		}
	}

	/**
	 * 给刷新控件绑定事件监听器
	 */
	private void bindRefresh() {
		refreshLayout.setOnRefreshListener(new ComplainListLoadMoreListener(
				this));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frag_complain_query_list, null);
		ViewUtils.inject(this, rootView);
		init(rootView, "投诉记录");
		// Paging restarts at 1 each time the view is created.
		currentPage = 1;
		refreshLayout.setReleasePull(false, true);
		// The adapter is attached before the first request, so the reply has somewhere to go.
		complainAdapter = new ComplainListAdapter(this, getActivity());
		listView.setAdapter(complainAdapter);
		requestPage(currentPage);
		// The load-more listener is bound only after the first page has been requested.
		bindRefresh();
		return rootView;
	}
}
