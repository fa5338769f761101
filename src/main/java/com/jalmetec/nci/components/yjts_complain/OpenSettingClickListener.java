package com.jalmetec.nci.components.yjts_complain;

import android.view.View;

import com.jalmetec.nci.R;

class OpenSettingClickListener implements View.OnClickListener{
	final ComplainFragment fragment;

	OpenSettingClickListener(ComplainFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Passes the name and gender held by this fragment. Back returns here through the
		// "Setting_Complaint" entry.
		Setting_Complaint setting = Setting_Complaint.newInstance(fragment.name, fragment.gender); 
		fragment.fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout,setting).addToBackStack("Setting_Complaint").commit(); 
	}
}
