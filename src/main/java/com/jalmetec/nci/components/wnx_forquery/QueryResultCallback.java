/*
 * Turns the response to the universal-account query into screen content or a dialog. A successful
 * body is decoded and parsed with fastjson. When ResultCode is "0", the MainRisk object and each
 * AdditioRisks element are copied into a key-to-value map and passed to the fragment's
 * addContentLineGone, one block per risk. A network failure, or any code other than "0" and "99",
 * shows a MessageDialog. That dialog's button listener holds this callback and reads its dialog
 * and fragment fields back.
 */
package com.jalmetec.nci.components.wnx_forquery;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class QueryResultCallback extends RequestCallback {

	/**
	 * Assigned just before show(), so the listeners can dismiss the dialog currently shown; null
	 * until a dialog is needed.
	 */
	MessageDialog dialog;
	final UniversalQueryFragment fragment;

	QueryResultCallback(UniversalQueryFragment fragment,FragmentActivity hostActivity) {
		super(hostActivity);
		this.fragment=fragment;
	}
	
	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);

		// The base handler runs first; the dialog's button then goes through
		// DialogDismissListener, which also pops the query fragment.
		dialog=new MessageDialog(fragment.hostActivity,1,"确定",null,new DialogDismissListener(this),null,"提示",fragment.getResources().getString(R.string.request_error_want_go_back));
		dialog.show();
		
	}
	
	
	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result = null;
		// A decode failure is only printed, which leaves result null, so the method returns
		// without touching the screen.
		try {
			result = ResponseDecoder.decode(responseInfo.result
					.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("tag", "result----->"+result);
		if (result == null) {
			return;
		}

		JSONObject resultInfo = null;
		// A body that parses to null also ends handling silently.
		if (null != JSON.parseObject(result)) {
			resultInfo = JSON.parseObject(result);
		} else {
			return;
		}
		String errormsg = (String) resultInfo.get("ResultMsg");
		String resultCode = (String) resultInfo.get("ResultCode");
		// "99" matches neither branch and changes nothing; any other non-"0" code shows ResultMsg
		// and closes the screen on confirm.
		if ("0".equals(resultCode)) {// 表示这个数据，是有结果的，需要作类型转换
			String[] newtitle=new String[20];
			// Each row pairs a display label with the key looked up in mItems, so every risk block
			// shows these rows in this order.
			String[][] CONTENT_ITEMS = new String[][]{
					{"险种名称","riskName"},
					{"账户类型","accType"},
		    		{"账户更新时间","updateDate"},
		    		{"累计交费","sumPrem"},
		    		{"累计领取","sumPaym"},
		    		{"账户现金金额","accountBalance"},
		    		{"账户可领金额","canGetMoney"},
		    		{"冻结金额","frozenMoney"},
		    		{"结算日期","lastMakeDate"}
		    		};
		    UniversalQueryEntity universalQueryEntity = new UniversalQueryEntity();
			// 取到主险信息，取出来的信息为JSON
			String mainRisk = resultInfo.getString("MainRisk");
		    // One map serves every block; it is cleared and refilled before each
		    // addContentLineGone call, which reads the values while building rows.
		    Map<String,String> mItems = new HashMap<String,String>();
				// getString returns null for an absent key, so a missing MainRisk adds no main
				// block.
				if (mainRisk != null) {
					universalQueryEntity = JSON.parseObject(mainRisk,
							UniversalQueryEntity.class);
					mItems.clear();
					mItems.put("riskName", universalQueryEntity.getRiskName());
					mItems.put("accType", universalQueryEntity.getAccType());
					mItems.put("updateDate", universalQueryEntity.getUpdateDate());
					mItems.put("sumPrem", universalQueryEntity.getSumPrem());
					mItems.put("sumPaym", universalQueryEntity.getSumPaym());
					mItems.put("accountBalance", universalQueryEntity.getAccountBalance());
					mItems.put("canGetMoney", universalQueryEntity.getCanGetMoney());
					mItems.put("frozenMoney", universalQueryEntity.getFrozenMoney());
					mItems.put("lastMakeDate", universalQueryEntity.getLastMakeDate());
					// 显示主险信息
					fragment.addContentLineGone("主险", CONTENT_ITEMS, mItems,View.INVISIBLE);
				}
			
		    
			// 再取到附加险信息，取出来的信息为JSON
			String additioRisks = resultInfo.getString("AdditioRisks");
			// An absent AdditioRisks or an empty array adds no blocks; for two elements, two
			// blocks follow the main one, both titled 附加险.
			if (additioRisks != null) {
				List<UniversalQueryEntity> accountList = new ArrayList<UniversalQueryEntity>();
				accountList = (ArrayList<UniversalQueryEntity>) JSON.parseArray(additioRisks,
						UniversalQueryEntity.class);
				Log.i("tag", "accountList==" + (accountList == null ? null : accountList.size()));
				if (accountList != null && accountList.size() > 0) {
					for (int i = 0; i < accountList.size(); i++) {
						UniversalQueryEntity mUniversalQueryEntity = accountList
								.get(i);
						mItems.clear();
						mItems.put("riskName", mUniversalQueryEntity.getRiskName());
						mItems.put("accType", mUniversalQueryEntity.getAccType());
						mItems.put("updateDate", mUniversalQueryEntity.getUpdateDate());
						mItems.put("sumPrem", mUniversalQueryEntity.getSumPrem());
						mItems.put("sumPaym", mUniversalQueryEntity.getSumPaym());
						mItems.put("accountBalance", mUniversalQueryEntity.getAccountBalance());
						mItems.put("canGetMoney", mUniversalQueryEntity.getCanGetMoney());
						mItems.put("frozenMoney", mUniversalQueryEntity.getFrozenMoney());
						mItems.put("lastMakeDate", mUniversalQueryEntity.getLastMakeDate());
						// 显示一条附加险信息
						newtitle[i]="附加险";
						fragment.addContentLineGone(newtitle[i], CONTENT_ITEMS, mItems,View.INVISIBLE);
					}
				}
			}
		} else if(!"99".equals(resultCode)) {
			dialog=new MessageDialog(fragment.hostActivity,1,"确定",null,new FinishActivityListener(this),null,"提示",errormsg);
			dialog.show();
		}
	}

}
