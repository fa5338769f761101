/*
 * Shows an applicant's current contact details for one policy and lets the user edit the zip code,
 * email, street and a province, city and district chain. onCreateView sends a query with a
 * DetailCallback, and handleQueryResponse takes the reply text, fills the shared
 * ApplicantInfo.getInstance() record, binds the views and loads the province spinner.
 * validateInput and showPreview read that record, organizationId and the input fields, so they
 * assume the query succeeded first. showPreview fills ApplicantInfo.getInstanceNew() and swaps in
 * ApplicantInfoChangePreview, which reads both records. Region lists come from the local database
 * held by the application.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.data.MyApplication;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lint check is suppressed because of the two-argument constructor; it keeps contNo and
 * riskName only in fields, so an instance made through the empty constructor has both null.
 */
@SuppressLint("ValidFragment")
public class ApplicantInfoChangeDetail extends BaseFragment {

    /**
     * Read-only views filled by bindFields from currentInfo; ViewUtils.inject assigns every
     * annotated field by id, so all of them are null until onCreateView runs.
     */
    @ViewInject(R.id.apply_info_contno_text)
    private TextView contNoText;
    @ViewInject(R.id.apply_info_name_text)
    private TextView nameText;
    @ViewInject(R.id.apply_info_gender_text)
    private TextView genderText;
    @ViewInject(R.id.apply_info_birthday_text)
    private TextView birthdayText;
    @ViewInject(R.id.apply_info_nationality_text)
    private TextView nationalityText;
    @ViewInject(R.id.apply_info_credtype_text)
    private TextView credTypeText;
    @ViewInject(R.id.apply_info_credno_text)
    private TextView credNoText;

    /**
     * Editable inputs; showPreview compares their trimmed text against currentInfo to decide
     * whether anything changed.
     */
    @ViewInject(R.id.apply_info_zipcode_edit)
    private ClearEditText zipCodeEdit;
    @ViewInject(R.id.apply_info_email_edit)
    private EditText emailEdit;
    @ViewInject(R.id.apply_info_street_edit)
    private EditText streetEdit;
    @ViewInject(R.id.back_button)
    private Button backButton;
    @ViewInject(R.id.address_detail_next_button)
    private Button nextButton;
    @ViewInject(R.id.apply_info_type_province)
    private Spinner provinceSpinner;
    /**
     * These two spinners are package-visible, unlike the province spinner, so other classes in
     * this package can reach them.
     */
    @ViewInject(R.id.apply_info_type_city)
    Spinner citySpinner;
    @ViewInject(R.id.apply_info_type_district)
    Spinner districtSpinner = null;
    /**
     * Set by the two-argument constructor; contNo goes into the query, and both are passed on to
     * the preview fragment.
     */
    private String contNo;
    private String riskName;
    /**
     * Replaced with an empty list each time bindFields runs; nothing in this class adds to it.
     */
    List<Region> addressList;
    /**
     * Chosen names and codes for each region level. This class only reads them, so they stay null
     * unless another class in the package assigns them. A code of "0" matches the placeholder
     * entry that every spinner list starts with.
     */
    String provinceName = null;
    String cityName = null;
    String districtName = null;
    String provinceCode = null;
    String cityCode = null;
    String districtCode = null;
    /**
     * Provides the db handle that the three spinner loaders query.
     */
    private MyApplication application;
    /**
     * newInfo is the getInstanceNew() record written by showPreview; currentInfo is the
     * getInstance() record filled from the query reply.
     */
    private ApplicantInfo newInfo;
    private ApplicantInfo currentInfo;
    /**
     * Trimmed inputs cached by validateInput; showPreview reads these fields rather than the
     * views, so validateInput must run before it.
     */
    private String zipCode;
    private String email;
    /**
     * Taken from the query reply; validateInput calls equals on it, so a successful query must
     * come first.
     */
    private String organizationId = null;
    private boolean isEdited = false;

    /**
     * Leaves contNo and riskName null; the query then sends a null contNo.
     */
    public ApplicantInfoChangeDetail() {
        super();
    }

