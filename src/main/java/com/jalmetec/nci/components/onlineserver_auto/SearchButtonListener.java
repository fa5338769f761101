/*
 * Starts a search with the input field's text when the search button is tapped. An empty field
 * does nothing. The text is passed untrimmed, so a field holding only spaces still searches.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.view.View;

class SearchButtonListener implements View.OnClickListener {
    final SearchFragment fragment;

    SearchButtonListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.searchInput.getText().toString() != null && !this.fragment.searchInput.getText().toString().equals("")) {
        	this.fragment.Search(this.fragment.searchInput.getText().toString());
        }
    }
}
