/*
 * Callback receiving the selected view with its position, id and string value.
 */
package com.jalmetec.nci.common.view;

import android.view.View;

public interface OnItemSelectedListener {
    
	public void onItemSelected(View view, int position, long id, String value);
}
