/*
 * Handles the first load of push history for the center. On success it clears the shared list,
 * fills it from the decoded reply, records isMore in center.enabled, caches the raw reply under
 * center.fileName and installs a new adapter. An empty reply or a network failure falls back to
 * the cached copy read through center.load. ExtraMessageCallback later appends pages and notifies
 * center.adapter, which every path here assigns.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class MessageListCallback extends RequestCallback
{
  final BaidupushMessageCenter center;

  MessageListCallback(BaidupushMessageCenter center,
      FragmentActivity activity)
  {
    super(activity);
    this.center = center;
  }

  public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg)
  {
    super.onFailure(error, msg);
    // fall back to the cached messages
    JSONArray cachedMessages = JSONObject
        .parseObject(center.load(center.fileName)).getJSONArray("msg");
    center.messages.addAll(JSONArray.parseArray(cachedMessages.toString(),
        PushMessage.class));
    System.out.println(center.messages);
    center.adapter = new MessageAdapter(center);
    center.listView.setAdapter(center.adapter);
  }

  public void onSuccess(ResponseInfo responseInfo)
  {
    super.onSuccess(responseInfo);
    String result = (String) responseInfo.result;
    try
    {
      // If decoding throws, the reply is dropped.
      result = ResponseDecoder.decode(result);
    } catch (Exception e)
    {
      e.printStackTrace();
      return;
    }
    System.out.println("result=" + result);
    // Clearing before the emptiness check means both the fresh branch and the cached branch start
    // from an empty list.
    center.messages.clear();
    if (!"".equals(result) && result != null)
    {
      JSONObject json = JSONObject.parseObject(result);
      if (json.getString("isMore").equals("true"))
        center.enabled = true;
      else
        center.enabled = false;
      // historyMessages keeps this parsed page separately from the shared messages list.
      center.historyMessages = JSON.parseArray(json.getString("msg"),
          PushMessage.class);
      center.messages.addAll(center.historyMessages);
      System.out.println(center.messages);
      // A new adapter is installed here instead of notifying the old one, so the list view always
      // gets a current adapter on first load.
      center.adapter = new MessageAdapter(center);
      center.listView.setAdapter(center.adapter);
      // The cache is written only for a non-empty reply, and later failures or empty replies read
      // it back.
      center.save(center.fileName, result);
      return;
    }
    // empty response: show the cached messages
    center.historyMessages = JSON.parseArray(
        JSONObject.parseObject(center.load(center.fileName)).getString("msg"),
        PushMessage.class);
    center.messages.addAll(center.historyMessages);
    System.out.println(center.messages);
    center.adapter = new MessageAdapter(center);
    center.listView.setAdapter(center.adapter);
  }
}
