/*
 * Holds a series' points, line colour and line width, which ChartView reads directly through
 * package access.
 */
package com.taltator.healthrun.sport.chartview;

import java.util.ArrayList;
import java.util.List;

/**
 * A line through points in the order they were added.
 */
public class LinearSeries {

	public static class LinearPoint {
		final double x;
		final double y;

		public LinearPoint(double x, double y) {
			this.x = x;
			this.y = y;
		}
	}

	/**
	 * Kept in insertion order, which is the order the path joins them; duplicate points are kept.
	 */
	final List<LinearPoint> points = new ArrayList<LinearPoint>();
	int lineColor = 0xFF000000;
	float lineWidth = 1f;

	public void setLineColor(int color) {
		lineColor = color;
	}

	public void setLineWidth(float width) {
		lineWidth = width;
	}

	public void addPoint(LinearPoint point) {
		points.add(point);
	}
}
