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

/**
 * Handles the salesman-auth query for the item at index. The item opens only when ResultCode and
 * SalesmanAuth are both "0" and certification passes.
 */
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
	public void onFailure(HttpException httpexception, String s) {
		super.onFailure(httpexception, s);
	}
    
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String s = null;
		// If decoding throws, a failure dialog is shown, s stays null and the method returns.
		try {
			s = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功", s);
		} catch (Exception exception1) {
			exception1.printStackTrace();
			new MessageDialog(insurance.hostActivity,1,"确定",null,null,null,"提示","请求失败").show();
		}
		DebugLog.Log("ListMyInsurance", (new StringBuilder("result---->"))
				.append(s).toString());
		if (s == null || JSONObject.parseObject(s) == null)
			return;
		JSONObject jsonobject = JSONObject.parseObject(s);
		// These fields must be JSON strings; a number in any of them makes the cast throw.
		String s1 = (String) jsonobject.get("ResultMsg");
		String s2 = (String) jsonobject.get("ResultCode");
		String s3 = (String) jsonobject.get("SalesmanAuth");
		if ("0".equals(s2)) {
			// When the certification status is false, a successful response does nothing.
			if (CustomerInfo
					.getInstance(insurance.hostActivity, null)
					.sertificationStatus()) {
				if ("0".equals(s3)) {
					ModuleLauncher
							.branch(insurance.hostActivity,
									insurance.frameworkItems
											.get(index));
				} else {
					// Kept in the dialog field so SalesmanRedirectListener can dismiss it before
					// leaving.
					dialog = new MessageDialog(insurance.hostActivity,1,"确定",null,new SalesmanRedirectListener(this),null,"提示", s1);
					dialog.show();
				}
			}
		} else {
			
			// Code "99" is dropped silently. Every other non-zero code shows ResultMsg in a
			// failure dialog.
			if(!"99".equals(s2))
			new MessageDialog(
					insurance.hostActivity,
					1,
					"确定",
					null,
					null,
					null,
					"请求失败",
					s1).show();
		}
	}
	
	MessageDialog dialog;//定一个对话框属性
	
}//end class QueryResultCallback
