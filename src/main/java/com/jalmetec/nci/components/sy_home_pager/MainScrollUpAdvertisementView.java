/*
 * Feeds TopTitle items to the base ticker with 40 dp rows. Each item gives titleName as its text,
 * titleType as its title, and getIsOpen as its open flag.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.content.Context;
import android.util.AttributeSet;

import com.jalmetec.nci.bean.TopTitle;

public class MainScrollUpAdvertisementView extends BaseAutoScrollUpTextView<TopTitle> {

	public MainScrollUpAdvertisementView(Context context) {
		super(context);
	}
	
	public MainScrollUpAdvertisementView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MainScrollUpAdvertisementView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected int getAdertisementHeight() {
		// Returns a constant because the base constructor calls this method before this class's
		// fields exist.
		return 40;
	}
	
	@Override
	public String getTextInfo(TopTitle object) {
		return object.titleName;
	}

	@Override
	public String getIsOpen(TopTitle object) {
		return object.getIsOpen();
	}

	@Override
	public String getTextTitle(TopTitle object) {
		return object.titleType;
	}
	
}
