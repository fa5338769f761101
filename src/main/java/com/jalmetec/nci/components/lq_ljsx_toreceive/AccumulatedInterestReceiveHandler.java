/*
 * Dispatches messages for one AccumulatedInterestReceive fragment: what 0 sends the account query
 * with the fragment's stored body, and codes 1, 8, 10 and 99 show dialogs on its host activity,
 * mostly stored in its bindCardDialog field. Dialog listeners are built with this handler. Cases
 * 1, 8 and 99 call toString() on msg.obj, so their messages need a non-null obj; case 10 uses
 * fixed text.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.os.Handler;
import android.os.Message;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;

class AccumulatedInterestReceiveHandler extends Handler{
    /**
     * Kept for the handler's lifetime, so the handler holds the fragment.
     */
    final  AccumulatedInterestReceive receive;
    AccumulatedInterestReceiveHandler(AccumulatedInterestReceive accumulatedInterestReceiver){
        this.receive = accumulatedInterestReceiver;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // customerInfo is set, which parseResponse reads: the account query goes out now
                receive.requestData("02_00_03_11_01_I01", "getAccInterestQuery", receive.accountQuery);
                break;
            case 1:
                // The text comes from msg.obj.
                receive.bindCardDialog = new MessageDialog(receive.hostActivity,
                        1,
                        "确定", null,
                        new DialogDismissFinishClick(this), null, "提示", msg.obj.toString());
                receive.bindCardDialog.show();
                break;
            case 10:
                // 未进行保单关联
                receive.bindCardDialog = new MessageDialog(
                        receive.hostActivity,
                        1,
                        "确定",
                        "取消",
                        new ActivityFinishClick(this), null,
                        "提示",
                        "您还没有进行保单关联,立即跳转到保单关联");
                        receive.bindCardDialog.show();
                break;

            case 8:
                // Only the exact text "查无数据" takes the branch-info dialog; any other text is shown
                // as an error.
                if (msg.obj.toString().equals("查无数据")) {
                    receive.bindCardDialog = new MessageDialog(
                            receive.hostActivity,
                            1,
                            "确定",
                            "取消",
                            new BranchAddClick(this), null,
                            "提示",
                            receive.hostActivity.getResources().getString(R.string.no_branch_info));
                    receive.bindCardDialog.show();
                } else {   //请求出错
                    // Held in a local variable only, so bindCardDialog keeps its earlier value.
                    MessageDialog dialog = new MessageDialog(
                            receive.hostActivity,
                            1,
                            "确定", "",
                            new BranchAddConfirmClick(this), null,
                            "提示", msg.obj.toString());
                    dialog.show();
                }
                break;
            case 99:
                // 重新登陆
                receive.bindCardDialog = new MessageDialog(
                        receive.hostActivity,
                        1,
                        "确定", null,
                        new BranchAddLoginClick(this), null,
                        "提示", msg.obj.toString());
                receive.bindCardDialog.show();
                break;

            // Other codes are ignored.
            default:
                break;
        }
    }

}
