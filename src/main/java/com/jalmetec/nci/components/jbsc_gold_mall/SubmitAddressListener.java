/*
 * Validates the address form before submission and calls submitAddress only when every check
 * passes. Each failed check shows one long Toast and stops.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;
import android.widget.Toast;

import com.jalmetec.nci.common.image.PhoneValidator;

class SubmitAddressListener implements View.OnClickListener {

    final KillReceiverAddress receiverAddress;

    SubmitAddressListener(KillReceiverAddress receiverAddress){
        this.receiverAddress = receiverAddress;
    }

    /**
     * 表单验证
     */
    private boolean validateForm(){
        // Checks run in a fixed order and the first failure wins: a name longer than 10
        // characters, an invalid mobile, an address longer than 30, then any empty field, then the
        // carrier required by the prize.
        if(receiverAddress.nameEdit.getText().length() > 10){
            Toast.makeText(receiverAddress.hostActivity, "请输入正确的姓名,长度不能大于10", Toast.LENGTH_LONG).show();
            return false;
        }else if(!PhoneValidator.isMobileNO(receiverAddress.mobileEdit.getText().toString().trim())){
            Toast.makeText(receiverAddress.hostActivity, "请输入正确的手机号码", Toast.LENGTH_LONG).show();
            return false;
        }else if(receiverAddress.addressEdit.getText().length() > 30){
            Toast.makeText(receiverAddress.hostActivity, "详细地址长度不得大于30个字符", Toast.LENGTH_LONG).show();
            return false;
        }else if(receiverAddress.nameEdit.getText().length() > 0
                && receiverAddress.mobileEdit.getText().length() > 0
                && receiverAddress.addressEdit.getText().length() > 0) {
            // Prize ids 6, then 7 or 9, then 8 or 10 require UNICOM, CMCC and TELECOM numbers
            // respectively; every other id skips the carrier check. Example: prize 7 with
            // 13012345678 classifies as UNICOM, so the 移动 toast is shown.
            if(receiverAddress.prize.getPrizeId().equals("6") &&
                    !PhoneOperator.getOperater(receiverAddress.mobileEdit.getText().toString().trim()).equals(PhoneOperator.unicomName)){
                Toast.makeText(receiverAddress.hostActivity, "请填写联通号码", Toast.LENGTH_LONG).show();
                return false;
            }else if((receiverAddress.prize.getPrizeId().equals("7") || receiverAddress.prize.getPrizeId().equals("9")) &&
                    !PhoneOperator.getOperater(receiverAddress.mobileEdit.getText().toString().trim()).equals(PhoneOperator.cmccName)){
                Toast.makeText(receiverAddress.hostActivity, "请填写移动号码", Toast.LENGTH_LONG).show();
                return false;
            }else if((receiverAddress.prize.getPrizeId().equals("8") || receiverAddress.prize.getPrizeId().equals("10")) &&
                    !PhoneOperator.getOperater(receiverAddress.mobileEdit.getText().toString().trim()).equals(PhoneOperator.telecomName)){
                Toast.makeText(receiverAddress.hostActivity, "请填写电信号码", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }else{
            // Reached when any of the three fields is empty and all earlier checks have passed.
            Toast.makeText(receiverAddress.hostActivity, "请将信息填写完整", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        if(validateForm()){
            receiverAddress.submitAddress();
        }
    }
}
