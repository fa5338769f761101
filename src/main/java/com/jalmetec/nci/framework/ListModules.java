/*
 * Fragment that lists the child modules of the module passed in its "framework" argument, taken
 * from the application's module table. The view is inflated and the top bar put up in
 * onCreateView; on each resume while visible, the argument is read again, the list and its click
 * handlers are rebuilt and the bar's left button is bound. loadData posts the user's session
 * values to the salesmanAssistant service.
 */
package com.jalmetec.nci.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * Describe: 列出这个Module下面的组件
 */
public class ListModules extends BaseFragment {

	private final String logTag="ListModules";
	ImageLoader imageLoader;
	MessageDialog dialog;
	List<Framework> frameworks;
	private View view;
	private Framework parentModule;
	private ListView listView;

	final void loadData(){
		Map<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("cid", UserSession.getInstance().getCid());
		paramsMap.put("loginId", UserSession.getInstance().getUserName());
		paramsMap.put("sessionId", UserSession.getInstance().getSessionId());
		ServiceEngine.Request(hostActivity, "", "salesmanAssistant",JSON.toJSONString(paramsMap),new KnowledgeRequestCallback(this,hostActivity));
    }
	@Override
	protected void init(View fragView, String moduleName) {
		super.init(fragView, moduleName);
		// Relies on view from onCreateView and parentModule from onResume being set before this
		// runs.
		listView = (ListView) view.findViewById(R.id.lv_module);
		frameworks = ModuleRegistry.findByParentId(this.app.frameworks, this.parentModule.getModuleId());
		listView.setAdapter(new ModuleListAdapter(this));
		listView.setOnItemClickListener(new ModuleItemClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		imageLoader=ImageLoader.getNewInstance();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_listmodeles_template, null);
		// A failure in initTopBar is swallowed and the view is still returned.
		try {
			initTopBar();
		} catch (Exception e) {
			e.getStackTrace();
		}
		return view;		
	}

	@Override
	public void onResume() {
		super.onResume();
        try{
        	View fragmentView=getView();
    	    // Only a visible view triggers the rebuild; any exception, such as missing arguments,
    	    // is swallowed and the list stays as it was.
    	    if (fragmentView.getVisibility()==View.VISIBLE) {
    	    	parentModule = this.getArguments().getParcelable("framework");	
    	    	
        		System.out.println("onResume------"+parentModule.getModuleName());
        		init(view, parentModule.getModuleName());
        		  topBar.leftButton.setOnClickListener(new ListModulesBackClickListener(this));

			}
        }catch(Exception e){
        	
        	e.getStackTrace();
        }

	}

}
