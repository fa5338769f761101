/*
 * Shows a full-width popup with a two-entry wheel for choosing gender and reports the choice to a
 * Handler supplied by the caller. The constructor inflates a layout looked up by name and binds
 * the wheel to an adapter over values. It preselects the entry matching the given gender and wraps
 * the layout in a ViewFlipper that becomes the content view. Submit reads the wheel position,
 * stores the chosen string in gender, posts a message with what 5 and a "gender" string in its
 * Bundle, then dismisses; cancel only dismisses.
 */
package com.taltator.healthrun.sport.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import com.taltator.healthrun.sport.activity.MyResource;
import com.taltator.healthrun.sport.util.CommonLog;
import com.taltator.healthrun.sport.util.LogFactory;
import com.taltator.healthrun.sport.wheel.WheelView;
import com.taltator.healthrun.sport.wheel.adapter.ArrayWheelAdapter;

public class SelectGenderPopupWindow extends PopupWindow implements OnClickListener{
	private View mMenuView;
	private Button btn_submit,btn_cancel;
	private ViewFlipper viewfipper;
	private Context mContext;
	private String[] dateType;
	private int mCurYear = 80;
	private int mCurMonth = 5;
	private int mCurDay = 14;
	String gender;
	Handler mHandler;
	WheelView select_gender;
	/**
	 * The wheel index maps straight into this array, so its order fixes what item 0 and item 1
	 * mean in both the preselection and the submitted message.
	 */
	final String values[] = {"男","女"};
	private static final CommonLog log = LogFactory.createLog();
	/**
	 * 构造函数
	 * @param context
	 * @param gender 初始选中的性别
	 * @param handler 接收所选性别的消息
	 */
	public SelectGenderPopupWindow(Context context,String gender,Handler handler) {
		super(context);
		mContext=context;
		mHandler=handler;
		this.gender=gender;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout and ids are resolved by name at runtime through MyResource. The view is
		// inflated without a parent because the popup supplies its own container.
		mMenuView = inflater.inflate(MyResource.getIdByName(mContext, "layout", "popupwindow_gender"), null);//加载界面设置window
		viewfipper = new ViewFlipper(context);
		viewfipper.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		select_gender = (WheelView)mMenuView.findViewById(MyResource.getIdByName(mContext, "id", "gender_select_gender"));
		final ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(context, values);
		adapter.setItemResource(MyResource.getIdByName(mContext, "layout", "gender_item"));  
		adapter.setItemTextResource(MyResource.getIdByName(mContext, "id", "tv_gender_item"));  
		adapter.setEmptyItemResource(MyResource.getIdByName(mContext, "layout", "gender_item")); 
		select_gender.setViewAdapter(adapter);
		btn_submit = (Button) mMenuView.findViewById(MyResource.getIdByName(mContext, "id", "btn_submit_select_gender"));
		btn_cancel = (Button) mMenuView.findViewById(MyResource.getIdByName(mContext, "id", "btn_cancel_select_gender"));
		btn_submit.setOnClickListener(new OnClickListener() {//提交，将所选性别返回给handler处理
			@Override
			public void onClick(View v) {
				Message msg=Message.obtain();
				msg.what=5;
				Bundle data=new Bundle();
				// The current wheel index picks the string from values; for example, index 1
				// yields "女".
				SelectGenderPopupWindow.this.gender = values[select_gender.getCurrentItem()];
				data.putString("gender", SelectGenderPopupWindow.this.gender);
				msg.setData(data);
				// The receiver must check what == 5 and read the "gender" key from getData().
				mHandler.sendMessage(msg);
				dismiss();
			}
		});
		btn_cancel.setOnClickListener(new OnClickListener() {//取消选择性别
			@Override
			public void onClick(View v) {
				SelectGenderPopupWindow.this.dismiss();
			}
		});
		// gender must be non-null. Any value other than "男" preselects item 1.
		if(gender.equals("男")){
			select_gender.setCurrentItem(0);
		}else{
			select_gender.setCurrentItem(1);
		}
		viewfipper.addView(mMenuView);
		// 6000000 ms is 100 minutes between flips, and the flipper holds only mMenuView.
		viewfipper.setFlipInterval(6000000);
		// 设置弹出窗体的View
		this.setContentView(viewfipper);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.FILL_PARENT);
		// 设置弹出窗体的高
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		this.update();
	}

	/**
	 * Switches on the clicked view's raw id. The first id only dismisses, the second repeats the
	 * submit path of the anonymous listener, and any other id does nothing.
	 */
	@Override
	public void onClick(View v) {
		int btn_id = v.getId();
		switch(btn_id) {
		case 2131361920:
			dismiss();
			break;
		case 2131361921:
			Message msg=Message.obtain();
			msg.what=5;
			Bundle data=new Bundle();
			gender = values[select_gender.getCurrentItem()];
			data.putString("gender", gender);
			msg.setData(data);
			mHandler.sendMessage(msg);
			dismiss();
			break;
		}
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		// Flipping starts only when the window is shown through this overload.
		viewfipper.startFlipping();
	}
}
