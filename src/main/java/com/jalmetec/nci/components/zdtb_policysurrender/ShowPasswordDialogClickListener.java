/*
 * Opens the trade password dialog on click and points the confirm screen's shared fields at the
 * new dialog's views, so PasswordInputWatcher reads and updates that dialog.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.TradePwdDialog;

class ShowPasswordDialogClickListener implements View.OnClickListener {
	final PolicySurrenderConfirm confirm;
	
	ShowPasswordDialogClickListener(PolicySurrenderConfirm confirm){
		this.confirm = confirm;
	}

	@Override
	public void onClick(View v) {

		// Each click builds a new dialog and rebinds passwordInput and rows to its views.
		confirm.passwordDialog = new TradePwdDialog(confirm.hostActivity);
		confirm.passwordDialog.show();
		confirm.passwordInput = (EditText) confirm.passwordDialog
				.findViewById(R.id.password_input);
		confirm.row1 = (LinearLayout) confirm.passwordDialog
				.findViewById(R.id.row_1);
		confirm.row2 = (LinearLayout) confirm.passwordDialog
				.findViewById(R.id.row_2);
		confirm.row3 = (LinearLayout) confirm.passwordDialog
				.findViewById(R.id.row_3);
		confirm.row4 = (LinearLayout) confirm.passwordDialog
				.findViewById(R.id.row_4);
		confirm.row5 = (LinearLayout) confirm.passwordDialog
				.findViewById(R.id.row_5);
		confirm.row6 = (LinearLayout) confirm.passwordDialog
				.findViewById(R.id.row_6);
		// The order row_1 to row_6 matters, because the watcher shows row i for the i-th typed
		// character.
		confirm.rows = new LinearLayout[] { confirm.row1, confirm.row2, confirm.row3,
				confirm.row4, confirm.row5, confirm.row6 };
		// Disabling long click keeps the long-press text menu, and with it pasting, away from the
		// field.
		confirm.passwordInput.setLongClickable(false);
		// The same watcher instance is attached to each new field, so every change to the typed
		// text lands in the shared hint.
		confirm.passwordInput.addTextChangedListener(confirm.textWatcher);
	}
}
