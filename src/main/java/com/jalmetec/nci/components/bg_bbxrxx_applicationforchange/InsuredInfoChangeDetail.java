/*
 * Loads an insured person's contact details for one policy, lets the user edit them, and opens a
 * change preview when the edits pass validation and differ from the loaded data. onCreateView
 * injects the views and sends an insPersonInfoQuery request with a DetailRequestCallback.
 * loadInsuredInfo parses a reply into InsuredInfo.getInstance(), fills the fields, and builds
 * cascading province, city and district spinners from application.db. verifyInput must run before
 * gotoPreview, because it stores the trimmed edit texts that gotoPreview copies and compares. This
 * class only reads the selected place names and codes, which are package fields.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint suppression permits the two-argument constructor. When Android recreates a fragment it
 * uses the public no-argument one, which leaves contNo and insuredId null.
 */
@SuppressLint("ValidFragment")
public class InsuredInfoChangeDetail extends BaseFragment {
    /**
     * These edits are bound by ViewUtils.inject from activity_insurechangedetail. bindFields fills
     * them from the loaded record, and verifyInput reads them back as trimmed text.
     */
    @ViewInject(R.id.insurechangeMobileText) private EditText mobileEdit

    ;@ViewInject(R.id.insurechangeTelTetxt) private EditText fixedTelEdit

    ;@ViewInject(R.id.insurechangeHomeltext) private EditText homeTelEdit

    ;@ViewInject(R.id.insurechangeEmailTetxt) private EditText emailEdit

    ;@ViewInject(R.id.insurechangeZipText) private EditText zipCodeEdit

    ;@ViewInject(R.id.insurechangeAddTetxt) private EditText streetEdit

    ;@ViewInject(R.id.districtSpinner) Spinner districtSpinner;

    ;

    // 保单号
    @ViewInject(R.id.policyNoText) private TextView contNoText;

    // 被保人
    @ViewInject(R.id.insurechangeNameText) private TextView nameText;

    @ViewInject(R.id.insurechangeSexText) private TextView genderText;

    @ViewInject(R.id.insurechangeBirthdayText) private TextView birthdayText;

    @ViewInject(R.id.insurechangeNationText) private TextView nationalityText;

    @ViewInject(R.id.insurechangeCredTypeText) private TextView credTypeText;

    @ViewInject(R.id.insurechangeCredNoText) private TextView credNoText;

    /**
     * provinceSpinner, citySpinner and districtSpinner form a cascade: each init method loads the
     * next level from application.db by the parent's code.
     */
    @ViewInject(R.id.provinceSpinner) private Spinner provinceSpinner;

    @ViewInject(R.id.spinner_city) Spinner citySpinner;

    /**
     * The placeholder rows built in the init methods carry topcode "0". The code compares these
     * fields with "0" to decide whether a place level was chosen; null is treated as chosen,
     * because "0".equals(null) is false.
     */
    String provinceName = null;

    String cityName = null;

    String districtName = null;

    String provinceCode = null;

    String cityCode = null;

    String districtCode = null;

    // 用户点击提交按钮
    @ViewInject(R.id.insurechangeButton) private Button submitButton;

    // 用户点击取消按钮
    @ViewInject(R.id.backButton) private Button cancelButton;

    // 异常提示框
    MessageDialog dialog;

    // 手机号
    private String mobileText;

    // 固定电话
    private String fixedTelText;

    // 住宅电话
    private String homeTelText;

    // 邮政编码
    private String zipCodeText;

    // 电子邮箱
    private String emailText;

    // 保单号码
    private String contNo;

    /**
     * Assigned in onCreateView; its db field is the place-table source for all three spinners.
     */
    private MyApplication application;
    // 被保人序号
    private String insuredId;

    /**
     * Holds the record exactly as loaded from the reply. gotoPreview compares the edited copy
     * against it.
     */
    private InsuredInfo insuredInfo;

    /**
     * Built in gotoPreview from InsuredInfo.getInstanceNew() and filled with the edited values.
     */
    private InsuredInfo changedInfo;

    /**
     * Copied from the reply's top-level OrganizationId. verifyInput applies extra street-format
     * rules when it equals "8638".
     */
    private String organizationId = null;

