/*
 * Deferred module launch. When run, it looks the module id up in the application's framework list
 * and hands that module, the bundle and the container id to the four-argument
 * ModuleLauncher.branch. ModuleLauncher runs it on a new thread.
 */
package com.jalmetec.nci.framework;

import android.content.Context;
import android.os.Bundle;

import com.jalmetec.nci.common.data.MyApplication;

class LaunchContainerRunnable implements Runnable {
    private final Context context;
    private final String moduleId;
    private final Bundle bundle;
    private final int containerId;

    LaunchContainerRunnable(Context context, String moduleId, Bundle bundle, int containerId) {
        this.context = context;
        this.moduleId = moduleId;
        this.bundle = bundle;
        this.containerId = containerId;
    }

    @Override
    public void run() {
        // The application context must be a MyApplication, or this cast throws.
        Framework framework = ModuleRegistry.findByModuleId(((MyApplication) context
                .getApplicationContext()).frameworks, moduleId);
        ModuleLauncher.branch(context, framework, bundle, containerId);
    }
}
