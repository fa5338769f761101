/*
 * Fragment that lists the modules at AppConfig.moduleFrameworks index 2. The first module becomes
 * a clickable header, and a footer carries a search button. onCreate makes the ImageLoader, and
 * onCreateView takes the module list, sets up the top bar and calls init, which wires header,
 * footer, adapter and item listener. The adapter, listeners and view holders all keep this
 * fragment and read its modules, imageLoader and hostActivity directly.
 */
package com.jalmetec.nci.components.listfound;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.BaseFragmentActivity;
import com.jalmetec.nci.framework.Framework;

import java.util.List;

/**
 * 首页模块列表，第一个模块显示为列表头
 */

public class ListFound extends BaseFragment {

    private ListView listView;
	/**
	 * ModuleListAdapter and ItemClickListener both index these rows directly, so the rows must
	 * match ListView positions 1 onward.
	 */
	List<Framework> modules;

	private View rootView;
	private ModuleListAdapter adapter;
	private RelativeLayout headerLayout;
	ImageLoader imageLoader;

	/**
	 * The header-count check runs the body once per ListView, so the first module is removed only
	 * once. The badge shows only when the freshly inflated text parses to a positive number, and
	 * Integer.parseInt throws on other non-empty text.
	 */
	private void addHeaderView(){
		// 给ListView添加列表头
		if (listView.getHeaderViewsCount()==0){
		View headerView = LayoutInflater.from(hostActivity).inflate(
				R.layout.listfound_header_list_item, null);
		headerLayout = (RelativeLayout) headerView
				.findViewById(R.id.listfound_header_layout);
		headerLayout.setOnClickListener(new HeaderClickListener(this));

		ImageView thumbnail = (ImageView) headerView
				.findViewById(R.id.listfound_header_list_item_bottom_icon_showing);
		TextView moduleName = (TextView) headerView
				.findViewById(R.id.listfound_header_list_item_module_name);
		TextView subModuleName = (TextView) headerView
				.findViewById(R.id.listfound_header_list_item_sub_module_name);
		TextView badgeCount = (TextView) headerView
				.findViewById(R.id.listfound_header_list_item_badge_count);
		// 设置模块名称、子模块名称

		moduleName.setText(AppConfig.moduleFrameworks.get(2).get(0).getModuleName());
		subModuleName.setText(AppConfig.moduleFrameworks.get(2).get(0).getSubModuleName());
		  // 设置badge
		if (!"".equals(badgeCount.getText().toString())
				&& Integer.parseInt(badgeCount.getText().toString()) > 0) {
			badgeCount.setVisibility(View.VISIBLE);
		} else {
			badgeCount.setVisibility(View.INVISIBLE);
		}

		// 设置thumbnail初始值以及内容
		String imageUrlTail = AppConfig.moduleFrameworks.get(2).get(0)
				.getThumbnailName();
		String imageUrl = AppConfig.imageDownloadUrl + imageUrlTail;
		imageLoader.loadImage(imageUrl, thumbnail, AppConfig.iconDrawableId);

		// Once the header is added, the module it shows leaves modules, so with five modules the
		// adapter then lists four.
		listView.addHeaderView(headerView);
		// 把首页角标也从要加载的ViewList中剔除
		modules.remove(0);
		}

	}

	/**
	 * Has no count check, so each call adds another footer row.
	 */
	private void addFooterView(){
		// 给ListView添加底部按钮行
		View footerView = LayoutInflater.from(hostActivity).inflate(
				R.layout.listfound_footer_list_item, null);
		ImageView searchImageBtn = (ImageView) footerView
				.findViewById(R.id.listfound_footer_list_item_search_image_btn);
		searchImageBtn.setOnClickListener(new FooterClickListener(this));
		listView.addFooterView(footerView);
	}

	/**
	 * When shown again, this redraws the top-bar buttons and restores the title, and it prints any
	 * exception instead of letting it propagate.
	 */
	@Override
	protected void onVisibilityChanged(boolean hidden) {
		super.onVisibilityChanged(hidden);
		if(!hidden){
			try{
				refreshTopView();
				topBar.titleText.setText(framework.getModuleName());
			}catch(Exception e){
				e.printStackTrace();
			}
		}

	}

	@Override
	protected void init(View view, String title) {
		super.init(view, title);

		// The header must come before the adapter because it shrinks modules, which getCount
		// reads. ListView on older Android versions also accepts headers only before setAdapter.
		addHeaderView();
		addFooterView();

		adapter = new ModuleListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener(this));


	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before onCreateView, because the header and ModuleListAdapter load
		// thumbnails through it.
		imageLoader = ImageLoader.getNewInstance();
		BaseFragmentActivity basefragmentActivity = (BaseFragmentActivity) this.hostActivity;
		basefragmentActivity.showFloatBtn(true);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_listfound, null);
		listView = (ListView) rootView
				.findViewById(R.id.listfound_list);
	    // modules must be set before init, since addHeaderView removes its first entry.
	    modules = (List<Framework>) AppConfig.moduleFrameworks.get(2).clone();

		refreshTopView();
		init(rootView, framework.getModuleName());
		return rootView;
	}

	/**
	 * Points the left top-bar button at settings and the right one at the message center, each
	 * with an icon read through BitmapCache.getSoftBitmap.
	 */
	public void refreshTopView() {


	  topBar.leftButton.setVisibility(View.VISIBLE);
	  topBar.leftButton.setBackgroundDrawable(new BitmapDrawable(hostActivity.getResources(),BitmapCache.getSoftBitmap(hostActivity, R.drawable.frontsetting).get()));

	  topBar.leftButton.setOnClickListener(new SettingsClickListener(this));
	  topBar.rightButton.setBackgroundDrawable(new BitmapDrawable(getResources(),BitmapCache.getSoftBitmap(hostActivity, R.drawable.message).get()));


	  topBar.rightButton.setOnClickListener(new MessageCenterClickListener(this));


	}


}
