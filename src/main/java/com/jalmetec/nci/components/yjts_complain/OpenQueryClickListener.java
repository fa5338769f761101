package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

import com.jalmetec.nci.R;

class OpenQueryClickListener implements View.OnClickListener{
	final ComplainFragment fragment;

	OpenQueryClickListener(ComplainFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// A new list fragment is created on each click. Its back stack entry lets back return
		// here.
		fragment.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new QueryComplainListFragment()).addToBackStack("QueryComplainListFragment").commit();
	}
}
