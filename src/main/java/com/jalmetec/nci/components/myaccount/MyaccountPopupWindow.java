/*
 * A popup menu of four items, inflated from its own layout in the context constructor, that
 * answers each tap with a short toast. It sizes to its content, takes focus and accepts touches
 * outside its bounds. Touches on its content go to PopupTouchListener, which receives this window.
 */
package com.jalmetec.nci.components.myaccount;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.jalmetec.nci.R;

public class MyaccountPopupWindow extends PopupWindow implements
		OnClickListener
{
	private LinearLayout itemOne;
	private LinearLayout itemTwo;
	private LinearLayout itemThree;

	private LinearLayout itemFour;

	private Context context;

	View contentView;
	
	public MyaccountPopupWindow(Context context)
	{
		super(context);
		this.context = context;
		// 实例化一个视图
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 // Inflated without a parent, so the popup's size comes from the WRAP_CONTENT width and
		 // height set below.
		 contentView = inflater.inflate(R.layout.account_fastpay_menu, null);

		itemOne = (LinearLayout) contentView.findViewById(R.id.key_item_1);
		itemTwo = (LinearLayout) contentView.findViewById(R.id.key_item_2);
		itemThree = (LinearLayout) contentView.findViewById(R.id.key_item_3);
		itemFour = (LinearLayout) contentView.findViewById(R.id.key_item_4);

		// 设置监听
		itemOne.setOnClickListener(this);
		itemTwo.setOnClickListener(this);
		itemThree.setOnClickListener(this);
		itemFour.setOnClickListener(this);

		// 设置弹出窗体的View
		setContentView(contentView);
		// 设置弹出窗体的宽
		setWidth(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体的高
		setHeight(LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可获取焦点
		setFocusable(true);
		// 设置弹出窗体外部可触摸
		setOutsideTouchable(true);
		// 设置弹出窗体动画效果
		setAnimationStyle(R.style.PopupSelectPicAnimation);

		// Set after the content view is in place; the listener gets this window rather than the
		// view.
		contentView.setOnTouchListener(new PopupTouchListener(this));

	}

	@Override
	public void onClick(View v)
	{
		// Dispatches on the tapped item's id; an unknown id does nothing.
		switch (v.getId())
		{
		case R.id.key_item_1:
			// Items 1, 2 and 4 show the same text.
			Toast.makeText(context, "支付平台", Toast.LENGTH_SHORT).show();
			break;
		case R.id.key_item_2:
			Toast.makeText(context, "支付平台", Toast.LENGTH_SHORT).show();
			break;
		case R.id.key_item_3:
			Toast.makeText(context, "设置交易密码", Toast.LENGTH_SHORT).show();
			break;
		case R.id.key_item_4:
			Toast.makeText(context, "支付平台", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}

	}

	/**
	 * Only calls the superclass: no content is inflated, and the item fields and context stay
	 * null.
	 */
	public MyaccountPopupWindow(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

}
