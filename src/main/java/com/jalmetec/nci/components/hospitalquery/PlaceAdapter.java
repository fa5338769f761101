package com.jalmetec.nci.components.hospitalquery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner rows of PLACECODE places for the province and city spinners, each shown by its short
 * name; getItem gives the PlaceRecord. A null list (findByKey found nothing) shows no rows.
 */
class PlaceAdapter extends BaseAdapter {
    final Hospitalquery outer;
    private final List<PlaceRecord> places;

    PlaceAdapter(Hospitalquery fragment, List<PlaceRecord> places) {
        outer = fragment;
        this.places = places;
    }

    @Override
    public int getCount() {
        return places == null ? 0 : places.size();
    }

    @Override
    public Object getItem(int position) {
        return places.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView != null ? (TextView) convertView : (TextView) LayoutInflater
                .from(outer.hostActivity).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        row.setText(places.get(position).getShortname());
        return row;
    }
}
