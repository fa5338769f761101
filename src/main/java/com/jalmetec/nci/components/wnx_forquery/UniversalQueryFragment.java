/*
 * Fragment that requests one policy's universal-account details and shows the answer. onCreateView
 * inflates the layout, init binds the content container, and then the request goes out.
 * QueryResultCallback later calls addContentLineGone once per risk, and each call appends a titled
 * block of label-value rows to that container.
 */
package com.jalmetec.nci.components.wnx_forquery;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class UniversalQueryFragment extends BaseFragment {
	private String policyNo;
	private View rootView;
	private LinearLayout contentContainer;
	/**
	 * Android re-creates fragments through this public no-argument constructor.
	 */
	public UniversalQueryFragment() {
	}

	public UniversalQueryFragment(String policyNo){
		this.policyNo=policyNo;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// rootView must be assigned before init, because init looks up the container through this
		// field rather than through its parameter.
		rootView = inflater.inflate(R.layout.uni_fragment_layout, null);
		init(rootView, "万能险信息详情");
		// Runs on every view creation, and each response appends its blocks to the container just
		// inflated.
		requestUniversalQuery();// 请求
		return rootView;
	}

	@Override
	protected void init(View rootView, String title) {
		super.init(rootView, title);
		contentContainer = (LinearLayout) this.rootView.findViewById(R.id.content_layout28);

	}

	private void requestUniversalQuery() {
		Log.i("UniversalQueryFragment2", "policyNo2="+policyNo);
		Map<String, String> params = new HashMap<String, String>();
		// Session values identify the user; the whole map is sent as one JSON string.
		params.put("contNo", policyNo);
		params.put("cid", UserSession.getInstance().getCid());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		String servicePara = JSON.toJSONString(params);
		Log.i("UniversalQueryFragment2", "servicePara----->" + servicePara);
		ServiceEngine.Request(this.hostActivity, "02_00_01_02_02_I01", "getULFIMsgQuery",servicePara, new QueryResultCallback(this,hostActivity));
	}
	
	/**
	 * height goes straight to setVisibility of the bottom spacer, so it must be a View visibility
	 * constant such as View.INVISIBLE.
	 */
	public void addContentLineGone(String title, String[][] arrParams, Map<String, String> hashmap,int height){
		
	   		LinearLayout contentView = (LinearLayout)LayoutInflater.from(hostActivity).inflate(R.layout.include_content_gone,null);
	   		contentView.setPadding(0, 20, 0, 0);
	   		TextView titleTV = (TextView)contentView.findViewById(R.id.text_title);
	   		LinearLayout top_line = (LinearLayout)contentView.findViewById(R.id.top_line); 
	   		TextView bottom_space=(TextView) contentView.findViewById(R.id.bottom_space);
	   		bottom_space.setVisibility(height);
	   		// An empty title hides the title text but keeps its space, and removes the top line
	   		// entirely.
	   		if(title.equals("")){
	   			titleTV.setVisibility(View.INVISIBLE);
	   			top_line.setVisibility(View.GONE);
	   		}else{
	   			titleTV.setText(title);
	   		}
			
			LinearLayout contentLayout = (LinearLayout)contentView.findViewById(R.id.content_layout);
			// Each arrParams row is {label, key}; {"累计交费","sumPrem"} shows that label with
			// hashmap.get("sumPrem"), which is null when the key is absent.
			for(int i=0;i<arrParams.length;i++){
				KeyValueView line = new KeyValueView(hostActivity);
				line.setValue(arrParams[i][0], hashmap.get(arrParams[i][1]));
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Margins and padding are raw pixels.
				params.setMargins(50, 0, 0, 20);
				line.setLayoutParams(params);
				contentLayout.addView(line);
			}
			contentContainer.addView(contentView);
    	}

}
