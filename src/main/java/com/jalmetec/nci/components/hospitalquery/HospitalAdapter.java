/*
 * Backs the result ListView with a list of hospitals, inflating one row per entry and filling in
 * name, distance, address, phone, type, level and remark. Each row's three icons get click
 * listeners that carry this adapter and the row's position or hospital, so the map, route and call
 * actions reach the fragment through outer. Distance is shown in whole kilometres from the
 * fragment's area centre, and only when a location fix exists.
 */
package com.jalmetec.nci.components.hospitalquery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.Hospital;

import java.util.List;

// 查询结果Adapter
public class HospitalAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    List<Hospital> hospitals;
    final Hospitalquery outer;

    /**
     * The list is kept by reference, not copied; a later reassignment of Hospitalquery.hospitals
     * does not change what this adapter shows.
     */
    public HospitalAdapter(final Hospitalquery fragment, List hospitals) {
        super();
        outer = fragment;
        inflater = LayoutInflater.from(fragment.hostActivity);
        this.hospitals = hospitals;
    }

    @Override
    public int getCount() {
        return hospitals.size();
    }

    @Override
    public Object getItem(int position) {
        return hospitals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Hospital hospital = hospitals.get(position);
        // Recycled rows are reused as they are; every text and listener below is set again on each
        // call, so nothing carries over from the row's previous hospital.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hospital_query_row, null);
        }
        TextView nameView = (TextView) convertView
                .findViewById(R.id.hos_row_name);
        TextView distanceView = (TextView) convertView
                .findViewById(R.id.hos_row_distance);
        TextView addressView = (TextView) convertView
                .findViewById(R.id.hos_row_address);
        TextView telView = (TextView) convertView
                .findViewById(R.id.hos_row_tel);
        TextView typeView = (TextView) convertView
                .findViewById(R.id.hos_row_type);
        TextView levelView = (TextView) convertView
                .findViewById(R.id.hos_row_level);
        TextView remarkView = (TextView) convertView
                .findViewById(R.id.hos_row_remark);
        ImageView mapImageView = (ImageView) convertView
                .findViewById(R.id.hos_row_map);
        ImageView telImageView = (ImageView) convertView
                .findViewById(R.id.hos_row_tel_open);
        ImageView rouImageView = (ImageView) convertView
                .findViewById(R.id.hos_row_rou);
        // 浏览地图
        mapImageView.setOnClickListener(new HospitalMapClickListener(this, position));
        // 打开电话拨打界面
        telImageView.setOnClickListener(new HospitalCallClickListener(this, hospital));
        // 到这儿去
        rouImageView.setOnClickListener(new HospitalRouteClickListener(this, position));
        nameView.setText(hospital.getHosName());
        // 计算间隔
        double latitude = Double.parseDouble(hospital.getLatitude());
        double longitude = Double.parseDouble(hospital.getLongitude());
        double distance = 0;
        // 有定位的情况，显示间隔
        if (outer.gpsLatitude != 0 && outer.gpsLongitude != 0) {
            distance = outer.GetShortDistance(longitude, latitude,
                    outer.centerLongitude,
                    outer.centerLatitude) / 1000;
        }
        distanceView.setText(Math.round(distance) + "千米");
        // 间隔设置
        distanceView.setText((distance > 500 ? "大于500" : Math.round(distance))
                + "千米");
        addressView.setText("地址：" + hospital.getAddress());
        telView.setText("电话：" + hospital.getTel());
        typeView.setText("类型：" + hospital.getAuthority());
        levelView.setText("级别：" + hospital.getHosLevel());
        remarkView
                .setText("备注："
                        + (hospital.getRemark() == null ? "" : hospital
                        .getRemark()));
        return convertView;
    }
}
