/*
 * Handles the trial-calculation response for TrialClickListener: it decodes the body, sets the
 * calculation screen's number format, and passes the decoded text to showCalculationResult.
 */
package com.jalmetec.nci.components.bddk_information;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

import java.text.DecimalFormat;

        class TrialResultCallback extends RequestCallback {
            final TrialClickListener parent;

            TrialResultCallback(TrialClickListener parent, FragmentActivity activity) {
                super(activity);
                this.parent = parent;
            }

            @Override
            public void onSuccess(ResponseInfo responseInfo) {
                super.onSuccess(responseInfo);
                try {
                    String string = responseInfo.result.toString();
                    // This decode is used only for the log line; the text that is shown is decoded
                    // again below from the same response.
                    String result2 = ResponseDecoder.decode(string);
                    Log.e("请求成功", result2);
                    // Set before showCalculationResult so the result is formatted with it.
                    // Example: "#,###.##" renders 1234.5 as "1,234.5".
                    parent.calculation.formatter = new DecimalFormat("#,###.##");
                    //解码
                    String result = ResponseDecoder.decode(responseInfo.result.toString());
                    parent.calculation.showCalculationResult(result);
                } catch (Exception e) {
                    // If decoding or rendering throws, the error is only printed and the screen is
                    // left as it was.
                    e.printStackTrace();
                }
            }
        }
