/*
 * Transparent-styled dialog with a title, cancel and confirm buttons, and a slot for a
 * caller-supplied view. The constructor only stores the title, the listeners and the content view.
 * onCreate inflates the layout, sizes the window, looks up the widgets, and then applies the
 * stored values through setTitle, Cancel, Set and setView. Those four methods use widget fields
 * that are assigned only in onCreate, so they must run after the dialog has been created.
 */
package com.jalmetec.nci.components.healthwalk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;

public class ConfirmDialog extends Dialog {
    private Context context;
    private String title;
    private TextView titleText;
    private Button cancelButton;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private Button confirmButton;
    private RelativeLayout contentLayout;
    private View contentView;

    public ConfirmDialog(Context context, String title,
            View.OnClickListener cancelListener, View.OnClickListener confirmListener, View contentView) {
        super(context, R.style.DialogTransparent);
        this.context = context;
        this.title = title;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        this.contentView = contentView;
    }

    /**
     * A null listener is ignored, so the button keeps whatever click handler it already had.
     */
    public void Cancel(View.OnClickListener listener) {
        if (listener != null) {
            cancelButton.setOnClickListener(listener);
        }
    }

    public void Set(View.OnClickListener listener) {
        if (listener != null) {
            confirmButton.setOnClickListener(listener);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.healthwalk_bond_show_dialog);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Truncating cast to 85% of the display width: on a 1080-pixel-wide display the dialog
        // becomes 918 pixels wide.
        layoutParams.width = (int) (display.getWidth() * 0.85);
        getWindow().setAttributes(layoutParams);
        titleText = (TextView) findViewById(R.id.healthwalkwalking_egypt_show_dialog_title);
        cancelButton = (Button) findViewById(R.id.healthwalkwalking_egypt_get_cancel_bt);
        confirmButton = (Button) findViewById(R.id.healthwalkwalking_egypt_get_confrim_bt);
		contentLayout=(RelativeLayout) findViewById(R.id.healthwalk_egypt_bond_show_dialog_rl);
        // Applied here rather than in the constructor because the widgets exist only after
        // setContentView.
        setTitle(title);
        Cancel(cancelListener);
        Set(confirmListener);
        setView(contentView);
    }


    public void setTitle(String t) {
        if (t != null) {
            titleText.setText(t);
        }
    }

    /**
     * Appends v as a child of the content RelativeLayout, so each call adds one more child.
     */
    public void setView(View v) {
        if (contentView != null) {
            contentLayout.addView(v);
        }
    }
}
