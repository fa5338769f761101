/*
 * Handles the server reply to a scanned code. On failure, or when the reply cannot be used, it
 * calls the scan fragment's onResume. A reply with ResultCode "0" launches module "10024" with a
 * Bundle whose contents depend on isRealNameAuth. Any other code shows a MessageDialog with
 * ResultMsg, whose confirm button goes through DialogConfirmListener to dismiss the dialog and
 * resume the fragment.
 */
package com.jalmetec.nci.components.sys_scan_qr_code;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.ModuleLauncher;

/**
 * 继承于框架内RequestCallback类，处理扫码后的请求结果
 */
class ScanCallback extends RequestCallback {
    /**
     * Fragment whose result, hostActivity, messageDialog and onResume this callback uses.
     */
    final QRCode_Scan_Fragment scanFragment;
    public ScanCallback(QRCode_Scan_Fragment fragment, FragmentActivity activity) {
        super(activity);
        scanFragment = fragment;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        super.onFailure(error, msg);
        scanFragment.onResume();
    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);

        // The response is cast to String and decoded. A null decode result does nothing. Any parse
        // or launch exception is printed, and the fragment's onResume is called again.
        String response = (String) responseInfo.result;
        try {
            String result = ResponseDecoder.decode(response);
            Log.i("tag", "result==" + result);
            if (result != null) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                String resultCode = jsonObject.getString("ResultCode");
                // fastjson's getString returns null for a missing key, so an absent ResultCode
                // falls to the dialog branch below.
                if (resultCode != null && resultCode.equals("0")) {
                    String real = jsonObject.getString("isRealNameAuth");
                    // On the real-name path, policyNo comes from the scanned result. If
                    // mobilePhone is null, nothing is launched and the fragment is resumed.
                    if (real != null && real.equals("1")) {
                        String phone = jsonObject.getString("mobilePhone");
                        if (phone != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("isRealNameAuth", "1");
                            bundle.putString("mobilePhone", phone);
                            bundle.putString("policyNo", scanFragment.result);
                            Log.i("tag", "跳转页面");
                            // Both success paths use the same module id; only the Bundle keys
                            // differ, with mobilePhone and isRealNameAuth here and riskName in the
                            // other branch.
                            ModuleLauncher.launchActivity(scanFragment.hostActivity, "10024", bundle);
                        } else {
                            scanFragment.onResume();
                        }
                    } else {
                        // Any isRealNameAuth other than "1", including a missing one, lands here:
                        // policyNo is taken from the reply's contNo rather than the scanned
                        // result, and the fragment is not resumed.
                        Bundle bundle = new Bundle();
                        String RiskName=jsonObject.getString("riskName");
                        String ContNo = jsonObject.getString("contNo");
                        bundle.putString("riskName", RiskName);
                        bundle.putString("policyNo", ContNo);
                        ModuleLauncher.launchActivity(scanFragment.hostActivity, "10024", bundle);
                    }
                } else {
                    // The dialog is kept in messageDialog so DialogConfirmListener can dismiss it
                    // later.
                    scanFragment.messageDialog = new MessageDialog(scanFragment.hostActivity, 1, "确定", null,
                            new DialogConfirmListener(this),
                            null, "提示",
                            jsonObject.getString("ResultMsg"));
                    // The fragment is not resumed here; that waits until the user confirms the
                    // dialog.
                    scanFragment.messageDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            scanFragment.onResume();
        }

    }

}
