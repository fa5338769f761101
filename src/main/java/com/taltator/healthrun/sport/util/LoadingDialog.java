/*
 * Shows a non-cancelable loading message in an AlertDialog whose layout, text view and default
 * string are looked up by name through MyResource. The message is held in a field until onCreate
 * puts it into the view.
 */
package com.taltator.healthrun.sport.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.taltator.healthrun.sport.activity.MyResource;

public class LoadingDialog extends AlertDialog{

    private String message = null;

    private TextView tips_loading_msg;

    /**
     * Uses the "loading" string as its message. Unlike the other constructors, it leaves the
     * dialog cancelable.
     */
    public LoadingDialog(Context context) {
        super(context);
        message = getContext().getResources().getString(MyResource.getIdByName(context, "string", "loading"));	//String 在string.xml里面定义
    }

    public LoadingDialog(Context context, int theme, String message) {
        super(context, theme);
        this.message = message;
        setCancelable(false);
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(MyResource.getIdByName(getContext(), "layout", "view_tips_loading"));

        tips_loading_msg = (TextView)findViewById(MyResource.getIdByName(getContext(),
                "id", "tips_loading_msg"));

        tips_loading_msg.setText(message);

    }

    /**
     * Resolves the resource id to a string and passes it to setText(String).
     */
    public void setText(int resid) {
        String msg = getContext().getResources().getString(resid);
        setText(msg);
    }

    /**
     * tips_loading_msg is assigned only in onCreate, so this must not be called before the dialog
     * has been created. Until then, only the constructors can set the message.
     */
    public void setText(String msg) {
        this.message = msg;
        tips_loading_msg.setText(this.message);
    }
}
