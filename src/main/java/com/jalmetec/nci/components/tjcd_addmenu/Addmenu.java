/*
 * A fragment listing the modules that can go into a menu slot. For parent module "99" it lists the
 * modules flagged as add-menu items; for any other parent it lists that module's children. It
 * loads the saved "menu" file, or AppConfig.fixedPageItems when there is none, so the adapter can
 * mark modules already chosen. Clicks go to MenuItemClickListener, which either opens a nested
 * Addmenu or reports the choice to the listener. The TabActivity view stub is hidden while the
 * page shows and is restored on destroy only by the "99" page.
 */
package com.jalmetec.nci.components.tjcd_addmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.FileStorage;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.ModuleRegistry;
import com.jalmetec.nci.framework.TabActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 二级菜单添加
 * 
 */
@SuppressLint("ValidFragment")
public class Addmenu extends BaseFragment {

	private final String logTag = "Addmenu";

	private View rootView;

	private SharedPreferences prefs;

	Framework parentFramework;

	ImageLoader imageLoader;

	/**
	 * The current menu as stored JSON. FrameworkGridAdapter searches its text to mark modules that
	 * are already chosen.
	 */
	JSONArray menuJson;

	/** 模块列表 */
	List<Framework> frameworks;

	/**
	 * Held weakly, and clicks call get() on it, so the listener must still be alive while this
	 * page is shown.
	 */
	WeakReference<MenuSelectionListener> listener;

	private ListView listView;

	public Addmenu() {
	}

	/**
	 * This is the only constructor that sets parentFramework and listener, which onCreateView,
	 * init, onDestroyView and the click handler all read.
	 */
	public Addmenu(Framework parentFramework, MenuSelectionListener listener) {
		this.parentFramework = parentFramework;
		this.listener = new WeakReference<MenuSelectionListener>(listener);
	}

	@Override
	protected void init(View rootView, String moduleId) {

		super.init(rootView, moduleId);

		prefs = hostActivity.getSharedPreferences("addmenu", Context.MODE_PRIVATE);
		
		// "99" selects the flag-based list; any other parent lists its direct children.
		if("99".equals(parentFramework.getModuleId())){
			frameworks = ModuleRegistry.findByIsAddMenuItem(app.frameworks, "1");
		}else{
			frameworks = ModuleRegistry.findByParentId(app.frameworks, parentFramework.getModuleId());
		}

		// The saved menu takes precedence over the defaults. Menu.init reads the same source, so
		// both screens agree on what is chosen.
		String localFixedPageMenu = FileStorage.readFiles(hostActivity, "menu");
		if (localFixedPageMenu != null) {
			menuJson = JSONArray.parseArray(localFixedPageMenu);
		} else {
			menuJson = AppConfig.fixedPageItems;
		}

		// The list is found through the rootView field, so onCreateView must assign it before
		// calling init.
		listView = (ListView) this.rootView.findViewById(R.id.add_menu_list);
		listView.setAdapter(new FrameworkGridAdapter(this, hostActivity,
				frameworks));

		initListeners();
	}

	private void initListeners() {
		listView.setOnItemClickListener(new MenuItemClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each instance gets a fresh loader, which the adapter uses for thumbnails.
		imageLoader = ImageLoader.getNewInstance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater
				.inflate(R.layout.add_menu_content, null);

		((TabActivity) hostActivity).getViewStub().setVisibility(
				View.GONE);

		// initTopBar must run before topBar.backButton is used on the next line.
		initTopBar();
		topBar.backButton.setOnClickListener(new BackButtonListener(this));

		init(rootView, parentFramework.getModuleName());

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Only the top-level page restores the stub. Nested pages leave it hidden, because another
		// Addmenu page is still showing beneath them.
		if("99".equals(parentFramework.getModuleId())){
			((TabActivity) hostActivity).getViewStub().setVisibility(
					View.VISIBLE);
		}
	}
}
