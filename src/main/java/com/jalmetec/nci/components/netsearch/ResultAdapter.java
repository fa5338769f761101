/*
 * Turns a list of service centers into result rows showing address, postcode, phone, opening hours
 * and a distance, each row with map, route and phone icons. Each icon gets a listener holding the
 * adapter and the row's position or center. The map and route listeners later read items and
 * NetSearch's fragment manager and coordinates.
 */
package com.jalmetec.nci.components.netsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.ServiceCenter;

import java.util.List;

/**
 * Lists service centers, with each one's distance from the fix stored in currentLatitude/currentLongitude.
 */
public class ResultAdapter extends BaseAdapter {

	/**
	 * AddMapClickListener and RouteClickListener read this by position at click time, so the list
	 * must still hold that position then.
	 */
	List<ServiceCenter> items;;
	private LayoutInflater inflater;
	final NetSearch search;

	public ResultAdapter(NetSearch search, List items) {
		this.search = search;
		inflater = LayoutInflater.from(search.hostActivity);
		this.items = items;
	}

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem(int position) {

		return items.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ServiceCenter place = items.get(position);
		// Recycled rows are reused as they are, so every listener and text below is set again and
		// nothing from the row's earlier position remains.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.netresultlayout, null);
		}
		TextView city = (TextView) convertView.findViewById(R.id.city);

		TextView distance = (TextView) convertView.findViewById(R.id.distance);
		TextView address = (TextView) convertView.findViewById(R.id.address);
		TextView postcode = (TextView) convertView.findViewById(R.id.postcode);
		TextView tel = (TextView) convertView.findViewById(R.id.tel);
		TextView workday = (TextView) convertView.findViewById(R.id.workday);
		TextView saturday = (TextView) convertView.findViewById(R.id.saturday);
		TextView sunday = (TextView) convertView.findViewById(R.id.sunday);
		sunday.setVisibility(View.VISIBLE);
		ImageView map = (ImageView) convertView.findViewById(R.id.map);

		ImageView telButton = (ImageView) convertView.findViewById(R.id.tel_num);
		ImageView routeButton = (ImageView) convertView.findViewById(R.id.route);
		routeButton.setOnClickListener(new RouteClickListener(this, position));
		telButton.setOnClickListener(new CallClickListener(this,place));
		map.setOnClickListener(new AddMapClickListener(this, position));
	
		city.setText(new StringBuilder(String.valueOf(place.getCity())).append("客服中心").toString());

		// Throws if a center's latitude or longitude is null or not a number.
		double dlat = Double.parseDouble(place.getLatitude());
		double dlon = Double.parseDouble(place.getLongitude());
		double d=0;
		
		// A zero in either current coordinate is treated as no fix, so d stays 0 and the row shows
		// 0千米.
		if(search.currentLatitude!=0&&search.currentLongitude!=0){
			// Longitude comes before latitude in this call, and the result is divided by 1000 to
			// match the 千米 label.
			d = search.GetShortDistance(dlon, dlat, search.currentLongitude, search.currentLatitude);
			d=d/1000.00;
		}
		

		// Worked example: 12,345.6 becomes 12.3456 and rounds to 12千米, while 600,000 becomes 600,
		// which is over 500, so the row reads 大于500千米.
		distance
				.setText((d >500 ? "大于500" : (Long.valueOf(Math.round(d)))) + "千米");
		address.setText("地址：" + place.getAddress());
		postcode.setText("邮编：" + place.getPostcode());
		tel.setText("电话：" + place.getTel());
		workday.setText("工作日：" + place.getWorkday());
		saturday.setText("周六：" + place.getSaturday());
		sunday.setText("周日：" + place.getSunday());
		return convertView;
	}

}
