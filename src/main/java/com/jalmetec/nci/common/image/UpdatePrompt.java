/*
 * update must run before any click, since onClick reads the entity and dialog it stores. Both
 * buttons share this listener, and onClick dismisses first and then tells them apart by view id.
 */
package com.jalmetec.nci.common.image;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.db.UpdateEntity;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.ActivityStack;

/**
 * Offers a new version: "更新" opens its download address. Refusing an optional update closes
 * the dialog; refusing a forced one (forcedUpdating "1") leaves the app.
 */
public class UpdatePrompt implements View.OnClickListener {

	private final FragmentActivity activity;
	private UpdateEntity entity;
	private MessageDialog dialog;

	public UpdatePrompt(FragmentActivity activity) {
		this.activity = activity;
	}

	public void update(UpdateEntity entity) {
		this.entity = entity;
		// The forced flag is tested the same way here and in onClick, so the label and the action
		// stay in step.
		String refuse = "1".equals(entity.getForcedUpdating()) ? "退出" : "以后再说";
		dialog = new MessageDialog(activity, 2, "更新", refuse, this, this, "软件更新",
				"发现新版本，请更新！" + entity.getVersionCode() + "\n" + entity.getVersionDesc());
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (v.getId() == R.id.message_dialog_positive_button) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getUploadUrl())));
		} else if ("1".equals(entity.getForcedUpdating())) {
			ActivityStack.getInstance().exit();
			activity.finish();
		}
	}
}
