/*
 * Shipping-address form for a prize won by lottery or exchange, identified by userPrizeId. It
 * follows the same flow as the flash-sale form: level-2 provinces from the local organization
 * table, cities loaded per province, and a submit that sends savePrizeUserInfo with prizeType, the
 * prize name, the chosen province and city, and the trimmed text fields. The reply goes to
 * LotteryAddressCallback. Spinners use LotteryOrganizationAdapter and the lottery-specific
 * selection listeners, each given this fragment.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import com.jalmetec.nci.components.healthwalk.OrganizationItem;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;

public class LotteryRecieverAddress extends BaseFragment {

    private View rootView;

    EditText nameEdit;
    EditText mobileEdit;
    private Spinner provinceSpinner;
    private Spinner citySpinner;
    EditText addressEdit;
    private Button submitButton;

    PrizeBean prize;
    /**
     * This static flag is shared by every instance. It is set by every constructor and cleared in
     * onDestroyView and by the GoldMallActivity exit listeners.
     */
    public static boolean active = false;
    /**
     * Identifies the user's prize record on the server. It is null when the no-argument
     * constructor is used.
     */
    private String userPrizeId;
    private String prizeType;

    String province;
    String city;
    String district;
    String town;
    MessageDialog loadingDialog;

    /**
     * prize stays null here, so submitAddress would throw NullPointerException at
     * prize.getPrizeName().
     */
    public LotteryRecieverAddress(){
        active = true;
    }

    /**
     * prizeType is left null and is sent as such in submitAddress.
     */
    public LotteryRecieverAddress(PrizeBean prize, String userPrizeId){
        this.prize = prize;
        this.userPrizeId = userPrizeId;
        active = true;
    }

    public LotteryRecieverAddress(PrizeBean prize, String prizeType, String userPrizeId){
        this.prize = prize;
        this.prizeType = prizeType;
        this.userPrizeId = userPrizeId;
        active = true;
    }

    /**
     * A fresh child list is built per province, and the adapter and listener are swapped together
     * so their positions match.
     */
    void loadCityList(String provinceId){
        OrganizationItem area = new OrganizationItem();
        ArrayList<OrganizationItem> list = new ArrayList<>();
        area.findByParent_id(app.db, provinceId, list);
        LotteryOrganizationAdapter adapter = new LotteryOrganizationAdapter(this,list);
        citySpinner.setAdapter(adapter);
        citySpinner.setOnItemSelectedListener(new CitySelectListener(this,list));
    }

    /**
     * Sends prizeType and the prize name, which the flash-sale form does not send. province and
     * city are null unless the selection listeners set them.
     */
    final void submitAddress(){
        JSONObject info = new JSONObject();
        info.put("cid", UserSession.getInstance().getCid());
        info.put("sessionId", UserSession.getInstance().getSessionId());
        info.put("loginId", UserSession.getInstance().getUserName());
        info.put("prizeType",prizeType);
        info.put("prizeName",prize.getPrizeName());
        info.put("province",province);
        info.put("city",city);
        info.put("userPrizeId",userPrizeId);
        info.put("userName", nameEdit.getText().toString().trim());
        info.put("mobile", mobileEdit.getText().toString().trim());
        info.put("address", addressEdit.getText().toString().trim());

        // The reply is handled by LotteryAddressCallback with this fragment.
        ServiceEngine.Request(hostActivity, "", "savePrizeUserInfo", info.toJSONString(), new LotteryAddressCallback(this,hostActivity));
    }

    private void loadProvinces(){
        OrganizationItem area = new OrganizationItem();
        ArrayList<OrganizationItem> list = new ArrayList<>();
        // Only the rows whose organization_level is "2" become provinces.
        area.findByLevel(app.db, "organization_level","2", list);
        provinceSpinner.setAdapter(new LotteryOrganizationAdapter(this,list));
        provinceSpinner.setOnItemSelectedListener(new ProvinceSelectListener(this,list));
    }
    @Override
    protected void init(View rootView, String title)
    {
        super.init(rootView, title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(hostActivity).inflate(R.layout.jbsc_gold_mall_lottery_address, null);
        init(rootView, "收货地址");
        nameEdit = (EditText)rootView.findViewById(R.id.edt1);
        mobileEdit = (EditText)rootView.findViewById(R.id.edt2);
        provinceSpinner = (Spinner)rootView.findViewById(R.id.spn1);
        citySpinner = (Spinner)rootView.findViewById(R.id.spn2);
        addressEdit = (EditText)rootView.findViewById(R.id.edt3);
        submitButton = (Button)rootView.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new AddressSubmitListener(this));
        loadProvinces();
        // The top bar's back button is replaced by AddressBackListener.
        topBar.backButton.setOnClickListener(new AddressBackListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because active is static, this also clears it for any other instance still on screen.
        active = false;
    }
}
