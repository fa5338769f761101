/*
 * Callback given one screen index; PageControlScreenListener passes it to generatePageControl.
 */
package com.jalmetec.nci.common.view;

public interface OnScreenChangeListener {
    
    void onScreenChange(int screen);
    
}
