/*
 * Adds no state or behaviour to MessageDialog. Every constructor argument is passed on unchanged,
 * in the same order.
 */
package com.jalmetec.nci.common.view;

import android.content.Context;
import android.view.View;

/**
 * MessageDialog under the name some screens use for it.
 */
public class LoadingView extends MessageDialog {

	public LoadingView(Context context, int type, String positiveText, String negativeText,
			View.OnClickListener positiveListener, View.OnClickListener negativeListener,
			String titleText, String contentText) {
		super(context, type, positiveText, negativeText, positiveListener, negativeListener,
				titleText, contentText);
	}
}
