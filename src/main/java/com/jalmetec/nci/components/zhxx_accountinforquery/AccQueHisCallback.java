/*
 * Handles the reply to the account history request and turns it into cards on AccQueHisFragment. A
 * network failure or a decode error shows a server-error dialog whose button dismisses it and pops
 * back. On ResultCode 0 it reads AccHisList and picks one list according to the fragment's
 * accType. It parses that list into typed items stored on the fragment and appends one card per
 * item. Any other code except 99 shows ResultMsg in a dialog; 99 shows nothing.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

import java.util.HashMap;
import java.util.Map;

class AccQueHisCallback extends RequestCallback {
	final AccQueHisFragment fragment;
	/**
	 * Holds the dialog currently shown so both listeners can dismiss it; each error path replaces
	 * it.
	 */
	MessageDialog dialog;

	AccQueHisCallback(AccQueHisFragment fragment, FragmentActivity hostActivity) {
		super(hostActivity);
		this.fragment = fragment;
	}

	/**
	 * The base handler runs first. The server-error dialog that follows has a button that closes
	 * it and leaves this screen.
	 */
	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
		dialog = new MessageDialog(fragment.hostActivity,
				1, "确定", null,
				new AccQueHisDismissListener(this), null, "提示", fragment.getResources()
						.getString(R.string.servererr));
		dialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
		// The base class handles the response before this method decodes it.
		super.onSuccess(responseInfo);
		JSONObject requestContent = null;
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
			dialog = new MessageDialog(fragment.hostActivity,
					1, "确定", null,
					new AccQueHisDismissListener(this), null, "提示", fragment.getResources()
							.getString(R.string.servererr));
			dialog.show();
			return;
		}
		DebugLog.Log("AccQueHisFragment", "result----->" + result);
		// A null decoded result or a null parsed body ends here with no dialog and no rows.
		if (result == null) {
			return;
		}
		requestContent = JSON.parseObject(result);
		if (requestContent == null) {
			return;
		}
		// ResultCode and ResultMsg must arrive as JSON strings for these casts to succeed.
		String opeDesc = (String) requestContent.get("ResultMsg");
		String state = (String) requestContent.get("ResultCode");

		JSONObject root = null;

		// On 0, the array to read is chosen by the accType the fragment was created with.
		if ("0".equals(state)) {
			root = (JSONObject) requestContent.get("AccHisList");
			// a1 reads the omnipotent array into balanceList, a2 reads rpul into feeList, and a3
			// reads interest into interestList. Any other accType adds no card.
			if ("a1".equals(fragment.accType)) {
				String words = root.getString("omnipotent");
				// getString returns the array as JSON text, and parseArray fills each item through
				// its setters by property name.
				fragment.balanceList = JSON.parseArray(words, AccountBalanceItem.class);
				// The second column holds only map keys, filled below from the item getters, so
				// they need not match the JSON names.
				String[][] contents = new String[][]{
						{"日期", "balanceDate"},
						{"结算利率", "balanceRate"},
						{"管理费类型", "getGLType"},
						{"账户金额变动", "getMoney"},
						{"金额类型", "getType"},
						{"账户金额", "inceptContValue"}
				};

				// One card per item, each in its own fresh map. An empty array adds no card and
				// shows no message.
				for (AccountBalanceItem item : fragment.balanceList) {
					Map<String, String> c_data = new HashMap<String, String>();
					c_data.put("balanceDate", item.getBalanceDate());
					c_data.put("balanceRate", item.getBalanceRate());
					c_data.put("getGLType", item.getGetGLType());
					c_data.put("getMoney", item.getGetMoney());
					c_data.put("getType", item.getGetType());
					c_data.put("inceptContValue", item.getInceptContValue());

					fragment.addContentLineGone("账户历史信息", contents, c_data, View.INVISIBLE);
				}
			} else if ("a2".equals(fragment.accType)) {
				String words = root.getString("rpul");
				fragment.feeList = JSON.parseArray(words, AccountFeeItem.class);
				String[][] contents = new String[][]{
						{"管理费类型", "feeName"},
						{"本次金额变动", "money"},
						{"金额类型", "moneyTypeName"},
						{"日期", "payDate"},
						{"本次单位变动", "unitCount"},
				};
				// Same pattern for the fee list: one card per AccountFeeItem.
				for (AccountFeeItem item : fragment.feeList) {
					Map<String, String> c_data = new HashMap<String, String>();
					c_data.put("feeName", item.getFeeName());
					c_data.put("money", item.getMoney());
					c_data.put("moneyTypeName", item.getMoneyTypeName());
					c_data.put("payDate", item.getPayDate());
					c_data.put("unitCount", item.getUnitCount());
					fragment.addContentLineGone("账户历史信息", contents, c_data,
							View.INVISIBLE);
				}


			} else if ("a3".equals(fragment.accType)) {
				String words = root.getString("interest");
				fragment.interestList = JSON.parseArray(words, AccountInterestItem.class);

				String[][] contents = new String[][]{
						{"账户金额", "accBala"},
						{"日期", "date"},
						{"账户金额变动", "money"},
						{"金额类型", "moneyType"},
						{"累积利率", "rate"},
				};
				// Same pattern for the interest list: one card per AccountInterestItem.
				for (AccountInterestItem item : fragment.interestList) {
					Map<String, String> c_data = new HashMap<String, String>();
					c_data.put("accBala", item.getAccBala());
					c_data.put("date", item.getDate());
					c_data.put("money", item.getMoney());
					c_data.put("moneyType", item.getMoneyType());
					c_data.put("rate", item.getRate());
					fragment.addContentLineGone("账户历史信息", contents, c_data,
							View.INVISIBLE);
				}

			}
		} else if (!"99".equals(state)) {
			dialog = new MessageDialog(fragment.hostActivity,
					1, "确定",
					null, new AccQueHisCloseListener(this), null, "提示", opeDesc);
			dialog.show();
		}
	}


}
