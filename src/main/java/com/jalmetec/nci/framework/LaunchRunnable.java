/*
 * Deferred module launch. When run, it resolves the module id against the application's framework
 * list and passes the module and bundle to the three-argument ModuleLauncher.branch.
 * ModuleLauncher runs it on a fresh thread.
 */
package com.jalmetec.nci.framework;

import android.content.Context;
import android.os.Bundle;

import com.jalmetec.nci.common.data.MyApplication;

class LaunchRunnable implements Runnable {
    private final Context context;
    private final String moduleId;
    private final Bundle bundle;

    LaunchRunnable(Context context, String moduleId, Bundle bundle) {
        this.context = context;
        this.moduleId = moduleId;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        Framework framework = ModuleRegistry.findByModuleId(((MyApplication) context
                .getApplicationContext()).frameworks, moduleId);
        ModuleLauncher.branch(context, framework, bundle);
    }
}
