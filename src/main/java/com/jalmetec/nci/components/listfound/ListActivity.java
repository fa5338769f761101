/*
 * A fragment that shows a list-menu layout with a module-named top bar, a sized background image,
 * and consult and service buttons in that bar. onCreate asks the hosting BaseFragmentActivity to
 * show its floating button. onCreateView inflates the layout, passes it and the module name to
 * init, refreshes the top bar and calls ModuleLauncher with one id. Each time the fragment is
 * shown again, onHiddenStateChanged calls the launcher with a different id, then reloads the
 * background and refreshes the top bar and title. It relies on activity, module, topBar and
 * backgroundView inherited from BaseFragment.
 */
package com.jalmetec.nci.components.listfound;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.framework.ModuleLauncher;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class ListActivity extends BaseFragment {
    private View rootView;

    
    /**
     * Chooses the high- or low-resolution background from AppConfig.highResolution, then makes
     * backgroundView full width and exactly as tall as the bitmap; if the soft reference returns
     * null, the view is left unchanged.
     */
    private void loadBackground() {
        Bitmap listBg;
        if(AppConfig.highResolution) {
            listBg = BitmapCache.getSoftBitmap(activity, R.drawable.ncis_list_bg).get();
        } else {
            listBg = BitmapCache.getSoftBitmap(activity, R.drawable.ncis_list_bg_2g).get();
        }
        
        if(listBg != null) {
            backgroundView.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), listBg));
            LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listBg.getHeight());
            backgroundView.setLayoutParams(params);
        }
    }
    
    @Override
    protected void onHiddenStateChanged(boolean hidden) {
        super.onHiddenStateChanged(hidden);
        if(!hidden){
        	// A launcher failure is only printed, so the background, buttons and title below still
        	// refresh.
        	try {
				ModuleLauncher.launchActivity(activity, "1");
			} catch (Exception e) {
				e.printStackTrace();
			}
			loadBackground();
	        refreshTopView();
	        topBar.titleText.setText(module.getModuleName());
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        ((BaseFragmentActivity) activity).showFloatBtn(true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.ncis_list_menu, null);
      
        init(rootView, module.getModuleName());
        refreshTopView();
        ModuleLauncher.launchActivity(activity, "10026");
        return rootView;
    }


    /**
     * 刷新topview的咨询和服务按钮的背景
     */
    public void refreshTopView() {
        topBar.consultButton.setVisibility(View.VISIBLE);
        topBar.consultButton.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), BitmapCache.getSoftBitmap(activity, R.drawable.ncis_btn_consult_bg).get()));
        topBar.consultButton.setOnClickListener(new TopViewClickListener(this));
        SharedPreferences sp = activity.getSharedPreferences("LocalUserInfo", Context.MODE_PRIVATE);
        // The service button gets the "new" image only for a logged-in user whose stored isRead is
        // "0"; a missing key reads as "" and gets the normal image.
        if(UserSession.getInstance().isLogin() && sp.getString("isRead", "").equals("0")) {
            topBar.serviceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(activity, R.drawable.ncis_btn_service_new).get()));
        } else {
            topBar.serviceButton.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapCache.getSoftBitmap(activity, R.drawable.ncis_btn_service_bg).get()));
        }
        topBar.serviceButton.setOnClickListener(new ServiceClickListener(this));
    }

}
