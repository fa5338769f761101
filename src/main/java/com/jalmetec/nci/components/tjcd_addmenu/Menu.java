/*
 * A fragment showing the menu slots in a grid of ITEM_COUNT / 2 columns, loaded from the saved
 * "menu" file or, when none exists, AppConfig.fixedPageItems. As the MenuSelectionListener, it
 * receives a module picked in Addmenu and puts it into the slot at selectedIndex. It then writes
 * the whole list back to the "menu" file and refreshes the grid, so the next load of either screen
 * sees the change. It also holds helpers for dimming an icon and for sending a return visit query
 * with the session's credentials.
 */
package com.jalmetec.nci.components.tjcd_addmenu;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.image.FileStorage;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.sy_home_pager.MyGridView;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.Framework;

import java.util.List;

public class Menu extends BaseFragment implements MenuSelectionListener{

	private final String logTag = "Menu";

	/** 菜单项数，每行显示一半 */
	final static Integer ITEM_COUNT = 8;

	/** 菜单最大索引 应是COUNT-1*/
	public static final int MAX_INDEX = ITEM_COUNT - 1;

	private View rootView;

	/** 模块列表 */
	public List<Framework> frameworks;

	ImageLoader loader;

	/** 菜单项点击 索引 */
	Integer selectedIndex;

	MessageDialog loginDialog;

	public boolean modified;
	public View contentView;
	/**
	 * Kept so that selected and onVisibilityChanged can refresh the grid.
	 */
	MenuAdapter gridAdapter;

	/**
	 * One icon id per menu slot. There are eight entries, matching ITEM_COUNT.
	 */
	int[] iconResIds=new int[]{R.drawable.addmenu_menu_1, R.drawable.addmenu_menu_2, R.drawable.addmenu_menu_3,
	                           R.drawable.addmenu_menu_4, R.drawable.addmenu_menu_5, R.drawable.addmenu_menu_6, 
	                           R.drawable.addmenu_menu_7, R.drawable.addmenu_menu_8};


	@Override
	protected void init(View rootView, String moduleId) {

		super.init(rootView, moduleId);

		String localFixedPageMenu = FileStorage.readFiles(hostActivity, "menu");
		JSONArray menuJson = null;
		if (localFixedPageMenu != null) {
			menuJson = JSONArray.parseArray(localFixedPageMenu);
		} else {
			menuJson = AppConfig.fixedPageItems;
		}

		// The round trip through a JSON string turns the generic JSONArray into typed Framework
		// objects, one per slot.
		String jsonString = menuJson.toJSONString();
		frameworks = JSONArray.parseArray(jsonString, Framework.class);

		MyGridView gridView = (MyGridView) this.rootView.findViewById(R.id.grid_view);
		// With ITEM_COUNT at 8 this gives 4 columns, so the eight slots fill two rows.
		gridView.setNumColumns(ITEM_COUNT / 2);
		gridAdapter = new MenuAdapter(this);
		gridView.setAdapter(gridAdapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loader = ImageLoader.getNewInstance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.tjcd_addmenu_menu, null);
		try{
			// Any exception in init is logged and swallowed. The view is still returned, without a
			// grid adapter if init stopped before setting it.
			init(rootView, null);
		}catch(Exception e){
			DebugLog.Log(logTag, "init failed: " + e);
			e.printStackTrace();
		}
		return rootView;
	}
	@Override
	public void selected(Framework framework) {
		// selectedIndex must be set before this runs, or unboxing null throws. Updates the slots,
		// then saves them so the next init reads the choice.
		frameworks.set(selectedIndex, framework);
		// The whole slot list is rewritten each time, not just the changed slot.
		FileStorage.writeFiles(hostActivity, "menu",
				JSON.toJSONString(frameworks));
		gridAdapter.notifyDataSetChanged();
	}
	
	@Override
	protected void onVisibilityChanged(boolean isVisibleToUser) {
		super.onVisibilityChanged(isVisibleToUser);
		try{
			// Hiding clears modified and redraws the grid. Both hiding and showing remove
			// contentView from contentLayout when it is set.
			if (!isVisibleToUser) {
				modified = false;
				if (contentView != null) {
					contentLayout.removeView(contentView);
				}
				gridAdapter.notifyDataSetChanged();
			} else {
				if (contentView != null) {
					contentLayout.removeView(contentView);
				}
			}
		}catch (Exception e) {
			// Failures here are dropped; getStackTrace only returns the trace and prints nothing.
			e.getStackTrace();
		}
	}
	
	/**
	 * 颜色过滤调整亮度
	 * 
	 * @param v
	 * @param hueValue
	 *            0正常，负值变暗
	 */
	final void applyColorOffset(ImageView v, int hueValue) {
		// Adds hueValue to each of R, G and B and leaves alpha alone. For example, -50 turns a
		// pixel (200,120,80) into (150,70,30), and results are clamped to 0..255.
		ColorMatrix cMatrix = new ColorMatrix();
		cMatrix.set(new float[] { 1, 0, 0, 0, hueValue, 0, 1, 0, 0, hueValue,
				0, 0, 1, 0, hueValue, 0, 0, 0, 1, 0 });
		v.setColorFilter(new ColorMatrixColorFilter(cMatrix));
	}

	/**
	 * 回访查询
	 */
	final void requestReturnVisitQuery() {

		// 请求参数
		JSONObject servicePara = new JSONObject();
		servicePara.put("cid", UserSession.getInstance().getCid());
		servicePara.put("loginId", UserSession.getInstance().getUserName());
		servicePara.put("sessionId", UserSession.getInstance().getSessionId());
		servicePara.put("password", UserSession.getInstance().getPassword());
		// requestJson is serialized before the removals below, so the request keeps all four fields.
		String requestJson = servicePara.toJSONString();

		// 日志中不输出密码和会话
		JSONObject logPara = new JSONObject(servicePara);
		logPara.remove("password");
		logPara.remove("sessionId");
		DebugLog.Log(logTag, "servicePara----->"+logPara.toJSONString());
		// The request uses the string serialised above, and the reply goes to CardQueryCallback
		// together with this fragment and the host activity.
		ServiceEngine.Request(hostActivity, "02_00_05_01_01_I02",
				"returnVisitQuery", requestJson, new CardQueryCallback(this, hostActivity));
	}

}
