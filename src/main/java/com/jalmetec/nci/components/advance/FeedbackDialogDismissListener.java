/*
 * Button handler for the success dialog that FeedbackSubmitCallback builds; it reaches the form
 * through that callback, closes feedback.messageDialog and pops the back stack immediately.
 */
package com.jalmetec.nci.components.advance;

import android.view.View;

class FeedbackDialogDismissListener implements android.view.View.OnClickListener {

    final FeedbackSubmitCallback submitCallback;

    FeedbackDialogDismissListener(FeedbackSubmitCallback callback)
    {
        super();
        submitCallback = callback;
    }

    public void onClick(View view)
    {
        submitCallback.feedback.messageDialog.dismiss();
        // 回到上一页面
        submitCallback.feedback.fragmentManager.popBackStackImmediate();
    }
}
