/*
 * Focus handler for the city spinner: when it gains focus while the city list holds one entry or
 * none, a one-button prompt asks the user to choose a branch first.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.View;

import com.jalmetec.nci.common.view.MessageDialog;

// 城市下拉框获得焦点时，若尚未选择分公司则提示
class BranchPromptFocusListener implements View.OnFocusChangeListener {
    final PolicyTransfer transfer;

    BranchPromptFocusListener(PolicyTransfer transfer) {
        this.transfer = transfer;
    }

     @Override
     public void onFocusChange(View v, boolean hasFocus) {
         System.out.println("spinner_city--->"+transfer.citySpinner);
          if (hasFocus && transfer.cityList.size()<=1) {
              // The dialog is stored on the transfer object so that DismissDialogClickListener can
              // reach it and close it.
              transfer.dialog = new MessageDialog(transfer.hostActivity, 1, "确定", null,
                      new DismissDialogClickListener(this), null, "提示",
                                              "请选择分公司");
              transfer.dialog.show();

          }
      }
}
