/*
 * When a row's phone icon is clicked, hands that center's number to search.alert.
 */
package com.jalmetec.nci.components.netsearch;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.db.ServiceCenter;

class CallClickListener implements OnClickListener{
	private final ServiceCenter place;
	final ResultAdapter adapter;
	CallClickListener(ResultAdapter adapter,ServiceCenter place){
		this.adapter=adapter;
		this.place=place;
	}
	public void onClick(View v) {
		String phone = place.getTel();
		// A null or empty tel falls back to the fixed number 10086.
		if (phone != null && phone.length() > 0) {

			adapter.search.alert(phone);
		} else {
			adapter.search.alert("10086");
		}
	}
	
}
