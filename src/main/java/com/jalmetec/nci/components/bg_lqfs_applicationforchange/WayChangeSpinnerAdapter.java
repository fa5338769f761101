/*
 * Supplies WayChange's spinner with rows built from a list of option names, inflating a fresh item
 * view each time one is requested.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
class WayChangeSpinnerAdapter extends BaseAdapter {
	
	final WayChange change;
		/**
		 * Replaced in the constructor by the caller's list, which is shared with the caller, not
		 * copied.
		 */
		ArrayList<String> items = new ArrayList<String>();
        LayoutInflater inflater;

        public WayChangeSpinnerAdapter(WayChange change, ArrayList mItems) {
        	this.change = change;
            inflater = change.hostActivity.getLayoutInflater();
            items = mItems;
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the name; code that needs the text indexes
            // WayChange.paramNames.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is ignored and a new view is inflated on every call. BaseAdapter also
			// uses this method for drop-down rows.
			convertView = inflater.inflate(R.layout.form_spinner_item, null);
			TextView spinnerItemTextView = (TextView) convertView
					.findViewById(R.id.textView_spinner_item);
			// The single-argument setTextSize uses scaled pixels, so 17 follows the user's font
			// scale.
			spinnerItemTextView.setTextSize(17f);
			spinnerItemTextView.setText(items.get(position));

			return convertView;
		}
}
