/*
 * Lists the questions of one FAQ type. onCreateView binds the list, title and icon. loadContent
 * then reads typeId and typeName from the arguments, shows the name as the title, and posts
 * getQuestionContentByType to OnlineServer.faqServiceUrl. The reply goes to MoreAnswerCallback and
 * item taps go to MoreItemClickListener, both built on this fragment; questionType and listView
 * are package-visible.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.components.onlineserver.OnlineServer;
import com.jalmetec.nci.components.onlineserver_auto.model.QuestionMoreEntity;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取更多
 */
public class MoreFragment extends BaseFragment {

	private View rootView;
	QuestionMoreEntity questionType;
	ListView listView;
	private TextView titleText;
	private ImageView iconView;
	private String typeName;

	/**
	 * 加载内容
	 */
	private void loadContent() {
		Bundle arguments = getArguments();
		// The request body is {"typeId": value}; missing arguments throw NullPointerException.
		String typeId = (String) arguments.get("typeId");
		typeName = (String) arguments.get("typeName");
		// The title is set before the request is sent, so it shows whatever the reply is.
		titleText.setText(typeName);

		@SuppressWarnings("rawtypes")
		Map requestMap = new HashMap();
		requestMap.put("typeId", typeId);
		String json = JSON.toJSONString(requestMap);
		ServiceEngine.Request(hostActivity, null, "getQuestionContentByType", json,
				new MoreAnswerCallback(this, hostActivity),
				OnlineServer.faqServiceUrl);
	}

	/**
	 * 初始化Views
	 */
	private void initViews() {
		listView = (ListView) rootView.findViewById(R.id.auto_more_list);
		titleText = (TextView) rootView.findViewById(R.id.auto_more_title);
		iconView = (ImageView) rootView.findViewById(R.id.auto_more_icon);
		Bitmap faqIcon = BitmapCache
				.getSoftBitmap(hostActivity, R.drawable.ic_faq)
				.get();

		iconView.setImageDrawable(new BitmapDrawable(getResources(), faqIcon));
		listView.setOnItemClickListener(new MoreItemClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = View.inflate(hostActivity, R.layout.page_auto_online_more,
				null);
		// initViews runs first because loadContent writes into titleText.
		initViews();
		loadContent();
		return rootView;
	}

}
