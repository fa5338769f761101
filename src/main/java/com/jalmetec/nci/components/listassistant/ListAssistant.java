/*
 * Fragment that shows module group 1 of AppConfig.moduleFrameworks, with the first four modules as
 * touchable icon tiles in a list header and the rest as list rows. onCreate prepares a new
 * ImageLoader. onCreateView sets up the top bar, copies the group into menuItems and calls init.
 * init builds the header once, trims menuItems, and then attaches the adapter and the item-click
 * listener. The tiles read the AppConfig list by index while the rows read the trimmed copy, so
 * the two must stay in step.
 */
package com.jalmetec.nci.components.listassistant;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.ImageLoader;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.BaseFragmentActivity;
import com.jalmetec.nci.framework.Framework;

import java.util.List;

public class ListAssistant extends BaseFragment {
	private View rootView;

	private ListView listView;

	ImageLoader imageLoader;
	private MenuAdapter menuAdapter;

	private final String logTag = "ListAssistant";

	/**
	 * Copy of group 1 without the four header modules; MenuAdapter and MenuItemClickListener both
	 * index it.
	 */
	List<Framework> menuItems;

	/**
	 * Builds a 4x5 color matrix that keeps each channel and adds brightness to red, green and
	 * blue, leaving alpha unchanged. With -80, a pixel (200, 150, 100) becomes (120, 70, 20), and
	 * results clamp to 0..255.
	 */
	final void setImageBrightness(ImageView img, int brightness) {
		ColorMatrix matrix = new ColorMatrix();
		matrix
				.set(new float[] { 1.0F, 0.0F, 0.0F, 0.0F, brightness, 0.0F,
						1.0F, 0.0F, 0.0F, brightness, 0.0F, 0.0F, 1.0F, 0.0F,
						brightness, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F });
		img.setColorFilter(new ColorMatrixColorFilter(matrix));
	}

	private void ensureHeaderView() {
		// This guard stops a second header from being added, and four more items from being
		// removed, if this runs again on the same list.
		if (this.listView.getHeaderViewsCount() == 0) {
			View headerView = LayoutInflater.from(this.hostActivity).inflate(
					R.layout.list_assiant_header_menu, null);

			final ImageView layout1 = ((ImageView) headerView
					.findViewById(R.id.layout_1));
			final ImageView layout2 = ((ImageView) headerView
					.findViewById(R.id.layout_2));
			final ImageView layout3 = ((ImageView) headerView
					.findViewById(R.id.layout_3));
			final ImageView layout4 = ((ImageView) headerView
					.findViewById(R.id.layout_4));

			ImageView iv1 = (ImageView) headerView
					.findViewById(R.id.layout_1);
			ImageView iv2 = (ImageView) headerView
					.findViewById(R.id.layout_2);
			ImageView iv3 = (ImageView) headerView
					.findViewById(R.id.layout_3);
			ImageView iv4 = (ImageView) headerView
					.findViewById(R.id.layout_4);

			TextView tv1 = (TextView) headerView.findViewById(R.id.menu_name1);
			TextView tv2 = (TextView) headerView.findViewById(R.id.menu_name2);
			TextView tv3 = (TextView) headerView.findViewById(R.id.menu_name3);
			TextView tv4 = (TextView) headerView.findViewById(R.id.menu_name4);
			ImageView shadeBottom = (ImageView) headerView
					.findViewById(R.id.line_shade_bottom);

			// Tile n shows the name and icon of group entry n-1, so the group needs at least four
			// entries. Tiles use the icon name with iconDrawableId2, while rows use the thumbnail
			// name.
			tv1.setText(AppConfig.moduleFrameworks.get(Integer.valueOf(1))
					.get(0).getModuleName());
			String layout1Icon = AppConfig.moduleFrameworks.get(1).get(0)
					.getIconName();
			iv1.setTag(layout1Icon);
			this.imageLoader.loadImage(AppConfig.imageDownloadUrl
					+ layout1Icon, iv1, AppConfig.iconDrawableId2);

			tv2.setText(AppConfig.moduleFrameworks.get(Integer.valueOf(1))
					.get(1).getModuleName());
			String layout2Icon = AppConfig.moduleFrameworks.get(1).get(1)
					.getIconName();
			iv2.setTag(layout2Icon);
			this.imageLoader.loadImage(AppConfig.imageDownloadUrl
					+ layout2Icon, iv2, AppConfig.iconDrawableId2);

			tv3.setText(AppConfig.moduleFrameworks.get(Integer.valueOf(1))
					.get(2).getModuleName());
			String layout3Icon = AppConfig.moduleFrameworks.get(1).get(2)
					.getIconName();
			iv3.setTag(layout3Icon);
			this.imageLoader.loadImage(AppConfig.imageDownloadUrl
					+ layout3Icon, iv3, AppConfig.iconDrawableId2);

			tv4.setText(AppConfig.moduleFrameworks.get(Integer.valueOf(1))
					.get(3).getModuleName());
			String layout4Icon = AppConfig.moduleFrameworks.get(1).get(3)
					.getIconName();
			iv4.setTag(layout4Icon);
			this.imageLoader.loadImage(AppConfig.imageDownloadUrl
					+ layout4Icon, iv4, AppConfig.iconDrawableId2);

			layout1.setOnTouchListener(new BrightnessTouchListener(this, 0));

			layout2.setOnTouchListener(new BrightnessTouchListener(this, 1));

			layout3.setOnTouchListener(new BrightnessTouchListener(this, 2));

			layout4.setOnTouchListener(new BrightnessTouchListener(this, 3));

			shadeBottom.setOnClickListener(new HeaderClickListener(this));

			// The header is added before init calls setAdapter, an order that older Android
			// versions require for header views.
			this.listView.addHeaderView(headerView);

			// the first four modules are shown in the header instead of the list
			this.menuItems.remove(0);
			// Each remove(0) shifts the rest down, so the four calls drop entries 0 to 3:
			// [A,B,C,D,E,F] becomes [E,F].
			this.menuItems.remove(0);
			this.menuItems.remove(0);
			this.menuItems.remove(0);
		}
	}

