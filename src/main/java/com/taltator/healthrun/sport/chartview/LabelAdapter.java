package com.taltator.healthrun.sport.chartview;

import android.widget.BaseAdapter;

/**
 * The labels along one axis of a ChartView: the chart hands in the axis values, one per label,
 * and the subclass makes each label's view.
 */
public abstract class LabelAdapter extends BaseAdapter {

	private double[] values = new double[0];

	void setValues(double[] values) {
		this.values = values;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return values.length;
	}

	@Override
	public Double getItem(int position) {
		return values[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
