/*
 * AlertDialog whose content is the policyquery_issue_view layout. The layout is inflated once in
 * the constructor, so callers can fill it through getCustomView() before calling show().
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import com.jalmetec.nci.R;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 自定义dialog
 */
public class CustomViewDialog extends AlertDialog {
	Context context;
	private View customView;

	/**
	 * @param context
	 *            上下文对象
	 */
	public CustomViewDialog(Context context) {
		super(context);
		this.context = context;
		this.customView = LayoutInflater.from(context).inflate(
				R.layout.policyquery_issue_view, null);
	}

	public View getCustomView() {
		return customView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView runs in onCreate after the AlertDialog's own setup, so the inflated view
		// becomes the dialog's content.
		setContentView(customView);
	}
}
