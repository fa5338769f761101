/*
 * Compares an entered weight with an ideal weight derived from height, and shows the ratio as a
 * percentage with one of six band labels. The calculate button runs onClick, then text_if, then
 * result(). result() validates the fields, parses them with get(), computes the ideal as (height −
 * 100) × 0.9 − adjustment and divides the weight by it. adjustment is package-visible, and the two
 * radios' listeners receive this fragment. text_if maps the rounded percentage to a band.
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
 *  [功能说明] 标准体重计算器.<br>
 */

public class Weight extends BaseFragment implements View.OnClickListener {

	// ---------------------------------------------------------------------------
	// View
	// ---------------------------------------------------------------------------
	private LinearLayout resultPanel;
	private Button calcButton;
	private TextView labelOne;
	private TextView resultView;
	private TextView labelTwo;
	private TextView labelThree;
	private TextView labelFour;
	private TextView labelFive;
	private TextView labelSix;
	private TextView unitLabel;
	private RadioButton radioOne;
	private RadioButton radioTwo;
	private ClearEditText heightInput;
	private ClearEditText weightInput;

	// ---------------------------------------------------------------------------

	private double heightValue;
	private double weightValue;
	private double idealWeight;

	/**
	 * Subtracted from the ideal weight. At its starting 0.0, the ideal depends on height alone.
	 */
	double adjustment = 0.0;

	/**
	 * Called only after result() has parsed and range-checked both fields.
	 */
	public void get() {

		heightValue = Double.parseDouble(heightInput.getText().toString());
		weightValue = Double.parseDouble(weightInput.getText().toString());

	}

