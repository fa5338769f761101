/*
 * Builds the page where a new amount or number of copies is entered for the entry described by
 * riskParams. onCreateView inflates the root layout and calls init, which appends to
 * contentLayout, in order, a read-only block of five riskParams values, a text input row and a row
 * with previous and next buttons, then binds their listeners. BackButtonListener pops the back
 * stack. NextButtonListener validates the input, stores it in riskParams and opens
 * AccessoryRiskCopiesChangeVerify with contNo and that same map.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.Map;

@SuppressLint({ "ValidFragment" })
public class AccessoryRiskCopiesChange extends BaseFragment{
	private View rootView;
	protected MessageDialog dialog;
	private Button nextButton,prevButton;
	// Package-private so NextButtonListener can read the typed value; it is assigned in init, so
	// it is null until onCreateView has run.
	ClearEditText amntOrMultInput;
	private LinearLayout pageContentLayout;
	String contNo;
    // Held by reference, not copied: NextButtonListener writes "amntOrMultAfter" into this map and
    // hands the same map to the verify page, so that page sees the change.
    Map<String, String> riskParams;
	public AccessoryRiskCopiesChange(String contNo, Map<String, String> riskParams) {
		this.riskParams = riskParams;
		this.contNo=contNo;
	}
	private void bindClickListeners(){
		prevButton.setOnClickListener(new BackButtonListener(this));
		nextButton.setOnClickListener(new NextButtonListener(this));
	}
	 // Each dataList row is {label, key into data}. title must not be null, and "" hides the
	 // header. visibility is applied to the right-hand text.
	 public void addContentLineGone(String title, String[][] dataList, Map<String, String> data, int visibility){
			// Inflated without a parent and attached to pageContentLayout at the end, so
			// successive calls stack their blocks in call order.
			LinearLayout contentLine = (LinearLayout)LayoutInflater.from(hostActivity).inflate(R.layout.fg_common_content_line, null);
			contentLine.setPadding(0, 20, 0, 0);
			TextView titleText = (TextView) contentLine.findViewById(R.id.content_line_title);
			LinearLayout content = (LinearLayout)contentLine.findViewById(R.id.content_line_content);
			TextView textGone=(TextView) contentLine.findViewById(R.id.content_line_content_right);
			textGone.setVisibility(visibility);
			if (title.equals("")) {
				titleText.setVisibility(View.INVISIBLE);
				content.setVisibility(View.GONE);
			} else
				titleText.setText(title);

			LinearLayout layout = (LinearLayout) contentLine.findViewById(R.id.content_line_content_value);
			for (int i = 0; i < dataList.length; i++) {
				KeyValueView kv = new KeyValueView(hostActivity);
				// A key missing from data passes null as the row's value.
				kv.setValue(dataList[i][0], data.get(dataList[i][1]));
				android.widget.LinearLayout.LayoutParams layoutparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutparms.setMargins(50, 0, 0, 20);
				kv.setLayoutParams(layoutparms);
				layout.addView(kv);
			}
			pageContentLayout.addView(contentLine);
	}
	 
	@Override
	protected void init(View v, String title) {
		super.init(v, title);
		// Must be set before the addContentLineGone calls below, which append to it.
		pageContentLayout = (LinearLayout) rootView.findViewById(R.id.contentLayout);
		// Rows appear in this order; each pair is {shown label, riskParams key}, e.g. the row
		// labelled 原保额或份数 shows riskParams "amnt", the value NextButtonListener later compares the
		// input against.
		addContentLineGone("基本信息(不能修改)", new String[][] { { "产品名称", "riskName" },
				{ "标准保费", "prem" }, { "销售方式", "amntOrMult" },
				{ "原保额或份数", "amnt" }, { "生效日期", "cvaliDate" } }, riskParams,
				View.INVISIBLE);
		// Entry field for the new amount or copies; NextButtonListener reads amntOrMultInput.
		View inputRow = LayoutInflater.from(hostActivity).inflate(R.layout.item_common_intext, null);
		amntOrMultInput = (ClearEditText) inputRow.findViewById(R.id.itemCom_clearEdit);
		pageContentLayout.addView(inputRow);
		LinearLayout layout = new LinearLayout(hostActivity);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		// A full-width horizontal row with centred children holds the two buttons under the input.
		LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(10, 10, 10, 10);
		layout.setLayoutParams(lp);
		
	
		prevButton = new Button(hostActivity);
		prevButton.setBackgroundResource(R.drawable.nci_btn_blue);
		prevButton.setText("上一步");
		prevButton.setTextColor(Color.WHITE);
		// Weight 1 on both buttons splits the row's width equally between them.
		LinearLayout.LayoutParams prevLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		prevButton.setLayoutParams(prevLp);
		layout.addView(prevButton);
		
		nextButton = new Button(hostActivity);
		nextButton.setBackgroundResource(R.drawable.nci_btn_blue);
		nextButton.setText("下一步");
		nextButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams nextLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		nextLp.setMargins(10, 0, 0, 0);
		nextButton.setLayoutParams(nextLp);
		layout.addView(nextButton);
		
		pageContentLayout.addView(layout);
		// Runs last because both button fields must already hold buttons; calling it earlier would
		// dereference null.
		bindClickListeners();
		
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView must be assigned before init, which looks up pageContentLayout in it.
		rootView = inflater.inflate(R.layout.fg_risk_info_content2_add, null);
		init(rootView, "附加险满期降低保额续保");
		return rootView;
	}
	

}
