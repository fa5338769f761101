/*
 * A plain holder for two text views and one image view, with no behaviour.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.widget.ImageView;
import android.widget.TextView;

class InsureGroupViewHolder {
    TextView titleText;
    TextView valueText;
    ImageView iconView;
}