    /**
     * With this constructor contNo and insuredId stay null.
     */
    public InsuredInfoChangeDetail() {
    }

    /**
     * contNo selects the policy that is queried and is written into both records; insuredId is
     * only passed on to the preview fragment.
     */
    public InsuredInfoChangeDetail(String contNo, String insuredId) {
        this.contNo = contNo;
        this.insuredId = insuredId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_insurechangedetail,
                null);

        // Injection must run before any view field is used, since every @ViewInject field is null
        // until then.
        ViewUtils.inject(this, view);
        // Assigned before the request because the spinner setup that runs after loading reads
        // application.db.
        application = (MyApplication) hostActivity.getApplication();

        requestInsuredInfo();

        return view;
    }

    /**
     * Sends the query for the policy in contNo, using the credentials and ids held by UserSession,
     * on the given channel and service name.
     */
    private void requestInsuredInfo() {
        String userName = UserSession.getInstance().getUserName();
        String password = UserSession.getInstance().getPassword();

        String cid = UserSession.getInstance().getCid();
        String sessionId = UserSession.getInstance().getSessionId();

        // Each value is placed raw between quotes, so the body is valid JSON only when none of
        // them contains a quote or backslash.
        String reqbody = "{\"cid\":\"" + cid + "\",\"loginId\":\"" + userName
                + "\",\"password\":\"" + password + "\",\"sessionId\":\""
                + sessionId + "\",\"contNo\":\"" + contNo + "\"}";

        String channelNo = "02_00_03_02_01_I01";
        String serviceM = "insPersonInfoQuery";
        ServiceEngine.Request(hostActivity, channelNo, serviceM, reqbody,
                new DetailRequestCallback(this, hostActivity));
    }

    private boolean loaded = false;

    /**
     * Parses one query reply. A missing or non-zero ResultCode returns before any field is
     * touched. ResultMsg is shown in a dialog unless the code is missing or equals "99".
     */
    void loadInsuredInfo(String json) {
        JSONObject reply = JSON.parseObject(json);
        // Example: ResultCode 3 with ResultMsg "x" shows "x" and returns; ResultCode 99 returns
        // silently; a non-numeric code makes Integer.parseInt throw NumberFormatException.
        if (reply.get("ResultCode") == null
                || Integer.parseInt(reply.get("ResultCode").toString()) != 0) {
            if (reply.get("ResultCode") != null
                    && !reply.get("ResultCode").toString().equals("99")) {
                dialog = new MessageDialog(hostActivity, 1, "确定", null,
                        new DialogDismissListener(this), null, "提示", reply.get(
                                "ResultMsg").toString());
                dialog.show();
            }
            return ;
        }

        // Every key read below must be present in InsPerson: for a missing key get returns null,
        // and toString then throws NullPointerException.
        JSONObject jsoninsper = reply.getJSONObject("InsPerson");
        insuredInfo = InsuredInfo.getInstance();
        insuredInfo.setContNo(contNo);
        insuredInfo.setCustomerNO(jsoninsper.get("insNo").toString());
        insuredInfo.setEmail(jsoninsper.get("eMail").toString());
        insuredInfo.setFax(jsoninsper.get("fax").toString());
        insuredInfo.setCredType(jsoninsper.get("idType").toString());
        insuredInfo.setStreet(jsoninsper.get("stree").toString());
        insuredInfo.setCity(jsoninsper.get("cityCode").toString());
        insuredInfo.setZipCode(jsoninsper.get("zipCode").toString());
        insuredInfo.setHomeTel(jsoninsper.get("homePhone").toString());
        insuredInfo.setFixedTel(jsoninsper.get("companyPhone").toString());
        insuredInfo.setNationality(jsoninsper.get("nativePlace").toString());
        insuredInfo.setCredNo(jsoninsper.get("idNo").toString());
        insuredInfo.setDistrict(jsoninsper.get("countyCode").toString());
        insuredInfo.setProvince(jsoninsper.get("provinceCode").toString());
        insuredInfo.setMobile(jsoninsper.get("mobile").toString());
        insuredInfo.setGender(jsoninsper.get("insSex").toString());
        insuredInfo.setInsName(jsoninsper.get("insName").toString());
        insuredInfo.setBirthday(jsoninsper.get("insBirthday").toString());
        insuredInfo.setWorkAddr(jsoninsper.get("grpName").toString());
        insuredInfo.setPostalAddress(jsoninsper.get("postalAddress").toString());
        insuredInfo.setRelationToAppnt(jsoninsper.get("relationToAppnt").toString());
        insuredInfo.setSequenceNo(jsoninsper.get("sequenceNo").toString());
        
        // OrganizationId is read from the top level of the reply, not from InsPerson.
        organizationId = reply.get("OrganizationId").toString();

        // bindFields runs first so that the fields and spinner styling are in place before
        // initSpinnerProvince selects the row matching insuredInfo.getProvince().
        bindFields();
        initSpinnerProvince();
    }

    /**
     * Fills the read-only labels and the editable fields from insuredInfo, attaches one
     * ValidateOnFocusLostListener to the five contact edits, and records their trimmed starting
     * values.
     */
    private void bindFields() {
        contNoText.setText(insuredInfo.getContNo());
        nameText.setText(insuredInfo.getInsName());
        genderText.setText(insuredInfo.getGender());
        birthdayText.setText(insuredInfo.getBirthday());
        nationalityText.setText(insuredInfo.getNationality());
        credTypeText.setText(insuredInfo.getCredType());
        credNoText.setText(insuredInfo.getCredNo());
        provinceSpinner.setBackgroundResource(R.drawable.input_field_style);
        citySpinner.setBackgroundResource(R.drawable.input_field_style);
        districtSpinner.setBackgroundResource(R.drawable.input_field_style);
        provinceSpinner.setPrompt("省");
        citySpinner.setPrompt("城市");
        districtSpinner.setPrompt("地区");
        // Reset to an empty list each time a reply is bound.
        pendingItems = new ArrayList<PlaceItem>();
        // 联系电话
        ValidateOnFocusLostListener validateListener = new ValidateOnFocusLostListener(
                this);
        mobileEdit.setText(insuredInfo.getMobile());
        mobileEdit.setOnFocusChangeListener(validateListener);
        fixedTelEdit.setText(insuredInfo.getFixedTel());
        fixedTelEdit.setOnFocusChangeListener(validateListener);
        homeTelEdit.setText(insuredInfo.getHomeTel());
        homeTelEdit.setOnFocusChangeListener(validateListener);
        zipCodeEdit.setText(insuredInfo.getZipCode());
        zipCodeEdit.setOnFocusChangeListener(validateListener);
        // 电子邮箱
        emailEdit.setText(insuredInfo.getEmail());
        emailEdit.setOnFocusChangeListener(validateListener);
        // The street is filled only when the edit is blank, so text already typed there survives a
        // later rebinding.
        if ( streetEdit.getText().toString().trim().equals("") || streetEdit.getText().equals(null)) {
            streetEdit.setText(insuredInfo.getStreet());
        }
        // Taken after setText, these hold the loaded values as trimmed text. gotoPreview compares
        // the texts read by verifyInput against them to detect whether anything changed.
        originalZipCode  = zipCodeEdit.getText().toString().trim();
        originalMobile = mobileEdit.getText().toString().trim();
        originalFixedTel = fixedTelEdit.getText().toString().trim();
        originalHomeTel = homeTelEdit.getText().toString().trim();
        originalEmail = emailEdit.getText().toString().trim();
        originalFixedTel = fixedTelEdit.getText().toString().trim();
        submitButton.setOnClickListener(new ValidateSubmitListener(this));
        cancelButton.setOnClickListener(new BackToDetailListener(this));
    }

    private String originalZipCode;
    private String originalMobile;
    private String originalFixedTel;
    private String originalHomeTel;
    private String originalEmail;
    

    /**
     * Selects the row whose topcode equals the loaded city code and stores its shortname as
     * insuredInfo's city name. The loop never breaks, so with duplicate codes the last match wins;
     * with no match the selection and name stay unchanged.
     */
    private void selectCityItem(List<PlaceRecord> cities) {
        int i = 0;
        for (; i < cities.size(); i++) {
            if (cities.get(i).getTopcode().equals(insuredInfo.getCity())) {
                citySpinner.setSelection(i);
                insuredInfo.setCityName(cities.get(i).getShortname());
            }
        }
    }

    /**
     * Same matching as selectCityItem, against the loaded district code; the last match wins.
     */
    private void selectDistrictItem(List<PlaceRecord> districts) {
        int i = 0;
        for (; i < districts.size(); i++) {
            if (districts.get(i).getTopcode()
                    .equals(insuredInfo.getDistrict())) {
                districtSpinner.setSelection(i);
                insuredInfo.setDistrictName(districts.get(i).getShortname());
            }
        }
    }

    /**
     * Same matching as selectCityItem, against the loaded province code; the last match wins.
     */
    private void selectProvinceItem(List<PlaceRecord> provinces) {
        int i = 0;
        for (; i < provinces.size(); i++) {
            if (provinces.get(i).getTopcode()
                    .equals(insuredInfo.getProvince())) {
                provinceSpinner.setSelection(i);
                insuredInfo.setProvinceName(provinces.get(i).getShortname());
            }
        }
    }

    List<PlaceItem> pendingItems;

    /**
     * Passes findByCode a list holding the "请选择省" placeholder with topcode "0", asks for PLACETYPE
     * 1 from application.db, and shows the list it returns.
     */
    public void initSpinnerProvince() {

        ArrayList<PlaceRecord> ListCP = new ArrayList<PlaceRecord>();
        PlaceRecord cp = new PlaceRecord();
        cp.setShortname("请选择省");
        cp.setTopcode("0");
        ListCP.add(0, cp);
        ArrayList<PlaceRecord> ListProvinceCode = PlaceRecord.findByCode(application.db,
                ListCP, "PLACETYPE", "1");

        ShortNameAdapter adapterP = new ShortNameAdapter(hostActivity,
                ListProvinceCode);
        provinceSpinner.setAdapter(adapterP);
        selectProvinceItem(ListProvinceCode);
        provinceSpinner
                .setOnItemSelectedListener(new ProvinceSelectedListener(this));
    }

    // 初始化城市
    public void initSpinnerCity(String provincecode) {
        // Loads cities whose UPPLACECODE equals provincecode, starting from a "请选择市" placeholder
        // with topcode "0".
        ArrayList<PlaceRecord> ListCC = new ArrayList<PlaceRecord>();
        PlaceRecord cc = new PlaceRecord();
        cc.setShortname("请选择市");
        cc.setTopcode("0");
        ListCC.add(0, cc);
        ArrayList<PlaceRecord> ListCityCode = PlaceRecord.findByCode(application.db,
                ListCC, "UPPLACECODE", provincecode);
        ShortNameAdapter adapterC = new ShortNameAdapter(hostActivity,
                ListCityCode);
        citySpinner.setAdapter(adapterC);

        // This tests the provinceCode field, not the provincecode parameter. While the field is
        // still null the test passes, so on first load the city from the reply is matched and
        // selected.
        if (!"0".equals(provinceCode)) {
            selectCityItem(ListCityCode);
        }

        citySpinner.setOnItemSelectedListener(new CitySelectedListener(this));
    }

    // 初始化区
    public void initSpinnerDistrict(String city) {
        // Loads districts whose UPPLACECODE equals city, starting from a "请选择地区" placeholder with
        // topcode "0".
        ArrayList<PlaceRecord> ListDD = new ArrayList<PlaceRecord>();
        PlaceRecord dd = new PlaceRecord();
        dd.setShortname("请选择地区");
        dd.setTopcode("0");
        ListDD.add(0, dd);
        ArrayList<PlaceRecord> ListDistrictCode = PlaceRecord.findByCode(
                application.db, ListDD, "UPPLACECODE", city);
        ShortNameAdapter adapterD = new ShortNameAdapter(hostActivity,
                ListDistrictCode);
        districtSpinner.setAdapter(adapterD);
        // As in initSpinnerCity, this tests the cityCode field; a null field lets the loaded
        // district be matched.
        if (!"0".equals(cityCode)) {
            selectDistrictItem(ListDistrictCode);
        }
        districtSpinner
                .setOnItemSelectedListener(new DistrictSelectedListener(this));
    }

    /**
     * Relies on verifyInput having just run, since mobileText and the other text fields are set
     * only there. Blank phone, zip and street entries fall back to the loaded values, while email
     * is copied as typed, even when blank.
     */
    final void gotoPreview() {
        String street = streetEdit.getText().toString().trim();

        changedInfo = InsuredInfo.getInstanceNew();

        changedInfo.setContNo(contNo);
        changedInfo.setInsName(insuredInfo.getInsName());
        changedInfo.setGender(insuredInfo.getGender());
        changedInfo.setCustomerNO(insuredInfo.getCustomerNO());
        changedInfo
                .setMobile("".equals(mobileText) ? insuredInfo.getMobile()
                        : mobileText);
        changedInfo.setHomeTel("".equals(homeTelText) ? insuredInfo
                .getHomeTel() : homeTelText);
        changedInfo
                .setFixedTel("".equals(fixedTelText) ? insuredInfo
                        .getFixedTel() : fixedTelText);
        changedInfo.setZipCode("".equals(zipCodeText) ? insuredInfo
                .getZipCode() : zipCodeText);
        changedInfo.setEmail(emailText);
        // A province code of "0" means no new place was chosen, so all six place values are copied
        // from the loaded record.
        if ("0".equals(provinceCode)) {
            changedInfo.setProvinceName(insuredInfo.getProvinceName());
            changedInfo.setProvince(insuredInfo.getProvince());
            changedInfo.setCityName(insuredInfo.getCityName());
            changedInfo.setCity(insuredInfo.getCity());
            changedInfo.setDistrictName(insuredInfo.getDistrictName());
            changedInfo.setDistrict(insuredInfo.getDistrict());
        } else {
            changedInfo.setProvince(provinceCode);
            changedInfo.setProvinceName(provinceName);
            changedInfo.setCity(cityCode);
            changedInfo.setCityName(cityName);
            changedInfo.setDistrict(districtCode);
            changedInfo.setDistrictName(districtName);
        }
        changedInfo.setStreet("".equals(street) ? insuredInfo.getStreet()
                : street);

        // The preview opens only if at least one value differs. Phone and zip texts are compared
        // with the snapshots from bindFields, email and street with insuredInfo directly, and the
        // six place values of changedInfo with insuredInfo. Example: changing only the district
        // makes getDistrict differ, so the preview opens.
        if (originalMobile.equals(mobileText)
                && originalFixedTel.equals(fixedTelText)
                && originalHomeTel.equals(homeTelText)
                && originalZipCode.equals(zipCodeText)
                && emailEdit.getText().toString().trim()
                        .equals(insuredInfo.getEmail())
                && streetEdit.getText().toString().trim()
                        .equals(insuredInfo.getStreet())
                && insuredInfo.getProvinceName().equals(
                        changedInfo.getProvinceName())
                && insuredInfo.getProvince().equals(changedInfo.getProvince())
                && insuredInfo.getCityName()
                        .equals(changedInfo.getCityName())
                && insuredInfo.getCity().equals(changedInfo.getCity())
                && insuredInfo.getDistrictName().equals(
                        changedInfo.getDistrictName())
                && insuredInfo.getDistrict().equals(changedInfo.getDistrict())) {
            // This dialog has no click listener and is not stored in the dialog field.
            MessageDialog messageDialog = new MessageDialog(hostActivity, 1,
                    "确定", "", null, null, "提示", "变更前后信息一致，请核实！");
            messageDialog.show();

        } else {

            // Replaces this fragment in MainFragmentLayout and records the step on the back stack
            // under "InsuredInfoChangePreview", so back returns to this screen.
            fragmentManager
                    .beginTransaction()
                    .replace(
                            R.id.MainFragmentLayout,
                            new InsuredInfoChangePreview(contNo, insuredId))
                    .addToBackStack("InsuredInfoChangePreview").commit();
        }
    }

    /**
     * Reads the five contact edits into the text fields, then checks them in a fixed order. Mobile
     * and zip code must be non-empty and valid; fixed phone, home phone (both checked with isFax)
     * and email may be empty; the place levels and street come last. Example: an empty mobile
     * stops at the mobile toast before anything else is checked.
     */
    final boolean verifyInput() {
        System.out.println("verify");
        boolean flag = true;
        zipCodeText = zipCodeEdit.getText().toString().trim();
        mobileText = mobileEdit.getText().toString().trim();
        fixedTelText = fixedTelEdit.getText().toString().trim();
        homeTelText = homeTelEdit.getText().toString().trim();
        emailText = emailEdit.getText().toString().trim();
        if (!"".equals(mobileText) && PhoneValidator.isMobileNO(mobileText)) {
            if ("".equals(fixedTelText)
                    || PhoneValidator.isFax(fixedTelText)) {
                if ("".equals(homeTelText)
                        || PhoneValidator.isFax(homeTelText)) {
                    if (!"".equals(zipCodeText)
                            && PhoneValidator.isZipCode(zipCodeText)) {
                        if ("".equals(emailText)
                                || PhoneValidator.isEmail(emailText)) {

                            // Each place level must be chosen once its parent is. Example:
                            // provinceCode "0" fails here; a set provinceCode with cityCode "0"
                            // fails at the next check. These checks return false at once instead
                            // of clearing flag.
                            if ("0".equals(provinceCode)) {
                                Toast.makeText(hostActivity, "联系地址不能为空！",
                                        Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            if (!"0".equals(provinceCode)
                                    && "0".equals(cityCode)) {

                                Toast.makeText(hostActivity, "联系地址不能为空！",
                                        Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            if (!"0".equals(cityCode)
                                    && "0".equals(districtCode)) {

                                Toast.makeText(hostActivity, "联系地址不能为空！",
                                        Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            // This test does not trim, so a street of only spaces counts as
                            // non-empty.
                            if (streetEdit.getText().toString().equals("")
                                    || streetEdit.getText() == null) {
                                Toast.makeText(hostActivity, "街道不能为空！",
                                        Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            
                            // Three patterns are checked in turn. First, one of 镇, 乡, 街, 路, 村乡 or
                            // 村镇 after at least one character. Second, with 村乡 and 村镇 removed, one
                            // of 村, 单位, 小区 or 号 after at least one character. Third, both markers
                            // in that order. Example: "某镇某村" passes all three; "某村某镇" passes the
                            // first two but fails the order check.
                            if(organizationId.equals("8638")){
                                if (!streetEdit.getText().toString().matches("^.+(镇|乡|街|路|村乡|村镇).*")) {

                                    Toast.makeText(hostActivity, "录入内容必须有'乡'或'镇'或'街'或'路'或'村乡'或'村镇'！",
                                            Toast.LENGTH_SHORT).show();
                                    return false;

                                } else if (!streetEdit.getText().toString().replaceAll("村乡|村镇", "").matches(".+(村|单位|小区|号).*")) {

                                    Toast.makeText(hostActivity, "录入内容必须有'村'或'单位'或'小区'或'号'！",
                                            Toast.LENGTH_SHORT).show();
                                    return false;

                                } else if (!streetEdit.getText().toString().matches("^.+(镇|乡|街|路|村乡|村镇).+(村|单位|小区|号).*")) {

                                    Toast.makeText(hostActivity, "街道栏要求按先后顺序录入‘乡镇（街道）’及‘村（单位、小区名称或门牌号码）’信息！",
                                            Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                            }
                        } else {
                            // From here outward each failing check clears flag and shows one
                            // toast. Because the checks are nested, only the first failure is
                            // reported.
                            flag = false;
                            Toast.makeText(hostActivity, "邮箱地址不符合规则",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        flag = false;
                        Toast.makeText(hostActivity, "邮政编码不符合规则",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    flag = false;
                    Toast.makeText(hostActivity, "住宅电话不符合规则",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                flag = false;
                Toast.makeText(hostActivity, "固定电话不符合规则",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            flag = false;
            Toast.makeText(hostActivity, "移动电话不符合规则", Toast.LENGTH_SHORT)
                    .show();
        }
        // true only when every nested check passed, since each failure either returns false or
        // clears flag.
        return flag;
    }
}
