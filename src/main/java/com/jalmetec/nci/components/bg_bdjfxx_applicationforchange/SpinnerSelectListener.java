/*
 * Copies the selected bank's code and name into ChangeInfor, so NextClickListener can pass them on
 * to ChangeSubmit.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectListener implements AdapterView.OnItemSelectedListener
{
  final ChangeInfor fragment;

  SpinnerSelectListener(ChangeInfor fragment)
  {
    this.fragment = fragment;
  }

  @Override
public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    // position indexes bankItems directly, matching BankNameAdapter's row order.
    this.fragment.bankCode = this.fragment.bankItems.get(position).getCode();
    this.fragment.bankName = this.fragment.bankItems.get(position).getCodeName();
  }

  /**
   * When nothing is selected, the previously chosen bank stays in place.
   */
  @Override
public void onNothingSelected(AdapterView<?> parent)
  {
  }
}
