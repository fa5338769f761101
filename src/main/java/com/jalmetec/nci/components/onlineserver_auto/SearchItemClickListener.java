/*
 * Opens the answer for a tapped search result. The row's baseNo and baseContent from the
 * fragment's answers list become the arguments of a new AnswerFragment. It replaces the main
 * container and is added to the back stack, so Back returns to the results. The position indexes
 * answers directly, matching SearchAnswerAdapter's rows.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import com.jalmetec.nci.R;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalmetec.nci.components.onlineserver_auto.model.SearchAnswerEntity;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchAnswerFragment fragment;

    SearchItemClickListener(SearchAnswerFragment searchAnswerFragment) {
        this.fragment = searchAnswerFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putString("baseNo", ((SearchAnswerEntity) this.fragment.answers.get(position)).getBaseNo());
        bundle.putString("baseContent", ((SearchAnswerEntity) this.fragment.answers.get(position)).getBaseContent());
        AnswerFragment answerFragment = new AnswerFragment();
        answerFragment.setArguments(bundle);
        this.fragment.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, answerFragment).addToBackStack("AnswerFragment").commit();
    }
}
