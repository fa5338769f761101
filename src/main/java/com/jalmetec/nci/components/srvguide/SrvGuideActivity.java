/*
 * Shows the service-guide screen: fixed tip text, a notice built from an HTML snippet, and the
 * HTML body of channel 71 loaded into a WebView. All content is set once in onCreate.
 */
package com.jalmetec.nci.components.srvguide;

import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.ChannelContent;
import com.jalmetec.nci.framework.BaseFragmentActivity;
import com.jalmetec.nci.framework.Framework;

/**
 * 服务指引
 */

public class SrvGuideActivity extends BaseFragmentActivity {
	private boolean loaded = false;
	private Framework framework;
	private TextView tipView, noticeView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContainerView("服务指引", R.layout.activity_srvguide);
		if (getIntent() != null) {
			// Stays null when the intent carries no "framework" extra.
			framework = getIntent().getParcelableExtra("framework");
		}
		tipView = (TextView) findViewById(R.id.tv_srvguide_tip);
		tipView.setText(
				"厌倦柜面排队等候？恒远保险为您提供 \"在线贵宾通道\"， 分为投、被保人提供丰富的保全自助服务。此刻，您就是我们的在线VIP");
		noticeView = (TextView) findViewById(R.id.srvguide_notice);
		// Html.fromHtml turns the font tags into colored spans, giving a red heading and black
		// body text, and turns the br tag into a line break.
		noticeView.setText(Html
				.fromHtml("<font color=red>温馨小提示</font>  <br> <font color=black> 轻松五步走，注册不用愁，自由享受在线服务”，点击详细的 内容显示为： 第一步，填姓名，第二步，设密码，第三步，选地区，第四步，填手机，第五步，填校验码</font>"));
		ChannelContent content = ChannelContent.findByChannelId(app.db,
				71);
		// With no row for channel 71, a long toast reports the failure and the WebView is never
		// loaded.
		if (content == null) {
			Toast.makeText(this, "没有获取到栏目信息！", Toast.LENGTH_LONG).show();
		} else {
			WebView webView = (WebView) findViewById(R.id.srvguide_webView);
			// No base URL is given, so the body is loaded as inline HTML and decoded as UTF-8.
			webView.loadDataWithBaseURL(null, content.getBody(), "text/html",
					"UTF-8", null);
		}

	}

}
