/*
 * Opens the shared picker list for weight. It sets selectedIndex to 1 and fills pickerOptions with
 * 25 to 205. It creates the shared header and footer only if no picker has created them yet,
 * titles the list, shows it over a dimmed background and binds the footer to
 * ModifyWeightPickerCloseListener.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.util.ArrayList;

/**
 * 体重监听事件
 */
class ModifyWeightPickerClickListener implements OnClickListener {
	final Healthwalk_ModifyInformationFragment fragment;
	ModifyWeightPickerClickListener(Healthwalk_ModifyInformationFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		// Mode 1 makes PickerItemClickListener store the tapped value in weight and weightText.
		fragment.selectedIndex = 1;
		fragment.pickerOptions = new ArrayList<String>();
		//体重25到205
		for (int i = 25; i <= 205; i++) {
			// The bounds are inclusive, giving 181 options: index 0 is "25" and index 180 is
			// "205".
			fragment.pickerOptions.add(String.valueOf(i));
		}
		// The header and footer are shared by all three pickers; building them only when
		// titleHeader is null keeps the ListView from getting a second header and footer.
		if(fragment.titleHeader == null){
			fragment.inflater = LayoutInflater.from(fragment.hostActivity);
			fragment.titleHeader = fragment.inflater.inflate(R.layout.actionsheet_listviewitem, null);
			fragment.titleView = (TextView) fragment.titleHeader
					.findViewById(R.id.title_textview);

			fragment.cancelFooter = fragment.inflater.inflate(R.layout.actionsheet_listview_footer, null);
			fragment.footerText = (TextView) fragment.cancelFooter.findViewById(R.id.cancel_textview);//取消

			//添加header 和 footer
			fragment.listView.addHeaderView(fragment.titleHeader,null,false);
			// With the header placed first, each option's ListView position is its list index plus
			// one, which is why the item listener subtracts 1.
			fragment.listView.addFooterView(fragment.cancelFooter,null,false);
		}
		//设置listView标题
		fragment.titleView.setText("体重（公斤）");

		// A fresh adapter is needed because pickerOptions was just replaced with a new list.
		fragment.pickerAdapter = new PickerAdapter(fragment.hostActivity, fragment.pickerOptions);
		fragment.listView.setAdapter(fragment.pickerAdapter);
		fragment.listView.setVisibility(View.VISIBLE);
		// Dims the background while the list is open; the close and item listeners set it back to
		// 1.
		fragment.backgroundAlpha(0.5f);

		// Overwrites any footer listener left by an earlier picker, so cancel always closes the
		// weight picker through its own listener.
		fragment.footerText.setOnClickListener(new ModifyWeightPickerCloseListener(this));
	}
}
