/*
 * Opens the answer screen for a tapped question on the "more" list. It reads that row's baseNo and
 * baseContent from the fragment's questionType list and passes them as arguments to a new
 * AnswerFragment. The new fragment replaces the main container, and the transaction is added to
 * the back stack so Back returns to the list.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import com.jalmetec.nci.R;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.components.onlineserver_auto.model.ContentItem;

class MoreItemClickListener implements AdapterView.OnItemClickListener {
    final MoreFragment fragment;

    MoreItemClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AnswerFragment answerFragment = new AnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("baseNo", ((ContentItem) this.fragment.questionType.getContentList().get(position)).getBaseNo());
        bundle.putString("baseContent", ((ContentItem) this.fragment.questionType.getContentList().get(position)).getBaseContent());
        answerFragment.setArguments(bundle);
        this.fragment.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, answerFragment).addToBackStack("AnswerFragment").commit();
    }
}
