/*
 * Computes a target heart rate from an age field and shows it to one decimal place. The calculate
 * button runs onClick, then text_if, then result(). result() validates the age, parses it with
 * get() and multiplies (220 − age) by intensityFactor and heartRateRatio. Both factors are
 * package-visible fields that click listeners on the radios can change between calculations. Only
 * their values at the moment result() runs count.
 */
package com.jalmetec.nci.components.healthtest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.framework.BaseFragment;

import java.math.BigDecimal;

/**
 *  [功能说明] 健康自测工具Fragment.<br>
 */

public class Heart_rate extends BaseFragment implements View.OnClickListener {

	// ---------------------------------------------------------------------------
	// View
	// ---------------------------------------------------------------------------
	private LinearLayout resultPanel;
	private Button calcButton;
	private TextView labelOne;
	private TextView resultView;
	private TextView labelThree;
	private TextView labelTwo;
	private RadioButton radioStrengthLow;
	private RadioButton radioStrengthHigh;
	private RadioButton radioLevelOne;
	private RadioButton radioLevelTwo;
	private RadioButton radioLevelThree;
	private ClearEditText ageInput;

	// ---------------------------------------------------------------------------
	private double ageValue;
	private double heartRateValue;


	/**
	 * Starts at 0.6. The two strength radios' listeners set it to 0.6 or 0.8.
	 */
	double intensityFactor = 0.6;
	
	/**
	 * Starts at 0.7 and is package-visible, so it can be changed from outside this class.
	 */
	double heartRateRatio = 0.7;

	public void get() {

		ageValue = Double.parseDouble(ageInput.getText().toString());

	}

	@Override
	public void onClick(View v) {

		// Shown before computing, so the panel appears even for rejected input.
		resultPanel.setVisibility(View.VISIBLE);
		
			// Unparseable age throws inside result(); a toast asks for a valid age here.
			try {
				text_if();

			} catch (Exception e) {
				Toast.makeText(getActivity(), "请输入有效年龄0-150岁", Toast.LENGTH_SHORT)
						.show();
			}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.healthtest_heart_rate, null);
		resultPanel = (LinearLayout) view.findViewById(R.id.healthtest_heart_rate_result);
		calcButton = (Button) view.findViewById(R.id.Button01);
		labelOne = (TextView) view.findViewById(R.id.healthtest_label_first);
		labelTwo = (TextView) view.findViewById(R.id.healthtest_label_second);
		resultView = (TextView) view.findViewById(R.id.TextView01);
		labelThree = (TextView) view.findViewById(R.id.TextView03);
		radioStrengthLow = (RadioButton) view.findViewById(R.id.healthtest_radio_first);
		radioStrengthHigh = (RadioButton) view.findViewById(R.id.healthtest_radio_second);
		radioLevelOne = (RadioButton) view.findViewById(R.id.RadioButton08);
		radioLevelTwo = (RadioButton) view.findViewById(R.id.RadioButton09);
		radioLevelThree = (RadioButton) view.findViewById(R.id.RadioButton10);
		ageInput = (ClearEditText) view.findViewById(R.id.EditText01);
		calcButton.setOnClickListener(this);
		radioStrengthLow
				.setOnClickListener(new HeartRateIntensityHighListener(
						this));
		radioStrengthHigh
				.setOnClickListener(new HeartRateIntensityLowListener(
						this));
		radioLevelOne.setOnClickListener(new HeartRateHighListener(this));
		radioLevelTwo.setOnClickListener(new HeartRateMidListener(this));
		radioLevelThree.setOnClickListener(new HeartRateLowListener(this));
		return view;

	}

	public double result() {

		double result=0;
		
		// Age must be non-empty and within [0, 150], and unlike the other calculators 0 itself is
		// accepted. A failure shows a toast and returns 0.
		if (("").equals(ageInput.getText().toString().trim())) {

			Toast.makeText(getActivity(), "请输入年龄", Toast.LENGTH_SHORT).show();
		
		} else if (150 < Double.parseDouble(ageInput.getText().toString())
				|| 0 > Double.parseDouble(ageInput.getText().toString())) {  
			Toast.makeText(getActivity(), "请输入有效年龄0-150岁", Toast.LENGTH_SHORT)
					.show();
		 } else {

			get();

			// Example: age 30 with the starting factors gives (220 − 30) × 0.6 × 0.7 = 79.8. With
			// intensityFactor 0.8 it gives 106.4.
			double heartRate = (220 - ageValue) * intensityFactor
					* heartRateRatio;

			heartRateValue = new BigDecimal(heartRate).setScale(1,
					BigDecimal.ROUND_HALF_UP).doubleValue();

			result = heartRateValue;

		}
		
		return result;

	}


	public void text_if() {

			// There is no zero check here, so a rejected age still displays "0.0" as the result.
			labelOne.setVisibility(View.VISIBLE);
			resultView.setVisibility(View.VISIBLE);
			resultView.setText(result() + "");
			labelThree.setVisibility(View.VISIBLE);

	}

}
