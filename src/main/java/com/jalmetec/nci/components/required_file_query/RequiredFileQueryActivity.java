package com.jalmetec.nci.components.required_file_query;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.ChannelContent;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.framework.BaseFragmentActivity;

/**
 * 必备文件 (module 10012): the documents a business needs, as a web page. Extra flag "3" names a
 * local channel (int extra channelId) whose body is shown; every other flag asks the server
 * (requiredFileQuery) for its page.
 */
public class RequiredFileQueryActivity extends BaseFragmentActivity {

	WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContainerView("必备文件", R.layout.required_file_query_file_browser);
		webView = (WebView) findViewById(R.id.required_file_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new RequiredFileWebViewClient(this));
		String flag = getIntent().getStringExtra("flag");
		if ("3".equals(flag)) {
			ChannelContent content = ChannelContent.findByChannelId(app.db,
					getIntent().getIntExtra("channelId", 0));
			if (content == null) {
				Toast.makeText(this, "没有获取到栏目信息！", Toast.LENGTH_LONG).show();
			} else {
				showFile(content.getBody());
			}
		} else {
			JSONObject params = new JSONObject();
			params.put("flag", flag);
			ServiceEngine.Request(this, "", "requiredFileQuery", params.toJSONString(),
					new RequiredFileCallback(this));
		}
	}

	final void showFile(String html) {
		webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}
}
