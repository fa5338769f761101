/*
 * Edits the user's profile in a form prefilled from the shared PersonalInfo singleton, with a
 * spinner of provinces loaded through Province.findProvinceList. Creating the view finds the
 * widgets, loads the spinner, and fills the form, then applies the title. Only after that does it
 * attach listeners for submit, cancel and province selection. submitInfo sends the session values
 * plus the edited fields as a "personInfoSubmit" request handled by ModifyInfoCallback.
 * isFormUnchanged compares the form against the singleton and the province code found when the
 * form was filled.
 */
package com.jalmetec.nci.components.sz_set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.Province;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Setting_PersonalInfoModify extends BaseFragment {

    private View rootView;
    private ClearEditText nickNameEdit;
    private ClearEditText emailEdit;
    private Spinner provinceSpinner;
    private ClearEditText zipCodeEdit;
    private ClearEditText addressEdit;
    private EditText mobileEdit;
    private ClearEditText telPhoneEdit;
    private Button submitButton;
    private Button cancelButton;

    private PersonalInfo userInfo;
    /**
     * Code of the province whose name matched the stored place in selectProvince. It stays null
     * when nothing matched.
     */
    private String provinceCode;

    ArrayList<Province> provinces;
    MessageDialog promptDialog;
    MessageDialog alertDialog;
    
    /**
     * Sent as "place" and compared with provinceCode. This class only reads it.
     */
    String place;

    public Setting_PersonalInfoModify() {
    }
    
    /**
     * Spinner positions are taken to match list indexes in provinces. For provinces [A, B, C] and
     * placeName "B", position 1 is selected and provinceCode becomes B's code. With no match, or
     * no adapter (count 0), neither selection nor provinceCode changes.
     */
    private void selectProvince(Spinner provinceSpinner,String placeName) {
			int count = provinceSpinner.getAdapter() == null ? 0 : provinceSpinner.getAdapter().getCount();
			for (int i = 0; i < count; i++) {
				if (provinces.get(i).getmProvinceName().equals(placeName)) {
					provinceSpinner.setSelection(i);
					provinceCode =provinces.get(i).getmProvinceCode();
					break;
				}
			}
    }

    private void initViews() {
        nickNameEdit = (ClearEditText) rootView.findViewById(R.id.id_edit_nickName_m);
        emailEdit = (ClearEditText) rootView.findViewById(R.id.id_edit_email_m);
        provinceSpinner = (Spinner) rootView.findViewById(R.id.id_edit_place_m);
        // Must run before fillForm, because it sets userInfo and provinces, which fillForm and
        // selectProvince read.
        initProvinceSpinner();
        addressEdit = (ClearEditText) rootView.findViewById(R.id.id_edit_address_m);
        zipCodeEdit = (ClearEditText) rootView.findViewById(R.id.id_edit_zipCode_m);
        mobileEdit = (EditText) rootView.findViewById(R.id.id_edit_mobile_m);
        telPhoneEdit = (ClearEditText) rootView.findViewById(R.id.id_edit_telPhone_m);
        submitButton = (Button) rootView.findViewById(R.id.qiehuan);
        cancelButton = (Button) rootView.findViewById(R.id.cancelbutton);
        fillForm();
    }

    private void initProvinceSpinner() {

        provinceSpinner.setPrompt("省/直辖市：");

        userInfo = PersonalInfo.getInstance();
        
        provinces = Province.findProvinceList(hostActivity);

        // No adapter is set for an empty list, which selectProvince then treats as zero entries.
        if (!provinces.isEmpty() && provinces.size() != 0) {
            provinceSpinner.setAdapter(new ProvinceSpinnerAdapter(this));
        }
    }

	final void fillForm() {
		// A null singleton leaves every field blank and no province selected.
		if (userInfo != null) {

			nickNameEdit.setText(userInfo.getNickName());
			emailEdit.setText(userInfo.getEmail());
			addressEdit.setText(userInfo.getAddress());
			zipCodeEdit.setText(userInfo.getZipCode());
			mobileEdit.setText(userInfo.getMobile());
			telPhoneEdit.setText(userInfo.getTelPhone());
			selectProvince(provinceSpinner,userInfo.getPlace());
		}
	}
	
    private void bindListeners() {

        submitButton.setOnClickListener(new SubmitClickListener(this));

        cancelButton.setOnClickListener(new ExitClickListener(this));
        
        provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener(this));
    }

    /**
     * Session values and the form's text fields go into one map, serialised by fastjson and posted
     * with service code "000".
     */
    final void submitInfo() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("loginId", UserSession.getInstance().getUserName());
        params.put("cid", UserSession.getInstance().getCid());
        params.put("sessionId", UserSession.getInstance().getSessionId());
        params.put("password", UserSession.getInstance().getPassword());

        params.put("address", addressEdit.getText().toString());
        params.put("place", place);
        params.put("email", emailEdit.getText().toString());
        params.put("nickName", nickNameEdit.getText().toString());
        params.put("telephone", telPhoneEdit.getText().toString());
        params.put("zipCode", zipCodeEdit.getText().toString());

        String requestBody = JSON.toJSONString(params);

        ServiceEngine.Request(getActivity(),
                "000",
                "personInfoSubmit", requestBody,
                new ModifyInfoCallback(this, getActivity()));
    }

    /**
     * True only when all six text fields equal the stored values and place equals provinceCode.
     * The non-short-circuit & evaluates every comparison. For example, changing the nickname from
     * "Tom" to "Tim" makes it return false.
     */
    final boolean isFormUnchanged() {
        if (nickNameEdit.getText().toString().equals(userInfo.getNickName())
                & zipCodeEdit.getText().toString().equals(userInfo.getZipCode())
                & addressEdit.getText().toString().equals(userInfo.getAddress())
                & emailEdit.getText().toString().equals(userInfo.getEmail())
                & mobileEdit.getText().toString().equals(userInfo.getMobile())
                & telPhoneEdit.getText().toString().equals(userInfo.getTelPhone())
                & place.equals(provinceCode)) {
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.setting_personalinfo_modify, null);
        // Views and form content are prepared before bindListeners, which attaches listeners to
        // the buttons and spinner found here.
        initViews();
        init(rootView, "个人信息修改");
        bindListeners();
        return rootView;
    }
}
