/*
 * Handles ChangeInfor's back button by popping the top fragment back-stack entry immediately.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.view.View;

class BackClickListener
  implements View.OnClickListener
{
  final ChangeInfor fragment;

  BackClickListener(ChangeInfor fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v)
  {
    this.fragment.fragmentManager.popBackStackImmediate();
  }
}
