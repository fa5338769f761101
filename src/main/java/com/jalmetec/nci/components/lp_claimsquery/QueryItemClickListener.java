/*
 * Opens the claim details for a tapped claim-progress row.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.jalmetec.nci.R;

class QueryItemClickListener implements OnItemClickListener {

	final Query query;

	QueryItemClickListener(Query query) {
		this.query = query;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The claim number of the tapped row is passed to a new ClaimInformation. The fragment
		// goes onto the back stack, so pressing back returns to this list.
		query.fragmentManager
				.beginTransaction()
				.replace(
						R.id.MainFragmentLayout,
						new ClaimInformation(query.claimItems.get(position)
								.getClmNo())).addToBackStack("ClaimsQueryActivity").commit();
	}

}
