/*
 * Handles taps in the shared picker list of Healthwalk_ModifyInformationFragment. The branch is
 * chosen by fragment.selectedIndex, which the height, weight and organization openers set to 0, 1
 * and 2 before showing the list; each branch hides the list, restores opacity and stores the
 * tapped option.
 */
package com.jalmetec.nci.components.healthwalk;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.jalmetec.nci.common.data.DatabaseHelper;

/**
 * ListVIew item点击事件（省直辖市、身高、体重）
 */
class PickerItemClickListener implements OnItemClickListener {
	final Healthwalk_ModifyInformationFragment fragment;
	PickerItemClickListener(Healthwalk_ModifyInformationFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {

		// Any other value reaches default and the tap is ignored.
		switch (fragment.selectedIndex) {
		//身高
		case 0:
			fragment.listView.setVisibility(View.GONE);
			fragment.backgroundAlpha(1f);
			// ListView positions count the header row, so position 1 is pickerOptions index 0; in
			// height mode, tapping position 1 shows "60 cm" and sets height to "60".
			fragment.heightText.setText(fragment.pickerOptions.get(position-1)+" cm");
			fragment.height = fragment.pickerOptions.get(position-1);
			break;
		//体重
		case 1:
			fragment.listView.setVisibility(View.GONE);
			fragment.backgroundAlpha(1f);
			// In weight mode, position 1 shows 25公斤 and stores weight "25".
			fragment.weightText.setText(fragment.pickerOptions.get(position-1)+"公斤");
			fragment.weight = fragment.pickerOptions.get(position-1);
			break;
		case 2:
			fragment.listView.setVisibility(View.GONE);
			fragment.backgroundAlpha(1f);
			// Only the name is shown here; the matching id comes from the query below.
			fragment.organizationText.setText(fragment.pickerOptions.get(position-1));
			SQLiteDatabase db = new DatabaseHelper(fragment.hostActivity).openDatabase();

			Cursor cursor = db.rawQuery(
					"select organization_id from organization where organization_level=? and organization_name=?",
					new String[]{"2",fragment.pickerOptions.get(position-1)});
			// Matches rows at organization_level 2 with exactly this name; if several match the
			// last id wins, and if none match organizationId keeps its earlier value.
			while(cursor.moveToNext())
			{
				fragment.organizationId = cursor.getString(cursor.getColumnIndex("organization_id"));
				System.out.println("organizationId:"+fragment.organizationId);
			}
			cursor.close();
			db.close();
			break;
		default:
			break;
		}
	}
}