	@Override
	public void onClick(View v) {

		// Made visible before computing, so it appears even when input is rejected.
		resultPanel.setVisibility(View.VISIBLE);
		
			// Unparseable input throws here; the user is told to enter valid numbers.
			try {
				text_if();

			} catch (Exception e) {
				// The result text is left as it was, so an earlier value may stay on screen.
				Toast.makeText(getActivity(), "请输入有效数字", Toast.LENGTH_SHORT).show();
			}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.healthtest_weight, null);
		resultPanel = (LinearLayout) view.findViewById(R.id.healthtest_weight_result);
		calcButton = (Button) view.findViewById(R.id.Button01);
		labelOne = (TextView) view.findViewById(R.id.healthtest_label_first);
		labelTwo = (TextView) view.findViewById(R.id.healthtest_label_second);
		labelThree = (TextView) view.findViewById(R.id.healthtest_label_third);
		labelFour = (TextView) view.findViewById(R.id.healthtest_label_fourth);
		labelFive = (TextView) view.findViewById(R.id.TextView08);
		labelSix = (TextView) view.findViewById(R.id.TextView09);
		resultView = (TextView) view.findViewById(R.id.TextView01);
		unitLabel = (TextView) view.findViewById(R.id.TextView03);
		radioOne = (RadioButton) view.findViewById(R.id.healthtest_radio_first);
		radioTwo = (RadioButton) view.findViewById(R.id.healthtest_radio_second);
		heightInput = (ClearEditText) view.findViewById(R.id.EditText01);
		weightInput = (ClearEditText) view.findViewById(R.id.EditText02);
		calcButton.setOnClickListener(this);
		radioOne.setOnClickListener(new WeightHighListener(this));
		radioTwo.setOnClickListener(new WeightLowListener(this));
		return view;

	}

	/**
	 * Returns actual weight as a percentage of ideal weight, rounded to 2 places. It returns 0
	 * after a toast when either input is empty or outside (0, 400], or the ideal is not positive.
	 */
	public double result() {

		double result = 0;
		// Checks stop at the first failure: empty height, empty weight, height outside (0, 400],
		// weight outside (0, 400].
		if (("").equals(heightInput.getText().toString().trim())) {
			Toast.makeText(getActivity(), "请输入身高", Toast.LENGTH_SHORT).show();
		} else if (("").equals(weightInput.getText().toString().trim())) {
			Toast.makeText(getActivity(), "请输入体重", Toast.LENGTH_SHORT).show();
		} else if (400 < Double.parseDouble(heightInput.getText().toString())
				|| 0 >= Double.parseDouble(heightInput.getText().toString())) {
			Toast.makeText(getActivity(), "请输入有效身高0-400cm", Toast.LENGTH_SHORT)
					.show();
		} else if (400 < Double.parseDouble(weightInput.getText().toString())
				|| 0 >= Double.parseDouble(weightInput.getText().toString())) {
			Toast.makeText(getActivity(), "请输入有效体重0-400kg", Toast.LENGTH_SHORT)
					.show();
		} else {

			get();

			// Example: 170 cm, 63 kg → ideal (170 − 100) × 0.9 = 63, ratio 100.00. A height that
			// makes the ideal zero or negative is rejected with a toast.
			double ideal = (heightValue - 100) * 0.9 - adjustment;
			// With adjustment at 0, this catches every height of 100 cm or less, which would
			// otherwise divide by zero or give a negative ratio.
			if (ideal <= 0) {
				Toast.makeText(getActivity(), "请输入有效身高", Toast.LENGTH_SHORT).show();
				return result;
			}
			// Example: 160 cm and 70 kg give an ideal of 54 and a ratio of 70 / 54 × 100 ≈ 129.63,
			// rounded half-up to two places below.
			double percentOfIdeal = weightValue / ideal * 100d;

			idealWeight = new BigDecimal(percentOfIdeal).setScale(2, BigDecimal.ROUND_HALF_UP)
					.doubleValue();

			result = idealWeight;
		}

		return result;

	}

	public void text_if() {

		// Weight and ideal are both checked positive, so any real result is positive and falls in
		// exactly one band below. A validation failure returns 0, which no band matches, so labels
		// and text keep their previous state.
		double shownPercent = result();

				// Bands: [120, 130) shows labelOne, [80, 110) labelFive, below 80 labelSix, [110,
				// 120) labelFour, [130, 150) labelTwo, and 150 and up labelThree. The checks are
				// out of numeric order but do not overlap, and 129.63 lands here.
				if (shownPercent >= 120 && shownPercent < 130) { 

					// Each branch makes one label visible, hides the other five, and shows the
					// value with its unit.
					labelOne.setVisibility( View.VISIBLE);
					labelTwo.setVisibility( View.INVISIBLE);
					labelThree.setVisibility( View.INVISIBLE);
					labelFour.setVisibility( View.INVISIBLE);
					labelFive.setVisibility( View.INVISIBLE);
					labelSix.setVisibility( View.INVISIBLE);
					resultView.setVisibility(View.VISIBLE);
					unitLabel.setVisibility(View.VISIBLE);
					resultView.setText(shownPercent + "");					

				} else if (shownPercent < 110 && shownPercent >= 80) {

					labelFour.setVisibility(View.INVISIBLE);
					labelOne.setVisibility(View.INVISIBLE);
					labelTwo.setVisibility(View.INVISIBLE);
					labelThree.setVisibility(View.INVISIBLE);
					labelFive.setVisibility(View.VISIBLE);
					labelSix.setVisibility(View.INVISIBLE);
					resultView.setVisibility(View.VISIBLE);
					unitLabel.setVisibility(View.VISIBLE);
					resultView.setText(shownPercent + "");					

				} else if (shownPercent < 80 && shownPercent != 0) {
					labelFour.setVisibility(View.INVISIBLE);
					labelOne.setVisibility(View.INVISIBLE);
					labelTwo.setVisibility(View.INVISIBLE);
					labelThree.setVisibility(View.INVISIBLE);
					labelFive.setVisibility(View.INVISIBLE);
					labelSix.setVisibility(View.VISIBLE);
					resultView.setVisibility(View.VISIBLE);
					unitLabel.setVisibility(View.VISIBLE);
					resultView.setText(shownPercent + "");					
				}
				else if (shownPercent >= 110 && shownPercent < 120 ) {

					labelFour.setVisibility(View.VISIBLE);
					labelOne.setVisibility(View.INVISIBLE);
					labelTwo.setVisibility(View.INVISIBLE);
					labelThree.setVisibility(View.INVISIBLE);
					labelFive.setVisibility(View.INVISIBLE);
					labelSix.setVisibility(View.INVISIBLE);
					resultView.setVisibility(View.VISIBLE);
					unitLabel.setVisibility(View.VISIBLE);
					resultView.setText(shownPercent + "");					
				}

				else if (shownPercent >= 130 && shownPercent < 150) {
					labelTwo.setVisibility(View.VISIBLE);
					labelFour.setVisibility(View.INVISIBLE);
					labelOne.setVisibility(View.INVISIBLE);
					labelThree.setVisibility(View.INVISIBLE);
					labelFive.setVisibility(View.INVISIBLE);
					labelSix.setVisibility(View.INVISIBLE);
					resultView.setVisibility(View.VISIBLE);
					unitLabel.setVisibility(View.VISIBLE);
					resultView.setText(shownPercent + "");					
				} else if (shownPercent >= 150) {
					labelThree.setVisibility(View.VISIBLE);
					labelTwo.setVisibility(View.INVISIBLE);
					labelFour.setVisibility(View.INVISIBLE);
					labelOne.setVisibility(View.INVISIBLE);
					labelFive.setVisibility(View.INVISIBLE);
					labelSix.setVisibility(View.INVISIBLE);
					resultView.setVisibility(View.VISIBLE);
					unitLabel.setVisibility(View.VISIBLE);
					resultView.setText(shownPercent + "");					
				}

	}

}
