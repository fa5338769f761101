/*
 * Shows the eight shortcut buttons for one policy on a CircleMenuLayout and handles the
 * service-person lookup. onCreateView hands the parallel icon and text arrays to the menu and
 * routes taps to EightButtonMenuClickListener. For the lookup, queryServicePerson sends the policy
 * number and session fields to the server. PolicyPersonQueryCallback then parses the reply, and
 * showServicePerson displays the result in a dialog. The args bundle holds riskName and policyNo
 * from whoever created the fragment, and it is also forwarded to modules launched from the menu.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.components.sys_scan_qr_code.CircleMenuLayout;
import com.jalmetec.nci.components.wdbd_policyinforquery.CustomViewDialog;
import com.jalmetec.nci.framework.BaseFragment;

/**
 * 一键获取八个按钮
 * 
 */
public class QRCode_Scan_EightButton_Fragment extends BaseFragment {
    /**
     * Read for policyNo by queryServicePerson and passed unchanged to launched modules; both
     * creators in this package fill riskName and policyNo.
     */
    Bundle args;
    public QRCode_Scan_EightButton_Fragment(Bundle args) {
        this.args=args;
        
    }
    private CircleMenuLayout mCircleMenuLayout;

    /**
     * Index i here and in mItemImgs is the pos that EightButtonMenuClickListener switches on, so
     * reordering either array changes which action a label triggers.
     */
    private String[] mItemTexts = new String[] { "理赔报案 ", "保单贷款",
            "保单复效", "保单信息", "业务员信息", "缴费查询", "分红查询", "一键续保" };
    
    /**
     * Must keep the same length and order as mItemTexts.
     */
    private int[] mItemImgs = new int[] { R.drawable.qrcode_scan_claimcase,
            R.drawable.qrcode_scan_planloan,
            R.drawable.qrcode_scan_plandamage,
            R.drawable.qrcode_scan_information,
            R.drawable.qrcode_scan_insuce_person, R.drawable.qrcode_scan_fees,
            R.drawable.qrcode_scan_bonus, R.drawable.qrcode_scan_renewl_right };
    private boolean firstRun = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_layout, null);
        init(view, "一键直达");
        mCircleMenuLayout = (CircleMenuLayout) view
                .findViewById(R.id.id_menulayout);
        mCircleMenuLayout.setMenuItemIconsAndTexts(mItemImgs, mItemTexts);
        mCircleMenuLayout
                .setOnMenuItemClickListener(new EightButtonMenuClickListener(this));
        return view;
    }

    /**
     * 显示指定的业务员
     * 
     * @param servicePersonName
     * @param servicePersonPhone
     */
    final void showServicePerson(final String servicePersonName,
            final String servicePersonPhone) {
        
        // A new dialog is built on each call, so repeated lookups show fresh dialogs; tapping
        // outside closes it.
        final CustomViewDialog dialog = new CustomViewDialog(hostActivity);
        dialog.setCanceledOnTouchOutside(true);
        View view = dialog.getCustomView();

        final Button callButton = (Button) view.findViewById(R.id.layout_callButton);
        // The call button's background is built from the bitmap that BitmapCache returns for
        // R.drawable.buttoncancle.
        Bitmap bitcancle = BitmapCache
                .getSoftBitmap(hostActivity, R.drawable.buttoncancle).get();
        Drawable bgcancle = new BitmapDrawable(hostActivity.getResources(),
                bitcancle);
        callButton.setBackgroundDrawable(bgcancle);

        final TextView name = (TextView) view
                .findViewById(R.id.layout_servicePersonName);
        final TextView phoneNumber = (TextView) view
                .findViewById(R.id.layout_servicePersonPhone);

        name.setText(servicePersonName);
        phoneNumber.setText(servicePersonPhone);
        // The listener receives the phone TextView, not the string, along with this fragment.
        callButton
                .setOnClickListener(new DialogButtonClickListener(this,phoneNumber));
        dialog.show();
    }

    

    /**
     * 查找指定保单号的业务员
     */
    final void queryServicePerson() {
        JSONObject jsonObject = new JSONObject();
        // The server field contNo is filled from the args key policyNo; the three session fields
        // identify the logged-in user.
        jsonObject.put("contNo", args.getString("policyNo"));
        jsonObject.put("cid", UserSession.getInstance().getCid());
        jsonObject.put("sessionId", UserSession.getInstance().getSessionId());
        jsonObject.put("loginId", UserSession.getInstance().getUserName());
                // The reply arrives in PolicyPersonQueryCallback, which calls showServicePerson on
                // success.
                ServiceEngine.Request(hostActivity,
                "02_00_01_01_02_I01", "policyServicePersonQuery",
                jsonObject.toJSONString(), new PolicyPersonQueryCallback(this, hostActivity));
    }
}
