/*
 * Opens the headline screen: reads the title list passed in the launching intent and shows it in a
 * HeadLineFragment placed in the main fragment container.
 */
package com.jalmetec.nci.components.headline;

import android.os.Bundle;

import com.jalmetec.nci.R;
import com.jalmetec.nci.bean.MoreTitle;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.List;

public class HeadLineActivity extends BaseFragmentActivity
{

	private List<MoreTitle> titleList;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Unchecked cast of the "moretoptitles" extra; it must be present, because
		// HeadLineFragment walks this list while building its view.
		titleList = (List<MoreTitle>)this.getIntent().getSerializableExtra("moretoptitles");
		fragmentManager.beginTransaction().replace(R.id.MainFragmentLayout, new HeadLineFragment(titleList)).addToBackStack("HeadLineActivity").commit();
	}
}
