/*
 * Dialog form for the sender, receiver, server IP and port, built from form_message_setting.
 * Getters read the current field text, trimmed, and cache it in matching fields. Setters write the
 * text and put the cursor at its end. The OK and cancel buttons are public and get no listeners
 * here, so callers attach them.
 */
package com.jalmetec.nci.components.onlineserver;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;

public class SettingDialog extends Dialog{
	
	@ViewInject(R.id.online_server_from_input)
	private EditText fromInput;
	
	@ViewInject(R.id.online_server_to_input)
	private EditText toInput;
	
	@ViewInject(R.id.online_server_ip_input)
	private EditText ipInput;
	
	@ViewInject(R.id.online_server_port_input)
	private EditText portInput;

	public Button okButton;
	public Button cancelButton;

	private Context context;
	
	private View view;
	
	private String from,to,ip;
	private int port;
	public SettingDialog(Context context) {
		super(context);
		initView(context);
	}


	public SettingDialog(Context context, int theme) {
		super(context, theme);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		view = LayoutInflater.from(context).inflate(R.layout.form_message_setting, null);
		// The findViewById lookups below bind the same four fields again and also bind the two
		// buttons, which carry no @ViewInject.
		ViewUtils.inject(this,view);
		fromInput = (EditText) view.findViewById(R.id.online_server_from_input);
		toInput = (EditText) view.findViewById(R.id.online_server_to_input);
		ipInput = (EditText) view.findViewById(R.id.online_server_ip_input);
		portInput = (EditText) view.findViewById(R.id.online_server_port_input);
		okButton = (Button) view.findViewById(R.id.online_server_setting_ok);
		cancelButton = (Button) view.findViewById(R.id.online_server_setting_cancel);
		this.setContentView(view);
		this.setTitle("设置");
	}
	
	public String getFrom(){
		from = fromInput.getText().toString().trim();
		return from;
	}
	
	public String getIP(){
		ip = ipInput.getText().toString().trim();
		return ip;
	}
	
	/**
	 * Blank text keeps the last stored port, or 0 if none was ever set; non-numeric text throws
	 * NumberFormatException.
	 */
	public int getPort(){
		if(!portInput.getText().toString().trim().equals("")){
			port = Integer.parseInt(portInput.getText().toString().trim());
		}
		return port;
	}
	
	public String getTo(){
		to = toInput.getText().toString().trim();
		return to;
	}
	
	public void setFrom(String from){
		if(from != null){
			this.from = from;
			fromInput.setText(from);
			fromInput.setSelection(from.length());
		}
		
	}
	
	/**
	 * Unlike setFrom and setTo, a null ip is not skipped and throws NullPointerException at
	 * ip.length().
	 */
	public void setIP(String ip){
		this.ip = ip;
		ipInput.setText(ip);
		ipInput.setSelection(ip.length());
	}
	
	/**
	 * Shown as decimal text, so 8080 becomes "8080" with the cursor after its fourth digit.
	 */
	public void setPort(int p){
		this.port = p;
		portInput.setText(port+"");
		portInput.setSelection((port+"").length());
	}
	
	public void setTo(String to){
		if(to != null){
			toInput.setText(to);
			this.to = to;
			toInput.setSelection(to.length());
		}
	}
}
