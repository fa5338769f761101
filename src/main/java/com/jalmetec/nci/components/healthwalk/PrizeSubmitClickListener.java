/*
 * Validates the prize delivery form before submitting. The checks run in a fixed order and only
 * the first failing check shows a toast. submitPrize runs only when every check passes.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.common.image.PhoneValidator;

class PrizeSubmitClickListener implements View.OnClickListener {

  final HealthwalkPrizeFragment owner;


  PrizeSubmitClickListener(HealthwalkPrizeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (owner.nameInput.getText().length() > 10) {
      Toast.makeText(owner.hostActivity, "请输入正确的姓名,长度不能大于10", Toast.LENGTH_LONG).show();
    } else if (!PhoneValidator.isMobileNO(owner.phoneInput.getText().toString().trim())) {
      Toast.makeText(owner.hostActivity, "请输入正确的手机号码", Toast.LENGTH_LONG).show();
    } else if (owner.addressInput.getText().length() > 30) {
      Toast.makeText(owner.hostActivity, "详细地址长度不得大于30个字符", Toast.LENGTH_LONG).show();
    } else if ((owner.nameInput.getText().length() > 0) && (owner.phoneInput.getText().length() > 0)
               && (owner.addressInput.getText().length() > 0)) {
      owner.submitPrize();
    } else {
      Toast.makeText(owner.hostActivity, "请将信息填写完整", Toast.LENGTH_LONG).show();
    }
  }

}
