package com.jalmetec.nci.components.baidupushmessagecenter;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * Handles a paged history request. keyword is the start time, and null means a fresh load.
 */
class ExtraMessageCallback extends RequestCallback
{
  final BaidupushMessageCenter center;
  private final String keyword;

  ExtraMessageCallback(BaidupushMessageCenter paramBaidupushMessageCenter,
      FragmentActivity paramFragmentActivity, String paramString)
  {
    super(paramFragmentActivity);
    center = paramBaidupushMessageCenter;
    keyword = paramString;
  }

  /**
   * A failed page only gets the base handling; the list and the enabled flag are left as they
   * were.
   */
  public void onFailure(HttpException paramc, String paramString)
  {
    super.onFailure(paramc, paramString);
  }

  public void onSuccess(ResponseInfo paramh)
  {
    super.onSuccess(paramh);
    String str1 = (String) paramh.result;
    try
    {
      String str2 = ResponseDecoder.decode(str1);
      str1 = str2;
    } catch (Exception localException)
    {
      localException.printStackTrace();
      return;
    }
    System.out.println("result=" + str1);
    if (!"".equals(str1) && str1 != null)
    {
      // without a start point this is a fresh load: replace the list and cache it
      if (keyword == null)
      {
        center.messages.clear();
        center.save(center.fileName, str1);
      }
      JSONObject localJSONObject = JSONObject.parseObject(str1);
      if (localJSONObject.getString("isMore").equals("true"))
        center.enabled = true;
      else
        center.enabled = false;
      JSONArray localJSONArray = localJSONObject.getJSONArray("msg");
      // With a start time, this page is appended after the messages already loaded.
      center.messages.addAll(JSONArray.parseArray(
          localJSONArray.toString(), PushMessage.class));
      center.adapter.notifyDataSetChanged();
      System.out.println(center.messages);
      return;
    }
    // An empty response only shows a toast; the list and the enabled flag are unchanged.
    Toast.makeText(center.hostActivity, "没有更多数据", 0).show();
  }
}
