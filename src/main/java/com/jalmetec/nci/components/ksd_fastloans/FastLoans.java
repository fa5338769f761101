/*
 * Fragment that lists, one row per module, the modules returned by the registry lookup for parent
 * id "17" and "1". onCreateView inflates the tab layout, runs init to fill menuItems and attach
 * the adapter and click listener, and then fetches the ImageLoader that the rows use for icons.
 */
package com.jalmetec.nci.components.ksd_fastloans;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleRegistry;

import java.util.List;

public class FastLoans extends BaseFragment {
	private View rootView;
	private ListView listView;

	ImageLoader cacheManager;
	List<Framework> menuItems;

	@Override
	protected void init(View rootView, String moduleName) {
		super.init(rootView, moduleName);
		// Reads the field, not the parameter; onCreateView assigns rootView before it calls init.
		listView = ((ListView) this.rootView.findViewById(R.id.menu_listView));
		menuItems = ModuleRegistry.findByParentIdAndIsAddmenuItem(app.frameworks,
				"17", "1");
		MenuAdapter adapter = new MenuAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.indextab, null);
		init(rootView, "快速贷");
		cacheManager = ImageLoader.getInstance();
		return rootView;
	}
}
