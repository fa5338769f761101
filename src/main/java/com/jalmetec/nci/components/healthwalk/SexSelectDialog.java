/*
 * Transparent-styled dialog offering man, woman and cancel rows under a title. The constructor
 * stores the title and three listeners. onCreate inflates the layout, widens the window to 85% of
 * the display width, finds the title view and the three RelativeLayout rows, and then wires them
 * through setTitle, selectMan, selectWoMan and Cancel_bt. Each of those setters ignores null and
 * touches widgets that exist only after onCreate has run.
 */
package com.jalmetec.nci.components.healthwalk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;

public class SexSelectDialog extends Dialog
{
	private Context context;
	private String title;
	private RelativeLayout manLayout;
	private View.OnClickListener manListener;
	private RelativeLayout womanLayout;
	private View.OnClickListener womanListener;
	private RelativeLayout cancelLayout;
	private View.OnClickListener cancelListener;
	private TextView titleText;

	public SexSelectDialog(Context context,String title,View.OnClickListener manListener
			,View.OnClickListener womanListener,View.OnClickListener cancelListener)
	{
		super(context, R.style.DialogTransparent);
		this.context=context;
		this.title=title;
		this.manListener=manListener;
		this.womanListener=womanListener;
		this.cancelListener=cancelListener;
	}
	
	/**
	 * Sets the handler on the whole cancel row, so a tap anywhere on that row fires it.
	 */
	public void Cancel_bt(View.OnClickListener listener)
	{
		if(listener!=null)
		{
			cancelLayout.setOnClickListener(listener);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.healthwalk_sex_select_dialog);
		WindowManager.LayoutParams layoutParams=getWindow().getAttributes();
		WindowManager wm=(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display=wm.getDefaultDisplay();
		// On a 720-pixel-wide display this gives (int)(720 * 0.85) = 612 pixels.
		layoutParams.width=(int) (display.getWidth()*0.85);
		getWindow().setAttributes(layoutParams);
		
		titleText = (TextView) findViewById(R.id.healthwalk_sex_select_title_tv);
		manLayout = (RelativeLayout) findViewById(R.id.healthwalk_sex_man_select_rl);
		womanLayout = (RelativeLayout) findViewById(R.id.healthwalk_sex_woman_select_rl);
		cancelLayout=(RelativeLayout) findViewById(R.id.healthwalk_sex_cancel_rl);
		
		setTitle(title);
		selectMan(manListener);
		selectWoMan(womanListener);
		Cancel_bt(cancelListener);
	}
	
	public void selectMan(android.view.View.OnClickListener listener)
	{
		if(listener!=null)
		{
			// Prints the row reference to standard output before attaching the listener.
			System.out.println("healthwalk_sex_man_select_rl:"+manLayout);
			manLayout.setOnClickListener(listener);
			
		}
	}

	public void selectWoMan(android.view.View.OnClickListener listener)
	{
		if(listener!=null)
		{
			womanLayout.setOnClickListener(listener);
		}
	}
	
	/**
	 * Overloads Dialog.setTitle(CharSequence). A String argument selects this version, which
	 * writes into the layout's title view rather than the window title.
	 */
	public void setTitle(String t)
	{
		if(t!=null)
		{
			titleText.setText(t);
		}
	}
}
