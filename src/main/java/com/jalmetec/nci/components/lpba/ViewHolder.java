/*
 * Caches the two TextViews of an InsuranceClaimAdapter row so recycled rows skip view lookups.
 */
package com.jalmetec.nci.components.lpba;

import android.widget.TextView;

class ViewHolder {

	TextView contNoView;

	TextView createdDateView;
}
