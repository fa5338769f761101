/*
 * Adapter that shows a list of PlaceCode entries by their shortname, one placetype layout per row.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import com.jalmetec.nci.components.bg_bbxrxx_applicationforchange.Code;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.util.ArrayList;

public class PlaceAdapter extends BaseAdapter {
	private ArrayList<PlaceCode> places = new ArrayList<PlaceCode>();
	private Context context;
	private ArrayList<Code> codes = new ArrayList<Code>();

	/**
	 * The given list replaces the initial empty one and is kept as passed, so it must not be null
	 * or getCount will fail.
	 */
	public PlaceAdapter(Context context,
			ArrayList<PlaceCode> places) {
		this.places = places;
		this.context = context;
	}

	@Override
	public int getCount() {
		return places.size();
	}

	@Override
	public Object getItem(int position) {
		return places.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the item id, so ids follow list order rather than place codes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new placetype layout is inflated on each call, and the shortname goes into its
		// selecttext view.
		View v = View.inflate(context, R.layout.placetype, null);
		TextView text = (TextView) v.findViewById(R.id.selecttext);
		text.setText(places.get(position).getShortname());
		return v;
	}
}
