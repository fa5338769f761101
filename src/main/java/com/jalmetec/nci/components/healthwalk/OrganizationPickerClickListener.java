/*
 * Fills the shared picker list with organization names read from the local database and opens it.
 * selectedIndex 2 makes PickerItemClickListener look up the id of the tapped name. The header and
 * footer are created on first use of any of the three pickers, and the footer is rebound to
 * OrganizationPickerCloseListener.
 */
package com.jalmetec.nci.components.healthwalk;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.DatabaseHelper;

import java.util.ArrayList;

/**
 * 机构名称点击事件
 */
class OrganizationPickerClickListener implements OnClickListener {
	final Healthwalk_ModifyInformationFragment fragment;
	OrganizationPickerClickListener (Healthwalk_ModifyInformationFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.pickerOptions = new ArrayList<String>();
		// Mode 2 makes PickerItemClickListener set organizationText and query organization_id for
		// the chosen name.
		fragment.selectedIndex = 2;
		// A new helper and connection are opened per click; the cursor and the database are both
		// closed before the list is shown.
		SQLiteDatabase db = new DatabaseHelper(fragment.hostActivity).openDatabase();
		//查询省、直辖市
		Cursor cursor = db.rawQuery(
				"select * from organization where organization_level=2 or organization_id in ('862309','862611','864700','863600','867400','862302','864600','863500')",
				null);
		// Rows come from organization_level 2 plus the eight listed ids; names are added in the
		// order the rows are returned, and duplicate names are kept.
		while (cursor.moveToNext()) {
			// After the loop organizationName holds the name from the last row read.
			fragment.organizationName = cursor.getString(cursor
					.getColumnIndex("organization_name"));
			fragment.pickerOptions.add(fragment.organizationName);
		}
		cursor.close();
		db.close();
		// Shared with the height and weight pickers, so the header and footer are inflated and
		// attached only once.
		if(fragment.titleHeader == null){
			fragment.inflater = LayoutInflater.from(fragment.hostActivity);
			fragment.titleHeader = fragment.inflater.inflate(R.layout.actionsheet_listviewitem, null);
			fragment.titleView = (TextView) fragment.titleHeader
					.findViewById(R.id.title_textview);

			fragment.cancelFooter = fragment.inflater.inflate(R.layout.actionsheet_listview_footer, null);
			fragment.footerText = (TextView) fragment.cancelFooter.findViewById(R.id.cancel_textview);//取消

			//添加header 和 footer
			fragment.listView.addHeaderView(fragment.titleHeader,null,false);
			// With the header placed before the rows, each name appears at its index plus one,
			// matching the position-1 lookup in PickerItemClickListener.
			fragment.listView.addFooterView(fragment.cancelFooter,null,false);
		}
		//设置listView标题
		fragment.titleView.setText("机构名称（省/市）");
		// A new adapter wraps the freshly built list of names.
		fragment.pickerAdapter = new PickerAdapter(fragment.hostActivity, fragment.pickerOptions);
		fragment.listView.setAdapter(fragment.pickerAdapter);
		fragment.listView.setVisibility(View.VISIBLE);
		// Dims the background to 0.5 while the list is visible.
		fragment.backgroundAlpha(0.5f);

		// Replaces the footer listener from any earlier picker so cancel hides this list.
		fragment.footerText.setOnClickListener(new OrganizationPickerCloseListener(this));
	}
}
