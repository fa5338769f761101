/*
 * Handles the server reply to the return-visit query and picks what to open next. A failed request
 * or an undecodable body shows the same prompt, built from the menu_tjns string. A decoded reply
 * with ResultCode "0" and Count "1" opens module "113"'s click URL in WebviewActivity for the
 * returned card number. With any other count, the reply's CustomerList becomes IdTypeItem entries,
 * and module "113" is launched with them. Any other code except "99" shows ResultMsg, and every
 * dialog and launch goes through the owning Menu's host activity.
 */
package com.jalmetec.nci.components.tjcd_addmenu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.telephonereturn.IdTypeItem;
import com.jalmetec.nci.components.webview.WebviewActivity;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.ModuleRegistry;

import java.util.ArrayList;

/**
 * 
 * @ClassName: CardQueryCallback
 * @Description: 电话回访查询回调
 *
 */
class CardQueryCallback extends RequestCallback {
	/**
	 * Owning menu fragment, which supplies the host activity, resources, the app's module list and
	 * startActivity.
	 */
	final Menu menu;
	private String cardNo;
	private JSONObject resultJson;
	CardQueryCallback(Menu menu, FragmentActivity activity){
		super(activity);
		this.menu = menu;
	}
	@Override
	public void onFailure(HttpException error, String msg) {
		// The base callback runs first; the dialog then reports the failure with the same text
		// used when decoding fails.
		super.onFailure(error, msg);
		new MessageDialog(menu.hostActivity, 1,"确定", null, null, null, "提示",menu.getResources().getString(R.string.menu_tjns)).show(); 
	}
	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		
		// Stays null if decoding throws, so after the error dialog the parsing below is skipped.
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result
					.toString());
		} catch (Exception e) {
			e.printStackTrace();
			new MessageDialog(menu.hostActivity, 1,"确定", null, null, null, "提示",menu.getResources().getString(R.string.menu_tjns)).show(); 
		}
		DebugLog.Log("Menu", "result------>" + result);
		if (result != null) {
			// A body that parses to null ends handling here without any dialog.
			if (JSONObject.parseObject(result) == null)
				return;
			resultJson = JSONObject.parseObject(result);
			String ResultCode = resultJson.getString("ResultCode");
			String ResultMsg = resultJson.getString("ResultMsg");
			if ("0".equals(ResultCode)) {
				String Count = resultJson.getString("Count");
				// Exactly one card sends its number straight into the web page; any other count
				// falls through to the customer list.
				if (Count!=null && !Count.equals("") && Count.equals("1")) {
					cardNo = resultJson.getString("CardNo");
					//加载电话回访地址
					
					if(!"".equals(cardNo)){
					String clickUrl = ModuleRegistry.findByModuleId(menu.app.frameworks, "113").getClickUrl();
					// Example: CardNo "A1" gives the URL clickUrl + "?cardNo=A1&dataFrom=2".
					String param = "?cardNo="+cardNo+"&dataFrom=2";
					Intent intent = new Intent(menu.hostActivity,WebviewActivity.class);
					intent.putExtra("url", clickUrl+param);
					menu.startActivity(intent);
					}else {
						new MessageDialog(menu.hostActivity, 1,"确定", null, null, null, "提示","亲，您没有可预约电话回访的保单！如果刚收到保单，签收回执才能预约的").show(); 
					}
				}else{	
					// Each CustomerList element becomes one IdTypeItem carrying its idno and
					// idtypeName, kept in list order.
					ArrayList<IdTypeItem> IdTypelist = new ArrayList<IdTypeItem>();
					JSONArray CustomerList = resultJson.getJSONArray("CustomerList");
					for(int i = 0 ; i<CustomerList.size();i++){
						IdTypeItem idt = new IdTypeItem();
						JSONObject cusObj = (JSONObject)CustomerList.get(i);
						String idtypeName = cusObj.getString("idtypeName");
						idt.setIdno(cusObj.getString("idno"));
						idt.setIdtypeName(idtypeName);
						IdTypelist.add(idt);
					}
					
					//传递ArrayList<IdTypeItem>
					if (!IdTypelist.isEmpty()) {
						Bundle bundle = new Bundle();
						bundle.putSerializable("IdTypelist", IdTypelist);
						ModuleLauncher.launchActivity(menu.hostActivity, "113",bundle);
					}
					
				}
			} else if (!"99".equals(ResultCode)) {
				new MessageDialog(menu.hostActivity, 1,"确定", null, null, null, "提示", ResultMsg).show();
			}
		}
	}
}
