/*
 * Shows a user's loan summary and per-contract loan list. onCreateView inflates the layout, lets
 * the base class set the title, and sends the query. LoanQueryCallback decodes the reply and
 * passes it to handleResponse, which fills the totals and the list adapter on success, or opens an
 * exit dialog on a server error code. The dialog field is shared with the callback and the dialog
 * click listeners, which dismiss it and finish the host activity.
 */
package com.jalmetec.nci.components.dkxx_loaninfor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.MyListView;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoanInforFragment extends BaseFragment {

  private View rootView;
  MessageDialog dialog;

  private DecimalFormat formatter;
  private String interest;
  private String principal;
  private String totalAmount;
  private String loanPrincipal;
  private TextView totalView, principalView, interestView;
  private MyListView listView;

  /**
   * Not cleared in this class, so each handled response appends its rows after any rows already
   * present.
   */
  private ArrayList<HashMap<String, String>> loanList = new ArrayList<HashMap<String, String>>();
  private HashMap<String, String> item;

  // 查询贷款信息
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_loaninfo, null);
    listView = (MyListView) rootView.findViewById(R.id.listview);
    init(rootView, "贷款信息");
    // The request is sent before the view is returned; the reply is handled later through
    // LoanQueryCallback, which calls handleResponse.
    queryLoanInfo();
    return rootView;
  }

  /**
   * Expects a JSON string with ResultCode and ResultMsg; a missing key or bad number throws, and
   * the exception is caught and printed, leaving the screen as it was.
   */
  void handleResponse(String result) {
    try {
      JSONObject json = new JSONObject(result);
      String resultCode = json.getString("ResultCode");
      String resultMsg = json.getString("ResultMsg");

      // Only a ResultCode of 0 counts as success; any other code except 99 opens the exit dialog,
      // and 99 changes nothing here.
      if (resultCode.equals("0") && resultCode != null) {

        principal = json.getString("Principal");
        interest = json.getString("Interest");
        // The total is principal plus interest, e.g. 1000 and 25.5 give 1025.5, kept as a string
        // and parsed again for display.
        double total = Double.parseDouble(principal)
            + Double.parseDouble(interest);
        totalAmount = total + "";

        totalView = (TextView) rootView.findViewById(R.id.total_amount);
        principalView = (TextView) rootView.findViewById(R.id.principal);
        interestView = (TextView) rootView.findViewById(R.id.Interest);

        // Each element becomes one row map. The summary views and a new adapter over the whole
        // list are set inside the loop, so after the last element the list shows all rows; an
        // empty array leaves the summary and list untouched.
        JSONArray jsonArray = json.getJSONArray("LoanDetailList");
        for (int i = 0; i < jsonArray.length(); i++) {

          // optJSONObject yields null for a non-object element, and the next getString then
          // throws, so rows added before it stay in the list.
          JSONObject loanItem = jsonArray.optJSONObject(i);

          String contNo = loanItem.getString("contNo");
          String dueDate = loanItem.getString("dueDate");
          String loanInterest = loanItem.getString("loanInterest");
          loanPrincipal = loanItem.getString("loanPrincipal") == null ? null
              : loanItem.getString("loanPrincipal");
          String owedTotalAmount = loanItem.getString("owedTotalAmount");
          item = new HashMap<String, String>();
          item.put("contNo", contNo);
          item.put("dueDate", dueDate);
          item.put("loanInterest", loanInterest);
          item.put("loanPrincipal", loanPrincipal);
          item.put("owedTotalAmount", owedTotalAmount);
          loanList.add(item);
          System.out.println("list" + loanList);

          LoanDetailAdapter adapter = new LoanDetailAdapter(hostActivity,
              fragmentManager, loanList);
          formatter = new DecimalFormat("#,###.##");
          totalView
              .setText(formatter.format(Double.parseDouble(totalAmount)));
          principalView.setText(formatter
              .format(Double.parseDouble(principal)));
          interestView.setText(formatter.format(Double.parseDouble(interest)));
          listView.setAdapter(adapter);

        }

      } else if (json.get("ResultCode") != null
          && !json.get("ResultCode").toString().equals("99")) {
        dialog = new MessageDialog(hostActivity, 1,
            "确定", null,
            new ExitDialogClickListener(LoanInforFragment.this), null,
            "提示\t", resultMsg);
        dialog.show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the request from the session's cid, user name, session id and password, serialises it
   * to JSON with fastjson, and hands it to ServiceEngine with LoanQueryCallback bound to this
   * fragment.
   */
  private void queryLoanInfo() {

    Map<String, String> params = new HashMap<String, String>();
    params.put("cid", UserSession.getInstance().getCid());
    params.put("loginId", UserSession.getInstance().getUserName());
    params.put("sessionId", UserSession.getInstance().getSessionId());
    params.put("password", UserSession.getInstance().getPassword());

    String servicePara = JSON.toJSONString(params);
    String taskCode = "01_00_03_01_I01";
    String serviceName = "loanCollectQueryByPage";

    ServiceEngine.Request(hostActivity, taskCode, serviceName, servicePara,
        new LoanQueryCallback(this, hostActivity));

  }
}
