/*
 * Estimates a body-fat percentage from a waist measurement, a weight and a sex-dependent constant,
 * and shows it with one of four category labels. Two radio buttons write the constant into
 * bodyConstant through FatFactorHighListener and FatFactorLowListener. The calculate button runs
 * onClick, then text_if, then result(), which validates the fields, parses them with get() and
 * applies the formula. text_if picks the label from the same constant and the rounded percentage.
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
 *  [功能说明] 体脂计算器.<br>
 */

public class Fat extends BaseFragment implements View.OnClickListener {

	// ---------------------------------------------------------------------------
	// View
	// ---------------------------------------------------------------------------
	private LinearLayout resultPanel;
	private Button calcButton;
	private TextView leanLabel;
	private TextView fatLabel;
	private TextView goodLabel;
	private TextView poorLabel;
	private TextView resultView;
	private TextView unitLabel;
	private RadioButton maleRadio;
	private RadioButton femaleRadio;
	private ClearEditText waistInput;
	private ClearEditText weightInput;

	// ---------------------------------------------------------------------------

	private double waistValue;
	
	private double weightValue;
	
	private double fatPercent;
	
	/**
	 * The male constant, used until a sex radio is tapped. FatFactorHighListener then sets it to 44.74
	 * and FatFactorLowListener to the female 34.89.
	 */
	double bodyConstant = 44.74;

	/**
	 * Runs only after result() has validated both fields, so weightValue is positive when the
	 * formula divides by it.
	 */
	public void get() {

		waistValue = Double.parseDouble(waistInput.getText().toString());
		weightValue = Double.parseDouble(weightInput.getText().toString());

	}

	@Override
	public void onClick(View v) {

		// Shown before computing, so the panel appears even when input is rejected.
		resultPanel.setVisibility(View.VISIBLE);
		
			// Unparseable input throws inside result(); the user is told to enter valid numbers.
			try {
				text_if();
			} catch (Exception e) {
				// Unlike Bmi, the result text is not cleared here, so an earlier value stays on
				// screen.
				Toast.makeText(getActivity(), "请输入有效数字", Toast.LENGTH_SHORT).show();
			}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.healthtest_fat, null);
		resultPanel = (LinearLayout) view.findViewById(R.id.healthtest_fat_result);
		calcButton = (Button) view.findViewById(R.id.Button01);
		leanLabel = (TextView) view.findViewById(R.id.healthtest_label_first);
		fatLabel = (TextView) view.findViewById(R.id.healthtest_label_second);
		goodLabel = (TextView) view.findViewById(R.id.healthtest_label_third);
		poorLabel = (TextView) view.findViewById(R.id.TextView08);
		resultView = (TextView) view.findViewById(R.id.TextView01);
		unitLabel = (TextView) view.findViewById(R.id.TextView03);
		maleRadio = (RadioButton) view.findViewById(R.id.healthtest_radio_first);
		femaleRadio = (RadioButton) view.findViewById(R.id.healthtest_radio_second);
		waistInput = (ClearEditText) view.findViewById(R.id.EditText02);
		weightInput = (ClearEditText) view.findViewById(R.id.EditText03);
		calcButton.setOnClickListener(this);
		// The sex radios only change bodyConstant. Nothing is recomputed until the button is
		// pressed again.
		maleRadio.setOnClickListener(new FatFactorHighListener(this));
		femaleRadio.setOnClickListener(new FatFactorLowListener(this));
		return view;

	}

	
	public double result() {

		double result = 0;
		// Checks stop at the first failure: empty waist, empty weight, waist outside (0, 200],
		// weight outside (0, 400]. Each shows a toast and returns 0.
		if (("").equals(waistInput.getText().toString().trim())) {
			Toast.makeText(getActivity(), "请输入腰围", Toast.LENGTH_SHORT).show();
		} else if (("").equals(weightInput.getText().toString().trim())) {
			Toast.makeText(getActivity(), "请输入体重", Toast.LENGTH_SHORT).show();
		} else if (200 < Double.parseDouble(waistInput.getText().toString())
				|| 0 >= Double.parseDouble(waistInput.getText().toString())) {
			Toast.makeText(getActivity(), "请输入有效腰围", Toast.LENGTH_SHORT).show();
		} else if (400 < Double.parseDouble(weightInput.getText().toString())
				|| 0 >= Double
						.parseDouble(weightInput.getText().toString())) {
			Toast.makeText(getActivity(), "请输入有效体重0-400kg", Toast.LENGTH_SHORT)
					.show();
		} else {

			get();

			// Male example: waist 85 and weight 70 give (62.9 − (5.74 + 44.74)) / 70 × 100 ≈
			// 17.74. Female example: waist 75 and weight 55 give (55.5 − 39.4) / 55 × 100 ≈ 29.27.
			double fat = ((waistValue * 0.74) - (weightValue * 0.082 + bodyConstant))
					/ weightValue * 100d;

			// Rounded half-up to two places. text_if compares this rounded value against 25 and
			// 33.
			fatPercent = new BigDecimal(fat).setScale(2, BigDecimal.ROUND_HALF_UP)
					.doubleValue();

			result = fatPercent;

		}

		return result;

	}
	public void text_if() {

		// 0 here means validation failed. It matches no branch, so the labels and result text stay
		// as they were. Negative results fall into the first branch, or the third for women.
		double shownPercent=result();
		
				// The == tests match because bodyConstant is assigned from these same literals.
				// Each branch shows one label and hides the other three. The male example 17.74
				// lands here.
				if(bodyConstant == 44.74 && shownPercent<=25 && shownPercent!=0 ){
					
					leanLabel.setVisibility(View.VISIBLE);
					fatLabel.setVisibility(View.INVISIBLE);
					goodLabel.setVisibility(View.INVISIBLE);
					poorLabel.setVisibility(View.INVISIBLE);
					
					resultView.setVisibility(View.VISIBLE);
					unitLabel.setVisibility(View.VISIBLE);
					resultView.setText(shownPercent + "");					
					
				}
				else if (bodyConstant == 44.74 && shownPercent > 25) {
					
					fatLabel.setVisibility(View.VISIBLE);
					leanLabel.setVisibility(View.INVISIBLE);
					goodLabel.setVisibility(View.INVISIBLE);
					poorLabel.setVisibility(View.INVISIBLE);
					
					resultView.setVisibility(View.VISIBLE);
					unitLabel.setVisibility(View.VISIBLE);
					resultView.setText(shownPercent + "");					
					
				} 
				else if (bodyConstant == 34.89 && shownPercent <= 33
						&& shownPercent != 0) {
					
					goodLabel.setVisibility(View.VISIBLE);
					leanLabel.setVisibility(View.INVISIBLE);
					fatLabel.setVisibility(View.INVISIBLE);
					poorLabel.setVisibility(View.INVISIBLE);
					
					resultView.setVisibility(View.VISIBLE);
					unitLabel.setVisibility(View.VISIBLE);
					resultView.setText(shownPercent + "");					
					
								} 

		else if (bodyConstant == 34.89 && shownPercent > 33) {
			
			poorLabel.setVisibility(View.VISIBLE);
			leanLabel.setVisibility(View.INVISIBLE);
			goodLabel.setVisibility(View.INVISIBLE);
			fatLabel.setVisibility(View.INVISIBLE);
			
			resultView.setVisibility(View.VISIBLE);
			unitLabel.setVisibility(View.VISIBLE);
			resultView.setText(shownPercent + "");
			
				}

	}

}
