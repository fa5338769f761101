package com.jalmetec.nci.components.dxfw_sms_service;

import android.view.View;

/**
 * A row's send button: asks to send that row's SMS text (the channel content's body).
 */
class SendButtonClickListener implements View.OnClickListener {
  final SmsListAdapter adapter;
  private final int position;

  SendButtonClickListener(SmsListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.activity.confirmSendSms(adapter.activity.smsItems.get(position).getBody());
  }
}
