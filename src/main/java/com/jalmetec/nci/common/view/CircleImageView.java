package com.jalmetec.nci.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jalmetec.nci.R;

/**
 * An item of a CircleLayout, with the name its listeners report; angle is its place on the
 * circle.
 */
public class CircleImageView extends ImageView {

	float angle;
	private String name;

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
		name = a.getString(R.styleable.CircleImageView_name);
		a.recycle();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
