/*
 * Lists the SMS items held in SmsServiceActivity. Count and item lookups read the activity's
 * smsItems list directly, and each row shows an item's title and second body plus a send button
 * whose listener gets this adapter and the row position.
 */
package com.jalmetec.nci.components.dxfw_sms_service;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

class SmsListAdapter extends BaseAdapter {
  final SmsServiceActivity activity;
  
  SmsListAdapter(SmsServiceActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public int getCount() {
    return activity.smsItems.size();
  }

  @Override
  public Object getItem(int position) {
    return activity.smsItems.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A new row view is inflated on every call and convertView is not reused, so each bind looks
    // up its children again.
    View view = View.inflate(activity.activity, R.layout.dxyg_list_item, null);
    TextView title = (TextView) view.findViewById(R.id.item_title);
    TextView body = (TextView) view.findViewById(R.id.content);
    TextView send = (TextView) view.findViewById(R.id.send);
    title.setText(activity.smsItems.get(position).getTitle());
    body.setText(activity.smsItems.get(position).getBody2());
    // Logs the body of every row as it is bound, under the same tag each time.
    Log.i("测试", "短信服务" + activity.smsItems.get(position).getBody2());
    send.setOnClickListener(new SendButtonClickListener(this, position));
    
    return view;
  }
}
