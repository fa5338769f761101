/*
 * Shows a full-width popup built around a memo form, set up in one of four modes given by
 * comeWhere. Mode 0 is an empty new memo with a save action. Mode 1 shows a notice read-only, and
 * tapping it opens the notice's link when the item has one. Mode 2 shows an existing memo with a
 * delete action and a second action. Mode 3 is a memo form filled from the item. Button listeners
 * receive this popup, and saveMemo posts the memo fields to the save service, whose reply goes to
 * the callback created in the constructor.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.ModuleLauncher;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class MemoPopupWindow extends PopupWindow {

	FragmentActivity activity;
	int year;
	int month;
	int day;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	TextView titleText;
	
	TextView actionButton;
	TextView secondaryButton;
	EditText titleEdit;
	EditText contentEdit;
	View contentView;
	
	private TextView closeButton;
	
	/**
	 * Created only in the main constructor; the two other constructors only call the PopupWindow
	 * constructor.
	 */
	private RequestCallback callback;
	@SuppressWarnings("deprecation")
	public MemoPopupWindow(FragmentActivity activity, MemoItem memoItem, int year, int month, int day,
			int comeWhere) {
		this.activity = activity;
		callback = new SaveResultCallback(this, activity);
		this.year = year;
		this.month = month;
		this.day = day;
		LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.activity_e_remember, null);
		closeButton = (TextView) contentView.findViewById(R.id.bv_close);
		actionButton = (TextView) contentView.findViewById(R.id.save_button);
		titleText = (TextView) contentView.findViewById(R.id.titlebar_text);
		secondaryButton = (TextView) contentView.findViewById(R.id.cancel_old);
		titleEdit = (EditText) contentView.findViewById(R.id.et_title);
		contentEdit = (EditText) contentView.findViewById(R.id.et_content);
		// Caps the title at 25 characters and the content at 250.
		titleEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(25) });
		contentEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(250) });
		
		// Mode 0 never reads memoItem, so null is allowed only there. Modes 1 to 3 call methods on
		// it.
		if (comeWhere == 0) {
			titleText.setText("备忘录");
			secondaryButton.setVisibility(View.INVISIBLE);
			actionButton.setVisibility(View.VISIBLE);
			actionButton.setBackgroundResource(R.drawable.redbar_normal);
			contentEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(250) });
			actionButton.setOnClickListener(new MemoSaveListener(this,year,month,day,activity));
		} else if (comeWhere == 1) {
			// Info flags 1 to 4 each pick a title; any other flag keeps the layout's own title
			// text.
			if (memoItem.getInfoFlag().equals("1")) {
				titleText.setText("生日祝福");
			}
			if (memoItem.getInfoFlag().equals("2")) {
				titleText.setText("节日祝福");
			}
			if (memoItem.getInfoFlag().equals("3")) {
				titleText.setText("远航大事件");
			}
			if (memoItem.getInfoFlag().equals("4")) {
				titleText.setText("客服小助手");
			}
			titleEdit.setVisibility(View.GONE);
			// Mode 1 is read-only: the content can't take focus and the title field is hidden.
			contentEdit.setFocusable(false);
			contentEdit.setClickable(false);
			actionButton.setVisibility(View.INVISIBLE);
			// A null or empty url shows the plain text; otherwise a suffix is added and tapping
			// opens the link through OpenCaseListener.
			if (memoItem.getUrl() != null && !memoItem.getUrl().equals("")) {
				contentEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(250) });
				contentEdit.setText(memoItem.getInfo() + "(点击查看详情)");
				contentEdit.setOnClickListener(new OpenCaseListener(this, activity, memoItem));
			} else {
				contentEdit.setText(memoItem.getInfo());
			}
		} else if (comeWhere == 2) {
			titleEdit.setVisibility(View.VISIBLE);
			titleEdit.setText(memoItem.getInfo());
			contentEdit.setVisibility(View.VISIBLE);
			contentEdit.setText(memoItem.getTxt());
			// Both fields are shown but can't take focus, so the memo is only viewed in this mode.
			titleEdit.setFocusable(false);
			contentEdit.setFocusable(false);
			titleText.setText("备忘录");
			secondaryButton.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
			actionButton.setBackgroundResource(R.drawable.bluebar_normal);
			secondaryButton.setOnClickListener(new DeleteConfirmListener(this, activity, year, month, day, memoItem));
			actionButton.setOnClickListener(new ReopenPopupListener(this, activity, memoItem, year, month, day));
		} else if (comeWhere == 3) {
			titleEdit.setText(memoItem.getInfo());
			contentEdit.setText(memoItem.getTxt());
			titleText.setText("备忘录");
			secondaryButton.setVisibility(View.INVISIBLE);
			actionButton.setVisibility(View.VISIBLE);
			actionButton.setBackgroundResource(R.drawable.redbar_normal);
			contentEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(250) });
			actionButton.setOnClickListener(new AddMemoModeListener(this,year,month,day,memoItem,activity));
		}
		// The close button is wired in every mode, including a comeWhere outside 0 to 3, which
		// gets no other actions.
		closeButton.setOnClickListener(new DismissClickListener(this));
		
		setContentView(contentView);
		// Width is the full screen width, and the popup is focusable so its fields can take
		// keyboard input.
		setWidth(activity.getWindowManager().getDefaultDisplay().getWidth());
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		
		setAnimationStyle(R.style.AnimationPreview);

		contentView.setOnTouchListener(new OutsideTouchListener(this));
	
	}
	
	final void openLauncher() {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        ModuleLauncher.launchActivity(activity, intent);
	}
	
	/**
	 * Sends one memo save with the session fields, and passes optFlag and memoId through
	 * unchanged. The reply goes to the shared callback.
	 */
	public void saveMemo(String optFlag, String memoId, String titleContent,String txt,String date) {
		HashMap<String, String> serviceParamMap = new HashMap<String, String>();
		serviceParamMap.put("cid", UserSession.getInstance().getCid());
		serviceParamMap.put("loginId", UserSession.getInstance().getUserName());
		serviceParamMap.put("sessionId", UserSession.getInstance().getSessionId());
		serviceParamMap.put("optFlag", optFlag);
		serviceParamMap.put("memoId", memoId);
		serviceParamMap.put("title", titleContent);
		serviceParamMap.put("txt", txt);
		serviceParamMap.put("memoDate", date);
		String serviceParam = JSON.toJSONString(serviceParamMap);
		ServiceEngine.Request(activity, "02_00_06_04_I01", "saveMemo", serviceParam,
				callback);
	
	}
	public MemoPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MemoPopupWindow(Context context) {
		super(context);
	}
}
