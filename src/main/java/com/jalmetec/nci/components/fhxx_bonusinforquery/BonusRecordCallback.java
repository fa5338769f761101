/*
 * Receives the reply to ShaQueFragment.queryBonusRecords, decodes it with ResponseDecoder and
 * hands the text to handleQueryResult, which builds the result rows.
 */
package com.jalmetec.nci.components.fhxx_bonusinforquery;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
* 分红历史信息.
*/
class BonusRecordCallback extends RequestCallback{
    final ShaQueFragment shaQueFragment;

    BonusRecordCallback(ShaQueFragment shaQueFragment,FragmentActivity activity){
        super(activity);
        this.shaQueFragment = shaQueFragment;
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        super.onSuccess(responseInfo);
        // If decoding throws, the trace is printed and the empty string is still passed on.
        String responseText = "";
        try{
            responseText = ResponseDecoder.decode(responseInfo.result.toString());
        }catch(Exception e){
            e.printStackTrace();
        }
        shaQueFragment.handleQueryResult(responseText);
    }
}