    public ApplicantInfoChangeDetail(String contNo, String riskName) {
        super();
        this.contNo = contNo;
        this.riskName = riskName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.app_apply_info_detail, null);
        // Must run before any view field is used.
        ViewUtils.inject(this, view);
        application = (MyApplication) hostActivity.getApplication();
        // The query is sent as soon as the view exists; views are bound only after the reply, so
        // the form shows layout defaults and its buttons do nothing until then.
        requestChangeQuery();
        return view;
    }

    /**
     * Builds a flat JSON object from contNo and the session's cid, sessionId and user name (as
     * loginId), then sends it through ServiceEngine with a DetailCallback bound to this fragment.
     */
    private void requestChangeQuery() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("contNo", contNo);
        params.put("cid", UserSession.getInstance().getCid());
        params.put("sessionId", UserSession.getInstance().getSessionId());
        params.put("loginId", UserSession.getInstance().getUserName());
        String jsonParam = JSON.toJSONString(params);
        String serviceName = "appPhoneChangeQuery";
        String transNo = "02_00_03_01_01_I01";
        ServiceEngine.Request(hostActivity, transNo, serviceName, jsonParam, new DetailCallback(this, hostActivity));
    }

    /**
     * Parses the reply text. On ResultCode "0" it copies the AppPerson fields into currentInfo,
     * then binds the views and loads the provinces. Any other non-null code except "99" shows
     * ResultMsg in a dialog, while "99" or a missing code shows nothing.
     */
    void handleQueryResponse(String responseData) {
        JSONObject jsonObj = JSON.parseObject(responseData);
        // The raw value is compared with the string "0", so the code must arrive as a JSON string
        // to take this branch.
        if (jsonObj.get("ResultCode") != null && jsonObj.get("ResultCode").equals("0")) {
            JSONObject appPerson = jsonObj.getJSONObject("AppPerson");
            currentInfo = ApplicantInfo.getInstance();
            // Each toString throws if its key is missing, so the reply must carry all of these
            // AppPerson keys. appNo fills both customerNO and appNo, and the street is read from
            // the key "stree" as it stands.
            currentInfo.setCustomerNO(appPerson.get("appNo").toString());
            currentInfo.setEmail(appPerson.get("eMail").toString());
            currentInfo.setCredType(appPerson.get("idType").toString());
            currentInfo.setStreet(appPerson.get("stree").toString());
            currentInfo.setCity(appPerson.get("cityCode").toString());
            currentInfo.setZipCode(appPerson.get("zipCode").toString());
            currentInfo.setNationality(appPerson.get("nativePlace").toString());
            currentInfo.setCredNo(appPerson.get("idNo").toString());
            currentInfo.setDistrict(appPerson.get("countyCode").toString());
            currentInfo.setProvince(appPerson.get("provinceCode").toString());
            currentInfo.setMobile(appPerson.get("mobile").toString());
            currentInfo.setGender(appPerson.get("appSex").toString());
            currentInfo.setName(appPerson.get("appName").toString());
            currentInfo.setBirthday(appPerson.get("appBirthday").toString());
            currentInfo.setAppNo(appPerson.get("appNo").toString());
            currentInfo.setAppName(appPerson.getString("appName").toString());
            // Kept for the organization-specific street rules in validateInput.
            organizationId = jsonObj.get("OrganizationId").toString();
            // Binding reads currentInfo, so it must follow the copy above; the province spinner
            // then preselects currentInfo's province code.
            bindFields();
            initSpinnerProvince();
        } else if (jsonObj.get("ResultCode") != null && !jsonObj.get("ResultCode").toString().equals("99")) {
            new MessageDialog(hostActivity, 1, "确定", null, null, null, "提示", jsonObj.get("ResultMsg").toString()).show();
        }

    }


    /**
     * Shows the current record and the policy number, styles the three spinners and sets their
     * prompts, prefills zip, email and street, and only then wires the buttons.
     */
    private void bindFields() {
        contNoText.setText(contNo);
        nameText.setText(currentInfo.getName());
        genderText.setText(currentInfo.getGender());
        birthdayText.setText(currentInfo.getBirthday());
        nationalityText.setText(currentInfo.getNationality());
        credTypeText.setText(currentInfo.getCredType());
        credNoText.setText(currentInfo.getCredNo());

        provinceSpinner.setBackgroundResource(R.drawable.spinner_bg);
        citySpinner.setBackgroundResource(R.drawable.spinner_bg);
        districtSpinner.setBackgroundResource(R.drawable.spinner_bg);

        provinceSpinner.setPrompt("省");
        citySpinner.setPrompt("城市");
        districtSpinner.setPrompt("地区");


        addressList = new ArrayList<Region>();
        // A single focus listener instance serves both the zip and the email fields.
        ValidateFocusListener validateFocusListener = new ValidateFocusListener(this);
        zipCodeEdit.setText(currentInfo.getZipCode());
        zipCodeEdit.setOnFocusChangeListener(validateFocusListener);
        emailEdit.setText(currentInfo.getEmail());
        emailEdit.setOnFocusChangeListener(validateFocusListener);

        // The street is prefilled only when the field is blank, so text already typed there
        // survives a later bind.
        if (streetEdit.getText().toString().trim().equals("") || streetEdit.getText().equals(null))
            streetEdit.setText(currentInfo.getStreet());
        // These listeners are set only here, so the buttons stay inert until a query succeeds.
        backButton.setOnClickListener(new BackClickListener(this));
        nextButton.setOnClickListener(new SubmitClickListener(this));

    }

    /**
     * Selects each entry whose topcode equals currentInfo's province code and copies its short
     * name into currentInfo. If no entry matches, the selection and the stored name stay as they
     * were; if several match, the last one wins.
     */
    private void selectProvince(List<PlaceCode> provinceList) {
        String Code;
        for (int i = 0; i < provinceList.size(); i++) {
            Code = provinceList.get(i).getTopcode();

            if (Code.equals(currentInfo.getProvince())) {
                provinceSpinner.setSelection(i);
                currentInfo.setProvinceName(provinceList.get(i).getShortname());
            }
        }
    }

    /**
     * Same match one level down: with the list [placeholder "0", c1, c2] and currentInfo's city
     * equal to c2, position 2 is selected and c2's short name is saved as the city name.
     */
    private void selectCity(List<PlaceCode> cityList) {
        String Code;
        for (int i = 0; i < cityList.size(); i++) {
            Code = cityList.get(i).getTopcode();
            if (Code.equals(currentInfo.getCity())) {
                citySpinner.setSelection(i);
                currentInfo.setCityName(cityList.get(i).getShortname());
            }
        }
    }

    /**
     * Same match for districts against currentInfo's district code; the chosen short name becomes
     * currentInfo's district name.
     */
    private void selectDistrict(List<PlaceCode> districtList) {
        String Code;
        for (int i = 0; i < districtList.size(); i++) {
            Code = districtList.get(i).getTopcode();
            if (Code.equals(currentInfo.getDistrict())) {
                districtSpinner.setSelection(i);
                currentInfo.setDistrictName(districtList.get(i).getShortname());
            }
        }
    }

    /**
     * Runs the checks in a fixed order and shows a toast only for the first failure, returning
     * true only when every check passes. It also caches the trimmed zip and email that showPreview
     * reads.
     */
    final boolean validateInput() {
        boolean validateSuccess = false;
        zipCode = zipCodeEdit.getText().toString().trim();
        email = emailEdit.getText().toString().trim();

        // A blank zip code or email skips its format check; showPreview refuses a blank zip later.
        if (!"".equals(zipCode) && !PhoneValidator.isZipCode(zipCode)) {
            Toast.makeText(hostActivity, "邮政编码不符合规则", Toast.LENGTH_SHORT).show();
        } else if (!"".equals(email) && !PhoneValidator.isEmail(email)) {
            Toast.makeText(hostActivity, "邮箱地址不符合规则", Toast.LENGTH_SHORT).show();
        } else if ("0".equals(provinceCode)) {
            Toast.makeText(hostActivity, "联系地址不能为空！", Toast.LENGTH_SHORT).show();
        } else if (!"0".equals(provinceCode) && "0".equals(cityCode)) {
            Toast.makeText(hostActivity, "联系地址不能为空！", Toast.LENGTH_SHORT).show();
        } else if (!"0".equals(cityCode) && "0".equals(districtCode)) {
            Toast.makeText(hostActivity, "联系地址不能为空！", Toast.LENGTH_SHORT).show();
        } else if (streetEdit.getText().toString().equals("") || streetEdit.getText() == null) {
            Toast.makeText(hostActivity, "街道不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            // Set before the organization rules, so each of those rules only has to clear it on
            // failure.
            validateSuccess = true;
            // For organization "8638" only, the street needs a township or street part, then later
            // a village, unit, compound or number part. "和平路5号" passes all three checks; "5号和平路"
            // passes the first two but fails the order check; "路5号" fails the first because .+
            // needs a character before the keyword.
            if (organizationId.equals("8638")) {
                if (!streetEdit.getText().toString().matches("^.+(镇|乡|街|路|村乡|村镇).*")) {
                    Toast.makeText(hostActivity, "录入内容必须有'乡'或'镇'或'街'或'路'或'村乡'或'村镇'！", Toast.LENGTH_SHORT).show();
                    validateSuccess = false;
                } else if (!streetEdit.getText().toString().replaceAll("村乡|村镇", "").matches(".+(村|单位|小区|号).*")) {
                    Toast.makeText(hostActivity, "录入内容必须有'村'或'单位'或'小区'或'号'！", Toast.LENGTH_SHORT).show();
                    validateSuccess = false;
                } else if (!streetEdit.getText().toString().matches("^.+(镇|乡|街|路|村乡|村镇).+(村|单位|小区|号).*")) {
                    Toast.makeText(hostActivity, "街道栏要求按先后顺序录入‘乡镇（街道）’及‘村（单位、小区名称或门牌号码）’信息！", Toast.LENGTH_SHORT).show();
                    validateSuccess = false;
                }
            }
        }
        return validateSuccess;
    }

    /**
     * Copies the current identity fields and the edited values into the new record, then opens the
     * preview unless nothing differs from the current record. It reads the zipCode and email
     * cached by validateInput.
     */
    final void showPreview() {
        String street = streetEdit.getText().toString().trim();
        // This shared record is exactly what the preview fragment displays and submits.
        newInfo = ApplicantInfo.getInstanceNew();
        // A blank zip gets through validateInput but is refused here, before the new record is
        // touched.
        if ("".equals(zipCode)) {
            new MessageDialog(hostActivity, 1, "确定", "", null, null, "提示",
                    "邮政编码不能为空！").show();
        } else {
            // Name, appNo, gender and mobile are carried over unchanged from the current record.
            newInfo.setAppName(currentInfo.getAppName());
            newInfo.setContNo(contNo);
            newInfo.setName(currentInfo.getName());
            newInfo.setAppNo(currentInfo.getAppNo());
            newInfo.setGender(currentInfo.getGender());
            newInfo.setMobile(currentInfo.getMobile());
            newInfo.setZipCode(zipCode);
            newInfo.setEmail(email);
            // Province "0" means no new region was picked, so the whole current chain is kept.
            // Otherwise all three new codes and names are used together, even if only one level
            // changed.
            if ("0".equals(provinceCode)) {
                newInfo.setProvinceName(currentInfo.getProvinceName());
                newInfo.setProvince(currentInfo.getProvince());
                newInfo.setCityName(currentInfo.getCityName());
                newInfo.setCity(currentInfo.getCity());
                newInfo.setDistrictName(currentInfo.getDistrictName());
                newInfo.setDistrict(currentInfo.getDistrict());
            } else {
                newInfo.setProvinceName(provinceName);
                newInfo.setProvince(provinceCode);
                newInfo.setCityName(cityName);
                newInfo.setCity(cityCode);
                newInfo.setDistrictName(districtName);
                newInfo.setDistrict(districtCode);
            }
            newInfo.setStreet(street);
            // Counts as unchanged only when all nine values match: the trimmed zip, street and
            // email against currentInfo, plus the three region names and three codes. A difference
            // in any one of them opens the preview.
            if ((zipCodeEdit.getText().toString().trim()).equals(currentInfo.getZipCode()) &&
                    (streetEdit.getText().toString().trim()).equals(currentInfo.getStreet()) &&
                    (emailEdit.getText().toString().trim()).equals(currentInfo.getEmail()) &&
                    currentInfo.getProvinceName().equals(newInfo.getProvinceName()) && currentInfo.getProvince().equals(newInfo.getProvince()) &&
                    currentInfo.getCityName().equals(newInfo.getCityName()) && currentInfo.getCity().equals(newInfo.getCity()) &&
                    currentInfo.getDistrictName().equals(newInfo.getDistrictName()) && currentInfo.getDistrict().equals(newInfo.getDistrict())) {
                new MessageDialog(hostActivity, 1, "确定", "", null,
                        null, "提示", "变更前后信息一致，请核实！").show();
            } else {
                // The form is replaced and the transaction goes onto the back stack under its
                // name, so Back returns to this form with its fragment instance.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.MainFragmentLayout, new ApplicantInfoChangePreview(contNo, riskName));
                transaction.addToBackStack("ApplicantInfoChangePreview");
                transaction.commit();
            }
        }
    }

    /**
     * Fills the city spinner with a "请选择市" placeholder whose topcode is "0", followed by the rows
     * whose UPPLACECODE equals the given province code, then attaches the selection listener.
     */
    public void initSpinnerCity(String provinceCode) {
        ArrayList<PlaceCode> initList = new ArrayList<PlaceCode>();
        PlaceCode initPlaceCode = new PlaceCode();
        initPlaceCode.setShortname("请选择市");
        initPlaceCode.setTopcode("0");
        initList.add(0, initPlaceCode);
        ArrayList<PlaceCode> cityList = PlaceCode.findByCode(application.db, initList, "UPPLACECODE", provinceCode);
        PlaceAdapter addressAdapter = new PlaceAdapter(hostActivity, cityList);
        citySpinner.setAdapter(addressAdapter);
        // This checks the field provinceCode, not the parameter with the same name.
        if (!"0".equals(this.provinceCode)) {
            selectCity(cityList);
        }
        citySpinner.setOnItemSelectedListener(new CitySelectedListener(this));
    }

    /**
     * Works like initSpinnerCity one level down: rows are keyed by UPPLACECODE equal to the given
     * city code, and preselection depends on the field cityCode.
     */
    public void initSpinnerDistrict(String cityCode) {
        ArrayList<PlaceCode> initList = new ArrayList<PlaceCode>();
        PlaceCode initPlaceCode = new PlaceCode();
        initPlaceCode.setShortname("请选择地区");
        initPlaceCode.setTopcode("0");
        initList.add(0, initPlaceCode);
        ArrayList<PlaceCode> cityList = PlaceCode.findByCode(application.db, initList, "UPPLACECODE", cityCode);
        PlaceAdapter addressAdapter = new PlaceAdapter(hostActivity, cityList);
        districtSpinner.setAdapter(addressAdapter);
        if (!"0".equals(this.cityCode)) {
            selectDistrict(cityList);
        }
        districtSpinner.setOnItemSelectedListener(new DistrictSelectedListener(this));
    }

    /**
     * Loads the rows whose PLACETYPE is "1" after a "请选择省" placeholder. Unlike the city and
     * district loaders, it always preselects from currentInfo, with no code guard.
     */
    public void initSpinnerProvince() {
        ArrayList<PlaceCode> initList = new ArrayList<PlaceCode>();
        PlaceCode initPlaceCode = new PlaceCode();
        initPlaceCode.setShortname("请选择省");
        initPlaceCode.setTopcode("0");
        initList.add(0, initPlaceCode);
        ArrayList<PlaceCode> provinceList = PlaceCode.findByCode(application.db, initList, "PLACETYPE", "1");
        PlaceAdapter adapter = new PlaceAdapter(hostActivity, provinceList);
        provinceSpinner.setAdapter(adapter);
        selectProvince(provinceList);
        provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener(this));
    }


}
