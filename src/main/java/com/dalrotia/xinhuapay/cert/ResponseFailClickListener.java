/*
 * On click, passes the response head's respCodeDesc to RootActivity.failCallback. The field is
 * read at click time, so response and its head must be non-null then, and any later change to the
 * response is what gets shown.
 */
package com.dalrotia.xinhuapay.cert;

import android.view.View;

import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.ui.RootActivity;

class ResponseFailClickListener
  implements android.view.View.OnClickListener
{

  private final TotalInfoQueryResponse response;

  ResponseFailClickListener(TotalInfoCallback owner, TotalInfoQueryResponse response)
  {
    this.owner = owner;
    this.response = response;
  }

  public void onClick(View view)
  {
    RootActivity.failCallback(response.head.respCodeDesc);
  }

  final TotalInfoCallback owner;
}
