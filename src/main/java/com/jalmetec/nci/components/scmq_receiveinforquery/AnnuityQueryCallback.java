/*
 * Handles the reply to the annuity query sent by AnnuityQueryClickListener: it decodes the body
 * and passes it, with the fragment's contractNo and riskName, to
 * RecQueFragment.handleAnnuityResult.
 */
package com.jalmetec.nci.components.scmq_receiveinforquery;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class AnnuityQueryCallback extends RequestCallback {

    final AnnuityQueryClickListener queryListener;

    AnnuityQueryCallback(AnnuityQueryClickListener appListener, FragmentActivity activity) {
        super(activity);
        queryListener = appListener;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);
        canclDialog();
        // Any exception, from decoding or from handleAnnuityResult such as a non-numeric
        // ResultCode, is printed and dropped here without a dialog.
        try {
        	
            String string = ResponseDecoder.decode(responseInfo.result.toString());
            queryListener.fragment.handleAnnuityResult(string,queryListener.fragment.contractNo,queryListener.fragment.riskName);
            
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
