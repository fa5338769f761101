/*
 * Handles a response whose decoded JSON carries ResultCode, ResultMsg and SalesmanAuth. With
 * ResultCode "0" and a passing certification check, it branches into frameworkItems.get(index)
 * when SalesmanAuth is "0". Otherwise it shows a dialog whose button opens SalesmanActivity
 * through SalesmanRedirectListener. Other codes, except "99", show ResultMsg in a failure dialog.
 * The dialog field is the state SalesmanRedirectListener reads to dismiss it.
 */
package com.jalmetec.nci.components.listmyinsurance;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.ModuleLauncher;

class QueryResultCallback extends RequestCallback{
    final ListMyInsurance insurance;
	private final  int index;//选中项的位置
	QueryResultCallback(ListMyInsurance listMyInsurance,//因为加了 final 关键字，所以，对于这里的 insurance 变量只能被初始化一次。
			                   FragmentActivity activity,
			                   int index) 
	{
		super(activity);
		insurance = listMyInsurance;
		this.index = index;

	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
	}
    
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = null;
		// If decoding throws, a failure dialog is shown, result stays null and the method returns.
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功", result);
		} catch (Exception e) {
			e.printStackTrace();
			new MessageDialog(insurance.hostActivity,1,"确定",null,null,null,"提示","请求失败").show();
		}
		DebugLog.Log("ListMyInsurance", (new StringBuilder("result---->"))
				.append(result).toString());
		// parseObject runs here and again below; a null parse also ends the method.
		if (result == null || JSONObject.parseObject(result) == null)
			return;
		JSONObject resultObject = JSONObject.parseObject(result);
		// The String casts require these fields to arrive as JSON strings; a numeric value would
		// throw ClassCastException.
		String resultMsg = (String) resultObject.get("ResultMsg");
		String resultCode = (String) resultObject.get("ResultCode");
		String salesmanAuth = (String) resultObject.get("SalesmanAuth");
		if ("0".equals(resultCode)) {
			// When the certification check is false, code "0" leads to no action at all.
			if (CustomerInfo
					.getInstance(insurance.hostActivity, null)
					.sertificationStatus()) {
				if ("0".equals(salesmanAuth)) {
					ModuleLauncher
							.branch(insurance.hostActivity,
									insurance.frameworkItems
											.get(index));
				} else {
					// The dialog is stored in the field before show() because
					// SalesmanRedirectListener dismisses it through callback.dialog.
					dialog = new MessageDialog(insurance.hostActivity,1,"确定",null,new SalesmanRedirectListener(this),null,"提示", resultMsg);
					dialog.show();
				}
			}
		} else {
			
			if(!"99".equals(resultCode))
			new MessageDialog(
					insurance.hostActivity,
					1,
					"确定",
					null,
					null,
					null,
					"请求失败",
					resultMsg).show();
		}
	}
	
	MessageDialog dialog;//定一个对话框属性
	
}//end class QueryResultCallback
