/*
 * Handles the customerInfoQuery reply and chooses the first fragment placed in MainFragmentLayout.
 * Code "0" copies the returned CustomerInfo fields into the activity's customerInfo map. Code "2"
 * opens an empty entry form and "99" shows nothing. Other codes and network failures show a dialog
 * whose button finishes the activity. Each fragment change is added to the back stack under the
 * activity's TAG.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;

class CustomerInfoCallback extends RequestCallback {

	/**
	 * Dialog currently shown; FailureDialogListener and ResultDialogListener dismiss it through
	 * this field, so it is assigned before show().
	 */
	MessageDialog dialog;
	final CustomerInforAssociatedActivity owner;
	
	CustomerInfoCallback(CustomerInforAssociatedActivity owner,
			FragmentActivity activity) {
		super(activity);
		this.owner = owner;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
		this.dialog = new MessageDialog(this.owner.activity,
				1, "确定", null, new FailureDialogListener(this), null, "提示", this.owner.getResources().getString(R.string.network_error_msg));
		this.dialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
		super.onSuccess(response);
		
		String result = null;
		try {
			// A decoding exception leaves result null, and then no fragment and no dialog appear.
			result = ResponseDecoder.decode(response.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		DebugLog.Log(CustomerInforAssociatedActivity.TAG, "result---->" + result);
		if (result != null) {
			if (JSON.parseObject(result) != null) {
				JSONObject resultObject = JSON.parseObject(result);
				
				String resultCode = resultObject.getString("ResultCode");
				String resultMsg = resultObject.getString("ResultMsg");
				JSONObject customer = resultObject.getJSONObject("CustomerInfo");
				
				if("0".equals(resultCode)) {
					//客户信息不为空
					owner.customerInfo = new HashMap<String, String>();
					// The map is built fresh on each reply. The submit fragment shows sexName and
					// idtypeName and copies the other keys into its request.
					owner.customerInfo.put("birthday", customer.getString("birthday"));
					owner.customerInfo.put("idno", customer.getString("idno"));
					owner.customerInfo.put("idtype", customer.getString("idtype"));
					owner.customerInfo.put("idtypeName", customer.getString("idtypeName"));
					owner.customerInfo.put("name", customer.getString("name"));
					owner.customerInfo.put("sex", customer.getString("sex"));
					owner.customerInfo.put("sexName", customer.getString("sexName"));
					
					// With an empty or missing idno the entry form opens with the returned name; a
					// non-null name there is prefilled and locked, so only the ID is typed.
					// Otherwise the submit fragment receives the map and the entry form is
					// skipped.
					if(customer.getString("idno") == null ||"".equals(customer.getString("idno"))) {
						this.owner.fragmentManager.beginTransaction().replace(
								R.id.MainFragmentLayout, new CustomerInforAssociated(customer.getString("name"))).
								addToBackStack(CustomerInforAssociatedActivity.TAG).commit();
					} else {
						this.owner.fragmentManager.beginTransaction().replace(
							R.id.MainFragmentLayout, new CustomerInforAssociatedSubmit(owner.customerInfo)).
							addToBackStack(CustomerInforAssociatedActivity.TAG).commit();
					}
				} else if("2".equals(resultCode)) { //客户信息为空
					this.owner.fragmentManager.beginTransaction().replace(
						R.id.MainFragmentLayout, new CustomerInforAssociated(null)).
						addToBackStack(CustomerInforAssociatedActivity.TAG).commit();
				} else if ("99".equals(resultCode)) {

				} else {
					// 提示
					this.dialog = new MessageDialog(this.owner.activity,
							1, "确定", null, new ResultDialogListener(this), null, "提示", resultMsg);
					this.dialog.show();
				}
			}
		}
	}
}
