/*
 * Fragment that lets the user type a salesman number and submit it as a new account manager.
 * onCreateView inflates the layout and sets the shared title bar through init, and then initViews
 * binds the header image, the input and the submit button. Tapping the button calls submitRequest,
 * which sends the session identity and the trimmed number to the accountManagerAdd service.
 * AddCustomManagerCallback then writes managerList and dialog back onto this fragment, and the
 * dialog button listeners read both of them.
 */
package com.jalmetec.nci.components.custom_manager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCustomManager extends BaseFragment {

	
	private ImageView headerImage;
	ClearEditText salesmanInput;
	private Button submitButton;
	
	private View root;
	
	/**
	 * Filled by AddCustomManagerCallback from the ManagerInfos field of a successful reply, then
	 * handed to the list page when the user confirms.
	 */
	List<CustomManagerBean> managerList = null;
	
	/**
	 * Holds the dialog currently shown, so the listener run by a dialog button can dismiss that
	 * same dialog.
	 */
	MessageDialog dialog;
	
	private void initViews(){
		
		headerImage = (ImageView) root.findViewById(R.id.fragment_custom_add_header);
		salesmanInput = (ClearEditText) root.findViewById(R.id.fragment_custom_add_input);
		
		headerImage.setImageBitmap(BitmapCache.getSoftBitmap(hostActivity, R.drawable.icon_add_custom_manager).get());
		salesmanInput.setHintTextColor(Color.parseColor("#b3b3b3"));
		
		submitButton = (Button) root.findViewById(R.id.fragment_custom_add_submit);
		submitButton.setOnClickListener(new AddCustomManagerClickListener(this));
		
	}
	
	 @SuppressWarnings("unchecked")
	 final void submitRequest() {
    	
		 	Map<String, String> params = new HashMap<String, String>();
			params.put("cid", UserSession.getInstance().getCid());
			params.put("loginId", UserSession.getInstance().getUserName());
			params.put("sessionId", UserSession.getInstance().getSessionId());
			// Leading and trailing spaces are dropped; an empty input is still sent as an empty
			// salesmanNo.
			params.put("salesmanNo", salesmanInput.getText().toString().trim());
			String jsonString = JSON.toJSONString(params);
        
			ServiceEngine.Request(hostActivity, "", "accountManagerAdd",
	                jsonString, new AddCustomManagerCallback(this, hostActivity));
        
       
	}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
    	root = inflater.inflate(R.layout.fragment_custom_add, null);
    	topBar.rightView.setVisibility(View.INVISIBLE);
		init(root, "客户经理");
    	// initViews looks up views in root, so it must run after the inflate above.
    	initViews();
    	
    	return root;
    	
    	
    }
}
