/*
 * Handles the reply to a paged history request by decoding the body and then replacing or
 * extending the center's shared message list before refreshing its adapter. The startTime given at
 * construction chooses between replacing and appending. The reply's isMore field sets
 * center.enabled.
 */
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
 * Handles a paged history request. startTime is where the page starts, and null means a fresh load.
 */
class ExtraMessageCallback extends RequestCallback
{
  final BaidupushMessageCenter center;
  private final String startTime;

  ExtraMessageCallback(BaidupushMessageCenter center,
      FragmentActivity activity, String startTime)
  {
    super(activity);
    this.center = center;
    this.startTime = startTime;
  }

  public void onFailure(HttpException error, String msg)
  {
    super.onFailure(error, msg);
  }

  public void onSuccess(ResponseInfo responseInfo)
  {
    super.onSuccess(responseInfo);
    String result = (String) responseInfo.result;
    try
    {
      result = ResponseDecoder.decode(result);
    } catch (Exception e)
    {
      // A body that fails to decode is dropped without touching the list or showing the toast.
      e.printStackTrace();
      return;
    }
    System.out.println("result=" + result);
    if (!"".equals(result) && result != null)
    {
      // without a start point this is a fresh load: replace the list and cache it
      if (startTime == null)
      {
        center.messages.clear();
        center.save(center.fileName, result);
      }
      JSONObject json = JSONObject.parseObject(result);
      // enabled is true only when isMore is exactly the string true, and any other value turns it
      // off.
      if (json.getString("isMore").equals("true"))
        center.enabled = true;
      else
        center.enabled = false;
      JSONArray page = json.getJSONArray("msg");
      // New items go after the existing ones, so a page that starts at the last loaded time
      // extends the list in order.
      center.messages.addAll(JSONArray.parseArray(
          page.toString(), PushMessage.class));
      // The existing adapter is notified rather than replaced, so center.adapter must already be
      // set when this runs.
      center.adapter.notifyDataSetChanged();
      System.out.println(center.messages);
      return;
    }
    // Reached only when the decoded body is null or empty.
    Toast.makeText(center.hostActivity, "没有更多数据", Toast.LENGTH_SHORT).show();
  }
}
