/*
 * Drives the insurance-progress query screen. It loads the user's contracts page by page, lets a
 * scanned contract number replace the list, and fetches one contract's state when its group is
 * tapped. Each request is a JSON map of cid, sessionId and loginId from UserSession plus one query
 * field, sent through ServiceEngine with a callback that routes success back here. Views, adapter
 * and listeners are set only when a successful list response calls init, so they stay null until
 * then. State replies go from InsureStateCallback to the handler, where PolicyScheduleHandler
 * updates insureState and expands the group.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.MyExpandableListView;
import com.jalmetec.nci.common.view.PullToRefreshLayout;
import com.jalmetec.nci.common.view.RefreshListenerAdapter;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicyScheduleQueryFragment extends BaseFragment {
    /* One group object in policyList is a HashMap contains two items:
     * insureNo, createdDate */
    List<Map<String, String>> policyList;
    /**
     * Shown when policyList is non-empty after a successful response; emptyLayout is shown instead
     * when it is empty.
     */
    private LinearLayout dataLayout;
    private LinearLayout emptyLayout;
    ExpandableListView expandableList;
    PolicyScheduleAdapter adapter;
    /**
     * Both scan buttons start QRCode_Scan_Activity with request code 1001, one through
     * ScanClickListener and the other through AltScanClickListener.
     */
    private Button scanButton;
    private Button scanButtonAlt;
    private View rootView;
    private TextView titleText;
    /**
     * Holds the last scanned contract number from onActivityResult; it stays empty until a scan
     * result is handled.
     */
    private String scanResult = "";
    /**
     * Set from msg.arg1, the parsed insureState of the last state query; it is
     * -1 until one arrives.
     */
    int insureState = -1;

    /**
     * Created with no Looper, so it uses the Looper of the thread that constructs the fragment;
     * InsureStateCallback sends state results here.
     */
    Handler handler = new PolicyScheduleHandler(this);

    /**
     * This is static and so shared by every instance. Each successful state query overwrites it
     * with the response's message, and the handler sets it again from msg.obj.
     */
    static String insureSuccessMsg = "投保成功";

    /**
     * Set by initRefresh, and again by LoadMoreListener.loadMore to the layout that was pulled.
     */
    PullToRefreshLayout refreshLayout;
    /**
     * Page number as a decimal string. It is "1" on view creation, incremented by loadMore, reset
     * to "1" once all rows are loaded, and null after onDestroyView.
     */
    String pageNo;
    /**
     * Holds the TotalNumber from the latest list response, even one that failed; initRefresh
     * passes it to a new LoadMoreListener.
     */
    private String totalNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the views inside are looked up later, in init, after the
        // first successful list response.
        rootView = inflater.inflate(R.layout.contn_etxquery, null);

        policyList = new ArrayList<Map<String, String>>();
        policyList.clear();

        pageNo = "1";
        requestInsureList(pageNo);

        return rootView;
    }

    /**
     * Sends the list request for one page. InsureListCallback delivers the reply to
     * handleQueryResult, which appends it to policyList.
     */
    final void requestInsureList(String pageNum) {
        String jsonRequest;

        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("cid", UserSession.getInstance().getCid());
        queryMap.put("sessionId", UserSession.getInstance().getSessionId());
        queryMap.put("loginId", UserSession.getInstance().getUserName());
        queryMap.put("pageNo", pageNum);

        jsonRequest = JSON.toJSONString(queryMap);
        // Start Service
        ServiceEngine.Request(hostActivity, "61_00_00_I01", "getInsureContsAction", jsonRequest,
                new InsureListCallback(this, hostActivity));
    }

    /**
     * Handles both list pages and scan results. A decode failure leaves decodeResult null, so the
     * method returns with no dialog. On ResultCode "0" it appends each insureConts entry, re-runs
     * init, builds and sets a new adapter, rebinds listeners and rewires pull-up with the new
     * TotalNumber. For example, a first page of 10 entries with TotalNumber "25" gives 10 rows,
     * shows the data layout, and creates a LoadMoreListener that keeps paging until 25 rows are
     * held.
     */
    void handleQueryResult(com.lidroid.xutils.http.ResponseInfo result) {

        String decodeResult = null;

        try {
            decodeResult = ResponseDecoder.decode(result.result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        DebugLog.Log("PolicyScheduleQuery", "result---->" + decodeResult);

        if (decodeResult != null && JSONObject.parseObject(decodeResult) != null) {
            JSONObject resultObject = JSONObject.parseObject(decodeResult);
            String resultMsg = (String) resultObject.get("ResultMsg");
            String resultCode = (String) resultObject.get("ResultCode");

            totalNumber = resultObject.getString("TotalNumber");
            DebugLog.Log("PolicyScheduleQuery", "TotalNumber---->>" + totalNumber);

            if ("0".equals(resultCode)) {
                JSONArray insureNoArray = resultObject.getJSONArray("insureConts");

                // Entries are appended to earlier pages, and the server's createDate is stored as
                // createdDate; only onActivityResult clears the list.
                for (int i = 0; i < insureNoArray.size(); i++) {
                    JSONObject insureIndexObject = (JSONObject) insureNoArray.get(i);
                    HashMap<String, String> oneEntry = new HashMap<String, String>();
                    oneEntry.put("insureNo", insureIndexObject.getString("insureNo"));
                    DebugLog.Log("PolicyScheduleQuery", insureIndexObject.getString("insureNo"));
                    oneEntry.put("createdDate", insureIndexObject.getString("createDate"));
                    DebugLog.Log("PolicyScheduleQuery", insureIndexObject.getString("createDate"));
                    policyList.add(oneEntry);
                }

                // initiate view
                init(rootView, "投保进度查询");

                DebugLog.Log("PolicyScheduleQuery", "OLD LIST---->>" + policyList.size());

                if (policyList.size() == 0) {
                    DebugLog.Log("PolicyScheduleQuery", "数据库中无数据，显示无数据布局");
                    dataLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(TextView.VISIBLE);
                } else {
                    DebugLog.Log("PolicyScheduleQuery", "查询到" + policyList.size() + "条数据");
                    dataLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(TextView.GONE);
                }

                // A new adapter is built and set on every successful response; the group listener
                // and LoadMoreListener reach it through this field.
                adapter = new PolicyScheduleAdapter(this);
                if (expandableList != null) {
                    expandableList.setAdapter(adapter);
                }

                DebugLog.Log("PolicyScheduleQuery", policyList.size() + "-------");

                bindListeners();
                //初始化刷新
                initRefresh(totalNumber);

                return;
            } else {
                // Show Error Message According the Error Code
                if (!"99".equals(resultCode)) {
                    new MessageDialog(this.hostActivity, 1,
                            "确定", null, null, null, "请求失败", resultMsg).show();
                }
                return;
            }
        }
    }

    /**
     * Queries one contract by its scanned number. ContNoQueryCallback sends the reply to
     * handleQueryResult, which fills the list that onActivityResult has just cleared.
     */
    private void requestScanContNo(String scanNo) {
        String jsonRequest;
        HashMap<String, String> scanMap = new HashMap<String, String>();
        scanMap.put("cid", UserSession.getInstance().getCid());
        scanMap.put("sessionId", UserSession.getInstance().getSessionId());
        scanMap.put("loginId", UserSession.getInstance().getUserName());
        scanMap.put("contNo", scanNo);

        //扫码单个查询投保进度
        jsonRequest = JSON.toJSONString(scanMap);

        ServiceEngine.Request(hostActivity, "61_00_00_I01", "scanContNoQueryAction", jsonRequest,
                new ContNoQueryCallback(this, hostActivity));

    }

    /**
     * Runs after each successful response and replaces the listeners with fresh instances; init
     * must already have found the buttons.
     */
    private void bindListeners() {
        scanButton.setOnClickListener(new ScanClickListener(this));
        scanButtonAlt.setOnClickListener(new AltScanClickListener(this));
        if (expandableList != null) {
            expandableList.setOnGroupClickListener(new InsureGroupClickListener(this));
        }
    }

    //初始化上拉刷新
    private void initRefresh(String totalNum) {
        // The LoadMoreListener built here holds this response's total, so paging compares against
        // the latest TotalNumber.
        this.refreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.cusinfo_refresh_view);
        this.refreshLayout.setOnRefreshListener(
                new RefreshListenerAdapter(hostActivity, new LoadMoreListener(this, totalNum)));
        this.refreshLayout.setReleasePull(false, true);
    }

    @Override
    protected void init(View layout, String head) {
        super.init(layout, head);

        // The cast requires insure_list_view to be a MyExpandableListView; a null group indicator
        // means no expand arrow is drawn.
        expandableList = (MyExpandableListView) layout.findViewById(R.id.insure_list_view);
        if (expandableList != null) {
            expandableList.setBackgroundColor(Color.TRANSPARENT);
            expandableList.setGroupIndicator(null);
        }

        scanButton = (Button) layout.findViewById(R.id.scan_service_button);
        scanButtonAlt = (Button) layout.findViewById(R.id.scan_service_button_layout);
        dataLayout = (LinearLayout) layout.findViewById(R.id.layout_data);
        emptyLayout = (LinearLayout) layout.findViewById(R.id.layout_empty);
        titleText = (TextView) layout.findViewById(R.id.hintText);

        // Screens with AppConfig.screenWidth of 1024 or more get 18sp text on the hint and both
        // buttons; narrower ones get 15sp, so a width of 800 gives 15.
        if (AppConfig.screenWidth >= 1024) {
            titleText.setTextSize(18);
            scanButtonAlt.setTextSize(18);
            scanButton.setTextSize(18);
        } else {
            scanButton.setTextSize(15);
            scanButtonAlt.setTextSize(15);
            titleText.setTextSize(15);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        DebugLog.Log("PolicyScheduleQuery", "onActivityResult zhixing le!");

        // Only request code 1001, used by both scan buttons, with result code 1 is handled; the
        // number is read from the scanResult extra.
        if (requestCode == 1001 && resultCode == 1) {
            DebugLog.Log("PolicyScheduleQuery", data.getStringExtra("scanResult"));
            scanResult = data.getStringExtra("scanResult");
            // Clearing first makes the scanned contract's reply replace the paged rows.
            // notifyDataSetChanged needs an adapter set by an earlier successful response.
            policyList.clear();
            requestScanContNo(scanResult);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests one contract's state. The one-element array starting at "0" lets
     * InsureStateCallback store the returned insureState, and position travels to the handler so
     * the tapped group is the one expanded.
     */
    public void requestPolicyStateServer(final String insureNo, final int position) {

        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("cid", UserSession.getInstance().getCid());
        queryMap.put("sessionId", UserSession.getInstance().getSessionId());
        queryMap.put("loginId", UserSession.getInstance().getUserName());
        queryMap.put("contNo", insureNo);

        final String[] state = {"0"};
        String jsonRequest = JSON.toJSONString(queryMap);
        // Start Service

        ServiceEngine.Request(hostActivity, "61_00_00_I01", "getInsureContInfoAction", jsonRequest,
                new InsureStateCallback(this, hostActivity, state, position));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If the view is recreated, onCreateView sets pageNo back to "1" and reloads page 1.
        pageNo = null;
    }
}
