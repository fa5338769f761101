/*
 * Click handler for a complaint row's detail button. It replaces the main fragment area with a
 * ComplainDealState built from that row's complaint id. The change goes on the back stack under
 * ComplainDealState, so Back returns to the list.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.jalmetec.nci.R;

class ComplainItemClickListener implements View.OnClickListener {
    private  final ComplainListItem item;
    final ComplainListAdapter adapter;

    ComplainItemClickListener(ComplainListAdapter adapter, ComplainListItem item) {
      this.adapter = adapter;
      this.item = item;
    }

    public void onClick(View view) {
      // The transaction comes from the owning fragment's manager, reached through the adapter, so
      // the listener needs no reference to the activity.
      FragmentTransaction transaction = this.adapter.fragment.fragmentManager.beginTransaction();
      ComplainDealState dealState = new ComplainDealState(this.item.getPlamComplId());
      transaction.replace(R.id.MainFragmentLayout, dealState).addToBackStack("ComplainDealState").commit();
    }
}
