/*
 * Shows the latest dividend information for one contract in a WebView. On creation it sends a
 * yearDividendInfoQuery; RecentBonusCallback passes the reply to handleResponse, which picks an
 * HTML template from assets, swaps each {key} placeholder for the matching value under queryKey,
 * and loads the result. BonusPageWebViewClient then adds or removes the next-page button, whose
 * click reruns the flow with the notice query. htmlFileName, queryService and queryKey are shared
 * state and must be set before initViews sends a request.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;

/**
 * 分红信息
 */
public class RecentBonusInfor extends BaseFragment {
	WebView webView;
	MessageDialog errorDialog;
	TextView nextPageButton;
	LinearLayout contentLayout20;
	ScrollView scrollView;
	private String contractNo;
	private String fiscalYear;
	private String userName;
	private StringBuffer htmlBuffer = new StringBuffer();
	private String htmlContent = "";
	String htmlFileName;// 显示的html文件名,可根据返回数据修改
	String responseText;

	/**
	 * Service name sent by initViews: yearDividendInfoQuery at first, dividendNoticeQuery after
	 * the next-page click.
	 */
	String queryService;

	String queryKey = "";// 在json数据中responsedata对应的key

	public RecentBonusInfor(String contNo) {
		this.contractNo = contNo;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle saveState) {
		super.onCreateView(inflater, container, saveState);
		View view = inflater.inflate(R.layout.fhxx_layout_recentbonusinfoline,
				null);

		// initQueryParams must run before initViews, which sends the request with queryService;
		// the listener is bound only after initViews has created nextPageButton.
		init(view, "分红信息");
		initQueryParams();
		initViews(view);
		bindNextPageButton(view);
		return view;
	}

	/**
	 * 动态设置WebView的高度，不由webview中的数据所影响
	 */
	void setWebViewHeight(final float height) {

		// height is in dp; the task converts it to pixels and changes layout params, so it is run
		// on the UI thread.
		getActivity().runOnUiThread(new WebViewHeightTask(this,height));
	}

	/**根据条件选择显示不同样式列表*/
	private void bindNextPageButton(final View view) {
		nextPageButton.setOnClickListener(new NoticePageClickListener(this,view));
	}

	void handleResponse(String content) {
		JSONObject jsonObject = JSON.parseObject(content);
		// Only the string "0" counts as success; any other code goes to the error branch below.
		if (((String) jsonObject.get("ResultCode")).equals("0")) {
			if (jsonObject.get("isKeXuan") != null) {// 是否可选择html
				String isKeXuan = jsonObject.getString("isKeXuan");
				// "1" picks the selectable template and "0" the plain one; any other value loads
				// no template and leaves htmlContent as before.
				if (isKeXuan.equals("1")) {
					htmlFileName = "dividend_kexuan.html";
					htmlBuffer = AssetHtmlReader.getHtml2String(activity,
							htmlFileName);
					htmlContent = htmlBuffer.toString();
				} else if (isKeXuan.equals("0")) {

					htmlFileName = "dividend.html";
					htmlBuffer = AssetHtmlReader.getHtml2String(activity,
							htmlFileName);
					htmlContent = htmlBuffer.toString();
				}
			} else {
				// Without isKeXuan the template named by htmlFileName is used, e.g.
				// dividend_notice.html after the next-page click.
				htmlBuffer = AssetHtmlReader.getHtml2String(activity, htmlFileName);
				htmlContent = htmlBuffer.toString();
			}
			String jsons = ((JSONObject) jsonObject.get(queryKey)).toString();
			// The nested object is parsed only for its key set; each value is read again with
			// getString so numbers become text.
			HashMap<String, String> dataMap = com.alibaba.fastjson.JSON
					.parseObject(jsons, new HashMap<String, String>().getClass());
			for (String key : dataMap.keySet()) {
				String value = ((JSONObject) jsonObject.get(queryKey)).getString(key);
				// Both spellings of the year key feed fiscalYear; if both occur, the one iterated
				// last wins.
				if (key.equals("fiscalYear")) {
					fiscalYear = value;
				} else if (key.equals("fHYear")) {
					fiscalYear = value;
				}

				// The key and value are used as literal text; a null value becomes empty. E.g.
				// "{bonusAmnt}" becomes "100.00".
				htmlContent = htmlContent.replace("{" + key + "}", value == null ? "" : value);

			}

			// The client is set before loading so that onPageFinished for this page reaches it.
			webView.setWebViewClient(new BonusPageWebViewClient(this));
			webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8",
					null);



		} else {
			// The dialog is shown only when ResultMsg is non-empty; otherwise a failed query shows
			// nothing.
			if (jsonObject.getString("ResultMsg") != null
					&& !jsonObject.getString("ResultMsg").equals("")) {
				errorDialog = new MessageDialog(hostActivity,
						1,
						"确定",
						null,
						new ErrorDialogPopListener(RecentBonusInfor.this),null, "提示",
						jsonObject.getString("ResultMsg"));
				errorDialog.show();
			}
		}
	}

	private void initQueryParams() {
		queryService = "yearDividendInfoQuery";
		queryKey = "YearDividends";
	}

	/**
	 * Called from onCreateView and again by NoticePageClickListener; each call builds a new
	 * next-page TextView that stays detached until AddNextButtonTask runs, and sends a fresh
	 * request whose reply arrives asynchronously.
	 */
	final void initViews(View view) {
		webView = (WebView) view.findViewById(R.id.recentbonusinfor_webview);
		contentLayout20 = (LinearLayout) view
				.findViewById(R.id.linearLayout20);
		nextPageButton = new TextView(activity);//动态设置nextPageButton显示
		nextPageButton.setText("下一页");//设置内容
		nextPageButton.setTextSize(16);//设置字号
		nextPageButton.setBackgroundColor(Color.WHITE);//设置背景颜色
		nextPageButton.setTextColor(Color.BLACK);
		nextPageButton.setGravity(Gravity.CENTER);
		scrollView = (ScrollView) view.findViewById(R.id.recentbonusinfor_sc);
		HashMap<String, String> requestParams = new HashMap<String, String>();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		userName = UserSession.getInstance().getUserName();
		requestParams.put("loginId", userName);
		requestParams.put("cid", cid);
		requestParams.put("sessionId", sessionId);
		requestParams.put("contNo", contractNo);
		// bonusType and fiscalyear are sent empty, as is the transaction code argument below.
		requestParams.put("bonusType", "");
		requestParams.put("fiscalyear", "");

		ServiceEngine.Request(activity, "", queryService, JSON.toJSONString(requestParams),
				new RecentBonusCallback(this,hostActivity));
	}

}
