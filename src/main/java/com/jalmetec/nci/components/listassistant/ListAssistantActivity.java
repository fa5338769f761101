package com.jalmetec.nci.components.listassistant;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class ListAssistantActivity extends BaseFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Because this is on the back stack, the first Back press pops the fragment before the
		// activity closes.
		// A re-created activity keeps its restored fragment and back stack.
		if (savedInstanceState == null) {
			fragmentManager.beginTransaction()
								.replace(R.id.MainFragmentLayout, new ListAssistant())
								.addToBackStack("ListAssistant")
								.commit();
		}

	}
}
