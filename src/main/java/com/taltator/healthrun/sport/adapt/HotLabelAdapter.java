/*
 * Lists the sub_name of each AsubData entry as a text row and colours the row at selectItem with a
 * highlight colour. Every other row gets the normal colour. getView inflates a new row on every
 * call instead of reusing convertView. Neither setter calls notifyDataSetChanged, so after
 * setSelectItem or setData the caller must refresh the list to see the change.
 */
package com.taltator.healthrun.sport.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taltator.healthrun.sport.activity.MyResource;
import com.taltator.healthrun.sport.enity.AsubData;

import java.util.ArrayList;
import java.util.List;

public class HotLabelAdapter extends BaseAdapter {

	AsubData asubData;
	/**
	 * Overwritten on each getView call, so it only refers to the row bound most recently.
	 */
	TextView txv;
	private Context mContext;
	private List<AsubData> ListTable;
	private LayoutInflater mInflater;
	/**
	 * Starts at 0, so the first label is highlighted before any selection is made.
	 */
	private int selectItem = 0;

	public HotLabelAdapter(Context context) {
		this.mContext = context;
		ListTable = new ArrayList<AsubData>();
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return ListTable.size();
	}

	@Override
	public Object getItem(int position) {
		return ListTable.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public int getSelectItem() {
		return selectItem;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {

		convertView = mInflater.inflate(
				MyResource.getIdByName(mContext, "layout", "hotlabel_list_item"), null);

		txv = (TextView) convertView.findViewById(MyResource.getIdByName(
				mContext.getApplicationContext(), "id", "tv_hotLabel"));

		asubData = new AsubData();
		asubData = ListTable.get(position);
		txv.setText(asubData.getSub_name());

		// For example, with selectItem at 2, row 2 gets title_menu_onclick and rows 0, 1 and 3 get
		// title_menu_helthpaper.
		if (position == selectItem) {
			txv.setTextColor(mContext.getResources().getColor(
					MyResource.getIdByName(mContext.getApplicationContext(), "color",
							"title_menu_onclick")));
		} else {
			txv.setTextColor(mContext.getResources().getColor(
					MyResource.getIdByName(mContext.getApplicationContext(), "color",
							"title_menu_helthpaper")));
		}

		return convertView;
	}

	public void setData(List<AsubData> data) {
		ListTable.addAll(data);
	}

	/**
	 * The position is not range-checked. A value outside 0 to getCount() - 1 leaves every row in
	 * the normal colour.
	 */
	public void setSelectItem(int position) {
		selectItem = position;
	}

}
