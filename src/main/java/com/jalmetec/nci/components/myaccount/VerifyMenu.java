/*
 * Fragment showing the account menu as a three-column grid of Framework entries. Entries come from
 * the stored file account_menu when it exists, else from AppConfig.moreMenuItems. menuArray keeps
 * the JSON form that is written back to the file, and menuItems holds the parsed objects read by
 * the adapter and click listener. init creates the adapter and must run before loadMenus, which
 * notifies it. As a MenuChangeListener it lets VerifyMenuMore add or remove entries, and the file
 * is saved after each change.
 */
package com.jalmetec.nci.components.myaccount;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.FileStorage;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.sy_home_pager.MyGridView;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.Framework;

import java.util.ArrayList;
import java.util.List;

public class VerifyMenu extends BaseFragment implements MenuChangeListener {
    private final int columnCount = 3;
    private View rootView;
    private MyGridView gridView;
    VerifyMenuAdapter adapter;
    List<Framework> menuItems;
    ImageLoader imageLoader;
    JSONArray menuArray = new JSONArray();
    /**
     * While true, MenuItemClickListener ignores taps; onVisibilityChanged resets it to false.
     */
    boolean menuLocked;
    MessageDialog loginDialog;
    /**
     * Static, so it is shared by every instance; onVisibilityChanged removes it from contentLayout
     * when it is set.
     */
    public static View menuOverlay = null;

    private void loadMenus() {
        String json = FileStorage.readFiles(hostActivity, "account_menu");
        if (json != null) {
            menuArray = JSONArray.parseArray(json);
        } else {
            // The ArrayList copy keeps adds and removes on menuArray from changing the shared
            // default list.
            menuArray = new JSONArray(new ArrayList<Object>(AppConfig.moreMenuItems));
        }
        // The round trip through JSON text yields Framework objects separate from the entries in
        // menuArray.
        menuItems = JSONArray.parseArray(menuArray.toJSONString(), Framework.class);
        adapter.notifyDataSetChanged();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.verify_menu, null);
        try {
            gridView = (MyGridView) rootView.findViewById(R.id.connectGridView);
            gridView.setNumColumns(columnCount);
            gridView.setHorizontalSpacing(5);
            gridView.setVerticalSpacing(5);
            init(rootView, null);
        } catch (Exception e) {
            Log.e("VerifyMenu", "Failed to set up menu grid", e);
        }
        return rootView;
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Only the hide transition resets: it unlocks taps, drops the overlay and reloads; errors
        // such as a null adapter, when init never ran, are logged.
        if (!visible) {
            try {
                menuLocked = false;
                if (menuOverlay != null) contentLayout.removeView(menuOverlay);
                loadMenus();
            } catch (Exception e) {
                Log.e("VerifyMenu", "Failed to reload menus", e);
            }
        }
    }


    @Override
    protected void init(View rootView, String optionID) {
        super.init(rootView, optionID);
        String json = FileStorage.readFiles(hostActivity, "account_menu");
        if (json != null) {
            menuArray = JSONArray.parseArray(json);
        } else {
            menuArray = new JSONArray(new ArrayList<Object>(AppConfig.moreMenuItems));
        }
        menuItems = JSONArray.parseArray(menuArray.toJSONString(), Framework.class);
        adapter = new VerifyMenuAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new MenuItemClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = ImageLoader.getNewInstance();
    }

    @Override
    public void addMenu(Framework menuItem) {
        // Inserts before the final entry so that entry stays last: with 4 items the new one lands
        // at index 3 and the old one moves to 4. An empty list gives index -1, and add then throws
        // IndexOutOfBoundsException.
        menuItems.add(menuItems.size() - 1, menuItem);
        menuArray.add(menuArray.size() - 1, menuItem);
        FileStorage.writeFiles(hostActivity, "account_menu", menuArray.toJSONString());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void removeMenu(Framework menuItem) {
        // The first remove matches only an equal object; entries parsed from the file are JSON
        // objects, so the loop also removes entries whose text contains the item's JSON text.
        menuArray.remove(menuItem);
        for (int i = 0; i < menuArray.size(); i++) {
            if (menuArray.get(i).toString().contains(JSON.toJSON(menuItem).toString())) {
                menuArray.remove(i);
            }

        }
        FileStorage.writeFiles(hostActivity, "account_menu", menuArray.toJSONString());
        // Rebuilding from menuArray brings both lists back to the same entries in the same order.
        menuItems.clear();
        menuItems = JSONArray.parseArray(menuArray.toJSONString(), Framework.class);
        adapter.notifyDataSetChanged();
    }
}
