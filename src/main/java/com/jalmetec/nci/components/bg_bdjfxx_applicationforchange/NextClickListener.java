/*
 * Checks the new account number typed into ChangeInfor and, if the check passes, moves on to
 * ChangeSubmit.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.R;

class NextClickListener
  implements View.OnClickListener
{
  final ChangeInfor fragment;

  NextClickListener(ChangeInfor fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v)
  {
    String account = this.fragment.accountField.getText().toString().trim();
    String confirmAccount = this.fragment.confirmAccountField.getText().toString().trim();
    // An empty or whitespace-only account stops here with a toast, and the confirmation field is
    // not checked in that case.
    if ((account == null) || ("".equals(account))) {
      Toast.makeText(this.fragment.hostActivity, "请填写可修改信息", Toast.LENGTH_SHORT).show();
      return;
    }

    // Both sides are trimmed before an exact comparison, so " 6222 " and "6222" count as equal.
    if (account.equals(confirmAccount)) {
      // ChangeSubmit replaces the current fragment inside a back-stack transaction, so the back
      // key can return to this form.
      this.fragment.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new ChangeSubmit(this.fragment.policyInfo.get("bankAccounts"), this.fragment.policyInfo.get("bankName"), this.fragment.bankCode, account, this.fragment.bankName, this.fragment.contractNo, this.fragment.policyInfo.get("bankAccName"), this.fragment.riskName, this.fragment.policyInfo.get("payLocation"), this.fragment.policyInfo.get("appMobile"))).addToBackStack("ChangeSubmit").commit();
    }
    else {
      Toast.makeText(this.fragment.hostActivity, "银行帐号不一致", Toast.LENGTH_SHORT).show();
    }
  }
}
