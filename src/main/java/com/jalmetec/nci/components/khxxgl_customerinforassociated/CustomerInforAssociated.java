/*
 * Entry form where the customer types a name and ID number. A non-null name given to the
 * constructor is put into the name field and made unfocusable. NextClickListener checks the fields
 * and opens the submit fragment.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragment;

//客户信息关联
@SuppressLint("ValidFragment")
public class CustomerInforAssociated extends BaseFragment {

	@ViewInject(R.id.name)
	EditText nameEdit;
	
	@ViewInject(R.id.id)
	EditText idEdit;
	
	@ViewInject(R.id.next_button)
	private Button nextButton;
	
	/**
	 * Name from the server, or null; NextClickListener uses the typed name when this is null or
	 * empty.
	 */
	String name;
	static String TAG = "CustomerInforAssociated";
	View rootView;
	public CustomerInforAssociated(String name){
		this.name = name;
	}
	
	
	private void bindListeners() {
		this.nextButton.setOnClickListener(new NextClickListener(this));
	}
	
	
	@Override
	public void init(View rootView, String title) {
		super.init(rootView, title);
		
		if(name != null){
    		nameEdit.setText(name);
    		nameEdit.setFocusable(false);
    	}
		
		this.nameEdit.setOnFocusChangeListener(new NameFocusListener(this));
		this.idEdit.setOnFocusChangeListener(new IdFocusListener(this));
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.rootView = inflater.inflate(R.layout.customer_inforassociated,
				null);

		// Injection fills nameEdit, idEdit and nextButton, so it must come before init and
		// bindListeners, which use them.
		ViewUtils.inject(this, this.rootView);
		this.init(this.rootView, "客户信息关联");

		this.bindListeners();

		return this.rootView;
	}
	
}
