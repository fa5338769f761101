/*
 * Opens a WheelDatePickerDialog for the clicked view, starting at the date held in calendar.
 * DateSetListener writes the chosen date back into that same calendar, so each later click reopens
 * at the last picked date rather than today.
 */
package com.jalmetec.nci.common.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.util.Calendar;

/** 
 * 日期点击事件监听器
 *
 */
public class DatePickerClickListener implements View.OnClickListener{
	private FragmentActivity activity;
	
    Calendar calendar = Calendar.getInstance();
    
    public DatePickerClickListener(FragmentActivity activity){
    	this.activity  = activity;
    }
    // 选择日期输入框的点击事件监听
    public void onClick(final View v) {
        // 设置日期
        new WheelDatePickerDialog(
                activity,
                new DateSetListener(this, v),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
