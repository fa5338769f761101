/*
 * Fragment that lists every available entry from AppConfig.menuItems in a three-column grid, so a
 * user can choose which ones appear in the account menu. menuItems holds the currently chosen
 * entries, loaded from account_menu or from the defaults. The adapter and
 * MoreMenuItemClickListener get this fragment and through it reach menuListener, the VerifyMenu
 * that pushed this screen. The tab activity's view stub is hidden in onCreate and made visible
 * again in onDestroyView.
 */
package com.jalmetec.nci.components.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.FileStorage;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.Framework;
import com.jalmetec.nci.framework.TabActivity;

import java.util.List;

public class VerifyMenuMore extends BaseFragment {
    List<Framework> moreMenus;
    ImageLoader imageLoader;
    private VerifyMenuMoreAdapter adapter;
    JSONArray menuItems = new JSONArray();
    MenuChangeListener menuListener;

    public VerifyMenuMore(MenuChangeListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * Android needs a public no-argument constructor to recreate a fragment; an instance built
     * this way has a null menuListener.
     */
    public VerifyMenuMore() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TabActivity) activity).getViewStub().setVisibility(View.GONE);

        imageLoader = ImageLoader.getNewInstance();
        // Same list object as AppConfig.menuItems, not a copy.
        moreMenus = AppConfig.menuItems;
        JSONArray menuArray;
        String json = FileStorage.readFiles(hostActivity, "account_menu");
        if (json != null) {
            menuArray = JSONArray.parseArray(json);
        } else {
            menuArray = AppConfig.moreMenuItems;
        }
        // Copies into a new JSONArray, so later adds to menuItems do not grow
        // AppConfig.moreMenuItems; as JSON objects, like the file's entries, so the adapter's text
        // match finds the chosen ones.
        for (int i = 0; i < menuArray.size(); i++) {
            menuItems.add(JSON.toJSON(menuArray.get(i)));
        }
        // initTopBar has to run before topBar's buttons and title are touched.
        initTopBar();
        topBar.backButton.setOnClickListener(new BackClickListener(this));
        topBar.titleView.setText("更多精彩");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.verify_menu_more, null);
        GridView gridView = (GridView) rootView.findViewById(R.id.menu_more_grid);
        gridView.setNumColumns(3);
        gridView.setHorizontalSpacing(5);

        gridView.setVerticalSpacing(5);

        adapter = new VerifyMenuMoreAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new MoreMenuItemClickListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((TabActivity) activity).getViewStub().setVisibility(View.VISIBLE);
    }
}
