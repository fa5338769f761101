package com.jalmetec.nci.components.baidupushmessagecenter;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * Handles the first history load. It replaces the list with the response and caches the text, or
 * falls back to the cached text.
 */
class MessageListCallback extends RequestCallback
{
  final BaidupushMessageCenter center;

  MessageListCallback(BaidupushMessageCenter paramBaidupushMessageCenter,
      FragmentActivity paramFragmentActivity)
  {
    super(paramFragmentActivity);
    center = paramBaidupushMessageCenter;
  }

  public void onFailure(com.lidroid.xutils.exception.HttpException paramc, String paramString)
  {
    super.onFailure(paramc, paramString);
    // fall back to the cached messages
    JSONArray localJSONArray = JSONObject
        .parseObject(center.load(center.fileName)).getJSONArray("msg");
    // On failure the cached messages are appended without clearing the list first, so earlier
    // entries stay.
    center.messages.addAll(JSONArray.parseArray(localJSONArray.toString(),
        PushMessage.class));
    System.out.println(center.messages);
    center.adapter = new MessageAdapter(center);
    center.listView.setAdapter(center.adapter);
  }

  public void onSuccess(ResponseInfo paramh)
  {
    super.onSuccess(paramh);
    String str1 = (String) paramh.result;
    try
    {
      // If decoding throws, the reply is dropped.
      String str2 = ResponseDecoder.decode(str1);
      str1 = str2;
    } catch (Exception localException)
    {
      localException.printStackTrace();
      return;
    }
    System.out.println("result=" + str1);
    // The list is cleared before either branch, so it then holds only this response or the cache.
    center.messages.clear();
    if (!"".equals(str1) && str1 != null)
    {
      JSONObject localJSONObject = JSONObject.parseObject(str1);
      // "isMore" must be present; any value other than "true" turns loading more off.
      if (localJSONObject.getString("isMore").equals("true"))
        center.enabled = true;
      else
        center.enabled = false;
      String str3 = localJSONObject.getString("msg");
      center.historyMessages = JSON.parseArray(str3,
          PushMessage.class);
      center.messages.addAll(center.historyMessages);
      System.out.println(center.messages);
      center.adapter = new MessageAdapter(center);
      center.listView.setAdapter(center.adapter);
      // The decoded text is cached whole, so both fallback paths can read "msg" from it the same
      // way.
      center.save(center.fileName, str1);
      return;
    }
    // empty response: show the cached messages
    String str4 = JSONObject.parseObject(center.load(center.fileName))
        .getString("msg");
    center.historyMessages = JSON.parseArray(str4,
        PushMessage.class);
    center.messages.addAll(center.historyMessages);
    System.out.println(center.messages);
    center.adapter = new MessageAdapter(center);
    center.listView.setAdapter(center.adapter);
  }
}
