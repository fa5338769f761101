/*
 * From the counter service list, calls ModuleLauncher.launchActivity with the host activity and
 * the code "23", as DetailSearchClickListener does from a Detail page.
 */
package com.jalmetec.nci.components.countersrv;

import android.content.Intent;
import android.view.View;

import com.jalmetec.nci.components.netsearch.NetSearchActivity;
import com.jalmetec.nci.framework.ModuleLauncher;

class NetSearchClickListener implements View.OnClickListener {

    final CounterSrv fragment;

    NetSearchClickListener(CounterSrv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The intent names NetSearchActivity, carries source 0 and asks for no animation.
        Intent intent = new Intent(fragment.hostActivity, NetSearchActivity.class);
        intent.putExtra("source", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        ModuleLauncher.launchActivity(fragment.hostActivity, "23");
    }

}
