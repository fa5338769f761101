/*
 * Opens the shared picker list of Healthwalk_ModifyInformationFragment for height. It sets
 * selectedIndex to 0 so PickerItemClickListener knows how to handle the tap, and fills
 * pickerOptions with 60 to 230. It builds the header and footer once if they are missing, then
 * shows the list over a dimmed background and wires the footer to HeightPickerCloseListener.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.util.ArrayList;

/**
 * 身高点击事件
 */
class ModifyHeightPickerClickListener implements OnClickListener {
	final Healthwalk_ModifyInformationFragment fragment;
	ModifyHeightPickerClickListener (Healthwalk_ModifyInformationFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		// Mode 0 makes PickerItemClickListener write the tapped value into height and heightText.
		fragment.selectedIndex = 0;
		fragment.pickerOptions = new ArrayList<String>();
		//身高60到230
		for (int i = 60; i <= 230; i++) {
			// The bounds are inclusive, giving 171 options: index 0 is "60" and index 170 is
			// "230".
			fragment.pickerOptions.add(String.valueOf(i));
		}
		// The header and footer are shared with the weight and organization pickers, and the null
		// check keeps them from being added to the ListView a second time.
		if(fragment.titleHeader == null){
			fragment.inflater = LayoutInflater.from(fragment.hostActivity);
			fragment.titleHeader = fragment.inflater.inflate(R.layout.actionsheet_listviewitem, null);
			fragment.titleView = (TextView) fragment.titleHeader
					.findViewById(R.id.title_textview);

			fragment.cancelFooter = fragment.inflater.inflate(R.layout.actionsheet_listview_footer, null);
			fragment.footerText = (TextView) fragment.cancelFooter.findViewById(R.id.cancel_textview);//取消

			//添加header 和 footer
			fragment.listView.addHeaderView(fragment.titleHeader,null,false);
			// Because the header row comes first, each option sits one ListView position later,
			// which is why PickerItemClickListener reads pickerOptions at position-1.
			fragment.listView.addFooterView(fragment.cancelFooter,null,false);
		}
		//设置listView标题
		fragment.titleView.setText("身高（厘米）");
		// A new adapter is built every time because pickerOptions has just been replaced with a
		// new list.
		fragment.pickerAdapter = new PickerAdapter(fragment.hostActivity, fragment.pickerOptions);
		fragment.listView.setAdapter(fragment.pickerAdapter);
		fragment.listView.setVisibility(View.VISIBLE);
		// Dims the background to 0.5; the close and item listeners restore it to 1.
		fragment.backgroundAlpha(0.5f);

		// Rebound on every opening, replacing the close listener set by whichever picker was
		// opened before.
		fragment.footerText.setOnClickListener(new HeightPickerCloseListener(this));
	}
}
