/*
 * From a Detail page, calls ModuleLauncher.launchActivity with the host activity and the code
 * "23". NetSearchClickListener does the same from the channel list.
 */
package com.jalmetec.nci.components.countersrv;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.netsearch.NetSearchActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class DetailSearchClickListener implements View.OnClickListener {

    final Detail detail;

    DetailSearchClickListener(Detail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The intent names NetSearchActivity, carries source 0 and asks for no animation.
        Intent intent = new Intent(detail.hostActivity, NetSearchActivity.class);
        intent.putExtra("source", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ModuleLauncher.launchActivity(detail.hostActivity, "23");
    }

}
