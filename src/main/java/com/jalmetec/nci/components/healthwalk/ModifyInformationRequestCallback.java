/*
 * Decodes the server reply to a modify-information request and acts on its ResultCode. A missing
 * or empty code shows a generic error toast. "0" reads the vigorousWalkInfo object and sets up a
 * HealthRunUtil for the current user. "1" shows the server's ResultMsg, and any other code does
 * nothing. Failures are left to the RequestCallback base class.
 */
package com.jalmetec.nci.components.healthwalk;

import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.session.UserSession;
import com.taltator.healthrun.sport.util.HealthRunUtil;

import java.util.HashMap;
import java.util.Map;

class ModifyInformationRequestCallback extends RequestCallback {

  // 定义变量
  private String responseText;
  /**
   * The parsed values are kept as fields, so each reply overwrites those of the one before.
   */
  private String resultCode;
  private String resultMsg;
  // 返回体
  private JSONObject resultJson, vigorousWalkInfo;

  final Healthwalk_ModifyInformationFragment owner;


  ModifyInformationRequestCallback(Healthwalk_ModifyInformationFragment owner, FragmentActivity context) {
    super(context);
    this.owner = owner;
  }

  @Override
  public void onFailure(HttpException e, String s) {
    super.onFailure(e, s);
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    super.onSuccess(responseInfo);

    try {
      responseText = ResponseDecoder.decode(responseInfo.result.toString());
      Log.e("请求成功", responseText);
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    // Parses only a successfully decoded response.
    parseResponse(responseText);
  }

  // 接收返回体
  private void parseResponse(String responseText) {
    // 接收json并解析
    resultJson = JSON.parseObject(responseText);

    resultCode = resultJson.getString("ResultCode");
    resultMsg = resultJson.getString("ResultMsg");
    // The null test comes first, so equals is never called on a missing ResultCode.
    if (resultCode == null || resultCode.equals("")) {
      Toast.makeText(owner.hostActivity, "服务器请求异常", Toast.LENGTH_LONG).show();
    } else if (resultCode.equals("0")) {
      Map<String, String> params = new HashMap<String, String>();
      // 解析数据
      vigorousWalkInfo = resultJson.getJSONObject("vigorousWalkInfo");
      // The four walk figures are copied as strings; a key absent from vigorousWalkInfo puts a
      // null value into the map.
      params.put("distance", vigorousWalkInfo.getString("distance"));
      params.put("longTime", vigorousWalkInfo.getString("longTime"));
      params.put("averageSpeed", vigorousWalkInfo.getString("averageSpeed"));
      params.put("calorie", vigorousWalkInfo.getString("calorie"));


      HealthRunUtil healthRunTool = new HealthRunUtil(owner.hostActivity);
      // The user id is "XHRS-" followed by the session's cid, so cid 42 gives "XHRS-42".
      healthRunTool.setUserId("XHRS-" + UserSession.getInstance().getCid());

    } else if (resultCode.equals("1")) {
      Toast.makeText(owner.hostActivity, resultMsg, Toast.LENGTH_LONG).show();
    }


  }

}
