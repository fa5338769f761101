/*
 * Shows the createdDate, goodName, indentNo and paySum values of a string map in four TextViews,
 * 85% of the display wide. The constructors only store the map and title; onCreate reads the map
 * to fill the views and wires the confirm button.
 */
package com.jalmetec.nci.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.util.HashMap;

/** 
 * 订单详情对话框
 *
 */
public class OrderDetailDialog extends Dialog {

    Context context;
    private HashMap<String, String> details;
    private String title;
    private TextView createdDateView;
    private TextView goodNameView;
    private TextView indentNoView;
    private TextView paySumView;
    private Button confirmButton;

    /**
     * Leaves details null; onCreate then fills every field with the 未知 placeholder.
     */
    public OrderDetailDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Same as above but with a caller-chosen theme, so details stay null too.
     */
    public OrderDetailDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public OrderDetailDialog(Context context, HashMap<String, String> details,
            String title) {

        // Uses the same message_dialog style as MessageDialog.
        super(context, R.style.message_dialog);

        this.context = context;
        this.details = details;
        this.title = title;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_order_detail_dialog);

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        // 总宽度 * 0.85
        params.width = (int) (display.getWidth() * 0.85);
        this.getWindow().setAttributes(params);

        createdDateView = (TextView) findViewById(R.id.createdDate);
        goodNameView = (TextView) findViewById(R.id.goodName);
        indentNoView = (TextView) findViewById(R.id.indentNo);
        paySumView = (TextView) findViewById(R.id.paySum);
        confirmButton = (Button) findViewById(R.id.order_detail_dialog_confirm_button);
        // The null check covers the whole map only; a missing key still gives null from
        // HashMap.get, which goes straight to setText.
        if (details != null) {
            createdDateView.setText(details.get("createdDate"));
            goodNameView.setText(details.get("goodName"));
            indentNoView.setText(details.get("indentNo"));
            paySumView.setText(details.get("paySum"));
        } else {
            createdDateView.setText("未知");
            goodNameView.setText("未知");
            indentNoView.setText("未知");
            paySumView.setText("未知");
        }

        // The confirm button gets MyOrderClickListener, which holds this dialog.
        confirmButton.setOnClickListener(new MyOrderClickListener(this));

    }

}
