/*
 * Builds the health-walk personal information form. onCreateView inflates the layout, hides the
 * shared action button and binds the input and picker views. It then attaches a listener object
 * holding this fragment to the confirm button, option list, height, weight and organization
 * labels, and the two gender images. Package-private fields such as organizationId, heightValue,
 * weightValue and selectedSex are reachable by those same-package listener classes.
 */
package com.jalmetec.nci.components.healthwalk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class HealthWalkPersonalInformationFragment extends BaseFragment {

	private View rootView;
	ImageView avatarImage;
	ImageView avatarEditIcon;
	EditText nameInput;
	TextView fieldLabelOne;
	TextView fieldLabelTwo;
	TextView fieldLabelThree;
	TextView titleLabel;
	private Button confirmButton;
	ListView optionList;
	ArrayList<String> optionItems;
	PickerAdapter optionAdapter;
	int selectedIndex;
	TextView extraLabel;
	View itemView;
	LayoutInflater inflater;
	View pickerView;
	String organizationName = "";
	String nickName = "";
	String organizationId = "";
	String heightValue = "";
	String weightValue = "";
	private Button saveButton;
	
	String selectedSex = "0";
	
	HashMap<String,String> params;
	
	Button actionButton;
	
	public HealthWalkPersonalInformationFragment(
			HashMap<String, String> params, Button actionButton) {
		super();
		this.params = params;
		this.actionButton = actionButton;
	}

	private void bindViews() {
		optionList = (ListView) rootView.findViewById(R.id.option_list);
		saveButton = (Button) rootView.findViewById(R.id.fgmt_base_info_edit_save);
		nameInput = (EditText) rootView.findViewById(R.id.fgmt_base_info_editinfo_input);
		fieldLabelOne = (TextView) rootView.findViewById(R.id.fgmt_base_info_organization_lable);
		fieldLabelTwo = (TextView) rootView.findViewById(R.id.fgmt_base_info_hight);
		fieldLabelThree = (TextView) rootView.findViewById(R.id.fgmt_base_info_weight);
		avatarImage = (ImageView) rootView.findViewById(R.id.fgmt_base_info_male);
		avatarEditIcon = (ImageView) rootView.findViewById(R.id.fgmt_base_info_female_icon);
		confirmButton = (Button) rootView.findViewById(R.id.btn_confirm_personal_info);
	}

	private void setListeners() {
		
		//确定 按钮监听
		confirmButton.setOnClickListener(new SubmitPersonalInfoListener(this));
		
		//滑动列表监听
		optionList.setOnItemClickListener(new PersonalInfoItemClickListener(this));
		
		//textview 身高监听
		fieldLabelTwo.setOnClickListener(new HeightPickerClickListener(this));
		
		//textview 体重监听
		fieldLabelThree.setOnClickListener(new WeightPickerClickListener(this));
		
		//机构监听
		fieldLabelOne.setOnClickListener(new OrganizationListClickListener(this));
		
		//性别
		avatarImage.setOnClickListener(new GenderMaleClickListener(this));
		
		//性别
		avatarEditIcon.setOnClickListener(new GenderFemaleClickListener(this));
	}
	
	/**
	 * Accepts 1 to 10 characters, each a CJK ideograph from U+4E00–U+9FA5 or U+F900–U+FA2D, or a
	 * word character (letter, digit, underscore); null, empty, spaces or punctuation return false.
	 * For example, "张三_01" passes with five characters, while an eleven-character name fails.
	 */
	public static boolean checkUserName(String nickname)
	{
		boolean flag = false;
		if (nickname != null
				&& nickname
						.matches("^[\\u4E00-\\u9FA5\\uF900-\\uFA2D\\w]{1,10}$"))
			flag = true;

		return flag;
	}

	public void backgroundAlpha(float bgAlpha) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_health_walk_personal_info, null);
		init(rootView, "健步走");
		
		topBar.backButton.setOnClickListener(new BackClickListener(this));
		
		// The shared action button is hidden here rather than removed, so it keeps its space in
		// the layout.
		actionButton.setVisibility(View.INVISIBLE);
		// bindViews must come before setListeners, which calls methods on the bound views.
		bindViews();
		setListeners();
		return rootView;

	}
}
