/*
 * Shows a dropdown popup below an anchor view, listing bank cards. The constructor inflates a
 * layout that holds a list and wraps it in a focusable popup window. Callers then supply cards
 * through setViewData and a row click handler, may set a width, and call show to anchor the popup;
 * dismiss closes it. Each layout, id, drawable and style is looked up by name at run time through
 * ResourceUtil.
 */
package com.dalrotia.xinhuapay.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dalrotia.xinhuapay.adapter.BankCardGridAdapter;
import com.dalrotia.xinhuapay.model.BankListINQResponse.CardItem;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class BankCardPopup {

	private Context context;
	private PopupWindow popupWindow;
	private ListView listView ;
	private LayoutInflater inflater;

	public BankCardPopup(Activity context) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);

		initView();
	}


	private void initView() {
		int resId = ResourceUtil.getResId(context, "layout", "pay_window_card_pager_item");
		View view = inflater.inflate(resId, null);

		listView = (ListView) view.findViewById(ResourceUtil.getResId(context, "id", "pay_window_card_item_lv"));
		// setOverScrollMode exists only from API level 9, hence the version check; it turns off
		// the over-scroll glow on the list.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		}
		// The final true makes the popup focusable, so it takes key events such as back while
		// open.
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setOutsideTouchable(true);

		popupWindow.setBackgroundDrawable(context.getResources().getDrawable(ResourceUtil.getResId(context, "drawable", "pay_bg_window")));
	}

	public void dismiss(){
		popupWindow.dismiss();
	}

	public void setItemClick(AdapterView.OnItemClickListener clickListener){
		listView.setOnItemClickListener(clickListener);
	}

	public void setViewData(List<CardItem> cardItems){
		// A null list becomes an empty one, so the adapter never receives null and the popup just
		// shows no rows.
		List<CardItem> datas = cardItems == null ? new ArrayList<CardItem>():cardItems;	
		listView.setAdapter(new BankCardGridAdapter(context, datas, ResourceUtil.getResId(context, "layout", "pay_window_card_grid_item")));
	}

	public void setWidth(int width){
		popupWindow.setWidth(width);
	}

	public void show(View clickView) {

		popupWindow.showAsDropDown(clickView,0, 0);
	}

}
