/*
 * Shipping-address form for a won flash-sale prize, built with the prize, its prizeId and the
 * skUuid from the page before. onCreateView inflates the form, fills the province spinner with
 * level-2 rows from the local organization table, and wires the submit and top-bar back buttons to
 * listeners that get this fragment. loadCityList puts the child rows of a given province id into
 * the city spinner. submitAddress sends the chosen province and city, the trimmed text fields and
 * both ids to saveSeckillWinUser. The static active flag is raised by the constructor and cleared
 * in onDestroyView.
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

//收货地址填写页
public class KillReceiverAddress extends BaseFragment {

    private View rootView;

    EditText nameEdit;
    EditText mobileEdit;
    private Spinner provinceSpinner;
    private Spinner citySpinner;
    EditText addressEdit;
    private Button submitButton;

    PrizeBean prize;
    /**
     * A single flag shared by every instance. Constructing any instance sets it, and any
     * instance's onDestroyView clears it, even if another instance is still showing.
     */
    public static boolean active = false;
    //prizeId和skUuid来自前一页面
    private String prizeId;
    private String skUuid;
    /**
     * province and city are filled from outside this class, by listeners that hold this fragment.
     * If nothing was chosen they are null when submitAddress reads them.
     */
    String province;
    String city;
    /**
     * district and town are not part of the submitted request.
     */
    String district;
    String town;
    MessageDialog loadingDialog;

    public KillReceiverAddress(PrizeBean prize, String prizeId, String skUuid){
        this.prize = prize;
        this.prizeId = prizeId;
        this.skUuid = skUuid;
        active = true;
    }

    /**
     * Each call queries a new list of the rows whose parent is provinceId. It then replaces both
     * the city adapter and the listener, so the listener always indexes the same list the spinner
     * shows.
     */
    void loadCityList(String provinceId){
        OrganizationItem area = new OrganizationItem();
        ArrayList<OrganizationItem> list = new ArrayList<>();
        area.findByParent_id(app.db, provinceId, list);
        OrganizationAdapter adapter = new OrganizationAdapter(this,list);
        citySpinner.setAdapter(adapter);
        citySpinner.setOnItemSelectedListener(new CitySelectedListener(this,list));
    }

    /**
     * The text fields are trimmed and sent as they are. An empty field goes out as an empty
     * string.
     */
    final void submitAddress(){
        JSONObject info = new JSONObject();
        info.put("cid", UserSession.getInstance().getCid());
        info.put("sessionId", UserSession.getInstance().getSessionId());
        info.put("loginId", UserSession.getInstance().getUserName());
        info.put("province",province);
        info.put("city",city);
        info.put("prizeId",prizeId);
        info.put("skUuid",skUuid);
        info.put("userName", nameEdit.getText().toString().trim());
        info.put("mobile", mobileEdit.getText().toString().trim());
        info.put("address", addressEdit.getText().toString().trim());

        // The reply is handled by SaveAddressCallback with this fragment.
        ServiceEngine.Request(hostActivity, "", "saveSeckillWinUser", info.toJSONString(), new SaveAddressCallback(this,hostActivity));
    }

    private void loadProvinces(){
        OrganizationItem area = new OrganizationItem();
        ArrayList<OrganizationItem> list = new ArrayList<>();
        // Provinces are the rows whose organization_level is "2". The province listener gets the
        // same list so it can map a position back to a row.
        area.findByLevel(app.db, "organization_level","2", list);
        provinceSpinner.setAdapter(new OrganizationAdapter(this,list));
        provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener(this,list));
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
        // The listeners get the fragment itself and reach its package-visible fields and methods.
        submitButton.setOnClickListener(new SubmitAddressListener(this));
        loadProvinces();
        // Replaces the top bar's default back action with BackButtonListener.
        topBar.backButton.setOnClickListener(new BackButtonListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared flag whichever instance last set it.
        active = false;
    }
}
