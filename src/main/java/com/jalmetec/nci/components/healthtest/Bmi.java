/*
 * Calculates a body mass index from a height in centimetres and a weight in kilograms typed into
 * two fields, and shows it as a whole number. A button click runs onClick, which calls text_if.
 * That calls result(), which validates both fields with toasts, parses them through get() and
 * computes the value. A validation failure returns 0, which text_if shows as "0.0". Parse errors
 * escape result() and are caught in onClick.
 */
package com.jalmetec.nci.components.healthtest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.framework.BaseFragment;

import java.math.BigDecimal;

/**
 *  [功能说明]BMI计算器.<br>
 */

public class Bmi extends BaseFragment implements View.OnClickListener {

	// ---------------------------------------------------------------------------
	// View
	// ---------------------------------------------------------------------------
	private LinearLayout resultPanel;
	private Button calcButton;
	private TextView bmiLabel;
	private TextView resultView;
	private ClearEditText heightInput;
	private ClearEditText weightInput;
	private TextView hintView; 
	
	// ---------------------------------------------------------------------------

	private double heightValue;
	private double weightValue;
	private double bmiValue;

	/**
	 * Parses both fields into the value fields. It is called only from result(), after its checks
	 * have already parsed the same text, so it does not throw there.
	 */
	public void get() {

		heightValue = Double.parseDouble(heightInput.getText()
				.toString());
		weightValue = Double.parseDouble(weightInput.getText().toString());

	}

	@Override
	public void onClick(View v) {

		// The panel is shown before the calculation, so it appears even when input is rejected.
		resultPanel.setVisibility(View.VISIBLE);
		
			// Non-numeric text makes Double.parseDouble throw NumberFormatException. It is
			// caught here, the old result is cleared and a toast is shown.
			try {
				text_if();
			} catch (Exception e) {
				resultView.setText("");
				Toast.makeText(getActivity(), "请输入有效数字", Toast.LENGTH_SHORT).show();
			}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.healthtest_bmi, null);
		resultPanel = (LinearLayout) view.findViewById(R.id.healthtest_bmi_result);
		calcButton = (Button) view.findViewById(R.id.Button01);
		bmiLabel = (TextView) view.findViewById(R.id.healthtest_label_first);
		hintView = (TextView) view.findViewById(R.id.healthtest_label_second);
		resultView = (TextView) view.findViewById(R.id.TextView01);
		heightInput = (ClearEditText) view.findViewById(R.id.EditText01);
		weightInput = (ClearEditText) view.findViewById(R.id.EditText02);
		calcButton.setOnClickListener(this);
		
		return view;

	}

	
	public double result() {
		
		double result=0;
		
		// Checks run in order and stop at the first failure: empty height, empty weight, height
		// outside (0, 400], weight outside (0, 400]. Each shows one toast and leaves result at 0.
		if(("").equals(heightInput.getText().toString().trim())){
			Toast.makeText(getActivity(), "请输入身高", Toast.LENGTH_SHORT).show();
		}else if(("").equals(weightInput.getText().toString().trim())){
			Toast.makeText(getActivity(), "请输入体重", Toast.LENGTH_SHORT).show();
		}
		else if(400<Double.parseDouble(heightInput.getText().toString())||0>=Double.parseDouble(heightInput.getText().toString())){
			Toast.makeText(getActivity(), "请输入有效身高0-400cm", Toast.LENGTH_SHORT).show();
	}
	else if(400<Double.parseDouble(weightInput.getText().toString())||0>=Double.parseDouble(weightInput.getText().toString())){
		Toast.makeText(getActivity(), "请输入有效体重0-400kg", Toast.LENGTH_SHORT).show();
	}
	else  {

		get();

		// With height in centimetres this gives a hundredth of the kg/m² figure. For example, 65
		// kg at 170 cm gives 65 / 28900 × 100 ≈ 0.2249, which is rounded half-up to 0.22 and then
		// turned into Math.round(0.22 × 100) = 22.
		double bmi = (weightValue / Math.pow(heightValue, 2)) * 100d;
		bmiValue = new BigDecimal(bmi).setScale(2, BigDecimal.ROUND_HALF_UP)
				.doubleValue();

		bmiValue = Math.round(bmiValue * 100);

		result=bmiValue;
	}

		return result;

	}


	public void text_if() {

				resultView.setVisibility(View.VISIBLE);
				resultView.setText(result() + "");

	}

}