	@Override
	protected void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		// Runs only when called with false. Any exception from the top bar or title update is
		// caught and dropped.
		if (!visible)
			try {

				refreshTopView();
				topBar.titleText.setText(this.framework.getModuleName());
			} catch (Exception e) {
				e.getStackTrace();
			}
	}

	@Override
	protected void init(View rootView, String moduleName) {
		super.init(rootView, moduleName);
		ensureHeaderView();

		menuAdapter = new MenuAdapter(this);

		this.listView.setAdapter(menuAdapter);

		this.listView.setOnItemClickListener(new MenuItemClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.imageLoader = ImageLoader.getNewInstance();
		((BaseFragmentActivity) this.hostActivity).showFloatBtn(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.rootView = inflater.inflate(R.layout.indextab, null);
		try {
			// listView and menuItems must be set before init, because the header code reads both
			// and removes items from menuItems. An exception anywhere here leaves only the
			// inflated root view.
			refreshTopView();
			this.listView = ((ListView) this.rootView
					.findViewById(R.id.menu_listView));
			// Cloned so that the removals in ensureHeaderView leave AppConfig's group-1 list whole
			// for the tiles.
			this.menuItems = (List<Framework>) AppConfig.moduleFrameworks
					.get(Integer.valueOf(1)).clone();

			init(this.rootView, this.framework.getModuleName());
		} catch (Exception e) {
			e.getStackTrace();
		}

		return this.rootView;
	}

	/**
	 * Shows the settings button and gives the settings and message buttons their icons from
	 * BitmapCache and their click listeners. It is called on view creation and again when
	 * visibility turns false.
	 */
	public void refreshTopView() {
		this.topBar.settingsButton.setVisibility(View.VISIBLE);
		this.topBar.settingsButton.setBackgroundDrawable(new BitmapDrawable(
				this.hostActivity.getResources(),
				BitmapCache.getSoftBitmap(this.hostActivity,
						R.drawable.ico_folater_set).get()));

		this.topBar.settingsButton
				.setOnClickListener(new SettingsClickListener(this));
		this.topBar.messageButton.setBackgroundDrawable(new BitmapDrawable(
				getResources(), BitmapCache.getSoftBitmap(
						this.hostActivity, R.drawable.ico_message).get()));
		this.topBar.messageButton
				.setOnClickListener(new MessageCenterClickListener(this));
	}
}
