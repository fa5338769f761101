package com.jalmetec.nci.components.resident_information_gather;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;

import java.util.Arrays;
import java.util.LinkedHashMap;

/**
 * The residence's province: its cities (NCI_PLACE type '02') become the city spinner's options.
 */
class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {

	final ResidentInformationEditFragment fragment;

	ProvinceSelectedListener(ResidentInformationEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		fragment.cityMap = children(fragment, "02", fragment.provinceMap, parent);
		fill(fragment.cityAdapter, fragment.cityMap);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/** The places of the type under the place chosen in parent (name → code), by name's code. */
	static LinkedHashMap<String, String> children(ResidentInformationEditFragment fragment, String type,
			LinkedHashMap<String, String> upMap, AdapterView<?> parent) {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		String upCode = upMap == null ? null : upMap.get(parent.getSelectedItem().toString());
		if (upCode == null) {
			return map;
		}
		SQLiteDatabase db = fragment.app.db;
		Cursor cursor = db.query("NCI_PLACE", new String[] { "PLACE_CODE", "PLACE_NAME" },
				"PLACE_TYPE = ? and UP_PLACE_CODE = ?", new String[] { type, upCode }, null, null, "PLACE_CODE");
		while (cursor.moveToNext()) {
			map.put(cursor.getString(1), cursor.getString(0));
		}
		cursor.close();
		return map;
	}

	/** The spinner's options become the names, after the placeholder. */
	static void fill(SpinnerItemAdapter adapter, LinkedHashMap<String, String> map) {
		adapter.clear();
		adapter.addAll(Arrays.asList(map.keySet().toArray(new String[0])));
		adapter.add("请选择", 0);
	}
}
