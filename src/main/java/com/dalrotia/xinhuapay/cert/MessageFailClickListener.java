/*
 * On click, passes the message stored at construction to RootActivity.failCallback, so the text is
 * fixed when the listener is built, not when it is clicked.
 */
package com.dalrotia.xinhuapay.cert;

import android.view.View;

import com.dalrotia.xinhuapay.ui.RootActivity;

class MessageFailClickListener
  implements android.view.View.OnClickListener
{

  private final String message;

  MessageFailClickListener(TotalInfoCallback owner, String message)
  {
    this.owner = owner;
    this.message = message;
  }

  public void onClick(View view)
  {
    RootActivity.failCallback(message);
  }

  final TotalInfoCallback owner;
}
