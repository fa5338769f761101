/*
 * Touch handler for one header tile of ListAssistant. Pressing dims the image. Lifting restores it
 * and opens the module at the tile's index in group 1 of AppConfig.moduleFrameworks. A cancelled
 * gesture only restores the image.
 */
package com.jalmetec.nci.components.listassistant;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.ModuleLauncher;

class BrightnessTouchListener implements View.OnTouchListener {

    final ListAssistant fragment;

    /**
     * Indexes the full AppConfig group-1 list, not the fragment's menuItems, which has lost its
     * first four entries.
     */
    private int position;

    public BrightnessTouchListener(ListAssistant assistant, int position) {
        this.fragment = assistant;
        this.position = position;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.fragment.setImageBrightness((ImageView) view, -80);
                break;
            case MotionEvent.ACTION_UP:
                this.fragment.setImageBrightness((ImageView) view, 0);
                // Module type "1" opens through toListModules; any other type goes through branch.
                if ("1".equals(AppConfig.moduleFrameworks.get(1).get(this.position)
                        .getModuleType()))
                    ModuleLauncher.toListModules(this.fragment.hostActivity, AppConfig.moduleFrameworks.get(1).get(this.position));
                else
                    ModuleLauncher.branch(this.fragment.hostActivity, AppConfig.moduleFrameworks
                            .get(Integer.valueOf(1)).get(this.position));
                break;
            case MotionEvent.ACTION_CANCEL:
                this.fragment.setImageBrightness((ImageView) view, 0);
            case MotionEvent.ACTION_MOVE:
        }
        // Returning true claims every event, so this view keeps receiving the gesture after
        // ACTION_DOWN.
        return true;
    }
}
