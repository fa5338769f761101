/*
 * addSeries recomputes the x and y range over every point of every series. Any range or adapter
 * change rebuilds the label views through refreshLabels, which hands each LabelAdapter evenly
 * spaced values and takes its views as children. onLayout places those views in a left strip and a
 * bottom strip. onDraw uses the rest of the view as the plot area, drawing the grid and then each
 * series as a path scaled to the current range.
 */
package com.taltator.healthrun.sport.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart: its series drawn over a grid, with value labels down the left side (LEFT_LABELS
 * of them, from the lowest to the highest y) and along the bottom (first and last x).
 */
public class ChartView extends RelativeLayout {

	/**
	 * Also sets how many grid lines are drawn and the divisor for their spacing.
	 */
	private static final int LEFT_LABELS = 5;
	private static final int BOTTOM_LABELS = 2;

	private final List<LinearSeries> series = new ArrayList<LinearSeries>();
	private LabelAdapter leftAdapter;
	private LabelAdapter bottomAdapter;
	private final List<View> leftViews = new ArrayList<View>();
	private final List<View> bottomViews = new ArrayList<View>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Strip sizes in pixels: 40dp and 24dp at the device density, which is 80 and 48 px at density
	 * 2.
	 */
	private final int leftWidth;
	private final int bottomHeight;
	/**
	 * Kept with max above min, because onDraw divides by max minus min.
	 */
	private double minX, maxX, minY, maxY;

	public ChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		leftWidth = (int) (40 * density);
		bottomHeight = (int) (24 * density);
		// ViewGroups skip onDraw by default; without this, no grid or lines would be drawn.
		setWillNotDraw(false);
		resetRange();
	}

	public void addSeries(LinearSeries s) {
		series.add(s);
		// The range is rebuilt from scratch over all points. Starting from the infinities lets the
		// first point set both ends.
		minX = minY = Double.POSITIVE_INFINITY;
		maxX = maxY = Double.NEGATIVE_INFINITY;
		for (LinearSeries each : series) {
			for (LinearSeries.LinearPoint p : each.points) {
				minX = Math.min(minX, p.x);
				maxX = Math.max(maxX, p.x);
				minY = Math.min(minY, p.y);
				maxY = Math.max(maxY, p.y);
			}
		}
		// With no points at all, min stays at +infinity and max at -infinity, so the default 0..1
		// range is used instead.
		if (minX > maxX) {
			resetRange();
		}
		// A flat axis is widened by one; for example, all y values equal to 5 give a range of
		// 5..6.
		if (maxY <= minY) {
			maxY = minY + 1;
		}
		if (maxX <= minX) {
			maxX = minX + 1;
		}
		refreshLabels();
	}

	public void setLeftLabelAdapter(LabelAdapter adapter) {
		leftAdapter = adapter;
		refreshLabels();
	}

	public void setBottomLabelAdapter(LabelAdapter adapter) {
		bottomAdapter = adapter;
		refreshLabels();
	}

	private void resetRange() {
		minX = 0;
		maxX = 1;
		minY = 0;
		maxY = 1;
	}

	private void refreshLabels() {
		fill(leftAdapter, leftViews, LEFT_LABELS, minY, maxY);
		fill(bottomAdapter, bottomViews, BOTTOM_LABELS, minX, maxX);
		requestLayout();
		invalidate();
	}

	/**
	 * Old label views are removed first, so repeated calls don't pile them up. With no adapter,
	 * the axis gets no labels.
	 */
	private void fill(LabelAdapter adapter, List<View> views, int count, double from, double to) {
		for (View v : views) {
			removeView(v);
		}
		views.clear();
		if (adapter == null) {
			return;
		}
		double[] values = new double[count];
		for (int i = 0; i < count; i++) {
			// Values are evenly spaced and include both ends; for y from 0 to 100 with 5 labels
			// they are 0, 25, 50, 75 and 100.
			values[i] = from + (to - from) * i / (count - 1);
		}
		adapter.setValues(values);
		for (int i = 0; i < count; i++) {
			View v = adapter.getView(i, null, this);
			views.add(v);
			addView(v);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int chartHeight = b - t - bottomHeight;
		int chartWidth = r - l - leftWidth;
		int cell = chartHeight / LEFT_LABELS;
		for (int i = 0; i < leftViews.size(); i++) {
			View v = leftViews.get(i);
			// Label i sits on its grid line, from the bottom (i = 0, y = height) to the top (i =
			// 4, y = 0).
			int y = chartHeight - chartHeight * i / (LEFT_LABELS - 1);
			v.measure(MeasureSpec.makeMeasureSpec(leftWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
			// The cell is centred on that line and then clamped inside the plot. With height 400
			// and cell 80, the bottom label's top is min(320, 360) = 320 and the top label's is
			// max(0, -40) = 0.
			int top = Math.max(0, Math.min(chartHeight - cell, y - cell / 2));
			v.layout(0, top, leftWidth, top + cell);
		}
		// Bottom labels are half the plot width wide; the first starts at the plot's left edge and
		// the second ends at its right edge.
		int half = chartWidth / 2;
		for (int i = 0; i < bottomViews.size(); i++) {
			View v = bottomViews.get(i);
			int left = leftWidth + (chartWidth - half) * i / (BOTTOM_LABELS - 1);
			v.measure(MeasureSpec.makeMeasureSpec(half, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(bottomHeight, MeasureSpec.EXACTLY));
			v.layout(left, chartHeight, left + half, chartHeight + bottomHeight);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float left = leftWidth;
		float width = getWidth() - leftWidth;
		float height = getHeight() - bottomHeight;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1f);
		paint.setColor(0xFFDDDDDD);
		for (int i = 0; i < LEFT_LABELS; i++) {
			float y = height * i / (LEFT_LABELS - 1);
			canvas.drawLine(left, y, left + width, y, paint);
		}
		for (LinearSeries s : series) {
			Path path = new Path();
			for (int i = 0; i < s.points.size(); i++) {
				LinearSeries.LinearPoint p = s.points.get(i);
				// Points map linearly into the plot area, with y flipped because canvas y grows
				// downward, so minY lands on the bottom line.
				float x = (float) (left + width * (p.x - minX) / (maxX - minX));
				float y = (float) (height - height * (p.y - minY) / (maxY - minY));
				if (i == 0) {
					path.moveTo(x, y);
				} else {
					path.lineTo(x, y);
				}
			}
			paint.setColor(s.lineColor);
			// lineWidth is given in dp and is converted to pixels here.
			paint.setStrokeWidth(s.lineWidth * getResources().getDisplayMetrics().density);
			canvas.drawPath(path, paint);
		}
	}
}
