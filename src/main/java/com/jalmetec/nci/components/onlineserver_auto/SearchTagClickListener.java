/*
 * Runs a search for a tapped hot-keyword tag. The clicked view is cast to TextView, and its text
 * is logged and then passed straight to SearchFragment.Search, with no empty check.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jalmetec.nci.components.onlineserver_auto.view.OnItemClickListener;

class SearchTagClickListener implements OnItemClickListener {
    final SearchFragment fragment;

    SearchTagClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onClick(View view) {
        String keyWord = ((TextView) view).getText().toString();
        Log.i("TAG", "------------" + keyWord);
        this.fragment.Search(keyWord);
    }
}
