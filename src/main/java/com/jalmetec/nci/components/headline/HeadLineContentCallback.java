/*
 * Handles the reply to a headline content request. It decodes the response body and checks its
 * result code. On success it stores the returned title id, name and HTML in the fragment's
 * contentMap and stacks a WebTopline page showing them. Codes other than "0" and "99" are reported
 * in a dialog, and replies that cannot be decoded or parsed are dropped silently.
 */
package com.jalmetec.nci.components.headline;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.sy_home_pager.WebTopline;

import java.util.HashMap;

@SuppressWarnings({"rawtypes","unchecked"})
class HeadLineContentCallback extends RequestCallback {

	final HeadLineFragment fragment;

	HeadLineContentCallback( HeadLineFragment fragment, FragmentActivity hostActivity )
	{
		super( hostActivity );
		this.fragment = fragment;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg)
	{
		super.onFailure(error, msg);
	}


	@Override
	public void onSuccess(ResponseInfo response)
	{
		super.onSuccess( response );

		// Stays null if decoding throws, and the check below turns that into an early return.
		String decodedString = null;
		try
		{
			decodedString = ResponseDecoder.decode(response.result.toString());
			Log.e("请求成功", decodedString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		if (decodedString == null || JSONObject.parseObject(decodedString) == null)
		{
			return;
		}
		else
		{
			JSONObject json = JSONObject.parseObject(decodedString);
			String ResultMsg = json.getString("ResultMsg");
			String ResultCode = json.getString("ResultCode");


			// "0" is success; for "99" nothing is shown, and any other code shows ResultMsg in a
			// dialog.
			if ("0".equals(ResultCode))
			{
				JSONObject contentInfo = (JSONObject)json.get("ContentInfo");
				{
					fragment.contentMap = new HashMap<String, String>();
					fragment.contentMap.put("titleId", contentInfo.getString("titleId"));
					fragment.contentMap.put("titleName", contentInfo.getString("titleName"));
					fragment.contentMap.put("titleHtml", contentInfo.getString("titleHtml"));

					// Uses add rather than replace, so the headline list stays under the
					// WebTopline page and shows again when the back stack pops.
					fragment.fragmentManager.beginTransaction().add(R.id.MainFragmentLayout,
							new WebTopline(fragment.contentMap))
									.addToBackStack("HeadLineFragment").commit();
				}
			}
			else if (!"99".equals(ResultCode))
				new MessageDialog(fragment.hostActivity, 1, "确定", null, null, null, "请求失败", ResultMsg).show();
		}
	}
}
