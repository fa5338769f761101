/*
 * Shows a list of SMS service items read from the local database and asks for confirmation before
 * sending a message or calling. onCreate loads the child channels of parent id 46, looks up one
 * content record per channel into smsItems, and sets SmsListAdapter on the list. confirmSendSms
 * and call each show a yes/no dialog whose positive listener performs the action.
 */
package com.jalmetec.nci.components.dxfw_sms_service;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.ChannelContent;
import com.jalmetec.nci.common.db.ChannelDao;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.ArrayList;

public class SmsServiceActivity extends BaseFragmentActivity {
    /**
     * Read directly by SmsListAdapter; it stays null when no channels are found.
     */
    ArrayList<ChannelContent> smsItems;
    private ArrayList<ChannelDao> channels;
    private ListView listView;

    /**
     * Shows the send confirmation; SendSmsClickListener receives the body and opens the composer
     * on confirm, while cancel only closes the dialog.
     */
    final void confirmSendSms(String smsBody) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("您确定要发送短信?");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new SendSmsClickListener(this,
                smsBody));
        builder.setNegativeButton("取消", new CancelDialogListener(this));
        builder.create().show();
    }

    /**
     * Asks before calling. The confirm action is CallConfirmListener.
     */
    public void call() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("您确定要拨打电话?");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new CallConfirmListener(this));
        builder.setNegativeButton("取消", new DismissDialogListener(this));
        builder.create().show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainerView("短信服务", R.layout.dxyg_list_layout);

        if (channels == null) {
            channels = ChannelDao.findByParentId(app.db, 46);
        }
        // A null query result shows a toast instead, leaving smsItems null and the list without an
        // adapter.
        if (channels != null) {
            smsItems = new ArrayList<ChannelContent>();
            for (int i = 0; i < channels.size(); i++) {

                // One entry is added per channel in channel order, so a row position matches the
                // channels index; a null lookup result is still added.
                ChannelContent smsItem = ChannelContent.findByChannelId(
                        app.db, channels.get(i).getChannelId());
                smsItems.add(smsItem);
            }
            listView = (ListView) findViewById(R.id.list_view);
            // A transparent cache colour hint keeps the list background from showing a solid
            // colour while scrolling.
            listView.setCacheColorHint(Color.TRANSPARENT);
            listView.setAdapter(new SmsListAdapter(this));
        } else {
            Toast.makeText(this, "没有获取到栏目信息！", Toast.LENGTH_LONG).show();
        }

    }
}
