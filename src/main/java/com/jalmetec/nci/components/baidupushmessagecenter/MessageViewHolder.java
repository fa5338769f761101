/*
 * Holds the three text views of one message row, so recycled rows skip repeated findViewById
 * lookups.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.widget.TextView;

class MessageViewHolder
{
  final BaidupushMessageCenter center;
  TextView content;
  TextView time;
  TextView title;

  MessageViewHolder(BaidupushMessageCenter center)
  {
    this.center = center;
  }
}
