/*
 * On click, puts flag "5" in a bundle and has ModuleLauncher open module "10012" from the register
 * activity's host activity with that bundle.
 */
package com.jalmetec.nci.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalmetec.nci.components.required_file_query.RequiredFileQueryActivity;

class RequiredFileClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    RequiredFileClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "5");
        new Intent(activity.hostActivity, RequiredFileQueryActivity.class).putExtras(bundle);
        ModuleLauncher.launchActivity(activity.hostActivity, "10012", bundle);
    }
}
